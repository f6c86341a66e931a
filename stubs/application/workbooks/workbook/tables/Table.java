package application.workbooks.workbook.tables;

import application.workbooks.workbook.documents.Document;
import application.workbooks.workbook.style.border.BorderAttribute;

import java.awt.Color;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Stand-in for the office application: a table of a document. Rows and columns count from 1. */
public class Table implements Serializable
{
	private final Document doc;
	private final String name;
	public final List<List<Cell>> rows = new ArrayList<>();
	private final Columns columns = new Columns(this);
	private BorderAttribute border = new BorderAttribute();
	private TableAttribute attribute = new TableAttribute();
	public boolean voidFrame = true;
	public final Map<Integer, Float> heights = new HashMap<>();
	public Color shading;

	public Table(Document doc, String name) {
		this.doc = doc;
		this.name = name;
	}

	/** The cells of a new row of empty cells, whose newlines stand from at on. */
	public List<Cell> newRow(long at, int columns) {
		List<Cell> row = new ArrayList<>();
		for(int c = 0; c < columns; c++) {
			Cell cell = new Cell(doc, this, at + c);
			row.add(cell);
			doc.spans.add(cell);
		}
		return row;
	}

	public String getName() {
		return name;
	}

	public Cell getCell(int row, int column) {
		return rows.get(row - 1).get(column - 1);
	}

	public int getRowCount() {
		return rows.size();
	}

	public Rows getRows() {
		return new Rows(this);
	}

	public Columns getColumns() {
		return columns;
	}

	/** A row of empty cells before or after the row at index (from 0), as many cells as that row has. */
	public void insertRow(int index, boolean before) {
		List<Cell> ref = rows.get(index);
		long at = before ? ref.get(0).start : ref.get(ref.size() - 1).end + 1;
		doc.edit(at, at, "\n".repeat(ref.size()), null, false);
		for(List<Cell> row : rows) {
			if(row.get(0).start == at) {
				row.get(0).start += ref.size();
			}
		}
		rows.add(before ? index : index + 1, newRow(at, ref.size()));
	}

	/** A column of empty cells before or after the column at index (from 0) of each row that has it. */
	public void insertColumn(int index, boolean before) {
		for(List<Cell> row : rows) {
			if(index < row.size()) {
				Cell ref = row.get(index);
				long at = before ? ref.start : ref.end + 1;
				doc.edit(at, at, "\n", null, false);
				if(before) {
					ref.start++;
				}
				Cell cell = new Cell(doc, this, at);
				doc.spans.add(cell);
				row.add(before ? index : index + 1, cell);
			}
		}
	}

	/**
	 * Merges the cells from (row1, column1) to (row2, column2), counted from 1: their texts go into
	 * the first, the others go; a row left without cells goes too.
	 */
	public void merge(int row1, int column1, int row2, int column2) {
		Cell first = getCell(row1, column1);
		List<Cell> merged = new ArrayList<>();
		StringBuilder text = new StringBuilder();
		for(int r = row1; r <= row2; r++) {
			for(Cell cell : rows.get(r - 1).subList(column1 - 1, Math.min(column2, rows.get(r - 1).size()))) {
				if(cell != first) {
					merged.add(cell);
					text.append(cell.text());
				}
			}
		}
		for(int i = merged.size() - 1; i >= 0; i--) {
			Cell cell = merged.get(i);
			doc.edit(cell.start, cell.end + 1, "", null, false);
			doc.spans.remove(cell);
			rows.forEach(row -> row.remove(cell));
		}
		rows.removeIf(List::isEmpty);
		doc.edit(first.end, first.end, text.toString(), null, false);
	}

	/** Deletes the row at index (from 0) with its text; the table goes with its last row. */
	public void deleteRow(int index) {
		List<Cell> row = rows.get(index);
		doc.edit(row.get(0).start, row.get(row.size() - 1).end + 1, "", null, true);
		doc.spans.removeAll(row);
		rows.remove(index);
		if(rows.isEmpty()) {
			doc.getTables().list.remove(this);
		}
	}

	/** The table goes with its text. */
	public void delete() {
		while(!rows.isEmpty()) {
			deleteRow(rows.size() - 1);
		}
	}

	public BorderAttribute getBorderAttribute() {
		return border.copy();
	}

	public void setBorderAttribute(BorderAttribute border) {
		this.border = this.border.merged(border);
	}

	public TableAttribute getTableAttribute() {
		return attribute.copy();
	}

	public void setTableAttribute(TableAttribute attribute) {
		this.attribute = this.attribute.merged(attribute);
	}

	public void setShading(Color color) {
		shading = color;
	}

	public void hideVoidFrame(boolean hide) {
		voidFrame = !hide;
	}
}
