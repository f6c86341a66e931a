/*
 * Makes bookmarks from the current selection with sl_selectRange and addBookMark, then reads them
 * back by name, value, caret offset, selected text, table cell, printing and protection. Every
 * offset is counted against the text typed at the start of its test.
 */
package plugin;

import static org.junit.jupiter.api.Assertions.*;

import application.workbooks.workbook.documents.document.wpshapes.WpShape;

import java.awt.Container;
import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;
import javax.swing.JOptionPane;

import org.junit.jupiter.api.Test;

/** Bookmarks. */
class BookmarkTest extends PageTest
{
	@Test
	void bookmarksAreAddedAndFound() throws Exception {
		page.insertText("alpha beta");
		// In "alpha beta", 6 to 10 is "beta" and 0 to 5 is "alpha". Names are listed in document
		// order, not in the order they were added, so the dialog's c on the space between them
		// comes out in the middle.
		page.sl_selectRange(6, 10);
		page.addBookMark("b");
		page.sl_selectRange(0, 5);
		page.addBookMark("a");
		assertEquals("a,b", page.getAllBookmarkName());
		assertTrue(page.isExsitBookMark("b"));
		assertFalse(page.isExsitBookMark("c"));
		page.showBookMark(true);
		assertEquals("[alpha] [beta]", screen());
		page.showBookMark(false);
		page.sl_selectRange(5, 6);
		answer(() -> assertTrue(page.showBookMarkDialog()), w -> find((Container)w, JOptionPane.class).forEach(p -> {
			p.setInputValue("c");
			p.setValue(JOptionPane.OK_OPTION);
		}));
		assertEquals("a,c,b", page.getAllBookmarkName());
	}

	@Test
	void valuesAreSetAndRemoved() throws Exception {
		page.insertText("x-y-z");
		page.sl_selectRange(2, 3);
		page.addBookMark("m");
		page.setBookMarkValue("m", "middle");
		assertEquals("middle", page.getBookMarkValue("m"));
		// Removing the range deletes the marked text but keeps the bookmark, so setting "M" fills
		// the gap again.
		page.bm_removeBookMarkRange("m");
		assertEquals("x--z", page.getText());
		assertTrue(page.isExsitBookMark("m"));
		page.setBookMarkValue("m", "M");
		// Mode 0 drops only the bookmark and leaves "M"; mode 1 also deletes the marked "x".
		page.delBookMark("m", 0);
		assertEquals("x-M-z", page.getText());
		page.sl_selectRange(0, 1);
		page.addBookMark("n");
		page.delBookMark("n", 1);
		assertEquals("-M-z", page.getText());
		assertFalse(page.isExsitBookMark("n"));
	}

	@Test
	void caretAndSelectionGoToBookmarks() throws Exception {
		page.insertText("one two three");
		page.sl_selectRange(4, 7);
		page.addBookMark("two");
		page.sl_selectRange(8, 13);
		page.addBookMark("three");
		assertTrue(page.cursorToBookMark("two"));
		assertEquals("4", page.getOffset());
		// localOffset adds its count to the bookmark's start: 8 + 2 = 10.
		page.localOffset("three", 2);
		assertEquals("10", page.getOffset());
		page.localBookMark("three");
		assertEquals("8", page.getOffset());
		assertTrue(page.selectBookMark("two"));
		assertEquals("two", page.getSelectText());
		// The selection runs from the start of "two" at 4 to the end of "three" at 13.
		assertTrue(page.getRangeSelect("two", "three"));
		assertEquals("two three", page.getSelectText());
		assertFalse(page.cursorToBookMark("none"), "a missing bookmark gives false");
	}

	@Test
	void bookmarkLooksPrintingAndProtection() throws Exception {
		page.insertText("plain\nmarked");
		page.sl_selectRange(6, 12);
		page.addBookMark("m");
		// Offset 7 lies inside the bookmark at 6 to 12, so that position carries line spacing 30.
		assertTrue(page.setBmkParaAttr("m", 4, 30));
		assertEquals(30f, doc().paras.get(7).get("lineSpacing"));
		// The argument takes the form name=red,green,blue.
		page.setBookmarkColor("m=255,0,0");
		assertEquals("255,0,0", page.getBookmarkColor("m"));
		printed();
		// With bookmarks not printed, "marked" is left out and the job ends with "plain\n".
		page.setBookMarkIsPrint(false);
		page.print();
		assertTrue(printed().get(0).endsWith("plain\n"));
		page.bookMarkProtect("m", "pw", true);
		page.setOffset(8);
		assertFalse(page.insertText("x"), "the caret stands in the read-only bookmark");
		page.setOffset(0);
		assertTrue(page.insertText("ok "));
		// Typing "ok " at 0 moved the bookmark by 3 to 9 through 15, so offset 12 is still inside
		// it. The wrong password leaves it protected until "pw" is given.
		page.bookMarkProtect("m", "wrong", false);
		page.setOffset(12);
		assertFalse(page.insertText("x"));
		page.bookMarkProtect("m", "pw", false);
		assertTrue(page.insertText("x"));
	}

	@Test
	void bookmarksInTables() throws Exception {
		doc().getTables().addTable(doc().getRange(0), 2, 3, "t", 0, 0f);
		doc().getTables().getTable("t").getCell(2, 3).getRange().setText("cell");
		// The cell checks give row 2, column 3 for the range 5 to 9, the cell set to "cell"; "out"
		// after the table lies in no cell.
		page.sl_selectRange(5, 9);
		page.addBookMark("c");
		assertTrue(page.checkBookMarkInCell("c"));
		assertEquals(2, page.getBookMarkRowIndex("c"));
		assertEquals(3, page.getBookMarkColumnIndex("c"));
		page.goToDocEnd();
		page.insertText("out");
		page.sl_selectRange(11, 14);
		page.addBookMark("o");
		assertFalse(page.checkBookMarkInCell("o"));
	}

	@Test
	void picturesAndTextBoxesAtBookmarks() throws Exception {
		File png = dir.resolve("sign.png").toFile();
		ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", png);
		page.insertText("signer: ; name: ");
		// Offset 8 is the empty spot between "signer: " and ";". The bookmark at the document end
		// is empty too.
		page.sl_selectRange(8, 8);
		page.addBookMark("pic");
		page.goToDocEnd();
		page.addBookMark("name");
		page.insertPic("pic", png.getPath(), 20, 40);
		page.insertPic("name", "Li");
		assertEquals("signer: \uFFFC; name: Li", page.getText());
		WpShape picture = doc().getShapes().getAllShapes()[0];
		// insertPic stores 40 as the right edge unconverted, unlike insertPicture, which converts
		// it to pixels.
		assertEquals(40f, picture.right);
		assertEquals("\uFFFC", page.getBookMarkValue("pic"));
		page.insertPic("pic", png.getPath(), 20, 30);
		assertEquals(1, doc().getShapes().getAllShapes().length, "the replaced picture goes with its character");
		assertThrows(Exception.class, () -> page.insertPic("name", dir.resolve("none.png").toString(), 1, 1));
		assertEquals("Li", page.getBookMarkValue("name"), "a refused picture leaves the text");
		// Mode 0 puts text in a new text box and mode 1 puts a picture in one, so they become
		// shapes 1 and 2 after the picture at 0.
		page.TextBoxBookMarkInsertTextOrPic(0, "name", "boxed");
		page.TextBoxBookMarkInsertTextOrPic(1, "pic", png.getPath(), 50, 60);
		assertEquals("boxed", doc().getShapes().getAllShapes()[1].text);
		assertEquals(png.getPath(), doc().getShapes().getAllShapes()[2].file);
	}
}
