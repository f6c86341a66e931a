/*
 * One page object, built in a static initializer, serves every subclass, and each test gets a new
 * document named "doc" before it runs. Print output goes as files into a spool folder under a
 * temporary directory, and printed() drains that folder. The helpers read the page's app field by
 * reflection and search the Swing component tree of the page's frame. answer() runs a call on its
 * own thread so that the test can answer the dialog the call opens.
 */
package plugin;

import static org.junit.jupiter.api.Assertions.*;

import application.IApplication;
import application.workbooks.workbook.documents.Document;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Window;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import javax.swing.JTextArea;
import javax.swing.JToolBar;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.BeforeEach;

/** What the tests share: one page, created as a page creates it, and ways to look at its screen. */
abstract class PageTest
{
	/**
	 * Temporary directory holding the print spool; tests also write their own input and output
	 * files here.
	 */
	static final Path dir;
	static final ScriptObjectImpl page;

	static {
		try {
			dir = Files.createTempDirectory("page");
		}
		catch(java.io.IOException e) {
			throw new ExceptionInInitializerError(e);
		}
		// The property names the same spool folder that printed() reads, and it is set before the
		// page is created.
		System.setProperty("stub.spool", dir.resolve("spool").toString());
		page = ScriptObjectImpl.createInstance(0, 0, 0, 800, 600);
		// Every frame is made visible, so the components searched later belong to showing windows.
		for(Frame frame : Frame.getFrames()) {
			frame.setVisible(true);
		}
	}

	@BeforeEach
	void newDocument() {
		// A failed document creation fails the test before its body runs.
		assertTrue(page.createDocument("doc"));
	}

	static IApplication app() throws Exception {
		// app is read reflectively, so tests can reach the application behind the page.
		Field field = ScriptObjectImpl.class.getDeclaredField("app");
		field.setAccessible(true);
		return (IApplication)field.get(page);
	}

	static Document doc() throws Exception {
		return app().getWorkbooks().getActiveWorkbook().getDocuments().getActiveDocument();
	}

	/**
	 * Walks the tree depth first and collects matches in component order, children after their
	 * parent; root itself is never tested.
	 */
	static <T> List<T> find(Container root, Class<T> type) {
		List<T> found = new ArrayList<>();
		for(Component c : root.getComponents()) {
			if(type.isInstance(c)) {
				found.add(type.cast(c));
			}
			if(c instanceof Container) {
				found.addAll(find((Container)c, type));
			}
		}
		return found;
	}

	static Container frame() throws Exception {
		// Running an empty task on the event thread and waiting for it lets events queued by
		// earlier calls finish before the frame is inspected.
		SwingUtilities.invokeAndWait(() -> { });
		for(Frame f : Frame.getFrames()) {
			// The page's frame is recognised by a DoubleBuffer as its first child; without one the
			// helper throws an AssertionError.
			if(f.getComponentCount() > 0 && f.getComponent(0) instanceof DoubleBuffer) {
				return f;
			}
		}
		throw new AssertionError("no frame");
	}

	static String screen() throws Exception {
		// The first text area found is taken as the document's screen.
		return find(frame(), JTextArea.class).get(0).getText();
	}

	static List<String> bars() throws Exception {
		List<String> names = new ArrayList<>();
		find(frame(), JToolBar.class).forEach(bar -> names.add(bar.getName()));
		return names;
	}

	/** Runs the call while the test answers the dialog that it opens. */
	static void answer(Runnable call, Consumer<Container> answer) throws Exception {
		Thread thread = new Thread(call);
		thread.start();
		// Polls up to 200 times at 50 ms, about ten seconds, passing each showing window that is
		// not a Frame, which is each dialog, to answer on the event thread.
		for(int i = 0; i < 200 && thread.isAlive(); i++) {
			for(Window w : Window.getWindows()) {
				if(w.isShowing() && !(w instanceof Frame)) {
					SwingUtilities.invokeAndWait(() -> answer.accept(w));
				}
			}
			Thread.sleep(50);
		}
		// A call still running five seconds after polling ends fails the test.
		thread.join(5000);
		assertFalse(thread.isAlive());
	}

	static List<String> printed() throws Exception {
		List<String> texts = new ArrayList<>();
		Path spool = dir.resolve("spool");
		if(Files.isDirectory(spool)) {
			// Files are read in sorted path order and each is deleted, so a later call returns
			// only newer output; with no spool folder yet the list is empty.
			for(Path p : Files.list(spool).sorted().toList()) {
				texts.add(Files.readString(p));
				Files.delete(p);
			}
		}
		return texts;
	}

}
