/*
 * Stores each paragraph setting under a fixed key in the inherited attribute map; the
 * constructor's defaults count as set, so merging a new instance resets every one of them.
 */
package application.workbooks.workbook.style.paragraph;

import application.workbooks.workbook.style.Attributes;

/** Stand-in for the office application: the format of a paragraph. */
public class ParagraphAttribute extends Attributes
{
	public ParagraphAttribute() {
		put("alignment", 0);
		put("lineSpacingType", 0);
		put("lineSpacing", 0f);
		put("firstIndent", 0f);
		put("leftIndent", 0f);
		put("spaceBefore", 0f);
		put("spaceAfter", 0f);
		put("tabs", "");
	}

	public int getAlignment() {
		return (Integer)get("alignment");
	}

	public float getLineSpacingAt() {
		return (Float)get("lineSpacing");
	}

	public float getFirstLineIndentOfChar() {
		return (Float)get("firstIndent");
	}

	public float getLeftIndentOfChar() {
		return (Float)get("leftIndent");
	}

	public float getSpaceBefore() {
		return (Float)get("spaceBefore");
	}

	public void setSpaceBefore(float points) {
		put("spaceBefore", points);
	}

	public float getSpaceAfter() {
		return (Float)get("spaceAfter");
	}

	public void setSpaceAfter(float points) {
		put("spaceAfter", points);
	}

	/** Tab stops are kept as "position/alignment/leader" items split by spaces. */
	public void addTabStop(float position, int alignment, int leader) {
		put("tabs", (get("tabs") + " " + position + "/" + alignment + "/" + leader).trim());
	}

	/** The shading pattern, by its index; 0 is none. */
	public void setShading(int pattern) {
		put("shading", pattern);
	}

	public void clearTabStops() {
		put("tabs", "");
	}

	public void setAlignment(int alignment) {
		put("alignment", alignment);
	}

	public void setLineSpacingType(int type) {
		put("lineSpacingType", type);
	}

	public void setLineSpacingAt(float spacing) {
		put("lineSpacing", spacing);
	}

	public void setFirstLineIndentOfChar(float chars) {
		put("firstIndent", chars);
	}

	public void setLeftIndentOfChar(float chars) {
		put("leftIndent", chars);
	}
}
