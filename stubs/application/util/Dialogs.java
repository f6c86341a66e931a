package application.util;

import application.workbooks.workbook.documents.Document;
import application.workbooks.workbook.documents.document.bookmarks.BookMark;
import application.workbooks.workbook.print.Print;

import java.awt.Component;
import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/** Stand-in for the office application: its dialogs, real Swing dialogs shown on the event thread. */
public class Dialogs
{
	public static void showMessageDialog(String message) {
		onEventThread(() -> {
			JOptionPane.showMessageDialog(null, message);
			return null;
		});
	}

	/** Prints when the dialog is answered with OK; returns whether it was. */
	public boolean showPrintDialog(Component parent, Print print) {
		boolean ok = onEventThread(() -> JOptionPane.showConfirmDialog(parent, "Print on the stand-in printer?", "Print",
				JOptionPane.OK_CANCEL_OPTION) == JOptionPane.OK_OPTION);
		if(ok) {
			print.print();
		}
		return ok;
	}

	/**
	 * The bookmark dialog: the name typed in goes to that bookmark when there is one, else adds
	 * one over the selection.
	 */
	public static void showBookmarkDialog(Document doc) {
		String name = onEventThread(() -> JOptionPane.showInputDialog(null, "Bookmark name", "Bookmark", JOptionPane.QUESTION_MESSAGE));
		if(name != null && !name.isEmpty()) {
			BookMark mark = doc.getBookmarks().getBookmark(name);
			if(mark == null) {
				doc.getBookmarks().addBookmark(doc.getSelectionRange(), name);
			}
			else {
				doc.setSelection(mark.start, mark.end);
			}
		}
	}

	/** The file chosen in a save or an open dialog, or null when it was cancelled; proposed is the name offered. */
	public static File chooseFile(boolean save, String proposed) {
		return onEventThread(() -> {
			JFileChooser chooser = new JFileChooser();
			if(proposed != null) {
				chooser.setSelectedFile(new File(proposed));
			}
			int answer = save ? chooser.showSaveDialog(null) : chooser.showOpenDialog(null);
			return answer == JFileChooser.APPROVE_OPTION ? chooser.getSelectedFile() : null;
		});
	}

	/** Runs the job on the event thread and waits for its result. */
	public static <T> T onEventThread(Callable<T> dialog) {
		AtomicReference<T> result = new AtomicReference<>();
		Runnable run = () -> {
			try {
				result.set(dialog.call());
			}
			catch(Exception e) {
				throw new IllegalStateException(e);
			}
		};
		if(SwingUtilities.isEventDispatchThread()) {
			run.run();
		}
		else {
			try {
				SwingUtilities.invokeAndWait(run);
			}
			catch(InterruptedException | InvocationTargetException e) {
				throw new IllegalStateException(e);
			}
		}
		return result.get();
	}
}
