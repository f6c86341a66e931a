package application.workbooks.workbook.documents.document;

import application.Application;
import application.workbooks.workbook.documents.Document;
import application.workbooks.workbook.style.font.FontAttribute;
import application.workbooks.workbook.style.paragraph.ParagraphAttribute;
import application.workbooks.workbook.tables.Cell;

import java.awt.Toolkit;
import java.awt.datatransfer.StringSelection;
import java.util.ArrayList;

/** Stand-in for the office application: a range [start, end) of a document's text. */
public class TextRange
{
	private final Document doc;
	private long start, end;

	public TextRange(Document doc, long start, long end) {
		this.doc = doc;
		this.start = start;
		this.end = end;
	}

	public long getStartOffset() {
		return start;
	}

	public long getEndOffset() {
		return end;
	}

	public long length() {
		return end - start;
	}

	public String getText() {
		return doc.text().substring((int)start, (int)end);
	}

	/** Replaces the range's text; the caret goes after it. */
	public void setText(String text) {
		doc.edit(start, end, text, null, true);
		end = start + text.length();
	}

	public void insertText(String text) {
		doc.edit(start, start, text, null, true);
	}

	public void insertTextAfter(String text) {
		doc.edit(end, end, text, null, true);
	}

	public void insertParagraph() {
		insertText("\n");
	}

	public void delete() {
		doc.edit(start, end, "", null, true);
		end = start;
	}

	/** The table cell that holds the range's start, or null. */
	public Cell getCell() {
		for(Cell cell : doc.spans(Cell.class)) {
			if(cell.start <= start && start <= cell.end) {
				return cell;
			}
		}
		return null;
	}

	public Paragraphs getParagraphs() {
		return new Paragraphs(doc, start, end);
	}

	/** The font of the range's first character (of the one before it, when the range is empty). */
	public FontAttribute getFontAttribute() {
		return doc.length() == 0 ? new FontAttribute() : doc.fonts.get((int)Math.min(start, doc.length() - 1)).copy();
	}

	public void setFontAttribute(FontAttribute font) {
		doc.applyFont(start, end, font);
	}

	public ParagraphAttribute getParagraphAttribute() {
		return doc.length() == 0 ? new ParagraphAttribute() : doc.paras.get((int)Math.min(start, doc.length() - 1)).copy();
	}

	public void setParagraphAttribute(ParagraphAttribute para) {
		doc.applyParagraph(start, end, para);
	}

	/**
	 * Puts the text, its fonts and the classification on the application's clipboard (on the
	 * system clipboard too while copying out is on); refused while the copy action (21) is disabled.
	 */
	public void copy() {
		Application app = doc.app();
		app.check(21);
		app.clipboard = getText();
		app.clipboardFonts = app.clipMode == 1 ? new ArrayList<>() : new ArrayList<>(doc.fonts.subList((int)start, (int)end));
		app.clipItem = app.classification;
		if(app.copyOut) {
			Toolkit.getDefaultToolkit().getSystemClipboard().setContents(new StringSelection(app.clipboard), null);
		}
	}

	/** Copies the range and deletes it; refused while the cut action (20) is disabled. */
	public void cut() {
		doc.app().check(20);
		copy();
		delete();
	}

	/** Replaces the range by the clipboard: format 0 keeps the copied fonts, any other takes the fonts around it. */
	public void pasteAndFormat(int format) {
		Application app = doc.app();
		doc.edit(start, end, app.clipboard, null, true);
		if(format == 0 && app.clipboardFonts.size() == app.clipboard.length()) {
			for(int i = 0; i < app.clipboard.length(); i++) {
				doc.fonts.set((int)start + i, (FontAttribute)app.clipboardFonts.get(i));
			}
		}
	}
}
