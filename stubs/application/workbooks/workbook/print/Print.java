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
import java.util.List;

/**
 * Stand-in for the office application: printing a document on its one printer (a device), which
 * writes what would be printed, with its settings, as a text file into the spool folder: the
 * system property stub.spool, else the temporary folder.
 */
public class Print implements Serializable
{
	public static final String PRINTER = "stand-in printer";
	private static int jobs;
	private final Document doc;
	private final PageSetup setup = new PageSetup();
	public int item, copies = 1, maxCopies = Integer.MAX_VALUE;
	/** Pages to print, as "first-last" or one number; empty for all. */
	public String range = "", person = "";
	public boolean duplex, dialog;

	public Print(Document doc) {
		this.doc = doc;
	}

	public PageSetup getPageSetup() {
		return setup;
	}

	public void setPrintItem(int item) {
		this.item = item;
	}

	/** Only the stand-in's one printer can be chosen. */
	public void setPrinter(String name) {
		if(!PRINTER.equals(name)) {
			throw new IllegalArgumentException("no printer " + name);
		}
	}

	public void setCopies(int copies) {
		this.copies = copies;
	}

	/** The most copies that a print may make. */
	public void setMaxCopies(int copies) {
		maxCopies = copies;
	}

	public void setRange(String range) {
		this.range = range;
	}

	public void setDuplex(boolean duplex) {
		this.duplex = duplex;
	}

	/** Who prints. */
	public void setPerson(String person) {
		this.person = person;
	}

	/** Whether the print dialog shows before printing. */
	public void setShowDialog(boolean show) {
		dialog = show;
	}

	public String getAttributes() {
		return "printer=" + PRINTER + ";person=" + person + ";range=" + range + ";copies=" + copies + ";duplex=" + duplex;
	}

	/**
	 * The pages as they show on paper, each headed by a line of its own, "--- page N ---" and its
	 * number. The text shows as the revision view shows it; hidden text prints when both hidden-text
	 * options are set.
	 */
	public String layout() {
		Options options = doc.app().options;
		String text = doc.render(doc.getRevisions().viewType, options.printHideText && options.printFormattedHideText, false);
		List<String> pages = Document.paginate(text);
		String[] bounds = range.isEmpty() ? new String[] {"1", String.valueOf(pages.size())} : (range + "-" + range).split("-");
		StringBuilder out = new StringBuilder();
		for(int page = Integer.parseInt(bounds[0].trim()); page <= Math.min(pages.size(), Integer.parseInt(bounds[1].trim())); page++) {
			out.append(out.length() == 0 || "\n\f".indexOf(out.charAt(out.length() - 1)) >= 0 ? "" : "\n");
			out.append("--- page ").append(page).append(" --- ").append(setup.number(page)).append('\n').append(pages.get(page - 1));
		}
		for(WpShape shape : doc.getShapes().list) {
			if(shape.printShape && (doc.textBoxesShown || !shape.kind.equals("text box"))) {
				out.append("\n[").append(shape.kind).append(' ').append(shape.text != null ? shape.text : shape.file).append(']');
			}
		}
		return out.toString();
	}

	/** Writes what would be printed, with the settings, into a new file of the spool folder; files are named in the order of the jobs. */
	public void print() {
		String out = "printer=" + PRINTER + "\nitem=" + item + "\ncopies=" + Math.min(copies, maxCopies) + "\nduplex=" + duplex
				+ "\n" + setup.format() + "\n" + layout();
		try {
			Path spool = Paths.get(System.getProperty("stub.spool", System.getProperty("java.io.tmpdir")));
			Files.createDirectories(spool);
			Files.write(Files.createTempFile(spool, String.format("print%06d-", ++jobs), ".txt"), out.getBytes(StandardCharsets.UTF_8));
		}
		catch(IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
