package application.workbooks.workbook.tables;

/** Stand-in for the office application: the rows of a table. */
public class Rows
{
	private final Table table;

	Rows(Table table) {
		this.table = table;
	}

	/** index counts from 0. */
	public Row getRow(int index) {
		return new Row(table, index);
	}
}
