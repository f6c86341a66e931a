package application.workbooks.workbook.documents.document;

import application.workbooks.workbook.style.Attributes;

/** Stand-in for the office application: one level of a numbered or bulleted list. */
public class WordBulletLevel extends Attributes
{
	public void setType(int type) {
		put("type", type);
	}

	public void setLevelText(String text) {
		put("levelText", text);
	}

	public void setNumberStyle(int style) {
		put("numberStyle", style);
	}

	public void setStartAt(int start) {
		put("startAt", start);
	}

	public void setNumberAlignment(int alignment) {
		put("numberAlignment", alignment);
	}

	public void setNumberPosition(float position) {
		put("numberPosition", position);
	}

	public void setTabPosition(float position) {
		put("tabPosition", position);
	}

	public void setTextPosition(float position) {
		put("textPosition", position);
	}
}
