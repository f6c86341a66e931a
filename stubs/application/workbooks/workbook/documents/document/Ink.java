package application.workbooks.workbook.documents.document;

import java.awt.Color;
import java.awt.Point;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** Stand-in for the office application: the handwritten strokes of a document. */
public class Ink implements Serializable
{
	public final List<Stroke> strokes = new ArrayList<>();

	public void deleteAll() {
		strokes.clear();
	}

	/** A line drawn with the pen: the mark id it carries, its colour, its width and its points. */
	public static class Stroke implements Serializable
	{
		public final String id;
		public final Color color;
		public final int width;
		public final List<Point> points = new ArrayList<>();

		public Stroke(String id, Color color, int width) {
			this.id = id;
			this.color = color;
			this.width = width;
		}
	}
}
