package application.workbooks.workbook.tables;

import java.io.Serializable;

/** Stand-in for the office application: a column of a table. */
public class Column implements Serializable
{
	public int widthMeasure;
	public float width;

	public void setColumnWidthMeasure(int measure) {
		widthMeasure = measure;
	}

	public void setColumnWidth(float width) {
		this.width = width;
	}
}
