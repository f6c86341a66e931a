package application;

import application.commandbars.CommandBars;
import application.event.ApplicationListener;
import application.util.Dialogs;
import application.util.Utilities;

/** Stand-in for the office application (a host program that can't be had here): its API. */
public interface IApplication
{
	void addApplicationListener(ApplicationListener listener);
	Workbooks getWorkbooks();
	String getClipboardText();
	Pen getPen();
	void showFloatingMessage(String message);
	void runAction(int id);
	void callScript(String function, Object... args);
	void setRibbonVisible(boolean visible);
	boolean isFullScreen();
	void setEscapeLeavesFullScreen(boolean leaves);
	void setPrintPreview(boolean on);
	void setRecentFileCount(int count);
	void quit();
	String getVersion();
	void setZoom(int percent);
	int getZoom();
	void setViewType(int type);
	void setScreenUpdating(boolean updating);
	void setHeaderFooterView(int view);
	void scrollByBlock(int bar, int direction);
	void setCopyOutEnabled(boolean enabled);
	void setClipMode(int mode);
	void setClassification(String classification);
	String getClipItem();
	void setCompositeEnabled(String name, boolean enabled);
	int getActiveProductType();
	void setFullScreenVisible(boolean flag);
	Options getOptions();
	CommandBars getCommandBars();
	void setAllToolbarVisible(boolean visible);
	void setActionEnable(int id, boolean enable);
	Dialogs getDialogs();
	Utilities getUtilities();
	void setHomePageEnabled(boolean enabled);
	void setShowErrorDialog(boolean show);
	void setTaskPanelVisible(int type, boolean visible);
	void setWindowTabVisible(boolean visible);
	void requestFocus();
	void writeLog(String text);
}
