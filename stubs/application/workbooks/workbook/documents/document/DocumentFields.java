package application.workbooks.workbook.documents.document;

import application.workbooks.workbook.documents.Document;

/** Stand-in for the office application: a document's fields and its marker and type. */
public class DocumentFields
{
	private final Document doc;

	public DocumentFields(Document doc) {
		this.doc = doc;
	}

	public boolean existField(String name) {
		return doc.getDocumentField(name) != null;
	}

	public DocumentField insertDocumentField(TextRange range, String name) {
		doc.checkEditable();
		DocumentField field = new DocumentField(doc, name, range.getStartOffset(), range.getEndOffset());
		doc.spans.add(field);
		doc.changed();
		return field;
	}

	public String getDocMarker() {
		return doc.getDocMarker();
	}

	public void setDocMarker(String marker) {
		doc.setDocMarker(marker);
	}

	public String getDocType() {
		return doc.getDocType();
	}

	public void setDocType(String type) {
		doc.setDocType(type);
	}
}
