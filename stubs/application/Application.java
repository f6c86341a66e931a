package application;

import application.commandbars.CommandBar;
import application.commandbars.CommandBarControl;
import application.commandbars.CommandBars;
import application.event.ApplicationEvent;
import application.event.ApplicationListener;
import application.util.Dialogs;
import application.util.Utilities;
import application.workbooks.Workbook;
import application.workbooks.workbook.documents.Document;
import application.workbooks.workbook.documents.document.DocumentField;
import application.workbooks.workbook.documents.document.Ink;
import application.workbooks.workbook.documents.document.Span;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.datatransfer.Clipboard;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JToolBar;
import javax.swing.SwingUtilities;
import javax.swing.TransferHandler;
import javax.swing.text.BadLocationException;
import javax.swing.text.DefaultHighlighter;

/**
 * Stand-in for the office application (a host program that can't be had here): a plain in-memory
 * model. The container that the parameters hand in shows the visible command bars and, in a
 * read-only text area, the active document's text; both are refreshed after each change. On that
 * screen the Ctrl and Alt keys do nothing while shortcut keys are off, and copying reaches the
 * system clipboard only while copying out is on.
 */
public class Application implements IApplication
{
	/** The application created last; WpSelection and the dialogs work on it. */
	public static Application current;
	private static final List<Application> running = new ArrayList<>();

	public final Workbooks workbooks = new Workbooks(this);
	public final Options options = new Options(this);
	public final CommandBars commandBars = new CommandBars(this);
	private final Dialogs dialogs = new Dialogs();
	private final Utilities utilities = new Utilities();
	private final Map<Integer, Boolean> actions = new HashMap<>();
	private final List<ApplicationListener> listeners = new ArrayList<>();
	private final JTextArea screen = new JTextArea();
	/** The floating message and the visible command bars, one under the other. */
	private final Box bars = Box.createVerticalBox();
	/** The text and fonts that copy put on the application's clipboard. */
	public String clipboard = "";
	public List<Object> clipboardFonts = new ArrayList<>();
	private boolean fullScreen, ribbon = true, escapeLeavesFullScreen;
	/** How the page takes the script calls that the application passes on; null drops them. */
	public static Consumer<String> scriptHost;
	public boolean homePage = true, showErrorDialog = true, windowTabs = true;
	public final Map<Integer, Boolean> taskPanels = new HashMap<>();
	public final Map<String, Boolean> composites = new HashMap<>();
	public final Pen pen = new Pen();
	/** Copy also puts the text on the system clipboard; clip mode 1 copies the text without its fonts. */
	public boolean copyOut = true;
	public int clipMode;
	/** The classification that copy attaches to the clipboard, and the one it attached last. */
	public String classification, clipItem;

	public int viewType, zoom = 100, headerFooter, recentCount = 10;
	/** The print preview shows the pages as they would print. */
	public boolean preview;
	private String floatingMessage;
	public final List<String> recentFiles = new ArrayList<>();
	private boolean screenUpdating = true;
	private final JScrollPane scroll = new JScrollPane(screen);

	Application(AppParameters parameters) {
		current = this;
		running.add(this);
		viewType = parameters.viewType;
		screen.setEditable(false);
		screen.setLineWrap(true);
		Container container = parameters.container;
		if(container != null) {
			container.setLayout(new BorderLayout());
			container.add(bars, BorderLayout.NORTH);
			container.add(scroll, BorderLayout.CENTER);
		}
		MouseAdapter ink = new MouseAdapter() {
			private Ink.Stroke stroke;

			@Override
			public void mousePressed(MouseEvent e) {
				Document doc = activeDocument();
				if(pen.on && doc != null && !pen.eraser) {
					stroke = new Ink.Stroke(pen.markId, pen.color, pen.width);
					doc.getInk().strokes.add(stroke);
				}
				mouseDragged(e);
			}

			@Override
			public void mouseDragged(MouseEvent e) {
				Document doc = activeDocument();
				if(pen.on && doc != null && pen.eraser) {
					doc.getInk().strokes.removeIf(s -> s.points.stream().anyMatch(p -> p.distance(e.getPoint()) <= 5));
				}
				else if(pen.on && stroke != null) {
					stroke.points.add(e.getPoint());
				}
			}

			@Override
			public void mouseReleased(MouseEvent e) {
				stroke = null;
			}
		};
		screen.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e) {
				if(e.getKeyCode() == KeyEvent.VK_ESCAPE && escapeLeavesFullScreen) {
					setFullScreenVisible(false);
				}
				if(!options.accelerators && (e.isControlDown() || e.isAltDown())) {
					e.consume();
				}
			}
		});
		TransferHandler text = screen.getTransferHandler();
		screen.setTransferHandler(new TransferHandler() {
			@Override
			public int getSourceActions(JComponent c) {
				return text.getSourceActions(c);
			}

			@Override
			public void exportToClipboard(JComponent c, Clipboard clipboard, int action) {
				if(copyOut) {
					text.exportToClipboard(c, clipboard, action);
				}
			}
		});
		screen.addMouseListener(ink);
		screen.addMouseMotionListener(ink);
		refresh();
	}

	private Document activeDocument() {
		Workbook book = workbooks.getActiveWorkbook();
		return book == null ? null : book.getDocuments().getActiveDocument();
	}

	/** Shows the model again, on the event thread. */
	public void refresh() {
		SwingUtilities.invokeLater(() -> {
			screen.setFont(screen.getFont().deriveFont(12f * zoom / 100));
			if(!screenUpdating) {
				return;
			}
			Document doc = activeDocument();
			String text = doc == null ? "" : preview ? doc.getPrint().layout() : doc.render(doc.getRevisions().viewType, options.showHiddenText, true);
			screen.setText(options.showParagraphMarks ? text.replace("\n", "\u00B6\n") : text);
			screen.setBackground(doc == null ? Color.WHITE : doc.background);
			screen.getHighlighter().removeAllHighlights();
			for(Span span : doc == null ? new ArrayList<Span>() : doc.spans) {
				try {
					if(span.lock != null && options.showProtectColor || span instanceof DocumentField && options.showFieldShading) {
						screen.getHighlighter().addHighlight((int)Math.min(span.start, text.length()), (int)Math.min(span.end, text.length()),
								new DefaultHighlighter.DefaultHighlightPainter(span.lock != null ? Color.YELLOW : Color.LIGHT_GRAY));
					}
				}
				catch(BadLocationException e) {
					e.printStackTrace();
				}
			}
			bars.removeAll();
			bars.setVisible(ribbon);
			if(floatingMessage != null) {
				JTextArea message = new JTextArea(floatingMessage);
				message.setName("floating message");
				message.setLineWrap(true);
				message.setEditable(false);
				message.setAlignmentX(0);
				bars.add(message);
			}
			for(CommandBar bar : commandBars.all()) {
				if(bar.visible && fullScreen == bar.name.equals("full screen")) {
					JToolBar tools = new JToolBar(bar.name);
					tools.setName(bar.name);
					tools.setAlignmentX(0);
					tools.add(new JLabel(bar.name));
					boolean enabled = composites.getOrDefault(bar.name, true);
					tools.setEnabled(enabled);
					for(CommandBarControl control : bar.getControls().getAllControls()) {
						if(control.visible) {
							JButton button = new JButton(control.getText());
							button.setEnabled(control.enabled && enabled);
							button.addActionListener(e -> control.execute());
							tools.add(button);
						}
					}
					bars.add(tools);
				}
			}
			bars.revalidate();
			bars.repaint();
		});
	}

	/** Throws when the action with this id is disabled. */
	public void check(int id) {
		if(!actions.getOrDefault(id, true)) {
			throw new IllegalStateException("action " + id + " is disabled");
		}
	}

	/** Type 0: a workbook was opened or created; type 1: the text of the field that is the event's source changed. */
	public void fire(ApplicationEvent event) {
		for(ApplicationListener listener : new ArrayList<>(listeners)) {
			listener.statusChanged(event);
		}
	}

	public void addApplicationListener(ApplicationListener listener) {
		listeners.add(listener);
	}

	public String getClipboardText() {
		return clipboard;
	}

	/** The application ends: its workbooks close, and the one created before it is current again. */
	public void quit() {
		while(workbooks.getActiveWorkbook() != null) {
			workbooks.getActiveWorkbook().close(false);
		}
		running.remove(this);
		current = running.isEmpty() ? null : running.get(running.size() - 1);
	}

	public String getVersion() {
		return "stand-in 1.0";
	}

	/** The zoom in percent; the screen's text grows with it. */
	public void setZoom(int percent) {
		zoom = percent;
		refresh();
	}

	public int getZoom() {
		return zoom;
	}

	public void setViewType(int type) {
		viewType = type;
	}

	/** While off, the screen keeps what it shows. */
	public void setScreenUpdating(boolean updating) {
		screenUpdating = updating;
		refresh();
	}

	/** 0 the body, 1 the header, 2 the footer is edited. */
	public void setHeaderFooterView(int view) {
		headerFooter = view;
	}

	/** Scrolls the screen by a block: bar 0 the vertical bar, any other the horizontal; direction 1 forward, -1 back. */
	public void scrollByBlock(int bar, int direction) {
		Dialogs.onEventThread(() -> {
			scroll.validate();
			JScrollBar scrollBar = bar == 0 ? scroll.getVerticalScrollBar() : scroll.getHorizontalScrollBar();
			scrollBar.setValue(scrollBar.getValue() + direction * scrollBar.getBlockIncrement(direction));
			return null;
		});
	}

	/** The recent files, newest first, at most count of them; a negative count is refused. */
	public void setRecentFileCount(int count) {
		if(count < 0) {
			throw new IllegalArgumentException("count " + count);
		}
		recentCount = count;
		addRecentFile(null);
	}

	public void addRecentFile(String path) {
		if(path != null) {
			recentFiles.remove(path);
			recentFiles.add(0, path);
		}
		while(recentFiles.size() > recentCount) {
			recentFiles.remove(recentFiles.size() - 1);
		}
	}

	/**
	 * Runs the action with that id: 20 cut, 21 copy, 22 paste, 4 save, 9 print, 30 to 33 the
	 * tools' dialogs, 40 leaves full screen. Listeners hear of it before (event type 2) and after
	 * (type 3); the event's source is the id. A disabled action is refused.
	 */
	public void runAction(int id) {
		check(id);
		fire(new ApplicationEvent(id, 2));
		Document doc = activeDocument();
		switch(id) {
		case 20:
			doc.getSelectionRange().cut();
			break;
		case 21:
			doc.getSelectionRange().copy();
			break;
		case 22:
			doc.getSelectionRange().pasteAndFormat(0);
			break;
		case 4:
			workbooks.getActiveWorkbook().saveAs(false);
			break;
		case 9:
			doc.getPrint().print();
			break;
		case 30:
		case 31:
		case 32:
		case 33:
			Dialogs.showMessageDialog(commandBars.getCommandBar("menu bar").getControls().getControlByID(id).getText());
			break;
		case 40:
			setFullScreenVisible(false);
			break;
		default:
			break;
		}
		fire(new ApplicationEvent(id, 3));
	}

	/** Passes a call of the page's script function on to the page. */
	public void callScript(String function, Object... args) {
		if(scriptHost != null) {
			scriptHost.accept(function + Arrays.toString(args).replace('[', '(').replace(']', ')'));
		}
	}

	/** The command bars shown or not. */
	public void setRibbonVisible(boolean visible) {
		ribbon = visible;
		refresh();
	}

	public boolean isFullScreen() {
		return fullScreen;
	}

	/** Whether Esc on the screen leaves full screen. */
	public void setEscapeLeavesFullScreen(boolean leaves) {
		escapeLeavesFullScreen = leaves;
	}

	/** The floating message shows over the command bars until the next one; null takes it away. */
	public void showFloatingMessage(String message) {
		floatingMessage = message;
		refresh();
	}

	public void setPrintPreview(boolean on) {
		preview = on;
		refresh();
	}

	public Pen getPen() {
		return pen;
	}

	public void setCopyOutEnabled(boolean enabled) {
		copyOut = enabled;
	}

	public void setClipMode(int mode) {
		clipMode = mode;
	}

	public void setClassification(String classification) {
		this.classification = classification;
	}

	public String getClipItem() {
		return clipItem;
	}

	/** A named part of the UI (a command bar) enabled or not. */
	public void setCompositeEnabled(String name, boolean enabled) {
		composites.put(name, enabled);
		refresh();
	}

	public Workbooks getWorkbooks() {
		return workbooks;
	}

	public int getActiveProductType() {
		Workbook book = workbooks.getActiveWorkbook();
		return book == null ? -1 : book.type;
	}

	public void setFullScreenVisible(boolean flag) {
		fullScreen = flag;
		refresh();
	}

	public Options getOptions() {
		return options;
	}

	public CommandBars getCommandBars() {
		return commandBars;
	}

	public void setAllToolbarVisible(boolean visible) {
		for(int i = 0; i < 3; i++) {
			commandBars.getCommandBarForToolBar(i).setVisible(visible);
		}
	}

	public void setActionEnable(int id, boolean enable) {
		actions.put(id, enable);
	}

	public Dialogs getDialogs() {
		return dialogs;
	}

	public Utilities getUtilities() {
		return utilities;
	}

	public void setHomePageEnabled(boolean enabled) {
		homePage = enabled;
	}

	public void setShowErrorDialog(boolean show) {
		showErrorDialog = show;
	}

	public void setTaskPanelVisible(int type, boolean visible) {
		taskPanels.put(type, visible);
	}

	public void setWindowTabVisible(boolean visible) {
		windowTabs = visible;
	}

	public void requestFocus() {
		SwingUtilities.invokeLater(screen::requestFocusInWindow);
	}

	public void writeLog(String text) {
		System.err.println("log: " + text);
	}
}
