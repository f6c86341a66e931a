package application.workbooks.workbook.documents.document.bookmarks;

import application.workbooks.workbook.documents.Document;
import application.workbooks.workbook.documents.document.Span;
import application.workbooks.workbook.documents.document.TextRange;

/** Stand-in for the office application: a named bookmark over a range of the text. */
public class BookMark extends Span
{
	public BookMark(Document doc, String name, long start, long end) {
		super(doc, name, start, end);
	}

	public String getName() {
		return name;
	}

	public long getStartPosition2() {
		return start;
	}

	public long getEndPosition2() {
		return end;
	}

	public TextRange getTextRange() {
		return new TextRange(doc, start, end);
	}

	/** The bookmark then covers the new text. */
	public void setText(String text) {
		doc.edit(start, end, text, this, false);
	}
}
