/*
 * Checks document fields through page. The field helper appends each field at the document end and
 * sets its value, so fields follow one another in the order they were made and the text is their
 * values joined. The checks read names, values, fonts, printing, highlights, page numbers,
 * protection, fitting to one line, and the posts a field listener sends.
 */
package plugin;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.image.BufferedImage;
import java.io.File;
import java.net.ServerSocket;
import java.nio.file.Files;

import javax.imageio.ImageIO;
import javax.swing.JTextArea;

import org.junit.jupiter.api.Test;

import server.DocumentServer;

/** Document fields. */
class FieldTest extends PageTest
{
	/**
	 * Moving to the end first puts each new field after the text and fields already there.
	 */
	void field(String name, String value) {
		page.goToDocEnd();
		page.insertDocumentField(name);
		page.setDocumentField(name, value);
	}

	@Test
	void fieldsAreListedAndLook() throws Exception {
		field("a", "first ");
		field("b", "second");
		assertEquals("a,b", page.getAllDocumentField());
		// Hiding b keeps "second" out of print, so the job ends with "first ".
		page.setFontIsHidden("b", true);
		page.print();
		assertTrue(printed().get(0).endsWith("first "));
		page.setDocFieldShadingVisible(true);
		// Shading gives one highlight for each field, two here.
		assertEquals(2, find(frame(), JTextArea.class).get(0).getHighlighter().getHighlights().length);
		page.setDocFieldShadingVisible(false);
		page.goToDocEnd();
		page.insertBreak();
		field("c", "x");
		// The break puts c on page 2, while a stays on page 1.
		assertEquals(1, page.getFieldPageNum("a", 1));
		assertEquals(2, page.getFieldPageNum("c", 0));
	}

	@Test
	void fieldFonts() throws Exception {
		field("f", "value");
		page.setDocumentFieldRangeSize("f", 20);
		page.setDocumentFieldRangeFontName("f", "KaiTi");
		page.setDocumentFieldRangeFontColor("f", 1, 2, 3);
		page.setDocumentFieldRangeFontStyle("f", true, false, true);
		assertEquals(20, page.getDocumentFieldRangeSize("f"));
		assertEquals("KaiTi", page.getDocumentFieldRangeFontName("f"));
		assertArrayEquals(new int[] {1, 2, 3}, page.getDocumentFieldRangeFontColor("f"));
		assertArrayEquals(new String[] {"true", "false", "true"}, page.getDocumentFieldRangeFontStyle("f"));
		// Only the named flag changes: the middle entry turns from false to true, so italic is the
		// second of the three style values.
		page.setFieldAttribute("f", "italic=true");
		assertArrayEquals(new String[] {"true", "true", "true"}, page.getDocumentFieldRangeFontStyle("f"));
	}

	@Test
	void fieldsAreFittedToOneLine() throws Exception {
		field("long", "x".repeat(20));
		field("other", "y".repeat(20));
		page.setDocumentFieldRangeSize("long", 24);
		assertFalse(page.OneRangeIsOneLine("long", 28), "20 characters at 24 points are 40 wide");
		// Taking the message's rate, at 16 points the 20 characters take 40 × 16 / 24 ≈ 26.7,
		// which is under the 28 checked.
		page.OneRangeAutoToOneLine("long");
		assertTrue(page.OneRangeIsOneLine("long", 28));
		assertEquals(16, page.getDocumentFieldRangeSize("long"));
		assertFalse(page.TwoRangeIsOneLine("long", "other"));
		// The zoom variant makes the pair fit while "other" keeps its unset size of 12.
		page.TwoRangeAutoToOneLineByZoom("long", "other");
		assertTrue(page.TwoRangeIsOneLine("long", "other"));
		assertEquals(12, page.getDocumentFieldRangeSize("other"), "the zoom keeps the size");
		// These two are only called, and their results are not checked.
		page.TwoRangeAutoToOneLine("long", "other");
		page.OneRangeAutoToOneLineByZoom("long");
	}

	@Test
	void fieldsAreProtectedAndTypedInto() throws Exception {
		field("a", "aa");
		field("b", "bb");
		// The names are given as a comma-separated list.
		assertTrue(page.protectField("a,b", true));
		assertFalse(page.setDocumentField("b", "x"));
		page.protectField("a,b", false);
		page.docAllFieldProtect("pw", true);
		// The text is "aabb", with a at 0 to 2. Mode 3 puts the caret before a, and moveRight
		// takes it to 1, inside the protected field.
		page.cursorToDocumentField("a", 3);
		page.moveRight();
		assertFalse(page.insertText("x"));
		page.docAllFieldProtect("pw", false);
		assertTrue(page.setInputModeForDocField(true));
		assertEquals("true", page.getInputModeForDocField());
		// With input mode on, x goes in at offset 1 inside a, giving "axabb", while "!" at the end
		// falls outside every field and is refused.
		assertTrue(page.insertText("x"), "the caret is inside field a");
		page.goToDocEnd();
		assertFalse(page.insertText("!"), "typing at a field's end lands outside it");
		page.setInputModeForDocField(false);
		assertEquals("axabb", page.getText());
	}

	@Test
	void seriesAndBulk() throws Exception {
		page.insertText("issuers: ABC");
		// Offset 9 is just before "ABC", where the empty bookmark fw starts the series. fw1 to fw3
		// take one letter each, so fw1 holds "A".
		page.sl_selectRange(9, 9);
		page.addBookMark("fw");
		assertTrue(page.setFWJGDocumentField(3, "fw"));
		assertEquals("fw1,fw2,fw3", page.getAllDocumentField());
		assertEquals("A", page.getDocumentFieldValue("fw1"));
		page.insertNewFieldId("q1", "q");
		// There is no bookmark q, so no field is made.
		assertFalse(page.IsExisitField("q1"), "no bookmark q to start the series at");
		page.deleteDocumentMultiField("fw1,fw2", "", true);
		page.deleteDocumentMultiField("fw3", "", false);
		assertEquals("issuers: ", page.getText().substring(0, 9));
		assertEquals("", page.getAllDocumentField());
		page.insertTable("t", 1, 2);
		page.cursorToCell("t", 2, 1);
		page.insertDocumentField("c");
		page.deleteFieldCell("c");
		assertEquals(1, page.getRowCount(1));
	}

	@Test
	void fieldContentIsCopiedAndPasted() throws Exception {
		field("to", "old");
		field("from", "copied");
		page.setDocumentFieldRangeSize("from", 30);
		page.copyFieldContent("from");
		// Mode 1 pastes the text but keeps the target's size of 12; mode 2 also brings over the
		// copied size of 30.
		page.pasteFieldContent("to", 1);
		assertEquals("copied", page.getDocumentFieldValue("to"));
		assertEquals(12, page.getDocumentFieldRangeSize("to"));
		page.pasteFieldContent("to", 2);
		assertEquals(30, page.getDocumentFieldRangeSize("to"));
	}

	@Test
	void picturesAndListenersAtFields() throws Exception {
		File png = dir.resolve("code.png").toFile();
		ImageIO.write(new BufferedImage(5, 5, BufferedImage.TYPE_INT_RGB), "png", png);
		// A free port is taken and released before DocumentServer binds it to serve dir, so a
		// field can take a picture by URL.
		int port;
		try(ServerSocket socket = new ServerSocket(0)) {
			port = socket.getLocalPort();
		}
		DocumentServer.main(new String[] {String.valueOf(port), dir.toString()});
		field("code", "text");
		// The third argument names the picture. Adding "new" replaces "bar" together with its
		// character, so deleting "bar" afterwards gives false.
		assertFalse(page.addBarCodeOrPic("code", dir.resolve("none.png").toString(), "bar"));
		assertEquals("text", page.getDocumentFieldValue("code"), "a refused picture leaves the text");
		assertTrue(page.addBarCodeOrPic("code", "http://localhost:" + port + "/code.png", "bar"));
		assertTrue(page.addBarCodeOrPic("code", png.getPath(), "new"));
		assertEquals("\uFFFC", page.getDocumentFieldValue("code"));
		assertFalse(page.delBarCodeOrPic("code", "bar"), "the replaced picture went with its character");
		assertTrue(page.delBarCodeOrPic("code", "new"));
		assertEquals("", page.getDocumentFieldValue("code"));
		// Once the listener is set, setDocumentField posts a form-encoded name and value, which
		// the served directory holds as changes.txt. The file is deleted so that its later absence
		// shows that typing outside fields posts nothing.
		page.addDocumentFieldListener("http://localhost:" + port + "/changes.txt");
		page.setDocumentField("code", "new value");
		assertEquals("name=code&value=new+value", Files.readString(dir.resolve("changes.txt")));
		Files.delete(dir.resolve("changes.txt"));
		page.goToDocEnd();
		page.insertText("after");
		page.setOffset(0);
		page.insertText("before");
		assertFalse(Files.exists(dir.resolve("changes.txt")), "typing beside a field posts nothing");
		page.addDocumentFieldListener(null);
	}
}
