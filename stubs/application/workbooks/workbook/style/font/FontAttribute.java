package application.workbooks.workbook.style.font;

import application.workbooks.workbook.style.Attributes;

import java.awt.Color;

/** Stand-in for the office application: the font of a character. */
public class FontAttribute extends Attributes
{
	public FontAttribute() {
		put("name", "SimSun");
		put("size", 12.0);
		put("bold", false);
		put("italic", false);
		put("color", Color.BLACK);
		put("hidden", false);
	}

	public void setFontName(String name) {
		put("name", name);
	}

	public void setFontFamily(String family) {
		put("family", family);
	}

	public void setFontSize(double size) {
		put("size", size);
	}
}
