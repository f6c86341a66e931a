/*
 * Setters only store values, which the stub application reads: the container and the view type.
 */
package application;

import java.awt.Container;

/** Stand-in for the office application: the settings that it starts with. */
public class AppParameters
{
	Container container;
	boolean exitSystem = true, customizeSave = true, applicationBar = true;
	int viewType, configFlags, uiStyle;

	public static AppParameters getInstance() {
		return new AppParameters();
	}

	public void setContainer(Container container) {
		this.container = container;
	}

	public void disableExitSystem() {
		exitSystem = false;
	}

	public void disableCustomizeSave() {
		customizeSave = false;
	}

	public void hideApplicationBar() {
		applicationBar = false;
	}

	public void setViewType(int viewType) {
		this.viewType = viewType;
	}

	public void setConfigFlags(int flags) {
		configFlags = flags;
	}

	public void setUIStyle(int style) {
		uiStyle = style;
	}
}
