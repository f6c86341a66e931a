package application.workbooks.workbook;

import application.workbooks.workbook.documents.Document;
import application.workbooks.workbook.documents.document.TextRange;
import application.workbooks.workbook.tables.Cell;
import application.workbooks.workbook.tables.Table;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/** Stand-in for the office application: the tables of a document, which live in its text. */
public class Tables implements Serializable
{
	private final Document doc;
	public final List<Table> list = new ArrayList<>();

	public Tables(Document doc) {
		this.doc = doc;
	}

	/** The table that holds the caret, or null. */
	public Table getActiveTable() {
		Cell cell = doc.getRange(doc.offset).getCell();
		return cell == null ? null : cell.table;
	}

	/** Null when no table has that name. */
	public Table getTable(String name) {
		for(Table table : list) {
			if(table.getName().equals(name)) {
				return table;
			}
		}
		return null;
	}

	/**
	 * A table of empty cells at the range's start, which begins a paragraph for it; each cell is
	 * a range of the text ended by a newline. The caret goes into the first cell. A table without
	 * rows or columns is refused.
	 */
	public Table addTable(TextRange at, int rows, int columns, String name, int type, float width) {
		if(rows < 1 || columns < 1) {
			throw new IllegalArgumentException(rows + " rows, " + columns + " columns");
		}
		long start = at.getStartOffset();
		if(start != doc.paragraphStart(start)) {
			doc.edit(start, start, "\n", null, false);
			start++;
		}
		Table table = new Table(doc, name);
		doc.edit(start, start, "\n".repeat(rows * columns), null, false);
		for(int r = 0; r < rows; r++) {
			table.rows.add(table.newRow(start + (long)r * columns, columns));
		}
		list.add(table);
		doc.setOffset(start);
		return table;
	}

	/** In the order of the text. */
	public Table[] getAllTables() {
		list.sort(Comparator.comparingLong(t -> t.getCell(1, 1).start));
		return list.toArray(new Table[0]);
	}
}
