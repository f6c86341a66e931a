package plugin;

import application.IApplication;
import application.Workbooks;
import application.commandbars.CommandBar;
import application.commandbars.CommandBarControl;
import application.event.ApplicationEvent;
import application.util.Dialogs;
import application.util.Utilities;
import application.workbooks.Workbook;
import application.workbooks.workbook.Shapes;
import application.workbooks.workbook.documents.Document;
import application.workbooks.workbook.documents.document.BookMarks;
import application.workbooks.workbook.documents.document.Comment;
import application.workbooks.workbook.documents.document.DocumentField;
import application.workbooks.workbook.documents.document.Ink;
import application.workbooks.workbook.documents.document.Paragraphs;
import application.workbooks.workbook.documents.document.Revisions;
import application.workbooks.workbook.documents.document.TextRange;
import application.workbooks.workbook.documents.document.WpSelection;
import application.workbooks.workbook.documents.document.bookmarks.BookMark;
import application.workbooks.workbook.documents.document.wpshapes.WpShape;
import application.workbooks.workbook.print.PageSetup;
import application.workbooks.workbook.print.Print;
import application.workbooks.workbook.style.border.BorderAttribute;
import application.workbooks.workbook.style.font.FontAttribute;
import application.workbooks.workbook.style.paragraph.ParagraphAttribute;
import application.workbooks.workbook.tables.Cell;
import application.workbooks.workbook.tables.Table;
import application.workbooks.workbook.tables.TableAttribute;
import application.workbooks.workbook.worksheets.Worksheet;

import java.awt.Color;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.ImageIO;

/**
 * The plug-in object that ScriptObjectImpl builds: ZGCPluginObject's jobs, plus the members that
 * ScriptObjectImpl reaches through its CommonPluginObject cast.
 */
public class CommonPluginObject extends ZGCPluginObject
{
	private final IApplication app;
	/** Settings of this plug-in instance. */
	private final Map<String, String> properties = new HashMap<>();
	/** Where each change of a field's text is sent; null sends nothing. */
	private String fieldListener;
	/** The page's listeners by id: {action id, function, "true" when after}. */
	private final Map<String, String[]> listeners = new LinkedHashMap<>();
	private int listenerCount;
	private String userInfo = "", rightInfo = "", docInfo = "";
	private final Map<String, String> serviceAddr = new HashMap<>();

	public CommonPluginObject(IApplication app, Workbooks workbooks) {
		super(app, workbooks);
		this.app = app;
	}

	private Document doc() {
		return app.getWorkbooks().getActiveWorkbook().getDocuments().getActiveDocument();
	}

	/** The key=value pairs of a format string, split by semicolons. */
	static Map<String, String> pairs(String format) {
		Map<String, String> map = new LinkedHashMap<>();
		for(String pair : format.split(";")) {
			int eq = pair.indexOf('=');
			if(eq > 0) {
				map.put(pair.substring(0, eq).trim(), pair.substring(eq + 1).trim());
			}
		}
		return map;
	}

	/** "r,g,b" as a colour. */
	static Color color(String rgb) {
		String[] c = rgb.split(",");
		return new Color(Integer.parseInt(c[0].trim()), Integer.parseInt(c[1].trim()), Integer.parseInt(c[2].trim()));
	}

	static String rgb(Color c) {
		return c.getRed() + "," + c.getGreen() + "," + c.getBlue();
	}

	static String number(double value) {
		return value == Math.rint(value) ? String.valueOf((long)value) : String.valueOf(value);
	}

	/** Sets the keys of a font format (name, size, bold, italic, color) on font; the others stay. */
	static FontAttribute font(String format, FontAttribute font) {
		for(Map.Entry<String, String> pair : pairs(format).entrySet()) {
			String value = pair.getValue();
			switch(pair.getKey()) {
			case "name":
				font.setFontName(value);
				break;
			case "size":
				font.setFontSize(Double.parseDouble(value));
				break;
			case "bold":
				font.setBold(Boolean.parseBoolean(value));
				break;
			case "italic":
				font.setItalic(Boolean.parseBoolean(value));
				break;
			case "color":
				font.setColor(color(value));
				break;
			default:
				break;
			}
		}
		return font;
	}

	static String format(FontAttribute font) {
		return "name=" + font.getFontName() + ";size=" + number(font.getFontSize()) + ";bold=" + font.isBold()
				+ ";italic=" + font.isItalic() + ";color=" + rgb(font.getColor());
	}

	/** Sets the keys of a font format on the text of range. */
	static void setFont(TextRange range, String format) {
		range.setFontAttribute(font(format, range.getFontAttribute()));
	}

	/** "start,end" as a range of the active document. */
	private TextRange range(String address) {
		String[] ends = address.split(",");
		return doc().getRange(Long.parseLong(ends[0].trim()), Long.parseLong(ends[1].trim()));
	}

	/*****************text, selection and cursor*********************/
	@Override
	public void setInputFocus() {
		app.requestFocus();
	}

	public long getOffset() {
		return doc().getOffset();
	}

	public void setOffset(long offset) {
		doc().setOffset(offset);
	}

	@Override
	public boolean goToDocEnd() {
		return cursorToStartOrEndOffset(1);
	}

	public void setFocusEnd() {
		cursorToStartOrEndOffset(1);
		app.requestFocus();
	}

	public void setFocusStrat() {
		cursorToStartOrEndOffset(0);
		app.requestFocus();
	}

	/** 0 the start of the document, 1 its end. */
	public boolean cursorToStartOrEndOffset(int type) {
		try {
			Document doc = doc();
			doc.setOffset(type == 0 ? 0 : doc.length());
			return true;
		}
		catch(Exception e) {
			e.printStackTrace();
			return false;
		}
	}

	public boolean moveLeftCount(int count) {
		try {
			WpSelection.moveLeft(count, 0);
			return true;
		}
		catch(Exception e) {
			e.printStackTrace();
			return false;
		}
	}

	public void ga_moveCursorToAfter(double pos) {
		Document doc = doc();
		doc.setOffset(doc.getOffset() + (long)pos);
	}

	public void ga_moveCursorToBefore(double pos) {
		Document doc = doc();
		doc.setOffset(doc.getOffset() - (long)pos);
	}

	/** unit 1 a character, 2 a word, 3 a line, 4 a paragraph; extend 1 extends the selection. */
	public void sl_moveLeft(int unit, int count, int extend) {
		WpSelection.moveLeft(unit, count, extend);
	}

	public void sl_moveRight(int unit, int count, int extend) {
		WpSelection.moveRight(unit, count, extend);
	}

	public void sl_moveCursorToLineBegin() {
		WpSelection.homeKey(3, 0);
	}

	public void sl_moveCursorToLineEnd() {
		WpSelection.endKey(3, 0);
	}

	@Override
	public void selectAll() {
		Document doc = doc();
		doc.setSelection(0, doc.length());
	}

	public void sl_selectRange(int begin, int end) {
		doc().setSelection(begin, end);
	}

	public boolean selectOffsetRow() {
		try {
			WpSelection.homeKey(3, 0);
			WpSelection.endKey(3, 1);
			return true;
		}
		catch(Exception e) {
			e.printStackTrace();
			return false;
		}
	}

	@Override
	public String getSelectText() {
		return doc().getSelectionRange().getText();
	}

	public String getSelectContent() {
		return getSelectText();
	}

	@Override
	public String getClipboardContent() {
		return app.getClipboardText();
	}

	@Override
	public boolean cut() {
		try {
			doc().getSelectionRange().cut();
			return true;
		}
		catch(Exception e) {
			e.printStackTrace();
			return false;
		}
	}

	/** The selection, or the character after the caret when nothing is selected. */
	public void delete() {
		Document doc = doc();
		TextRange range = doc.getSelectionRange();
		if(range.length() == 0) {
			range = doc.getRange(doc.getOffset(), doc.getOffset() + 1);
		}
		range.delete();
	}

	public boolean deleteRange() {
		try {
			TextRange range = doc().getSelectionRange();
			if(range.length() == 0) {
				return false;
			}
			range.delete();
			return true;
		}
		catch(Exception e) {
			e.printStackTrace();
			return false;
		}
	}

	@Override
	public String getRangeText(long startOffset, long endOffset) {
		return doc().getRange(startOffset, endOffset).getText();
	}

	@Override
	public void replaceText(long startOffset, long endOffset, String text) {
		doc().getRange(startOffset, endOffset).setText(text);
	}

	/** Replaces every occurrence of errorWord inside the range. */
	@Override
	public void findAndReplace(long startOffset, long endOffset, String errorWord, String replaceWith) {
		Document doc = doc();
		String text = doc.getRange(startOffset, endOffset).getText();
		for(int i = text.lastIndexOf(errorWord); i >= 0 && !errorWord.isEmpty(); i = text.lastIndexOf(errorWord, i - errorWord.length())) {
			doc.getRange(startOffset + i, startOffset + i + errorWord.length()).setText(replaceWith);
		}
	}

	public String getDocumentContent() {
		return getText();
	}

	@Override
	public void insertBreak() {
		insertBreak(4);
	}

	/** Type 4 a page break; any other type ends the paragraph. */
	public void insertBreak(int type) {
		Document doc = doc();
		doc.insertBreak(doc.getOffset(), type);
	}

	public void insertFormatText(String text, String fontFormat) {
		Document doc = doc();
		long start = doc.getOffset();
		doc.getRange(start).insertText(text);
		setFont(doc.getRange(start, start + text.length()), fontFormat);
	}

	public void insertTextFamily(String content, int size, boolean bold) {
		insertFormatText(content, "size=" + size + ";bold=" + bold);
	}

	/** rangeAddress is "start,end". */
	@Override
	public void setFontSize(String rangeAddress, double fontSize) {
		setFont(range(rangeAddress), "size=" + fontSize);
	}

	@Override
	public void setUnderlineType(String rangeAddress, int underlineType) {
		underline(range(rangeAddress), underlineType);
	}

	@Override
	public void setUnderlineType(int underlineType) {
		underline(doc().getSelectionRange(), underlineType);
	}

	private static void underline(TextRange range, int underlineType) {
		FontAttribute font = range.getFontAttribute();
		font.setUnderlineType(underlineType);
		range.setFontAttribute(font);
	}

	@Override
	public void setFontColor(int r, int g, int b) {
		setFont(doc().getSelectionRange(), "color=" + r + "," + g + "," + b);
	}

	@Override
	public void setRangeAttribute(long startOffset, long endOffset, int r, int g, int b, boolean isBold) {
		setFont(doc().getRange(startOffset, endOffset), "color=" + r + "," + g + "," + b + ";bold=" + isBold);
	}

	public void setFontFormat(String font) {
		setFont(doc().getSelectionRange(), font);
	}

	public String sl_getSelectedFont() {
		return format(doc().getSelectionRange().getFontAttribute());
	}

	public void sl_clearFormatting() {
		FontAttribute font = new FontAttribute();
		font.setBorder(null);
		doc().getSelectionRange().setFontAttribute(font);
	}

	/** scale is a percentage of the normal width. */
	public boolean setCharacterScale(double scale) {
		try {
			TextRange range = doc().getSelectionRange();
			FontAttribute font = range.getFontAttribute();
			font.setScale(scale);
			range.setFontAttribute(font);
			return true;
		}
		catch(Exception e) {
			e.printStackTrace();
			return false;
		}
	}

	/** borderInfo: type, color (r,g,b) and width, as key=value pairs. */
	public void sl_setSelectBorder(String borderInfo) {
		TextRange range = doc().getSelectionRange();
		FontAttribute font = range.getFontAttribute();
		font.setBorder(border(borderInfo, new BorderAttribute()));
		range.setFontAttribute(font);
	}

	static BorderAttribute border(String borderInfo, BorderAttribute border) {
		Map<String, String> info = pairs(borderInfo);
		if(info.containsKey("type")) {
			border.setBorderType(Integer.parseInt(info.get("type")));
		}
		if(info.containsKey("width")) {
			border.setBorderLineWidth(Float.parseFloat(info.get("width")));
		}
		for(int side = 0; side < 4 && info.containsKey("color"); side++) {
			border.setBorderLineColor(side, color(info.get("color")));
		}
		return border;
	}

	/** The page colour. */
	public void setBackground(int r, int g, int b) {
		doc().setBackgroundColor(new Color(r, g, b));
	}

	/** Each paragraph that holds key gets that font name, bold and first-line indent (in characters). */
	@Override
	public boolean findAndSetAttr(String key, String fontName, boolean isBold, double indent) {
		try {
			Document doc = doc();
			String text = doc.text();
			boolean found = false;
			for(int start = 0; start < text.length(); start = doc.paragraphEnd(start)) {
				TextRange range = doc.getRange(start, doc.paragraphEnd(start));
				if(range.getText().contains(key)) {
					setFont(range, "name=" + fontName + ";bold=" + isBold);
					ParagraphAttribute para = range.getParagraphAttribute();
					para.setFirstLineIndentOfChar((float)indent);
					range.setParagraphAttribute(para);
					found = true;
				}
			}
			return found;
		}
		catch(Exception e) {
			e.printStackTrace();
			return false;
		}
	}

	/**
	 * 0 words (a Chinese character is one, so is a run of other letters and digits), 1 characters
	 * without spaces, 2 characters with spaces, 3 paragraphs.
	 */
	@Override
	public int getWordCount(int type) {
		String text = getText().replace("\uFFFC", "");
		switch(type) {
		case 0:
			Matcher words = Pattern.compile("\\p{IsHan}|[\\p{L}\\p{N}&&[^\\p{IsHan}]]+").matcher(text);
			int count = 0;
			while(words.find()) {
				count++;
			}
			return count;
		case 1:
			return text.replaceAll("\\s", "").length();
		case 2:
			return text.replaceAll("[\\n\\f]", "").length();
		default:
			int paragraphs = 0;
			for(String paragraph : text.split("\n")) {
				paragraphs += paragraph.isBlank() ? 0 : 1;
			}
			return paragraphs;
		}
	}

	/** flag 1 counts words, any other flag characters (spaces only with containSpace). */
	public long getWordCounts(boolean containNote, boolean containSpace, int flag) {
		return getWordCount(flag == 1 ? 0 : containSpace ? 2 : 1);
	}

	/** The application's word count dialog. */
	public void toolsDocCount() {
		Dialogs.showMessageDialog("words=" + getWordCount(0) + ";characters=" + getWordCount(1)
				+ ";charactersWithSpaces=" + getWordCount(2) + ";paragraphs=" + getWordCount(3));
	}

	/*****************paragraphs, sentences, characters and tab stops*********************/
	/** Paragraph index counts from 1; its range leaves out the newline that ends it. */
	private TextRange paragraph(int index) {
		return doc().getParagraphs().getParagraph(index);
	}

	/** The index of the paragraph that holds offset. */
	private int paragraphIndex(long offset) {
		return doc().getRange(0, offset).getText().split("\n", -1).length;
	}

	/** Sets the keys of a paragraph format on para; the others stay. */
	static ParagraphAttribute paragraphFormat(String format, ParagraphAttribute para) {
		for(Map.Entry<String, String> pair : pairs(format).entrySet()) {
			float value = Float.parseFloat(pair.getValue());
			switch(pair.getKey()) {
			case "alignment":
				para.setAlignment((int)value);
				break;
			case "lineSpacing":
				para.setLineSpacingType(4);
				para.setLineSpacingAt(value);
				break;
			case "firstIndent":
				para.setFirstLineIndentOfChar(value);
				break;
			case "leftIndent":
				para.setLeftIndentOfChar(value);
				break;
			case "spaceBefore":
				para.setSpaceBefore(value);
				break;
			case "spaceAfter":
				para.setSpaceAfter(value);
				break;
			default:
				break;
			}
		}
		return para;
	}

	static String format(ParagraphAttribute para) {
		return "alignment=" + para.getAlignment() + ";lineSpacing=" + number(para.getLineSpacingAt())
				+ ";firstIndent=" + number(para.getFirstLineIndentOfChar()) + ";leftIndent=" + number(para.getLeftIndentOfChar())
				+ ";spaceBefore=" + number(para.getSpaceBefore()) + ";spaceAfter=" + number(para.getSpaceAfter());
	}

	private static void setParagraph(TextRange range, String format) {
		range.setParagraphAttribute(paragraphFormat(format, range.getParagraphAttribute()));
	}

	public int ga_getParagraphsCount() {
		return doc().getParagraphs().getCount();
	}

	public String getParagraphText(int index) {
		return paragraph(index).getText();
	}

	public String getParagraphFont(int index) {
		return format(paragraph(index).getFontAttribute());
	}

	public String getParagraphFormat(int index) {
		return format(paragraph(index).getParagraphAttribute());
	}

	/** "start,end" offsets. */
	public String pa_getParagraphRange(int index) {
		TextRange range = paragraph(index);
		return range.getStartOffset() + "," + range.getEndOffset();
	}

	/** The paragraph goes with its newline (with the one before it, when it is the last). */
	public void removeParagraph(int index) {
		TextRange range = paragraph(index);
		long start = range.getStartOffset(), end = range.getEndOffset();
		if(end < doc().length()) {
			end++;
		}
		else if(start > 0) {
			start--;
		}
		doc().getRange(start, end).delete();
	}

	public void clearParagraph(int index) {
		paragraph(index).setText("");
	}

	public int insertParagraphBefore(int index) {
		long start = paragraph(index).getStartOffset();
		doc().getRange(start).insertParagraph();
		doc().setOffset(start);
		return index;
	}

	public int insertParagraphAfter(int index) {
		doc().getRange(paragraph(index).getEndOffset()).insertParagraph();
		return index + 1;
	}

	public void ga_selectParagraphRangeByIndex(int index) {
		TextRange range = paragraph(index);
		doc().setSelection(range.getStartOffset(), range.getEndOffset());
	}

	public void ga_moveCursorToParagraphBegin(int paragraphIndex) {
		doc().setOffset(paragraph(paragraphIndex).getStartOffset());
	}

	public void ga_moveCursorToParagraphEnd(int paragraphIndex) {
		doc().setOffset(paragraph(paragraphIndex).getEndOffset());
	}

	private Paragraphs selectedParagraphs() {
		return doc().getSelectionRange().getParagraphs();
	}

	public int getParagraphsCountOfSelectionRange() {
		return selectedParagraphs().getCount();
	}

	/** Selects the k-th paragraph of the selection; returns its index in the document. */
	public int selectParagraphRangeOfSelectionByIndex(int indexInSelectionRange) {
		TextRange range = selectedParagraphs().getParagraph(indexInSelectionRange);
		doc().setSelection(range.getStartOffset(), range.getEndOffset());
		return paragraphIndex(range.getStartOffset());
	}

	/** "first,last" indexes of the selection's paragraphs. */
	public String sl_getParaphRangeOfSelection() {
		Paragraphs paragraphs = selectedParagraphs();
		return paragraphIndex(paragraphs.getParagraph(1).getStartOffset()) + ","
				+ paragraphIndex(paragraphs.getParagraph(paragraphs.getCount()).getStartOffset());
	}

	public void sl_selectParagraphRange(int beginIndex, int endIndex) {
		doc().setSelection(paragraph(beginIndex).getStartOffset(), paragraph(endIndex).getEndOffset());
	}

	public int sl_getParagraphIndex() {
		return paragraphIndex(doc().getOffset());
	}

	public String sl_getParagraphFormatByIdx(int index) {
		return format(selectedParagraphs().getParagraph(index).getParagraphAttribute());
	}

	public String getSelectionParagraphFormat() {
		return sl_getParagraphFormatByIdx(1);
	}

	public void setParagraphFormat(String paragraphFormat) {
		setParagraph(doc().getSelectionRange(), paragraphFormat);
	}

	/** Exact line spacing in points for the selection's paragraphs. */
	@Override
	public void setLineSpacing(double spacing) {
		setParagraph(doc().getSelectionRange(), "lineSpacing=" + spacing);
	}

	/** A sentence ends after one of 。！？.!? or at the paragraph's end. */
	private List<TextRange> sentences(int paragraphIndex) {
		TextRange paragraph = paragraph(paragraphIndex);
		List<TextRange> list = new ArrayList<>();
		Matcher m = Pattern.compile("[^。！？.!?]*[。！？.!?]+|[^。！？.!?]+").matcher(paragraph.getText());
		while(m.find()) {
			list.add(doc().getRange(paragraph.getStartOffset() + m.start(), paragraph.getStartOffset() + m.end()));
		}
		return list;
	}

	public int getSetencesCount(int paragraphIndex) {
		return sentences(paragraphIndex).size();
	}

	public String getSetenceText(int paragraphIndex, int sentenceIndex) {
		return sentences(paragraphIndex).get(sentenceIndex - 1).getText();
	}

	public String getSetenceFont(int paragraphIndex, int sentenceIndex) {
		return format(sentences(paragraphIndex).get(sentenceIndex - 1).getFontAttribute());
	}

	public void setSetenceFont(int paragraphIndex, int sentenceIndex, String font) {
		setFont(sentences(paragraphIndex).get(sentenceIndex - 1), font);
	}

	private TextRange character(int paragraphIndex, int characterIndex) {
		long at = paragraph(paragraphIndex).getStartOffset() + characterIndex - 1;
		if(characterIndex < 1 || characterIndex > paragraph(paragraphIndex).length()) {
			throw new IndexOutOfBoundsException("character " + characterIndex);
		}
		return doc().getRange(at, at + 1);
	}

	public String getCharactersCount(int paragraphIndex) {
		return String.valueOf(paragraph(paragraphIndex).length());
	}

	public String getCharacter(int paragraphIndex, int characterIndex) {
		return character(paragraphIndex, characterIndex).getText();
	}

	public void setCharacter(int paragraphIndex, int characterIndex, String character) {
		character(paragraphIndex, characterIndex).setText(character);
	}

	public String getCharacterFont(int paragraphIndex, int characterIndex) {
		return format(character(paragraphIndex, characterIndex).getFontAttribute());
	}

	public void setCharacterFont(int paragraphIndex, int characterIndex, String font) {
		setFont(character(paragraphIndex, characterIndex), font);
	}

	public void ts_clearAllTabStops(int paragraphIndex) {
		TextRange range = paragraph(paragraphIndex);
		ParagraphAttribute para = range.getParagraphAttribute();
		para.clearTabStops();
		range.setParagraphAttribute(para);
	}

	public void ts_addTabStops(int paragraphIndex, double points, int alignment, int tabLeader) {
		TextRange range = paragraph(paragraphIndex);
		ParagraphAttribute para = range.getParagraphAttribute();
		para.addTabStop((float)points, alignment, tabLeader);
		range.setParagraphAttribute(para);
	}

	/** Paragraph marks shown on the screen or not. */
	public void showParagraph(boolean flag) {
		app.getOptions().setShowParagraphMarks(flag);
	}

	public void autoFormat() {
		doc().autoFormat();
	}

	/** The document grid of 28 characters by 22 lines. */
	public boolean setGridType_ZJ() {
		try {
			doc().setDocumentGrid(Document.LINE, Document.PAGE);
			return true;
		}
		catch(Exception e) {
			e.printStackTrace();
			return false;
		}
	}

	/*****************bookmarks*********************/
	/** The bookmark of that name; throws when there is none. */
	private BookMark bookmark(String name) {
		BookMark mark = doc().getBookmarks().getBookmark(name);
		if(mark == null) {
			throw new IllegalArgumentException("no bookmark " + name);
		}
		return mark;
	}

	private boolean select(long start, long end) {
		try {
			doc().setSelection(start, end);
			return true;
		}
		catch(Exception e) {
			e.printStackTrace();
			return false;
		}
	}

	public void addBookMark(String bmkName) {
		doc().getBookmarks().addBookmark(doc().getSelectionRange(), bmkName);
	}

	/** Comma-separated, in the order of the text. */
	public String getAllBookmarkName() {
		StringBuilder names = new StringBuilder();
		for(BookMark mark : doc().getBookmarks().getAllBookmarks()) {
			names.append(names.length() > 0 ? "," : "").append(mark.getName());
		}
		return names.toString();
	}

	@Override
	public boolean isExsitBookMark(String bmkName) {
		try {
			return doc().getBookmarks().getBookmark(bmkName) != null;
		}
		catch(Exception e) {
			e.printStackTrace();
			return false;
		}
	}

	/** Bookmarks shown in brackets on the screen, or not. */
	public void showBookMark(boolean flag) {
		app.getOptions().setShowBookmarks(flag);
	}

	/** The application's bookmark dialog; true when it opened. */
	public boolean showBookMarkDialog() {
		try {
			Dialogs.showBookmarkDialog(doc());
			return true;
		}
		catch(Exception e) {
			e.printStackTrace();
			return false;
		}
	}

	@Override
	public void setBookMarkValue(String bmkName, String bmkValue) {
		bookmark(bmkName).setText(bmkValue);
	}

	@Override
	public String getBookMarkValue(String bmkName) {
		return bookmark(bmkName).getTextRange().getText();
	}

	public void bm_removeBookMarkRange(String bookmarkName) {
		bookmark(bookmarkName).setText("");
	}

	/** flag 1 also deletes its text. */
	@Override
	public void delBookMark(String bmkName, int flag) {
		if(flag == 1) {
			bookmark(bmkName).getTextRange().delete();
		}
		doc().getBookmarks().remove(bookmark(bmkName).getName());
	}

	@Override
	public boolean cursorToBookMark(String bmkName) {
		try {
			doc().setOffset(bookmark(bmkName).getStartPosition2());
			return true;
		}
		catch(Exception e) {
			e.printStackTrace();
			return false;
		}
	}

	public void localBookMark(String bookMarkName) {
		cursorToBookMark(bookMarkName);
		app.requestFocus();
	}

	/** The caret para characters after the bookmark's start. */
	public void localOffset(String bookMarkName, long offset) {
		doc().setOffset(bookmark(bookMarkName).getStartPosition2() + offset);
	}

	@Override
	public boolean selectBookMark(String bmkName) {
		try {
			BookMark mark = bookmark(bmkName);
			return select(mark.getStartPosition2(), mark.getEndPosition2());
		}
		catch(Exception e) {
			e.printStackTrace();
			return false;
		}
	}

	/** From the first bookmark's start to the second's end. */
	@Override
	public boolean getRangeSelect(String bmkName1, String bmkName2) {
		try {
			return select(bookmark(bmkName1).getStartPosition2(), bookmark(bmkName2).getEndPosition2());
		}
		catch(Exception e) {
			e.printStackTrace();
			return false;
		}
	}

	/** Line spacing of the bookmark's paragraphs: lineType as the application counts it, spaceSize in points. */
	@Override
	public boolean setBmkParaAttr(String bmkName, int lineType, double spaceSize) {
		try {
			TextRange range = bookmark(bmkName).getTextRange();
			ParagraphAttribute para = range.getParagraphAttribute();
			para.setLineSpacingType(lineType);
			para.setLineSpacingAt((float)spaceSize);
			range.setParagraphAttribute(para);
			return true;
		}
		catch(Exception e) {
			e.printStackTrace();
			return false;
		}
	}

	/** "r,g,b" of the bookmark's text. */
	public String getBookmarkColor(String bmkName) {
		return rgb(bookmark(bmkName).getTextRange().getFontAttribute().getColor());
	}

	/** colorData: "name=r,g,b;..." */
	public void setBookmarkColor(String colorData) {
		for(Map.Entry<String, String> pair : pairs(colorData).entrySet()) {
			setFont(bookmark(pair.getKey()).getTextRange(), "color=" + pair.getValue());
		}
	}

	public void setBookMarkIsPrint(boolean isPrint) {
		doc().setBookmarksPrinted(isPrint);
	}

	/** bmkNames is comma-separated; flag true makes their text read-only, false lets it change again. */
	@Override
	public void bookMarkProtect(String bmkNames, String password, boolean flag) {
		for(String name : bmkNames.split(",")) {
			if(flag) {
				bookmark(name.trim()).protect(password);
			}
			else {
				bookmark(name.trim()).unprotect(password);
			}
		}
	}

	private Cell bookmarkCell(String bookmarkName) {
		return bookmark(bookmarkName).getTextRange().getCell();
	}

	public boolean checkBookMarkInCell(String bookmarkName) {
		try {
			return bookmarkCell(bookmarkName) != null;
		}
		catch(Exception e) {
			e.printStackTrace();
			return false;
		}
	}

	/** 0 when the bookmark is not in a table. */
	public int getBookMarkRowIndex(String bookmarkName) {
		Cell cell = bookmarkCell(bookmarkName);
		return cell == null ? 0 : cell.getRowIndex();
	}

	public int getBookMarkColumnIndex(String bookmarkName) {
		Cell cell = bookmarkCell(bookmarkName);
		return cell == null ? 0 : cell.getColumnIndex();
	}

	/**
	 * The picture, of that size in points, replaces the bookmark's text; the bookmark then covers
	 * it. A file that is not a picture changes nothing.
	 */
	public void insertPicToBookMark(String bmkName, String picPath, double width, double height) {
		BookMark mark = bookmark(bmkName);
		Shapes.pictureSize(picPath);
		mark.setText("");
		long at = mark.getStartPosition2();
		doc().getSection(0).getBaseText().insertPicture(at, picPath, (float)width, (float)height);
		bookmarks().remove(bmkName);
		bookmarks().addBookmark(doc().getRange(at, at + 1), bmkName);
	}

	private BookMarks bookmarks() {
		return doc().getBookmarks();
	}

	/** A signer's picture at the bookmark. */
	public void insertPic(String leadBmkName, String picPath, double height, double width) {
		insertPicToBookMark(leadBmkName, picPath, width, height);
	}

	/** The signer's name as the bookmark's text. */
	public void insertPic(String leadBmkName, String leadName) {
		setBookMarkValue(leadBmkName, leadName);
	}

	/** A text box at the bookmark: type 0 holds value as text, type 1 the picture file value. */
	public void TextBoxBookMarkInsertTextOrPic(int type, String bookmark, String value) {
		TextBoxBookMarkInsertTextOrPic(type, bookmark, value, 100, 30);
	}

	public void TextBoxBookMarkInsertTextOrPic(int type, String bookmark, String value, double width, double height) {
		doc().getShapes().addTextBox(bookmark(bookmark).getEndPosition2(), (float)width, (float)height,
				type == 0 ? value : null, type == 1 ? value : null);
	}

	/*****************tables*********************/
	/** Table number counts from 1, in the order of the text. */
	private Table table(int tabNum) {
		return doc().getTables().getAllTables()[tabNum - 1];
	}

	/** The table of that name; throws when there is none. */
	private Table table(String name) {
		Table table = doc().getTables().getTable(name);
		if(table == null) {
			throw new IllegalArgumentException("no table " + name);
		}
		return table;
	}

	private Cell cell(int tabNum, int row, int col) {
		return table(tabNum).getCell(row, col);
	}

	/** An empty table of that name at the caret. */
	@Override
	public boolean insertTable(String tableName, int columnCount, int rowCount) {
		try {
			Document doc = doc();
			doc.getTables().addTable(doc.getRange(doc.getOffset()), rowCount, columnCount, tableName, 0, 0f);
			return true;
		}
		catch(Exception e) {
			e.printStackTrace();
			return false;
		}
	}

	@Override
	public boolean removeTable(String tableName) {
		try {
			table(tableName).delete();
			return true;
		}
		catch(Exception e) {
			e.printStackTrace();
			return false;
		}
	}

	/** The attachment table at the caret. */
	public void insertTable() {
		insertFjTable(doc().getOffset());
	}

	/** The attachment table is found by the name that insertFjTable gives it. */
	public boolean isExitFujTable() {
		return doc().getTables().getTable("") != null;
	}

	public void removeTable() {
		if(isExitFujTable()) {
			table("").delete();
		}
	}

	/** A heading row of that style above the first row of the caret's table, in bold. */
	public void insertTableHeader(int styleType) {
		Table table = doc().getTables().getActiveTable();
		table.insertRow(0, true);
		TableAttribute attribute = table.getTableAttribute();
		attribute.setHeaderStyle(styleType);
		table.setTableAttribute(attribute);
		for(int col = 1; col <= table.getRows().getRow(0).getColumnCount(); col++) {
			setFont(table.getCell(1, col).getRange(), "bold=true");
		}
	}

	@Override
	public int getTablesCount() {
		return doc().getTables().getAllTables().length;
	}

	/** The table that holds the field, or null. */
	@Override
	public Table getTable(String fieldId) {
		DocumentField field = doc().getDocumentField(fieldId);
		Cell cell = field == null ? null : field.getTextRange().getCell();
		return cell == null ? null : cell.getTable();
	}

	/** flag true keeps every table in its place. */
	public void setTableNotMoved(boolean flag) {
		for(Table table : doc().getTables().getAllTables()) {
			TableAttribute attribute = table.getTableAttribute();
			attribute.setMovable(!flag);
			table.setTableAttribute(attribute);
		}
	}

	@Override
	public String getTableText(int tabNum, int row, int colum) {
		return cell(tabNum, row, colum).getRange().getText();
	}

	@Override
	public void setTableText(int tabNum, int row, int colum, String content) {
		cell(tabNum, row, colum).getRange().setText(content);
	}

	@Override
	public void setCellText(int tabNum, int row, int col, String text) {
		setTableText(tabNum, row, col, text);
	}

	@Override
	public boolean cursorToCell(String tableName, int rowNum, int column) {
		try {
			doc().setOffset(table(tableName).getCell(rowNum, column).getRange().getStartOffset());
			return true;
		}
		catch(Exception e) {
			e.printStackTrace();
			return false;
		}
	}

	/** A bookmark over the cell's text. */
	@Override
	public void insertBmkToCell(int tabNum, int row, int col, String bmkName) {
		doc().getBookmarks().addBookmark(cell(tabNum, row, col).getRange(), bmkName);
	}

	/** A bookmark over the first place of key in the cell. */
	@Override
	public void findAndAddBmk(int tabNum, int row, int col, String key, String bmkName) {
		TextRange range = cell(tabNum, row, col).getRange();
		int at = range.getText().indexOf(key);
		if(at >= 0) {
			long start = range.getStartOffset() + at;
			doc().getBookmarks().addBookmark(doc().getRange(start, start + key.length()), bmkName);
		}
	}

	@Override
	public int getRowCount(int tabNum) {
		return table(tabNum).getRowCount();
	}

	@Override
	public int getColumnCount(int tabNum, int rowNum) {
		return table(tabNum).getRows().getRow(rowNum - 1).getColumnCount();
	}

	public int getTableRowsCount(int tabNum) {
		return getRowCount(tabNum);
	}

	/** The most cells that a row has. */
	public int getTableColumnsCount(int tabNum) {
		int columns = 0;
		for(int row = 1; row <= getRowCount(tabNum); row++) {
			columns = Math.max(columns, getColumnCount(tabNum, row));
		}
		return columns;
	}

	/** type 1 puts the new row before that row, any other type after it. */
	@Override
	public void insertRow(int tabNum, int row, int col, int type) {
		addTableRow(tabNum, row, type == 1);
	}

	public void addTableRow(int tableIndex, int rowIndex, boolean type) {
		table(tableIndex).insertRow(rowIndex - 1, type);
	}

	public void deleteTableRows(int tableIndex, int beginRowIndex, int count) {
		Table table = table(tableIndex);
		for(int i = 0; i < count; i++) {
			table.getCell(beginRowIndex, 1).delete(2);
		}
	}

	/** The caret's row. */
	public boolean deleteRow2() {
		return deleteRow();
	}

	public void addTableColumn(int tableIndex, int columnIndex, boolean type) {
		table(tableIndex).insertColumn(columnIndex - 1, type);
	}

	@Override
	public void mergeCells(int tabNum, int rowS, int colS, int rowE, int colE) {
		table(tabNum).merge(rowS, colS, rowE, colE);
	}

	@Override
	public boolean setRowHeight(String tableName, int rowNum, double height) {
		try {
			table(tableName).getRows().getRow(rowNum - 1).setHeight((float)height);
			return true;
		}
		catch(Exception e) {
			e.printStackTrace();
			return false;
		}
	}

	@Override
	public boolean setColumnWidth(String tableName, int columnNum, double width) {
		try {
			table(tableName).getColumns().getColumnByIndex(columnNum).setColumnWidth((float)width);
			return true;
		}
		catch(Exception e) {
			e.printStackTrace();
			return false;
		}
	}

	public void setTableRowHeight(int tabNum, int num, float height) {
		table(tabNum).getRows().getRow(num - 1).setHeight(height);
	}

	public void setTableColumnWidth(int tabNum, int num, float width) {
		table(tabNum).getColumns().getColumnByIndex(num).setColumnWidth(width);
	}

	/** Every border of the table and of its cells in that colour. */
	@Override
	public void setTabBorderColor(Table table, int r, int g, int b) {
		String info = "color=" + r + "," + g + "," + b;
		table.setBorderAttribute(border(info, table.getBorderAttribute()));
		for(int row = 1; row <= table.getRowCount(); row++) {
			for(int col = 1; col <= table.getRows().getRow(row - 1).getColumnCount(); col++) {
				Cell cell = table.getCell(row, col);
				cell.setBorderAttribute(border(info, cell.getBorderAttribute()));
			}
		}
	}

	/** The cell's text in that colour. */
	@Override
	public void setCellFontStyle(Cell cell, int r, int g, int b) {
		setFont(cell.getRange(), "color=" + r + "," + g + "," + b);
	}

	/** The table's shading. */
	@Override
	public void setTableColor(int tabNum, int r, int g, int b) {
		table(tabNum).setShading(new Color(r, g, b));
	}

	@Override
	public void setCellFontColor(int tabNum, int row, int colum, int r, int g, int b) {
		setCellFontStyle(cell(tabNum, row, colum), r, g, b);
	}

	/** Side border (0 to 3) of each cell of the row in that colour. */
	@Override
	public void setRowColor(int tabNum, int rowNum, int border, int r, int g, int b) {
		Table table = table(tabNum);
		for(int col = 1; col <= table.getRows().getRow(rowNum - 1).getColumnCount(); col++) {
			Cell cell = table.getCell(rowNum, col);
			BorderAttribute attribute = cell.getBorderAttribute();
			attribute.setBorderLineColor(border, new Color(r, g, b));
			cell.setBorderAttribute(attribute);
		}
	}

	public void setTableCellVerticalAlignment(int tableIndex, int rowIndex, int cellIndex, int verticalAlignment) {
		cell(tableIndex, rowIndex, cellIndex).setVerticalAlignment(verticalAlignment);
	}

	/** borderInfo: type, color (r,g,b) and width, as key=value pairs. */
	public void setTableBorder(int tableIndex, int rowIndex, int colIndex, String borderInfo) {
		Cell cell = cell(tableIndex, rowIndex, colIndex);
		cell.setBorderAttribute(border(borderInfo, cell.getBorderAttribute()));
	}

	/** Every table's borders shown (type 1) or not (type 0). */
	public void setTablesBorders(boolean visible) {
		for(Table table : doc().getTables().getAllTables()) {
			table.setBorderAttribute(border("type=" + (visible ? 1 : 0), table.getBorderAttribute()));
		}
	}

	/** The gridlines of borderless tables shown or not. */
	@Override
	public void setVoidFrameVisible(boolean flag) {
		for(Table table : doc().getTables().getAllTables()) {
			table.hideVoidFrame(!flag);
		}
	}

	@Override
	public boolean setCellProtected(String tableName, int row, int column, boolean isProtected) {
		try {
			table(tableName).getCell(row, column).setProtected(isProtected);
			return true;
		}
		catch(Exception e) {
			e.printStackTrace();
			return false;
		}
	}

	/*****************revisions, comments, handwriting and protection*********************/
	@Override
	public void setRevisionStatus(boolean enable) {
		doc().getRevisions().setTrackRevisions(enable);
	}

	public boolean isRevision() {
		try {
			return doc().getRevisions().isTrackRevisions();
		}
		catch(Exception e) {
			e.printStackTrace();
			return false;
		}
	}

	@Override
	public boolean acceptAllChanges() {
		return filterCertainAuthor(null, true);
	}

	@Override
	public boolean rejectAllChanges() {
		return filterCertainAuthor(null, false);
	}

	/** Accepts or rejects the changes of that author (of every author for null), last first. */
	@Override
	public boolean filterCertainAuthor(String author, boolean bAccept) {
		try {
			Revisions.Revision[] all = doc().getRevisions().getAllRevisions();
			for(int i = all.length - 1; i >= 0; i--) {
				if(author == null || all[i].getAuthor().equals(author)) {
					if(bAccept) {
						all[i].accept();
					}
					else {
						all[i].reject();
					}
				}
			}
			return true;
		}
		catch(Exception e) {
			e.printStackTrace();
			return false;
		}
	}

	/** Hidden authors' changes show as final text. */
	@Override
	public boolean showRevisionAuthor(String author, boolean bShow) {
		try {
			doc().getRevisions().setAuthorShown(author, bShow);
			return true;
		}
		catch(Exception e) {
			e.printStackTrace();
			return false;
		}
	}

	/** authors is comma-separated. */
	@Override
	public boolean showRevisionAuthors(String authors, boolean bShow) {
		boolean done = true;
		for(String author : authors.split(",")) {
			done &= showRevisionAuthor(author.trim(), bShow);
		}
		return done;
	}

	/** "start,end;..." of that author's changes; a deletion is empty at its place. */
	@Override
	public String getRevisionRangeByName(String name) {
		StringBuilder ranges = new StringBuilder();
		for(Revisions.Revision revision : doc().getRevisions().getAllRevisions()) {
			if(revision.getAuthor().equals(name)) {
				ranges.append(ranges.length() > 0 ? ";" : "").append(revision.getStartOffset()).append(',').append(revision.getEndOffset());
			}
		}
		return ranges.toString();
	}

	/** An empty comment over the selection, by the user of the Options. */
	@Override
	public void insertComment() {
		Document doc = doc();
		doc.addComment(doc.getSelectionRange(), app.getOptions().getUserName(), "");
	}

	/** Comments shown on the screen as {author: text} after their ranges, or not. */
	@Override
	public boolean setCommentsVisible(boolean flag) {
		try {
			app.getOptions().setShowComments(flag);
			return true;
		}
		catch(Exception e) {
			e.printStackTrace();
			return false;
		}
	}

	@Override
	public boolean deleteAllComments() {
		try {
			doc().deleteAllComments();
			return true;
		}
		catch(Exception e) {
			e.printStackTrace();
			return false;
		}
	}

	/** The caret to the next comment after it, or to the first. */
	public void NoteLocation() {
		Document doc = doc();
		Comment[] comments = doc.getAllComments();
		for(Comment comment : comments) {
			if(comment.getStartOffset() > doc.getOffset()) {
				doc.setOffset(comment.getStartOffset());
				return;
			}
		}
		if(comments.length > 0) {
			doc.setOffset(comments[0].getStartOffset());
		}
	}

	@Override
	public void beginYozoNewSign() {
		app.getPen().setInkMode(true);
	}

	@Override
	public void stopYozoNewSign() {
		app.getPen().setInkMode(false);
	}

	@Override
	public void setPenMarksID(String signId) {
		app.getPen().setMarkId(signId);
	}

	@Override
	public void setPenColor() {
		app.getPen().setDefaultColor();
	}

	@Override
	public void setPenColorWitharg(int red, int green, int blue) {
		app.getPen().setColor(new Color(red, green, blue));
	}

	@Override
	public void setPenDepth(int width) {
		app.getPen().setWidth(width);
	}

	@Override
	public void setRubberMode(boolean flag) {
		app.getPen().setEraser(flag);
	}

	public boolean deleteAllWriteComments() {
		try {
			doc().getInk().deleteAll();
			return true;
		}
		catch(Exception e) {
			e.printStackTrace();
			return false;
		}
	}

	@Override
	public void protectDoc(String pwd) {
		doc().protect(2, pwd);
	}

	@Override
	public void unProtect(String password) {
		doc().unprotect(password);
	}

	/** Protects the document unless it is protected already. */
	@Override
	public void onProtect(String password) {
		if(!isProtected()) {
			protectDoc(password);
		}
	}

	@Override
	public void fullTextProtect(String password) {
		doc().protect(1, password);
	}

	public boolean isProtected() {
		return doc().isProtected();
	}

	/** flag true makes the selection read-only; false frees the read-only ranges inside it that have that password. */
	@Override
	public boolean protectSelectRange(String password, boolean flag) {
		try {
			TextRange range = doc().getSelectionRange();
			if(flag) {
				doc().protectRange(range.getStartOffset(), range.getEndOffset(), password);
			}
			else {
				doc().unprotectRange(range.getStartOffset(), range.getEndOffset(), password);
			}
			return true;
		}
		catch(Exception e) {
			e.printStackTrace();
			return false;
		}
	}

	/** flag true makes all but the bookmark read-only; false frees it again. */
	public void UnEditable(int curPositionId, String bmkName, String password, boolean flag) {
		Document doc = doc();
		BookMark mark = bookmark(bmkName);
		if(flag) {
			doc.protectRange(0, mark.getStartPosition2(), password);
			doc.protectRange(mark.getEndPosition2(), doc.length() + 1, password);
		}
		else {
			doc.unprotectRange(0, doc.length() + 1, password);
		}
	}

	/** While on, text may be inserted but none deleted. */
	public void setParaHalfProtectedEnable(boolean flag) {
		doc().setHalfProtected(flag);
	}

	public boolean isParaHalfProtectedEnable() {
		return doc().isHalfProtected();
	}

	@Override
	public void setProtectColorDisplay(boolean protectColorDisplay) {
		app.getOptions().setShowProtectColor(protectColorDisplay);
	}

	@Override
	public void setEditable(boolean editable) {
		if(editable) {
			doc().unprotect("");
		}
		else if(!isProtected()) {
			doc().protect(2, "");
		}
	}

	@Override
	public boolean isEditable() {
		try {
			return !isProtected();
		}
		catch(Exception e) {
			e.printStackTrace();
			return false;
		}
	}

	@Override
	public void setCanCopyOut(boolean flag) {
		app.setCopyOutEnabled(flag);
	}

	/** Mode 1 copies text without its fonts; 0 with them. */
	@Override
	public void setClipMode(int mode) {
		app.setClipMode(mode);
	}

	/** The classification that copy attaches to what it copies. */
	public void setInfoToClipItem(String miji) {
		app.setClassification(miji);
	}

	public String getClipItem() {
		return app.getClipItem();
	}

	public void disableShortKeys(boolean disableShortKeys) {
		app.getOptions().setAcceleratorsEnabled(!disableShortKeys);
	}

	/** cmpName names a command bar. */
	@Override
	public void setCompositeEnable(String cmpName, boolean isEnable) {
		app.setCompositeEnabled(cmpName, isEnable);
	}

	/** The selection's font colour as RGB. */
	@Override
	public int getSelectColor() {
		return doc().getSelectionRange().getFontAttribute().getColor().getRGB() & 0xFFFFFF;
	}

	/*****************pages, views and navigation*********************/
	public int getPageCount() {
		return doc().getPageCount();
	}

	/** The caret's page. */
	@Override
	public int getPageNum() {
		Document doc = doc();
		return doc.getPageNumber(doc.getOffset());
	}

	public int sl_getPageNo() {
		return getPageNum();
	}

	public int sl_getPageBeginNoOfSelection() {
		Document doc = doc();
		return doc.getPageNumber(doc.getSelectionRange().getStartOffset());
	}

	public int sl_getPageEndNoOfSelection() {
		Document doc = doc();
		return doc.getPageNumber(doc.getSelectionRange().getEndOffset());
	}

	/** The caret to the start of that page; false when there is none. */
	@Override
	public boolean goToPage(int num) {
		try {
			long start = doc().getPageStart(num);
			if(start < 0) {
				return false;
			}
			doc().setOffset(start);
			return true;
		}
		catch(Exception e) {
			e.printStackTrace();
			return false;
		}
	}

	public void goToDocPage(int pageIndex) {
		goToPage(pageIndex);
	}

	public void nextPage() {
		goToPage(getPageNum() + 1);
	}

	public void previousPage() {
		goToPage(getPageNum() - 1);
	}

	/** The caret's line in its page. */
	public int getOffsetRow() {
		Document doc = doc();
		return doc.getLineNumber(doc.getOffset());
	}

	/** The lines on that page. */
	public int pageRow(int pageIndex) {
		return doc().getPageLineCount(pageIndex);
	}

	/** barType 0 the vertical bar, any other the horizontal; direction 1 forward, -1 back. */
	@Override
	public void scrollByBlock(int barType, int direction) {
		app.scrollByBlock(barType, direction);
	}

	/** zoomValue in percent. */
	@Override
	public void setZoomRadio(int zoomValue) {
		app.setZoom(zoomValue);
	}

	@Override
	public float getZoomRadio() {
		return app.getZoom();
	}

	public void setPageViewZoom(int zoom) {
		app.setZoom(zoom);
	}

	/** 1 the page layout view, 2 the page view. */
	@Override
	public void setPageViewType(int viewType) {
		app.setViewType(viewType);
	}

	public void setViewType(int flag) {
		app.setViewType(flag);
	}

	public void setAppViewType(int type) {
		app.setViewType(type);
	}

	@Override
	public void setScreenUpdating(boolean screenUpdating) {
		app.setScreenUpdating(screenUpdating);
	}

	/** The header is edited, or the body again. */
	@Override
	public void showHeader(boolean enable) {
		app.setHeaderFooterView(enable ? 1 : 0);
	}

	@Override
	public void showFooter() {
		app.setHeaderFooterView(2);
	}

	public void closeHeaderFooter() {
		app.setHeaderFooterView(0);
	}

	public String getOfficeVersion() {
		return app.getVersion();
	}

	/** The application ends. */
	@Override
	public void appDestroy() {
		app.quit();
	}

	/*****************documents and files*********************/
	private Workbook book() {
		return app.getWorkbooks().getActiveWorkbook();
	}

	/** Workbook type of a file suffix: 5 plain text, 0 the application's own format. */
	private static int type(String suffix) {
		return suffix.replace(".", "").equalsIgnoreCase("txt") ? 5 : 0;
	}

	@Override
	public void doOpenLocal(String fileName) {
		app.getWorkbooks().openWorkbook(fileName);
	}

	@Override
	public void openDocument2End(String filePath) {
		doOpenLocal(filePath);
		cursorToStartOrEndOffset(1);
	}

	public void openDoc() {
		showOpenDialog();
	}

	@Override
	public void showOpenDialog() {
		File file = Dialogs.chooseFile(false, null);
		if(file != null) {
			doOpenLocal(file.getPath());
		}
	}

	/** The file's bytes, base64-decoded when asked, opened as a workbook named bookName. */
	public void createWorkbookFromFile(String fileName, String bookName, boolean base64Decode) {
		try {
			byte[] data = Files.readAllBytes(Paths.get(fileName));
			app.getWorkbooks().openWorkbook(base64Decode ? Base64.getMimeDecoder().decode(data) : data, bookName);
		}
		catch(Exception e) {
			e.printStackTrace();
		}
	}

	/** data is a workbook as base64. */
	@Override
	public void createWorkbookFromString(String data, String bookName) {
		app.getWorkbooks().openWorkbook(Base64.getMimeDecoder().decode(data), bookName);
	}

	/** suffix tells the format: "txt" plain text, anything else the application's own. */
	public boolean openInternalWorkbook(byte[] bytes, String suffix) {
		try {
			app.getWorkbooks().openWorkbook(bytes, "document." + suffix.replace(".", ""));
			return true;
		}
		catch(Exception e) {
			e.printStackTrace();
			return false;
		}
	}

	/** Closes every workbook but the active one, without saving. */
	public void closeSomeFile() {
		Workbook active = book();
		for(Workbook book : app.getWorkbooks().getAllWorkbooks()) {
			if(book != active) {
				book.close(false);
			}
		}
		app.getWorkbooks().setActiveWorkbook(active);
	}

	/** Appends the document at the end, on a paragraph of its own. */
	@Override
	public void addDoc(int booktype, String filePath, String TBName, int TBIndex, boolean pageFormat, boolean header) {
		Document doc = doc();
		doc.setOffset(doc.length());
		if(doc.length() > 0 && !doc.getRange(doc.length() - 1, doc.length()).getText().equals("\n")) {
			doc.getRange(doc.length()).insertParagraph();
		}
		doc.insertDocument(booktype, filePath, TBName, pageFormat);
	}

	@Override
	public void offsetAddDoc(int booktype, String filePath, String TBName, boolean pageFormat) {
		doc().insertDocument(booktype, filePath, TBName, pageFormat);
	}

	/** flag keeps the paragraph formats. */
	@Override
	public boolean insertDocToCursor(String fileNameURL, boolean flag) {
		try {
			doc().insertDocument(2, fileNameURL, "", flag);
			return true;
		}
		catch(Exception e) {
			e.printStackTrace();
			return false;
		}
	}

	@Override
	public void insertFile(String fileNameURL) {
		doc().insertDocument(2, fileNameURL, "", true);
	}

	/** The document replaces the text of bookmark id. */
	public boolean insertDocumentByBook(String id, String fileNameURL) {
		try {
			BookMark mark = bookmark(id);
			mark.setText("");
			doc().setOffset(mark.getStartPosition2());
			return insertDocToCursor(fileNameURL, false);
		}
		catch(Exception e) {
			e.printStackTrace();
			return false;
		}
	}

	/** The document chosen in the dialog at the caret; flag keeps the paragraph formats. */
	@Override
	public void insertDocumentByDialog(int flag) {
		File file = Dialogs.chooseFile(false, null);
		if(file != null) {
			insertDocToCursor(file.getPath(), flag == 1);
		}
	}

	/** The document chosen in the dialog into the field. */
	@Override
	public void insertDocByDialog(String fieldName) {
		File file = Dialogs.chooseFile(false, null);
		if(file != null) {
			insertDocument(fieldName, file.getPath());
		}
	}

	/** A copy in a new temporary file of that type; returns its path. */
	@Override
	public String saveAsLocal(String fileType) {
		try {
			File file = File.createTempFile("document", "." + fileType.replace(".", ""));
			Files.write(file.toPath(), saveAsInternal(fileType));
			return file.getPath();
		}
		catch(Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	@Override
	public boolean saveAsByDialog() {
		return saveAs();
	}

	/** The save dialog, offering fileName with that extension. */
	public void showSaveDialog(String fileName, String extension) {
		File file = Dialogs.chooseFile(true, fileName + "." + extension.replace(".", ""));
		if(file != null) {
			saveAs(file.getPath());
		}
	}

	@Override
	public boolean saveAs3(String fileName) {
		return saveAs(fileName);
	}

	@Override
	public void saveAs3() {
		saveAs();
	}

	/** The field's text saved as a document of its own, in the file chosen in the save dialog. */
	@Override
	public void saveAsDocField(String fieldName) {
		File file = Dialogs.chooseFile(true, fieldName);
		if(file != null) {
			Workbook active = book();
			String text = getDocumentFieldValue(fieldName);
			Workbook copy = app.getWorkbooks().addWorkbook(1);
			copy.getDocuments().getActiveDocument().getRange(0).insertText(text);
			copy.saveAs(file.getPath());
			copy.close(false);
			app.getWorkbooks().setActiveWorkbook(active);
		}
	}

	/** The pages as laid out by the page rule, a page break between two, as text. */
	@Override
	public boolean ExportToOfd(String fileName) {
		try {
			Document doc = doc();
			StringBuilder pages = new StringBuilder();
			for(int page = 1; page <= doc.getPageCount(); page++) {
				long end = page < doc.getPageCount() ? doc.getPageStart(page + 1) : doc.length();
				pages.append(page > 1 ? "\f" : "").append(doc.getRange(doc.getPageStart(page), end).getText().replace("\f", ""));
			}
			Files.write(Paths.get(fileName), pages.toString().getBytes(StandardCharsets.UTF_8));
			return true;
		}
		catch(Exception e) {
			e.printStackTrace();
			return false;
		}
	}

	@Override
	public void saveAsPicture(int pageNum, String path) {
		try {
			ImageIO.write(doc().getPageImage(pageNum), "png", new File(path));
		}
		catch(Exception e) {
			e.printStackTrace();
		}
	}

	/** The active workbook's bytes: plain text for "txt", else the application's own format. */
	public byte[] saveAsInternal(String suffix) {
		return app.getWorkbooks().getWorkbookAsByteArray(book(), type(suffix));
	}

	/** The active workbook in the application's own format (type 5: plain text), as base64. */
	@Override
	public String createStringFromWorkbook(int fileType) {
		return Base64.getEncoder().encodeToString(app.getWorkbooks().getWorkbookAsByteArray(book(), fileType));
	}

	@Override
	public boolean IsModified() {
		try {
			return book().isModified();
		}
		catch(Exception e) {
			e.printStackTrace();
			return false;
		}
	}

	@Override
	public boolean isChanged() {
		return IsModified();
	}

	public boolean isSave() {
		return !IsModified();
	}

	@Override
	public boolean setModifiedFlag(boolean flag) {
		try {
			book().setModifiedFlag(flag);
			return true;
		}
		catch(Exception e) {
			e.printStackTrace();
			return false;
		}
	}

	/** How many recent files the application lists. */
	@Override
	public boolean setFileListCount(int count) {
		try {
			app.setRecentFileCount(count);
			return true;
		}
		catch(Exception e) {
			e.printStackTrace();
			return false;
		}
	}

	@Override
	public String getName() {
		return book().getName();
	}

	public void setName(String name) {
		book().setName(name);
	}

	public void setDocumentName(String fileName) {
		setName(fileName);
	}

	/** Null until the workbook has a file. */
	public String getLocalDocumentPath() {
		return book().getPath();
	}

	@Override
	public boolean isExistWorkbook() {
		return book() != null;
	}

	public boolean getActiveDocument() {
		try {
			return doc() != null;
		}
		catch(Exception e) {
			return false;
		}
	}

	/** The active document takes the focus. */
	@Override
	public void activeDocument() {
		doc().refresh();
		app.requestFocus();
	}

	/** The screen shows the document anew. */
	public void flushDoc() {
		doc().refresh();
	}

	/** "name=...;path=...;pages=...;paragraphs=...;characters=...;modified=..."; flag true counts spaces as characters. */
	public String getDocumentInfo(boolean flag) {
		Document doc = doc();
		return "name=" + getName() + ";path=" + getLocalDocumentPath() + ";pages=" + doc.getPageCount() + ";paragraphs="
				+ doc.getParagraphs().getCount() + ";characters=" + getWordCount(flag ? 2 : 1) + ";modified=" + IsModified();
	}

	/** Writes the document's information into that file. */
	public void getDocumentCount(String filePath) {
		try {
			Files.write(Paths.get(filePath), getDocumentInfo(true).getBytes(StandardCharsets.UTF_8));
		}
		catch(Exception e) {
			e.printStackTrace();
		}
	}

	/** pattr's toString is "title=...;author=...;subject=...;keywords=..."; missing keys stay. */
	@Override
	public void setDocAttribute(Object pattr) {
		for(Map.Entry<String, String> pair : pairs(pattr.toString()).entrySet()) {
			doc().setProperty("builtin", pair.getKey(), pair.getValue());
		}
	}

	@Override
	public String getDocAttribute() {
		Document doc = doc();
		StringBuilder attributes = new StringBuilder();
		for(String key : new String[] {"title", "author", "subject", "keywords"}) {
			String value = doc.getProperty("builtin", key);
			attributes.append(attributes.length() > 0 ? ";" : "").append(key).append('=').append(value == null ? "" : value);
		}
		return attributes.toString();
	}

	/** A custom property, saved with the document. */
	@Override
	public String getCustomInfo(String infoName) {
		return doc().getProperty("custom", infoName);
	}

	@Override
	public void setCustomInfo(String infoName, String info) {
		doc().setProperty("custom", infoName, info);
	}

	@Override
	public void setMetaData(String id, String val) {
		doc().setProperty("meta", id, val);
	}

	@Override
	public String getMetaData(String id) {
		return doc().getProperty("meta", id);
	}

	/** A setting of this plug-in instance. */
	@Override
	public void setProperties(String key, String value) {
		properties.put(key, value);
	}

	@Override
	public String getProperties(String key) {
		return properties.get(key);
	}

	/** Closes every workbook without saving; returns 0. */
	@Override
	public int exit() {
		while(book() != null) {
			book().close(false);
		}
		return 0;
	}

	/*****************document fields*********************/
	/** The field of that name; throws when there is none. */
	private DocumentField field(String name) {
		DocumentField field = doc().getDocumentField(name);
		if(field == null) {
			throw new IllegalArgumentException("no field " + name);
		}
		return field;
	}

	/** Comma-separated, in the order of the text. */
	@Override
	public String getAllDocumentField() {
		StringBuilder names = new StringBuilder();
		for(DocumentField field : doc().getAllDocumentField()) {
			names.append(names.length() > 0 ? "," : "").append(field.getName());
		}
		return names.toString();
	}

	@Override
	public void setFontIsHidden(String fieldname, boolean isHidden) {
		field(fieldname).setHidden(isHidden);
	}

	/** Fields shaded on the screen, or not. */
	public void setDocFieldShadingVisible(boolean flag) {
		app.getOptions().setShowFieldShading(flag);
	}

	/** The page of the field's start for type 0, of its end for 1. */
	public int getFieldPageNum(String fieldId, int type) {
		TextRange range = field(fieldId).getTextRange();
		return doc().getPageNumber(type == 0 ? range.getStartOffset() : range.getEndOffset());
	}

	private FontAttribute fieldFont(String fieldName) {
		return field(fieldName).getTextRange().getFontAttribute();
	}

	@Override
	public void setDocumentFieldRangeSize(String fieldName, int size) {
		setFieldAttribute(fieldName, "size=" + size);
	}

	@Override
	public int getDocumentFieldRangeSize(String fieldName) {
		return (int)fieldFont(fieldName).getFontSize();
	}

	@Override
	public void setDocumentFieldRangeFontName(String fieldName, String fontName) {
		setFieldAttribute(fieldName, "name=" + fontName);
	}

	public String getDocumentFieldRangeFontName(String fieldName) {
		return fieldFont(fieldName).getFontName();
	}

	public void setDocumentFieldRangeFontColor(String fieldName, int fr, int fg, int fb) {
		setFieldAttribute(fieldName, "color=" + fr + "," + fg + "," + fb);
	}

	/** {r, g, b}. */
	public int[] getDocumentFieldRangeFontColor(String fieldName) {
		Color color = fieldFont(fieldName).getColor();
		return new int[] {color.getRed(), color.getGreen(), color.getBlue()};
	}

	public void setDocumentFieldRangeFontStyle(String fieldName, boolean isBold, boolean isItalic, boolean isAllCaps) {
		TextRange range = field(fieldName).getTextRange();
		FontAttribute font = font("bold=" + isBold + ";italic=" + isItalic, range.getFontAttribute());
		font.setAllCaps(isAllCaps);
		range.setFontAttribute(font);
	}

	/** "true" or "false" for bold, italic and all caps. */
	public String[] getDocumentFieldRangeFontStyle(String fieldName) {
		FontAttribute font = fieldFont(fieldName);
		return new String[] {String.valueOf(font.isBold()), String.valueOf(font.isItalic()), String.valueOf(font.isAllCaps())};
	}

	/** font is a font format. */
	public void setFieldAttribute(String fieldName, String font) {
		setFont(field(fieldName).getTextRange(), font);
	}

	/** How many characters of 12 points at normal scale the fields' texts are as wide as. */
	private double width(String... fieldNames) {
		double width = 0;
		for(String name : fieldNames) {
			TextRange range = field(name).getTextRange();
			for(long i = range.getStartOffset(); i < range.getEndOffset(); i++) {
				FontAttribute font = doc().getRange(i, i + 1).getFontAttribute();
				width += font.getFontSize() / 12 * font.getScale() / 100;
			}
		}
		return width;
	}

	/** Lowers the fields' font size (or, by zoom, their character scale) until they fit one line of the page rule. */
	private void fitOneLine(boolean byZoom, String... fieldNames) {
		while(width(fieldNames) > Document.LINE) {
			for(String name : fieldNames) {
				TextRange range = field(name).getTextRange();
				FontAttribute font = range.getFontAttribute();
				if(byZoom) {
					font.setScale(font.getScale() - 1);
				}
				else {
					font.setFontSize(font.getFontSize() - 0.5);
				}
				range.setFontAttribute(font);
			}
		}
	}

	/** Whether the field's text fits in a line num characters of 12 points wide. */
	@Override
	public boolean OneRangeIsOneLine(String fieldName, int num) {
		try {
			return width(fieldName) <= num;
		}
		catch(Exception e) {
			e.printStackTrace();
			return false;
		}
	}

	@Override
	public void OneRangeAutoToOneLine(String fieldName) {
		fitOneLine(false, fieldName);
	}

	public void OneRangeAutoToOneLineByZoom(String fieldName) {
		fitOneLine(true, fieldName);
	}

	/** Whether the two fields' texts share one line of the page rule. */
	@Override
	public boolean TwoRangeIsOneLine(String fieldName1, String fieldName2) {
		try {
			return width(fieldName1, fieldName2) <= Document.LINE;
		}
		catch(Exception e) {
			e.printStackTrace();
			return false;
		}
	}

	@Override
	public void TwoRangeAutoToOneLine(String fieldName1, String fieldName2) {
		fitOneLine(false, fieldName1, fieldName2);
	}

	public void TwoRangeAutoToOneLineByZoom(String fieldName1, String fieldName2) {
		fitOneLine(true, fieldName1, fieldName2);
	}

	/** fields is comma-separated; readOnly true makes those fields read-only, false editable. */
	public boolean protectField(String fields, boolean readOnly) {
		try {
			for(String name : fields.split(",")) {
				field(name.trim()).setOnlyRead(readOnly);
			}
			return true;
		}
		catch(Exception e) {
			e.printStackTrace();
			return false;
		}
	}

	/** flag true makes every field read-only under the password; false frees the fields with that password. */
	@Override
	public void docAllFieldProtect(String password, boolean flag) {
		for(DocumentField field : doc().getAllDocumentField()) {
			if(flag) {
				field.protect(password);
			}
			else {
				field.unprotect(password);
			}
		}
	}

	/** While on, text may only be typed inside fields. */
	public boolean setInputModeForDocField(boolean flag) {
		try {
			doc().setFieldsOnly(flag);
			return true;
		}
		catch(Exception e) {
			e.printStackTrace();
			return false;
		}
	}

	/** "true" or "false". */
	public String getInputModeForDocField() {
		return String.valueOf(doc().isFieldsOnly());
	}

	/** fieldId is comma-separated. */
	public void insertNewFieldId(String fieldId, String preField) {
		insertNewFieldId(fieldId.split(","), preField);
	}

	/** The issuing-authority series: num fields named firstId1 to firstIdN, after the bookmark firstId. */
	public boolean setFWJGDocumentField(int num, String fieldFirstId) {
		try {
			StringBuilder ids = new StringBuilder();
			for(int i = 1; i <= num; i++) {
				ids.append(i > 1 ? "," : "").append(fieldFirstId).append(i);
			}
			insertNewFieldId(ids.toString(), fieldFirstId);
			return IsExisitField(fieldFirstId + num);
		}
		catch(Exception e) {
			e.printStackTrace();
			return false;
		}
	}

	/** fields is comma-separated; flag true deletes their text too. */
	@Override
	public void deleteDocumentMultiField(String fields, String type, boolean flag) {
		for(String name : fields.split(",")) {
			if(flag) {
				doc().deleteDocumentField(name.trim());
			}
			else {
				doc().spans.remove(field(name.trim()));
			}
		}
		doc().refresh();
	}

	/** The table row that holds the field goes. */
	@Override
	public void deleteFieldCell(String fieldName) {
		field(fieldName).getTextRange().getCell().delete(2);
	}

	public void copyFieldContent(String fieldName) {
		field(fieldName).getTextRange().copy();
	}

	/** The clipboard becomes the field's text: type 1 plain text, 2 with its format. */
	public void pasteFieldContent(String fieldName, int type) {
		field(fieldName).getTextRange().pasteAndFormat(type == 2 ? 0 : 1);
	}

	/** A picture (a file or an http URL) named picName becomes the field's text; what is not a picture is refused. */
	public boolean addBarCodeOrPic(String fieldName, String picUrl, String picName) {
		try {
			String file = local(picUrl);
			DocumentField field = field(fieldName);
			Shapes.pictureSize(file);
			field.setText("");
			doc().getShapes().addInline(field.getTextRange().getStartOffset(), file).setName(picName);
			return true;
		}
		catch(Exception e) {
			e.printStackTrace();
			return false;
		}
	}

	public boolean delBarCodeOrPic(String fieldName, String picName) {
		try {
			TextRange range = field(fieldName).getTextRange();
			for(WpShape shape : doc().getShapes().getAllShapes()) {
				if(picName.equals(shape.getName()) && shape.anchor != null && range.getStartOffset() <= shape.anchor.start
						&& shape.anchor.end <= range.getEndOffset()) {
					doc().getShapes().remove(shape);
					return true;
				}
			}
			return false;
		}
		catch(Exception e) {
			e.printStackTrace();
			return false;
		}
	}

	/** From now on, each change of a field's text is posted to url as name=...&value=... */
	@Override
	public void addDocumentFieldListener(String tag) {
		fieldListener = tag;
	}

	/** Type 1 tells the field listener of a field's change; types 2 and 3 run the page's listeners of an action. */
	@Override
	public void statusChanged(ApplicationEvent event) {
		super.statusChanged(event);
		for(String[] listener : event.getType() == 2 || event.getType() == 3 ? listeners.values() : new ArrayList<String[]>()) {
			if(listener[0].equals(String.valueOf(event.getSource())) && Boolean.parseBoolean(listener[2]) == (event.getType() == 3)) {
				app.callScript(listener[1], event.getSource());
			}
		}
		if(event.getType() == 1 && fieldListener != null) {
			try {
				DocumentField field = (DocumentField)event.getSource();
				post(fieldListener, ("name=" + URLEncoder.encode(field.getName(), "UTF-8") + "&value="
						+ URLEncoder.encode(field.getText(), "UTF-8")).getBytes(StandardCharsets.UTF_8));
			}
			catch(Exception e) {
				e.printStackTrace();
			}
		}
	}

	/*****************print and page setup*********************/
	private Print printer() {
		return doc().getPrint();
	}

	private PageSetup setup() {
		return printer().getPageSetup();
	}

	@Override
	public void setPageWidth(double pageWidth) {
		setup().setPageWidth((float)pageWidth);
	}

	@Override
	public void setPaper(String paper) {
		setup().setPaper(paper);
	}

	/** 0 portrait, 1 landscape. */
	@Override
	public void setOrientation(int orientation) {
		setup().setOrientation(orientation);
	}

	@Override
	public void setPageSetup(int orientation, String paper) {
		setOrientation(orientation);
		setPaper(paper);
	}

	/** position 0 left, 1 top. */
	@Override
	public void setGutter(double gutterValue, int position) {
		setup().setGutter((float)gutterValue, position);
	}

	/** The gutter at the top when isTop, else none. */
	@Override
	public void setGutterTop(boolean isTop, double top) {
		setup().setGutter(isTop ? (float)top : 0, 1);
	}

	@Override
	public void setGutterLeft(boolean isLeft, double left) {
		setup().setGutter(isLeft ? (float)left : 0, 0);
	}

	/** # stands for the number, as in "- # -". */
	@Override
	public void setPageNumberFormat(String index) {
		setup().setPageNumberFormat(index);
	}

	@Override
	public void setPageNumberlocation(int index) {
		setup().setPageNumberLocation(index);
	}

	@Override
	public void setPageNumberPrint(boolean isPrint) {
		setup().setPageNumberPrint(isPrint);
	}

	/** The first pages, as many as number, get no page number; numbering starts after them. */
	@Override
	public void setSkipPageSetup(String number) {
		setup().setSkipPages(Integer.parseInt(number.trim()));
	}

	/** Only that page prints. */
	@Override
	public void setPrintPages(int index) {
		printer().setRange(String.valueOf(index));
	}

	@Override
	public void setCopies(int copies) {
		printer().setCopies(copies);
	}

	public void setDuplex(boolean flag) {
		printer().setDuplex(flag);
	}

	/** printRange is "first-last" or one page; isShow shows the print dialog before printing. */
	@Override
	public void setPrintAttribute(String printName, String printRange, int copies, boolean isShow) {
		Print print = printer();
		print.setPrinter(printName);
		print.setRange(printRange);
		print.setCopies(copies);
		print.setShowDialog(isShow);
	}

	public void setPrinterAttribute(String printName, String printPerson, String printRange, int copies, boolean isShow) {
		setPrintAttribute(printName, printRange, copies, isShow);
		printer().setPerson(printPerson);
	}

	/** "printer=...;person=...;range=...;copies=...;duplex=..." */
	public String getPrinterAttribute() {
		return printer().getAttributes();
	}

	/** Comma-separated; the stand-in has one printer. */
	@Override
	public String getAllPrinters(int flag) {
		return Print.PRINTER;
	}

	/** flag caps the copies that a print may make at printCopies; false lifts the cap. */
	public void printControl(int printCopies, boolean flag) {
		printer().setMaxCopies(flag ? printCopies : Integer.MAX_VALUE);
	}

	@Override
	public void printDialog() {
		app.getDialogs().showPrintDialog(null, printer());
	}

	/** Prints, through the print dialog when the settings ask for it. */
	@Override
	public void doPrint() {
		Print print = printer();
		if(print.dialog) {
			printDialog();
		}
		else {
			print.print();
		}
	}

	/** The print dialog, with the revisions shown as printRevision shows them. */
	@Override
	public boolean printRevisionDialog(int enable) {
		try {
			showRevision(enable);
			printer().setPrintItem(enable == 0 ? 2 : 0);
			return app.getDialogs().showPrintDialog(null, printer());
		}
		catch(Exception e) {
			e.printStackTrace();
			return false;
		}
	}

	/** The page's answer to a print request. */
	public void printCallback(boolean needPrint) {
		if(needPrint) {
			print();
		}
	}

	/** Overlay printing for later prints, as tdPrint(1) has it, or back to normal printing. */
	@Override
	public void setTdPrintMode(boolean flag) {
		if(flag) {
			setOverlayPrint();
		}
		else {
			resetTable();
		}
	}

	public void printPreview(boolean flag) {
		app.setPrintPreview(flag);
	}

	public void getPrintPreview2() {
		app.setPrintPreview(true);
	}

	public void setClosePreview() {
		app.setPrintPreview(false);
	}

	/*****************application UI*********************/
	private CommandBar menuBar() {
		return app.getCommandBars().getCommandBar("menu bar");
	}

	/** The menu bar's menu of that name; throws when there is none. */
	private CommandBarControl menu(String name) {
		CommandBarControl menu = menuBar().getControls().getControlByText(name);
		if(menu == null) {
			throw new IllegalArgumentException("no menu " + name);
		}
		return menu;
	}

	public boolean SMVisibleMenuFun(boolean visible) {
		try {
			menuBar().setVisible(visible);
			return true;
		}
		catch(Exception e) {
			e.printStackTrace();
			return false;
		}
	}

	/** The menu of the menu bar with that name shown or hidden. */
	public boolean SMVisibleFunMenu(String menuName, boolean visible) {
		try {
			menu(menuName).setVisible(visible);
			return true;
		}
		catch(Exception e) {
			e.printStackTrace();
			return false;
		}
	}

	public boolean setMenuFuncEnable(String menuName, boolean enable) {
		try {
			menu(menuName).setEnabled(enable);
			return true;
		}
		catch(Exception e) {
			e.printStackTrace();
			return false;
		}
	}

	/** The menu item with that id, in any menu. */
	@Override
	public void setMenuSubItemEnable(int menuItemID, boolean enable) {
		menuBar().getControls().getControlByID(menuItemID).setEnabled(enable);
	}

	/** Every menu and item shown and enabled again. */
	@Override
	public void setMenuStandardItemVisible() {
		setControls(menuBar().getControls().getAllControls(), true);
	}

	private static void setControls(CommandBarControl[] controls, boolean on) {
		for(CommandBarControl control : controls) {
			control.setVisible(on || control.visible);
			control.setEnabled(on);
			setControls(control.getControls().getAllControls(), on);
		}
	}

	public void showFileMenuVisible(boolean visible) {
		SMVisibleFunMenu("File", visible);
	}

	/** A menu of the menu bar that runs action menuId. */
	public void ga_addCustomMenuButton(String menuId, String menuName) {
		menuBar().getControls().add(Integer.parseInt(menuId), menuName);
	}

	public void ga_removeCustomMenuButton(int menuId) {
		menuBar().getControls().remove(menuBar().getControls().getControlByID(menuId));
	}

	/** id is a toolbar's number (0 to 2) or a bar's name. */
	@Override
	public void setToolbarVisible(String id, boolean visible) {
		CommandBar bar = id.matches("\\d+") ? app.getCommandBars().getCommandBarForToolBar(Integer.parseInt(id)) : app.getCommandBars().getCommandBar(id);
		bar.setVisible(visible);
	}

	public void setToolBarLocked(boolean flag) {
		for(int i = 0; i < 3; i++) {
			app.getCommandBars().getCommandBarForToolBar(i).setLocked(flag);
		}
	}

	/** Whether a toolbar shows. */
	public boolean isToolVisible() {
		for(int i = 0; i < 3; i++) {
			if(app.getCommandBars().getCommandBarForToolBar(i).isVisible()) {
				return true;
			}
		}
		return false;
	}

	/** The plug-in's own toolbar, "plugin tools": save (4) and print (9). */
	@Override
	public void AddTools() {
		CommandBar bar = app.getCommandBars().add("plugin tools");
		if(bar.getControls().getAllControls().length == 0) {
			bar.getControls().add(4, "Save");
			bar.getControls().add(9, "Print");
		}
		bar.setVisible(true);
	}

	/** A button named groupName/buttonName on the bar tabName (made when absent); it runs an action of its own from 10000 on. */
	public void customButton(String tabName, String groupName, String buttonName) {
		CommandBar bar = app.getCommandBars().add(tabName);
		bar.getControls().add(10000 + bar.getControls().getAllControls().length, groupName + "/" + buttonName);
		bar.setVisible(true);
	}

	@Override
	public void setRibbonViewVisible(boolean flag) {
		app.setRibbonVisible(flag);
	}

	/** recover true: the menu bar, toolbars, menus and command bars back as they started, out of full screen. */
	public void recoverOfficeUI(boolean recover) {
		if(recover) {
			setMenuStandardItemVisible();
			setToolbarAllVisible(true);
			app.setRibbonVisible(true);
			app.setFullScreenVisible(false);
		}
	}

	/** The menus and toolbar buttons enabled or not. */
	public void setWebOfficeEnableCommon(boolean enable) {
		for(CommandBar bar : new CommandBar[] {menuBar(), app.getCommandBars().getCommandBarForToolBar(0),
				app.getCommandBars().getCommandBarForToolBar(1), app.getCommandBars().getCommandBarForToolBar(2)}) {
			setControls(bar.getControls().getAllControls(), enable);
		}
	}

	@Override
	public void setTaskPaneEnable(int enable, boolean flag) {
		app.setTaskPanelVisible(enable, flag);
	}

	/** The last-edit pane is task pane 5. */
	@Override
	public void setLastEditPaneEnabled(boolean flag) {
		app.setTaskPanelVisible(5, flag);
	}

	@Override
	public void setWindowTabVisible(boolean flag) {
		app.setWindowTabVisible(flag);
	}

	/** Full screen with a bar that leads out of it (action 40), or out of full screen. */
	public void addCustomScreenBars(boolean isFullScreen) {
		CommandBar bar = app.getCommandBars().add("full screen");
		if(bar.getControls().getAllControls().length == 0) {
			bar.getControls().add(40, "Exit full screen");
		}
		app.setFullScreenVisible(isFullScreen);
	}

	/** Esc leaves full screen. */
	public void addCustomScreenListener() {
		app.setEscapeLeavesFullScreen(true);
	}

	public boolean setShowErrorDialog(boolean flag) {
		try {
			app.setShowErrorDialog(flag);
			return true;
		}
		catch(Exception e) {
			e.printStackTrace();
			return false;
		}
	}

	/** Runs the control with that id of the bar. */
	@Override
	public void commandBarActionById(String barName, int barId) {
		app.getCommandBars().getCommandBar(barName).getControls().getControlByID(barId).execute();
	}

	@Override
	public void commandBarActionByName(String barName, String name) {
		app.getCommandBars().getCommandBar(barName).getControls().getControlByText(name).execute();
	}

	/** Runs the control subcommandName of the plug-in's command commandName on the "plugin tools" bar, or commandName itself without one. */
	@Override
	public void pluginsAction(String commandName, String subcommandName) {
		CommandBarControl command = app.getCommandBars().getCommandBar("plugin tools").getControls().getControlByText(commandName);
		(subcommandName == null || subcommandName.isEmpty() ? command : command.getControls().getControlByText(subcommandName)).execute();
	}

	public void checkSpelling() {
		app.runAction(30);
	}

	public void setLanguageThesaurus() {
		app.runAction(31);
	}

	public void setCharacterTool() {
		app.runAction(32);
	}

	/** The page's function funcName runs before (or, with bAfter, after) the application runs action operateId; returns the listener's id. */
	@Override
	public String registListener(String operateId, String funcName, boolean bAfter) {
		String id = "listener" + ++listenerCount;
		listeners.put(id, new String[] {operateId, funcName, String.valueOf(bAfter)});
		return id;
	}

	@Override
	public void unRegistListener(String listenerId) {
		listeners.remove(listenerId);
	}

	/** Fonts saved with the document, or not. */
	public boolean setUseEmbedFonts(boolean flag) {
		try {
			doc().setEmbedFonts(flag);
			return true;
		}
		catch(Exception e) {
			e.printStackTrace();
			return false;
		}
	}

	public boolean isUseEmbedFonts() {
		try {
			return doc().isEmbedFonts();
		}
		catch(Exception e) {
			e.printStackTrace();
			return false;
		}
	}

	/** Loads the native library at ScriptObjectImpl.libraryPath. */
	@Override
	public void javaCallc() {
		System.load(ScriptObjectImpl.libraryPath);
	}

	/*****************spreadsheets*********************/
	private Worksheet sheet() {
		return app.getWorkbooks().getActiveWorkbook().getWorksheets().getActiveSheet();
	}

	/** A .csv file or one in the application's own format. */
	@Override
	public void openSheet(String filePath) {
		app.getWorkbooks().openWorkbook(filePath);
	}

	/** Cells split by tabs, each row ended by a newline. */
	public String getWorksheetText(String rangeAddress) {
		return sheet().getText(rangeAddress);
	}

	public void setWorksheetText(String rangeAddress, String content) {
		sheet().setText(rangeAddress, content);
	}

	@Override
	public void setWrap(boolean wrap) {
		sheet().setWrapText(wrap);
	}

	/** data: "range=A1:A9;values=yes,no". */
	public void setValidationProperties(String data) {
		Map<String, String> validation = pairs(data);
		sheet().setValidation(validation.get("range"), Arrays.asList(validation.get("values").split(",")));
	}

	/** The range may change while the sheet is protected. */
	public void setAllowEditRange(String rangeAddress) {
		sheet().addAllowEditRange(rangeAddress);
	}

	/** data: one "index=1;name=...;hidden=false;protected=true" a sheet, split by |; missing keys stay. */
	public void setSheetsAttribute(String data) {
		for(String entry : data.split("\\|")) {
			Map<String, String> attributes = pairs(entry);
			Worksheet sheet = app.getWorkbooks().getActiveWorkbook().getWorksheets().getSheet(Integer.parseInt(attributes.get("index")));
			if(attributes.containsKey("name")) {
				sheet.setName(attributes.get("name"));
			}
			if(attributes.containsKey("hidden")) {
				sheet.setHidden(Boolean.parseBoolean(attributes.get("hidden")));
			}
			if(attributes.containsKey("protected")) {
				sheet.setProtected(Boolean.parseBoolean(attributes.get("protected")));
			}
		}
	}

	private void sheetSetup(String key, Object value) {
		sheet().getPageSetup().put(key, value);
	}

	@Override
	public void setPrintArea(String printRange) {
		sheetSetup("printArea", printRange);
	}

	/** Rows like "1:2" that print at the top of each page. */
	@Override
	public void setPrintTitleRows(String printTitleRows) {
		sheetSetup("titleRows", printTitleRows);
	}

	@Override
	public void setPrintTitleColumns(String printTitleColumns) {
		sheetSetup("titleColumns", printTitleColumns);
	}

	@Override
	public void setRowForPage(int row) {
		sheetSetup("rowsPerPage", row);
	}

	@Override
	public void setColForPage(int col) {
		sheetSetup("columnsPerPage", col);
	}

	/** 0 down, then over; 1 over, then down. */
	@Override
	public void setPrintOrder(int printorder) {
		sheetSetup("order", printorder);
	}

	/** The sheet fits this many pages tall. */
	@Override
	public void setPrintPagesHeight(int height) {
		sheetSetup("pagesTall", height);
	}

	@Override
	public void setPrintPagesWidth(int width) {
		sheetSetup("pagesWide", width);
	}

	@Override
	public void setGridlines(boolean gridlines) {
		sheetSetup("gridlines", gridlines);
	}

	/*****************server exchange and file encryption*********************/
	/** Posts body to url; returns {status, answer}. */
	private static String[] post(String url, byte[] body) throws Exception {
		HttpURLConnection connection = (HttpURLConnection)new URL(url).openConnection();
		connection.setDoOutput(true);
		connection.setRequestMethod("POST");
		try(OutputStream out = connection.getOutputStream()) {
			out.write(body);
		}
		int status = connection.getResponseCode();
		String answer = "";
		if(status < 400) {
			try(InputStream in = connection.getInputStream()) {
				answer = new String(in.readAllBytes(), StandardCharsets.UTF_8);
			}
		}
		connection.disconnect();
		return new String[] {String.valueOf(status), answer};
	}

	/** url with the user, right and document set by the page as query parameters. */
	private String withInfo(String url) throws Exception {
		return url + (url.contains("?") ? "&" : "?") + "user=" + URLEncoder.encode(userInfo, "UTF-8") + "&right="
				+ URLEncoder.encode(rightInfo, "UTF-8") + "&doc=" + URLEncoder.encode(docInfo, "UTF-8");
	}

	@Override
	public void setUserInfo(String userInfo) {
		this.userInfo = userInfo;
	}

	@Override
	public void setRightInfo(String rightInfo) {
		this.rightInfo = rightInfo;
	}

	@Override
	public void setDocInfo(String docInfo) {
		this.docInfo = docInfo;
	}

	/** A named server address; insertDoc2 takes the one named "attachment". */
	@Override
	public void setServiceAddr(String tag, String url) {
		serviceAddr.put(tag, url);
	}

	/** The local path of what the URL answers. */
	@Override
	public String download(String fileURL) {
		try {
			return app.getUtilities().download(withInfo(fileURL));
		}
		catch(Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	/** The local path of the download, saved with type as its suffix. */
	@Override
	public String downloadfile(String url, String type) {
		try {
			File file = new File(download(url));
			File typed = new File(file.getParentFile(), file.getName().replaceAll("\\.[^.]*$", "") + "." + type.replace(".", ""));
			Files.move(file.toPath(), typed.toPath());
			return typed.getPath();
		}
		catch(Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	/** Fetches attachFileName from the "attachment" address and inserts it at the caret. */
	public void insertDoc2(String fileId, String attachFileName, String userId) {
		try {
			String file = app.getUtilities().download(serviceAddr.get("attachment") + "/" + attachFileName + "?fileId="
					+ URLEncoder.encode(fileId, "UTF-8") + "&userId=" + URLEncoder.encode(userId, "UTF-8"));
			doc().insertDocument(2, file, "", true);
		}
		catch(Exception e) {
			e.printStackTrace();
		}
	}

	/** Posts the active workbook in that type (5 plain text); true when the server took it. */
	@Override
	public boolean uploadFile(String url, int fileType) {
		try {
			return post(withInfo(url), app.getWorkbooks().getWorkbookAsByteArray(book(), fileType))[0].equals("200");
		}
		catch(Exception e) {
			e.printStackTrace();
			return false;
		}
	}

	@Override
	public boolean uploadImage(String imageUrl, String id) {
		try {
			return post(withInfo(imageUrl), Files.readAllBytes(Paths.get(id)))[0].equals("200");
		}
		catch(Exception e) {
			e.printStackTrace();
			return false;
		}
	}

	/** The handwriting: a line a stroke, "id;r,g,b;width;x,y x,y ...". */
	private byte[] handwriting() {
		StringBuilder strokes = new StringBuilder();
		for(Ink.Stroke stroke : doc().getInk().strokes) {
			strokes.append(stroke.id).append(';').append(rgb(stroke.color)).append(';').append(stroke.width).append(';');
			stroke.points.forEach(p -> strokes.append(p.x).append(',').append(p.y).append(' '));
			strokes.append('\n');
		}
		return strokes.toString().getBytes(StandardCharsets.UTF_8);
	}

	/** Posts the document to docURL and its handwriting to graphURL; returns the HTTP status (of the first that failed), or -1. */
	public int saveURL(String docURL, String graphURL, int fileType) {
		try {
			String status = post(withInfo(docURL), app.getWorkbooks().getWorkbookAsByteArray(book(), fileType))[0];
			if(status.equals("200")) {
				status = post(withInfo(graphURL), handwriting())[0];
			}
			book().setSaved(status.equals("200"));
			return Integer.parseInt(status);
		}
		catch(Exception e) {
			e.printStackTrace();
			return -1;
		}
	}

	/** Posts the document in the type of fileName's suffix to URL; returns the server's answer, or null. */
	public String saveURL2(String URL, String fileName) {
		try {
			return post(withInfo(URL), saveAsInternal(fileName.replaceAll(".*\\.", "")))[1];
		}
		catch(Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	/** Asks the server at graphURL with the user, right and document; returns its answer, or null. */
	public String verifyUser(int fileType, String graphURL) {
		try(InputStream in = new URL(withInfo(graphURL) + "&type=" + fileType).openStream()) {
			return new String(in.readAllBytes(), StandardCharsets.UTF_8);
		}
		catch(Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	/** AES with a random IV before the data; the key is the SHA-256 of the user set by setUserInfo. */
	private byte[] crypt(int mode, byte[] data) throws Exception {
		Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
		SecretKeySpec key = new SecretKeySpec(MessageDigest.getInstance("SHA-256").digest(userInfo.getBytes(StandardCharsets.UTF_8)), "AES");
		if(mode == Cipher.ENCRYPT_MODE) {
			byte[] iv = new byte[16];
			new SecureRandom().nextBytes(iv);
			cipher.init(mode, key, new IvParameterSpec(iv));
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			out.write(iv);
			out.write(cipher.doFinal(data));
			return out.toByteArray();
		}
		cipher.init(mode, key, new IvParameterSpec(data, 0, 16));
		return cipher.doFinal(data, 16, data.length - 16);
	}

	public void encryptFile(String sourceFilePath, String destFilePath) {
		try {
			Files.write(Paths.get(destFilePath), crypt(Cipher.ENCRYPT_MODE, Files.readAllBytes(Paths.get(sourceFilePath))));
		}
		catch(Exception e) {
			e.printStackTrace();
		}
	}

	public void decryptFile(String sourceFilePath, String destFilePath) {
		try {
			Files.write(Paths.get(destFilePath), crypt(Cipher.DECRYPT_MODE, Files.readAllBytes(Paths.get(sourceFilePath))));
		}
		catch(Exception e) {
			e.printStackTrace();
		}
	}

	/** Posts the encrypted file to URL/fileName; true when the server took it. */
	public boolean uploadEncryptFile(String sourceFilePath, String URL, String fileName) {
		try {
			return post(withInfo(URL + "/" + fileName), crypt(Cipher.ENCRYPT_MODE, Files.readAllBytes(Paths.get(sourceFilePath))))[0].equals("200");
		}
		catch(Exception e) {
			e.printStackTrace();
			return false;
		}
	}

	/** Downloads, decrypts and opens the file that URL names. */
	public boolean decryptRemoteFileAndOpen(String URL) {
		try {
			File encrypted = new File(download(URL));
			File plain = new File(encrypted.getParentFile(), "decrypted-" + encrypted.getName());
			decryptFile(encrypted.getPath(), plain.getPath());
			doOpenLocal(plain.getPath());
			return true;
		}
		catch(Exception e) {
			e.printStackTrace();
			return false;
		}
	}

	/*****************pictures, watermarks, stamps and text boxes*********************/
	/** A file path as it is, an http URL downloaded. */
	private String local(String pathOrUrl) {
		return pathOrUrl.matches("(?i)https?://.*") ? app.getUtilities().download(pathOrUrl) : pathOrUrl;
	}

	/** A floating shape on the caret's page; coordinates in points. */
	private WpShape shape(String kind, String file, String text, double left, double top, double width, double height) {
		Document doc = doc();
		float l = Utilities.changeToPixels(2, (int)left), t = Utilities.changeToPixels(2, (int)top);
		return doc.getShapes().addShape(kind, file, text, doc.getPageNumber(doc.getOffset()), l, t,
				l + Utilities.changeToPixels(2, (int)width), t + Utilities.changeToPixels(2, (int)height));
	}

	private void looks(WpShape shape, Object... keysAndValues) {
		for(int i = 0; i < keysAndValues.length; i += 2) {
			shape.look.put((String)keysAndValues[i], keysAndValues[i + 1]);
		}
	}

	/** A barcode picture at the caret, inline. */
	@Override
	public boolean insertPicBarode(String s) {
		try {
			Document doc = doc();
			doc.getShapes().addInline(doc.getOffset(), local(s)).kind = "barcode";
			return true;
		}
		catch(Exception e) {
			e.printStackTrace();
			return false;
		}
	}

	@Override
	public boolean insertPictureAsBarcode(String pictureFile, int left, int top, int width, int height) {
		try {
			shape("barcode", local(pictureFile), null, left, top, width, height);
			return true;
		}
		catch(Exception e) {
			e.printStackTrace();
			return false;
		}
	}

	/** A floating barcode picture named imgName. */
	@Override
	public void insertBarCode(String msg, double left, double top, double right, double buttom, String imgName) {
		shape("barcode", local(msg), null, left, top, right, buttom).setName(imgName);
	}

	@Override
	public boolean isExisitPic(String picName) {
		try {
			for(WpShape shape : doc().getShapes().getAllShapes()) {
				if(picName.equals(shape.getName())) {
					return true;
				}
			}
			return false;
		}
		catch(Exception e) {
			e.printStackTrace();
			return false;
		}
	}

	/** Each picture of picPaths (comma-separated) at its own size on that page; type is how text wraps it. Returns how many went in. */
	public int insertOrigPicture(int type, int pageNum, String picPaths) {
		int count = 0;
		for(String path : picPaths.split(",")) {
			try {
				int[] size = Shapes.pictureSize(local(path.trim()));
				WpShape shape = doc().getShapes().addShape("picture", local(path.trim()), null, pageNum, 0, 0, size[0], size[1]);
				looks(shape, "wrap", type);
				count++;
			}
			catch(Exception e) {
				e.printStackTrace();
			}
		}
		return count;
	}

	public void setActiveShapesUnSelect() {
		doc().getShapes().unselectAll();
	}

	/** Takes away the watermarks, for a new one; a file that is not a picture is refused first. */
	private WpShape watermark(String kind, String file, String text) {
		if(file != null) {
			Shapes.pictureSize(file);
		}
		clearWatermark();
		return doc().getShapes().addShape(kind, file, text, 0, 0, 0, 0, 0);
	}

	/** A text watermark on every page; lean lays it diagonally. */
	@Override
	public void textWaterMark(String text, String font, int fontsize, int r, int g, int b, boolean lean, boolean sem) {
		looks(watermark("watermark", null, text), "font", font, "size", fontsize, "color", new Color(r, g, b), "lean", lean, "semitransparent", sem);
	}

	/** A picture watermark; zoom in percent. */
	@Override
	public void pictureWaterMark(String picPath, boolean dim, int zoom) {
		looks(watermark("watermark", local(picPath), null), "washout", dim, "zoom", zoom);
	}

	/** A grey, leaning, semitransparent text watermark. */
	public void insertWatermark(String wmContent, int fontsize) {
		textWaterMark(wmContent, "SimSun", fontsize, 192, 192, 192, true, true);
	}

	/** size is the zoom in percent; the picture is washed out. */
	public void insertPicWatermark(String picPath, float size) {
		pictureWaterMark(picPath, true, (int)size);
	}

	public void insertWaterMarkInCenter(String content, String fontType, int fontSize, int alignType, int r, int g, int b) {
		textWaterMark(content, fontType, fontSize, r, g, b, false, false);
		looks(doc().getShapes().getAllShapes()[doc().getShapes().getAllShapes().length - 1], "alignment", alignType, "center", true);
	}

	/** Upright text at the left margin, inside the box from (startX, startY) to (endX, endY). */
	public void insertLeftWater(String value, int size, String fontFamily, int colorR, int colorG, int colorB, int startX, int startY, int endX, int endY) {
		WpShape shape = doc().getShapes().addShape("left watermark", null, value, 0, startX, startY, endX, endY);
		looks(shape, "font", fontFamily, "size", size, "color", new Color(colorR, colorG, colorB), "upright", true);
	}

	public void clearWatermark() {
		for(WpShape shape : doc().getShapes().getAllShapes()) {
			if(shape.kind.endsWith("watermark")) {
				doc().getShapes().remove(shape);
			}
		}
	}

	/** A stamp with a red outline on the caret's page: flag 0 the text content, 1 the picture file content. */
	public void insertStamp(int flag, String content) {
		WpShape stamp = shape("stamp", flag == 1 ? local(content) : null, flag == 1 ? null : content, 0, 0, 120, 120);
		stamp.getLineFormat().getPatternFormat().setColor(Color.RED);
	}

	/** A picture named leadBmkName in the footer of every page; sizes in points. */
	public void insertPicToFooter(String leadBmkName, String picPath, double height, double width) {
		shape("footer", local(picPath), null, 0, 0, width, height).setName(leadBmkName);
	}

	/** A text box on that page, in the box from (topLeftX, topLeftY) to (bottomRightX, bottomRightY) points. */
	public void insertTextToPic(int pageNum, double topLeftX, double topLeftY, double bottomRightX, double bottomRightY, String content) {
		doc().getShapes().addShape("text box", null, content, pageNum, (float)topLeftX, (float)topLeftY, (float)bottomRightX, (float)bottomRightY);
	}

	/** The text boxes on that page take the font and paragraph spacing. */
	public void setTextBoxStyle(int pageNum, String fontName, double fontSize, float paraSize) {
		for(WpShape shape : doc().getShapes().getAllShapes()) {
			if(shape.kind.equals("text box") && shape.page == pageNum) {
				looks(shape, "font", fontName, "size", fontSize, "spacing", paraSize);
			}
		}
	}

	/** Text boxes shown and printed, or not. */
	@Override
	public void setTextBox(boolean flag) {
		doc().setTextBoxesShown(flag);
	}

	/*****************official document parts*********************/
	/** A new paragraph at the end holding text; returns where the text starts. */
	private long appendParagraph(String text) {
		Document doc = doc();
		doc.setOffset(doc.length());
		if(doc.length() > 0 && !getRangeText(doc.length() - 1, doc.length()).equals("\n")) {
			doc.getRange(doc.length()).insertParagraph();
		}
		long start = doc.length();
		doc.getRange(start).insertText(text);
		return start;
	}

	/** A field of that name over [start, end). */
	private void fieldOver(long start, long end, String name) {
		doc().getDocumentFields().insertDocumentField(doc().getRange(start, end), name);
	}

	/** The classification line, the paragraph of field "mj", shown or hidden. */
	@Override
	public void showMjxx(boolean flag) {
		if(IsExisitField("mj")) {
			TextRange field = field("mj").getTextRange();
			Document doc = doc();
			TextRange line = doc.getRange(doc.paragraphStart(field.getStartOffset()), doc.paragraphEnd(field.getStartOffset()));
			FontAttribute font = line.getFontAttribute();
			font.setHidden(!flag);
			line.setFontAttribute(font);
		}
	}

	/** A row of the countersign table "hq" at the end (made when absent): name, opinion, time; the opinion under bookmark hq_positionId. */
	public void insertHuiqIdear(String curPositionId, String curPositionName, String curTime, String content) {
		String mark = "hq_" + curPositionId;
		if(isExsitBookMark(mark)) {
			setBookMarkValue(mark, content);
		}
		else {
			Document doc = doc();
			Table table = doc.getTables().getTable("hq");
			if(table == null) {
				appendParagraph("");
				table = doc.getTables().addTable(doc.getRange(doc.length()), 1, 3, "hq", 0, 0f);
			}
			else {
				table.insertRow(table.getRowCount() - 1, false);
			}
			int row = table.getRowCount();
			table.getCell(row, 1).getRange().setText(curPositionName);
			table.getCell(row, 2).getRange().setText(content);
			doc.getBookmarks().addBookmark(table.getCell(row, 2).getRange(), mark);
		}
		Cell opinion = bookmark(mark).getTextRange().getCell();
		opinion.getTable().getCell(opinion.getRowIndex(), 3).getRange().setText(curTime);
	}

	/** hq_positionId, or "" when that position has not countersigned. */
	public String getHqUserBmkName(String curPositionId) {
		return isExsitBookMark("hq_" + curPositionId) ? "hq_" + curPositionId : "";
	}

	public boolean isExistHqTable() {
		return doc().getTables().getTable("hq") != null;
	}

	/** The table goes with the hq_ bookmarks of its opinions. */
	public void deleteHqTable() {
		for(BookMark mark : bookmarks().getAllBookmarks()) {
			Cell cell = mark.getTextRange().getCell();
			if(mark.getName().startsWith("hq_") && cell != null && cell.getTable().getName().equals("hq")) {
				bookmarks().remove(mark.getName());
			}
		}
		removeTable("hq");
	}

	/** Opinion, then name and time, at the caret, under the bookmarks idea_, name_ and time_ with positionId. */
	public void generateDynamicBookmarks(int curPositionId, String curPositionName, String curTime, String content) {
		Document doc = doc();
		String[][] parts = {{"idea_", content, "\n"}, {"name_", curPositionName, " "}, {"time_", curTime, ""}};
		for(String[] part : parts) {
			long start = doc.getOffset();
			doc.getRange(start).insertText(part[1]);
			doc.getBookmarks().addBookmark(doc.getRange(start, doc.getOffset()), part[0] + curPositionId);
			doc.getRange(doc.getOffset()).insertText(part[2]);
		}
	}

	/** idea_positionId, or "" when that position has given no opinion. */
	public String getCurUserBmkName(int curPositionId) {
		return isExsitBookMark("idea_" + curPositionId) ? "idea_" + curPositionId : "";
	}

	public String getCurUserIdea(int curPositionId) {
		return getBookMarkValue("idea_" + curPositionId);
	}

	/** The time of a signer: bmkName is its time_ bookmark. */
	public void updateSignTime(String bmkName, String time) {
		setBookMarkValue(bmkName, time);
	}

	/** The attachment note, field "fjsm", in a paragraph after the body. */
	@Override
	public void insertFjSm(String fjsm) {
		if(IsExisitField("fjsm")) {
			setDocumentField("fjsm", fjsm);
		}
		else {
			long start = appendParagraph(fjsm);
			fieldOver(start, start + fjsm.length(), "fjsm");
		}
	}

	/** The next numbered attachment entry "n. " with its empty field fjn, after the last one. */
	public boolean addAttachment2() {
		try {
			int n = 1;
			while(IsExisitField("fj" + n)) {
				n++;
			}
			long start = appendParagraph(n + ". ");
			fieldOver(start + (n + ". ").length(), start + (n + ". ").length(), "fj" + n);
			return true;
		}
		catch(Exception e) {
			e.printStackTrace();
			return false;
		}
	}

	/** The addendum, field "fujia", in a paragraph at the end. */
	public void insertFujia(String str) {
		long start = appendParagraph(str);
		fieldOver(start, start + str.length(), "fujia");
	}

	/** The copy-to block, field "chaosong", hangs by four characters. */
	public void chaoSongFormat() {
		setParagraph(field("chaosong").getTextRange(), "leftIndent=4;firstIndent=-4");
	}

	/** The colophon at the end, under field "journal": the content, the copies, then the department, contact and phone lines. */
	public void insertJournalInDocEnd(String content, String fenshu, String dept, String deptName, String contact, String contactName,
			String telephone, String phoneNum) {
		String block = content + "\n" + fenshu + "\n" + dept + deptName + "\n" + contact + contactName + "  " + telephone + phoneNum;
		long start = appendParagraph(block);
		fieldOver(start, start + block.length(), "journal");
	}

	/** 1 when the field starts on an even page, 0 on an odd one, -1 when it is absent. */
	public int isJournalInEvenPage(String fieldName) {
		return IsExisitField(fieldName) ? (getFieldPageNum(fieldName, 0) + 1) % 2 : -1;
	}

	/** The caret's paragraph shaded with that pattern. */
	public void setShadingOfFP(int index) {
		Document doc = doc();
		TextRange range = doc.getRange(doc.getOffset());
		ParagraphAttribute para = range.getParagraphAttribute();
		para.setShading(index);
		range.setParagraphAttribute(para);
	}

	/** The document's information in the application's floating message. */
	public void floatInfo() {
		app.showFloatingMessage(getDocumentInfo(true));
	}
}
