package application.workbooks.workbook.tables;

import application.workbooks.workbook.style.Attributes;

/** Stand-in for the office application: the layout of a table. */
public class TableAttribute extends Attributes
{
	public void setPreferredWidthMeasure(int measure) {
		put("widthMeasure", measure);
	}

	public void setAlignment(int alignment) {
		put("alignment", alignment);
	}

	/** The style of the heading row that repeats on each page. */
	public void setHeaderStyle(int style) {
		put("header", style);
	}

	/** Whether the table may be dragged to another place. */
	public void setMovable(boolean movable) {
		put("movable", movable);
	}
}
