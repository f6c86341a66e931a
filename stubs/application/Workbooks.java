package application;

import application.event.ApplicationEvent;
import application.workbooks.Workbook;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/** Stand-in for the office application: its open workbooks, one of them active. */
public class Workbooks
{
	private final Application app;
	public final List<Workbook> books = new ArrayList<>();
	private Workbook active;

	Workbooks(Application app) {
		this.app = app;
	}

	public Workbook getActiveWorkbook() {
		return active;
	}

	public void setActiveWorkbook(Workbook book) {
		active = book;
		app.refresh();
	}

	public Workbook[] getAllWorkbooks() {
		return books.toArray(new Workbook[0]);
	}

	/** Type 0 is a spreadsheet, 1 a word-processor document, 2 a presentation. */
	public Workbook addWorkbook(int type) {
		return add(new Workbook(type, "Document" + (books.size() + 1)));
	}

	public Workbook openWorkbook(String path) {
		return add(read(path));
	}

	/** A workbook from its bytes, as a file named name holds them. */
	public Workbook openWorkbook(byte[] data, String name) {
		Workbook book = read(data, name);
		book.name = name;
		return add(book);
	}

	private Workbook add(Workbook book) {
		book.attach(app);
		books.add(book);
		active = book;
		app.fire(new ApplicationEvent(app, 0));
		app.refresh();
		return book;
	}

	public void remove(Workbook book) {
		books.remove(book);
		active = books.isEmpty() ? null : books.get(books.size() - 1);
		app.refresh();
	}

	/** Type 5 gives the plain text; every other type the stand-in's own format. */
	public byte[] getWorkbookAsByteArray(Workbook book, int type) {
		return book.bytes(type == 5);
	}

	/** Reads a file or an http URL: a .txt file as plain text, anything else in the stand-in's own format. */
	public Workbook read(String path) {
		try {
			if(path.matches("(?i)https?://.*")) {
				path = app.getUtilities().download(path);
			}
			File file = new File(path);
			Workbook book = read(Files.readAllBytes(file.toPath()), path);
			book.name = file.getName();
			book.path = file.getAbsolutePath();
			app.addRecentFile(book.path);
			return book;
		}
		catch(IOException e) {
			throw new IllegalArgumentException("cannot open " + path, e);
		}
	}

	/** A .csv file opens as a spreadsheet, its cells split by commas (double quotes group them). */
	private Workbook read(byte[] data, String name) {
		if(name.toLowerCase().endsWith(".csv")) {
			Workbook book = new Workbook(0, name);
			String[] lines = new String(data, StandardCharsets.UTF_8).split("\r?\n");
			StringBuilder content = new StringBuilder();
			for(String line : lines) {
				content.append(content.length() > 0 ? "\n" : "").append(String.join("\t", line.split(",(?=(?:[^\"]*\"[^\"]*\")*[^\"]*$)", -1)).replace("\"", ""));
			}
			book.getWorksheets().getActiveSheet().setText("A1:ZZ" + lines.length, content.toString());
			return book;
		}
		if(name.toLowerCase().endsWith(".txt")) {
			Workbook book = new Workbook(1, name);
			book.getDocuments().getActiveDocument().load(new String(data, StandardCharsets.UTF_8));
			return book;
		}
		try(ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(data))) {
			return (Workbook)in.readObject();
		}
		catch(IOException | ClassNotFoundException e) {
			throw new IllegalArgumentException("cannot open " + name, e);
		}
	}
}
