package application.workbooks.workbook.documents.document;

import application.workbooks.workbook.documents.Document;

import java.util.ArrayList;
import java.util.List;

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

	/** Each paragraph's range, without the newline that ends it. */
	private List<TextRange> list() {
		List<TextRange> list = new ArrayList<>();
		int last = doc.paragraphStart(Math.max(start, end - 1));
		for(int s = doc.paragraphStart(start); ; s = doc.paragraphEnd(s)) {
			int e = doc.paragraphEnd(s);
			list.add(new TextRange(doc, s, e > s && doc.text().charAt(e - 1) == '\n' ? e - 1 : e));
			if(s >= last) {
				return list;
			}
		}
	}

	public int getCount() {
		return list().size();
	}

	/** index counts from 1. */
	public TextRange getParagraph(int index) {
		return list().get(index - 1);
	}

	/** Deletes them, with the newlines that end them. */
	public void deleteParagraphs() {
		doc.edit(doc.paragraphStart(start), doc.paragraphEnd(Math.max(start, end - 1)), "", null, true);
	}
}
