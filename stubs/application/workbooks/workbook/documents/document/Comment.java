package application.workbooks.workbook.documents.document;

import application.workbooks.workbook.documents.Document;

/** Stand-in for the office application: a comment over a range of the text; its name is the author. */
public class Comment extends Span
{
	public final String text;

	public Comment(Document doc, String author, long start, long end, String text) {
		super(doc, author, start, end);
		this.text = text;
	}

	public long getStartOffset() {
		return start;
	}
}
