package application.workbooks.workbook.print;

import application.Options;
import application.workbooks.workbook.documents.Document;
import application.workbooks.workbook.documents.document.wpshapes.WpShape;

import java.io.IOException;
import java.io.Serializable;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

/**
 * Stand-in for the office application: printing a document on its one printer (a device), which
 * writes what would be printed, with its settings, as a text file into the spool folder: the
 * system property stub.spool, else the temporary folder.
 */
public class Print implements Serializable
{
	private static int jobs;
	private final Document doc;
	public int item;

	public Print(Document doc) {
		this.doc = doc;
	}

	public void setPrintItem(int item) {
		this.item = item;
	}

	/** Files are named in the order of the jobs. The text shows as the revision view shows it; hidden text prints when both hidden-text options are set. */
	public void print() {
		Options options = doc.app().options;
		StringBuilder out = new StringBuilder("printer=stand-in printer\nitem=" + item + "\n");
		out.append(doc.render(doc.getRevisions().viewType, options.printHideText && options.printFormattedHideText, false));
		for(WpShape shape : doc.getShapes().list) {
			if(shape.printShape) {
				out.append("\n[picture ").append(shape.file).append(']');
			}
		}
		try {
			Path spool = Paths.get(System.getProperty("stub.spool", System.getProperty("java.io.tmpdir")));
			Files.createDirectories(spool);
			Files.write(Files.createTempFile(spool, String.format("print%06d-", ++jobs), ".txt"), out.toString().getBytes(StandardCharsets.UTF_8));
		}
		catch(IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
