/*
 * Opens, inserts, saves and reports on documents through every entry point the page offers,
 * including ones that show a JFileChooser. choose answers such a chooser with a given file. saved
 * writes a document of a single text to dir and closes it, so the calls after it read that file
 * from disk. The application-level state is read through app().
 */
package plugin;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Container;
import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Base64;

import javax.imageio.ImageIO;
import javax.swing.JFileChooser;

import org.junit.jupiter.api.Test;

/** Documents and files. */
class DocumentTest extends PageTest
{
	/**
	 * Runs call and, when its window shows a JFileChooser, selects file and approves it, so
	 * dialog-driven methods complete without input.
	 */
	static void choose(Runnable call, File file) throws Exception {
		answer(call, w -> find((Container)w, JFileChooser.class).forEach(c -> {
			c.setSelectedFile(file);
			c.approveSelection();
		}));
	}

	/**
	 * The file is saved and closed before returning, so the path holds exactly text and no
	 * document stays open.
	 */
	Path saved(String name, String text) throws Exception {
		page.createDocument("doc");
		page.insertText(text);
		Path file = dir.resolve(name);
		page.saveAs(file.toString());
		page.close();
		return file;
	}

	@Test
	void documentsOpenInEveryWay() throws Exception {
		Path file = saved("open.doc", "opened");
		page.doOpenLocal(file.toString());
		assertEquals("opened", page.getText());
		// The caret ends after the six characters of "opened".
		page.openDocument2End(file.toString());
		assertEquals("6", page.getOffset());
		choose(() -> page.openDoc(), file.toFile());
		choose(() -> page.showOpenDialog(), file.toFile());
		assertEquals("opened", page.getText());
		// The file's bytes are stored as Base64 text, which createWorkbookFromFile reads back as a
		// workbook named "named".
		Path encoded = dir.resolve("encoded.b64");
		Files.writeString(encoded, Base64.getEncoder().encodeToString(Files.readAllBytes(file)));
		page.createWorkbookFromFile(encoded.toString(), "named", true);
		assertEquals("named", page.getName());
		// The string from createStringFromWorkbook(0) is fed straight back in, and the text
		// surviving shows the round trip.
		page.createWorkbookFromString(page.createStringFromWorkbook(0), "again");
		assertEquals("opened", page.getText());
		assertTrue(page.openInternalWorkbook("plain".getBytes(), "txt"));
		assertEquals("plain", page.getText());
		// Bytes that are not a valid doc give false instead of throwing.
		assertFalse(page.openInternalWorkbook("junk".getBytes(), "doc"));
		// One workbook is left, and it is the one that holds "plain".
		page.closeSomeFile();
		assertEquals(1, app().getWorkbooks().getAllWorkbooks().length);
		assertEquals("plain", page.getText());
	}

	@Test
	void otherDocumentsAreInserted() throws Exception {
		Path part = saved("part.doc", "P");
		page.createDocument("doc");
		page.insertText("ab");
		page.addDoc(1, part.toString(), "", 1, true, false);
		page.setOffset(1);
		page.offsetAddDoc(1, part.toString(), "", false);
		assertTrue(page.insertDocToCursor(part.toString(), true));
		page.insertFile(part.toString());
		page.sl_selectRange(0, 1);
		page.addBookMark("b");
		assertTrue(page.insertDocumentByBook("b", part.toString()));
		choose(() -> page.insertDocumentByDialog(1), part.toFile());
		page.goToDocEnd();
		page.insertDocumentField("f");
		choose(() -> page.insertDocByDialog("f"), part.toFile());
		assertEquals("PPPPPb\nPP", page.getText());
		assertEquals("P", page.getDocumentFieldValue("f"));
		// A missing bookmark gives false.
		assertFalse(page.insertDocumentByBook("none", part.toString()));
	}

	@Test
	void documentsAreSavedInEveryWay() throws Exception {
		page.insertText("text");
		// saveAsLocal returns the path of the file it wrote, which is read here as plain text.
		String local = page.saveAsLocal("txt");
		assertEquals("text", Files.readString(Path.of(local)));
		File chosen = dir.resolve("dialog.doc").toFile();
		choose(() -> assertTrue(page.saveAsByDialog()), chosen);
		choose(() -> page.showSaveDialog("name", "doc"), dir.resolve("shown.doc").toFile());
		choose(() -> page.saveAs3(), dir.resolve("three.doc").toFile());
		assertTrue(page.saveAs3(dir.resolve("three.txt").toString()));
		assertTrue(chosen.exists() && dir.resolve("shown.doc").toFile().exists() && dir.resolve("three.doc").toFile().exists());
		page.insertDocumentField("f");
		page.setDocumentField("f", "field text");
		// Only the field's value is written. In the document the value sits right after "text", so
		// the text reads "textfield text".
		choose(() -> page.saveAsDocField("f"), dir.resolve("field.txt").toFile());
		assertEquals("field text", Files.readString(dir.resolve("field.txt")));
		assertEquals("textfield text", page.getText(), "the active document stays");
		page.goToDocEnd();
		// The break shows up as \f between the pages in the OFD file, in the internal bytes and in
		// the Base64 string from createStringFromWorkbook(5). saveAsPicture renders page 2 to an
		// image more than 100 pixels wide.
		page.insertBreak();
		page.insertText("page two");
		assertTrue(page.ExportToOfd(dir.resolve("out.ofd").toString()));
		assertEquals("textfield text\fpage two", Files.readString(dir.resolve("out.ofd")));
		page.saveAsPicture(2, dir.resolve("p2.png").toString());
		BufferedImage image = ImageIO.read(dir.resolve("p2.png").toFile());
		assertTrue(image.getWidth() > 100);
		assertEquals("textfield text\fpage two", new String(page.saveAsInternal("txt")));
		assertEquals("textfield text\fpage two", new String(Base64.getDecoder().decode(page.createStringFromWorkbook(5))));
	}

	@Test
	void stateIsReported() throws Exception {
		assertTrue(page.isSave());
		page.insertText("changed");
		assertTrue(page.IsModified() && page.isChanged());
		assertTrue(page.setModifiedFlag(false));
		assertFalse(page.IsModified());
		page.setName("report");
		assertEquals("report", page.getName());
		page.setDocumentName("final");
		assertEquals("final", page.getName());
		assertNull(page.getLocalDocumentPath());
		page.saveAs(dir.resolve("state.doc").toString());
		assertEquals(dir.resolve("state.doc").toString(), page.getLocalDocumentPath());
		// -1 is refused and the count stays 1, so saving state.doc twice leaves one
		// comma-separated entry in the recentFiles field, which is read by reflection.
		assertTrue(page.setFileListCount(1));
		assertFalse(page.setFileListCount(-1));
		assertTrue(page.saveAs(dir.resolve("state.doc").toString()), "a refused count changes nothing");
		assertEquals(1, app().getClass().getField("recentFiles").get(app()).toString().split(",").length);
		assertTrue(page.isExistWorkbook() && page.getActiveDocument());
		page.activeDocument();
		page.flushDoc();
		// "changed" has 7 characters; getDocumentCount writes this same string to the named file.
		String info = "name=state.doc;path=" + dir.resolve("state.doc") + ";pages=1;paragraphs=1;characters=7;modified=false";
		assertEquals(info, page.getDocumentInfo(true));
		page.getDocumentCount(dir.resolve("count.txt").toString());
		assertEquals(info, Files.readString(dir.resolve("count.txt")));
		page.createDocument("");
		assertFalse(page.getActiveDocument(), "a spreadsheet holds no document");
	}

	@Test
	void propertiesAreKept() throws Exception {
		// Any object is accepted, and its toString is read as semicolon-separated key=value pairs.
		// On reading back, the unset subject and keywords are empty.
		page.setDocAttribute(new Object() {
			@Override
			public String toString() {
				return "title=T;author=A";
			}
		});
		page.setCustomInfo("case", "42");
		page.setMetaData("id", "m1");
		page.setProperties("mode", "x");
		Path file = dir.resolve("props.doc");
		// Saving, closing and reopening shows that attributes, custom info, metadata and
		// properties are kept in the file.
		page.saveAs(file.toString());
		page.close();
		page.openDocument(file.toString(), false);
		assertEquals("title=T;author=A;subject=;keywords=", page.getDocAttribute());
		assertEquals("42", page.getCustomInfo("case"));
		assertEquals("m1", page.getMetaData("id"));
		assertEquals("x", page.getProperties("mode"));
		assertNull(page.getCustomInfo("none"));
	}

	@Test
	void theEndClosesEverything() throws Exception {
		// The second instance, 400 by 300, ends with exit returning 0 and no workbook left;
		// appDestroy in finally tears it down even if a check fails.
		ScriptObjectImpl second = ScriptObjectImpl.createInstance(0, 0, 0, 400, 300);
		try {
			second.createDocument("doc");
			second.createDocument("doc");
			assertEquals(0, second.exit());
			assertFalse(second.isExistWorkbook());
		}
		finally {
			second.appDestroy();
		}
		assertTrue(page.insertText("the first page's application is current again"));
	}
}
