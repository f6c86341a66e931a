package application.commandbars;

import application.Application;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in for the office application: its command bars, the "menu bar" and toolbars 0 to 2. */
public class CommandBars
{
	private final Map<String, CommandBar> bars = new LinkedHashMap<>();

	public CommandBars(Application app) {
		bars.put("menu bar", new CommandBar(app, "menu bar"));
		for(int i = 0; i < 3; i++) {
			bars.put("toolbar " + i, new CommandBar(app, "toolbar " + i));
		}
	}

	public Collection<CommandBar> all() {
		return bars.values();
	}

	/** Null when no bar has that name. */
	public CommandBar getCommandBar(String name) {
		return bars.get(name);
	}

	public CommandBar getCommandBarForToolBar(int index) {
		return bars.get("toolbar " + index);
	}
}
