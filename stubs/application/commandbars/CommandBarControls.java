package application.commandbars;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the office application: the controls of a bar or of a menu. */
public class CommandBarControls
{
	public final List<CommandBarControl> list = new ArrayList<>();

	/** index counts from 1. */
	public CommandBarControl getControl(int index) {
		return list.get(index - 1);
	}

	public CommandBarControl[] getAllControls() {
		return list.toArray(new CommandBarControl[0]);
	}

	/** Null when no control has that id. */
	public CommandBarControl getControlByID(int id) {
		for(CommandBarControl control : list) {
			if(control.id == id) {
				return control;
			}
		}
		return null;
	}
}
