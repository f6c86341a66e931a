package application.workbooks.workbook.documents.document;

import application.workbooks.workbook.documents.Document;
import application.workbooks.workbook.documents.document.section.BaseText;

/** Stand-in for the office application: a section of a document; the stand-in has one. */
public class Section
{
	private final Document doc;

	public Section(Document doc) {
		this.doc = doc;
	}

	public BaseText getBaseText() {
		return new BaseText(doc);
	}
}
