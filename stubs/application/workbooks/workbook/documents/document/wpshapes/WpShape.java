package application.workbooks.workbook.documents.document.wpshapes;

import application.workbooks.workbook.documents.document.Span;
import application.workbooks.workbook.shapes.Shape;
import application.workbooks.workbook.style.Attributes;

/** Stand-in for the office application: a shape of a document, floating or anchored inline in the text. */
public class WpShape extends Shape
{
	public boolean printShape = true;
	/** The object character of an inline picture; null for a floating one. */
	public Span anchor;
	/** The text of a text box. */
	public String text;
	public String name;
	/** picture, barcode, watermark, left watermark, stamp, footer or text box. */
	public String kind = "picture";
	/** The page of a floating shape, counted from 1. */
	public int page = 1;
	public boolean selected;
	/** Font, colour and the other looks of the shape, by name. */
	public final Attributes look = new Attributes();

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
