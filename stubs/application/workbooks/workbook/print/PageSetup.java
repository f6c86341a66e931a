package application.workbooks.workbook.print;

import application.workbooks.workbook.style.Attributes;

/**
 * Stand-in for the office application: a document's page setup. Page numbers print as their
 * format with # standing for the number, from the page after the skipped ones on.
 */
public class PageSetup extends Attributes
{
	public PageSetup() {
		put("paper", "A4");
		put("width", 595f);
		put("orientation", 0);
		put("gutter", 0f);
		put("gutterPosition", 0);
		put("numberFormat", "#");
		put("numberLocation", 0);
		put("numberPrint", false);
		put("skip", 0);
	}

	public void setPageWidth(float points) {
		put("width", points);
	}

	public void setPaper(String name) {
		put("paper", name);
	}

	/** 0 portrait, 1 landscape. */
	public void setOrientation(int orientation) {
		put("orientation", orientation);
	}

	/** position 0 left, 1 top. */
	public void setGutter(float points, int position) {
		put("gutter", points);
		put("gutterPosition", position);
	}

	public void setPageNumberFormat(String format) {
		put("numberFormat", format);
	}

	public void setPageNumberLocation(int location) {
		put("numberLocation", location);
	}

	public void setPageNumberPrint(boolean print) {
		put("numberPrint", print);
	}

	public void setSkipPages(int pages) {
		put("skip", pages);
	}

	/** What prints at the top of a page: its number in the format, or nothing. */
	String number(int page) {
		return Boolean.TRUE.equals(get("numberPrint")) && page > (Integer)get("skip")
				? ((String)get("numberFormat")).replace("#", String.valueOf(page - (Integer)get("skip"))) : "";
	}

	/** paper, width, orientation and gutter as key=value pairs. */
	String format() {
		return "paper=" + get("paper") + ";width=" + get("width") + ";orientation=" + get("orientation") + ";gutter=" + get("gutter")
				+ ";gutterPosition=" + get("gutterPosition") + ";numberLocation=" + get("numberLocation");
	}
}
