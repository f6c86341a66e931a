package application.workbooks.workbook.tables;

import application.workbooks.workbook.documents.Document;
import application.workbooks.workbook.documents.document.Span;
import application.workbooks.workbook.documents.document.TextRange;
import application.workbooks.workbook.style.border.BorderAttribute;

/** Stand-in for the office application: a table cell, a range of the text that a newline ends. */
public class Cell extends Span
{
	public final Table table;
	private BorderAttribute border = new BorderAttribute();
	public int verticalAlignment;

	Cell(Document doc, Table table, long at) {
		super(doc, table.getName(), at, at);
		this.table = table;
		inclusive = true;
	}

	/** Counts from 1. */
	public int getRowIndex() {
		for(int r = 0; r < table.rows.size(); r++) {
			if(table.rows.get(r).contains(this)) {
				return r + 1;
			}
		}
		return 0;
	}

	/** Counts from 1. */
	public int getColumnIndex() {
		return table.rows.get(getRowIndex() - 1).indexOf(this) + 1;
	}

	/** Type 2 deletes the cell's whole row; any other type empties the cell. */
	public void delete(int type) {
		if(type == 2) {
			table.deleteRow(getRowIndex() - 1);
		}
		else {
			getRange().setText("");
		}
	}

	public Table getTable() {
		return table;
	}

	public void setVerticalAlignment(int alignment) {
		verticalAlignment = alignment;
	}

	/** The cell's text read-only, or not. */
	public void setProtected(boolean protect) {
		lock = protect ? "" : null;
	}

	public TextRange getRange() {
		return new TextRange(doc, start, end);
	}

	public BorderAttribute getBorderAttribute() {
		return border.copy();
	}

	public void setBorderAttribute(BorderAttribute border) {
		this.border = this.border.merged(border);
	}
}
