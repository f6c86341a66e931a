package plugin;

import application.IApplication;
import application.Workbooks;

/**
 * The plug-in object that ScriptObjectImpl builds: ZGCPluginObject's jobs, plus the members that
 * ScriptObjectImpl reaches through its CommonPluginObject cast.
 */
public class CommonPluginObject extends ZGCPluginObject
{
	public CommonPluginObject(IApplication app, Workbooks workbooks) {
		super(app, workbooks);
	}

	public void printCallback(boolean needPrint) { throw new UnsupportedOperationException(); }
	public void OneRangeAutoToOneLineByZoom(String fieldName) { throw new UnsupportedOperationException(); }
	public void TwoRangeAutoToOneLineByZoom(String fieldName1,String fieldName2) { throw new UnsupportedOperationException(); }
	public void showFileMenuVisible(boolean visible) { throw new UnsupportedOperationException(); }
	public boolean showBookMarkDialog() { throw new UnsupportedOperationException(); }
	public int saveURL(String docURL,String graphURL,int fileType) { throw new UnsupportedOperationException(); }
	public String verifyUser(int fileType,String graph_Url) { throw new UnsupportedOperationException(); }
	public void setBookMarkIsPrint(boolean isPrint) { throw new UnsupportedOperationException(); }
	public String getAllBookmarkName() { throw new UnsupportedOperationException(); }
	public boolean cursorToStartOrEndOffset(int type) { throw new UnsupportedOperationException(); }
	public void setDuplex(boolean flag) { throw new UnsupportedOperationException(); }
	public String getBookmarkColor(String bmkName) { throw new UnsupportedOperationException(); }
	public void setBookmarkColor(String colorData) { throw new UnsupportedOperationException(); }
	public void setTableCellVerticalAlignment(int tableIndex, int rowIndex, int cellIndex, int verticalAlignment) { throw new UnsupportedOperationException(); }
	public int getTableRowsCount(int tabNum) { throw new UnsupportedOperationException(); }
	public int getTableColumnsCount(int tabNum) { throw new UnsupportedOperationException(); }
	public void addTableRow(int tableIndex, int rowIndex, boolean type) { throw new UnsupportedOperationException(); }
	public void deleteTableRows(int tableIndex, int beginRowIndex, int count) { throw new UnsupportedOperationException(); }
	public int getParagraphsCountOfSelectionRange() { throw new UnsupportedOperationException(); }
	public int selectParagraphRangeOfSelectionByIndex(int indexInSelectionRange) { throw new UnsupportedOperationException(); }
	public void setFontFormat(String font) { throw new UnsupportedOperationException(); }
	public void setParagraphFormat(String paragraphFormat) { throw new UnsupportedOperationException(); }
	public String getSelectContent() { throw new UnsupportedOperationException(); }
	public void sl_moveLeft(int unit, int count, int extend) { throw new UnsupportedOperationException(); }
	public void sl_moveRight(int unit, int count, int extend) { throw new UnsupportedOperationException(); }
	public void setTableBorder(int tableIndex,int rowIndex,int colIndex,String borderInfo) { throw new UnsupportedOperationException(); }
	public String getParagraphFont(int index) { throw new UnsupportedOperationException(); }
	public String getParagraphFormat(int index) { throw new UnsupportedOperationException(); }
	public String getParagraphText(int index) { throw new UnsupportedOperationException(); }
	public void removeParagraph(int index) { throw new UnsupportedOperationException(); }
	public void clearParagraph(int index) { throw new UnsupportedOperationException(); }
	public int insertParagraphBefore(int index) { throw new UnsupportedOperationException(); }
	public int insertParagraphAfter(int index) { throw new UnsupportedOperationException(); }
	public int getSetencesCount(int paragraphIndex) { throw new UnsupportedOperationException(); }
	public String getSetenceText(int paragraphIndex, int sentenceIndex) { throw new UnsupportedOperationException(); }
	public String getSetenceFont(int paragraphIndex, int sentenceIndex) { throw new UnsupportedOperationException(); }
	public void setSetenceFont(int paragraphIndex,int sentenceIndex,String font) { throw new UnsupportedOperationException(); }
	public String getCharactersCount(int paragraphIndex) { throw new UnsupportedOperationException(); }
	public String getCharacter(int paragraphIndex,int characterIndex) { throw new UnsupportedOperationException(); }
	public void setCharacter(int paragraphIndex, int characterIndex, String character) { throw new UnsupportedOperationException(); }
	public String getCharacterFont(int paragraphIndex,int characterIndex) { throw new UnsupportedOperationException(); }
	public void setCharacterFont(int paragraphIndex, int characterIndex, String font) { throw new UnsupportedOperationException(); }
	public String saveURL2(String URL, String fileName) { throw new UnsupportedOperationException(); }
	public void addBookMark(String bmkName) { throw new UnsupportedOperationException(); }
	public void ts_clearAllTabStops(int paragraphIndex) { throw new UnsupportedOperationException(); }
	public void ts_addTabStops(int paragraphIndex, double points, int alignment, int tabLeader) { throw new UnsupportedOperationException(); }
	public String sl_getSelectedFont() { throw new UnsupportedOperationException(); }
	public int sl_getPageNo() { throw new UnsupportedOperationException(); }
	public String sl_getParaphRangeOfSelection() { throw new UnsupportedOperationException(); }
	public void sl_selectParagraphRange(int beginIndex, int endIndex) { throw new UnsupportedOperationException(); }
	public int sl_getParagraphIndex() { throw new UnsupportedOperationException(); }
	public void ga_selectParagraphRangeByIndex(int index) { throw new UnsupportedOperationException(); }
	public void sl_clearFormatting() { throw new UnsupportedOperationException(); }
	public String sl_getParagraphFormatByIdx(int index) { throw new UnsupportedOperationException(); }
	public int sl_getPageEndNoOfSelection() { throw new UnsupportedOperationException(); }
	public int sl_getPageBeginNoOfSelection() { throw new UnsupportedOperationException(); }
	public String pa_getParagraphRange(int index) { throw new UnsupportedOperationException(); }
	public void sl_selectRange(int begin, int end) { throw new UnsupportedOperationException(); }
	public void ga_addCustomMenuButton(String menuId, String menuName) { throw new UnsupportedOperationException(); }
	public void ga_removeCustomMenuButton(int menuId) { throw new UnsupportedOperationException(); }
	public void bm_removeBookMarkRange(String bookmarkName) { throw new UnsupportedOperationException(); }
	public void insertFormatText(String text, String fontFormat) { throw new UnsupportedOperationException(); }
	public void ga_moveCursorToAfter(double pos) { throw new UnsupportedOperationException(); }
	public void ga_moveCursorToBefore(double pos) { throw new UnsupportedOperationException(); }
	public void ga_moveCursorToParagraphBegin(int paragraphIndex) { throw new UnsupportedOperationException(); }
	public void ga_moveCursorToParagraphEnd(int paragraphIndex) { throw new UnsupportedOperationException(); }
	public void sl_moveCursorToLineBegin() { throw new UnsupportedOperationException(); }
	public void sl_moveCursorToLineEnd() { throw new UnsupportedOperationException(); }
	public int ga_getParagraphsCount() { throw new UnsupportedOperationException(); }
	public void sl_setSelectBorder(String borderInfo) { throw new UnsupportedOperationException(); }
	public boolean setInputModeForDocField(boolean flag) { throw new UnsupportedOperationException(); }
	public String getInputModeForDocField() { throw new UnsupportedOperationException(); }
	public boolean setShowErrorDialog(boolean flag) { throw new UnsupportedOperationException(); }
	public void setActiveShapesUnSelect() { throw new UnsupportedOperationException(); }
	public void insertNewFieldId(String fieldId,String preField) { throw new UnsupportedOperationException(); }
	public boolean isSave() { throw new UnsupportedOperationException(); }
	public String getLocalDocumentPath() { throw new UnsupportedOperationException(); }
	public boolean insertDocumentByBook(String id, String fileNameURL) { throw new UnsupportedOperationException(); }
	public void TextBoxBookMarkInsertTextOrPic(int type,String bookmark,String value) { throw new UnsupportedOperationException(); }
	public void setViewType(int flag) { throw new UnsupportedOperationException(); }
	public boolean setCharacterScale(double scale) { throw new UnsupportedOperationException(); }
	public boolean setFWJGDocumentField(int num, String fieldFirstId) { throw new UnsupportedOperationException(); }
	public boolean selectOffsetRow() { throw new UnsupportedOperationException(); }
	public boolean deleteRange() { throw new UnsupportedOperationException(); }
	public boolean setUseEmbedFonts(boolean flag) { throw new UnsupportedOperationException(); }
	public boolean isUseEmbedFonts() { throw new UnsupportedOperationException(); }
	public boolean isProtected() { throw new UnsupportedOperationException(); }
	public boolean deleteAllWriteComments() { throw new UnsupportedOperationException(); }
	public boolean setGridType_ZJ() { throw new UnsupportedOperationException(); }
	public String getOfficeVersion() { throw new UnsupportedOperationException(); }
	public void setAppViewType(int type) { throw new UnsupportedOperationException(); }
	public void setToolBarLocked(boolean flag) { throw new UnsupportedOperationException(); }
	public void UnEditable(int curPositionId,String bmkName,String password,boolean flag) { throw new UnsupportedOperationException(); }
	public void getDocumentCount(String filePath) { throw new UnsupportedOperationException(); }
	public void closeHeaderFooter() { throw new UnsupportedOperationException(); }
	public void showParagraph(boolean flag) { throw new UnsupportedOperationException(); }
	public void showBookMark(boolean flag) { throw new UnsupportedOperationException(); }
	public void getPrintPreview2() { throw new UnsupportedOperationException(); }
	public void setClosePreview() { throw new UnsupportedOperationException(); }
	public void printControl(int printCopies,boolean flag) { throw new UnsupportedOperationException(); }
	public void insertTable() { throw new UnsupportedOperationException(); }
	public boolean isExitFujTable() { throw new UnsupportedOperationException(); }
	public void removeTable() { throw new UnsupportedOperationException(); }
	public void insertDoc2(String fileId,String AttachFileName,String userId) { throw new UnsupportedOperationException(); }
	public void setTableNotMoved(boolean flag) { throw new UnsupportedOperationException(); }
	public void generateDynamicBookmarks(int curPositionId,String curPositionName,String curTime,String content) { throw new UnsupportedOperationException(); }
	public String getCurUserBmkName(int curPositionId) { throw new UnsupportedOperationException(); }
	public String getCurUserIdea(int curPositionId) { throw new UnsupportedOperationException(); }
	public void localBookMark(String bookMarkName) { throw new UnsupportedOperationException(); }
	public void updateSignTime(String bmkName,String time) { throw new UnsupportedOperationException(); }
	public void localOffset(String bookMarkName, long para) { throw new UnsupportedOperationException(); }
	public void insertPic(String leadBmkName,String picPath,double height,double width) { throw new UnsupportedOperationException(); }
	public void insertPic(String leadBmkName,String leadName) { throw new UnsupportedOperationException(); }
	public void insertWatermark(String wmContent,int fontsize) { throw new UnsupportedOperationException(); }
	public void insertPicWatermark(String picPath,float size) { throw new UnsupportedOperationException(); }
	public void insertStamp(int flag,String content) { throw new UnsupportedOperationException(); }
	public void deleteHqTable() { throw new UnsupportedOperationException(); }
	public boolean isExistHqTable() { throw new UnsupportedOperationException(); }
	public void insertHuiqIdear(String curPositionId, String curPositionName, String curTime, String content) { throw new UnsupportedOperationException(); }
	public String getHqUserBmkName(String curPositionId) { throw new UnsupportedOperationException(); }
	public void insertPicToFooter(String leadBmkName,String picPath,double height,double width) { throw new UnsupportedOperationException(); }
	public void setShadingOfFP(int index) { throw new UnsupportedOperationException(); }
	public void floatInfo() { throw new UnsupportedOperationException(); }
	public void setParaHalfProtectedEnable(boolean flag) { throw new UnsupportedOperationException(); }
	public boolean isParaHalfProtectedEnable() { throw new UnsupportedOperationException(); }
	public void setValidationProperties(String data) { throw new UnsupportedOperationException(); }
	public void setSheetsAttribute(String data) { throw new UnsupportedOperationException(); }
	public void setAllowEditRange(String arange) { throw new UnsupportedOperationException(); }
	public boolean isRevision() { throw new UnsupportedOperationException(); }
	public boolean protectField(String fieldsPara,boolean bool) { throw new UnsupportedOperationException(); }
	public boolean isToolVisible() { throw new UnsupportedOperationException(); }
	public void recoverOfficeUI(boolean bool) { throw new UnsupportedOperationException(); }
	public void setWebOfficeEnableCommon(boolean bool) { throw new UnsupportedOperationException(); }
	public void setFocusEnd() { throw new UnsupportedOperationException(); }
	public void setFocusStrat() { throw new UnsupportedOperationException(); }
	public void pasteFieldContent(String fieldName,int type) { throw new UnsupportedOperationException(); }
	public void setFieldAttribute(String fieldName,String font) { throw new UnsupportedOperationException(); }
	public void setTablesBorders(boolean bool) { throw new UnsupportedOperationException(); }
	public boolean deleteRow2() { throw new UnsupportedOperationException(); }
	public void NoteLocation() { throw new UnsupportedOperationException(); }
	public void setInfoToClipItem(String miji) { throw new UnsupportedOperationException(); }
	public String getClipItem() { throw new UnsupportedOperationException(); }
	public void insertWaterMarkInCenter(String content,String fontType,int fontSize,int alignType,int r,int g,int b) { throw new UnsupportedOperationException(); }
	public void insertFujia(String str) { throw new UnsupportedOperationException(); }
	public void setBackground(int r,int g,int b) { throw new UnsupportedOperationException(); }
	public String getDocumentContent() { throw new UnsupportedOperationException(); }
	public void insertTextFamily(String content, int size, boolean bold) { throw new UnsupportedOperationException(); }
	public boolean addAttachment2() { throw new UnsupportedOperationException(); }
	public long getOffset() { throw new UnsupportedOperationException(); }
	public void setOffset(long offset) { throw new UnsupportedOperationException(); }
	public long getWordCounts(boolean containNote,boolean containSpace,int flag) { throw new UnsupportedOperationException(); }
	public String getWorksheetText(String arange) { throw new UnsupportedOperationException(); }
	public void setWorksheetText(String arange,String content) { throw new UnsupportedOperationException(); }
	public void setDocFieldShadingVisible(boolean flag) { throw new UnsupportedOperationException(); }
	public void insertLeftWater(String value,int size,String FontFamily,int colorR,int colorG,int colorB,int startX,int startY,int endX,int endY) { throw new UnsupportedOperationException(); }
	public void disableShortKeys(boolean disableShortKeys) { throw new UnsupportedOperationException(); }
	public boolean getActiveDocument() { throw new UnsupportedOperationException(); }
	public void clearWatermark() { throw new UnsupportedOperationException(); }
	public void copyFieldContent(String fieldName) { throw new UnsupportedOperationException(); }
	public int getOffsetRow() { throw new UnsupportedOperationException(); }
	public int pageRow(int pageIndex) { throw new UnsupportedOperationException(); }
	public void chaoSongFormat() { throw new UnsupportedOperationException(); }
	public int getFieldPageNum(String fieldId,int type) { throw new UnsupportedOperationException(); }
	public void createWorkbookFromFile(String fileName,String book_name,boolean base64Decode) { throw new UnsupportedOperationException(); }
	public void setName(String name) { throw new UnsupportedOperationException(); }
	public int insertOrigPicture(int type, int pageNum, String picPaths) { throw new UnsupportedOperationException(); }
	public void insertTextToPic(int pageNum,double topLeftX,double topLeftY,double bottomRightX,double bottomRightY,String content) { throw new UnsupportedOperationException(); }
	public void setTextBoxStyle(int pageNum,String fontName,double fontSize,float paraSize) { throw new UnsupportedOperationException(); }
	public void insertPicToBookMark(String bmkName,String picPath,double width,double height) { throw new UnsupportedOperationException(); }
	public void addTableColumn(int tableIndex, int columnIndex, boolean type) { throw new UnsupportedOperationException(); }
	public void setTableRowHeight(int tabNum,int num,float height) { throw new UnsupportedOperationException(); }
	public void setTableColumnWidth(int tabNum,int num,float width) { throw new UnsupportedOperationException(); }
	public void TextBoxBookMarkInsertTextOrPic(int type,String bookmark,String value,double width,double height) { throw new UnsupportedOperationException(); }
	public String getSelectionParagraphFormat() { throw new UnsupportedOperationException(); }
	public String getDocumentInfo(boolean flag) { throw new UnsupportedOperationException(); }
	public void insertBreak(int type) { throw new UnsupportedOperationException(); }
	public boolean checkBookMarkInCell(String bookmarkName) { throw new UnsupportedOperationException(); }
	public int getBookMarkRowIndex(String bookmarkName) { throw new UnsupportedOperationException(); }
	public int getBookMarkColumnIndex(String bookmarkName) { throw new UnsupportedOperationException(); }
	public void showSaveDialog(String fileName,String extension) { throw new UnsupportedOperationException(); }
	public void setDocumentName(String fileName) { throw new UnsupportedOperationException(); }
	public void delete() { throw new UnsupportedOperationException(); }
	public String getDocumentFieldRangeFontName(String fieldName) { throw new UnsupportedOperationException(); }
	public void setDocumentFieldRangeFontColor(String fieldName,int fr, int fg, int fb) { throw new UnsupportedOperationException(); }
	public int[] getDocumentFieldRangeFontColor(String fieldName) { throw new UnsupportedOperationException(); }
	public void setDocumentFieldRangeFontStyle(String fieldName,boolean isBold, boolean isItalic,boolean isAllCaps) { throw new UnsupportedOperationException(); }
	public String[] getDocumentFieldRangeFontStyle(String fieldName) { throw new UnsupportedOperationException(); }
	public int getPageCount() { throw new UnsupportedOperationException(); }
	public boolean SMVisibleFunMenu(String menuName,boolean visible) { throw new UnsupportedOperationException(); }
	public void goToDocPage(int pageIndex) { throw new UnsupportedOperationException(); }
	public void flushDoc() { throw new UnsupportedOperationException(); }
	public boolean addBarCodeOrPic(String fieldName,String picUrl,String picName) { throw new UnsupportedOperationException(); }
	public boolean delBarCodeOrPic(String fieldName,String picName) { throw new UnsupportedOperationException(); }
	public void printPreview(boolean flag) { throw new UnsupportedOperationException(); }
	public void setPrinterAttribute(String printName, String printPerson, String printRange, int copies,boolean isShow) { throw new UnsupportedOperationException(); }
	public String getPrinterAttribute() { throw new UnsupportedOperationException(); }
	public void encryptFile(String sourceFilePath,String destFilePath) { throw new UnsupportedOperationException(); }
	public void decryptFile(String sourceFilePath2,String destFilePath2) { throw new UnsupportedOperationException(); }
	public boolean uploadEncryptFile(String sourceFilePath,String URL, String fileName) { throw new UnsupportedOperationException(); }
	public boolean decryptRemoteFileAndOpen(String URL) { throw new UnsupportedOperationException(); }
	public void setPageViewZoom(int zoom) { throw new UnsupportedOperationException(); }
	public int isJournalInEvenPage(String fieldName) { throw new UnsupportedOperationException(); }
	public boolean moveLeftCount(int count) { throw new UnsupportedOperationException(); }
	public void checkSpelling() { throw new UnsupportedOperationException(); }
	public void setLanguageThesaurus() { throw new UnsupportedOperationException(); }
	public void setCharacterTool() { throw new UnsupportedOperationException(); }
	public void toolsDocCount() { throw new UnsupportedOperationException(); }
	public void autoFormat() { throw new UnsupportedOperationException(); }
	public void insertJournalInDocEnd(String content,String fenshu,String dept,String deptName, String contact,String contactName,String telephone,String phoneNum) { throw new UnsupportedOperationException(); }
	public boolean SMVisibleMenuFun(boolean visible) { throw new UnsupportedOperationException(); }
	public boolean setMenuFuncEnable(String menuName,boolean enable) { throw new UnsupportedOperationException(); }
	public void closeSomeFile() { throw new UnsupportedOperationException(); }
	public void nextPage() { throw new UnsupportedOperationException(); }
	public void previousPage() { throw new UnsupportedOperationException(); }
	public byte[] saveAsInternal(String suffix) { throw new UnsupportedOperationException(); }
	public boolean openInternalWorkbook(byte[] bytes, String suffix) { throw new UnsupportedOperationException(); }
	public void addCustomScreenBars(boolean isFullScreen) { throw new UnsupportedOperationException(); }
	public void addCustomScreenListener() { throw new UnsupportedOperationException(); }
	public void customButton(String tabName,String groupName,String buttonName) { throw new UnsupportedOperationException(); }
	public void insertTableHeader(int styleType) { throw new UnsupportedOperationException(); }
}
