/*
 * Drives the page's own jobs and checks each one by its return value, the text on screen, the
 * stored font and shape data, the listed window bars or the print spool. Calls that open a chooser
 * or an option pane are wrapped in answer. Its callback finds that component in the shown window
 * and sets its choice, so the call can finish. Files are written only under dir.
 */
package plugin;

import static org.junit.jupiter.api.Assertions.*;

import application.util.Utilities;
import application.workbooks.workbook.documents.document.WpSelection;
import application.workbooks.workbook.tables.Table;

import java.awt.Container;
import java.awt.image.BufferedImage;
import java.io.File;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.util.List;

import javax.imageio.ImageIO;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.JRootPane;

import org.junit.jupiter.api.Test;

import server.DocumentServer;

/** The start and the jobs that ZGCPluginObject does itself, called as a page calls them. */
class BasicJobsTest extends PageTest
{
	@Test
	void startBuildsTheWindowStack() throws Exception {
		// The frame's first child is a DoubleBuffer that holds the JRootPane, so the root pane is
		// painted into DoubleBuffer's off-screen image before it reaches the screen.
		Container frame = frame();
		assertTrue(frame.getComponent(0) instanceof DoubleBuffer);
		assertTrue(((Container)frame.getComponent(0)).getComponent(0) instanceof JRootPane);
		assertFalse(bars().contains("menu bar"));
		assertTrue(bars().contains("toolbar 0"));
		assertEquals("", page.getPluginVersion());
		// These calls are made but not checked; the insert after them shows that the page still
		// takes text.
		page.setPluginObject(0);
		page.updateJavaWindow();
		page.requestFocus();
		assertTrue(page.insertText("after"));
		assertEquals("after", screen());
	}

	@Test
	void documentsAreSavedOpenedAndClosed() throws Exception {
		String file = dir.resolve("a.doc").toString();
		page.insertText("hello");
		assertTrue(page.saveAs(file));
		assertTrue(page.close());
		// A missing path gives false instead of throwing.
		assertFalse(page.openDocument(dir.resolve("missing.doc").toString(), false));
		assertTrue(page.openDocument(file, false));
		assertEquals("hello", page.getText());
		// Passing true opens the file read-only, so the insertText below is refused.
		assertTrue(page.openDocument(file, true));
		assertFalse(page.insertText("x"), "a read-only document is protected");
		assertTrue(page.close());
		// Port 0 lets the system pick a free port. The socket is closed before DocumentServer
		// binds that number and serves dir, which holds the a.doc saved above.
		int port;
		try(ServerSocket socket = new ServerSocket(0)) {
			port = socket.getLocalPort();
		}
		DocumentServer.main(new String[] {String.valueOf(port), dir.toString()});
		assertTrue(page.openDocumentRemote("http://localhost:" + port + "/a.doc", false));
		assertEquals("hello", page.getText());
		File chosen = dir.resolve("chosen.doc").toFile();
		// saveAs with no path shows a JFileChooser; the callback selects chosen.doc and approves
		// it, and the file's existence shows the save happened.
		answer(() -> page.saveAs(), w -> find(w, JFileChooser.class).forEach(c -> {
			c.setSelectedFile(chosen);
			c.approveSelection();
		}));
		assertTrue(chosen.exists());
	}

	@Test
	void textIsTypedMovedCopiedAndFormatted() throws Exception {
		page.insertText("hello worldx");
		assertTrue(page.backspace());
		page.insertParagraph();
		page.insertText("abc");
		page.moveUp();
		page.insertText("X");
		page.moveDown();
		page.moveLeft();
		page.moveRight();
		page.insertText("Y");
		assertEquals("helXlo world\nabcY", page.getText());
		// The final text shows that the copied run is "bcY": after moveLeft, paste(2) inserts at
		// offset 13 before "a" and paste(1) follows at 16. That is why the fonts are read at
		// indices 13 and 16.
		WpSelection.moveLeft(3, 1);
		assertTrue(page.setFont("KaiTi"));
		assertTrue(page.setFontSize(20));
		assertTrue(page.copy());
		page.moveLeft();
		assertTrue(page.paste(2));
		assertTrue(page.paste(1));
		assertEquals("helXlo world\nbcYbcYabcY", page.getText());
		assertEquals("SimSun", doc().fonts.get(13).get("name"), "paste 2 takes the fonts around");
		assertEquals("KaiTi", doc().fonts.get(16).get("name"), "paste 1 keeps the copied fonts");
		assertEquals(20.0, doc().fonts.get(16).get("size"));
		assertTrue(page.deleteParagraph());
		assertEquals("helXlo world\n", page.getText());
	}

	@Test
	void fieldsHoldValues() throws Exception {
		page.insertText("a");
		assertTrue(page.insertDocumentField("f1"));
		assertFalse(page.insertDocumentField("f1"));
		assertTrue(page.setDocumentField("f1", "value"));
		assertTrue(page.IsExisitField("f1"));
		assertTrue(page.renameDocField("f1", "f2"));
		assertFalse(page.IsExisitField("f1"));
		// The resulting "a<value>" shows that mode 3 puts the caret before the field's value and
		// mode 4 puts it after.
		assertTrue(page.cursorToDocumentField("f2", 3));
		page.insertText("<");
		assertTrue(page.cursorToDocumentField("f2", 4));
		page.insertText(">");
		assertEquals("a<value>", page.getText());
		assertTrue(page.enableDocumentField("f2", false));
		assertFalse(page.setDocumentField("f2", "x"), "a read-only field refuses");
		assertTrue(page.enableDocumentField("f2", true));
		// The file's text replaces "value" in the field, and deleting the field removes that text
		// too, which leaves "a<>".
		Files.writeString(dir.resolve("part.txt"), "inserted");
		assertTrue(page.insertDocument("f2", dir.resolve("part.txt").toString()));
		assertEquals("inserted", page.getDocumentFieldValue("f2"));
		assertTrue(page.setDocumentId("id7"));
		assertEquals("id7", page.getDocumentId());
		assertTrue(page.setDocumentType("t"));
		assertTrue(page.deleteDocumentField("f2"));
		assertEquals("a<>", page.getText());
		assertFalse(page.deleteDocumentField("f2"), "a missing field gives false");
		assertFalse(page.setDocumentField("f2", "x"));
	}

	@Test
	void revisionsShowAndAreAccepted() throws Exception {
		assertTrue(page.setUserName("alice"));
		assertEquals("alice", page.getUserName());
		page.insertText("old ");
		// Tracking starts only after "old ", so revision 1 is the text before the insert and
		// revision 2 includes it. After acceptAllRevisions, revision 1 also shows "new".
		doc().getRevisions().setTrackRevisions(true);
		page.insertText("new");
		assertTrue(page.showRevision(1));
		assertEquals("old ", screen());
		assertTrue(page.showRevision(2));
		assertEquals("old new", screen());
		assertTrue(page.acceptAllRevisions());
		page.showRevision(1);
		assertEquals("old new", screen());
		page.createDocument("");
		assertFalse(page.acceptAllRevisions(), "only a word-processor document has revisions");
	}

	@Test
	void protectionAndActionsRefuse() throws Exception {
		assertTrue(page.enableProtect(true));
		assertFalse(page.insertText("x"));
		assertTrue(page.enableProtect(false));
		assertTrue(page.insertText("x"));
		assertTrue(page.enableCopy(false));
		assertFalse(page.copy());
		assertTrue(page.enableCopy(true));
		assertTrue(page.copy());
		// Disabling action 21 makes copy fail although enableCopy was last set to true, so either
		// switch can block it.
		assertTrue(page.setActionEnable(21, false));
		assertFalse(page.copy());
		page.setActionEnable(21, true);
		assertTrue(page.enableCut(true));
		page.setSaveEnable(false);
		assertFalse(page.saveAs(dir.resolve("b.doc").toString()));
		page.setSaveEnable(true);
		assertTrue(page.saveAs(dir.resolve("b.doc").toString()));
		assertTrue(page.setToolbarAllVisible(false));
		assertFalse(bars().contains("toolbar 0"));
		assertTrue(page.setToolbarAllVisible(true));
		assertTrue(bars().contains("toolbar 0"));
		assertTrue(page.setPluginFullScreen(true));
		assertTrue(bars().isEmpty());
		page.setPluginFullScreen(false);
	}

	@Test
	void tableRowsAreAddedAndDeleted() throws Exception {
		assertFalse(page.addRow(1), "no table at the caret");
		Table table = doc().getTables().addTable(doc().getRange(0), 2, 2, "t", 0, 0f);
		// The two addRow calls take the table from 2 to 4 rows, and "a" is then found in row 2,
		// column 1. "b" typed later joins it, so the caret stays in that cell.
		page.insertText("a");
		assertTrue(page.addRow(1));
		assertTrue(page.addRow(2));
		assertEquals(4, table.getRowCount());
		assertEquals("a", table.getCell(2, 1).getRange().getText());
		page.insertText("b");
		assertEquals("ab", table.getCell(2, 1).getRange().getText());
		assertTrue(page.deleteRow());
		assertEquals(3, table.getRowCount());
		assertTrue(page.deleteTable());
		assertEquals("", page.getText());
		assertFalse(page.deleteTable());
	}

	@Test
	void picturesAreInserted() throws Exception {
		File png = dir.resolve("p.png").toFile();
		ImageIO.write(new BufferedImage(4, 3, BufferedImage.TYPE_INT_RGB), "png", png);
		assertTrue(page.insertPicture(png.getPath()));
		assertEquals("\uFFFC", page.getText());
		// The last argument, 40, becomes the shape's right edge through
		// Utilities.changeToPixels(2, 40). A missing file gives false and adds no shape, so the
		// count stays at 2.
		assertTrue(page.insertPicture(png.getPath(), 10, 20, 30, 40));
		assertEquals(Utilities.changeToPixels(2, 40), doc().getShapes().list.get(1).right);
		assertFalse(page.insertPicture(dir.resolve("none.png").toString()));
		assertEquals(2, doc().getShapes().getAllShapes().length);
	}

	@Test
	void printingGoesToTheSpool() throws Exception {
		// The first result is thrown away. Each call returns only the jobs since the previous
		// call, as the empty list after the cancelled tdPrint shows.
		printed();
		page.insertText("visible ");
		page.insertDocumentField("f");
		page.setDocumentField("f", "secret");
		// The hidden field keeps "secret" out of print(), so the first job ends with "visible ".
		assertTrue(page.showDocumentField("f", false));
		assertTrue(page.print());
		assertTrue(page.printRevision(0));
		List<String> out = printed();
		assertTrue(out.get(0).endsWith("visible "));
		assertTrue(out.get(1).contains("item=2"));
		answer(() -> page.tdPrint(1), w -> find(w, JOptionPane.class).forEach(p -> p.setValue(JOptionPane.OK_OPTION)));
		assertTrue(printed().get(0).endsWith("visible secret"), "tdPrint(1) prints hidden text");
		answer(() -> page.tdPrint(0), w -> find(w, JOptionPane.class).forEach(p -> p.setValue(JOptionPane.CANCEL_OPTION)));
		assertTrue(printed().isEmpty());
	}
}
