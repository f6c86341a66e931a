package application.commandbars;

import application.Application;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Stand-in for the office application: the controls of a bar or of a menu. */
public class CommandBarControls
{
	public final List<CommandBarControl> list = Collections.synchronizedList(new ArrayList<>());

	/** index counts from 1. */
	public CommandBarControl getControl(int index) {
		return list.get(index - 1);
	}

	public CommandBarControl[] getAllControls() {
		return list.toArray(new CommandBarControl[0]);
	}

	/** Looks among the controls of the controls too; null when no control has that id. */
	public CommandBarControl getControlByID(int id) {
		for(CommandBarControl control : list) {
			CommandBarControl found = control.id == id ? control : control.getControls().getControlByID(id);
			if(found != null) {
				return found;
			}
		}
		return null;
	}

	/** Looks among the controls of the controls too; null when no control has that text. */
	public CommandBarControl getControlByText(String text) {
		for(CommandBarControl control : list) {
			CommandBarControl found = control.getText().equals(text) ? control : control.getControls().getControlByText(text);
			if(found != null) {
				return found;
			}
		}
		return null;
	}

	public CommandBarControl add(int id, String text) {
		CommandBarControl control = new CommandBarControl(id, text);
		list.add(control);
		refresh();
		return control;
	}

	public void remove(CommandBarControl control) {
		list.remove(control);
		refresh();
	}

	private static void refresh() {
		if(Application.current != null) {
			Application.current.refresh();
		}
	}
}
