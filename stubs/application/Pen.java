package application;

import java.awt.Color;

/** Stand-in for the office application: the pen that writes by hand on the document while ink mode is on. */
public class Pen
{
	public boolean on, eraser;
	public String markId = "";
	public Color color = Color.RED;
	public int width = 2;

	public void setInkMode(boolean on) {
		this.on = on;
	}

	/** The id that later strokes carry. */
	public void setMarkId(String id) {
		markId = id;
	}

	public void setColor(Color color) {
		this.color = color;
	}

	public void setDefaultColor() {
		color = Color.RED;
	}

	public void setWidth(int width) {
		this.width = width;
	}

	/** While the eraser is on, a stroke that the pen touches goes. */
	public void setEraser(boolean eraser) {
		this.eraser = eraser;
	}
}
