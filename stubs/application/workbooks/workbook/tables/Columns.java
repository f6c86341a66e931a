package application.workbooks.workbook.tables;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/** Stand-in for the office application: the columns of a table and their widths. */
public class Columns implements Serializable
{
	private final Table table;
	private final Map<Integer, Column> columns = new HashMap<>();

	Columns(Table table) {
		this.table = table;
	}

	/** index counts from 1. */
	public Column getColumnByIndex(int index) {
		return columns.computeIfAbsent(index, i -> new Column());
	}
}
