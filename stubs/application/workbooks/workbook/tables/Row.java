package application.workbooks.workbook.tables;

import java.util.List;

/** Stand-in for the office application: a row of a table. */
public class Row
{
	private final List<Cell> cells;

	Row(List<Cell> cells) {
		this.cells = cells;
	}

	public int getColumnCount() {
		return cells.size();
	}
}
