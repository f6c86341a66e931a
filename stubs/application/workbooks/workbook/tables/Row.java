package application.workbooks.workbook.tables;

/** Stand-in for the office application: a row of a table. */
public class Row
{
	private final Table table;
	private final int index;

	Row(Table table, int index) {
		this.table = table;
		this.index = index;
	}

	public int getColumnCount() {
		return table.rows.get(index).size();
	}

	/** The height in points. */
	public void setHeight(float height) {
		table.heights.put(index, height);
	}
}
