package application.workbooks.workbook.shapes;

import java.io.Serializable;

/** Stand-in for the office application: a picture shape, from its file, with its place on the page. */
public class Shape implements Serializable
{
	public final String file;
	public float left, top, right, bottom;
	public boolean lockRatio = true;
	private final LineFormat line = new LineFormat();

	public Shape(String file, float left, float top, float right, float bottom) {
		this.file = file;
		this.left = left;
		this.top = top;
		this.right = right;
		this.bottom = bottom;
	}

	public void setLockRatio(boolean lock) {
		lockRatio = lock;
	}

	public LineFormat getLineFormat() {
		return line;
	}
}
