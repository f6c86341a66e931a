/*
 * Checks spreadsheet behaviour through the shared page fixture: reading and writing cells as
 * tab-separated text, saving and reopening, validation lists, sheet protection and page setup.
 * Each test builds its own workbook and reads the result back either as text or from the active
 * workbook's sheets through the sheet helper.
 */
package plugin;

import static org.junit.jupiter.api.Assertions.*;

import application.workbooks.workbook.worksheets.Worksheet;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;

/** Spreadsheets. */
class SheetTest extends PageTest
{
	/**
	 * Looks up a sheet of the active workbook by its 1-based index, so it only works once a sheet
	 * has been opened or a document created.
	 */
	static Worksheet sheet(int index) throws Exception {
		return app().getWorkbooks().getActiveWorkbook().getWorksheets().getSheet(index);
	}

	@Test
	void cellsAreReadAndWritten() throws Exception {
		Path csv = dir.resolve("data.csv");
		// The quoted "a,b" has to land in a single cell, so the comma inside the quotes must not
		// split the field.
		Files.writeString(csv, "name,count\n\"a,b\",2\n");
		page.openSheet(csv.toString());
		// A range comes back with a tab between cells and a newline after each row, the last row
		// included.
		assertEquals("name\tcount\na,b\t2\n", page.getWorksheetText("A1:B2"));
		// The input has three values in its second row; the 9 falls in column D, outside B2:C3.
		page.setWorksheetText("B2:C3", "5\t6\n7\t8\t9");
		assertEquals("5\t6\n7\t8\n", page.getWorksheetText("B2:C3"), "what falls outside the range is left out");
		page.setWrap(true);
		assertTrue(sheet(1).wrap);
		Path own = dir.resolve("data.sheet");
		page.saveAs(own.toString());
		page.close();
		// Reopening the file saved in the program's own format must keep the cell values: C3 still
		// holds 8.
		page.openSheet(own.toString());
		assertEquals("8\n", page.getWorksheetText("C3"));
	}

	@Test
	void rulesRefuse() throws Exception {
		page.createDocument("");
		// Attributes are semicolon-separated key=value pairs; the values list is comma-separated,
		// so only yes and no are allowed in A1:A3.
		page.setValidationProperties("range=A1:A3;values=yes,no");
		page.setWorksheetText("A1", "yes");
		assertThrows(IllegalArgumentException.class, () -> page.setWorksheetText("A2", "maybe"));
		// With the sheet protected, only the allow-edit range set next stays writable: B2 is
		// accepted, C1 is refused.
		page.setSheetsAttribute("index=1;name=Data;protected=true");
		page.setAllowEditRange("B1:B9");
		page.setWorksheetText("B2", "free");
		assertThrows(IllegalStateException.class, () -> page.setWorksheetText("C1", "locked"));
		// Empty cells still give their tabs, so the 2×3 range reads as three fields per row.
		assertEquals("yes\t\t\n\tfree\t\n", page.getWorksheetText("A1:C2"));
		// Records for several sheets are separated by "|"; a key left out of a record (the name of
		// sheet 1 here) keeps its value.
		page.setSheetsAttribute("index=1;hidden=true;protected=false|index=2;name=Two");
		assertEquals("Data", sheet(1).getName());
		assertEquals("Two,Sheet3", sheet(2).getName() + "," + sheet(3).getName());
		assertTrue(sheet(1).hidden && !sheet(1).protect);
	}

	@Test
	void sheetPrintSettings() throws Exception {
		page.createDocument("");
		page.setPrintArea("A1:D20");
		page.setPrintTitleRows("1:1");
		page.setPrintTitleColumns("A:A");
		page.setRowForPage(10);
		page.setColForPage(2);
		page.setPrintOrder(1);
		page.setPrintPagesHeight(2);
		page.setPrintPagesWidth(1);
		page.setGridlines(true);
		// The keys and the expected values are paired by index; the numbers are compared as boxed
		// Integers and gridlines as a Boolean.
		String[] keys = {"printArea", "titleRows", "titleColumns", "rowsPerPage", "columnsPerPage", "order", "pagesTall", "pagesWide", "gridlines"};
		Object[] values = {"A1:D20", "1:1", "A:A", 10, 2, 1, 2, 1, true};
		for(int i = 0; i < keys.length; i++) {
			assertEquals(values[i], sheet(1).getPageSetup().get(keys[i]), keys[i]);
		}
	}
}
