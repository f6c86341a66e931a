/*
 * Connects script-style plugin calls to an embedded office application. createInstance wraps a
 * native window handle in an XEmbeddedFrame, stacks a DoubleBuffer panel and a JRootPane inside
 * it, and fills in AppParameters. It then creates the IApplication inside that root pane and
 * returns a ScriptObjectImpl holding all of them. Nearly every public method logs through
 * alertDebug and then forwards its arguments to pluginObject, a CommonPluginObject built from the
 * same app and workbooks, returning that result unchanged. Methods that call through a cast to
 * CommonPluginObject depend on setPluginObject assigning only that class. The static fields
 * libraryPath, instanceNum and officeView are shared by every instance in the JVM.
 */
package plugin;

import application.AppParameters;
import application.ApplicationFactory;
import application.IApplication;
import application.Workbooks;
import application.workbooks.workbook.tables.Cell;
import application.workbooks.workbook.tables.Table;

import java.awt.BorderLayout;

import javax.swing.JOptionPane;
import javax.swing.JRootPane;
import javax.swing.SwingUtilities;

import sun.awt.X11.XEmbeddedFrame;

/**
 * Each instance drives one embedded editor. The frame, root pane, app and workbooks are set once
 * in the constructor and never reassigned. pluginObject is the only field replaced later, through
 * setPluginObject.
 */
public class ScriptObjectImpl
{
    /**
     * Frame created from the native handle. exit and appDestroy dispose it, requestFocus and
     * insertText give it focus, and doPrint brings it to the front.
     */
    private XEmbeddedFrame xFrame;
    /**
     * Root pane whose content pane was handed to AppParameters as the application's container.
     * updateJavaWindow repaints it together with the frame.
     */
    private JRootPane root;
    /**
     * Application created in createInstance. Besides feeding the plugin object, it is used
     * directly for focus, for action and style toggles, and for writeLog.
     */
    private IApplication app;
    /**
     * Read from app in the constructor before setPluginObject runs, because CommonPluginObject
     * receives both app and workbooks.
     */
    private Workbooks workbooks;
    /**
     * Receives almost every call. It is null until the constructor's setPluginObject(0) assigns
     * it, so no forwarding method works before construction finishes.
     */
    private IPluginObject pluginObject;
    
    /**
     * Static, so one value is shared by all instances. In this class it is written only by
     * setLibraryPath, so the last call from any instance wins.
     */
    public static String libraryPath; 
    /**
     * Counts completed createInstance calls across the JVM. Nothing in this class decrements it,
     * so it does not drop when exit or appDestroy run.
     */
    public static int instanceNum=0;    

    /**
     * Type 0 swaps in a fresh CommonPluginObject over the current app and workbooks. Type 3 only
     * prints a line and keeps the existing object. Any other value does nothing. A later call with
     * 0 replaces the object, so whatever the previous one recorded is no longer reached through
     * this wrapper.
     */
    public void setPluginObject(int pluginType)
    {
        if(pluginType==0)
        {
            pluginObject = new CommonPluginObject(app,workbooks);          
        }
        else if(pluginType==3)
        {
            // pluginObject is left untouched here, so calls keep going to whichever object was
            // assigned before.
            System.out.println("is nothing");
        }
    }
    
    /**
     * Debug hook that joins the method name and its arguments into one message after a "Method: "
     * prefix and shows it in a dialog. The switch is a local variable set to false, so the body is
     * skipped, but callers still convert their arguments to strings before the call. With the
     * switch on, alertDebug("paste", "2") would show "Method: paste 2 ", with a trailing space
     * after each part.
     */
    private void alertDebug(String...params)
    {
        // Editing this local value is the only way to turn the dialogs on; no field or parameter
        // controls it.
        boolean debugflag = false;
        if(debugflag== true)
        {
            String methodName = "Method: ";
            for (int i=0; i<params.length; i++)
            {
                methodName += params[i] + " ";
            }
            // With a null parent the dialog is not tied to any window, and it is modal, so the
            // calling thread waits until it is dismissed.
            JOptionPane.showMessageDialog(null, methodName);
        }
    }

    /**
     * Stores the collaborators first and builds the plugin object last, because setPluginObject
     * reads app and workbooks. Layout of the frame and root pane is already done by
     * createInstance, so nothing visual happens here.
     */
    public ScriptObjectImpl(IApplication app, XEmbeddedFrame xFrame, JRootPane root)
    {
        this.app = app;
        this.workbooks = app.getWorkbooks();
        this.xFrame = xFrame;
        this.root = root;
        // Type 0 is the one branch of setPluginObject that assigns an object, which guarantees
        // pluginObject is non-null once construction returns.
        setPluginObject(0);
    }
    
	/**
	 * Static view type passed to AppParameters by initStyle. It is read only while createInstance
	 * runs, so a change affects instances created afterwards, not existing ones.
	 */
	private static int officeView = 1;//定义office页面视图
	
	/**
	 * 设置office 的页面视图
	 * @param viewType 默认值是1
	 * @return 返回设置的值
	 */
	public static int setOfficeView(int viewType){
		// Stores the value without validation and echoes it to stdout. To take effect it must be
		// called before createInstance. For example, setOfficeView(2) followed by createInstance
		// passes 2 to setViewType in initStyle.
		officeView = viewType;
		System.out.println("ScriptObjectImpl---setOfficeView:"+officeView);
		return officeView;
	}
    
    /**
     * Writes the fixed startup options to the AppParameters object that createInstance passes to
     * ApplicationFactory afterwards. Calling it after the application exists would not reach the
     * current instance through this path.
     */
    private static void initStyle(AppParameters appParameters)
    {
        appParameters.disableCustomizeSave(); // 关闭定制化保存对话框
        appParameters.hideApplicationBar();
        appParameters.setViewType(officeView);//2 款视图（Page）；1页面视图（PageLayout）
        // The flag and style constants are passed to the application as given.
        appParameters.setConfigFlags(524288);
        appParameters.setUIStyle(65564);
    }
    
    /**
     * Turns off five application actions by numeric id. Id 17 is also switched off directly in
     * createInstance.
     */
    private void disableAction()
    {
        app.setActionEnable(0, false);
        app.setActionEnable(1, false);
        app.setActionEnable(4, false);
        app.setActionEnable(2, false);
        app.setActionEnable(17, false);
    }
    
    /**
     * Hides parts of the application's interface. It needs app, so createInstance calls it after
     * building the wrapper.
     */
    private void setOtherStyle()
    {
        // -1 is forwarded to setTaskPanelVisible as given.
        app.setTaskPanelVisible(-1, false);
        // The later setWindowTabVisible method can switch the tabs back on through the plugin
        // object.
        app.setWindowTabVisible(false);
        app.setHomePageEnabled(false);
    }

    /**
     * Builds one embedded editor for a native window handle. The steps run in a fixed order: frame
     * and panels first, then the container and style on AppParameters, then the application, then
     * the wrapper, then the repaint and style calls that need the wrapper. Each successful call
     * increments instanceNum.
     */
    public static ScriptObjectImpl createInstance(int xHandle,
                                                  int startX, int startY, int width, int height)
    {
        // The native handle becomes the parent of this Swing frame. The boolean is passed to the
        // XEmbeddedFrame constructor as given.
        XEmbeddedFrame xFrame = new XEmbeddedFrame(xHandle, true);
        // Bounds are applied exactly as passed; zero or negative sizes are not adjusted here.
        xFrame.setBounds(startX, startY, width, height);
        xFrame.setLayout(new BorderLayout());
        
        // BorderLayout on both the frame and the panel makes each single child fill its parent, so
        // the root pane follows the frame's bounds.
        DoubleBuffer bufPanel = new DoubleBuffer();
        bufPanel.setLayout(new BorderLayout());
        xFrame.add(bufPanel);
        
        // The root pane's content pane becomes the application's container a few steps later.
        JRootPane root = new JRootPane();
        bufPanel.add(root);
        
        // Settings are written to the object getInstance returns and read by
        // ApplicationFactory.createInstance, so they must be complete before that call.
        AppParameters appParameters = AppParameters.getInstance();
        // This is how the application's interface ends up inside the embedded frame: it is given
        // the content pane as its container.
        appParameters.setContainer(root.getContentPane());
        appParameters.disableExitSystem();
        initStyle(appParameters);
        
        // Creates the application from the prepared parameters. The following calls adjust it once
        // it exists.
        IApplication app = ApplicationFactory.createInstance(appParameters);
        app.setActionEnable(17,false);
        // Error dialogs start off. The setShowErrorDialog method can change this later through the
        // plugin object.
        app.setShowErrorDialog(false);
        app.getOptions().setDragOutEnabled(false);
        
        
        // The constructor builds the plugin object, so the wrapper can forward calls as soon as
        // this returns.
        ScriptObjectImpl scriptImpl = new ScriptObjectImpl(app, xFrame, root);
        
        // Schedules a validate and repaint on the Swing event thread so the newly added content is
        // laid out and drawn.
        scriptImpl.updateJavaWindow();
        
        scriptImpl.setOtherStyle();
        
        
        // Looks up the command bar by its display name and hides it.
        app.getCommandBars().getCommandBar("menu bar").setVisible(false);
        
        // Incremented last, so a creation that throws earlier is not counted.
        instanceNum++;
        
        return scriptImpl;
        
    }

    /**
     * Queues a validate and two repaints on the Swing event thread and returns immediately; the
     * work happens later. It may be called from a non-Swing thread because invokeLater hands the
     * work to the event thread.
     */
    public void updateJavaWindow()
    {
        SwingUtilities.invokeLater(new Runnable() {
                @Override
                public void run()
                {
                    // validate lays out the frame's children first, so the repaints that follow
                    // draw the updated sizes.
                    xFrame.validate();
                    xFrame.repaint();
                    root.repaint();
                }
            });
    }

    /**
     * The forwarding methods share one shape: alertDebug with the method name and stringified
     * arguments, then the plugin object's result returned unchanged. Any exception from the plugin
     * object reaches the caller.
     */
    public String getPluginVersion()
    {
        alertDebug("getPluginVersion");
        return pluginObject.getPluginVersion();
    }   

    /**
     * The document type is a free string. Which values are accepted is decided by the plugin
     * object, not checked here.
     */
    public boolean createDocument(String type)
    {
        alertDebug("createDocument", type);
        return pluginObject.createDocument(type);
    }

    /**
     * Local-file counterpart of openDocumentRemote. Both take a readOnly flag and return the
     * plugin's success flag.
     */
    public boolean openDocument(String fileName, boolean readOnly)
    {
        alertDebug("openDocument", fileName, Boolean.toString(readOnly));
        return pluginObject.openDocument(fileName, readOnly);
    }

    public boolean openDocumentRemote(String URL, boolean readOnly)
    {
        alertDebug("openDocumentRemote", URL, Boolean.toString(readOnly));
        return pluginObject.openDocumentRemote(URL, readOnly);
    }

    /**
     * The named overload. saveAs() below takes no argument and calls the plugin's no-argument
     * form.
     */
    public boolean saveAs(String fileName)
    {
        alertDebug("saveAs", fileName);
        return pluginObject.saveAs(fileName);
    }

    public boolean saveAs()
    {
        alertDebug("saveAs");
        return pluginObject.saveAs();
    }

    /**
     * Boolean form. A three-argument saveURL near the end returns an int code, and saveURL2
     * returns a String; each reaches the plugin a different way.
     */
    public boolean saveURL(String URL, String fileName)
    {
        alertDebug("saveURL", URL, fileName);
        return pluginObject.saveURL(URL, fileName);
    }

    public boolean print()
    {
        alertDebug("print");
        return pluginObject.print();
    }

    /**
     * enable is an int here, unlike the boolean flags nearby, and is logged with Integer.toString.
     */
    public boolean printRevision(int enable)
    {
        alertDebug("printRevision", Integer.toString(enable));
        return pluginObject.printRevision(enable);
    }

    /**
     * Closes through the plugin object only. The frame stays alive, unlike with exit and
     * appDestroy.
     */
    public boolean close()
    {
        alertDebug("close");
        return pluginObject.close();
    }

    public boolean enableProtect(boolean enable)
    {
        alertDebug("enableProtect", Boolean.toString(enable));
        return pluginObject.enableProtect(enable);
    }

    public boolean setToolbarAllVisible(boolean enable)
    {
        alertDebug("setToolbarAllVisible", Boolean.toString(enable));
        return pluginObject.setToolbarAllVisible(enable);
    }

    public boolean enableCopy(boolean enable)
    {
        alertDebug("enableCopy", Boolean.toString(enable));
        return pluginObject.enableCopy(enable);
    }

    public boolean enableCut(boolean enable)
    {
        // The label and value are concatenated into a single argument, so with debugging on the
        // text reads "Method: enableCuttrue " instead of two separate words.
        alertDebug("enableCut" + Boolean.toString(enable));
        return pluginObject.enableCut(enable);
    }

    public boolean enableRevision(boolean enable)
    {
        alertDebug("enableRevision", Boolean.toString(enable));
        return pluginObject.enableRevision(enable);
    }
    
    /**
     * Returns nothing, unlike enableRevision, so the caller gets no success flag for the status
     * change.
     */
    public void setRevisionStatus(boolean enable)
    {
        alertDebug("setRevisionStatus", Boolean.toString(enable));
        pluginObject.setRevisionStatus(enable);
    }

    /**
     * The single-argument overload. The five-argument form below also passes a position and size.
     */
    public boolean insertPicture(String pictureFile)
    {
        alertDebug("insertPicture", pictureFile);
        return pluginObject.insertPicture(pictureFile);
    }
    
    /**
     * Position and size are logged as decimal strings and forwarded without range checks.
     */
    public boolean insertPicture(String pictureFile, int left, int top, int width, int height)
    {
        alertDebug("insertPicture", pictureFile, 
            Integer.toString(left), Integer.toString(top), 
            Integer.toString(width), Integer.toString(height));
        return pluginObject.insertPicture(pictureFile, left, top, width, height);
    }
    
    public String getText()
    {
        alertDebug("getText");
        // Calls through a cast to CommonPluginObject. The cast succeeds because setPluginObject
        // assigns only that class; it would throw ClassCastException if pluginObject ever held
        // another IPluginObject.
        return ((CommonPluginObject)pluginObject).getText();
    }
    
    public boolean backspace()
    {
        alertDebug("backspace");
        return pluginObject.backspace();
    }

    public boolean insertText(String text)
    {
        // Inserts first, then sends focus back to the application and the embedded frame so
        // keyboard input keeps going to the document. The insert result is stored before the focus
        // calls and returned after them.
        alertDebug("insertText", text);
        boolean retVal = pluginObject.insertText(text);
        // app before xFrame, the same order requestFocus uses.
        app.requestFocus();
        xFrame.requestFocus();
        return retVal;
    }

    public boolean enableRevisionAcceptCommand(boolean enable)
    {
        alertDebug("enableRevisionAcceptCommand", Boolean.toString(enable));
        // The accept and reject commands are toggled by two separate calls with the same shape.
        return pluginObject.enableRevisionAcceptCommand(enable);
    }

    public boolean enableRevisionRejectCommand(boolean enable)
    {
        alertDebug("enableRevisionRejectCommand", Boolean.toString(enable));
        return pluginObject.enableRevisionRejectCommand(enable);
    }

    public boolean showRevision(int enable)
    {
        alertDebug("showRevision", Integer.toString(enable));
        // Takes an int flag, like printRevision, rather than a boolean.
        return pluginObject.showRevision(enable);
    }

    public boolean setUserName(String userName)
    {
        alertDebug("setUserName", userName);
        // Pairs with getUserName. The name is stored by the plugin object, not kept in this class.
        return pluginObject.setUserName(userName);
    }

    public String getUserName()
    {
        alertDebug("getUserName");
        return pluginObject.getUserName();
    }

    /**
     * The document-field methods below identify a field by its string id. None of them checks for
     * null or empty ids here; that is left to the plugin object.
     */
    public boolean insertDocumentField(String id)
    {
        alertDebug("insertDocumentField", id);
        return pluginObject.insertDocumentField(id);
    }

    public boolean IsExisitField(String fieldId)
    {
        alertDebug("IsExisitField", fieldId);
        return pluginObject.IsExisitField(fieldId);
    }

    public boolean setDocumentField(String id, String value)
    {
        alertDebug("setDocumentField", id, value);
        return pluginObject.setDocumentField(id, value);
    }

    public boolean deleteDocumentField(String id)
    {
        // Only the method name is logged; the id is not part of the debug text.
        alertDebug("deleteDocumentField");
        return pluginObject.deleteDocumentField(id);
    }

    public boolean showDocumentField(String id, boolean enable)
    {
        alertDebug("showDocumentField", id, Boolean.toString(enable));
        return pluginObject.showDocumentField(id, enable);
    }

    public String getDocumentFieldValue(String id)
    {
        alertDebug("getDocumentFieldValue", id);
        return pluginObject.getDocumentFieldValue(id);
    }
    
    public boolean enableDocumentField(String id, boolean enable)
    {
        alertDebug("enableDocumentField", id, Boolean.toString(enable));
        return pluginObject.enableDocumentField(id, enable);
    }

    public boolean insertDocument(String id, String fileNameURL)
    {
        alertDebug("insertDocument", id, fileNameURL);
        return pluginObject.insertDocument(id, fileNameURL);
    }

    public boolean cursorToDocumentField(String id, int position)
    {
        alertDebug("cursorToDocumentField", id, Integer.toString(position));
        // position is forwarded as given. Its meaning and valid range belong to the plugin object.
        return pluginObject.cursorToDocumentField(id, position);
    }

    public boolean setDocumentId(String docid)
    {
        alertDebug("setDocumentId", docid);
        // The id and type setters pair with the getters that follow. Each goes through the plugin
        // object; this class keeps no copy.
        return pluginObject.setDocumentId(docid);
    }
    
    public String getDocumentId()
    {
        alertDebug("getDocumentId");
        return pluginObject.getDocumentId();
    }
    
    public boolean setDocumentType(String type)
    {
        alertDebug("setDocumentType", type);
        return pluginObject.setDocumentType(type);
    }
    
    public String getDocumentType()
    {
        alertDebug("getDocumentType");
        return pluginObject.getDocumentType();
    }

    public boolean moveRight()
    {
        alertDebug("moveRight");
        // The single-step cursor moves return the plugin's success flag. moveLeftCount later moves
        // by a count.
        return pluginObject.moveRight();
    }

    public boolean moveLeft()
    {
        alertDebug("moveLeft");
        return pluginObject.moveLeft();
    }

    public boolean moveUp()
    {
        alertDebug("moveUp");
        return pluginObject.moveUp();
    }

    public boolean moveDown()
    {
        alertDebug("moveDown");
        return pluginObject.moveDown();
    }

    public boolean insertParagraph()
    {
        alertDebug("insertParagraph");
        return pluginObject.insertParagraph();
    }

    public boolean copy()
    {
        alertDebug("copy");
        return pluginObject.copy();
    }

    public boolean paste(int type)
    {
        alertDebug("paste", Integer.toString(type));
        // The paste type is an int passed through unchecked.
        return pluginObject.paste(type);
    }
    
    public boolean setFont(String type)
    {
        alertDebug("setFont", type);
        return pluginObject.setFont(type);
    }
    
    public boolean setFontSize(double size)
    {
        alertDebug("setFontSize", Double.toString(size));
        // The size goes through as a double, e.g. 10.5. setFontSize(String, double) further down
        // also takes a range address.
        return pluginObject.setFontSize(size);
    }

    public boolean renameDocField(String oldName, String newName)
    {
        alertDebug("renameDocField", oldName, newName);
        // Renames by old and new name. Whether a duplicate new name is rejected is up to the
        // plugin object.
        return pluginObject.renameDocField(oldName, newName);
    }

    public boolean addRow(int type)
    {
        alertDebug("addRow", Integer.toString(type));
        // Takes an int type, while deleteRow takes no argument.
        return pluginObject.addRow(type);
    }

    public boolean deleteRow()
    {
        alertDebug("deleteRow");
        return pluginObject.deleteRow();
    }

    public boolean addAttachment()
    {
        alertDebug("addAttachment");
        return pluginObject.addAttachment();
    }

    public void deleteAttachment(String attFieldId)
    {
        alertDebug("deleteAttachment", attFieldId);
        // Void, unlike addAttachment, so no success flag comes back.
        pluginObject.deleteAttachment(attFieldId);
    }

    public boolean deleteParagraph()
    {
        alertDebug("deleteParagraph");
        return pluginObject.deleteParagraph();
    }

    public boolean deleteTable()
    {
        alertDebug("deleteTable");
        return pluginObject.deleteTable();
    }

    public boolean acceptAllRevisions()
    {
        alertDebug("accetpAllRevisions");
        return pluginObject.acceptAllRevisions();    
    }

    /*
      The following are the specialized methods 
    */

    public boolean setPluginFullScreen(boolean flag)
    {
        alertDebug("setPluginFullScreen", Boolean.toString(flag));
        // The first of the methods grouped under the specialized comment. They forward just like
        // the ones before.
        return pluginObject.setPluginFullScreen(flag);
    }

    public void tdPrint(int flag)
    {
        alertDebug("setPluginFullScreen", Integer.toString(flag));
        // The flag is logged as a decimal string; the result is void.
        pluginObject.tdPrint(flag);
    }

    public void SMVisibleToolBar()
    {
        alertDebug("SMVisibleToolBar");
        pluginObject.SMVisibleToolBar();
    }

    public void setSaveEnable(boolean flag)
    {
        alertDebug("setSaveEnable", Boolean.toString(flag));
        pluginObject.setSaveEnable(flag);
    }

    public boolean setDocumentMultiField(String ids, String values, int flags)
    {
        alertDebug("setDocumentMultiField", ids, values, Integer.toString(flags));
        // ids and values each arrive as one string. Any splitting into lists is left to the plugin
        // object, and flags is forwarded as an int.
        return pluginObject.setDocumentMultiField(ids, values, flags);
    }

    public void setCanCopyOut(boolean flag)
    {
        alertDebug("setCanCopyOut", Boolean.toString(flag));
        pluginObject.setCanCopyOut(flag);
    }

    public void createWorkbookFromString(String data, String bookName) {
        // Unlike its neighbours it skips alertDebug, so no debug text appears even with the switch
        // on.
        pluginObject.createWorkbookFromString(data,bookName);
    }

    public String createStringFromWorkbook(int fileType) {
        alertDebug("createStringFromWorkbook",Integer.toString(fileType));
        // The fileType int selects the output form inside the plugin object; the String it
        // produces is returned unchanged.
        return pluginObject.createStringFromWorkbook(fileType);
    }

    public void AddTools() {
        alertDebug("AddTools");
        pluginObject.AddTools();
    }

    public void setEditable(boolean editable) {
        alertDebug("setEditable",Boolean.toString(editable));
        pluginObject.setEditable(editable);
    }

    public boolean isEditable() {
        alertDebug("isEditable");
        // Reports the plugin's editable state; setEditable sets it.
        return pluginObject.isEditable();
    }

    public String saveAsLocal(String fileType) {
        alertDebug("saveAsLocal",fileType);
        // Returns a String from the plugin rather than a success flag.
        return pluginObject.saveAsLocal(fileType);
    }

    public void showOpenDialog() {
        alertDebug("showOpenDialog");
        pluginObject.showOpenDialog();
    }

    public boolean IsModified() {
        alertDebug("IsModified");
        // One of two modification queries; isChanged further down is the other. Each returns its
        // own plugin result.
        return pluginObject.IsModified();
    }

    public void printDialog() {
        alertDebug("printDialog");
        pluginObject.printDialog();
    }

    public String getClipboardContent()
    {
        alertDebug("getClipboardContent");
        // Logs twice, once on entry and once with the returned content, so with debugging on two
        // dialogs appear per call.
        String content = pluginObject.getClipboardContent();
        alertDebug("getClipboardContent value",content);
        return content;
    }

    public String getSelectText()
    {
        alertDebug("getSelectText");
        return pluginObject.getSelectText();
    }

    public void fullTextProtect(String password) {
        alertDebug("fullTextProtect",password);
        pluginObject.fullTextProtect(password);
    }

    public String getCustomInfo(String name) {
        // Pairs with setCustomInfo, keyed by name.
        alertDebug("getCustomInfo",name);
        return pluginObject.getCustomInfo(name);
    }
    
    public void setCustomInfo(String name, String value)
    {
        alertDebug("setCustomInfo", name, value);
        pluginObject.setCustomInfo(name, value);
    }
    
    public void setClipMode(int mode) {
        alertDebug("setClipMode", Integer.toString(mode));
        pluginObject.setClipMode(mode);
    }
    
    public void showMjxx(boolean flag) {
        alertDebug("showMjxx", Boolean.toString(flag));
        pluginObject.showMjxx(flag);
    }
    
    public void setRightInfo(String right)
    {
        alertDebug("setRightInfo", right);
        pluginObject.setRightInfo(right);
    }
    
    public void setUserInfo(String userInfo)
    {
        alertDebug("setUserInfo", userInfo);
        pluginObject.setUserInfo(userInfo);
    }
    
    public void setDocInfo(String docInfo)
    {
        alertDebug("setDocInfo", docInfo);
        pluginObject.setDocInfo(docInfo);
    }
    
    public void setServiceAddr(String tag, String url)
    {
        alertDebug("setServiceAddr", tag, url);
        pluginObject.setServiceAddr(tag, url);
    }

    
    public void setFontSize(String rangeAddress, double fontSize)
    {
        alertDebug("setFontSize", rangeAddress, Double.toString(fontSize));
        // Range-address overload. The address string is forwarded unparsed.
        pluginObject.setFontSize(rangeAddress, fontSize);
    }
    
    public void setUnderlineType(String rangeAddress, int underlineType)
    {
        alertDebug("setUnderlineType", rangeAddress, Integer.toString(underlineType));
        // Range-address overload of setUnderlineType. The int-only form follows.
        pluginObject.setUnderlineType(rangeAddress, underlineType);
    }
    
    public void setUnderlineType(int underlineType)
    {
        alertDebug("setUnderlineType", Integer.toString(underlineType));
        pluginObject.setUnderlineType(underlineType);
    }
    
    public void setPageWidth(double pageWidth)
    {
        alertDebug("setPageWidth", Double.toString(pageWidth));
        // The page and print setup setters from here on forward one value each and return nothing,
        // so a rejected value is not reported back through this class.
        pluginObject.setPageWidth(pageWidth);
    }
    
    
    public void setPaper(String paper)
    {
        alertDebug("setPaper", paper);
        pluginObject.setPaper(paper);
    }
    
    public void setPrintPages(int index)
    {
        alertDebug("setPrintPages", Integer.toString(index));
        pluginObject.setPrintPages(index);
    }
    
    public void setPrintArea(String printRange)
    {
        alertDebug("setPrintArea", printRange);
        pluginObject.setPrintArea(printRange);
    }
    
    public void setRowForPage(int row)
    {
        alertDebug("setRowForPage", Integer.toString(row));
        pluginObject.setRowForPage(row);
    }
    
    public void setColForPage(int col)
    {
        alertDebug("setColForPage", Integer.toString(col));
        pluginObject.setColForPage(col);
    }
    
    public void setLineSpacing(double spacing)
    {
        alertDebug("setLineSpacing", Double.toString(spacing));
        pluginObject.setLineSpacing(spacing);
    }
    
    public void setCopies(int copies)
    {
        alertDebug("setCopies", Integer.toString(copies));
        pluginObject.setCopies(copies);
    }
    
    public void setGutter(double gutterValue,int position)
    {
        alertDebug("setGutter", Double.toString(gutterValue), Integer.toString(position));
        // The gutter value is a double and its position an int; both pass through unchecked.
        pluginObject.setGutter(gutterValue, position);
    }
    
    public void setGutterTop(boolean isTop,double top)
    {
        alertDebug("setGutterTop", Boolean.toString(isTop), Double.toString(top));
        // The boolean selects whether the top setting applies, alongside the measure.
        // setGutterLeft below has the same shape.
        pluginObject.setGutterTop(isTop, top);
    }
    
    public void setGutterLeft(boolean isLeft,double left)
    {
        alertDebug("setGutterLeft", Boolean.toString(isLeft), Double.toString(left));
        pluginObject.setGutterLeft(isLeft,left);
    } 
    
    public void setPageNumberFormat(String index)
    {
        alertDebug("setPageNumberFormat", index);
        pluginObject.setPageNumberFormat(index);
    }
    
    public void setPageNumberlocation(int index)
    {
        alertDebug("setPageNumberlocation", Integer.toString(index));
        pluginObject.setPageNumberlocation(index);
    }
    
    public void setOrientation(int orientation)
    {
        alertDebug("setOrientation", Integer.toString(orientation));
        // The orientation is an int forwarded as given. setPageSetup later sets it together with
        // the paper.
        pluginObject.setOrientation(orientation);
    }
    
    public void setSkipPageSetup(String number)
    {
        alertDebug("setSkipPageSetup", number);
        pluginObject.setSkipPageSetup(number);
    }
    
    public void setPrintTitleColumns(String printTitleColumns)
    {
        alertDebug("setPrintTitleColumns", printTitleColumns);
        pluginObject.setPrintTitleColumns(printTitleColumns);
    }
    
    public void setGridlines(boolean gridlines)
    {
        alertDebug("setGridlines", Boolean.toString(gridlines));
        pluginObject.setGridlines(gridlines);
    }
    
    public void setPageNumberPrint(boolean isPrint)
    {
        alertDebug("setPageNumberPrint", Boolean.toString(isPrint));
        pluginObject.setPageNumberPrint(isPrint);
    }
    
    public void setPrintOrder(int printorder)
    {
        alertDebug("setPrintOrder", Integer.toString(printorder));
        pluginObject.setPrintOrder(printorder);
    }
    
    public void setPrintPagesHeight(int height)
    {
        alertDebug("setPrintPagesHeight", Integer.toString(height));
        pluginObject.setPrintPagesHeight(height);
    }
    
    public void setPrintPagesWidth(int width)
    {
        alertDebug("setPrintPagesWidth", Integer.toString(width));
        pluginObject.setPrintPagesWidth(width);
    }
    
    public void openSheet(String filePath)
    {
        alertDebug("openSheet", filePath);
        // Opens a sheet by path. No existence check is made here.
        pluginObject.openSheet(filePath);
    }

    public void setPrintTitleRows(String printTitleRows)
    {
        alertDebug("setPrintTitleRows", printTitleRows);
        pluginObject.setPrintTitleRows(printTitleRows);
    }
    
    public boolean uploadFile(String url, int fileType)
    {
        // The debug text shows the file type in binary through toBinaryString; for example, 5
        // appears as "101".
        alertDebug("setPrintTitleRows", url, Integer.toBinaryString(fileType));
        return pluginObject.uploadFile(url, fileType);
    }
    
    public void setWrap(boolean wrap)
    {
        alertDebug("setWrap", Boolean.toString(wrap));
        pluginObject.setWrap(wrap);
    }
    
    public int exit()
    {
        alertDebug("exit");
        // The plugin object shuts down first and its int code is kept. The frame is then disposed
        // whatever the code says, but not if exit throws. appDestroy disposes in the opposite
        // order.
        int retVal = pluginObject.exit();
        xFrame.dispose();
        return retVal;
    }
    
    public void openDocument2End(String filePath)
    {
        alertDebug("openDocument2End", filePath);
        pluginObject.openDocument2End(filePath);
    }
    
    
    public String download(String fileURL)
    {
        alertDebug("download", fileURL);
        // Returns the plugin's String result for the URL. downloadfile later takes an extra type
        // argument.
        return pluginObject.download(fileURL);
    }
    
    public boolean setActionEnable(int actionId, boolean enable)
    {
        alertDebug("setActinEnable", Integer.toString(actionId), Boolean.toString(enable));
        // Goes through the plugin object, unlike the direct app.setActionEnable calls made during
        // creation.
        return pluginObject.setActionEnable(actionId, enable);
    }
    
    public boolean setModifiedFlag(boolean flag)
    {
        alertDebug("setModifiedFlag", Boolean.toString(flag));
        return pluginObject.setModifiedFlag(flag);
    }
    
    public boolean setFileListCount(int count)
    {
        alertDebug("setFileListCount", Integer.toString(count));
        // The count is forwarded as an int without bounds checks.
        return pluginObject.setFileListCount(count);
    }
    
    public void setZoomRadio(int zoomValue)
    {
        // The int zoom is widened to float for the log, so 150 appears as "150.0".
        alertDebug("setZoomRadio", Float.toString(zoomValue));
        pluginObject.setZoomRadio(zoomValue);
    }
    
    public float getZoomRadio()
    {
        alertDebug("getZoomRadio");
        // Returns a float even though setZoomRadio takes an int.
        return pluginObject.getZoomRadio();
    }
    
    
    
    public void setCompositeEnable(String cmpName, boolean isEnable)
    {
        alertDebug("setCompositeEnable", cmpName, Boolean.toString(isEnable));
        // cmpName is looked up by the plugin object; an unknown name is not detected here.
        pluginObject.setCompositeEnable(cmpName, isEnable);    
    }
    
    public void setMetaData(String id, String val)
    {
        alertDebug("setMetaData", id, val);
        // Key/value store through the plugin object; getMetaData reads by the same id.
        pluginObject.setMetaData(id, val);
    }
    
    public String getMetaData(String id)
    {
        alertDebug("getMetaData", id);
        return pluginObject.getMetaData(id);
    }
    
    public boolean insertTable(String tableName, int columnCount, int rowCount)
    {
        alertDebug("insertTable", tableName, 
            Integer.toString(columnCount), Integer.toString(rowCount));
        // Arguments come in the order columnCount, then rowCount. insertTable() with no arguments
        // near the end is a separate path through the cast.
        return pluginObject.insertTable(tableName, columnCount, rowCount);
    }
    
    public boolean removeTable(String tableName)
    {
        alertDebug("removeTable", tableName);
        // The named overload returning boolean. removeTable() near the end has no argument and
        // returns void.
        return pluginObject.removeTable(tableName);
    }
    
    public boolean setRowHeight(String tableName, int num, double height)
    {
        alertDebug("setRowHeight", tableName, 
            Integer.toString(num), Double.toString(height));
        // Addresses the table by name. setTableRowHeight later takes a table index and narrows the
        // height to float.
        return pluginObject.setRowHeight(tableName, num, height);
    }
    
    public boolean setColumnWidth(String tableName, int num, double width)
    {
        alertDebug("setColumnWidth", tableName, 
            Integer.toString(num), Double.toString(width));
        return pluginObject.setColumnWidth(tableName, num, width);
    }
    
    public boolean setCellProtected(String tableName, int row, int column, 
                                    boolean isProtected)
    {
        alertDebug("setCellProtected", tableName, 
            Integer.toString(row), Integer.toString(column), 
            Boolean.toString(isProtected));
        // Protects or unprotects one cell by table name, row and column. Indices are not
        // range-checked here.
        return pluginObject.setCellProtected(tableName, row, column, 
                                                    isProtected);
    }
    
    public boolean  cursorToCell(String tableName, int row, int column)
    {
        alertDebug("cursorToCell", tableName, 
            Integer.toString(row), Integer.toString(column));
        return pluginObject.cursorToCell(tableName, row, column);
    }
    
    public boolean  showRevisionAuthor(String author, boolean bShow)
    {
        alertDebug("showRevisionAuthor", author, Boolean.toString(bShow));
        // Single-author form. showRevisionAuthors later takes one string of authors.
        return pluginObject.showRevisionAuthor(author, bShow);
    }
    
    public boolean  filterCertainAuthor(String author, boolean bAccept)
    {

        alertDebug("filterCertainAuthor", author, Boolean.toString(bAccept));
        return pluginObject.filterCertainAuthor(author, bAccept);        
    }
    
    public boolean  acceptAllChanges()
    {
        alertDebug("acceptAllChanges");
        return pluginObject.acceptAllChanges();
    }
    
    public boolean  rejectAllChanges()
    {
        alertDebug("rejectAllChanges");
        return pluginObject.rejectAllChanges();
    }
    
    public String registListener(String operateId, String funcName, boolean bAfter)
    {
        alertDebug("registListener", operateId, funcName, Boolean.toString(bAfter));
        // Returns the plugin's String result. unRegistListener takes a listener id string.
        return pluginObject.registListener(operateId, funcName, bAfter);
    }
    
    public void unRegistListener(String listenerId)
    {
        alertDebug("unRegistListener", listenerId);
        pluginObject.unRegistListener(listenerId);
    }
    
    public void doOpenLocal(String fileName)
    {
        alertDebug("doOpenLocal", fileName);
        pluginObject.doOpenLocal(fileName);
    }
    
    public boolean goToDocEnd() {
        alertDebug("goToDocEnd");
		return pluginObject.goToDocEnd();
	}
    
    public void setInputFocus() {
        alertDebug("setInputFocus");
        pluginObject.setInputFocus();
    }
    public void setLibraryPath(String libraryPath) {
        alertDebug("setLibraryPath");
        System.out.println( "ScriptObjectImpl::setLibraryPath("+libraryPath+")");
        // An instance method writing a static field, so any instance's call changes the path for
        // all of them. The path is also echoed to stdout.
        ScriptObjectImpl.libraryPath=libraryPath ;
    }
    
    public void  printCallback(boolean needPrint){
        alertDebug("printCallback");
        // Echoes to stdout as well as through alertDebug, then calls printCallback through the
        // cast.
        System.out.println(  "ScriptObjectImpl::printCallback("+needPrint+")");
        ((CommonPluginObject)pluginObject).printCallback(needPrint);
    }

	public void addDoc(int type, String filePath, String docName, int startingtNumber,
			boolean withParaAttr,boolean withHeadFooter) {
		// Forwards without alertDebug. The argument order must match the plugin's signature
		// exactly, since all values pass straight through.
		pluginObject.addDoc(type, filePath, docName, startingtNumber, withParaAttr,withHeadFooter);
	}

	public void offsetAddDoc(int type, String filePath, String docName,
			boolean withParaAttr) {
		pluginObject.offsetAddDoc(type, filePath, docName, withParaAttr);
		
	}

	public void setWindowTabVisible(boolean flag) {
		// Forwards to the plugin object. During creation, setOtherStyle turned the same tabs off
		// directly on app.
		pluginObject.setWindowTabVisible(flag);
	}

	public void commandBarActionById(String barName, int barId) {
		// The id form. commandBarActionByName below selects the action by its name instead.
		pluginObject.commandBarActionById(barName, barId);
	}

	public void commandBarActionByName(String barName, String name) {
		pluginObject.commandBarActionByName(barName, name);
	}
	
	public void	insertDocumentByDialog(int flag) {
		pluginObject.insertDocumentByDialog(flag);
	}

	public void setFontIsHidden(String fieldId, boolean flag) {
		pluginObject.setFontIsHidden(fieldId, flag);
	}

	public void setTextBox(boolean flag) {
		pluginObject.setTextBox(flag);
	}

	public void setTdPrintMode(boolean flag) {
		pluginObject.setTdPrintMode(flag);
	}
	
	public void protectDoc(String pwd) {
		// With debugging on, the password would appear in the dialog text together with the method
		// name.
		alertDebug("protectDoc", pwd);
		pluginObject.protectDoc(pwd);
	}
	
	public void textWaterMark(String text, String font, int fontsize, int r, int g,
			int b, boolean lean, boolean sem) {
		// The colour components are forwarded without clamping to 0..255. The lean and sem flags
		// are logged as "true" or "false".
		alertDebug("textWaterMark", text, font, Integer.toString(fontsize), Integer.toString(r),
				Integer.toString(g), Integer.toString(b), Boolean.toString(lean), Boolean.toString(sem));
		pluginObject.textWaterMark( text,  font,  fontsize,  r,  g,
				 b,  lean,  sem);
	}
	
	public void pictureWaterMark(String picPath, boolean dim, int zoom) {
		// dim and zoom are forwarded as given; zoom is an int.
		alertDebug("pictureWaterMark", picPath, Boolean.toString(dim), Integer.toString(zoom));
		pluginObject.pictureWaterMark(picPath, dim, zoom);
	}
	
	public void showHeader(boolean enable) {
		// Forwards without alertDebug. showFooter below logs but takes no flag.
		pluginObject.showHeader(enable);
	}
	
	public void showFooter() {
		alertDebug("showFooter");
		pluginObject.showFooter();
	}
	
	public String downloadfile(String fileurl, String type) {
		// Two-argument download variant returning a String, alongside download(String).
		alertDebug("downloadfile", fileurl, type);
		return pluginObject.downloadfile(fileurl, type);
	}
	
	public boolean insertPicBarode(String pictureFile) {
		alertDebug("insertPiBarcode", pictureFile);
		return pluginObject.insertPicBarode(pictureFile);
	}
	
	public void saveAsPicture(int pageNum, String filePath) {
		// The page number and target path pass through unchecked, and the call logs nothing.
		pluginObject.saveAsPicture(pageNum,filePath);
	}
	
	public int getPageNum() {
		return pluginObject.getPageNum();
	}
	
	public boolean  uploadImage(String urlpath, String imagePath) {
		alertDebug("uploadImage", urlpath, imagePath);
		return pluginObject.uploadImage(urlpath, imagePath);
	}
	
	public void setPenMarksID(String signId) {
		// The pen methods that follow forward drawing settings and return nothing.
		alertDebug("setPenMarksID", signId);
		pluginObject.setPenMarksID(signId);
	}
	
	public void beginYozoNewSign() {
		alertDebug("beginYozoNewSign");
		pluginObject.beginYozoNewSign();
	}
	
	public void stopYozoNewSign() {
		alertDebug("stopYozoSign");
		pluginObject.stopYozoNewSign();
	}
	
	public void setPenColor() {
		alertDebug("setPenColor");
		pluginObject.setPenColor();
	}
	
	public void setPenColorWitharg(int r, int g, int b) {
		// Explicit RGB form. setPenColor() above takes no colour.
		alertDebug("setPenColor",Integer.toString(r), Integer.toString(g), Integer.toString(b));
		pluginObject.setPenColorWitharg(r, g, b);
	}
	
	public void setPenDepth(int width) {
		alertDebug("setPenDepth",Integer.toString(width));
		pluginObject.setPenDepth(width);
	}
	
	public void setRubberMode(boolean flag) {
		alertDebug("setRubberMode",Boolean.toString(flag));
		pluginObject.setRubberMode(flag);
	}
	
	public String getRangeText(long startOffset,long endOffset) {
		// The offsets are longs forwarded unchecked; a start after the end is not rejected here.
		alertDebug("getRangeText",Long.toString(startOffset), Long.toString(endOffset));
		return pluginObject.getRangeText(startOffset, endOffset);
				
	}
	
	public void    replaceText(long startOffset,long endOffset,String text) {
		// The text is forwarded but not included in the debug text.
		alertDebug("replaceText",Long.toString(startOffset), Long.toString(endOffset));
		pluginObject.replaceText(startOffset, endOffset, text);
	}
	
	public void    setRangeAttribute(long startOffset,long endOffset,int r, int g, int b, boolean isBold) {
		// isBold is forwarded but not logged.
		alertDebug("setRangeAttribute",Long.toString(startOffset), Long.toString(endOffset),
				Integer.toString(r),Integer.toString(g),Integer.toString(b));
		pluginObject.setRangeAttribute(startOffset, endOffset,r,g, b, isBold);
	}
	
	public void    activeDocument() {
		alertDebug("activeDocument");
		pluginObject.activeDocument();
	}
	
	public void findAndReplace(long startOffset,long endOffset,String errorWord,String replaceWith) {
		// Searches for errorWord and replaces it with replaceWith within the offsets. All four
		// values are logged.
		alertDebug("findAndReplace",Long.toString(startOffset), Long.toString(endOffset),
				errorWord,replaceWith);
		pluginObject.findAndReplace(startOffset, endOffset, errorWord, replaceWith);
	}
	public void insertDocByDialog(String fieldName) {
		alertDebug("insertDocByDialog",fieldName);
		pluginObject.insertDocByDialog(fieldName);
	}
	public void saveAsDocField(String fieldName) {
		alertDebug("saveAsDocField",fieldName);
		pluginObject.saveAsDocField(fieldName);
	}
	public boolean  isChanged() {
		alertDebug("isChanged");
		return pluginObject.isChanged();
	}
	public void setDocAttribute(Object pattr) {
		// pattr.toString() runs before forwarding, so a null argument throws NullPointerException
		// here, whether or not debugging is on.
		alertDebug("setDocAttribute",pattr.toString());
		pluginObject.setDocAttribute(pattr);
	}
	public String getDocAttribute() {
		alertDebug("getDocAttribute");
		return pluginObject.getDocAttribute();
	}
	public String getTableText(int tabNum,int row,int colum) {
		// Addresses a cell by table index, row and column, without range checks. setTableText
		// writes the same address.
		alertDebug("getTableText");
		return pluginObject.getTableText(tabNum, row, colum);
	}
	public void setTableText(int tabNum,int row,int colum,String content) {
		alertDebug("setTableText");
		pluginObject.setTableText(tabNum, row, colum,content);
	}
	public void setBookMarkValue(String bmkName,String bmkValue) {
		// The bookmark methods that follow address a bookmark by name and forward it unchanged.
		alertDebug("setBookMarkValue");
		pluginObject.setBookMarkValue(bmkName, bmkValue);
	}
	public String getBookMarkValue(String bmkName) {
		alertDebug("getBookMarkValue",bmkName);
		return pluginObject.getBookMarkValue(bmkName);
	}
	public boolean  isExsitBookMark(String bmkName) {
		alertDebug("isExsitBookMark");
		return pluginObject.isExsitBookMark(bmkName);
	}
	public boolean cursorToBookMark(String bmkName) {
		alertDebug("cursorToBookMark");
		return pluginObject.cursorToBookMark(bmkName);
	}
	public boolean selectBookMark(String bmkName) {
		alertDebug("selectBookMark");
		return pluginObject.selectBookMark(bmkName);
	}
	public boolean  insertDocToCursor(String fileNameURL,boolean flag) {
		// flag is forwarded alongside the file or URL.
		alertDebug("insertDocToCursor",fileNameURL,Boolean.toString(flag));
		return pluginObject.insertDocToCursor(fileNameURL, flag);
	}
	public boolean cut() {
		alertDebug("cut");
		return pluginObject.cut();
	}
	public boolean protectSelectRange(String password,boolean flag){
		alertDebug("protectSelectRange");
		return pluginObject.protectSelectRange(password, flag);
	}
	public void bookMarkProtect(String bmkNames,String password,boolean flag) {
		// bmkNames is one string. Any splitting into several names happens in the plugin object.
		alertDebug("bookMarkProtect");
		pluginObject.bookMarkProtect(bmkNames,password, flag);
	}
	public boolean getRangeSelect(String bmkName1,String bmkName2) {
		// Takes two bookmark names and returns the plugin's boolean result.
		alertDebug("getRangeSelect");
		return pluginObject.getRangeSelect(bmkName1, bmkName2);
	}
	public void setProtectColorDisplay(boolean flag) {
		alertDebug("setProtectColorDisplay");
		pluginObject.setProtectColorDisplay(flag);
	}
	public void unProtect(String password) {
		alertDebug("unProtect");
		pluginObject.unProtect(password);
	}
	public void setFontColor(int r , int g , int b) {
		// The RGB components pass through without clamping and without logging.
		pluginObject.setFontColor(r, g, b);
	}
	
	public void setTabBorderColor(Table table,int r , int g , int b) {
		// Takes a Table object, such as one returned by getTable, rather than an index like
		// setTableColor.
		pluginObject.setTabBorderColor(table, r, g, b);
	}
	
	public void  setCellFontStyle(Cell cell, int r , int g , int b) {
		// Takes a Cell object directly; the caller must already hold one.
		pluginObject.setCellFontStyle(cell, r, g, b);
	}

	public void setTableColor(int tabNum,int r , int g , int b) {
		pluginObject.setTableColor(tabNum, r, g, b);
	}

	public void setRibbonViewVisible(boolean flag) {
		pluginObject.setRibbonViewVisible(flag);
	}

	public void setCellFontColor(int tabNum,int row,int colum,int r , int g , int b) {
		pluginObject.setCellFontColor(tabNum,row,colum,r, g, b);
	}
	
	public int getRowCount(int tabNum) {
		return pluginObject.getRowCount(tabNum);
	}
	public int getColumnCount(int tabNum,int rowNum) {
		// Needs a row number as well as the table, so column counts are asked for per row.
		return pluginObject.getColumnCount(tabNum,rowNum);
	}
	public void insertRow(int tabNum,int row,int col,int type) {
		alertDebug("insertRow");
		pluginObject.insertRow(tabNum, row, col, type);
	}
	public void  mergeCells(int tabNum,int rowS,int colS,int rowE,int colE) {
		// The start and end cells are given as row/column pairs and forwarded unchecked.
		pluginObject.mergeCells(tabNum, rowS, colS, rowE, colE);
	}
	public void insertBmkToCell(int tabNum,int row,int col,String bmkName) {
		pluginObject.insertBmkToCell(tabNum, row, col, bmkName);
	}
	public void setCellText(int tabNum,int row,int col,String text) {
		pluginObject.setCellText(tabNum, row, col, text);
	}
	
	public void findAndAddBmk(int tabNum,int row,int col,String key,String bmkName) {
		// key is the search text within the addressed cell, and bmkName is the bookmark to add.
		alertDebug("findAndAddBmk");
		pluginObject.findAndAddBmk(tabNum, row, col, key, bmkName);
	}
	
	public void delBookMark(String bmkName,int flag) {
		// The int flag is forwarded as given.
		pluginObject.delBookMark(bmkName, flag);
	}
	
	public int  getTablesCount() {
		return pluginObject.getTablesCount();
	}
	
	public void openDoc() {
		alertDebug("openDoc");
		pluginObject.openDoc();
	}
	
	public void doPrint(){
		alertDebug("doPrint");
		// After printing, toFront raises the embedded frame so it is on top again.
		pluginObject.doPrint();
		xFrame.toFront();
	}
	
	public boolean saveAsByDialog() {
		alertDebug("saveAsByDialog");
		return pluginObject.saveAsByDialog();
	}
	
	public String getAllPrinters(int flag) {
		alertDebug("getAllPrinters", Integer.toString(flag));
		// The int flag is logged as decimal. The printer list comes back as one String.
		return pluginObject.getAllPrinters(flag);
	}
	
	public void setPageSetup(int orientation,String paper) {
		alertDebug("setPageSetup", Integer.toString(orientation), paper);
		// Sets orientation and paper in one call, unlike the separate setOrientation and setPaper.
		pluginObject.setPageSetup( orientation, paper);
	}
	
	public void setPrintAttribute(String printName,String printRange,int copies,boolean isShow) {
		alertDebug("setPrintAttribute", printName, printRange,Integer.toString(copies), Boolean.toString(isShow));
		pluginObject.setPrintAttribute(printName, printRange,copies, isShow);
	}
	
	public void setMenuSubItemEnable(int menuItemID,boolean enable) {
		alertDebug("setMenuSubItemEnable");
		pluginObject.setMenuSubItemEnable(menuItemID, enable);
	}
	
	public void setMenuStandardItemVisible() {
		alertDebug("setMenuStandardItemVisible");
		pluginObject.setMenuStandardItemVisible();
	}
	
	public boolean saveAs3(String fileName) {
		// Named overload returning boolean. saveAs3() below returns void.
		alertDebug("saveAs2");
		return pluginObject.saveAs3(fileName);
	}
	
	public void saveAs3() {
		alertDebug("saveAs2");
		pluginObject.saveAs3();
	}
	
	public boolean printRevisionDialog(int enable)
	{
	  alertDebug("printRevisionDialog");
	  // int flag, as in printRevision.
	  return pluginObject.printRevisionDialog(enable);
	}
	
	public void	deleteDocumentMultiField(String fields,String type,boolean flag)
	{
		// fields is one string, and type and flag qualify the deletion. All three are logged.
		alertDebug("deleteDocumentMultiField",fields,type,Boolean.toString(flag));
		pluginObject.deleteDocumentMultiField(fields, type, flag);
	}
	
	public void 	OneRangeAutoToOneLine(String fieldName)
	{
	  alertDebug("OneRangeAutoToOneLine");
	  // Works on one named range. The TwoRange methods below take two names, and the ByZoom
	  // variants go through the cast.
	  pluginObject.OneRangeAutoToOneLine(fieldName);
	}
	
	public boolean 	OneRangeIsOneLine(String fieldName,int num)
	{
	  alertDebug("OneRangeIsOneLine");
	  // num is forwarded with the field name. The result is the plugin's boolean answer.
	  return pluginObject.OneRangeIsOneLine(fieldName, num);
	}
	
	public void deleteFieldCell(String fieldName)
	{
	  alertDebug("deleteFieldCell");
	  pluginObject.deleteFieldCell(fieldName);
	}
	
	public boolean ExportToOfd(String fileName)
	{
		alertDebug("ExportToOfd");
		return pluginObject.ExportToOfd(fileName);
	}
	
	public void setVoidFrameVisible(boolean flag) {
		alertDebug("setVoidFrameVisible");
		pluginObject.setVoidFrameVisible(flag);
	}
	
	public void setScreenUpdating(boolean flag){
		alertDebug("setScreenUpdating");
		pluginObject.setScreenUpdating(flag);
	}
	
	public String getAllDocumentField(){
		alertDebug("getAllDocumentField");
		return pluginObject.getAllDocumentField();
	}
	
	public void docAllFieldProtect(String password,boolean flag)
	{
		alertDebug("docAllFieldProtect");
		pluginObject.docAllFieldProtect(password, flag);
	}
	
	public void 	TwoRangeAutoToOneLine(String fieldName1,String fieldName2)
	{
	  alertDebug("TwoRangeAutoToOneLine");
	  pluginObject.TwoRangeAutoToOneLine(fieldName1, fieldName2);
	}
	
	public boolean 	TwoRangeIsOneLine(String fieldName1,String fieldName2)
	{
	  alertDebug("TwoRangeIsOneLine");
	  return pluginObject.TwoRangeIsOneLine(fieldName1, fieldName2);
	}
	
	public void insertBreak()
	{
	  alertDebug("insertBreak");
	  pluginObject.insertBreak();
	}
	public Table	getTable(String fieldId)
	{
		// Hands back the plugin's Table object for the field without logging. setTabBorderColor
		// accepts such an object.
		return pluginObject.getTable(fieldId);
	}
	
	
	public void insertFjSm(String fjsm)
	{
	  alertDebug("insertFjSm");
	  pluginObject.insertFjSm(fjsm);
	}
	public void insertFile(String fileNameURL)
	{
	  alertDebug("insertFile");
	  pluginObject.insertFile(fileNameURL);
	}
	public boolean showRevisionAuthors(String authors,boolean bShow) {
		alertDebug("showRevisionAuthors");
		// Plural form taking one string of authors, besides showRevisionAuthor with a single
		// author.
		return pluginObject.showRevisionAuthors(authors, bShow);
	}

	public void setProperties(String key, String value) {
		alertDebug("setProperties");
		pluginObject.setProperties(key, value);
	
	}
	public String getProperties(String key) {
		alertDebug("getProperties");
		return pluginObject.getProperties(key);
	}
	
	public void pluginsAction(String commandName,String subcommandName) {
		alertDebug("pluginsAction");
		pluginObject.pluginsAction(commandName, subcommandName);
	}
	
	public void OneRangeAutoToOneLineByZoom(String fieldName) {
		// The ByZoom variants call through the cast, while the plain OneRange and TwoRange forms
		// go through the interface.
		alertDebug("OneRangeAutoToOneLineByZoom",fieldName);
		((CommonPluginObject)pluginObject).OneRangeAutoToOneLineByZoom(fieldName);
	}
	public void TwoRangeAutoToOneLineByZoom(String fieldName1,String fieldName2) {
		alertDebug("TwoRangeAutoToOneLineByZoom",fieldName1,fieldName2);
		((CommonPluginObject)pluginObject).TwoRangeAutoToOneLineByZoom(fieldName1,fieldName2);
	}
	
	public void setLastEditPaneEnabled(boolean flag) {
		alertDebug("setLastEditPaneEnabled");
		pluginObject.setLastEditPaneEnabled(flag);
	}
	public boolean goToPage(int num) {
		alertDebug("goToPage");
		// Returns a success flag. goToDocPage later takes a page index and returns void.
		return pluginObject.goToPage(num);
	}
	
	public boolean setBmkParaAttr(String bmkName, int lineType, double spaceSize) {
		alertDebug("setBmkParaAttr");
		return pluginObject.setBmkParaAttr(bmkName, lineType, spaceSize);
	}
	public boolean findAndSetAttr(String key,String fontName,boolean isBold,double indent) {
		alertDebug("findAndSetAttr");
		return pluginObject.findAndSetAttr(key, fontName, isBold, indent);
	}
	public void onProtect(String password) {
		alertDebug("onProtect");
		pluginObject.onProtect(password);
	}
	
	public void selectAll() {
		alertDebug("selectAll");
		pluginObject.selectAll();
	}
	public void setToolbarVisible(String id,boolean visible) {
		alertDebug("setToolbarVisible");
		pluginObject.setToolbarVisible(id, visible);
	}
	
	public void showFileMenuVisible(boolean visible) {
		// Calls through the cast, unlike setToolbarVisible just above.
		alertDebug("showFileMenuVisible");
		((CommonPluginObject)pluginObject).showFileMenuVisible(visible);
	}
	public String getName() {
		alertDebug("getName");
		return pluginObject.getName();
	}
	
	public boolean isExistWorkbook() {
		alertDebug("isExistWorkbook");
		return pluginObject.isExistWorkbook();
	}
	
	public void scrollByBlock(int barType,int direction) {
		alertDebug("scrollByBlock");
		pluginObject.scrollByBlock(barType, direction);
	}

	public void addDocumentFieldListener(String url) {
		alertDebug("addDocumentFieldListener");
		pluginObject.addDocumentFieldListener(url);
		
	}

	public void setTaskPaneEnable(int type, boolean flag) {
		alertDebug("setTaskPaneEnable");
		pluginObject.setTaskPaneEnable(type, flag);
		
	}

	public boolean insertPictureAsBarcode(String pictureFile, int left, int top,
			int width, int height) {
		// Only the name is logged; the path and rectangle are forwarded unchanged.
		alertDebug("insertPictureAsBarcode");
		return pluginObject.insertPictureAsBarcode(pictureFile, left, top, width, height);
	}

	public String getRevisionRangeByName(String name) {
		alertDebug("getRevisionRangeByName");
		return pluginObject.getRevisionRangeByName(name);
	}

	public boolean isExisitPic(String picName) {
		alertDebug("isExisitPic",picName);
		return pluginObject.isExisitPic(picName);
	}

	public void insertBarCode(String picUrl, double leftX, double topY,
			double width, double height,String picName) {
		// The position and size doubles are logged with String.valueOf. picName names the inserted
		// picture.
		alertDebug("insertBarCode",picUrl,String.valueOf(leftX),String.valueOf(topY),
				String.valueOf(width),String.valueOf(height),picName);
		pluginObject.insertBarCode(picUrl, leftX, topY, width, height, picName);
		
	}

	public void javaCallc() {
		alertDebug("javaCallc");
		pluginObject.javaCallc();
		
	}

	public void appDestroy() {
		alertDebug("appDestroy");
		// Disposes the frame before the plugin object tears down, the reverse of exit's order.
		xFrame.dispose();
		pluginObject.appDestroy();
		
	}
	public boolean deleteAllComments() {
		alertDebug("deleteAllComments");
		return pluginObject.deleteAllComments();
	}

	public void setPageViewType(int type) {
		alertDebug("setPageViewType",String.valueOf(type));
		pluginObject.setPageViewType(type);
	}

	public int getSelectColor() {
		alertDebug("getSelectColor");
		// Returns the plugin's int colour value unchanged.
		return pluginObject.getSelectColor();
	}

	public void setRowColor(int tabNum, int rowNum, int border, int r, int g,
			int b) {
		// border selects which border is coloured. All six ints are logged and forwarded
		// unchecked.
		alertDebug("setRowColor",String.valueOf(tabNum),String.valueOf(rowNum),String.valueOf(border),String.valueOf(r)
				,String.valueOf(g),String.valueOf(b));
		pluginObject.setRowColor(tabNum, rowNum, border, r, g, b);
	}

	public boolean showBookMarkDialog() {
		alertDebug("showBookMarkDialog");
		return ((CommonPluginObject)pluginObject).showBookMarkDialog();
	}

	public int getWordCount(int type) {
		alertDebug("getWordCount",String.valueOf(type));
		return pluginObject.getWordCount(type);
	}

	public boolean setCommentsVisible(boolean flag) {
		alertDebug("setCommentsVisible",String.valueOf(flag));
		return pluginObject.setCommentsVisible(flag);
	}

	public void insertComment() {
		alertDebug("insertComment");
		pluginObject.insertComment();
	}

	public int saveURL(String docURL,String graphURL,int fileType){
    	// Three-argument form returning an int code. It traces its parameters and result to stdout
    	// instead of alertDebug, and calls through the cast.
    	System.out.println( "ScriptObjectImpl::saveURL(docURL="+docURL+")");
    	System.out.println( "ScriptObjectImpl::saveURL(graphURL="+graphURL+")");
        System.out.println( "ScriptObjectImpl::saveURL(fileType="+fileType+")");
		
		int value = ((CommonPluginObject)pluginObject).saveURL(docURL, graphURL, fileType);
		// The returned value is echoed before being handed back, so each call leaves four stdout
		// lines.
		System.out.println( "ScriptObjectImpl::saveURL()::value="+value);
        return value;
	}
	
	public String verifyUser(int fileType,String graphURL){
		System.out.println( "ScriptObjectImpl::verifyUser(fileType="+fileType+")");
        // Traces to stdout like the three-argument saveURL and returns the plugin's String
        // unchanged.
        System.out.println( "ScriptObjectImpl::verifyUser(graph_Url="+graphURL+")");
        
		String value = ((CommonPluginObject)pluginObject).verifyUser(fileType, graphURL);
		System.out.println( "ScriptObjectImpl::verifyUser()::value="+value);
        return value;
	}

	public void setBookMarkIsPrint(boolean isPrint) {
		alertDebug("setBookMarkIsPrint",Boolean.toString(isPrint));
		((CommonPluginObject)pluginObject).setBookMarkIsPrint(isPrint);		
	}

	public String getAllBookmarkName()
	{	    
	    alertDebug("getAllBookmarkName");
	    // The bookmark names come back as one String.
	    return ((CommonPluginObject)pluginObject).getAllBookmarkName();
	}

	public boolean cursorToStartOrEndOffset(int type) {
		// The int type chooses which end the cursor moves to; it is forwarded as given.
		alertDebug("cursorToStartOrEndOffset",Integer.toString(type));
		return ((CommonPluginObject)pluginObject).cursorToStartOrEndOffset(type);
	}

	public void setDuplex(boolean flag) {
		alertDebug("setDuplex",Boolean.toString(flag));
		((CommonPluginObject)pluginObject).setDuplex(flag);
	}

	public String getBookmarkColor(String bmkName) {
		alertDebug("getBookmarkColor",bmkName);
		return ((CommonPluginObject)pluginObject).getBookmarkColor(bmkName);
	}

	public void setBookmarkColor(String colorData) {
		alertDebug("setBookmarkColor",colorData);
		 ((CommonPluginObject)pluginObject).setBookmarkColor(colorData);
	}

	public void setTableCellVerticalAlignment(int tableIndex, int rowIndex,
			int cellIndex, int verticalAlignment) {
		// Addresses the cell by table, row and cell index. The alignment value is an int passed
		// through unchecked.
		alertDebug("setTableCellVerticalAlignment",Integer.toString(tableIndex),Integer.toString(rowIndex),
				Integer.toString(cellIndex),Integer.toString(verticalAlignment));
		((CommonPluginObject)pluginObject).setTableCellVerticalAlignment(tableIndex, rowIndex, cellIndex, verticalAlignment);
	}
	
	public int getTableRowsCount(int tabNum)
	{	    
	    alertDebug("getTableRowsCount",Integer.toString(tabNum));
	    return ((CommonPluginObject)pluginObject).getTableRowsCount(tabNum);
	}
	
	public int getTableColumnsCount(int tabNum)
	{	    
	    alertDebug("getTableColumnsCount",Integer.toString(tabNum));
	    return ((CommonPluginObject)pluginObject).getTableColumnsCount(tabNum);
	}
	
	public void addTableRow(int tableIndex, int rowIndex, boolean type)
	{
	    // type is a boolean here, while addRow takes an int type.
	    alertDebug("addTableRow", Integer.toString(tableIndex), Integer.toString(rowIndex), Boolean.toString(type));
	    ((CommonPluginObject)pluginObject).addTableRow(tableIndex, rowIndex, type);
	}

	public void deleteTableRows(int tableIndex, int beginRowIndex, int count) {
		// Deletes count rows starting at beginRowIndex. A count of zero or a range past the end is
		// not checked here.
		alertDebug("deleteTableRows", Integer.toString(tableIndex), Integer.toString(beginRowIndex), Integer.toString(count));
		((CommonPluginObject)pluginObject).deleteTableRows(tableIndex, beginRowIndex, count);
	}
	
	public int getParagraphsCountOfSelectionRange() {
		alertDebug("getParagraphsCountOfSelectionRange");
		return ((CommonPluginObject)pluginObject).getParagraphsCountOfSelectionRange();
	}

	public int selectParagraphRangeOfSelectionByIndex(int indexInSelectionRange) {
		// The index counts within the selection's paragraphs, whose number
		// getParagraphsCountOfSelectionRange reports. The int result is returned unchanged.
		alertDebug("selectParagraphRangeOfSelectionByIndex", Integer.toString(indexInSelectionRange));
		return ((CommonPluginObject)pluginObject).selectParagraphRangeOfSelectionByIndex(indexInSelectionRange);
	}
	
	 public void setFontFormat(String font) {
		alertDebug("setFontFormat",font);
		((CommonPluginObject)pluginObject).setFontFormat(font);
	}
	
	public void setParagraphFormat(String paragraphFormat) {
		alertDebug("setParagraphFormat",paragraphFormat);
		((CommonPluginObject)pluginObject).setParagraphFormat(paragraphFormat);
	}

	public String getSelectContent() {
		alertDebug("getSelectContent");
		return ((CommonPluginObject)pluginObject).getSelectContent();
	}

	public void sl_moveLeft(int unit, int count, int extend) {
		// unit, count and extend are ints forwarded unchecked. sl_moveRight has the same shape.
		alertDebug("sl_moveLeft", Integer.toString(unit), Integer.toString(count), Integer.toString(extend));
		((CommonPluginObject)pluginObject).sl_moveLeft(unit, count, extend);
	}

	public void sl_moveRight(int unit, int count, int extend) {
		alertDebug("sl_moveRight", Integer.toString(unit), Integer.toString(count), Integer.toString(extend));
		((CommonPluginObject)pluginObject).sl_moveRight(unit, count, extend);
	}

	public void setTableBorder(int tableIndex,int rowIndex,int colIndex,String borderInfo) {
		// The border description is one string and is not parsed here.
		alertDebug("setTableBorder",Integer.toString(tableIndex),Integer.toString(rowIndex),Integer.toString(colIndex),borderInfo);
		((CommonPluginObject)pluginObject).setTableBorder(tableIndex, rowIndex, colIndex, borderInfo);
	}

	public String getParagraphFont(int index){
		// The paragraph methods from here take a paragraph index that is forwarded without range
		// checks.
		alertDebug("getParagraphFont",Integer.toString(index));
	    return ((CommonPluginObject)pluginObject).getParagraphFont(index);
	}
	
	public String getParagraphFormat(int index) {
		alertDebug("getParagraphFormat", Integer.toString(index));
    	return ((CommonPluginObject)pluginObject).getParagraphFormat(index);
	}
	
	public String getParagraphText(int index) {
		alertDebug("getParagraphText",Integer.toString(index));
	    return ((CommonPluginObject)pluginObject).getParagraphText(index);
	}
	
	public void removeParagraph(int index) {
		alertDebug("removeParagraph",Integer.toString(index));
    	((CommonPluginObject)pluginObject).removeParagraph(index);
	}
	public void clearParagraph(int index) {
		alertDebug("clearParagraph",Integer.toString(index));
	    ((CommonPluginObject)pluginObject).clearParagraph(index);
	}
	
	public int insertParagraphBefore(int index) {
		// Returns the plugin's int result. insertParagraphAfter has the same shape.
		alertDebug("insertParagraphBefore",Integer.toString(index));
    	return ((CommonPluginObject)pluginObject).insertParagraphBefore(index);
	}
	
	public int insertParagraphAfter(int index) {
		alertDebug("insertParagraphAfter",Integer.toString(index));
	    return ((CommonPluginObject)pluginObject).insertParagraphAfter(index);
	}
	
	public int getSetencesCount(int paragraphIndex) {
		// The sentence and character methods below address text by paragraph index plus sentence
		// or character index.
		alertDebug("getSetencesCount",Integer.toString(paragraphIndex));
	    return ((CommonPluginObject)pluginObject).getSetencesCount(paragraphIndex);
	}
	
	public String getSetenceText(int paragraphIndex, int sentenceIndex) {
		alertDebug("getSetenceText",Integer.toString(paragraphIndex),Integer.toString(sentenceIndex));
		return ((CommonPluginObject)pluginObject).getSetenceText(paragraphIndex,sentenceIndex);
	}
	
	public String getSetenceFont(int paragraphIndex, int sentenceIndex) {
		alertDebug("getSetenceFont",Integer.toString(paragraphIndex), Integer.toString(sentenceIndex));
	    return ((CommonPluginObject)pluginObject).getSetenceFont(paragraphIndex,sentenceIndex);
	}
	
	public void setSetenceFont(int paragraphIndex,int sentenceIndex,String font) {
		alertDebug("setSetenceFont",Integer.toString(paragraphIndex),Integer.toString(sentenceIndex),font);
		((CommonPluginObject)pluginObject).setSetenceFont(paragraphIndex,sentenceIndex,font);
	}
	
	public String getCharactersCount(int paragraphIndex) {
		// Returns the count as a String, not an int.
		alertDebug("getCharactersCount",Integer.toString(paragraphIndex));
	    return ((CommonPluginObject)pluginObject).getCharactersCount(paragraphIndex);
	}
	
	public String getCharacter(int paragraphIndex,int characterIndex) {
		alertDebug("getCharacter",Integer.toString(paragraphIndex),Integer.toString(characterIndex));
	    return ((CommonPluginObject)pluginObject).getCharacter(paragraphIndex,characterIndex);
	}
	
	public void setCharacter(int paragraphIndex, int characterIndex,
			String character) {
		alertDebug("setCharacter",Integer.toString(paragraphIndex),Integer.toString(characterIndex),character);
	    ((CommonPluginObject)pluginObject).setCharacter(paragraphIndex,characterIndex, character);
		
	}
	
	public String getCharacterFont(int paragraphIndex,int characterIndex) {
		alertDebug("getCharacterFont",Integer.toString(paragraphIndex),Integer.toString(characterIndex));
	    return ((CommonPluginObject)pluginObject).getCharacterFont(paragraphIndex,characterIndex);
	}
	
	public void setCharacterFont(int paragraphIndex, int characterIndex,
			String font) {
		alertDebug("setCharacterFont",Integer.toString(paragraphIndex),Integer.toString(characterIndex),font);
	    ((CommonPluginObject)pluginObject).setCharacterFont(paragraphIndex,characterIndex,font);
		
	}
	public String saveURL2(String URL, String fileName)
    {
        alertDebug("saveURL2", URL, fileName);        
        // String-returning URL save, alongside the boolean and int saveURL forms.
        return ((CommonPluginObject)pluginObject).saveURL2(URL, fileName);
    }
	
	public void addBookMark(String bmkName){
		alertDebug("addBookMark", bmkName);
		((CommonPluginObject)pluginObject).addBookMark(bmkName);
	}

	public void ts_clearAllTabStops(int paragraphIndex) {
		// The tab-stop methods address a paragraph by index. ts_addTabStops also takes a position
		// in points, an alignment and a leader.
		alertDebug("ts_clearAllTabStops", Integer.toString(paragraphIndex));
		((CommonPluginObject)pluginObject).ts_clearAllTabStops(paragraphIndex);
	}

	public void ts_addTabStops(int paragraphIndex, double points,
			int alignment, int tabLeader) {
		alertDebug("ts_addTabStops", Integer.toString(paragraphIndex),Double.toString(points),
				Integer.toString(alignment),Integer.toString(tabLeader));
		((CommonPluginObject)pluginObject).ts_addTabStops(paragraphIndex, points, alignment, tabLeader);
	}

	public String sl_getSelectedFont() {
		alertDebug("sl_getSelectedFont");
		return ((CommonPluginObject)pluginObject).sl_getSelectedFont();
	}

	public int sl_getPageNo() {
		alertDebug("sl_getPageNo");
		return ((CommonPluginObject)pluginObject).sl_getPageNo();
	}

	public String sl_getParaphRangeOfSelection() {
		alertDebug("sl_getParaphRangeOfSelection");
		return ((CommonPluginObject)pluginObject).sl_getParaphRangeOfSelection();
	}

	public void sl_selectParagraphRange(int beginIndex, int endIndex) {
		// Selects from beginIndex to endIndex as given. An empty or reversed range is not rejected
		// here.
		alertDebug("sl_selectParagraphRange", Integer.toString(beginIndex),Integer.toString(endIndex));
		((CommonPluginObject)pluginObject).sl_selectParagraphRange(beginIndex, endIndex);
	}

	public int sl_getParagraphIndex() {
		alertDebug("sl_getParagraphIndex");
		return ((CommonPluginObject)pluginObject).sl_getParagraphIndex();
	}

	public void ga_selectParagraphRangeByIndex(int index) {
		alertDebug("ga_selectParagraphRangeByIndex",Integer.toString(index));
		((CommonPluginObject)pluginObject).ga_selectParagraphRangeByIndex(index);
	}

	public void sl_clearFormatting() {
		alertDebug("sl_clearFormatting");
		((CommonPluginObject)pluginObject).sl_clearFormatting();
	}

	public String sl_getParagraphFormatByIdx(int index) {
		alertDebug("sl_getParagraphFormatByIdx",Integer.toString(index));
		return ((CommonPluginObject)pluginObject).sl_getParagraphFormatByIdx(index);
	}

	public int sl_getPageEndNoOfSelection() {
		alertDebug("sl_getPageEndNoOfSelection");
		return ((CommonPluginObject)pluginObject).sl_getPageEndNoOfSelection();
	}

	public int sl_getPageBeginNoOfSelection() {
		alertDebug("sl_getPageBeginNoOfSelection");
		int retVal = ((CommonPluginObject)pluginObject).sl_getPageBeginNoOfSelection();
		// Also writes the page number to the application's log as decimal text.
		app.writeLog(Integer.toString(retVal));
		return retVal;
		
	}

	public String pa_getParagraphRange(int index) {
		alertDebug("pa_getParagraphRange",Integer.toString(index));
		return ((CommonPluginObject)pluginObject).pa_getParagraphRange(index);
	}

	public void sl_selectRange(int begin, int end) {
		alertDebug("sl_selectRange",Integer.toString(begin),Integer.toString(end));
		((CommonPluginObject)pluginObject).sl_selectRange(begin, end);
	}

	public void ga_addCustomMenuButton(String menuId, String menuName) {
		// Adds by a String id, while ga_removeCustomMenuButton below removes by an int id.
		alertDebug("ga_addCustomMenuButton",menuId,menuName);
		((CommonPluginObject)pluginObject).ga_addCustomMenuButton(menuId, menuName);
	}

	public void ga_removeCustomMenuButton(int menuId) {
		alertDebug("ga_removeCustomMenuButton",Integer.toString(menuId));
		((CommonPluginObject)pluginObject).ga_removeCustomMenuButton(menuId);
	}

	public void bm_removeBookMarkRange(String bookmarkName) {
		alertDebug("bm_removeBookMarkRange",bookmarkName);
		((CommonPluginObject)pluginObject).bm_removeBookMarkRange(bookmarkName);
	}

	public void insertFormatText(String text, String fontFormat) {
		alertDebug("insertFormatText",text,fontFormat);
		((CommonPluginObject)pluginObject).insertFormatText(text, fontFormat);
	}

	public void ga_moveCursorToAfter(double pos) {
		// The position is a double forwarded unchanged. ga_moveCursorToBefore has the same shape.
		alertDebug("ga_moveCursorToAfter",Double.toString(pos));
		((CommonPluginObject)pluginObject).ga_moveCursorToAfter(pos);
	}

	public void ga_moveCursorToBefore(double pos) {
		alertDebug("ga_moveCursorToBefore",Double.toString(pos));
		((CommonPluginObject)pluginObject).ga_moveCursorToBefore(pos);
	}

	public void ga_moveCursorToParagraphBegin(int paragraphIndex) {
		alertDebug("ga_moveCursorToParagraphBegin",Integer.toString(paragraphIndex));
		((CommonPluginObject)pluginObject).ga_moveCursorToParagraphBegin(paragraphIndex);
	}

	public void ga_moveCursorToParagraphEnd(int paragraphIndex) {
		alertDebug("ga_moveCursorToParagraphEnd",Integer.toString(paragraphIndex));
		((CommonPluginObject)pluginObject).ga_moveCursorToParagraphEnd(paragraphIndex);
	}

	public void sl_moveCursorToLineBegin() {
		alertDebug("sl_moveCursorToLineBegin");
		((CommonPluginObject)pluginObject). sl_moveCursorToLineBegin();
	}

	public void sl_moveCursorToLineEnd() {
		alertDebug("sl_moveCursorToLineEnd");
		((CommonPluginObject)pluginObject). sl_moveCursorToLineEnd();
	}
	
	public int ga_getParagraphsCount() {
		alertDebug("ga_getParagraphsCount");
		return ((CommonPluginObject)pluginObject). ga_getParagraphsCount();
	}

	public void sl_setSelectBorder(String borderInfo) {
		alertDebug("sl_setSelectBorder",borderInfo);
		((CommonPluginObject)pluginObject).sl_setSelectBorder(borderInfo);
	}
	
	public boolean setInputModeForDocField(boolean flag)
	{
		alertDebug("setInputModeForDocField",Boolean.toString(flag));
		// Boolean setter paired with a getter that returns a String rather than a boolean.
		return ((CommonPluginObject)pluginObject).setInputModeForDocField(flag);
	}
	public String getInputModeForDocField()
	{
		alertDebug("getInputModeForDocField");
		return ((CommonPluginObject)pluginObject).getInputModeForDocField();
	}
	
	public boolean setShowErrorDialog(boolean flag)
	{
		alertDebug("setShowErrorDialog",Boolean.toString(flag));
		// Goes through the plugin object. During creation, app.setShowErrorDialog(false) was
		// called directly.
		return ((CommonPluginObject)pluginObject).setShowErrorDialog(flag);
	}
	
	public void setActiveShapesUnSelect()
	{
		alertDebug("setActiveShapesUnSelect");
		((CommonPluginObject)pluginObject).setActiveShapesUnSelect();
	}

	public void requestFocus() {
		// The same app-then-frame focus pair that insertText uses, without inserting anything.
		app.requestFocus();
		xFrame.requestFocus();		
	}

	public void insertNewFieldId(String fieldId,String preField) {
		alertDebug("insertNewFieldId",fieldId,preField);
		((CommonPluginObject)pluginObject).insertNewFieldId(fieldId,preField);
		
	}
	public boolean isSave() {
		alertDebug("isSave");
		return ((CommonPluginObject)pluginObject).isSave();
	}

	public String getLocalDocumentPath() {
		alertDebug("getLocalDocumentPath");
		return ((CommonPluginObject)pluginObject).getLocalDocumentPath();
	}

	public boolean insertDocumentByBook(String id, String fileNameURL) {
		alertDebug("insertDocumentByBook",id,fileNameURL);
		return ((CommonPluginObject)pluginObject).insertDocumentByBook(id, fileNameURL);
	}
	
	public void TextBoxBookMarkInsertTextOrPic(int type,String bookmark,String value)
	{
		// Three-argument overload. The five-argument form later also passes a width and height.
		alertDebug("TextBoxBookMarkInsertTextOrPic",String.valueOf(type),bookmark,value);
		((CommonPluginObject)pluginObject).TextBoxBookMarkInsertTextOrPic(type,bookmark,value);
	}
	
	public void setViewType(int flag)
	{
		alertDebug("setViewType",String.valueOf(flag));
		((CommonPluginObject)pluginObject).setViewType(flag);
		
	}
	public boolean setCharacterScale(double scale){
		alertDebug("setCharacterScale",String.valueOf(scale));
		// The scale is a double forwarded unchecked.
		return ((CommonPluginObject)pluginObject).setCharacterScale(scale);
	}
	public boolean setFWJGDocumentField(int num, String fieldFirstId) {
		// num and fieldFirstId are forwarded together.
		alertDebug("setFWJGDocumentField",Integer.toString(num),fieldFirstId);
		return ((CommonPluginObject)pluginObject).setFWJGDocumentField(num, fieldFirstId);
	}
	public boolean selectOffsetRow(){
		alertDebug("selectOffsetRow");
		return ((CommonPluginObject)pluginObject).selectOffsetRow();
	}
	
	public boolean deleteRange()
	{
	  alertDebug("deleteRange");
	  return ((CommonPluginObject)pluginObject).deleteRange();
	}
	public boolean setUseEmbedFonts(boolean flag)
	{
		alertDebug("setUseEmbedFonts");
		return ((CommonPluginObject)pluginObject).setUseEmbedFonts(flag);
	}
	public boolean isUseEmbedFonts()
	{
		alertDebug("isUseEmbedFonts");
		return ((CommonPluginObject)pluginObject).isUseEmbedFonts();
	}
	public boolean isProtected()
	{
		alertDebug("isProtected");
		return ((CommonPluginObject)pluginObject).isProtected();
	}
	public boolean deleteAllWriteComments()
	{
		alertDebug("deleteAllWriteComments");
		return ((CommonPluginObject)pluginObject).deleteAllWriteComments();
	}
	public boolean setGridType_ZJ() {
		alertDebug("setGridType_ZJ");
		return ((CommonPluginObject)pluginObject).setGridType_ZJ(); 
	}

	public String getOfficeVersion()
	{
		alertDebug("getOfficeVersion");
		return ((CommonPluginObject)pluginObject).getOfficeVersion();
	}
	
	public void setAppViewType(int type)
	{
		alertDebug("setAppViewType",Integer.toString(type));
		((CommonPluginObject)pluginObject).setAppViewType(type);
	}
	
	public void setToolBarLocked(boolean flag)
	{
		alertDebug("setToolBarLocked",Boolean.toString(flag));
		((CommonPluginObject)pluginObject).setToolBarLocked(flag);
	}
	
	public void UnEditable(int curPositionId,String bmkName,String password,boolean flag)
	{
		// The password is part of the debug arguments, so it would appear in the dialog when
		// debugging is on.
		alertDebug("UnEditable",String.valueOf(curPositionId),bmkName,password,Boolean.toString(flag));
		((CommonPluginObject)pluginObject).UnEditable(curPositionId,bmkName, password, flag);
	}
	
	public void getDocumentCount(String filePath)
	{
		alertDebug("getDocumentCount",filePath);
		((CommonPluginObject)pluginObject).getDocumentCount(filePath);
	}
	
	public void closeHeaderFooter()
	{
		alertDebug("closeHeaderFooter");
		((CommonPluginObject)pluginObject).closeHeaderFooter();
	}
	
	public void showParagraph(boolean flag)
	{
		alertDebug("showParagraph",Boolean.toString(flag));
		((CommonPluginObject)pluginObject).showParagraph(flag);
	}
	
	public void showBookMark(boolean flag)
	{
		alertDebug("showBookMark",Boolean.toString(flag));
		((CommonPluginObject)pluginObject).showBookMark(flag);
	}
	
	public void getPrintPreview2()
	{
		alertDebug("getPrintPreview2");
		((CommonPluginObject)pluginObject).getPrintPreview2();
	}
	
	public void setClosePreview()
	{
		alertDebug("setClosePreview");
		((CommonPluginObject)pluginObject).setClosePreview();
	}
	
	public void printControl(int printCopies,boolean flag)
	{
		// printCopies is logged in binary through toBinaryString; for example, 3 appears as "11".
		alertDebug("printControl",Integer.toBinaryString(printCopies),Boolean.toString(flag));
		((CommonPluginObject)pluginObject).printControl(printCopies, flag);
	}
	
	public void insertTable()
	{
		alertDebug("insertTable");
		((CommonPluginObject)pluginObject).insertTable();
	}
	
	public boolean isExitFujTable()
	{
		alertDebug("isExitFujTable");
		return ((CommonPluginObject)pluginObject).isExitFujTable();
	}
	
	public void removeTable()
	{
		alertDebug("removeTable");
		((CommonPluginObject)pluginObject).removeTable();
	}
	
	public void insertDoc2(String fileId,String attachFileName,String userId)
	{
		alertDebug("insertDoc2",fileId,attachFileName,userId);
		((CommonPluginObject)pluginObject).insertDoc2(fileId,attachFileName,userId);
	}
	
	public void setTableNotMoved(boolean flag)
	{
		alertDebug("setTableNotMoved",Boolean.toString(flag));
		((CommonPluginObject)pluginObject).setTableNotMoved(flag);
	}
	
	public void generateDynamicBookmarks(int curPositionId,String curPositionName,String curTime,String content)
	{
		// curPositionId is an int here. insertHuiqIdear later takes its position id as a String.
		alertDebug("generateDynamicBookmarks",Integer.toString(curPositionId),curPositionName,curTime,content);
		((CommonPluginObject)pluginObject).generateDynamicBookmarks(curPositionId,curPositionName,curTime,content);
	}
	
	public String getCurUserBmkName(int curPositionId)
	{
		alertDebug("getCurUserBmkName",Integer.toString(curPositionId));
		return ((CommonPluginObject)pluginObject).getCurUserBmkName(curPositionId);
	}
	
	public String getCurUserIdea(int curPositionId)
	{
		alertDebug("getCurUserIdea",Integer.toString(curPositionId));
		return ((CommonPluginObject)pluginObject).getCurUserIdea(curPositionId);
	}
	
	public void localBookMark(String bookMarkName)
	{
		alertDebug("localBookMark",bookMarkName);
		((CommonPluginObject)pluginObject).localBookMark(bookMarkName);
	}
	
	public void updateSignTime(String bmkName,String time)
	{
		alertDebug("updateSignTime",bmkName,time);
		((CommonPluginObject)pluginObject).updateSignTime(bmkName,time);
	}
	
	public void localOffset(String bookMarkName, double offset)
	{
		// The double offset is narrowed to long, dropping the fraction: 12.9 becomes 12 and -1.5
		// becomes -1.
		alertDebug("localOffset",bookMarkName,Double.toString(offset));
		((CommonPluginObject)pluginObject).localOffset(bookMarkName, (long)offset);
	}
	
	public void insertPic(String leadBmkName,String picPath,double height,double width)
	{
		// Four-argument overload with size. insertPic(String, String) below names a second item
		// instead.
		alertDebug("insertPic",leadBmkName,picPath,Double.toString(height),Double.toString(width));
		((CommonPluginObject)pluginObject).insertPic(leadBmkName,picPath,height,width);
	}
	
	public void insertPic(String leadBmkName,String leadName)
	{
		alertDebug("insertPic",leadBmkName,leadName);
		((CommonPluginObject)pluginObject).insertPic(leadBmkName,leadName);
	}
	
	public void insertWatermark(String wmContent,int fontsize)
	{
		// The font size is an int. insertPicWatermark below takes a float size.
		alertDebug("insertWatermark",wmContent,Integer.toString(fontsize));
		((CommonPluginObject)pluginObject).insertWatermark(wmContent,fontsize);
	}
	
	public void insertPicWatermark(String picPath,float size)
	{
		alertDebug("insertPicWatermark",picPath,Float.toString(size));
		((CommonPluginObject)pluginObject).insertPicWatermark(picPath,size);
	}
	
	public void insertStamp(int flag,String content) {
		alertDebug("insertStamp",Integer.toString(flag),content);
		((CommonPluginObject)pluginObject).insertStamp(flag,content);
	}
	
	public void deleteHqTable(){
		alertDebug("deleteHqTable");
		((CommonPluginObject)pluginObject).deleteHqTable();
	}
	
	public boolean isExistHqTable(){
		alertDebug("isExistHqTable");
		return ((CommonPluginObject)pluginObject).isExistHqTable();
	}
	
	public void insertHuiqIdear(String curPositionId, String curPositionName, String curTime, String content){
		// All four values are strings and are forwarded as given.
		alertDebug("insertHuiqIdear", curPositionId, curPositionName, curTime, content);
		((CommonPluginObject)pluginObject).insertHuiqIdear(curPositionId, curPositionName, curTime, content);		
	}
	
	public String getHqUserBmkName(String curPositionId){
		alertDebug("getHqUserBmkName", curPositionId);
		return ((CommonPluginObject)pluginObject).getHqUserBmkName(curPositionId);
	}
	public void insertPicToFooter(String leadBmkName,String picPath,double height,double width)
	{	
		alertDebug("insertPicToFooter", leadBmkName, picPath, Double.toString(height), Double.toString(width));
		((CommonPluginObject)pluginObject).insertPicToFooter(leadBmkName,picPath,height,width);		
	}
	public void setShadingOfFP(int index)
	{
		alertDebug("setShadingOfFP", Integer.toString(index));
		((CommonPluginObject)pluginObject).setShadingOfFP(index);
	}
	public void floatInfo(){
		alertDebug("floatInfo");
		((CommonPluginObject)pluginObject).floatInfo();
	}
	public void setParaHalfProtectedEnable(boolean flag){
		alertDebug("setParaHalfProtectedEnable", Boolean.toString(flag));
		((CommonPluginObject)pluginObject).setParaHalfProtectedEnable(flag);
	}
	public boolean isParaHalfProtectedEnable(){
		alertDebug("isParaHalfProtectedEnable");
		return ((CommonPluginObject)pluginObject).isParaHalfProtectedEnable();
	}

	public void setValidationProperties(String data){
		alertDebug("setValidationProperties", data);
		((CommonPluginObject)pluginObject).setValidationProperties(data);		
	}
	
	public void setSheetsAttribute(String data){
		alertDebug("setSheetsAttribute", data);
		((CommonPluginObject)pluginObject).setSheetsAttribute(data);
	}
	public void setAllowEditRange(String rangeAddress)
	{
		alertDebug("setAllowEditRange", rangeAddress);
		((CommonPluginObject)pluginObject).setAllowEditRange(rangeAddress);	
	
	}
	public boolean isRevision(){
		alertDebug("isRevision");
		return ((CommonPluginObject)pluginObject).isRevision();
	}
	public boolean protectField(String fields,boolean readOnly){
		// fields is one string, and readOnly is forwarded with it.
		alertDebug("protectField", fields, String.valueOf(readOnly));
		return ((CommonPluginObject)pluginObject).protectField(fields, readOnly);
	}
	public boolean isToolVisible(){
		alertDebug("isToolVisible");
		return ((CommonPluginObject)pluginObject).isToolVisible();
	}
	public void recoverOfficeUI(boolean recover){
		alertDebug("recoverOfficeUI", String.valueOf(recover));
		((CommonPluginObject)pluginObject).recoverOfficeUI(recover);
	}
	public void setWebOfficeEnableCommon(boolean enable){
		alertDebug("setWebOfficeEnableCommon", String.valueOf(enable));
		((CommonPluginObject)pluginObject).setWebOfficeEnableCommon(enable);
	}
	public void setFocusEnd(){
		alertDebug("setFocusEnd");
		((CommonPluginObject)pluginObject).setFocusEnd();
	}
	public void setFocusStrat(){
		alertDebug("setFocusStrat");
		((CommonPluginObject)pluginObject).setFocusStrat();
	}
	public void pasteFieldContent(String fieldName,int type){
		alertDebug("pasteFieldContent", fieldName, String.valueOf(type));
		((CommonPluginObject)pluginObject).pasteFieldContent(fieldName, type);
	}
	public void setFieldAttribute(String fieldName,String font){
		alertDebug("setFieldAttribute", fieldName, font);
		((CommonPluginObject)pluginObject).setFieldAttribute(fieldName, font);
	}
	public void setTablesBorders(boolean visible){
		alertDebug("setTablesBorders", String.valueOf(visible));
		((CommonPluginObject)pluginObject).setTablesBorders(visible);		
	}
	public boolean deleteRow2(){
		alertDebug("deleteRow2");
		return ((CommonPluginObject)pluginObject).deleteRow2();
	}
	
	public void NoteLocation(){
		alertDebug("NoteLocation");
		((CommonPluginObject)pluginObject).NoteLocation();
	}
	public void setInfoToClipItem(String miji){
		alertDebug("setInfoToClipItem", miji);
		((CommonPluginObject)pluginObject).setInfoToClipItem(miji);
	}
	
	public String getClipItem(){
		alertDebug("getClipItem");
		return ((CommonPluginObject)pluginObject).getClipItem();
	}
	public void insertWaterMarkInCenter(String content,String fontType,int fontSize,int alignType,int r,int g,int b){
		// The alignment and colour ints pass through without clamping.
		alertDebug("insertWaterMarkInCenter", content,fontType,String.valueOf(fontSize),String.valueOf(alignType),String.valueOf(r),String.valueOf(g),String.valueOf(b));
		((CommonPluginObject)pluginObject).insertWaterMarkInCenter(content,fontType,fontSize,alignType, r, g, b);		
	}
	public void insertFujia(String str){
		alertDebug("insertFujia", str);
		((CommonPluginObject)pluginObject).insertFujia(str);
	}
	
	
	public void setBackground(int r,int g,int b){
		alertDebug("setBackground",String.valueOf(r),String.valueOf(g),String.valueOf(b));
		((CommonPluginObject)pluginObject).setBackground(r, g, b);
	}
	public String getDocumentContent(){
		alertDebug("getDocumentContent");
		return ((CommonPluginObject)pluginObject).getDocumentContent();
	}
	public void insertTextFamily(String content, int size, boolean bold){
		alertDebug("insertTextFamily",content,String.valueOf(size),String.valueOf(bold));
		((CommonPluginObject)pluginObject).insertTextFamily(content, size, bold);
	}
	public boolean addAttachment2(){
		alertDebug("addAttachment2");
		return ((CommonPluginObject)pluginObject).addAttachment2();
	}
	public String getOffset() {
		alertDebug("getOffset");
		// Converts whatever the plugin's getOffset returns to its string form with String.valueOf.
		return String.valueOf(((CommonPluginObject)pluginObject).getOffset());
	
	}
	public void setOffset(double offset) {
		// Narrowed to long before forwarding, so 7.8 becomes 7.
		alertDebug("setOffset",String.valueOf(offset));
		((CommonPluginObject)pluginObject).setOffset((long)offset);
	
	}
	public String getWordCounts(boolean containNote,boolean containSpace,int flag){
	    alertDebug("setOffset",String.valueOf(containNote),String.valueOf(containSpace),String.valueOf(flag));
	    // The count is converted to its string form with String.valueOf. Both booleans and the int
	    // flag are forwarded.
	    return String.valueOf(((CommonPluginObject)pluginObject).getWordCounts(containNote,containSpace,flag));
	}
	public String getWorksheetText(String rangeAddress){
		// Reads by range address. setWorksheetText below writes the same kind of address.
		alertDebug("getWorksheetText",rangeAddress);
		return ((CommonPluginObject)pluginObject).getWorksheetText(rangeAddress);
	}
	public void setWorksheetText(String rangeAddress,String content){
		alertDebug("setWorksheetText",rangeAddress,content);
		((CommonPluginObject)pluginObject).setWorksheetText(rangeAddress,content);
	}
	public void setDocFieldShadingVisible(boolean flag)
	{
	    alertDebug("setDocFieldShadingVisible",String.valueOf(flag));
	    ((CommonPluginObject)pluginObject).setDocFieldShadingVisible(flag);
	}
	
	// 添加左侧水印
	public void insertLeftWater(String value,int size,String fontFamily,int colorR,int colorG,int colorB,int startX,int startY,int endX,int endY){
		// Only the name is logged. The ten values (text, size, font, colour and start/end
		// coordinates) pass through without range checks.
		alertDebug("insertLeftWater");
		((CommonPluginObject)pluginObject).insertLeftWater( value,size,fontFamily,colorR,colorG,colorB,startX,startY,endX,endY);
	}
	
	public void disableShortKeys(boolean disableShortKeys){
		alertDebug("disableShortKeys",String.valueOf(disableShortKeys));
		((CommonPluginObject)pluginObject).disableShortKeys(disableShortKeys);
	}
	public boolean getActiveDocument(){
		alertDebug("getActiveDocument");
		// Returns a boolean, not a document object.
		return ((CommonPluginObject)pluginObject).getActiveDocument();
	}

	public void clearWatermark() {
		alertDebug("clearWatermark");
		((CommonPluginObject)pluginObject).clearWatermark();
	}
	public void copyFieldContent(String fieldName) {
		alertDebug("copyFieldContent", fieldName);
		((CommonPluginObject)pluginObject).copyFieldContent(fieldName);
	}
	
	public int getOffsetRow() {
		alertDebug("getOffsetRow");
		return ((CommonPluginObject)pluginObject). getOffsetRow() ;
	}

	
	public int pageRow(int pageIndex){
		alertDebug("getOffsetRow",String.valueOf(pageIndex));
		// The page index is logged and forwarded unchecked.
		return ((CommonPluginObject)pluginObject).pageRow(pageIndex);
	}

	public void chaoSongFormat() {
		alertDebug("copyFieldContent");
		((CommonPluginObject)pluginObject).chaoSongFormat();
	}

	public int getFieldPageNum(String fieldId,int type) {
		alertDebug("getFieldPageNum",fieldId,String.valueOf(type));
		// The int type is forwarded with the field id, and the page number comes back as an int.
		return  ((CommonPluginObject)pluginObject).getFieldPageNum(fieldId,type);
	}

	public void  createWorkbookFromFile(String fileName,String bookName,boolean base64Decode) {
		// The base64Decode flag is forwarded so the plugin object knows how to treat the file.
		alertDebug("createWorkbookFromFile",fileName,bookName,String.valueOf(base64Decode));
		((CommonPluginObject)pluginObject).createWorkbookFromFile(fileName,bookName,base64Decode);
	}
	
	public void setName(String name) {
		alertDebug("setName", String.valueOf(name));
		((CommonPluginObject)pluginObject).setName(name);
	}
	
	public int insertOrigPicture(int type, int pageNum, String picPaths) {
		alertDebug("insertOrigPicture", String.valueOf(type), String.valueOf(pageNum), picPaths);
		// picPaths is one string. The plugin's int result is returned unchanged.
		return ((CommonPluginObject)pluginObject).insertOrigPicture(type, pageNum, picPaths);
	}

	
	// 在图片上插入文字相关
	public void insertTextToPic(int pageNum,double topLeftX,double topLeftY,double bottomRightX,double bottomRightY,String content){
		// Only the name is logged. The page number and corner coordinates are forwarded as
		// doubles.
		alertDebug("insertTextToPic");
		((CommonPluginObject)pluginObject).insertTextToPic(pageNum, topLeftX, topLeftY, bottomRightX, bottomRightY, content);
	}
	public void setTextBoxStyle(int pageNum,String fontName,double fontSize,double paraSize){
		// paraSize is narrowed from double to float, so values needing more than float precision
		// are rounded.
		alertDebug("setTextBoxStyle");
		((CommonPluginObject)pluginObject).setTextBoxStyle(pageNum, fontName, fontSize, (float)paraSize);
	}
	
	// 插入图片到书签
	public void insertPicToBookMark(String bmkName,String picPath,double width,double height){
		// Width and height are doubles forwarded unchanged.
		alertDebug("insertPicToBookMark", bmkName, picPath, String.valueOf(width), String.valueOf(height));
		((CommonPluginObject)pluginObject).insertPicToBookMark(bmkName,picPath,width,height);		
	}
	public void addTableColumn(int tableIndex, int columnIndex, boolean type){
		// type is a boolean, as in addTableRow.
		alertDebug("insertPicToBookMark", String.valueOf(tableIndex), String.valueOf(columnIndex), String.valueOf(type));
		((CommonPluginObject)pluginObject).addTableColumn(tableIndex,columnIndex,type);	
	}
	public void setTableRowHeight(int tabNum,int num,double height){
		// The height is narrowed to float before forwarding.
		alertDebug("insertPicToBookMark", String.valueOf(tabNum), String.valueOf(num), String.valueOf(height));
		((CommonPluginObject)pluginObject).setTableRowHeight(tabNum,num,(float)height);
	}
	
	public void setTableColumnWidth(int tabNum,int num,double width){
		// The width is narrowed to float before forwarding.
		alertDebug("insertPicToBookMark", String.valueOf(tabNum), String.valueOf(num), String.valueOf(width));
		((CommonPluginObject)pluginObject).setTableColumnWidth(tabNum,num,(float)width);
	}
	public void TextBoxBookMarkInsertTextOrPic(int type,String bookmark,String value,double width,double height){
		// Five-argument overload, which adds a width and height to the three-argument form.
		alertDebug("TextBoxBookMarkInsertTextOrPic", String.valueOf(type), bookmark,
				value, String.valueOf(width), String.valueOf(height));
		((CommonPluginObject)pluginObject).TextBoxBookMarkInsertTextOrPic(type,bookmark,value,width,height);
	}
	
	public String getSelectionParagraphFormat(){
		alertDebug("getSelectionParagraphFormat");
		return ((CommonPluginObject)pluginObject).getSelectionParagraphFormat();
	}
	
	// 获取文档文件信息
	public String getDocumentInfo(boolean flag){
		// Only the name is logged. The flag goes to the plugin, which returns the information as a
		// String.
		alertDebug("getDocumentInfo");
		return ((CommonPluginObject)pluginObject).getDocumentInfo(flag);
	}
	public  void  insertBreak(int type){
		// int overload through the cast, separate from insertBreak() through the interface.
		alertDebug("insertBreak", String.valueOf(type));
		((CommonPluginObject)pluginObject).insertBreak(type);
	}

	
	public boolean checkBookMarkInCell(String bookmarkName){
		// The three bookmark cell queries below forward without logging.
		return ((CommonPluginObject)pluginObject).checkBookMarkInCell(bookmarkName);
	}
	
	public int getBookMarkRowIndex(String bookmarkName){
		return ((CommonPluginObject)pluginObject).getBookMarkRowIndex(bookmarkName);
	}
	
	public int getBookMarkColumnIndex(String bookmarkName){
		return ((CommonPluginObject)pluginObject).getBookMarkColumnIndex(bookmarkName) ;
	}
	
	public void showSaveDialog(String fileName,String extension){
		((CommonPluginObject)pluginObject).showSaveDialog(fileName, extension);
	}
	public void	 setDocumentName(String fileName){//设置文档名称
		((CommonPluginObject)pluginObject).setDocumentName(fileName);
	}
	public void	 delete(){
		((CommonPluginObject)pluginObject).delete();
	}
	
	public void setDocumentFieldRangeSize(String fieldName,int size){//设置指定域的字体大小
		alertDebug("setDocumentFieldRangeSize", fieldName, String.valueOf(size));
		((CommonPluginObject)pluginObject).setDocumentFieldRangeSize(fieldName, size);
	}
	public int getDocumentFieldRangeSize(String fieldName){//获取指定域的字体大小
		alertDebug("getDocumentFieldRangeSize", fieldName);
		return ((CommonPluginObject)pluginObject).getDocumentFieldRangeSize(fieldName);
	}
	public void setDocumentFieldRangeFontName(String fieldName,String fontName){//设置指定域的字体名称
		alertDebug("setDocumentFieldRangeFontName", fieldName, fontName);
		((CommonPluginObject)pluginObject).setDocumentFieldRangeFontName(fieldName, fontName);
	}
	public String getDocumentFieldRangeFontName(String fieldName){//获取指定域的字体名称
		alertDebug("getDocumentFieldRangeFontName", fieldName);
		return ((CommonPluginObject)pluginObject).getDocumentFieldRangeFontName(fieldName);
	}
	public void setDocumentFieldRangeFontColor(String fieldName,int fr, int fg, int fb) {//设置指定域的字体颜色
		alertDebug("setDocumentFieldRangeFontColor", fieldName, String.valueOf(fr), String.valueOf(fg), String.valueOf(fb));
		((CommonPluginObject)pluginObject).setDocumentFieldRangeFontColor(fieldName, fr, fg, fb);
	}
	public int[] getDocumentFieldRangeFontColor(String fieldName) {//获取指定域的字体颜色
		alertDebug("getDocumentFieldRangeFontColor", fieldName);
		// The colour comes back as the plugin's int array, unchanged.
		return ((CommonPluginObject)pluginObject).getDocumentFieldRangeFontColor(fieldName);
	}
	public void setDocumentFieldRangeFontStyle(String fieldName,boolean isBold, boolean isItalic,boolean isAllCaps) {//设置指定域的字体风格
		alertDebug("setDocumentFieldRangeFontStyle", fieldName, String.valueOf(isBold), String.valueOf(isItalic), String.valueOf(isAllCaps));
		((CommonPluginObject)pluginObject).setDocumentFieldRangeFontStyle(fieldName, isBold, isItalic, isAllCaps);
	}
	public String[] getDocumentFieldRangeFontStyle(String fieldName) {//获取指定域的字体风格
		alertDebug("getDocumentFieldRangeFontStyle", fieldName);
		// The style comes back as the plugin's String array, unchanged.
		return ((CommonPluginObject)pluginObject).getDocumentFieldRangeFontStyle(fieldName);
	}
	public int getPageCount()
	{
		alertDebug("getPageCount");
		return ((CommonPluginObject)pluginObject).getPageCount();
	}
	public  boolean	SMVisibleFunMenu(String menuName,boolean visible)
	{
		alertDebug("SMVisibleFunMenu", menuName, String.valueOf(visible));
		return ((CommonPluginObject)pluginObject).SMVisibleFunMenu(menuName,visible);
	}
	public void goToDocPage(int pageIndex)
	{
		alertDebug("goToDocPage", String.valueOf(pageIndex));
		((CommonPluginObject)pluginObject).goToDocPage(pageIndex);
	}
	public void flushDoc(){
		alertDebug("flushDoc");
		((CommonPluginObject)pluginObject).flushDoc();
	}
	public boolean addBarCodeOrPic(String fieldName,String picUrl,String picName){
		// Adds a picture by field and name. delBarCodeOrPic below removes it by the same two
		// names.
		alertDebug("addBarCodeOrPic", fieldName, picUrl, picName);
		return ((CommonPluginObject)pluginObject).addBarCodeOrPic(fieldName, picUrl, picName);
	}
	public boolean delBarCodeOrPic(String fieldName,String picName){
		alertDebug("delBarCodeOrPic", fieldName, picName);
		return ((CommonPluginObject)pluginObject).delBarCodeOrPic(fieldName, picName);
	}
	public void printPreview(boolean flag)
	{
		alertDebug("printPreview", String.valueOf(flag));
		((CommonPluginObject)pluginObject).printPreview(flag);
	}
	public void setPrinterAttribute(String printName, String printPerson, String printRange, int copies,boolean isShow)
	{
		// printPerson is forwarded in addition to the values setPrintAttribute takes.
		alertDebug("setPrinterAttribute", printName, printPerson, printRange, String.valueOf(copies), String.valueOf(isShow));
		((CommonPluginObject)pluginObject).setPrinterAttribute(printName, printPerson, printRange, copies, isShow);
	}
	public String getPrinterAttribute()
	{
		alertDebug("getPrinterAttribute");
		return ((CommonPluginObject)pluginObject).getPrinterAttribute();
	}
	public void encryptFile(String sourceFilePath,String destFilePath)
	{
		// Source and destination paths are forwarded unchecked. decryptFile has the same shape.
		alertDebug("encryptFile", sourceFilePath , destFilePath);
		((CommonPluginObject)pluginObject).encryptFile(sourceFilePath, destFilePath);
	}
	public void decryptFile(String sourceFilePath,String destFilePath)
	{
		alertDebug("decryptFile", sourceFilePath , destFilePath);
		((CommonPluginObject)pluginObject).decryptFile(sourceFilePath, destFilePath);
	}
	public boolean uploadEncryptFile(String sourceFilePath,String URL, String fileName)
	{
		alertDebug("uploadEncryptFile",sourceFilePath,URL,fileName);
		// Returns the plugin's success flag for the upload.
		return ((CommonPluginObject)pluginObject).uploadEncryptFile(sourceFilePath, URL, fileName);
	}

	public boolean decryptRemoteFileAndOpen(String URL)
	{
		alertDebug("decryptRemoteFileAndOpen",URL);
		return ((CommonPluginObject)pluginObject).decryptRemoteFileAndOpen(URL);
	            
	}
	
	public void setPageViewZoom(int zoom){
		alertDebug("setPageViewZoom",String.valueOf(zoom));
		((CommonPluginObject)pluginObject).setPageViewZoom(zoom);
	}
	
	public int isJournalInEvenPage(String fieldName){
		alertDebug("isJournalInEvenPage",fieldName);
		// Returns an int rather than a boolean.
		return ((CommonPluginObject)pluginObject).isJournalInEvenPage(fieldName);
	}
	
	public boolean moveLeftCount(int count){
		alertDebug("moveLeftCount",String.valueOf(count));
		// Counted move returning a success flag. The count is not range-checked here.
		return ((CommonPluginObject)pluginObject).moveLeftCount(count);
	}
	
	public void checkSpelling(){
		alertDebug("checkSpelling");
		((CommonPluginObject)pluginObject).checkSpelling();
	}
	public void setLanguageThesaurus(){
		alertDebug("setLanguageThesaurus");
		((CommonPluginObject)pluginObject).setLanguageThesaurus();
	}
	public void setCharacterTool(){
		alertDebug("setCharacterTool");
		((CommonPluginObject)pluginObject).setCharacterTool();
	}
	public void toolsDocCount(){
		alertDebug("toolsDocCount");
		((CommonPluginObject)pluginObject).toolsDocCount();
	}
	public void autoFormat(){
		alertDebug("autoFormat");
		((CommonPluginObject)pluginObject).autoFormat();
	}
	public void insertJournalInDocEnd(String content,String fenshu,String dept,String deptName,
			String contact,String contactName,String telephone,String phoneNum){
		// The eight strings are forwarded in the order given, so callers must match the plugin's
		// parameter order.
		alertDebug("insertJournalInDocEnd", content, fenshu, dept, deptName, 
				contact, contactName, telephone, phoneNum);
		((CommonPluginObject)pluginObject).insertJournalInDocEnd(content, fenshu, dept, deptName, 
				contact, contactName, telephone, phoneNum);
	}
	public boolean SMVisibleMenuFun(boolean visible){
		// Returns the plugin's boolean result. SMVisibleFunMenu earlier targets one menu by name.
		alertDebug("SMVisibleMenuFun", String.valueOf(visible));
		return ((CommonPluginObject)pluginObject).SMVisibleMenuFun(visible) ;
	}
	public boolean setMenuFuncEnable(String menuName,boolean enable){
		alertDebug("setMenuFuncEnable", menuName, String.valueOf(enable));
		return ((CommonPluginObject)pluginObject).setMenuFuncEnable(menuName, enable);
	}
	public void closeSomeFile(){
		alertDebug("closeSomeFile");
		((CommonPluginObject)pluginObject).closeSomeFile();
	}
	public void nextPage(){
		alertDebug("nextPage");
		((CommonPluginObject)pluginObject).nextPage();
	}
	public void previousPage(){
		alertDebug("previousPage");
		((CommonPluginObject)pluginObject).previousPage();
	}
	// 返回byte[]型接口
	public byte[] saveAsInternal(String suffix){
		// Returns the plugin's byte array unchanged.
		alertDebug("saveAsInternal",suffix);
		return ((CommonPluginObject)pluginObject).saveAsInternal(suffix);
	}
	public boolean openInternalWorkbook(byte[] bytes, String suffix ){
		// String.valueOf on a byte[] uses the Object overload, so the debug text shows the array's
		// type-and-hash form, not its contents.
		alertDebug("openInternalWorkbook",String.valueOf(bytes),suffix);
		return ((CommonPluginObject)pluginObject).openInternalWorkbook(bytes, suffix );
	}
	
	public void addCustomScreenBars(boolean isFullScreen){
		// The full-screen flag is logged and forwarded.
		alertDebug("addCustomScreenBars",String.valueOf(isFullScreen));
		((CommonPluginObject)pluginObject).addCustomScreenBars(isFullScreen);
	}
    public void addCustomScreenListener(){
    	alertDebug("addCustomScreenListener");
    	((CommonPluginObject)pluginObject).addCustomScreenListener();
	}
    public void customButton(String tabName,String groupName,String buttonName){
    	// Tab, group and button names are forwarded unchanged.
    	alertDebug("customButton", tabName,groupName,buttonName);
    	((CommonPluginObject)pluginObject).customButton(tabName,groupName,buttonName);
	}
    public void insertTableHeader(int styleType){
    	// The style type is logged as a decimal string and forwarded unchecked.
    	alertDebug("customButton", String.valueOf(styleType));
    	((CommonPluginObject)pluginObject).insertTableHeader(styleType);
	}
}
