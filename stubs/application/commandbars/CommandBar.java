package application.commandbars;

import application.Application;

/** Stand-in for the office application: a command bar, plain named state. */
public class CommandBar
{
	private final Application app;
	public final String name;
	public boolean visible = true, floating, locked;
	private final CommandBarControls controls = new CommandBarControls();

	CommandBar(Application app, String name) {
		this.app = app;
		this.name = name;
	}

	public void setVisible(boolean visible) {
		this.visible = visible;
		app.refresh();
	}

	public boolean isVisible() {
		return visible;
	}

	/** A locked bar stays docked. */
	public void setLocked(boolean locked) {
		this.locked = locked;
		floating &= !locked;
	}

	public void setFloating(boolean floating) {
		this.floating = floating;
	}

	public CommandBarControls getControls() {
		return controls;
	}
}
