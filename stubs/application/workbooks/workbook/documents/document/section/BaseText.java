package application.workbooks.workbook.documents.document.section;

import application.workbooks.workbook.documents.Document;
import application.workbooks.workbook.documents.document.TextRange;
import application.workbooks.workbook.documents.document.wpshapes.WpShape;

/** Stand-in for the office application: the body text of a section. */
public class BaseText
{
	private final Document doc;

	public BaseText(Document doc) {
		this.doc = doc;
	}

	public long getEndOffset() {
		return doc.length();
	}

	public TextRange getRange(long start, long end) {
		return doc.getRange(start, end);
	}

	/** An inline picture: one object character at offset, anchoring the picture's shape. */
	public void insertPicture(long offset, String file) {
		doc.getShapes().addInline(offset, file);
	}

	/** An inline picture of that size in points. */
	public WpShape insertPicture(long offset, String file, float width, float height) {
		WpShape shape = doc.getShapes().addInline(offset, file);
		shape.right = width;
		shape.bottom = height;
		return shape;
	}
}
