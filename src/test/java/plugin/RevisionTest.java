/*
 * Tests cover tracked changes per author, comments, pen strokes drawn with synthetic mouse events
 * on the screen area, document and range protection, and copying out under clip settings. Revision
 * ranges are offsets into the text with deleted characters left out, several ranges joined by ";".
 * draw() is also used by ServerTest to make a stroke to upload.
 */
package plugin;

import static org.junit.jupiter.api.Assertions.*;

import application.workbooks.workbook.documents.document.Ink;

import java.awt.Color;
import java.awt.Toolkit;
import java.awt.datatransfer.DataFlavor;
import java.awt.event.MouseEvent;

import javax.swing.JTextArea;
import javax.swing.JToolBar;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

/** Revisions, comments, handwriting and protection. */
class RevisionTest extends PageTest
{
	@Test
	void changesAreTrackedAcceptedAndRejected() throws Exception {
		page.insertText("base");
		assertTrue(page.enableRevision(true));
		assertTrue(page.isRevision());
		page.setUserName("ann");
		// The user name at insertion time is the author the change is recorded under.
		page.insertText(" ann");
		page.setUserName("bob");
		page.insertText(" bob");
		page.sl_selectRange(0, 1);
		// Deleting the leading "b" is a tracked deletion by bob, so it shows in his ranges as the
		// empty range 0,0.
		page.deleteRange();
		assertEquals("3,7", page.getRevisionRangeByName("ann"));
		// With the deleted "b" left out, ann's " ann" spans 3 to 7 and bob's " bob" 7 to 11.
		assertEquals("0,0;7,11", page.getRevisionRangeByName("bob"));
		page.showRevision(1);
		// View 1 shows the original text without any change.
		assertEquals("base", screen());
		assertTrue(page.showRevisionAuthors("ann,bob", false));
		// Once both authors are hidden their changes appear applied: "b" deleted, both insertions
		// present.
		assertEquals("ase ann bob", screen(), "hidden authors' changes show as final text");
		page.showRevisionAuthor("ann", true);
		assertEquals("ase bob", screen());
		// Filtering bob out undoes his deletion and drops his insertion, leaving "base ann".
		assertTrue(page.filterCertainAuthor("bob", false));
		assertEquals("base ann", page.getText());
		assertTrue(page.acceptAllChanges());
		assertEquals("", page.getRevisionRangeByName("ann"));
		page.insertText("!");
		// "!" was typed while tracking was still on, so rejecting removes it and nothing else.
		assertTrue(page.rejectAllChanges());
		assertEquals("base ann", page.getText());
		page.setRevisionStatus(false);
		assertFalse(page.isRevision());
	}

	@Test
	void commentsAreAddedShownAndDeleted() throws Exception {
		page.insertText("one two three");
		page.setUserName("ann");
		page.sl_selectRange(4, 7);
		page.insertComment();
		page.sl_selectRange(8, 13);
		page.insertComment();
		assertTrue(page.setCommentsVisible(true));
		// With comments visible each commented span is followed on screen by "{author: text}",
		// empty here because no text was given.
		assertEquals("one two{ann: } three{ann: }", screen());
		page.setOffset(5);
		page.NoteLocation();
		// From offset 5 the next comment starts at 8; from 8 the search wraps round to the first
		// one at 4.
		assertEquals("8", page.getOffset());
		page.NoteLocation();
		assertEquals("4", page.getOffset(), "after the last comment the first comes again");
		assertTrue(page.deleteAllComments());
		assertEquals("one two three", screen());
		page.setCommentsVisible(false);
	}

	@Test
	void handwritingIsDrawnAndErased() throws Exception {
		JTextArea screen = find(frame(), JTextArea.class).get(0);
		page.beginYozoNewSign();
		page.setPenMarksID("sign1");
		page.setPenColorWitharg(0, 0, 255);
		page.setPenDepth(3);
		// Blue pen of width 3 under id "sign1"; setPenColor() without arguments then gives red.
		draw(screen, 10, 10, 40, 10);
		page.setPenColor();
		draw(screen, 10, 50, 40, 50);
		page.stopYozoNewSign();
		// Drawn after the signing is stopped, this stroke is not recorded.
		draw(screen, 10, 90, 40, 90);
		Ink ink = doc().getInk();
		assertEquals(2, ink.strokes.size(), "no stroke while the pen is off");
		Ink.Stroke first = ink.strokes.get(0);
		assertEquals("sign1", first.id);
		assertEquals(Color.BLUE, first.color);
		assertEquals(3, first.width);
		assertEquals(Color.RED, ink.strokes.get(1).color);
		page.beginYozoNewSign();
		page.setRubberMode(true);
		// The rubber line at x = 20 from y = 0 to 20 crosses the blue stroke at y = 10, which
		// spans x 10 to 40, and only that stroke is removed.
		draw(screen, 20, 0, 20, 20);
		assertEquals(1, ink.strokes.size());
		page.setRubberMode(false);
		page.stopYozoNewSign();
		assertTrue(page.deleteAllWriteComments());
		assertTrue(ink.strokes.isEmpty());
	}

	/**
	 * Sends a press, a drag to the midpoint, a drag to the end and a release on the event thread;
	 * from (1,2) to (3,4) this gives points 1,2 2,3 3,4.
	 */
	static void draw(JTextArea screen, int x1, int y1, int x2, int y2) throws Exception {
		SwingUtilities.invokeAndWait(() -> {
			screen.dispatchEvent(new MouseEvent(screen, MouseEvent.MOUSE_PRESSED, 0, 0, x1, y1, 1, false));
			screen.dispatchEvent(new MouseEvent(screen, MouseEvent.MOUSE_DRAGGED, 0, 0, (x1 + x2) / 2, (y1 + y2) / 2, 0, false));
			screen.dispatchEvent(new MouseEvent(screen, MouseEvent.MOUSE_DRAGGED, 0, 0, x2, y2, 0, false));
			screen.dispatchEvent(new MouseEvent(screen, MouseEvent.MOUSE_RELEASED, 0, 0, x2, y2, 1, false));
		});
	}

	@Test
	void protectionInItsForms() throws Exception {
		page.insertText("free locked free");
		page.protectDoc("pw");
		assertTrue(page.isProtected());
		assertFalse(page.isEditable());
		// A wrong password leaves the protection on, so insertion still fails.
		page.unProtect("wrong");
		assertFalse(page.insertText("x"));
		page.unProtect("pw");
		page.fullTextProtect("k");
		page.onProtect("other");
		page.unProtect("k");
		assertTrue(page.isEditable());
		// Offsets 5 to 11 cover "locked", which gets one highlight while the colour display is on.
		page.sl_selectRange(5, 11);
		assertTrue(page.protectSelectRange("p", true));
		page.setProtectColorDisplay(true);
		assertEquals(1, find(frame(), JTextArea.class).get(0).getHighlighter().getHighlights().length);
		page.setProtectColorDisplay(false);
		page.setOffset(7);
		// Offset 7 lies inside the protected range, so insertion is refused.
		assertFalse(page.insertText("x"));
		page.sl_selectRange(0, 16);
		// Protection is removed over the whole 16 characters, which covers the earlier range.
		page.protectSelectRange("p", false);
		page.setOffset(7);
		assertTrue(page.insertText("x"));
		page.sl_selectRange(5, 12);
		page.addBookMark("open");
		// With this call, offset 0 outside the bookmark "open" refuses insertion while offset 8
		// inside it accepts one.
		page.UnEditable(1, "open", "q", true);
		page.setOffset(0);
		assertFalse(page.insertText("x"));
		page.setOffset(8);
		assertTrue(page.insertText("y"));
		page.UnEditable(1, "open", "q", false);
		page.setParaHalfProtectedEnable(true);
		assertTrue(page.isParaHalfProtectedEnable());
		assertTrue(page.insertText("z"));
		// In the half-protected mode insertions are accepted and backspace is refused.
		assertFalse(page.backspace(), "only insertions while half protected");
		page.setParaHalfProtectedEnable(false);
		page.setEditable(false);
		assertFalse(page.insertText("x"));
		page.setEditable(true);
		assertTrue(page.insertText("x"));
	}

	@Test
	void copyingOutAndKeys() throws Exception {
		page.insertText("secret");
		page.sl_selectRange(0, 6);
		page.setFontColor(1, 2, 3);
		// The selection colour comes back packed as 0xRRGGBB.
		assertEquals(0x010203, page.getSelectColor());
		page.setInfoToClipItem("mj1");
		page.setCanCopyOut(false);
		Toolkit.getDefaultToolkit().getSystemClipboard().setContents(new java.awt.datatransfer.StringSelection("before"), null);
		// With copying out off, only the clip item is set and the system clipboard keeps "before".
		page.copy();
		assertEquals("mj1", page.getClipItem());
		assertEquals("before", Toolkit.getDefaultToolkit().getSystemClipboard().getData(DataFlavor.stringFlavor));
		page.setCanCopyOut(true);
		page.setClipMode(1);
		page.copy();
		assertEquals("secret", Toolkit.getDefaultToolkit().getSystemClipboard().getData(DataFlavor.stringFlavor));
		page.createDocument("doc");
		page.paste(1);
		page.sl_selectRange(0, 1);
		// Pasted under clip mode 1, the text carries colour 0 instead of 1,2,3.
		assertEquals(0, page.getSelectColor(), "clip mode 1 copies no fonts");
		page.setClipMode(0);
		page.disableShortKeys(true);
		assertFalse(app().getOptions().accelerators);
		page.disableShortKeys(false);
		page.setCompositeEnable("toolbar 1", false);
		// Waits for pending events before the toolbar state is read.
		frame();
		assertFalse(find(frame(), JToolBar.class).stream().filter(t -> t.getName().equals("toolbar 1")).findFirst().get().isEnabled());
		page.setCompositeEnable("toolbar 1", true);
	}
}
