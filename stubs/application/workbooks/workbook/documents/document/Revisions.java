package application.workbooks.workbook.documents.document;

import application.workbooks.workbook.documents.Document;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for the office application: a document's tracked changes and how they show (view 0
 * the markup, 1 the final text, 2 the original text).
 */
public class Revisions implements Serializable
{
	private final Document doc;
	public int viewType;
	public boolean tracking;
	/** The authors whose changes show as final text. */
	public final Set<String> hiddenAuthors = new HashSet<>();

	public Revisions(Document doc) {
		this.doc = doc;
	}

	public void setViewType(int viewType) {
		this.viewType = viewType;
		doc.refresh();
	}

	public void setTrackRevisions(boolean tracking) {
		this.tracking = tracking;
	}

	public boolean isTrackRevisions() {
		return tracking;
	}

	public Revision[] getAllRevisions() {
		return doc.spans(Revision.class).toArray(new Revision[0]);
	}

	/** Whether the author's changes show as changes. */
	public void setAuthorShown(String author, boolean shown) {
		if(shown) {
			hiddenAuthors.remove(author);
		}
		else {
			hiddenAuthors.add(author);
		}
		doc.refresh();
	}

	/** Records the deletion of removed at a and the insertion of n characters there, while tracking is on. */
	public void record(long a, String removed, long n) {
		if(!tracking) {
			return;
		}
		String author = doc.app().options.getUserName();
		if(!removed.isEmpty()) {
			doc.spans.add(new Revision(doc, author, false, removed, a, a));
		}
		if(n > 0) {
			doc.spans.add(new Revision(doc, author, true, "", a, a + n));
		}
	}

	/** The changes stay in the text; their records go. */
	public void acceptAll() {
		doc.checkEditable();
		doc.spans.removeIf(span -> span instanceof Revision);
		doc.changed();
	}

	/** A tracked insertion over its text, or a deletion at its place with the deleted text. */
	public static class Revision extends Span
	{
		public final boolean insert;
		public final String deleted;

		Revision(Document doc, String author, boolean insert, String deleted, long start, long end) {
			super(doc, author, start, end);
			this.insert = insert;
			this.deleted = deleted;
			takesReplacement = false;
		}

		public String getAuthor() {
			return name;
		}

		public long getStartOffset() {
			return start;
		}

		public long getEndOffset() {
			return end;
		}

		/** The change stays; its record goes. */
		public void accept() {
			doc.checkEditable();
			doc.spans.remove(this);
			doc.changed();
		}

		/** The change is undone: inserted text goes, deleted text comes back. */
		public void reject() {
			Revisions revisions = doc.getRevisions();
			boolean tracking = revisions.tracking;
			revisions.tracking = false;
			try {
				doc.edit(start, insert ? end : start, deleted, null, false);
			}
			finally {
				revisions.tracking = tracking;
			}
			doc.spans.remove(this);
			doc.changed();
		}
	}
}
