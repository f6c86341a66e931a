package application.workbooks.workbook;

import application.workbooks.workbook.documents.Document;

import java.io.Serializable;

/** Stand-in for the office application: a workbook's documents; a word-processor workbook holds one. */
public class Documents implements Serializable
{
	private final Document doc;

	public Documents(Document doc) {
		this.doc = doc;
	}

	public Document getActiveDocument() {
		return doc;
	}
}
