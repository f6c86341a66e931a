package application.workbooks.workbook.shapes;

import java.io.Serializable;

/** Stand-in for the office application: the outline of a shape. */
public class LineFormat implements Serializable
{
	private final PatternFormat pattern = new PatternFormat();

	public PatternFormat getPatternFormat() {
		return pattern;
	}
}
