/*
 * Adapts the host office application's API to the plugin interface. Most public methods look up
 * the active document through app, perform one editing, field, revision, printing, saving or UI
 * operation, and report success as a boolean, turning exceptions into false. The constructor
 * registers the object as an application listener, so statusChanged receives host events for the
 * object's whole life. Two multi-step flows share private helpers: addAttachment builds an
 * attachment table and a new page of formatted fields, and setDocumentMultiField adds optional
 * fields, rebuilds numbered field series, fills values and tidies blank lines. Many helpers move
 * the shared document caret with setOffset and then act at doc.getOffset(), so the order of those
 * calls decides where text and fields land.
 */
package plugin;

import application.IApplication;
import application.Workbooks;
import application.commandbars.CommandBar;
import application.commandbars.CommandBarControl;
import application.event.ApplicationEvent;
import application.event.ApplicationListener;
import application.util.Dialogs;
import application.util.Utilities;
import application.workbooks.Workbook;
import application.workbooks.workbook.Shapes;
import application.workbooks.workbook.Tables;
import application.workbooks.workbook.documents.Document;
import application.workbooks.workbook.documents.document.BookMarks;
import application.workbooks.workbook.documents.document.DocumentField;
import application.workbooks.workbook.documents.document.DocumentFields;
import application.workbooks.workbook.documents.document.Paragraphs;
import application.workbooks.workbook.documents.document.Revisions;
import application.workbooks.workbook.documents.document.Section;
import application.workbooks.workbook.documents.document.TextRange;
import application.workbooks.workbook.documents.document.WordBulletLevel;
import application.workbooks.workbook.documents.document.WpSelection;
import application.workbooks.workbook.documents.document.bookmarks.BookMark;
import application.workbooks.workbook.documents.document.section.BaseText;
import application.workbooks.workbook.documents.document.wpshapes.WpShape;
import application.workbooks.workbook.print.Print;
import application.workbooks.workbook.shapes.LineFormat;
import application.workbooks.workbook.shapes.PatternFormat;
import application.workbooks.workbook.shapes.Shape;
import application.workbooks.workbook.style.border.BorderAttribute;
import application.workbooks.workbook.style.font.FontAttribute;
import application.workbooks.workbook.style.paragraph.ParagraphAttribute;
import application.workbooks.workbook.tables.Cell;
import application.workbooks.workbook.tables.Column;
import application.workbooks.workbook.tables.Columns;
import application.workbooks.workbook.tables.Row;
import application.workbooks.workbook.tables.Table;
import application.workbooks.workbook.tables.TableAttribute;

import java.awt.Color;
import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Vector;

import javax.net.ssl.HttpsURLConnection;
import javax.swing.JApplet;
import javax.swing.SwingUtilities;

/**
 * Holds the host application, its workbook collection, an applet reference and the connection
 * choice read by doSaveURL; all document state lives in the host, so every operation re-reads the
 * active workbook and document when it runs.
 */
public class ZGCPluginObject implements IPluginObject,ApplicationListener
{
	/**
	 * Workbook collection handed in by the constructor; close, saveAs(String) and createDocument
	 * use it, while most other methods reach workbooks through app.getWorkbooks() instead.
	 */
	private Workbooks workbooks;
	private IApplication app;
	private JApplet applet;
	
	//0: HttpURLConnection, 1: HttpsURLConnection
	private int connectionType = 0;

	/**
	 * Both references are assigned before the listener is registered, because statusChanged uses
	 * app and the host may call it as soon as registration happens.
	 */
	public ZGCPluginObject(IApplication app, Workbooks workbooks) {
		this.app = app;
		this.workbooks = workbooks;
		app.addApplicationListener(this);
		
	}

	public void setApplet(JApplet applet) {
		this.applet = applet;
	}

	public String getPluginVersion() {
		String plVersion = "";
		plVersion = "";
		return plVersion;
	}

	/**
	 * Writes text at the caret: the caret offset names a zero-length range and setText fills it.
	 * Any exception along the lookup chain or from the edit is swallowed and reported as false, so
	 * the caller cannot tell a missing document from a rejected edit.
	 */
	public boolean insertText(String text) 
	{
		try 
		{
			Document doc = app.getWorkbooks().getActiveWorkbook().getDocuments().getActiveDocument();
			long offset = doc.getOffset();
			TextRange range = doc.getRange(offset);
			range.setText(text);
			
			return true;
		}
		catch(Exception e) 
		{
			return false;
		}
	}

	/**
	 * Places the picture on the active workbook's shape layer rather than in the text flow. Each
	 * of the four ints is converted separately with unit code 2, and addPicture takes two corners,
	 * so the far corner is the converted origin plus the converted size; for example left 10 and
	 * width 20 give a right edge of changeToPixels(2, 10) + changeToPixels(2, 20).
	 */
	public boolean insertPicture(String pictureFile, int left, int top,int width, int height) {
		try 
		{
			Shapes shapes = app.getWorkbooks().getActiveWorkbook().getActiveShapes();
			
			float leftp = Utilities.changeToPixels(2, left);
			float topp = Utilities.changeToPixels(2, top);
			float widthp = Utilities.changeToPixels(2, width);
			float heightp = Utilities.changeToPixels(2, height);
			Shape shape = shapes.addPicture(pictureFile,leftp,topp,leftp+widthp,topp+heightp);
		
			shape.setLockRatio(false);
			return true;
		}
		catch(Exception e) {
			return false;
		}
	}

	/**
	 * Inserts the picture inline, always into the base text of section 0, using the caret offset
	 * as the position within that text; any failure returns false.
	 */
	public boolean insertPicture(String pictureFile) 
	{
		try 
		{
			Document doc = app.getWorkbooks().getActiveWorkbook().getDocuments().getActiveDocument();
			long offset = doc.getOffset();
			Section section = doc.getSection(0);
			BaseText baseText = section.getBaseText();
			baseText.insertPicture(offset, pictureFile);
		
			return true;
		}
		catch(Exception e) {
			return false;
		}		
	}

	/**
	 * Maps the argument to a revision view type: 0 gives view type 0, 1 gives view type 2, and
	 * every other value, negatives included, gives view type 1. printRevision applies the same
	 * mapping before printing.
	 */
	public boolean showRevision(int enable) {
		try 
		{
			Document doc = app.getWorkbooks().getActiveWorkbook().getDocuments().getActiveDocument();
			if(enable == 0)
			{
				Revisions revisions = doc.getRevisions();
				revisions.setViewType(0);
			}
			else if (enable == 1)
			{
				Revisions revisions = doc.getRevisions();
				revisions.setViewType(2);
			}
			else
			{
				Revisions revisions = doc.getRevisions();
				revisions.setViewType(1);
			}
			return true;
		}
		catch(Exception e) {
			return false;
		}
	}
	
	/**
	 * Closes the active workbook. The document is fetched before the null checks on workbooks, so
	 * when no document can be reached the chain throws and false is returned before the guard is
	 * evaluated.
	 */
	public boolean close() {
		try {
			
			Document doc = app.getWorkbooks().getActiveWorkbook().getDocuments().getActiveDocument();
			boolean flag = doc.isProtected();
			if(workbooks != null && workbooks.getActiveWorkbook() != null) {
				// For a protected document the modified flag is cleared before close(false), so
				// the host sees no pending changes when closing it; an unprotected document is
				// closed with true instead.
				if(flag){
					doc.unprotect("");
					app.getWorkbooks().getActiveWorkbook().setModifiedFlag(false);
					workbooks.getActiveWorkbook().close(false);
				}
				else{
					workbooks.getActiveWorkbook().close(true);
				}
			}
			return true;
			
		}
		catch(Exception e) {
			return false;
		}	
	}

	/**
	 * Inserts a row next to the caret's table row. type 1 and type 2 call insertRow with true and
	 * false respectively; any other type inserts nothing yet still returns true.
	 */
	public boolean addRow(int type) {
		try 
		{
			Document doc = app.getWorkbooks().getActiveWorkbook().getDocuments().getActiveDocument();
			 
			// Re-applies the current caret offset before the active table is queried, so the
			// lookup is made against that position.
			doc.setOffset(doc.getOffset());
			Tables tables = doc.getTables();
			Table table = tables.getActiveTable();
			Cell cell = doc.getRange(doc.getOffset()).getCell();
			// Returns false when the caret is not inside a table cell; both checks are needed
			// because either lookup can come back null.
			if(table == null || cell == null ) return false;
			int rowIndex  = cell.getRowIndex();
			System.out.println("" + rowIndex);	
			if(type == 1)  
			{				
				// The cell's row index is passed one lower; with the caret in row 3 the call
				// becomes insertRow(2, true).
				table.insertRow(rowIndex - 1,true);
			}
			else if(type == 2) 
			{			
				table.insertRow(rowIndex - 1,false);
			}
			return true;
		}
		catch(Exception e)
		{
			e.printStackTrace();
			return false;
		}
	}
	/**
	 * Deletes through the cell at the caret using mode 2 of Cell.delete; a caret outside any table
	 * yields a null cell and false.
	 */
	public boolean deleteRow() {
		try {

			Document doc = app.getWorkbooks().getActiveWorkbook().getDocuments().getActiveDocument();
		
			TextRange range = doc.getRange(doc.getOffset());
			Cell cell = range.getCell(); 
			if(cell == null) return false;
			cell.delete(2);
			return true;
		}
		catch(Exception e) {
			e.printStackTrace();
			return false;
		}
		
	}

	/**
	 * Works out the next attachment number from field names already in the document and passes the
	 * highest one to insertAttachment as the model. For each field passing the prefix test, the
	 * second piece of its split name is parsed as an integer; a piece that is not a number throws
	 * NumberFormatException and the method returns false.
	 */
	@Override
	public boolean addAttachment() {
		try
		{
			Vector<Integer> attId = new Vector<>();
			Document doc = app.getWorkbooks().getActiveWorkbook().getDocuments().getActiveDocument();
			DocumentField[] fieldArray = doc.getAllDocumentField();
			for(int i = 0; i < fieldArray.length; i++)
			{
				if(fieldArray[i].getName().startsWith(""))
				{
					attId.add(Integer.parseInt(fieldArray[i].getName().split("")[1]));
				}
			}
			// maxId starts at 0, so with no numbered fields the model id is built from 0 and the
			// new attachment is number 1; with numbers 1, 3 and 2 present maxId ends at 3 and the
			// new attachment is number 4.
			int maxId = 0;
			for(int j = 0; j < attId.size(); j++)
			{
				if(maxId < attId.get(j))
				{
					maxId = attId.get(j);
				}
			}
			System.out.println("" + maxId);
			if(maxId >= 0)
			{
				insertAttachment("" + maxId, maxId + 1);
				return true;
			}
			return false;
		}
		catch(Exception e)
		{
			e.printStackTrace();
			return false;
		}
	}

	/**
	 * Adds attachment number passAttId. When the model field exists, the new field goes on a new
	 * paragraph after it and the new page is built after the model's page; otherwise a two-column
	 * table is created first. Exceptions are not caught here and reach addAttachment's handler,
	 * leaving any edits already made in place.
	 */
	private void insertAttachment(String modelAttId, int passAttId)
	{
		DocumentField docField = null;
		Document doc = app.getWorkbooks().getActiveWorkbook().getDocuments().getActiveDocument();
		DocumentField modelField = doc.getDocumentField(modelAttId);
		if(modelField != null)
		{
			long endoffset = modelField.getTextRange().getEndOffset();
			// endOffset + 1 puts the new paragraph just past the model field's last character, so
			// the field itself is not split.
			doc.getRange(endoffset + 1).insertParagraph();
			// Inserts a placeholder space and steps the caret back one onto it, so the field
			// created next is anchored there; the else branch and insertAttachment(Document, ...)
			// repeat this pattern.
			doc.getRange(doc.getOffset()).insertTextAfter(" ");
			doc.setOffset(doc.getOffset() - 1);
			docField = doc.insertDocumentField("" + passAttId);
			docField.setText("");
			// The second piece of the model name gives the current attachment number, used to find
			// that attachment's page field; the break for the new page goes at a paragraph
			// inserted two characters past that field's end.
			int curAttId = Integer.parseInt(modelAttId.split("")[1]);
			docField = doc.getDocumentField("" + curAttId);
			doc.getRange(docField.getTextRange().getEndOffset() + 2).insertParagraph();
			long breakOffset = doc.getOffset();
			insertAttachment(doc, docField, breakOffset, passAttId);
		}
		else
		{
			// First attachment: two paragraphs are opened after the anchor field and the table is
			// built at the caret, which now sits on the second of them.
			modelField = doc.getDocumentField("");
			doc.getRange(modelField.getTextRange().getEndOffset() + 1).insertParagraph();
			doc.getRange(doc.getOffset()).insertParagraph();
			long offset = doc.getOffset();
			insertFjTable(offset);
			Tables tables = doc.getTables();
			Table table = tables.getTable("");
			// Cell (1,1) receives the label text with alignment 2 and a 16-point font; cell (1,2)
			// will hold the numbered list of attachment fields.
			Cell cell1 = table.getCell(1, 1);
			ParagraphAttribute para = cell1.getRange().getParagraphAttribute();
			para.setAlignment(2);
			cell1.getRange().setParagraphAttribute(para);
			cell1.getRange().setText("");
			FontAttribute font = cell1.getRange().getFontAttribute();
			font.setFontSize(16.0);
			font.setFontName("");
			cell1.getRange().setFontAttribute(font);
			Cell cell2 = table.getCell(1, 2);
			// The caret must be in cell (1,2) before the list call, because
			// WpSelection.setListNumber takes no range and acts on the current selection.
			doc.setOffset(cell2.getRange().getStartOffset());
			try
			{
				// Defines a single list level starting at 1 with number style 26 and tab and text
				// positions of 21.0; a failure here is only printed, so the attachment is still
				// inserted, just without numbering.
				WordBulletLevel[] listLevel = new WordBulletLevel[1];
				listLevel[0] = new WordBulletLevel();
				listLevel[0].setType(2);
				listLevel[0].setLevelText("");
				listLevel[0].setNumberStyle(26);
				listLevel[0].setStartAt(1);
				listLevel[0].setNumberAlignment(0);
				listLevel[0].setNumberPosition(0.0F);
				listLevel[0].setTabPosition(21.0F);
				listLevel[0].setTextPosition(21.0F);
				WpSelection.setListNumber(listLevel, false, 0, 2, 7);
			}
			catch(Exception e)
			{
				e.printStackTrace();
			}
			// Same placeholder-space step as above, this time at the start of cell (1,2), so the
			// first attachment field becomes the first list item.
			doc.getRange(cell2.getRange().getStartOffset()).setText(" ");
			doc.setOffset(doc.getOffset() - 1);
			docField = doc.insertDocumentField("" + passAttId);
			docField.setText("");
			DocumentField fyfField = doc.getDocumentField("");
			long breakOffset = 0L;
			// The new page starts after whichever anchor field is found: one character past the
			// first field's end, or two past the fallback field's end.
			if(fyfField != null)
			{
				doc.getRange(fyfField.getTextRange().getEndOffset() + 1).insertParagraph();
				breakOffset = doc.getOffset();
			}
			else
			{
				fyfField = doc.getDocumentField("");
				doc.getRange(fyfField.getTextRange().getEndOffset() + 2).insertParagraph();
				breakOffset = doc.getOffset();
			}
			insertAttachment(doc, docField, breakOffset, passAttId);
		}
	}

	//在分隔位置插入新页并写入附件的各个域
	private void insertAttachment(Document doc, DocumentField docField, long breakOffset, int passAttId)
	{
		// Builds the attachment page top-down: a break of type 4 at breakOffset, then three fields
		// named from passAttId, each on its own paragraph with its own spacing, alignment and
		// font, separated by spacer paragraphs with fixed line spacing.
		TextRange textRange = null;
		FontAttribute font = null;
		ParagraphAttribute para = null;
		// Every following step works relative to doc.getOffset(), so these calls must stay in this
		// order or fields land in the wrong paragraphs.
		doc.insertBreak(breakOffset, 4);
		doc.getRange(doc.getOffset()).insertText("");
		doc.setOffset(doc.getOffset() - 1);
		docField = doc.insertDocumentField("" + passAttId);
		docField.setText("");
		// The formatted range runs from two characters before the field to one after it, so the
		// characters around the field take the same 16-point font, zero indents and alignment 0.
		textRange = doc.getRange(docField.getTextRange().getStartOffset() - 2,
				docField.getTextRange().getEndOffset() + 1);
		font = textRange.getFontAttribute();
		font.setFontSize(16.0);
		font.setFontName("");
		textRange.setFontAttribute(font);
		para = textRange.getParagraphAttribute();
		para.setLineSpacingType(0);
		para.setAlignment(0);
		para.setFirstLineIndentOfChar(0.0F);
		para.setLeftIndentOfChar(0.0F);
		textRange.setParagraphAttribute(para);
		// Opens a spacer paragraph after the first field and gives it line spacing type 4 at 19.0,
		// a fixed gap between the first and second fields.
		doc.getRange(docField.getTextRange().getEndOffset() + 1).insertParagraph();
		para = doc.getRange(doc.getOffset()).getParagraphAttribute();
		para.setLineSpacingType(4);
		para.setLineSpacingAt(19.0F);
		doc.getRange(doc.getOffset()).setParagraphAttribute(para);
		doc.getRange(doc.getOffset()).insertParagraph();
		doc.getRange(doc.getOffset()).insertText(" ");
		doc.setOffset(doc.getOffset() - 1);
		// Second field, with alignment 1 and a 21-point font, larger than the 16-point fields
		// around it.
		docField = doc.insertDocumentField("" + passAttId);
		docField.setText("");
		textRange = doc.getRange(docField.getTextRange().getStartOffset(), docField.getTextRange().getEndOffset() + 1);
		para = textRange.getParagraphAttribute();
		para.setLineSpacingType(0);
		para.setAlignment(1);
		textRange.setParagraphAttribute(para);
		font = textRange.getFontAttribute();
		font.setFontSize(21.0);
		font.setFontName("");
		textRange.setFontAttribute(font);
		// Another spacer, this one at 4.0 with alignment 3, between the second and third fields.
		doc.getRange(docField.getTextRange().getEndOffset() + 1).insertParagraph();
		para = doc.getRange(doc.getOffset()).getParagraphAttribute();
		para.setLineSpacingType(4);
		para.setLineSpacingAt(4.0F);
		para.setAlignment(3);
		doc.getRange(doc.getOffset()).setParagraphAttribute(para);
		doc.getRange(doc.getOffset()).insertParagraph();
		doc.getRange(doc.getOffset()).insertText(" ");
		doc.setOffset(doc.getOffset() - 1);
		// Third field: alignment 3, a first-line indent of 2.0 characters and a 16-point font.
		docField = doc.insertDocumentField("" + passAttId);
		docField.setText("");
		textRange = doc.getRange(docField.getTextRange().getStartOffset(), docField.getTextRange().getEndOffset() + 1);
		para = textRange.getParagraphAttribute();
		para.setLineSpacingType(0);
		para.setAlignment(3);
		para.setFirstLineIndentOfChar(2.0F);
		textRange.setParagraphAttribute(para);
		font = textRange.getFontAttribute();
		font.setFontSize(16.0);
		font.setFontName("");
		textRange.setFontAttribute(font);
	}

	/**
	 * Creates and formats the attachment table at offset. Paragraph and font settings are applied
	 * to the insertion range first and the table is created from that same range; callers then
	 * address column 1 for the label and column 2 for the list. Exceptions are only printed, so
	 * the caller continues even if the table was not created or only partly formatted.
	 */
	protected void insertFjTable(long offset)
	{
		try
		{
			Document doc = app.getWorkbooks().getActiveWorkbook().getDocuments().getActiveDocument();
			TextRange tRange = doc.getRange(offset);
			ParagraphAttribute para = tRange.getParagraphAttribute();
			para.setLineSpacingType(0);
			tRange.setParagraphAttribute(para);
			FontAttribute font = tRange.getFontAttribute();
			font.setFontSize(16.0);
			font.setFontName("");
			tRange.setFontAttribute(font);
			Tables tables = doc.getTables();
			Table table = tables.addTable(tRange, 1, 2, "", 2, 0.0F);
			if(table != null)
			{
				BorderAttribute borderAttr = table.getBorderAttribute();
				// Each attribute object is read, changed and written back with its setter, the
				// same pattern used for fonts and paragraphs throughout this class.
				borderAttr.setBorderType(0);
				table.setBorderAttribute(borderAttr);
				TableAttribute tableAttribute = table.getTableAttribute();
				tableAttribute.setPreferredWidthMeasure(1);
				tableAttribute.setAlignment(1);
				table.setTableAttribute(tableAttribute);
				table.hideVoidFrame(false);
				Columns columns = table.getColumns();
				Cell cell1 = table.getCell(1, 1);
				doc.setOffset(cell1.getRange().getStartOffset());
				Column column = columns.getColumnByIndex(1);
				column.setColumnWidthMeasure(1);
				// Column widths are given in centimetres and converted to points: 2.94 cm for the
				// label column and 12.64 cm for the list column, 15.58 cm in total.
				float colWidth1 = Utilities.centimeterToPoint(2.94F);
				column.setColumnWidth(colWidth1);
				Cell cell2 = table.getCell(1, 1);
				doc.setOffset(cell2.getRange().getStartOffset());
				Column column2 = columns.getColumnByIndex(2);
				column2.setColumnWidthMeasure(1);
				float colWidth2 = Utilities.centimeterToPoint(12.64F);
				column2.setColumnWidth(colWidth2);
			}
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * Removes attachment attFieldId from the table and deletes its page. Nothing here is caught,
	 * so exceptions from any lookup or edit propagate to the caller.
	 */
	@Override
	public void deleteAttachment(String attFieldId)
	{
		Document doc = app.getWorkbooks().getActiveWorkbook().getDocuments().getActiveDocument();
		DocumentField modelField = doc.getDocumentField(attFieldId);
		if(modelField != null)
		{
			// Putting the caret at the field start makes the attachment table the active table for
			// the lookup below.
			doc.setOffset(modelField.getTextRange().getStartOffset());
			Tables tables = doc.getTables();
			Table table = tables.getActiveTable();
			System.out.println(table.getName());
			// Deletes the field together with the two characters past its end offset.
			doc.getRange(modelField.getTextRange().getStartOffset(), modelField.getTextRange().getEndOffset() + 2)
					.delete();
			Cell cell2 = table.getCell(1, 2);
			long cellLength = cell2.getRange().length();
			// A column-2 cell shorter than 2 characters is treated as having no entries left:
			// bullets are removed, the label cell is emptied and the whole table is deleted.
			if(cellLength < 2)
			{
				doc.setOffset(cell2.getRange().getStartOffset());
				WpSelection.removeBullets();
				Cell cell1 = table.getCell(1, 1);
				cell1.getRange().setText("");
				table.delete();
			}
			// The attachment number is recovered from the name and used to find the fields on that
			// attachment's page; the deleted span runs from 2 before the first to 2 after the
			// second, and backspace then removes the character before the caret.
			int curAttId = Integer.parseInt(attFieldId.split("")[1]);
			System.out.println("" + curAttId);
			DocumentField field1 = doc.getDocumentField("" + curAttId);
			DocumentField field2 = doc.getDocumentField("" + curAttId);
			long offset1 = field1.getTextRange().getStartOffset() - 2;
			long offset2 = field2.getTextRange().getEndOffset() + 2;
			doc.getRange(offset1, offset2).delete();
			backspace();
		}
	}

	/**
	 * Deletes the paragraphs returned for a zero-length range at the caret; a null paragraph list
	 * returns false.
	 */
	@Override
	public boolean deleteParagraph() {
		try {
			Document doc = app.getWorkbooks().getActiveWorkbook().getDocuments().getActiveDocument();
			TextRange range = doc.getRange(doc.getOffset());
			Paragraphs paragraphs = range.getParagraphs();
			if(paragraphs == null) return false;
			paragraphs.deleteParagraphs();
			return true;
		}
		catch(Exception e) {
			e.printStackTrace();
			return false;
		}
	}

	/**
	 * Deletes the table containing the caret, re-applying the caret offset first as addRow does
	 * before querying the active table; no active table gives false.
	 */
	@Override
	public boolean deleteTable() {
		try {
			Document doc = app.getWorkbooks().getActiveWorkbook().getDocuments().getActiveDocument();
			doc.setOffset(doc.getOffset());
			Tables tables = doc.getTables();
			Table table = tables.getActiveTable();
			if(table == null) return false;
			System.out.println(table.getName());
			table.delete();
			return true;
		}
		catch(Exception e) {
			e.printStackTrace();
			return false;
		}
	}

	/**
	 * Only acts when the host's active product type is 1; otherwise, or when no workbook or
	 * document is open, it returns false without changing anything.
	 */
	@Override
	public boolean acceptAllRevisions() {
		try {
			if(app.getActiveProductType() != 1) return false;
			Workbook book = app.getWorkbooks().getActiveWorkbook();
			if(book == null) return false;
			Document document = book.getDocuments().getActiveDocument();
			if(document == null) return false;
			document.acceptAllRevision();
			return true;
		}
		catch(Exception e) {
			e.printStackTrace();
			return false;
		}
	}

	@Override
	public boolean deleteAllComments() {
		return false;
	}

	/**
	 * Passes flag straight to the host's full-screen switch; only an exception gives false.
	 */
	@Override
	public boolean setPluginFullScreen(boolean flag) {
		try {
			app.setFullScreenVisible(flag);
			return true;
		}
		catch(Exception e) {
			e.printStackTrace();
			return false;
		}
	}

	/**
	 * true applies protection type 2 with the literal password and false unprotects with the same
	 * literal; openDocument and openDocumentRemote protect with the same type and password.
	 */
	public boolean enableProtect(boolean enable) {
		try
		{
			Document doc = app.getWorkbooks().getActiveWorkbook().getDocuments().getActiveDocument();
			if(enable) {
				 doc.protect(2, "");
			}
		    else {
				doc.unprotect("");
			}
			return true;
		}
		catch(Exception e) {
			return false;
		}
	}

	public boolean setUserName(String userName) {
		try
		{
			app.getOptions().setUserName(userName);
			return true;
		}
		catch(Exception e) {
			return false;
		}
		
	}

	/**
	 * No exception handling: a failure in the options lookup reaches the caller.
	 */
	public String getUserName() {
		
		return app.getOptions().getUserName();
		
	}

	/**
	 * Splits the text at the caret by inserting a paragraph mark there.
	 */
	public boolean insertParagraph() {
		
		try {
			Document doc = app.getWorkbooks().getActiveWorkbook().getDocuments().getActiveDocument();

			TextRange tRange = doc.getRange(doc.getOffset());
			tRange.insertParagraph();
			
			return true;
		}
		catch (Exception e) {
			
			e.printStackTrace();
			return false;
		}
		
	}

	@Override
	public boolean copy() {
		try {
			Document doc = app.getWorkbooks().getActiveWorkbook().getDocuments().getActiveDocument();
			TextRange tRange = doc.getSelectionRange();
			tRange.copy();
			return true;
		}
		catch (Exception e) {
			e.printStackTrace();
			return false;
		}
	}

	/**
	 * type 1 pastes with format mode 0 and type 2 with mode 1; any other type returns false before
	 * anything is pasted.
	 */
	@Override
	public boolean paste(int type) {
		try {
			Document doc = app.getWorkbooks().getActiveWorkbook().getDocuments().getActiveDocument();
			TextRange range = doc.getSelectionRange();
			if(type == 1)
			{
				range.pasteAndFormat(0);
				return true;
			}
			if(type != 2)
			{
				return false;
			}
			range.pasteAndFormat(1);
			return true;
		}
		catch (Exception e) {
			e.printStackTrace();
			return false;
		}
	}

	/**
	 * The same string is used as both font name and font family for the whole selection.
	 */
	@Override
	public boolean setFont(String type) {
		try {
			Document doc = app.getWorkbooks().getActiveWorkbook().getDocuments().getActiveDocument();
			TextRange range = doc.getSelectionRange();
			FontAttribute font = range.getFontAttribute();
			font.setFontName(type);
			font.setFontFamily(type);
			range.setFontAttribute(font);
			return true;
		}
		catch (Exception e) {
			e.printStackTrace();
			return false;
		}
	}

	@Override
	public boolean setFontSize(double size) {
		try {
			Document doc = app.getWorkbooks().getActiveWorkbook().getDocuments().getActiveDocument();
			TextRange range = doc.getSelectionRange();
			FontAttribute font = range.getFontAttribute();
			font.setFontSize(size);
			range.setFontAttribute(font);
			return true;
		}
		catch (Exception e) {
			e.printStackTrace();
			return false;
		}
	}

	/**
	 * Refuses to rename onto a name already in use. If oldName is not found, the null lookup
	 * result makes setName throw, which is caught, so false covers both the clash and the missing
	 * field.
	 */
	@Override
	public boolean renameDocField(String oldName, String newName) {
		try {
			Document doc = app.getWorkbooks().getActiveWorkbook().getDocuments().getActiveDocument();
			DocumentField docField = doc.getDocumentField(newName);
			if(docField != null)
			{
				return false;
			}
			docField = doc.getDocumentField(oldName);
			docField.setName(newName);
			return true;
		}
		catch (Exception e) {
			e.printStackTrace();
			return false;
		}
	}

	/**
	 * Deletes the single character before the caret: with the caret at offset 5 the range 4..5 is
	 * removed. At offset 0 there is nothing before the caret and false is returned.
	 * deleteAttachment, deleteSpaceLine and deleteJjCd call it after range deletions to remove one
	 * more character.
	 */
	public boolean backspace() {
		
		try {
			Document doc = app.getWorkbooks().getActiveWorkbook().getDocuments().getActiveDocument();
			if (doc.getOffset() <= 0){
				return false;
			}
			
			TextRange range = doc.getRange(doc.getOffset()-1, doc.getOffset());
			range.delete();
			return true;
		}
		catch(Exception e) {
			return false;
		}
		
	}

	/**
	 * Returns section 0's base text from offset 0 to its end offset; other sections are not read,
	 * and failures are not caught.
	 */
	public String getText() {
		Document doc = app.getWorkbooks().getActiveWorkbook().getDocuments().getActiveDocument();
		Section section = doc.getSection(0);
		BaseText baseText = section.getBaseText();
		TextRange range = baseText.getRange(0,baseText.getEndOffset());
		return range.getText();
	}

	/**
	 * Enables or disables every sub-control under the control at index 5 of the named command bar,
	 * then sets host action 397 to the same state, so the menu items and the action change
	 * together.
	 */
	@Override
	public boolean enableRevisionAcceptCommand(boolean enable) {
		try
		{
			CommandBar bar = app.getCommandBars().getCommandBar("");
			CommandBarControl control = bar.getControls().getControl(5);
			CommandBarControl[] allControls = control.getControls().getAllControls();
			for(int i = 0; i < allControls.length; i++)
			{
				System.out.println(allControls[i].getText());
				allControls[i].setEnabled(enable);
			}
			app.setActionEnable(397, enable);
			return true;
		}
		catch(Exception e) {
			return false;
		}
	}

	/**
	 * Same pattern as enableRevisionAcceptCommand, for the control at index 6 and actions 681 and
	 * 398.
	 */
	@Override
	public boolean enableRevisionRejectCommand(boolean enable) {
		try
		{
			CommandBar bar = app.getCommandBars().getCommandBar("");
			CommandBarControl control = bar.getControls().getControl(6);
			CommandBarControl[] allControls = control.getControls().getAllControls();
			for(int i = 0; i < allControls.length; i++)
			{
				System.out.println(allControls[i].getText());
				allControls[i].setEnabled(enable);
			}
			app.setActionEnable(681, enable);
			app.setActionEnable(398, enable);
			return true;
		}
		catch(Exception e) {
			return false;
		}
	}

	public boolean enableRevision(boolean enable) {
		try
		{
			setRevisionStatus(enable);
			return true;
		}
		catch(Exception e) {
			return false;
		}	
	}

	@Override
	public void setRevisionStatus(boolean enable){
		return;
	}
	
	/**
	 * The four move methods call WpSelection statically with arguments 1 and 0, acting on the
	 * host's current selection without looking up a document; failures are printed and reported as
	 * false.
	 */
	public boolean moveUp() {
		
		try {
			WpSelection.moveUp(1, 0);
			return true;
		}
		catch(Exception e) {
			e.printStackTrace();
			return false;
		}
		
	}
	
	public boolean moveDown() {
		
		try {
			
			WpSelection.moveDown(1, 0);
			return true;
		}
		catch(Exception e) {
			e.printStackTrace();
			return false;
		}
		
	}

	public boolean moveLeft() {
		
		try {
			
			WpSelection.moveLeft(1, 0);
			return true;
		}
		catch(Exception e) {
			e.printStackTrace();
			return false;
		}
		
	}

	public boolean moveRight() {
		
		try {
			
			WpSelection.moveRight(1, 0);
			return true;
		}
		catch(Exception e) {
			e.printStackTrace();
			return false;
		}
				
	}

	/**
	 * With no workbooks reference or no active workbook nothing is saved, yet true is still
	 * returned; only an exception from saveAs gives false.
	 */
	public boolean saveAs(String fileName) 
	{
		try
		{
			if(workbooks != null && workbooks.getActiveWorkbook() != null)
			{
				workbooks.getActiveWorkbook().saveAs(fileName);
			}
			return true;
		}
		catch(Exception e) {
			return false;
		}
		
	}
	
	/**
	 * Calls saveAs(true) on the active workbook reached through app; as with saveAs(String), true
	 * is returned when there is nothing to save.
	 */
	public boolean saveAs() {

		
		try
		{
			if(app != null && app.getWorkbooks().getActiveWorkbook() != null)
			{
				app.getWorkbooks().getActiveWorkbook().saveAs(true);
			}
			return true;
		}
		catch(Exception e) {
			return false;
		}
	}
	
	/**
	 * Uploads the active workbook in a format chosen from fileName. The lower-cased name is split
	 * and the second piece compared with known suffixes: 'doc' among others gives type 1, 'pdf' 2
	 * and 'txt' 5, while a piece matching none keeps type 0. Any exception, such as a name with
	 * too few pieces, returns false.
	 */
	public boolean saveURL(String URL,String fileName) {
		
		try 
		{
			int type = 0;
			fileName = fileName.toLowerCase();
			String[] suffix = fileName.split("");
			
			if(suffix[1].equals(""))
			{
				type = 0;
			}
			else if(suffix[1].equals("doc")||suffix[1].equals("")||suffix[1].equals(""))
			{
				type = 1;
			}
			else if(suffix[1].equals("pdf"))
			{
				type = 2;
			}
			else if(suffix[1].equals(""))
			{
				type = 3;
			}
			else if(suffix[1].equals(""))
			{
				type = 4;
			}
			else if(suffix[1].equals("txt"))
			{
				type = 5;
			}
			else if(suffix[1].equals("") || suffix[1].equals("") || suffix[1].equals("")) 
			{
				type = 6;
			}
			else if(suffix[1].equals("") || suffix[1].equals("") || suffix[1].equals("")) 
			{
				type = 7;
			}
			else if(suffix[1].equals("")) 
			{
				type = 8;
			}
			
			System.out.println("" + type);
				
			// Success means doSaveURL returned a response body; any body, even an empty one,
			// counts as success.
			if(doSaveURL(URL,type) == null)
			{
				return false;
			}
			return true;
		}
		catch(Exception e) 
		{
			return false;
		}

	}
	/**
	 * Posts the serialized workbook to serverURL and returns the response body, or null on any
	 * failure; the finally block disconnects whenever a connection was opened.
	 */
	private String doSaveURL(String serverURL,int type) {
		HttpURLConnection connection = null;
		
		try
		{
			URL url = null;

			// All spaces are removed from the URL. If the prefix test fails, url stays null and
			// openConnection throws, which ends in the catch and a null result.
			serverURL = serverURL.replace(" ", "");
			if(serverURL.toLowerCase().startsWith(""))
			{
				url = new URL(serverURL);
			}
			
			// connectionType 0 uses the connection as a plain HttpURLConnection; any other value
			// casts to HttpsURLConnection, which throws ClassCastException unless the URL's scheme
			// produced an HTTPS connection.
			if(connectionType == 0) {
				connection = (HttpURLConnection) url.openConnection();
			}
			else {
				connection = (HttpsURLConnection) url.openConnection();
			}

			// Output must be enabled and the method and request properties set before
			// getOutputStream, since obtaining the output stream connects and headers can no
			// longer be changed afterwards.
			connection.setDoInput(true);
			connection.setDoOutput(true);
			connection.setRequestMethod("");
			connection.setUseCaches(false);
			
			
			connection.setRequestProperty("", "");
			connection.setRequestProperty("", "");
			connection.setRequestProperty("", "");
	
			DataOutputStream dos = new DataOutputStream(connection.getOutputStream());
			
			Workbook book = app.getWorkbooks().getActiveWorkbook();
            // The host serializes the workbook in the format given by type, the code chosen in
            // saveURL.
            byte[] content = app.getWorkbooks().getWorkbookAsByteArray(book,type);
            
            int len = 0;
            if(content != null)
            	len = content.length;
			
            dos.write(content, 0, len);
            dos.close();
			
			// Reading the response completes the exchange; lines are joined without their line
			// breaks, so a reply of 'a' then 'b' comes back as 'ab'.
			InputStream inStream = connection.getInputStream();
			BufferedReader in = new BufferedReader(new InputStreamReader(inStream));
			StringBuffer bufferStr = new StringBuffer();
			
			String line = "";
			while ((line = in.readLine()) != null) 
			{
				bufferStr.append(line);
			}
			in.close();
			// The workbook is marked saved only after both the upload and the response read have
			// succeeded.
			book.setSaved(true);
			System.out.println("");
			return bufferStr.toString();
			
		} 
		catch (Exception e) 
		{
			e.printStackTrace();
			System.out.println("");
			return null;
		}
		finally
		{
			if(connection != null)
			{
				connection.disconnect();
			}
		}

         
	}
	


	/**
	 * Creates a new workbook of kind 0 or 2 when type matches one of the two groups of literal
	 * names; any other name creates kind 1, and a null type throws and returns false.
	 */
	public boolean createDocument(String type) {
		
		try
		{
			if(type.equals("") || type.equals("") || type.equals(""))
			{
			   workbooks.addWorkbook(0);
			}
			else if(type.equals("") || type.equals("")  || type.equals("")) {
				workbooks.addWorkbook(2);
		    }
			else
			{
			   workbooks.addWorkbook(1);  
			}
			return true;
		}
		catch(Exception e) 
		{
			return false;
		}
	}

	/**
	 * Opens fileName, then forces protection to match readOnly: protection type 2 with the literal
	 * password is added if missing or removed if present. The result comes from whether fileName
	 * exists as a local file, not from whether the workbook opened, so a workbook opened from a
	 * name that is not a local path still returns false.
	 */
	@Override
	public boolean openDocument(String fileName, boolean readOnly) {
		try
		{
			Workbook workbook = app.getWorkbooks().openWorkbook(fileName);
			if(workbook != null){
				Document doc = workbook.getDocuments().getActiveDocument();
				if(readOnly)
				{
					if(!doc.isProtected())
					{
						doc.protect(2,"");
					}
				}
				else
				{
					if(doc.isProtected())
					{
						doc.unprotect("");
					}
				}
			}
			File file = new File(fileName);
			if(file.exists())
			{
				return true;
			}
			return false;
		}
		catch(Exception e) {
			return false;
		}
	}

	/**
	 * Prints through the active document's Print object with its current settings.
	 */
	public boolean print() {
		
		try {
			Document document = app.getWorkbooks().getActiveWorkbook().getDocuments().getActiveDocument();
			Print print = document.getPrint();
			print.print();
			return true;
		}
		catch(Exception e) {
			return false;
		}
		
	}
	
	/**
	 * Sets the revision view with the same mapping as showRevision and pairs it with a print item:
	 * 0 gives view 0 and item 2, 1 gives view 2 and item 0, any other value view 1 and item 0;
	 * printing follows.
	 */
	public boolean printRevision(int enable) {
		
		try {
			Document document = app.getWorkbooks().getActiveWorkbook().getDocuments().getActiveDocument();
			Print print = document.getPrint();
			if(enable == 0)
			{
				Revisions revisions = document.getRevisions();
				revisions.setViewType(0);
				print.setPrintItem(2);
			}
			else if (enable == 1)
			{
				Revisions revisions = document.getRevisions();
				revisions.setViewType(2);
				print.setPrintItem(0);
			}
			else
			{
			    Revisions revisions = document.getRevisions();
			    revisions.setViewType(1);
			    print.setPrintItem(0);
			}
			print.print();
			return true;
		}
		catch(Exception e) {
			return false;
		}
	}


	public String getClipboardContent() {
		
		
		return null;
	}

	/**
	 * true shows and docks the toolbars at indices 0, 2 and 1; false hides every toolbar through
	 * one host call, so hiding reaches more bars than showing does.
	 */
	public boolean setToolbarAllVisible(boolean enable) {
		
		try {
			if(enable) 
			{
				CommandBar firstBar = app.getCommandBars().getCommandBarForToolBar(0);
				CommandBar secondBar = app.getCommandBars().getCommandBarForToolBar(2);
				CommandBar thirdBar = app.getCommandBars().getCommandBarForToolBar(1);
			
				firstBar.setVisible(true);
				firstBar.setFloating(false);
				secondBar.setVisible(true);
				secondBar.setFloating(false);
				thirdBar.setVisible(true);
				thirdBar.setFloating(false);
			}
			else
			{
			   app.setAllToolbarVisible(false);
			}
			return true;
		}
		catch(Exception e) {
			return false;
		}
	}

	/**
	 * Toggles host action 21; together the two branches pass enable through unchanged.
	 */
	public boolean enableCopy(boolean enable) {
		try 
		{
			if(enable)
			{
				app.setActionEnable(21, true);
			}
			else
			{
				app.setActionEnable(21, false);
			}
			return true;
		}
		catch(Exception e) {
			return false;
		}
	}
	
	/**
	 * Same as enableCopy, for host action 20.
	 */
	public boolean enableCut(boolean enable) {
		try 
		{
			if(enable)
			{
				app.setActionEnable(20, true);
			}
			else
			{
				app.setActionEnable(20, false);
			}
			return true;
		}
		catch(Exception e) {
			return false;
		}
	}
	
	public boolean insertPictureAsBarcode(String pictureFile, int left, int top,int width, int height) {
		
		return false;
	}

	public boolean isEditable() {
		return false;
	}

	public void setEditable(boolean editable) {
		
	}

	/**
	 * General form of enableCopy and enableCut: any host action id can be switched here, and
	 * failures are printed and reported as false.
	 */
	public boolean setActionEnable(int actionId, boolean enable) {
		try
		{
			app.setActionEnable(actionId, enable);
			return true;
		}
		catch(Exception e) 
		{
			e.printStackTrace();
			return false;
		}
	}

	public boolean setModifiedFlag(boolean flag) {
		
		return false;
	}

	public boolean setFileListCount(int count) {
		
		return false;
	}

	public void setZoomRadio(int zoomValue) {
	}

	public float getZoomRadio() {
		return 0.0F;
	}
	
	public void setCompositeEnable(String cmpName, boolean isEnable)
	{
	}

	public void setMetaData(String id, String val)
	{
	}

	public String getMetaData(String id) {
		return null;
	}
	
	/**
	 * Refuses duplicates: an existing id returns false without inserting. Otherwise the host
	 * inserts the field at its current position, which the helpers in this class set with
	 * setOffset beforehand.
	 */
	public boolean insertDocumentField(String id) {
		
		try
		{
			Document doc = app.getWorkbooks().getActiveWorkbook().getDocuments().getActiveDocument();
			if(IsExisitField(id))
			{
				return false;
			}
			doc.insertDocumentField(id);
			return true;
		}
		catch(Exception e) {
			return false;
		}
	}
	
	/**
	 * Exceptions count as not found, so a missing document makes this return false rather than
	 * fail.
	 */
	public boolean IsExisitField(String fieldId) {
		
		try 
		{
			Document doc = app.getWorkbooks().getActiveWorkbook().getDocuments().getActiveDocument();	
			return doc.getDocumentFields().existField(fieldId);
		}
		catch(Exception e) {
			return false;
		}
		
		
	}
	
	/**
	 * Read-only fields are left untouched and reported as false; an unknown id fails on the null
	 * lookup and also gives false.
	 */
	public boolean setDocumentField(String id, String value) {
		
		try 
		{
			Document doc = app.getWorkbooks().getActiveWorkbook().getDocuments().getActiveDocument();	
			DocumentField field = doc.getDocumentField(id);
			if(field.isOnlyRead())
			{
				return false;
			}
			field.setText(value);
			return true;
		} 
		catch(Exception e) 
		{			
			return false;
		}
		
	}

	/**
	 * Checks that the field exists before deleting, so an unknown id gives false without calling
	 * deleteDocumentField.
	 */
	@Override
	public boolean deleteDocumentField(String id) {
		
		try 
		{
			Document doc = app.getWorkbooks().getActiveWorkbook().getDocuments().getActiveDocument();	
			DocumentField docField = doc.getDocumentField(id);
			if(docField == null)
			{
				return false;
			}
			doc.deleteDocumentField(id);
			return true;
		} 
		catch(Exception e) 
		{
			e.printStackTrace();
			return false;
		}
	}

	/**
	 * enable true makes the field visible and false hides it; an unknown id fails on the null
	 * lookup and returns false.
	 */
	@Override
	public boolean showDocumentField(String id, boolean enable) {
		
		try 
		{
			Document doc = app.getWorkbooks().getActiveWorkbook().getDocuments().getActiveDocument();	
			DocumentField field = doc.getDocumentField(id);
			if(enable)
			{
				field.setHidden(false);
			}
			else
			{
				field.setHidden(true);
			}
			return true;
		} 
		catch(Exception e) 
		{
			return false;
		}
	}
	
	/**
	 * Uncaught: an unknown id fails on the null field and the exception reaches the caller.
	 */
	public String getDocumentFieldValue(String id) {
		
		Document doc = app.getWorkbooks().getActiveWorkbook().getDocuments().getActiveDocument();	
		DocumentField documentField = doc.getDocumentField(id);
		return documentField.getText();
		
		
	}
	
	/**
	 * Changes the read-only state only for a field that already has text; a field with no text is
	 * left as is, a message dialog is shown, and true is still returned.
	 */
	public boolean enableDocumentField(String id,boolean enable) {
		try {
			Document doc = app.getWorkbooks().getActiveWorkbook().getDocuments().getActiveDocument();	
			DocumentField documentField = doc.getDocumentField(id);
			
			if(documentField.getText().length() > 0) 
			{
				if(enable) 
				{
					documentField.setOnlyRead(false);			
				}
				else
				{
					documentField.setOnlyRead(true);
				}
			}
			else
			{
				Dialogs.showMessageDialog("");
			}
			return true;
		}
		catch(Exception e) {
			return false;
		}
	}
	
	/**
	 * Clears the field, moves the caret to where its range now starts and inserts the file or URL
	 * there with mode 2, so the inserted content takes the place of the field's old text.
	 */
	public boolean insertDocument(String id,String fileNameURL) {
		try 
		{
			Document doc = app.getWorkbooks().getActiveWorkbook().getDocuments().getActiveDocument();	
			DocumentField documentfield = doc.getDocumentField(id);
			documentfield.setText("");
			TextRange range = documentfield.getTextRange();
			
			doc.setOffset(range.getStartOffset());
			doc.insertDocument(2, fileNameURL, "", false);
			return true;
		}
		catch(Exception e) {
			return false;
		}
	}
	
	/**
	 * position 1 puts the caret one before the field, 2 one past its end, 3 at its start and 4 at
	 * its end; for a field spanning 10 to 15 these give 9, 16, 10 and 15. Position 1 fails when
	 * the field starts at 0, and any other position leaves the caret where it was but still
	 * refreshes and returns true.
	 */
	public boolean cursorToDocumentField(String id,int position) {
		
		try 
		{
			Document doc = app.getWorkbooks().getActiveWorkbook().getDocuments().getActiveDocument();	
			DocumentField field = doc.getDocumentField(id);
			switch (position) {
			case 1:
				if(field.getTextRange().getStartOffset() > 0) 
				{
					doc.setOffset(field.getTextRange().getStartOffset() - 1);
				}
				else
				{
					return false;						
				}
				break;
			case 2:
				doc.setOffset(field.getTextRange().getEndOffset() + 1);
				break;
			case 3:
				doc.setOffset(field.getTextRange().getStartOffset());
				break;
			case 4:
				doc.setOffset(field.getTextRange().getEndOffset());
				break;
			default:
				break;
				
			}
			doc.refresh();
			return true;
		}
		catch(Exception e) {
			e.printStackTrace();
			return false;
		}
		
		
		
	}
	
	public boolean setCellProtected(String tableName, int row, int column, boolean isProtected) {
		
		return false;
	}
	
	public boolean showRevisionAuthor(String author, boolean bShow) 
	{
		return false;
	}
	
	public String getCustomInfo(String infoName)
	{
		return null;
	}
	
	public void setCustomInfo(String infoName, String info) 
	{
	}
	
	public void addDoc(int booktype, String filePath, String TBName, int TBIndex, boolean pageFormat, boolean header)
	{
	}
	public void offsetAddDoc(int booktype, String filePath, String TBName, boolean pageFormat)
	{
	}
	
	public String getName()
	{
		return null;
	}
	
	public boolean IsModified() 
	{
		return false;
	}
	
	public boolean isExistWorkbook() {
		return false;
	}
	
	public void scrollByBlock(int barType, int direction) 
	{
	}
	
	public boolean   insertTable(String tableName,int columnCount,int rowCount)
	{
		return false;
	}
	public boolean   removeTable(String tableName)
	{
		return false;
	}
	
	public boolean  setRowHeight(String tableName,int rowNum,double height)
	{
		return false;
	}
	public boolean  setColumnWidth(String tableName,int columnNum,double width)
	{
		return false;
	}
	
	public boolean   cursorToCell(String tableName,int rowNum,int column)
	{
		return false;
	}
	
	public void printDialog() {
		
	}
	
	/**
	 * Switches the six host actions this method groups to the same state together; failures are
	 * only printed and no result is returned.
	 */
	public void setSaveEnable(boolean flag){
		try {
			if(app!=null){
			app.setActionEnable(6, flag);
			app.setActionEnable(4, flag);
			app.setActionEnable(7, flag);
			app.setActionEnable(5, flag);
			app.setActionEnable(656, flag);
			app.setActionEnable(8, flag);
			}
		} 
		catch(Exception e) 
		{
			e.printStackTrace();
		}
	}
	
	public void setPenColorWitharg(int red, int green, int blue) {
	}
	
	public void insertBarCode(String msg, double left, double top, double right, double buttom, String imgName)
    {
    }
	
	
	
	//根据传入的id列表，按前缀重建文档中的同名系列域
	protected void insertNewFieldId(String[] fieldId,String preField)
	{
		// Keeps the numbered field series preField1, preField2, ... in step with the supplied ids.
		// passCount counts ids carrying the prefix and modelCount the fields already carrying it;
		// when no field exists yet, a bookmark named preField marks where the series goes.
		int modelCount = 0;
		int passCount = 0;
		BookMarks bmks = null;
		BookMark bmk = null;
		//获取参数列表的个数
		for(int i = 0; i < fieldId.length; i++){
			if(fieldId[i].startsWith(preField)){
				passCount++;
			}
		}
		
		//获取存在的域个数
		Document doc = app.getWorkbooks().getActiveWorkbook().getDocuments().getActiveDocument();
		DocumentField[] fieldArray = doc.getAllDocumentField();
		for(int j = 0;j < fieldArray.length;j++)
		{
			if(fieldArray[j].getName().startsWith(preField))
			{
				modelCount ++;	
			}
		}
		
		bmks = doc.getBookmarks();
		// With no existing fields the series is created at the bookmark named preField, provided
		// the bookmark exists and at least one id was supplied; this path does not remove the
		// bookmark.
		if(modelCount == 0){
			bmk = bmks.getBookmark(preField);
			if(bmk != null && passCount != 0)
				insertField(passCount,preField,bmk);
			return;
		}
		// Equal counts are taken as an up-to-date series: names are not compared and nothing
		// changes.
		if(passCount == modelCount){			
			return;
		}
		else{			
			// A bookmark is placed one past the end of the last field, preField + modelCount,
			// before the old series is deleted, so the new series is inserted where the old one
			// ended; with modelCount 3 it anchors after preField3.
			cursorToDocumentField(preField + modelCount,2);
			bmk = bmks.addBookmark(doc.getRange(doc.getOffset()), preField);			
		}	
		//删除 preField 开头的字段
		deleteAllFieldByName(preField);
		//如果插入个数为0 则结束
		if(passCount == 0) return;
			
		//用bmk插入参数个数的field
		insertField(passCount,preField,bmk);
		
		//删除bmk
		bmks.remove(preField);
	}
	
	/**
	 * Silent form of backspace: deletes the character before the caret when there is one and
	 * ignores every failure.
	 */
	private void backField()
	{
		try
		{
			Document doc = app.getWorkbooks().getActiveWorkbook().getDocuments().getActiveDocument();
			TextRange range = null;
			if(doc.getOffset() > 0)
			{
				range = doc.getRange(doc.getOffset() - 1, doc.getOffset());
				range.delete();
			}
		}
		catch(Exception e)
		{
			//ignore
		}
	}
	
	//删除preField开头的字段文件
	private void deleteAllFieldByName(String name)
	{
		// The field array is fetched once before the loop, so deletions inside it do not change
		// which fields are visited. For each match the caret goes one past the field's end,
		// backField removes the character between endOffset and endOffset + 1, and then the field
		// itself is deleted.
		Document doc = app.getWorkbooks().getActiveWorkbook().getDocuments().getActiveDocument();
		DocumentField[] fieldArray = doc.getAllDocumentField();
		for(int j = 0;j < fieldArray.length;j++)
		{
			if(fieldArray[j].getName().startsWith(name))
			{
				cursorToDocumentField(fieldArray[j].getName(),2);
				backField();
				deleteDocumentField(fieldArray[j].getName());
			}
		}
	}
	
	//在bmk结束位置，插入后序字段名
	private void insertField(int passCount,String preField,BookMark bmk)
	{
		// Writes the separator text at the bookmark first, then creates fields preField1 to
		// preField + passCount: the first over the one-character range at the bookmark's end
		// position, each later one one character past the end of the field before it. With
		// passCount 3, preField2 follows preField1 and preField3 follows preField2.
		Document doc = app.getWorkbooks().getActiveWorkbook().getDocuments().getActiveDocument();
		DocumentFields fields = doc.getDocumentFields();
		insertTextAtBookmark(passCount,preField);
		TextRange range = null;
		int fieldNumber = 0;//域的编号
		for(int i = 0; i < passCount; i++)
		{
			if(i == 0)
			{
				doc.setOffset(bmk.getEndPosition2());
				range = doc.getRange(bmk.getEndPosition2(),bmk.getEndPosition2() + 1);		
			}
			else
			{			
				cursorToDocumentField(preField+ i ,2);
				range = doc.getRange(doc.getOffset(),doc.getOffset() +  1);
			}		
			fieldNumber = i +1;
			String fieldName = preField + fieldNumber;
			fields.insertDocumentField(range, fieldName);
		}	
	}
	
	//在bmk结束位置插入文字 bmkName 文字
	private void insertTextAtBookmark(int count,String bmkName)
	{
		try
		{
			// Builds count pieces of text, the last taken from a separate branch, and inserts them
			// at the bookmark's end position; insertField then anchors each field on a
			// one-character range within this text. Failures, such as a missing bookmark, are only
			// printed.
			String text = "";
			for(int i = 0; i < count; i++)
			{
				if(i == count - 1)
				{
					if(!bmkName.equals("")){
						text = text+"";
					}	
					else{
						text = text+"";
					}				
				}
				else{
					if(!bmkName.equals("")){
						text = text+"";
					}
					else{
						text = text+"";
					}
				}
			}
			Document doc = app.getWorkbooks().getActiveWorkbook().getDocuments().getActiveDocument();
			BookMarks bmks = doc.getBookmarks();
			BookMark bmk = bmks.getBookmark(bmkName);
			TextRange range = doc.getRange(bmk.getEndPosition2());			
			range.insertText(text);
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * Opens the print dialog after setting how hidden text and overlay items print, with
	 * hidden-text display switched on first. A non-zero flag switches to overlay printing; zero
	 * turns printing of hidden text on and of formatted hidden text off.
	 */
	@Override
	public void tdPrint(int flag) {
		try {
			app.getOptions().showHiddenText(true);
			final Document document = app.getWorkbooks().getActiveWorkbook().getDocuments().getActiveDocument();
			if(flag != 0)
			{
				System.out.println("");
				setOverlayPrint();
			}
			else
			{
				System.out.println("");
				app.getOptions().setPrintHideText(true);
				app.getOptions().setPrintFormattedHideText(false);
			}
			// The dialog must run on the Swing event thread; from any other thread invokeAndWait
			// runs it there and blocks until the dialog and any reset have finished, so settings
			// are not restored while the dialog is still open.
			boolean isDispatch = SwingUtilities.isEventDispatchThread();
			if(isDispatch)
			{
				app.getDialogs().showPrintDialog(null, document.getPrint());
				// Only flag 1 restores the overlay changes after the dialog; other non-zero flags
				// leave white borders and unprinted red shapes in place.
				if(flag == 1)
				{
					resetTable();
				}
			}
			else
			{
				SwingUtilities.invokeAndWait(new Runnable() {
					@Override
					public void run() {
						app.getDialogs().showPrintDialog(null, document.getPrint());
						if(flag == 1)
						{
							resetTable();
						}
					}
				});
			}
		}
		catch(Exception e) {
			e.printStackTrace();
		}
	}

	/** Overlay printing: the red-outlined shapes and red table borders print no more, hidden text does. */
	protected void setOverlayPrint()
	{
		// Shapes are matched by exact equality with Color.red, so a near-red outline is left
		// alone; resetTable uses the same test to undo this.
		Document document = app.getWorkbooks().getActiveWorkbook().getDocuments().getActiveDocument();
		WpShape[] shapes = document.getShapes().getAllShapes();
		for(int i = 0; i < shapes.length; i++)
		{
			WpShape shape = shapes[i];
			if(shape != null)
			{
				LineFormat lineFormat = shape.getLineFormat();
				PatternFormat patternFormat = lineFormat.getPatternFormat();
				if(patternFormat.getColor().equals(Color.red))
				{
					shape.setPrintShape(false);
				}
			}
		}
		// Table borders in pure red (255, 0, 0) are turned white for printing.
		replaceBorderColor(255, 0, 0, Color.WHITE);
		app.getOptions().setPrintHideText(true);
		app.getOptions().setPrintFormattedHideText(true);
	}

	//将边框颜色为(r,g,b)的单元格边框改为color
	private void replaceBorderColor(int r, int g, int b, Color color)
	{
		// Rows are fetched with a 0-based index while cells use 1-based row and column numbers,
		// hence getRow(j) beside getCell(j + 1, col). Each of the four border sides 0 to 3 is
		// checked on its own, null colours are skipped, and the attribute is written back after
		// each change.
		Document document = app.getWorkbooks().getActiveWorkbook().getDocuments().getActiveDocument();
		Table[] allTables = document.getTables().getAllTables();
		for(int i = 0; i < allTables.length; i++)
		{
			Table table = allTables[i];
			int rowCount = table.getRowCount();
			for(int j = 0; j < rowCount; j++)
			{
				Row row = table.getRows().getRow(j);
				int colCount = row.getColumnCount();
				for(int col = 1; col <= colCount; col++)
				{
					Cell cell = table.getCell(j + 1, col);
					BorderAttribute borderAttribute = cell.getBorderAttribute();
					Color color0 = borderAttribute.getBorderLineColor(0);
					Color color1 = borderAttribute.getBorderLineColor(1);
					Color color2 = borderAttribute.getBorderLineColor(2);
					Color color3 = borderAttribute.getBorderLineColor(3);
					if(color0 != null && color0.getRed() == r && color0.getGreen() == g && color0.getBlue() == b)
					{
						borderAttribute.setBorderLineColor(0, color);
						cell.setBorderAttribute(borderAttribute);
					}
					if(color1 != null && color1.getRed() == r && color1.getGreen() == g && color1.getBlue() == b)
					{
						borderAttribute.setBorderLineColor(1, color);
						cell.setBorderAttribute(borderAttribute);
					}
					if(color2 != null && color2.getRed() == r && color2.getGreen() == g && color2.getBlue() == b)
					{
						borderAttribute.setBorderLineColor(2, color);
						cell.setBorderAttribute(borderAttribute);
					}
					if(color3 != null && color3.getRed() == r && color3.getGreen() == g && color3.getBlue() == b)
					{
						borderAttribute.setBorderLineColor(3, color);
						cell.setBorderAttribute(borderAttribute);
					}
				}
			}
		}
		// Marking the workbook saved keeps the temporary recolouring from leaving the document
		// flagged as modified.
		app.getWorkbooks().getActiveWorkbook().setSaved(true);
	}

	/**
	 * Undoes setOverlayPrint: red-outlined shapes print again, white (255, 255, 255) borders turn
	 * red, and the hidden-text print options return to the pair statusChanged also sets.
	 */
	protected void resetTable()
	{
		System.out.println(1);
		Document document = app.getWorkbooks().getActiveWorkbook().getDocuments().getActiveDocument();
		WpShape[] shapes = document.getShapes().getAllShapes();
		for(int i = 0; i < shapes.length; i++)
		{
			WpShape shape = shapes[i];
			if(shape != null)
			{
				LineFormat lineFormat = shape.getLineFormat();
				PatternFormat patternFormat = lineFormat.getPatternFormat();
				if(patternFormat.getColor().equals(Color.red))
				{
					shape.setPrintShape(true);
				}
			}
		}
		replaceBorderColor(255, 255, 255, Color.RED);
		app.getOptions().setPrintHideText(true);
		app.getOptions().setPrintFormattedHideText(false);
	}

	/**
	 * Locks down the UI: keyboard accelerators off, one named bar hidden, a fixed list of menu
	 * control ids hidden and the home page disabled. The first failing step ends the sequence, so
	 * controls after it stay visible; the error is only printed.
	 */
	@Override
	public void SMVisibleToolBar() {
		try {
			app.getOptions().disableAccelerators();
			CommandBar bar = app.getCommandBars().getCommandBar("");
			bar.setVisible(false);
			app.getCommandBars().getCommandBar("");
			CommandBar menu = app.getCommandBars().getCommandBar("");
			menu.getControls().getControlByID(371).setVisible(false);
			menu.getControls().getControlByID(2).setVisible(false);
			menu.getControls().getControlByID(5).setVisible(false);
			menu.getControls().getControlByID(17).setVisible(false);
			menu.getControls().getControlByID(375).setVisible(false);
			menu.getControls().getControlByID(1418).setVisible(false);
			menu.getControls().getControlByID(15).setVisible(false);
			menu.getControls().getControlByID(1255).setVisible(false);
			menu.getControls().getControlByID(395).setVisible(false);
			menu.getControls().getControlByID(70).setVisible(false);
			menu.getControls().getControlByID(69).setVisible(false);
			menu.getControls().getControlByID(1427).setVisible(false);
			app.setHomePageEnabled(false);
		}
		catch(Exception e) {
			System.out.println("" + e.toString());
		}
	}
	
	//删除可能存在的空行，为了删除fhField下方文书处于空格状态的空行
		private void deleteSpaceLine()
		{
			// Acts only when jjcd holds a value while mj and bmqx both exist and are blank by the
			// code's tests (null or one of the compared literals). The deleted span runs from two
			// past fhField's end to one past bmqxField's end, and backspace then takes one more
			// character.
			System.out.println("");
			Document doc = app.getWorkbooks().getActiveWorkbook().getDocuments().getActiveDocument();
			DocumentField mjField = doc.getDocumentField("");
			DocumentField bmqxField = doc.getDocumentField("");
			DocumentField jjcdField = doc.getDocumentField("");
			DocumentField fhField = doc.getDocumentField("");
			String mjValue = null;
			String bmqxValue = null;
			if(mjField != null && bmqxField !=null)
			{
				mjValue = mjField.getText();
				bmqxValue = bmqxField.getText();
				String jjcdValue = jjcdField == null ? null : jjcdField.getText();
				if((jjcdValue != null && !jjcdValue.equals("") && !jjcdValue.equals(" ")) &&
				(mjValue == null || mjValue.equals(" ") || mjValue.equals("")) &&
				(bmqxValue == null || bmqxValue.equals(" ") || bmqxValue.equals("")))
				{
					if(fhField != null && jjcdField != null)
					{
						TextRange tRange = doc.getRange(
								fhField.getTextRange().getEndOffset() + 2, bmqxField.getTextRange().getEndOffset() + 1);
						tRange.delete();
						backspace();
					}
				}
			}
		}
		
		//删除jjcd
		private void deleteJjCd()
		{
			// When the jjcd field exists but is blank by the same tests, its text range is
			// deleted, backspace removes the character before the caret, and the field object
			// itself is deleted last.
			System.out.println("");
			Document doc = app.getWorkbooks().getActiveWorkbook().getDocuments().getActiveDocument();
			String jjcdValue = null;
			DocumentField jjcdField = doc.getDocumentField("");
			if(jjcdField != null)
			{
				jjcdValue = jjcdField.getText();
			if(jjcdValue == null || jjcdValue.equals("") || jjcdValue.equals(" "))
			{
				doc.getRange(jjcdField.getTextRange().getStartOffset(),
				jjcdField.getTextRange().getEndOffset()).delete();
				backspace();
				jjcdField.delete();
			}
			}
		}
		
		//插入密级
		private void insertMjField(String[] id,String[] value)
		{
			// Adds the mj and bmqx fields when neither exists yet and the ids include mj with a
			// non-blank value. id and value are read as parallel arrays, so a value array shorter
			// than id throws here. Text is inserted on a new paragraph after an anchor field, its
			// last character set to 16 points, and the caret stepped back so the first field lands
			// there; a space then separates it from the second field.
			System.out.println("");
			String mjId = null;
			String mjValue = null;
			String bmqxId = null;
			DocumentField docField = null;		
			Document doc = app.getWorkbooks().getActiveWorkbook().getDocuments().getActiveDocument();
			DocumentField mjField = doc.getDocumentField("");
			DocumentField bmqxField = doc.getDocumentField("");			
			for(int i = 0; i < id.length;i++){
				if(id[i].equals("")){
					mjId = id[i];
					mjValue = value[i];
				}
				if(id[i].equals("")){
					bmqxId = id[i];
				}
			}		
			if(mjField == null && bmqxField == null && mjId != null)
			{
				if(mjValue != null && !mjValue.equals("") && !mjValue.equals(" "))
				{
					docField = doc.getDocumentField("");
					doc.getRange(docField.getTextRange().getEndOffset() + 1).insertParagraph();
					doc.getRange(doc.getOffset()).insertText("");
					FontAttribute font = doc.getRange(doc.getOffset() - 1,doc.getOffset()).getFontAttribute();
					font.setFontName("");
					font.setFontSize(16);
					doc.getRange(doc.getOffset() - 1,doc.getOffset()).setFontAttribute(font);
					doc.setOffset(doc.getOffset() - 1);
					docField = doc.insertDocumentField("");
					docField.setText("");
					doc.getRange(docField.getTextRange().getEndOffset() + 1).insertText(" ");
					doc.setOffset(docField.getTextRange().getEndOffset() + 1);
					docField = doc.insertDocumentField("");
					docField.setText("");				
				}			
			}
		}
		
		/**
		 * Adds the jjcd field when it is missing and a non-blank jjcd value is supplied. The new
		 * paragraph goes after bmqxField if that exists, otherwise after a fallback anchor field;
		 * with neither, nothing is added. The character before the caret gets a 16-point font
		 * before the field is inserted.
		 */
		private void insertJjcdField(String[] id,String[] value)
		{
			String jjcdId = null;
			String jjcdValue = null;
			DocumentField docField = null;
			Document doc = app.getWorkbooks().getActiveWorkbook().getDocuments().getActiveDocument();	
			DocumentField jjcdField = doc.getDocumentField("");
			DocumentField bmqxField = doc.getDocumentField("");
			for(int i = 0; i < id.length;i++){
				if(id[i].equals("")){
					jjcdId = id[i];
					jjcdValue = value[i];
				}
			}
			if(jjcdField == null  && jjcdId != null)
			{
				if(jjcdValue != null && !jjcdValue.equals("") && !jjcdValue.equals(" "))
				{
					
						if(bmqxField != null)
						{
							doc.getRange(bmqxField.getTextRange().getEndOffset() + 1).insertParagraph();
							FontAttribute font = doc.getRange(doc.getOffset() - 1, doc.getOffset()).getFontAttribute();
							font.setFontName("");
							font.setFontSize(16);
							doc.getRange(doc.getOffset() - 1, doc.getOffset()).setFontAttribute(font);
							docField = doc.insertDocumentField("");
							docField.setText("");
						}
						else
						{
							docField = doc.getDocumentField("");
							if(docField != null)
							{
								doc.getRange(docField.getTextRange().getEndOffset() + 1).insertParagraph();
								FontAttribute font = doc.getRange(doc.getOffset() - 1, doc.getOffset()).getFontAttribute();
								font.setFontName("");
								font.setFontSize(16);
								doc.getRange(doc.getOffset() - 1, doc.getOffset()).setFontAttribute(font);
								doc.setOffset(doc.getOffset());
								docField = doc.insertDocumentField("");
								docField.setText("");
							}							
						}
					
			
				}
			}
		}
		
	
		/**
		 * Fills many fields in one call from two delimited lists split into parallel arrays.
		 * Optional fields are added and the numbered series rebuilt first, so the fill loop can
		 * find every field named in ids; blank-line cleanup runs only after all values are set.
		 * Any exception, such as fewer values than ids, returns false and leaves the edits already
		 * made in place.
		 */
		public boolean setDocumentMultiField(String ids, String values, int flag)
		{
			try
			{
				Document doc = app.getWorkbooks().getActiveWorkbook().getDocuments().getActiveDocument();
				
				String[] newId = ids.split("");
				String[] newValue = values.split("");
				
				insertMjField(newId,newValue);
				insertJjcdField(newId,newValue);
				insertNewFieldId(newId,"");	
				insertNewFieldId(newId,"");
				insertNewFieldId(newId,"");	
				insertNewFieldId(newId,"");
				insertNewFieldId(newId,"");				
				for(int i = 0; i < newId.length; i++)
				{
					if(IsExisitField(newId[i]))
					{
						DocumentField field = doc.getDocumentField(newId[i]);
						// Each field is first set to a single space and then to its value; a null
						// value leaves just the space.
						if(newValue[i] != null)
						{
							field.setText(" ");
							field.setText(newValue[i]);
						}	
						else
							field.setText(" ");					
						// flag 0 makes each filled field read-only and flag 1 editable; other
						// flags leave the state alone, and fields whose text is empty are never
						// changed.
						if(field.getText().length() > 0)
						{
							if(flag == 0)
								field.setOnlyRead(true);
							else if(flag == 1)
								field.setOnlyRead(false);
						}
					}	
				}		
				deleteSpaceLine();
				deleteJjCd();
				TextRange tRange = null;
				FontAttribute fontAttr = null;
				// Last step: one field plus the character on each side of it gets a 16-point font,
				// with name and family set together.
				DocumentField docField1 = doc.getDocumentField("");
				if(docField1 != null)
				{
					tRange = doc.getRange(docField1.getTextRange().getStartOffset() - 1, 
					docField1.getTextRange().getEndOffset() + 1);
					fontAttr = tRange.getFontAttribute();	
					fontAttr.setFontName("");
					fontAttr.setFontFamily("");
					fontAttr.setFontSize(16);
					tRange.setFontAttribute(fontAttr);
				}
				
				return true;
			}
			catch(Exception e) 
			{
				return false;
			}
		}
	
	@Override
	public void setPenMarksID(String signId) {
	}

	@Override
	public void beginYozoNewSign() {
	}

	@Override
	public void stopYozoNewSign() {
	}

	@Override
	public boolean uploadFile(String url,int fileType) {
		return false;
	}

	public void setPenColor() {
		
	}
	public void setPenDepth(int width) {

	}
	
	public boolean protectSelectRange(String password,boolean flag){
		return false;
	}

	/**
	 * Reads the document marker held by the field collection; a failure prints the error and
	 * returns null, and a null document or collection also leaves the result null.
	 */
	public String getDocumentId(){
		String docid = null;
		try {
			Document doc = app.getWorkbooks().getActiveWorkbook().getDocuments().getActiveDocument();
			if(doc != null) {
				DocumentFields docFields = doc.getDocumentFields();
				if(docFields != null)
					{
					docid = docFields.getDocMarker();
					System.out.println("" + docid);
					}
			}
		} catch (Exception e) {
			System.out.println("" + e.toString());
			return null;
		}
		return docid;	
		
	}
	
	/**
	 * Stores docid as the document marker; when the document or its field collection is null
	 * nothing is written, yet true is still returned.
	 */
	public boolean setDocumentId(String docid){
		try {
			Document doc = app.getWorkbooks().getActiveWorkbook().getDocuments().getActiveDocument();
			if(doc != null) {
				DocumentFields docFields = doc.getDocumentFields();
				if(docFields != null){
					docFields.setDocMarker(docid);
				}
			}
		} catch (Exception e) {
			System.out.println("" + e.toString());
			return false;
		}	
		return true;
	}
	public boolean setDocumentType(String type){
		try {
			DocumentFields docFields = app.getWorkbooks().getActiveWorkbook().getDocuments().getActiveDocument().getDocumentFields();
			docFields.setDocType(type);
			return true;
		} catch (Exception e) {
			return false;
		}
	}
	/**
	 * Translates the stored document type through a chain of literal comparisons; a null type and
	 * any unmatched value each map to a fixed literal. Unlike setDocumentType, failures here are
	 * not caught.
	 */
	public String getDocumentType(){
		DocumentFields docFields = app.getWorkbooks().getActiveWorkbook().getDocuments().getActiveDocument().getDocumentFields();
		String type = docFields.getDocType();
		if(type==null)
			return "";
		else if(type.equals(""))
			return "";  			
		else if(type.equals(""))
			return "";		
		else if(type.equals("") || type.equals(""))
			return "";		
		else if(type.equals(""))
			return "";		
		else if(type.equals(""))
			return "";		
		else if(type.equals(""))
			return "";	
		else if(type.equals(""))
			return "";	
		else if(type.equals(""))
			return "";	
		else if(type.equals(""))
			return "";	
		else if(type.equals(""))
			return "";	
		else if(type.equals(""))
			return "";	
		else if(type.equals(""))
			return "";	
		else if(type.equals(""))
			return "";	
		else if(type.equals(""))
			return "";	
		else if(type.equals(""))
			return "";		
		else if(type.equals(""))
			return "";		
		else
			return "";
	}
	public void setTextBox(boolean flag){
	}
	public String downloadfile(String url,String type){
		return null;
	}
	
	public boolean insertPicBarode(String s) {
		return false;
	}
	
	/**
	 * Reacts only to event type 0, showing hidden text and resetting the print options to the pair
	 * used by resetTable and non-overlay tdPrint; errors are swallowed so none propagate back into
	 * the host's event dispatch.
	 */
	@Override
	public void statusChanged(ApplicationEvent event) {
		int type = event.getType();
		if(type == 0)
		{
			try {
				app.getOptions().showHiddenText(true);
				app.getOptions().setPrintHideText(true);
				app.getOptions().setPrintFormattedHideText(false);
			} catch (Exception e) {
			}
		}
	}

	@Override
	public void setFontSize(String rangeAddress, double fontSize) {
	}

	@Override
	public void setUnderlineType(String rangeAddress, int underlineType) {
	}

	@Override
	public String getSelectText() {
		return null;
	}

	@Override
	public void addDocumentFieldListener(String tag) {
	}

	@Override
	public void setProtectColorDisplay(boolean protectColorDisplay) {
	}

	@Override
	public void setFontIsHidden(String fieldname,boolean isHidden){
	}

	@Override
	public boolean isChanged() {
		return false;
	}

	@Override
	public void setPageViewType(int viewType) {
	}
	
	public void AddTools(){
		
	}

	public void setPrintTitleRows(String printTitleRows){
	}

	public void setPrintTitleColumns(String printTitleColumns){
	}
	
	@Override
	public void openSheet(final String filePath){
	}

	@Override
	public void setScreenUpdating(boolean screenUpdating) {
	}

		 public boolean acceptAllChanges()
		    {
			 return false;
		    }

		 public boolean rejectAllChanges()
		    {
			 return false;
		 }
	
	public void saveAsPicture(int pageNum, String path) {
	}

	@Override
	public int getPageNum() {
		return 0;
	}

	/**
	 * Opens the remote URL and applies the same protection rule as openDocument, then fetches the
	 * URL again through the host's download utility and deletes the resulting local file if it
	 * exists. Unlike openDocument, the result does not depend on a local file; any exception,
	 * including from the download, returns false.
	 */
	@Override
	public boolean openDocumentRemote(String URL, boolean isOnlyRead) {
		try
		{	
			Workbook workbook = app.getWorkbooks().openWorkbook(URL);
			if(workbook != null){
				//只读打开文件
				Document doc =  workbook.getDocuments().getActiveDocument();
				if(isOnlyRead)
				{
					if(!doc.isProtected())
					{
						doc.protect(2,"");
					}
				}
				else
				{
					if(doc.isProtected())
					{
						doc.unprotect("");
					}
				}	
			}
			String filepath = app.getUtilities().download(URL);
			File file = new File(filepath);

			if(file.exists())
			{
				file.delete();
			}
			
			return true;
		}
		catch(Exception e) {
			System.out.println("");
			return false;
		}
	}

	@Override
	public void setTaskPaneEnable(int enable, boolean flag) {
	}

	public String download(String fileURL) {
		return null;
	}
	
	public boolean setCommentsVisible(boolean flag){	
		return false;
	}

	@Override
	public boolean  uploadImage(String imageUrl, String id) {
		return false;
	}

	@Override
	public void createWorkbookFromString(String data, String bookName) {}

	@Override
	public String createStringFromWorkbook(int fileType) {
		return null;
	}

	@Override
	public void setCanCopyOut(boolean flag) {}

	@Override
	public String saveAsLocal(String fileType) {
		return null;
	}

	@Override
	public void showOpenDialog() {}

	@Override
	public void fullTextProtect(String password) {}

	@Override
	public void setClipMode(int mode) {}

	@Override
	public void showMjxx(boolean flag) {}

	@Override
	public void setRightInfo(String rightInfo) {}

	@Override
	public void setUserInfo(String userInfo) {}

	@Override
	public void setDocInfo(String docInfo) {}

	@Override
	public void setServiceAddr(String tag, String url) {}

	@Override
	public void setUnderlineType(int underlineType) {}

	@Override
	public void setPageWidth(double pageWidth) {}

	@Override
	public void setPaper(String paper) {}

	@Override
	public void setPrintPages(int index) {}

	@Override
	public void setPrintArea(String printRange) {}

	@Override
	public void setRowForPage(int row) {}

	@Override
	public void setColForPage(int col) {}

	@Override
	public void setLineSpacing(double spacing) {}

	@Override
	public void setCopies(int copies) {}

	@Override
	public void setGutter(double gutterValue, int position) {}

	@Override
	public void setGutterTop(boolean isTop, double top) {}

	@Override
	public void setGutterLeft(boolean isLeft, double left) {}

	@Override
	public void setPageNumberFormat(String index) {}

	@Override
	public void setPageNumberlocation(int index) {}

	@Override
	public void setOrientation(int orientation) {}

	@Override
	public void setSkipPageSetup(String number) {}

	@Override
	public void setGridlines(boolean gridlines) {}

	@Override
	public void setPageNumberPrint(boolean isPrint) {}

	@Override
	public void printOut() {}

	@Override
	public void setPrintOrder(int printorder) {}

	@Override
	public void setPrintPagesHeight(int height) {}

	@Override
	public void setPrintPagesWidth(int width) {}

	@Override
	public void setWrap(boolean wrap) {}

	@Override
	public int exit() {
		return 0;
	}

	@Override
	public void openDocument2End(String filePath) {}

	@Override
	public boolean filterCertainAuthor(String author, boolean bAccept) {
		return false;
	}

	@Override
	public String registListener(String operateId, String funcName, boolean bAfter) {
		return null;
	}

	@Override
	public void unRegistListener(String listenerId) {}

	@Override
	public void doOpenLocal(String fileName) {}

	@Override
	public boolean goToDocEnd() {
		return false;
	}

	@Override
	public void setInputFocus() {}

	@Override
	public void setWindowTabVisible(boolean flag) {}

	@Override
	public void commandBarActionById(String barName, int barId) {}

	@Override
	public void commandBarActionByName(String barName, String name) {}

	@Override
	public void insertDocumentByDialog(int flag) {}

	@Override
	public void protectDoc(String pwd) {}

	@Override
	public void setTdPrintMode(boolean flag) {}

	@Override
	public void textWaterMark(String text, String font, int fontsize, int r, int g, int b, boolean lean, boolean sem) {}

	@Override
	public void pictureWaterMark(String picPath, boolean dim, int zoom) {}

	@Override
	public void showHeader(boolean enable) {}

	@Override
	public void showFooter() {}

	@Override
	public void setRubberMode(boolean flag) {}

	@Override
	public String getRangeText(long startOffset, long endOffset) {
		return null;
	}

	@Override
	public void replaceText(long startOffset, long endOffset, String text) {}

	@Override
	public void setRangeAttribute(long startOffset, long endOffset, int r, int g, int b, boolean isBold) {}

	@Override
	public void activeDocument() {}

	@Override
	public void findAndReplace(long startOffset, long endOffset, String errorWord, String replaceWith) {}

	@Override
	public void insertDocByDialog(String fieldName) {}

	@Override
	public void saveAsDocField(String fieldName) {}

	@Override
	public void setDocAttribute(Object pattr) {}

	@Override
	public String getDocAttribute() {
		return null;
	}

	@Override
	public String getTableText(int tabNum, int row, int colum) {
		return null;
	}

	@Override
	public void setTableText(int tabNum, int row, int colum, String content) {}

	@Override
	public void setBookMarkValue(String bmkName, String bmkValue) {}

	@Override
	public String getBookMarkValue(String bmkName) {
		return null;
	}

	@Override
	public boolean isExsitBookMark(String bmkName) {
		return false;
	}

	@Override
	public boolean cursorToBookMark(String bmkName) {
		return false;
	}

	@Override
	public boolean selectBookMark(String bmkName) {
		return false;
	}

	@Override
	public boolean insertDocToCursor(String fileNameURL, boolean flag) {
		return false;
	}

	@Override
	public boolean cut() {
		return false;
	}

	@Override
	public void bookMarkProtect(String bmkNames, String password, boolean flag) {}

	@Override
	public boolean getRangeSelect(String bmkName1, String bmkName2) {
		return false;
	}

	@Override
	public void unProtect(String password) {}

	@Override
	public void setFontColor(int r, int g, int b) {}

	@Override
	public void setTabBorderColor(Table table, int r, int g, int b) {}

	@Override
	public void setCellFontStyle(Cell cell, int r, int g, int b) {}

	@Override
	public void setTableColor(int tabNum, int r, int g, int b) {}

	@Override
	public void setRibbonViewVisible(boolean flag) {}

	@Override
	public void setCellFontColor(int tabNum, int row, int colum, int r, int g, int b) {}

	@Override
	public int getRowCount(int tabNum) {
		return 0;
	}

	@Override
	public int getColumnCount(int tabNum, int rowNum) {
		return 0;
	}

	@Override
	public void insertRow(int tabNum, int row, int col, int type) {}

	@Override
	public void mergeCells(int tabNum, int rowS, int colS, int rowE, int colE) {}

	@Override
	public void insertBmkToCell(int tabNum, int row, int col, String bmkName) {}

	@Override
	public void setCellText(int tabNum, int row, int col, String text) {}

	@Override
	public void findAndAddBmk(int tabNum, int row, int col, String key, String bmkName) {}

	@Override
	public void delBookMark(String bmkName, int flag) {}

	@Override
	public int getTablesCount() {
		return 0;
	}

	@Override
	public void openDoc() {}

	@Override
	public void doPrint() {}

	@Override
	public boolean saveAsByDialog() {
		return false;
	}

	@Override
	public String getAllPrinters(int flag) {
		return null;
	}

	@Override
	public void setPageSetup(int orientation, String paper) {}

	@Override
	public void setPrintAttribute(String printName, String printRange, int copies, boolean isShow) {}

	@Override
	public void setMenuSubItemEnable(int menuItemID, boolean enable) {}

	@Override
	public void setDocumentFieldRangeSize(String fieldName, int size) {}

	@Override
	public int getDocumentFieldRangeSize(String fieldName) {
		return 0;
	}

	@Override
	public void setDocumentFieldRangeFontName(String fieldName, String fontName) {}

	@Override
	public void setMenuStandardItemVisible() {}

	@Override
	public boolean saveAs3(String fileName) {
		return false;
	}

	@Override
	public void saveAs3() {}

	@Override
	public boolean printRevisionDialog(int enable) {
		return false;
	}

	@Override
	public void deleteDocumentMultiField(String fields, String type, boolean flag) {}

	@Override
	public void OneRangeAutoToOneLine(String fieldName) {}

	@Override
	public boolean OneRangeIsOneLine(String fieldName, int num) {
		return false;
	}

	@Override
	public void deleteFieldCell(String fieldName) {}

	@Override
	public boolean ExportToOfd(String fileName) {
		return false;
	}

	@Override
	public void setVoidFrameVisible(boolean flag) {}

	@Override
	public String getAllDocumentField() {
		return null;
	}

	@Override
	public void docAllFieldProtect(String password, boolean flag) {}

	@Override
	public void TwoRangeAutoToOneLine(String fieldName1, String fieldName2) {}

	@Override
	public boolean TwoRangeIsOneLine(String fieldName1, String fieldName2) {
		return false;
	}

	@Override
	public void insertBreak() {}

	@Override
	public Table getTable(String fieldId) {
		return null;
	}

	@Override
	public void insertFjSm(String fjsm) {}

	@Override
	public void insertFile(String fileNameURL) {}

	@Override
	public boolean showRevisionAuthors(String authors, boolean bShow) {
		return false;
	}

	@Override
	public void setProperties(String key, String value) {}

	@Override
	public String getProperties(String key) {
		return null;
	}

	@Override
	public void pluginsAction(String commandName, String subcommandName) {}

	@Override
	public void setLastEditPaneEnabled(boolean flag) {}

	@Override
	public boolean goToPage(int num) {
		return false;
	}

	@Override
	public boolean setBmkParaAttr(String bmkName, int lineType, double spaceSize) {
		return false;
	}

	@Override
	public boolean findAndSetAttr(String key, String fontName, boolean isBold, double indent) {
		return false;
	}

	@Override
	public void onProtect(String password) {}

	@Override
	public void selectAll() {}

	@Override
	public void setToolbarVisible(String id, boolean visible) {}

	@Override
	public String getRevisionRangeByName(String name) {
		return null;
	}

	@Override
	public boolean isExisitPic(String picName) {
		return false;
	}

	@Override
	public void javaCallc() {}

	@Override
	public void appDestroy() {}

	@Override
	public int getSelectColor() {
		return 0;
	}

	@Override
	public void setRowColor(int tabNum, int rowNum, int border, int r, int g, int b) {}

	@Override
	public int getWordCount(int type) {
		return 0;
	}

	@Override
	public void insertComment() {}
}
