package application.workbooks.workbook.documents.document;

import application.Application;
import application.workbooks.workbook.documents.Document;
import application.workbooks.workbook.style.paragraph.ParagraphAttribute;

import java.util.List;

/**
 * Stand-in for the office application: the selection of the active document of the application
 * created last. With extend 1 a move extends the selection, with 0 it leaves none.
 */
public class WpSelection
{
	private static Document doc() {
		return Application.current.workbooks.getActiveWorkbook().getDocuments().getActiveDocument();
	}

	private static void moveTo(Document doc, long offset, int extend) {
		long anchor = doc.anchor;
		doc.setOffset(offset);
		if(extend == 1) {
			doc.anchor = anchor;
		}
	}

	public static void moveLeft(int count, int extend) {
		Document doc = doc();
		moveTo(doc, doc.offset - count, extend);
	}

	public static void moveRight(int count, int extend) {
		Document doc = doc();
		moveTo(doc, doc.offset + count, extend);
	}

	/** Unit 1 is a character, 2 a word, 3 a line, 4 a paragraph. */
	public static void moveLeft(int unit, int count, int extend) {
		Document doc = doc();
		long x = doc.offset;
		for(int i = 0; i < count; i++) {
			x = step(doc, unit, x, -1);
		}
		moveTo(doc, x, extend);
	}

	public static void moveRight(int unit, int count, int extend) {
		Document doc = doc();
		long x = doc.offset;
		for(int i = 0; i < count; i++) {
			x = step(doc, unit, x, 1);
		}
		moveTo(doc, x, extend);
	}

	/** To the start of the line (unit 3), of the paragraph (4) or of the document (any other unit). */
	public static void homeKey(int unit, int extend) {
		Document doc = doc();
		moveTo(doc, unit == 3 ? lineStart(doc, doc.offset) : unit == 4 ? doc.paragraphStart(doc.offset) : 0, extend);
	}

	/** To the end of the line (unit 3), of the paragraph (4) or of the document (any other unit), before a newline that ends it. */
	public static void endKey(int unit, int extend) {
		Document doc = doc();
		long x = unit == 3 ? step(doc, 3, doc.offset, 1) : unit == 4 ? doc.paragraphEnd(doc.offset) : doc.length();
		if(x > doc.offset && "\n\f".indexOf(doc.text().charAt((int)x - 1)) >= 0) {
			x--;
		}
		moveTo(doc, x, extend);
	}

	private static long lineStart(Document doc, long x) {
		long start = 0;
		for(int s : doc.lineStarts()) {
			if(s <= x) {
				start = s;
			}
		}
		return start;
	}

	/** Where one unit's move from x in that direction ends. */
	private static long step(Document doc, int unit, long x, int direction) {
		String text = doc.text();
		if(unit == 3 || unit == 4) {
			long start = unit == 3 ? lineStart(doc, x) : doc.paragraphStart(x);
			if(direction > 0) {
				return unit == 3 ? doc.lineStarts().stream().filter(s -> s > x).findFirst().orElse(text.length()) : doc.paragraphEnd(x);
			}
			return start < x || x == 0 ? start : unit == 3 ? lineStart(doc, x - 1) : doc.paragraphStart(x - 1);
		}
		if(unit == 2) {
			return direction > 0 ? run(text, run(text, (int)x, 1, false), 1, true) : run(text, run(text, (int)x, -1, true), -1, false);
		}
		return Math.max(0, Math.min(text.length(), x + direction));
	}

	/** Where a run of spaces (with spaces set), else of one word, ends from y in that direction; a line's end is a word of its own. */
	private static int run(String text, int y, int direction, boolean spaces) {
		int d = direction > 0 ? 0 : -1, first = spaces ? 0 : kind(text, y + d);
		while(first >= 0 && (spaces || first > 0) && kind(text, y + d) == first) {
			y += direction;
			if(first == 2) {
				break;
			}
		}
		return y;
	}

	/** -1 outside the text, 0 a space, 1 a letter or digit, 2 a newline or page break, 3 any other character. */
	private static int kind(String text, int i) {
		if(i < 0 || i >= text.length()) {
			return -1;
		}
		char c = text.charAt(i);
		return c == '\t' || Character.isSpaceChar(c) ? 0 : "\n\f".indexOf(c) >= 0 ? 2 : Character.isLetterOrDigit(c) ? 1 : 3;
	}

	public static void moveUp(int count, int extend) {
		moveLines(-count, extend);
	}

	public static void moveDown(int count, int extend) {
		moveLines(count, extend);
	}

	/** To the same column of the line count lines away, or to that line's end when it is shorter. */
	private static void moveLines(int count, int extend) {
		Document doc = doc();
		List<Integer> starts = doc.lineStarts();
		int line = 0;
		while(line + 1 < starts.size() && starts.get(line + 1) <= doc.offset) {
			line++;
		}
		int target = Math.max(0, Math.min(starts.size() - 1, line + count));
		long end = target + 1 < starts.size() ? starts.get(target + 1) : doc.length();
		if(end > starts.get(target) && target + 1 < starts.size() && "\n\f".indexOf(doc.text().charAt((int)end - 1)) >= 0) {
			end--;
		}
		moveTo(doc, Math.min(starts.get(target) + doc.offset - starts.get(line), end), extend);
	}

	/** Numbers the caret's paragraph with the first level's text. */
	public static void setListNumber(WordBulletLevel[] levels, boolean continued, int start, int type, int style) {
		ParagraphAttribute para = new ParagraphAttribute().copy();
		para.put("list", levels[0].get("levelText"));
		Document doc = doc();
		doc.applyParagraph(doc.offset, doc.offset, para);
	}

	public static void removeBullets() {
		ParagraphAttribute para = new ParagraphAttribute().copy();
		para.put("list", null);
		Document doc = doc();
		doc.applyParagraph(doc.offset, doc.offset, para);
	}
}
