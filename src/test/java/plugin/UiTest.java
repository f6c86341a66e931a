/*
 * Checks the application's surroundings through the page fixture: the menu bar, toolbars and
 * ribbon, custom bars and buttons, keys pressed on the screen, full screen, commands by id or
 * name, script callbacks and native library loading. Results are read from the Swing components
 * that the stub application rebuilds on the event thread after each change, or from its
 * command-bar model. The static script host and the default uncaught-exception handler are set
 * inside a test and put back before it ends.
 */
package plugin;

import static org.junit.jupiter.api.Assertions.*;

import application.Application;

import java.awt.Container;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.StringSelection;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.JTextArea;
import javax.swing.JToolBar;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

/** Application UI: menus, toolbars, panes, commands and page callbacks. */
class UiTest extends PageTest
{
	/**
	 * Lists the text of every button in the frame in layout order, with "-" after a disabled one,
	 * so a single string shows both order and state.
	 */
	static String buttons() throws Exception {
		return find(frame(), JButton.class).stream().map(b -> b.getText() + (b.isEnabled() ? "" : "-")).collect(Collectors.joining(","));
	}

	@Test
	void menus() throws Exception {
		assertTrue(page.SMVisibleMenuFun(true));
		assertTrue(buttons().startsWith("File,Edit,View"));
		assertTrue(page.SMVisibleFunMenu("View", false));
		assertTrue(page.setMenuFuncEnable("Edit", false));
		// View is hidden, so Insert follows the disabled Edit.
		assertTrue(buttons().startsWith("File,Edit-,Insert"));
		assertFalse(page.SMVisibleFunMenu("None", false));
		page.showFileMenuVisible(false);
		// Control 21 is the copy action in the stub application's numbering.
		page.setMenuSubItemEnable(21, false);
		assertFalse(app().getCommandBars().getCommandBar("menu bar").getControls().getControlByID(21).enabled);
		page.setMenuStandardItemVisible();
		assertTrue(buttons().startsWith("File,Edit,View"));
		page.ga_addCustomMenuButton("501", "Mine");
		// The custom button is added after Help, the last standard menu entry.
		assertTrue(buttons().contains("Help,Mine"));
		page.ga_removeCustomMenuButton(501);
		assertFalse(buttons().contains("Mine"));
		page.SMVisibleMenuFun(false);
	}

	@Test
	void toolbarsAndRibbon() throws Exception {
		page.setToolbarVisible("1", false);
		assertFalse(bars().contains("toolbar 1"));
		page.setToolBarLocked(true);
		assertTrue(app().getCommandBars().getCommandBarForToolBar(0).locked);
		page.setToolbarAllVisible(false);
		assertFalse(page.isToolVisible());
		page.AddTools();
		page.customButton("review", "notes", "stamp");
		assertTrue(buttons().contains("Save,Print,notes/stamp"));
		page.setCompositeEnable("plugin tools", false);
		// The stub enables a button only when both the control and its bar are enabled, so the
		// bar's switch disables all three buttons.
		assertTrue(buttons().contains("Save-,Print-,notes/stamp"), "a disabled bar's buttons are disabled");
		page.setCompositeEnable("plugin tools", true);
		page.setRibbonViewVisible(false);
		// The toolbars sit in one vertical box, so hiding the ribbon hides their parent.
		assertFalse(find(frame(), JToolBar.class).get(0).getParent().isVisible());
		page.setWebOfficeEnableCommon(false);
		page.recoverOfficeUI(true);
		assertTrue(page.isToolVisible());
		assertTrue(find(frame(), JToolBar.class).get(0).getParent().isVisible());
		page.setWebOfficeEnableCommon(false);
		// Action 4 is save; the second setWebOfficeEnableCommon(false) disables it in the menu bar
		// again after recoverOfficeUI.
		assertFalse(app().getCommandBars().getCommandBar("menu bar").getControls().getControlByID(4).enabled);
		page.setWebOfficeEnableCommon(true);
		page.setToolbarVisible("review", false);
		page.setToolbarVisible("plugin tools", false);
	}

	@Test
	void everyBarAndTheMessageShow() throws Exception {
		List<Throwable> errors = new ArrayList<>();
		// refresh runs on the event thread, so exceptions thrown there only reach the default
		// handler; the handler collects them for the assertion below.
		Thread.setDefaultUncaughtExceptionHandler((thread, e) -> errors.add(e));
		for(int i = 0; i < 200; i++) {
			page.customButton("bar " + i, "g", "b");
		}
		for(int i = 0; i < 200; i++) {
			page.setToolbarVisible("bar " + i, false);
		}
		assertEquals(List.of(), errors, "the screen is refreshed while bars are added");
		Thread.setDefaultUncaughtExceptionHandler(null);
		page.SMVisibleMenuFun(true);
		page.setToolbarAllVisible(true);
		page.AddTools();
		page.customButton("review", "notes", "stamp");
		app().showFloatingMessage("information ".repeat(30));
		List<JComponent> shown = new ArrayList<>(find(frame(), JToolBar.class));
		shown.addAll(find(frame(), JTextArea.class).stream().filter(t -> "floating message".equals(t.getName())).toList());
		// Traced: the menu bar, the three toolbars, plugin tools, review and the floating message
		// make seven components; each has to fit inside its parent.
		assertEquals(7, shown.size());
		for(JComponent c : shown) {
			assertTrue(new Rectangle(c.getParent().getSize()).contains(c.getBounds()), c.getName());
		}
		app().showFloatingMessage(null);
		page.SMVisibleMenuFun(false);
		page.setToolbarVisible("review", false);
		page.setToolbarVisible("plugin tools", false);
	}

	/** Ctrl with that key pressed on the screen. */
	static void ctrl(JTextArea screen, int key) throws Exception {
		// invokeAndWait makes sure the key listener and the transfer handler have run before the
		// caller checks the result.
		SwingUtilities.invokeAndWait(() -> screen.dispatchEvent(new KeyEvent(screen, KeyEvent.KEY_PRESSED, 0, InputEvent.CTRL_DOWN_MASK, key, KeyEvent.CHAR_UNDEFINED)));
	}

	@Test
	void screenKeysObeyTheOptions() throws Exception {
		page.insertText("secret");
		JTextArea screen = find(frame(), JTextArea.class).get(0);
		Clipboard system = Toolkit.getDefaultToolkit().getSystemClipboard();
		// The system clipboard starts with a known text, so the test can tell that a blocked copy
		// left it unchanged.
		system.setContents(new StringSelection("before"), null);
		page.disableShortKeys(true);
		// With shortcut keys off the stub's key listener consumes Ctrl and Alt keys, so Ctrl+A
		// selects nothing.
		ctrl(screen, KeyEvent.VK_A);
		assertNull(screen.getSelectedText(), "shortcut keys are off");
		page.disableShortKeys(false);
		ctrl(screen, KeyEvent.VK_A);
		page.setCanCopyOut(false);
		ctrl(screen, KeyEvent.VK_C);
		assertEquals("before", system.getData(DataFlavor.stringFlavor), "copying out is off");
		page.setCanCopyOut(true);
		ctrl(screen, KeyEvent.VK_C);
		assertEquals("secret", system.getData(DataFlavor.stringFlavor));
	}

	@Test
	void panesAndFullScreen() throws Exception {
		page.setTaskPaneEnable(2, true);
		page.setLastEditPaneEnabled(false);
		// The task-panel map is read through reflection from the public field; no entry for pane 5
		// may be on.
		assertEquals(false, app().getClass().getField("taskPanels").get(app()).toString().contains("5=true"));
		page.setWindowTabVisible(true);
		assertTrue(page.setShowErrorDialog(true));
		page.addCustomScreenBars(true);
		// In full screen the stub shows only the bar named "full screen".
		assertEquals(List.of("full screen"), bars());
		// The first button of that bar leaves full screen.
		find(frame(), JButton.class).get(0).doClick();
		assertFalse(app().isFullScreen());
		page.addCustomScreenBars(true);
		page.addCustomScreenListener();
		JTextArea screen = find(frame(), JTextArea.class).get(0);
		// After addCustomScreenListener, Esc on the screen leaves full screen.
		SwingUtilities.invokeAndWait(() -> screen.dispatchEvent(new KeyEvent(screen, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_ESCAPE, KeyEvent.CHAR_UNDEFINED)));
		assertFalse(app().isFullScreen());
	}

	@Test
	void commandsRunActions() throws Exception {
		page.insertText("word");
		page.selectAll();
		// Action 21 copies the selected "word"; pasting at the end of the document doubles it.
		page.commandBarActionById("menu bar", 21);
		page.goToDocEnd();
		page.commandBarActionByName("menu bar", "Paste");
		assertEquals("wordword", page.getText());
		List<String> tools = new ArrayList<>();
		for(Runnable tool : new Runnable[] {page::checkSpelling, page::setLanguageThesaurus, page::setCharacterTool}) {
			// Each tool opens a modal message dialog showing the name of its menu control; answer
			// records the message and closes the dialog.
			answer(tool, w -> find((Container)w, JOptionPane.class).forEach(p -> {
				tools.add(String.valueOf(p.getMessage()));
				p.setValue(JOptionPane.OK_OPTION);
			}));
		}
		assertEquals(List.of("Spelling", "Thesaurus", "Characters"), tools);
		page.AddTools();
		printed();
		// printed() is called once before the action and its result ignored; after the Print
		// plugin action it holds exactly one entry.
		page.pluginsAction("Print", "");
		assertEquals(1, printed().size());
	}

	@Test
	void pageCallbacksRunAroundActions() throws Exception {
		List<String> calls = new ArrayList<>();
		// The script host is static, so it is put back to null in the finally block even when an
		// assertion fails.
		Application.scriptHost = calls::add;
		try {
			String before = page.registListener("21", "beforeCopy", false);
			page.registListener("21", "afterCopy", true);
			page.commandBarActionById("menu bar", 21);
			page.unRegistListener(before);
			page.commandBarActionById("menu bar", 21);
			// Before unregistering, both listeners fire on the first copy; after it, only
			// afterCopy fires on the second.
			assertEquals(List.of("beforeCopy(21)", "afterCopy(21)", "afterCopy(21)"), calls);
		}
		finally {
			Application.scriptHost = null;
		}
	}

	@Test
	void embeddedFontsAndTheNativeLibrary() throws Exception {
		assertTrue(page.setUseEmbedFonts(true));
		assertTrue(page.isUseEmbedFonts());
		// Points at a shared library inside the running JDK's lib folder, so the test expects that
		// file to exist there; a missing file gives UnsatisfiedLinkError.
		page.setLibraryPath(System.getProperty("java.home") + "/lib/libsyslookup.so");
		page.javaCallc();
		page.setLibraryPath(dir.resolve("none.so").toString());
		assertThrows(UnsatisfiedLinkError.class, () -> page.javaCallc());
	}
}
