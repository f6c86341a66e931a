/*
 * Stores each font setting under a fixed key in the inherited attribute map; the constructor's
 * defaults count as set, so merging a new instance applies every one of them.
 */
package application.workbooks.workbook.style.font;

import application.workbooks.workbook.style.Attributes;

import application.workbooks.workbook.style.border.BorderAttribute;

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
		put("underline", 0);
		put("scale", 100.0);
		put("allCaps", false);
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

	public String getFontName() {
		return (String)get("name");
	}

	public double getFontSize() {
		return (Double)get("size");
	}

	public boolean isBold() {
		return (Boolean)get("bold");
	}

	public void setBold(boolean bold) {
		put("bold", bold);
	}

	public boolean isItalic() {
		return (Boolean)get("italic");
	}

	public void setItalic(boolean italic) {
		put("italic", italic);
	}

	public Color getColor() {
		return (Color)get("color");
	}

	public void setColor(Color color) {
		put("color", color);
	}

	public void setUnderlineType(int type) {
		put("underline", type);
	}

	/** The character scale in percent. */
	public void setScale(double percent) {
		put("scale", percent);
	}

	public double getScale() {
		return (Double)get("scale");
	}

	public boolean isAllCaps() {
		return (Boolean)get("allCaps");
	}

	public void setAllCaps(boolean allCaps) {
		put("allCaps", allCaps);
	}

	public void setHidden(boolean hidden) {
		put("hidden", hidden);
	}

	public void setBorder(BorderAttribute border) {
		put("border", border);
	}
}
