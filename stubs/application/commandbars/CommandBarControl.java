package application.commandbars;

import application.Application;

/** Stand-in for the office application: a control of a command bar, with an id, a text and flags. */
public class CommandBarControl
{
	public final int id;
	private final String text;
	public boolean enabled = true, visible = true;
	private final CommandBarControls controls = new CommandBarControls();

	public CommandBarControl(int id, String text) {
		this.id = id;
		this.text = text;
	}

	public CommandBarControls getControls() {
		return controls;
	}

	public String getText() {
		return text;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
		Application.current.refresh();
	}

	public void setVisible(boolean visible) {
		this.visible = visible;
		Application.current.refresh();
	}

	/** Runs the control's action (its id) in the application created last. */
	public void execute() {
		Application.current.runAction(id);
	}
}
