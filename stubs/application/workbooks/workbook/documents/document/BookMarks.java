package application.workbooks.workbook.documents.document;

import application.workbooks.workbook.documents.Document;
import application.workbooks.workbook.documents.document.bookmarks.BookMark;

/** Stand-in for the office application: a document's bookmarks. */
public class BookMarks
{
	private final Document doc;

	public BookMarks(Document doc) {
		this.doc = doc;
	}

	/** Null when no bookmark has that name. */
	public BookMark getBookmark(String name) {
		for(BookMark mark : doc.spans(BookMark.class)) {
			if(mark.name.equals(name)) {
				return mark;
			}
		}
		return null;
	}

	public BookMark[] getAllBookmarks() {
		return doc.spans(BookMark.class).toArray(new BookMark[0]);
	}

	public BookMark addBookmark(TextRange range, String name) {
		BookMark mark = new BookMark(doc, name, range.getStartOffset(), range.getEndOffset());
		doc.spans.add(mark);
		doc.changed();
		return mark;
	}

	/** The bookmark goes; its text stays. */
	public void remove(String name) {
		doc.spans.remove(getBookmark(name));
		doc.changed();
	}
}
