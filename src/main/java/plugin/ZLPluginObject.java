/*
 * Bridges a plugin interface onto an IApplication: the constructor keeps the application and its
 * Workbooks and registers the object as an application listener. Nearly every interface method is
 * a default that returns false, null or 0, or does nothing, so concrete subclasses decide what
 * each operation really does. Three methods reach the application. openDocumentRemote opens a
 * workbook by URL, then adjusts its revision view and protection. setActionEnable forwards to the
 * application, and IsExisitField checks for a field in the active document. Failures in these
 * three are caught, printed and turned into a false result.
 */
package plugin;

import application.IApplication;
import application.Workbooks;
import application.event.ApplicationEvent;
import application.event.ApplicationListener;
import application.workbooks.Workbook;
import application.workbooks.workbook.documents.Document;
import application.workbooks.workbook.documents.document.DocumentFields;
import application.workbooks.workbook.documents.document.Revisions;

import javax.swing.JApplet;

public abstract class ZLPluginObject implements IPluginObject,ApplicationListener {

	/**
	 * Kept from the constructor, but the methods below reach workbooks through app.getWorkbooks()
	 * instead of this field.
	 */
	private Workbooks workbooks;
	private IApplication app;
	
	private JApplet applet;
	private int connectionType= 0;

	/**
	 * Registering here means the application can call statusChanged as soon as construction
	 * returns, including a subclass override of it.
	 */
	public ZLPluginObject(IApplication app,Workbooks workbooks){
		this.app = app;
		this.workbooks = workbooks;
		app.addApplicationListener(this);
	}


	
	/**
	 * Ignores the applet, so the applet field keeps its default of null unless a subclass assigns
	 * it.
	 */
	@Override
	public void setApplet(JApplet applet){
	}
	
	/*****************(1)文档处理*********************/
	@Override
	public String getPluginVersion(){
		// Default of null stands for "no value"; the same convention holds for every other String
		// getter below.
		return null;
	}
	
	@Override
	public boolean createDocument(String type) {
		// False is the uniform "not performed" answer for the boolean operations in this class
		// until a subclass overrides them.
		return false;
	}

	@Override
	public boolean openDocument( String fileNameURL,boolean protect) {
		return false;
	}
	
	@Override
	public boolean openDocumentRemote( String URL,boolean readOnly) {
		// The outer try turns any failure from opening or from reading revisions into a false
		// result instead of an exception.
		try {
			System.out.println("openDocumentRemoteURL=="+URL+",readOnly=="+readOnly);
			// A null workbook skips the revision and protection steps entirely, and the method
			// reports failure.
			Workbook workbook = app.getWorkbooks().openWorkbook(URL);
			System.out.println("workbook==文档打开完毕"+workbook);
			if(workbook!=null){
				// The active document of the workbook just opened is taken to be the document that
				// was loaded.
				Document doc = workbook.getDocuments().getActiveDocument();
				System.out.println("doc=="+doc);
				Revisions revisions = doc.getRevisions();
				System.out.println("revisions=="+revisions);
				// Done before the protection step and outside its try, so an exception here skips
				// protection and makes the method return false.
				revisions.setViewType(1);		
				System.out.println("设置痕迹为最终模式");
				// A protection failure is only logged: with readOnly true and protect throwing,
				// the method still returns true because the workbook opened.
				try {
					// read-only documents are protected, editable ones unprotected
					if(readOnly){
						// Checking the state first means an already protected document is left as
						// it is rather than protected a second time.
						if(!doc.isProtected()){
							System.out.println("加保护开始");
							// Uses the same password string that unprotect passes below, so a
							// document protected here can be unprotected when it is later opened
							// for editing.
							doc.protect(1, "PLACEHOLDER_PASSWORD");
							System.out.println("加保护结束");
						}
					}else{
						if(doc.isProtected()){
							System.out.println("解保护开始");
							doc.unprotect("PLACEHOLDER_PASSWORD");
							System.out.println("解保护结束");
						}
					}
				} catch(Exception ee){
					System.out.println("打开文档加保护异常=="+ee.toString());
				}
			}
			// True exactly when the workbook opened, whatever happened during the protection step.
			return workbook!=null;
		}catch(Exception e){
			System.out.println("openDocumentRemote  异常==" + e);
		}
		// Reached only when the outer catch has run.
		return false;
	}

	@Override
	public boolean saveAs(String fileNameURL) {
		return false;
	}

	@Override
	public boolean saveAs() {
		return false;
	}

	@Override
	public boolean saveURL(String URL,String fileName) {
		return false;
	}
	
	@Override
	public boolean print() {
		return false;
	}

	@Override
	public boolean printRevision(int printRevNumber) {
		return false;
	}

	@Override
	public boolean close() {
		// Closing is not performed by default; callers receive false.
		return false;
	}

	@Override
	public boolean enableProtect(boolean bEnable) {
		return false;
	}

	@Override
	public boolean setToolbarAllVisible(boolean visible) {
		return false;
	}

	@Override
	public boolean enableCopy(boolean enableCopy) {
		return false;
	}

	@Override
	public boolean enableCut(boolean enableCut) {
		return false;
	}

	@Override
	public boolean enableRevision(boolean enableRevision) {
		return false;
	}

	/*****************(2)图片处理*********************/
	@Override
	public boolean insertPicture(String pictureURL) {
		return false;
	}	
	
	@Override
	public boolean insertPicture(String pictureURL,int x,int y,int w,int h) {
		return false;
	}
	
	/*****************(3)文本处理*********************/
	@Override
	public String getText() {
		// Returns null rather than an empty string, so callers must handle null.
		return null;
	}

	@Override
	public boolean backspace() {
		return false;
	}
	
	@Override
	public boolean insertText(String text) {
		
		return false;
	}
	
	/*****************(4)痕迹处理*********************/
	
	@Override
	public boolean enableRevisionAcceptCommand(boolean isEnable) {
		return false;
	}
	@Override
	public boolean enableRevisionRejectCommand(boolean isEnable) {
		return false;
	}
	@Override
	public boolean showRevision(int show) {
		return false;
	}
	@Override
	public boolean setUserName(String userName) {
		return false;
	}
	@Override
	public String getUserName() {
		return null;
	}
	
	/*****************(5)文档域处理*********************/
	@Override
	public boolean insertDocumentField(String id) {
		return false;
	}
	
	@Override
	public boolean setDocumentField(String id,String value) {
		return false;
	}
	
	@Override
	public String getAllDocumentField() {
		return null;
	}
	
	@Override
	public boolean deleteDocumentField(String id) {
		return false;
	}
	
	@Override
	public boolean showDocumentField(String id,boolean show) {
		return false;
	}
	
	@Override
	public String getDocumentFieldValue(String id) {
		return null;
	}
	@Override
	public boolean enableDocumentField(String id,boolean enable) {
		return false;
	}
	@Override
	public boolean insertDocument(String id, String url) {
		return false;
	}	
	@Override
	public boolean cursorToDocumentField(String id, int method) {
		return false;
	}	
	@Override
	public boolean setDocumentId(String id){
		return false;
	}	
	@Override
	public String getDocumentId(){
		return null;
	}	
	@Override
	public boolean setDocumentType(String type){
		return false;
	}	
	@Override
	public String getDocumentType(){
		return null;
	}
	@Override
	public boolean moveRight(){
		return false;
	}
	@Override
	public boolean moveLeft(){
		return false;
	}
	@Override
	public boolean moveUp(){
		return false;
	}
	@Override
	public boolean moveDown(){
		return false;
	}
	@Override
	public boolean insertParagraph(){
		return false;
	}
	@Override
	public boolean copy(){
		return false;
	}
	@Override
	public boolean paste(int pasteForm){
		return false;
	}
	@Override
	public boolean setFont(String fontName){
		return false;
	}
	@Override
	public boolean setFontSize(double size){
		return false;
	}
	@Override
	public boolean renameDocField(String oldId,String newId){
		return false;
	}
	@Override
	public boolean addRow(int type){
		return false;
	}
	@Override
	public boolean deleteRow(){
		return false;
	}
	
	@Override
	public boolean addAttachment() {
		return false;
	}
	/**
	 * Does nothing; having no return value, it cannot report that the attachment was not removed.
	 */
	@Override
	public void deleteAttachment(String attFieldId) {
	}
	
	@Override
	public boolean deleteParagraph() {
		return false;
	}

	
	@Override
	public boolean deleteTable() {
		return false;
	}
	
	@Override
	public boolean acceptAllRevisions() {
		return false;
	}

	
	@Override
	public boolean setPluginFullScreen(boolean isFullScreen) {
		return false;
	}
	@Override
	public void tdPrint(int printType) {
	}
	
	@Override
	public void SMVisibleToolBar() {
	}
	
	@Override
	public void setSaveEnable(boolean enable) {
	}
	
	@Override
	public boolean setDocumentMultiField(String idarray, String valuearray,
			int type) {
		return false;
	}

	@Override
	public void createWorkbookFromString(String data, String bookName) {
		
	}

	@Override
	public String createStringFromWorkbook(int fileType) {
		// Returns null, meaning no serialized workbook is produced.
		return null;
	}

	@Override
	public void AddTools() {
	}

	@Override
	public void setCanCopyOut(boolean ban_outcopy) {
	}

	@Override
	public void setEditable(boolean readFlag) {
	}
	@Override
	public boolean isEditable(){
		// Always false by default, and setEditable above stores nothing, so calls to setEditable
		// do not change this answer.
		return false;
	}

	@Override
	public String saveAsLocal(String type) {
		return null;
	}

	@Override
	public void showOpenDialog() {
	}
	@Override
	public boolean IsModified(){
		// Reports "not modified" whatever the document's real state, since setModifiedFlag stores
		// nothing either.
		return false;
	}

	@Override
	public void printDialog() {
	}

	@Override
	public String getClipboardContent() {
		return null;
	}

	@Override
	public String getSelectText() {
		return null;
	}

	@Override
	public void fullTextProtect(String str) {
	}

	@Override
	public String getCustomInfo(String key) {
		return null;
	}

	@Override
	public void setCustomInfo(String key, String info) {
	}

	@Override
	public void setClipMode(int clipMode) {
	}

	@Override
	public void showMjxx(boolean flag) {
	}

	@Override
	public void setRightInfo(String rightId) {
	}

	@Override
	public void setUserInfo(String userId) {
	}

	@Override
	public void setDocInfo(String docId) {
	}

	@Override
	public void setServiceAddr(String key, String info) {
	}

	@Override
	public void setFontSize(String range, double size) {
	}

	@Override
	public void setUnderlineType(String range, int type) {
	}

	@Override
	public void setUnderlineType(int type) {
	}

	@Override
	public void setPageWidth(double value) {
	}

	@Override
	public void setPaper(String name) {
	}

	@Override
	public void setPrintPages(int pages) {
	}

	@Override
	public void setPrintArea(String area) {
	}

	@Override
	public void setRowForPage(int num) {
	}

	@Override
	public void setColForPage(int num) {
	}

	@Override
	public void setLineSpacing(double space) {
	}

	@Override
	public void setCopies(int num) {
	}

	@Override
	public void setGutter(double value, int position) {
	}

	@Override
	public void setGutterTop(boolean flag, double value) {
	}

	@Override
	public void setGutterLeft(boolean flag, double value) {
	}

	@Override
	public void setPageNumberFormat(String format) {
	}

	@Override
	public void setPageNumberlocation(int location) {
	}

	@Override
	public void setOrientation(int orientation) {
	}

	@Override
	public void setSkipPageSetup(String type) {
	}

	@Override
	public void setPrintTitleColumns(String columns) {
	}

	@Override
	public void setGridlines(boolean flag) {
	}

	@Override
	public void setPageNumberPrint(boolean flag) {
	}

	
	/**
	 * The constructor registers this listener, but the default ignores every event.
	 */
	@Override
	public void statusChanged(ApplicationEvent event) {
	}
	
	@Override
	public void printOut() {
	}

	/**
	 * Empty: the print order is dropped, like the other page and print settings in this part of
	 * the class.
	 */
	public void setPrintOrder(int order) {
		
	}




	public void setPrintPagesHeight(int height) {
		
	}




	public void setPrintPagesWidth(int width) {
		
	}




	@Override
	public void openSheet(String fileURL) {
	}

	public void setPrintTitleRows(String rows) {
		
	}




	@Override
	public boolean uploadFile(String url, int fileType) {
		// No upload happens by default; the result is always false.
		return false;
	}




	@Override
	public void setWrap(boolean flag) {
		
	}




	@Override
	public void openDocument2End(String filePath) {
		
	}




	@Override
	public String download(String fileURL) {
		return null;
	}




	/**
	 * Forwards the action id and flag unchanged; the method cannot check them, so the application
	 * decides what each id means.
	 */
	@Override
	public boolean setActionEnable(int actionId,boolean enable) {
		try {
			app.setActionEnable(actionId,enable);
		} catch(Exception e) {
			// The stack trace goes to standard error, while openDocumentRemote logs to standard
			// output.
			e.printStackTrace();
			// False here tells the caller the application rejected or failed the change.
			return false;
		}
		// True means only that the application call returned without throwing.
		return true;
	}



	@Override
	public boolean setModifiedFlag(boolean flag) {
		return false;
	}



	@Override
	public boolean setFileListCount(int count) {
		return false;
	}



	@Override
	public void setZoomRadio(int zoomValue) {
		
	}


	
	@Override
	public float getZoomRadio() {
		// Zero is the default zoom value; setZoomRadio stores nothing, so this never reflects a
		// value that was set.
		return 0;
	}




	@Override
	public void setCompositeEnable(String cmpName, boolean isEnable) {
		
	}




	@Override
	public void setMetaData(String id, String content) {
		
	}




	@Override
	public String getMetaData(String id) {
		return null;
	}




	@Override
	public boolean insertTable(String tableName, int columnCount, int rowCount) {
		return false;
	}




	@Override
	public boolean removeTable(String tableName) {
		return false;
	}




	@Override
	public boolean setRowHeight(String tableName, int row, double height) {
		return false;
	}




	@Override
	public boolean setColumnWidth(String tableName, int col, double width) {
		return false;
	}




	@Override
	public boolean setCellProtected(String tableName, int row, int col, boolean protect) {
		return false;
	}



	@Override
	public boolean cursorToCell(String tableName, int row, int col) {
		return false;
	}



	@Override
	public boolean showRevisionAuthor(String authorName,boolean show) {
		return false;
	}



	@Override
	public boolean filterCertainAuthor(String authorName,boolean accepted) {
		return false;
	}



	@Override
	public boolean acceptAllChanges() {
		return false;
	}



	@Override
	public boolean rejectAllChanges() {
		return false;
	}



	@Override
	public String registListener(String operateId, String funcName,boolean callAfter) {
		return null;
	}



	@Override
	public void unRegistListener(String id) {
		
	}

	@Override
	public void doOpenLocal(String fileName) {
		
	}

	@Override
	public boolean goToDocEnd() {
		return false;
	}

	/**
	 * Looks only in the active document of the active workbook, not in other open documents.
	 */
	@Override
	public boolean IsExisitField(String fieldId) {
		try {
			// With no active workbook, the next call throws a NullPointerException, which the
			// catch below turns into false.
			Workbook workbook = this.app.getWorkbooks().getActiveWorkbook();
			Document doc = workbook.getDocuments().getActiveDocument();
			DocumentFields docFields = doc.getDocumentFields();
			// The answer comes straight from the document's field collection.
			return docFields.existField(fieldId);
		} catch (Exception e) {
			e.printStackTrace();
		}


		// Reached only after an exception, so false can mean either "field absent" or "lookup
		// failed".
		return false;
	}


}
