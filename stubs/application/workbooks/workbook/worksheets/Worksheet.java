package application.workbooks.workbook.worksheets;

import application.workbooks.workbook.style.Attributes;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the office application: a sheet of cells addressed like A1; a range is "A1:C3" or
 * one cell. A protected sheet refuses edits outside its allowed ranges; a cell with a validation
 * takes only the values that it allows.
 */
public class Worksheet implements Serializable
{
	private String name;
	private final Map<String, String> cells = new HashMap<>();
	private final Map<String, List<String>> validations = new HashMap<>();
	private final List<String> allowEdit = new ArrayList<>();
	public boolean hidden, protect, wrap;
	private final Attributes pageSetup = new Attributes();

	public Worksheet(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setHidden(boolean hidden) {
		this.hidden = hidden;
	}

	public void setProtected(boolean protect) {
		this.protect = protect;
	}

	public void setWrapText(boolean wrap) {
		this.wrap = wrap;
	}

	/** Print settings by name: printArea, titleRows, titleColumns, rowsPerPage, columnsPerPage, order, pagesTall, pagesWide, gridlines. */
	public Attributes getPageSetup() {
		return pageSetup;
	}

	/** {first column, first row, last column, last row}, counted from 1. */
	public static int[] bounds(String range) {
		String[] ends = (range.contains(":") ? range : range + ":" + range).toUpperCase().split(":");
		int[] b = new int[4];
		for(int i = 0; i < 2; i++) {
			String letters = ends[i].replaceAll("\\d", "");
			for(char c : letters.toCharArray()) {
				b[2 * i] = b[2 * i] * 26 + c - 'A' + 1;
			}
			b[2 * i + 1] = Integer.parseInt(ends[i].replaceAll("\\D", ""));
		}
		return b;
	}

	private static String address(int column, int row) {
		StringBuilder letters = new StringBuilder();
		for(int c = column; c > 0; c = (c - 1) / 26) {
			letters.insert(0, (char)('A' + (c - 1) % 26));
		}
		return letters.toString() + row;
	}

	private static boolean inside(String cell, String range) {
		int[] c = bounds(cell), r = bounds(range);
		return r[0] <= c[0] && c[0] <= r[2] && r[1] <= c[1] && c[1] <= r[3];
	}

	/** The range's text: cells split by tabs, each row ended by a newline. */
	public String getText(String range) {
		int[] b = bounds(range);
		StringBuilder text = new StringBuilder();
		for(int row = b[1]; row <= b[3]; row++) {
			for(int column = b[0]; column <= b[2]; column++) {
				text.append(column > b[0] ? "\t" : "").append(cells.getOrDefault(address(column, row), ""));
			}
			text.append('\n');
		}
		return text.toString();
	}

	/** Fills the range from its top left with content: rows split by newlines, cells by tabs. */
	public void setText(String range, String content) {
		int[] b = bounds(range);
		String[] rows = content.split("\n", -1);
		Map<String, String> values = new HashMap<>();
		for(int r = 0; r < rows.length && b[1] + r <= b[3]; r++) {
			String[] row = rows[r].split("\t", -1);
			for(int c = 0; c < row.length && b[0] + c <= b[2]; c++) {
				String cell = address(b[0] + c, b[1] + r);
				if(protect && allowEdit.stream().noneMatch(allowed -> inside(cell, allowed))) {
					throw new IllegalStateException("cell " + cell + " is protected");
				}
				values.put(cell, row[c]);
			}
		}
		for(Map.Entry<String, String> value : values.entrySet()) {
			for(Map.Entry<String, List<String>> validation : validations.entrySet()) {
				if(inside(value.getKey(), validation.getKey()) && !validation.getValue().contains(value.getValue())) {
					throw new IllegalArgumentException(value.getValue() + " is not allowed in " + value.getKey());
				}
			}
		}
		cells.putAll(values);
	}

	/** The cells of range take only these values. */
	public void setValidation(String range, List<String> values) {
		validations.put(range, values);
	}

	/** While the sheet is protected, the cells of range may still change. */
	public void addAllowEditRange(String range) {
		allowEdit.add(range);
	}
}
