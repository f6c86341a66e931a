package application;

/** Stand-in for the office application: its options. */
public class Options
{
	private final Application app;
	private String userName = System.getProperty("user.name");
	public boolean showHiddenText, printHideText, printFormattedHideText, accelerators = true, dragOut = true, showParagraphMarks, showBookmarks, showComments, showProtectColor, showFieldShading;

	Options(Application app) {
		this.app = app;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getUserName() {
		return userName;
	}

	public void showHiddenText(boolean show) {
		showHiddenText = show;
		app.refresh();
	}

	public void setPrintHideText(boolean print) {
		printHideText = print;
	}

	public void setPrintFormattedHideText(boolean print) {
		printFormattedHideText = print;
	}

	public void setShowParagraphMarks(boolean show) {
		showParagraphMarks = show;
		app.refresh();
	}

	public void setShowBookmarks(boolean show) {
		showBookmarks = show;
		app.refresh();
	}

	public void setShowComments(boolean show) {
		showComments = show;
		app.refresh();
	}

	public void setShowFieldShading(boolean show) {
		showFieldShading = show;
		app.refresh();
	}

	public void setShowProtectColor(boolean show) {
		showProtectColor = show;
		app.refresh();
	}

	public void setAcceleratorsEnabled(boolean enabled) {
		accelerators = enabled;
	}

	public void disableAccelerators() {
		accelerators = false;
	}

	public void setDragOutEnabled(boolean enabled) {
		dragOut = enabled;
	}
}
