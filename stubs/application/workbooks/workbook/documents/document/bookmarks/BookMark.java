package application.workbooks.workbook.documents.document.bookmarks;

import application.workbooks.workbook.documents.Document;
import application.workbooks.workbook.documents.document.Span;

/** Stand-in for the office application: a named bookmark over a range of the text. */
public class BookMark extends Span
{
	public BookMark(Document doc, String name, long start, long end) {
		super(doc, name, start, end);
	}

	public long getEndPosition2() {
		return end;
	}
}
