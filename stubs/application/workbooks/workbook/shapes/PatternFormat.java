package application.workbooks.workbook.shapes;

import java.awt.Color;
import java.io.Serializable;

/** Stand-in for the office application: the colour of an outline. */
public class PatternFormat implements Serializable
{
	public Color color = Color.BLACK;

	public Color getColor() {
		return color;
	}

	public void setColor(Color color) {
		this.color = color;
	}
}
