package application.workbooks.workbook.documents.document;

import application.workbooks.workbook.documents.Document;
import application.workbooks.workbook.style.font.FontAttribute;

/** Stand-in for the office application: a named field over a range of the text. */
public class DocumentField extends Span
{

	public DocumentField(Document doc, String name, long start, long end) {
		super(doc, name, start, end);
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
		doc.changed();
	}

	public TextRange getTextRange() {
		return new TextRange(doc, start, end);
	}

	public String getText() {
		return text();
	}

	public void setText(String text) {
		doc.edit(start, end, text, this, false);
	}

	public boolean isOnlyRead() {
		return lock != null;
	}

	/** A read-only field refuses edits of its text. */
	public void setOnlyRead(boolean onlyRead) {
		lock = onlyRead ? "" : null;
	}

	/** Gives the field's text a hidden font, or takes it away. */
	public void setHidden(boolean hidden) {
		FontAttribute font = new FontAttribute().copy();
		font.setHidden(hidden);
		doc.applyFont(start, end, font);
	}

	public void delete() {
		doc.deleteDocumentField(name);
	}
}
