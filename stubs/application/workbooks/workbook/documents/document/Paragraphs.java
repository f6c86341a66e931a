package application.workbooks.workbook.documents.document;

import application.workbooks.workbook.documents.Document;

/** Stand-in for the office application: the paragraphs that a range touches. */
public class Paragraphs
{
	private final Document doc;
	private final long start, end;

	public Paragraphs(Document doc, long start, long end) {
		this.doc = doc;
		this.start = start;
		this.end = end;
	}

	/** Deletes them, with the newlines that end them. */
	public void deleteParagraphs() {
		doc.edit(doc.paragraphStart(start), doc.paragraphEnd(Math.max(start, end - 1)), "", null, true);
	}
}
