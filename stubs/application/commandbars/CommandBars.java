package application.commandbars;

import application.Application;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in for the office application: its command bars, the "menu bar" and toolbars 0 to 2. */
public class CommandBars
{
	private final Map<String, CommandBar> bars = Collections.synchronizedMap(new LinkedHashMap<>());

	private final Application app;

	/** The menu bar's menus and their items; an item's id is the action it runs. */
	public CommandBars(Application app) {
		this.app = app;
		CommandBarControls menus = add("menu bar").getControls();
		String[][] standard = {{"File", "0 New", "1 Open", "2 Close", "4 Save", "5 Save As", "9 Print"}, {"Edit", "20 Cut", "21 Copy", "22 Paste"},
				{"View"}, {"Insert"}, {"Format"}, {"Tools", "30 Spelling", "31 Thesaurus", "32 Characters", "33 Word Count"},
				{"Table"}, {"Window"}, {"Help"}};
		for(int m = 0; m < standard.length; m++) {
			CommandBarControl menu = menus.add(100 + m, standard[m][0]);
			for(int i = 1; i < standard[m].length; i++) {
				String[] item = standard[m][i].split(" ", 2);
				menu.getControls().add(Integer.parseInt(item[0]), item[1]);
			}
		}
		for(int i = 0; i < 3; i++) {
			add("toolbar " + i);
		}
	}

	/** A new bar of that name, or the one that has it. */
	public CommandBar add(String name) {
		return bars.computeIfAbsent(name, n -> new CommandBar(app, n));
	}

	/** A copy, which the screen may walk while bars are added. */
	public Collection<CommandBar> all() {
		return new ArrayList<>(bars.values());
	}

	/** Null when no bar has that name. */
	public CommandBar getCommandBar(String name) {
		return bars.get(name);
	}

	public CommandBar getCommandBarForToolBar(int index) {
		return bars.get("toolbar " + index);
	}
}
