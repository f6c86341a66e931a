package application.workbooks.workbook;

import application.workbooks.workbook.documents.Document;
import application.workbooks.workbook.documents.document.Span;
import application.workbooks.workbook.documents.document.wpshapes.WpShape;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

/** Stand-in for the office application: the shapes of a document. A picture must be a readable image file. */
public class Shapes implements Serializable
{
	private final Document doc;
	public final List<WpShape> list = new ArrayList<>();

	public Shapes(Document doc) {
		this.doc = doc;
	}

	private static BufferedImage image(String file) {
		try {
			BufferedImage image = ImageIO.read(new File(file));
			if(image == null) {
				throw new IllegalArgumentException("not a picture: " + file);
			}
			return image;
		}
		catch(IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	/** A floating picture in the box from (left, top) to (right, bottom), in pixels. */
	public WpShape addPicture(String file, float left, float top, float right, float bottom) {
		return addShape("picture", file, null, 1, left, top, right, bottom);
	}

	/** A floating shape of that kind on the page, holding the picture file (when not null) or text; it is then the one selected. */
	public WpShape addShape(String kind, String file, String text, int page, float left, float top, float right, float bottom) {
		if(file != null) {
			image(file);
		}
		doc.checkEditable();
		WpShape shape = new WpShape(file, left, top, right, bottom);
		shape.kind = kind;
		shape.text = text;
		shape.page = page;
		unselectAll();
		shape.selected = true;
		list.add(shape);
		doc.changed();
		return shape;
	}

	public void unselectAll() {
		list.forEach(shape -> shape.selected = false);
	}

	/** The size of the picture in that file, {width, height}. */
	public static int[] pictureSize(String file) {
		BufferedImage image = image(file);
		return new int[] {image.getWidth(), image.getHeight()};
	}

	/** An inline picture at its own size: the object character U+FFFC at offset anchors it. */
	public WpShape addInline(long offset, String file) {
		BufferedImage image = image(file);
		doc.edit(offset, offset, "\uFFFC", null, true);
		WpShape shape = new WpShape(file, 0, 0, image.getWidth(), image.getHeight());
		shape.anchor = new Span(doc, file, offset, offset + 1);
		doc.spans.add(shape.anchor);
		list.add(shape);
		return shape;
	}

	/** A text box anchored at offset, holding text or, when file is not null, that picture. */
	public WpShape addTextBox(long offset, float width, float height, String text, String file) {
		if(file != null) {
			image(file);
		}
		doc.edit(offset, offset, "\uFFFC", null, true);
		WpShape shape = new WpShape(file, 0, 0, width, height);
		shape.text = text;
		shape.kind = "text box";
		shape.anchor = new Span(doc, "text box", offset, offset + 1);
		doc.spans.add(shape.anchor);
		list.add(shape);
		return shape;
	}

	/** The shape goes, with the object character of an inline one. */
	public void remove(WpShape shape) {
		if(shape.anchor != null) {
			doc.edit(shape.anchor.start, shape.anchor.end, "", null, false);
			doc.spans.remove(shape.anchor);
		}
		list.remove(shape);
		doc.changed();
	}

	public WpShape[] getAllShapes() {
		return list.toArray(new WpShape[0]);
	}
}
