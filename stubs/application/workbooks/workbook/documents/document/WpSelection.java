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
