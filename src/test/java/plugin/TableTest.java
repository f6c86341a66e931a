/*
 * Checks tables in word-processing documents through the page fixture: creating, finding and
 * removing tables, cell text and bookmarks, adding, deleting and merging rows and columns, colours
 * and borders, and protected cells. Tables and cells are addressed with 1-based indexes, by table
 * number or by name. Results are read back through the page, or straight from the stub model
 * through doc().
 */
package plugin;

import static org.junit.jupiter.api.Assertions.*;

import application.workbooks.workbook.tables.Cell;
import application.workbooks.workbook.tables.Table;

import java.awt.Color;

import org.junit.jupiter.api.Test;

/** Tables. */
class TableTest extends PageTest
{
	@Test
	void tablesAreCreatedAndRemoved() throws Exception {
		page.insertText("body");
		assertTrue(page.insertTable("t1", 3, 2));
		// One newline ends the paragraph holding "body" and one ends each of the six cells of the
		// 3×2 table, which makes seven in all.
		assertEquals("body\n\n\n\n\n\n\n", page.getText(), "a table begins a paragraph; a newline ends each cell");
		page.goToDocEnd();
		// The table inserted without arguments is what isExitFujTable looks for, both here and
		// after the document is reopened.
		page.insertTable();
		assertTrue(page.isExitFujTable());
		assertEquals(2, page.getTablesCount());
		page.insertDocumentField("f");
		// The table looked up by the field name "f" is the active table once the field has been
		// inserted.
		assertEquals(page.getTable("f"), doc().getTables().getActiveTable());
		assertNull(page.getTable("none"));
		assertFalse(page.insertTable("empty", 0, 2), "a table without columns is refused");
		page.insertTableHeader(1);
		// The table inserted without arguments now reports two rows after a header row is added to
		// it.
		assertEquals(2, page.getRowCount(2));
		page.setTableNotMoved(true);
		// setTableNotMoved(true) is seen in the model as the attribute movable set to false.
		assertEquals(false, doc().getTables().getTable("t1").getTableAttribute().get("movable"));
		String file = dir.resolve("tables.doc").toString();
		page.saveAs(file);
		page.close();
		page.openDocument(file, false);
		assertTrue(page.isExitFujTable(), "found by its name in the reopened document");
		// The table removed without a name is the one isExitFujTable finds; removing t1 by name
		// then leaves no tables.
		page.removeTable();
		assertFalse(page.isExitFujTable());
		assertTrue(page.removeTable("t1"));
		assertFalse(page.removeTable("t1"), "a missing table gives false");
		assertEquals(0, page.getTablesCount());
	}

	@Test
	void cellTextAndBookmarks() throws Exception {
		page.insertTable("t", 2, 2);
		// Arguments are the table index, the row and the column, all counted from 1.
		page.setTableText(1, 1, 2, "north east");
		page.setCellText(1, 2, 1, "south");
		assertEquals("north east", page.getTableText(1, 1, 2));
		assertTrue(page.cursorToCell("t", 2, 1));
		// The text is typed at the caret, which cursorToCell leaves at the start of the cell, so
		// ">" comes before "south".
		page.insertText(">");
		assertEquals(">south", page.getTableText(1, 2, 1));
		// A bookmark put on a cell covers the cell's whole text, so it reads ">south".
		page.insertBmkToCell(1, 2, 1, "sw");
		assertEquals(">south", page.getBookMarkValue("sw"));
		// Only the match "east" inside cell (1,2) is bookmarked, not the whole cell text.
		page.findAndAddBmk(1, 1, 2, "east", "e");
		assertEquals("east", page.getBookMarkValue("e"));
		// The table has two rows, so row 3 can't be reached.
		assertFalse(page.cursorToCell("t", 3, 1));
	}

	@Test
	void rowsAndColumnsChange() throws Exception {
		page.insertTable("t", 2, 2);
		page.setTableText(1, 1, 1, "a");
		page.setTableText(1, 2, 2, "d");
		// A row goes in above row 1 and another at row 3, which makes four rows with "a" moved
		// down to (2,1).
		page.insertRow(1, 1, 1, 1);
		page.addTableRow(1, 3, false);
		assertEquals(4, page.getTableRowsCount(1));
		assertEquals("a", page.getTableText(1, 2, 1));
		// Two rows are deleted starting at row 3, which brings the table back to two rows.
		page.deleteTableRows(1, 3, 2);
		assertEquals(2, page.getRowCount(1));
		// A column is added before column 1, so "a" moves to (2,2) and the table has three
		// columns.
		page.addTableColumn(1, 1, true);
		assertEquals(3, page.getTableColumnsCount(1));
		assertEquals("a", page.getTableText(1, 2, 2));
		page.setTableText(1, 1, 3, "b");
		// Merging the block of rows 1–2 and columns 2–3 leaves row 1 with two cells and row 2 with
		// one; the texts join row by row, "b" then "a".
		page.mergeCells(1, 1, 2, 2, 3);
		assertEquals(2, page.getColumnCount(1, 1));
		assertEquals(1, page.getColumnCount(1, 2));
		assertEquals("ba", page.getTableText(1, 1, 2), "merged texts in reading order");
		assertTrue(page.cursorToCell("t", 1, 1));
		// deleteRow2 removes the row holding the caret, which cursorToCell put in row 1.
		assertTrue(page.deleteRow2());
		assertEquals(1, page.getRowCount(1));
		assertTrue(page.setRowHeight("t", 1, 20));
		assertTrue(page.setColumnWidth("t", 1, 50));
		page.setTableRowHeight(1, 1, 30);
		page.setTableColumnWidth(1, 2, 60);
		Table table = doc().getTables().getTable("t");
		// The heights list is 0-based while columns are looked up by 1-based index; the later
		// calls overwrite 20 and 50 with 30 and 60.
		assertEquals(30f, table.heights.get(0));
		assertEquals(60f, table.getColumns().getColumnByIndex(2).width);
		assertFalse(page.setRowHeight("none", 1, 20));
	}

	@Test
	void tableLooks() throws Exception {
		page.insertTable("t", 2, 2);
		page.setTableText(1, 1, 1, "x");
		Table table = doc().getTables().getTable("t");
		page.setTabBorderColor(table, 0, 255, 0);
		assertEquals(Color.GREEN, table.getCell(2, 2).getBorderAttribute().getBorderLineColor(3));
		page.setCellFontStyle(table.getCell(1, 1), 0, 0, 255);
		// The cell's start and end offsets bound its text, so selecting them lets the font of cell
		// (1,1) be read.
		page.sl_selectRange((int)table.getCell(1, 1).start, (int)table.getCell(1, 1).end);
		assertTrue(page.sl_getSelectedFont().endsWith("color=0,0,255"));
		// The colour set later replaces the blue set by setCellFontStyle.
		page.setCellFontColor(1, 1, 1, 255, 0, 0);
		assertTrue(page.sl_getSelectedFont().endsWith("color=255,0,0"));
		page.setTableColor(1, 1, 2, 3);
		assertEquals(new Color(1, 2, 3), table.shading);
		page.setRowColor(1, 2, 0, 9, 9, 9);
		assertEquals(new Color(9, 9, 9), table.getCell(2, 1).getBorderAttribute().getBorderLineColor(0));
		assertEquals(Color.GREEN, table.getCell(2, 1).getBorderAttribute().getBorderLineColor(1));
		page.setTableCellVerticalAlignment(1, 1, 2, 1);
		assertEquals(1, table.getCell(1, 2).verticalAlignment);
		page.setTableBorder(1, 1, 2, "type=2;width=1.5");
		assertEquals(1.5f, table.getCell(1, 2).getBorderAttribute().get("width"));
		page.setTablesBorders(false);
		// Turning the table borders off shows in the table's border attribute as type 0.
		assertEquals(0, table.getBorderAttribute().get("type"));
		page.setVoidFrameVisible(false);
		assertFalse(table.voidFrame);
	}

	@Test
	void protectedCellsRefuseEdits() throws Exception {
		page.insertTable("t", 2, 1);
		assertTrue(page.setCellProtected("t", 1, 2, true));
		page.cursorToCell("t", 1, 2);
		// Typing into a protected cell doesn't throw and doesn't change the text, whereas
		// setTableText below throws.
		page.insertText("x");
		page.cursorToCell("t", 1, 1);
		page.insertText("y");
		Cell cell = doc().getTables().getTable("t").getCell(1, 2);
		assertThrows(IllegalStateException.class, () -> page.setTableText(1, 1, 2, "z"));
		assertEquals("", cell.getRange().getText());
		assertEquals("y", page.getTableText(1, 1, 1));
		page.setCellProtected("t", 1, 2, false);
		page.setTableText(1, 1, 2, "z");
		assertEquals("z", page.getTableText(1, 1, 2));
	}
}
