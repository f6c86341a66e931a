package application.workbooks.workbook;

import application.workbooks.workbook.worksheets.Worksheet;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** Stand-in for the office application: the sheets of a spreadsheet workbook, the first one active. */
public class Worksheets implements Serializable
{
	private final List<Worksheet> sheets = new ArrayList<>(List.of(new Worksheet("Sheet1")));

	public Worksheet getActiveSheet() {
		return sheets.get(0);
	}

	/** index counts from 1. */
	public Worksheet getSheet(int index) {
		return sheets.get(index - 1);
	}

	public int getCount() {
		return sheets.size();
	}

	public Worksheet add(String name) {
		Worksheet sheet = new Worksheet(name);
		sheets.add(sheet);
		return sheet;
	}
}
