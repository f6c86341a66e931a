package application.workbooks.workbook.documents.document;

import application.workbooks.workbook.documents.Document;

import java.io.Serializable;

/**
 * Stand-in for the office application: a named range [start, end) of a document's text (a field,
 * a bookmark, a table cell, a revision) that moves with every edit.
 */
public class Span implements Serializable
{
	public final Document doc;
	public String name;
	public long start, end;
	/** An inclusive span takes in text inserted at either of its ends, as a table cell does. */
	public boolean inclusive;
	/** Text that replaces exactly this span's text goes into it, and so does text typed into it while it is empty. */
	protected boolean takesReplacement = true;
	/** The password of a read-only span; null while its text may change. */
	public String lock;

	public Span(Document doc, String name, long start, long end) {
		this.doc = doc;
		this.name = name;
		this.start = start;
		this.end = end;
	}

	/** Moves the span for the replacement of [a, b) by n characters. */
	public void map(long a, long b, long n) {
		if(takesReplacement && start == a && end == b) {
			end = a + n;
			return;
		}
		long s = pos(start, a, b, n, inclusive), e = pos(end, a, b, n, !inclusive);
		start = Math.min(s, e);
		end = e;
	}

	/** Where position x goes; at a, it stays before the inserted text when before is set. */
	public static long pos(long x, long a, long b, long n, boolean before) {
		if(x < a || x == a && before) {
			return x;
		}
		if(x >= b && x > a || x == a && a == b) {
			return x - (b - a) + n;
		}
		return before ? a : a + n;
	}

	/** Whether the replacement of [a, b) would change this span's text, or insert into it. */
	public boolean touches(long a, long b) {
		if(a < b) {
			return a < end && b > start;
		}
		return start < a && a < end || (inclusive || start == end && takesReplacement) && start <= a && a <= end;
	}

	/** Its text read-only until unprotect is called with the same password. */
	public void protect(String password) {
		lock = password == null ? "" : password;
	}

	public void unprotect(String password) {
		if(lock != null && lock.equals(password == null ? "" : password)) {
			lock = null;
		}
	}

	public String text() {
		return doc.text().substring((int)start, (int)end);
	}
}
