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
