package application.workbooks.workbook.style.border;

import application.workbooks.workbook.style.Attributes;

import java.awt.Color;

/** Stand-in for the office application: the borders of a table or a cell; sides 0 to 3. */
public class BorderAttribute extends Attributes
{
	public BorderAttribute() {
		put("type", 1);
		for(int side = 0; side < 4; side++) {
			put("color" + side, Color.BLACK);
		}
	}

	public void setBorderType(int type) {
		put("type", type);
	}

	public void setBorderLineWidth(float width) {
		put("width", width);
	}

	public Color getBorderLineColor(int side) {
		return (Color)get("color" + side);
	}

	public void setBorderLineColor(int side, Color color) {
		put("color" + side, color);
	}
}
