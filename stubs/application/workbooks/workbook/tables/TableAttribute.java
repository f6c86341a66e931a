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
}
