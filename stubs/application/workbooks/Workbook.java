package application.workbooks;

import application.Application;
import application.util.Dialogs;
import application.workbooks.workbook.Documents;
import application.workbooks.workbook.Shapes;
import application.workbooks.workbook.Worksheets;
import application.workbooks.workbook.documents.Document;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Stand-in for the office application: a workbook. Saved in the stand-in's own format (Java
 * serialization of the model), or as plain text when the file name ends with .txt.
 */
public class Workbook implements Serializable
{
	public final int type;
	public String name, path;
	public boolean modified;
	private final Documents documents;
	private final Worksheets sheets;
	private transient Application app;

	public Workbook(int type, String name) {
		this.type = type;
		this.name = name;
		documents = new Documents(type == 1 ? new Document() : null);
		sheets = type == 0 ? new Worksheets() : null;
	}

	public void attach(Application app) {
		this.app = app;
		Document doc = documents.getActiveDocument();
		if(doc != null) {
			doc.attach(this);
		}
	}

	public Application app() {
		return app;
	}

	public Documents getDocuments() {
		return documents;
	}

	/** Null unless the workbook is a spreadsheet. */
	public Worksheets getWorksheets() {
		return sheets;
	}

	public Shapes getActiveShapes() {
		return documents.getActiveDocument().getShapes();
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getPath() {
		return path;
	}

	public boolean isModified() {
		return modified;
	}

	public void setModifiedFlag(boolean flag) {
		modified = flag;
	}

	public void setSaved(boolean saved) {
		modified = !saved;
	}

	public void close(boolean save) {
		if(save && modified && path != null) {
			saveAs(path);
		}
		app.workbooks.remove(this);
	}

	public void saveAs(String fileName) {
		app.check(5);
		File file = new File(fileName);
		try {
			Files.write(file.toPath(), bytes(fileName.toLowerCase().endsWith(".txt")));
		}
		catch(IOException e) {
			throw new UncheckedIOException(e);
		}
		path = file.getAbsolutePath();
		name = file.getName();
		modified = false;
		app.addRecentFile(path);
		app.refresh();
	}

	/** With the dialog, the file is chosen in the save dialog; nothing is saved when it is cancelled. */
	public void saveAs(boolean dialog) {
		app.check(5);
		File file = dialog ? Dialogs.chooseFile(true, name) : path == null ? null : new File(path);
		if(file != null) {
			saveAs(file.getPath());
		}
	}

	public byte[] bytes(boolean text) {
		Document doc = documents.getActiveDocument();
		if(text) {
			return (doc == null ? "" : doc.text()).getBytes(StandardCharsets.UTF_8);
		}
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		try(ObjectOutputStream objects = new ObjectOutputStream(out)) {
			objects.writeObject(this);
		}
		catch(IOException e) {
			throw new UncheckedIOException(e);
		}
		return out.toByteArray();
	}
}
