package application.workbooks.workbook.documents.document.wpshapes;

import application.workbooks.workbook.documents.document.Span;
import application.workbooks.workbook.shapes.Shape;

/** Stand-in for the office application: a shape of a document, floating or anchored inline in the text. */
public class WpShape extends Shape
{
	public boolean printShape = true;
	/** The object character of an inline picture; null for a floating one. */
	public Span anchor;
	/** The text of a text box. */
	public String text;
	public String name;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public WpShape(String file, float left, float top, float right, float bottom) {
		super(file, left, top, right, bottom);
	}

	public void setPrintShape(boolean print) {
		printShape = print;
	}
}
