package application.workbooks.workbook;

import application.workbooks.workbook.worksheets.Worksheet;

import java.io.Serializable;
import java.util.List;

/** Stand-in for the office application: the sheets of a spreadsheet workbook, Sheet1 to Sheet3 when new, the first one active. */
public class Worksheets implements Serializable
{
	private final List<Worksheet> sheets = List.of(new Worksheet("Sheet1"), new Worksheet("Sheet2"), new Worksheet("Sheet3"));

	public Worksheet getActiveSheet() {
		return sheets.get(0);
	}

	/** index counts from 1. */
	public Worksheet getSheet(int index) {
		return sheets.get(index - 1);
	}
}
