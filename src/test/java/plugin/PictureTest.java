/*
 * Tests place pictures, watermarks, stamps and text boxes and read them back as shapes of the
 * active document, in the order placed. Images are small black PNG files written into the
 * temporary directory. Printed output is checked for the bracketed markers the printer writes for
 * watermarks, stamps and text boxes, and the spool is drained before each print so that index 0 is
 * that print.
 */
package plugin;

import static org.junit.jupiter.api.Assertions.*;

import application.workbooks.workbook.documents.document.wpshapes.WpShape;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.File;
import java.util.List;

import javax.imageio.ImageIO;

import org.junit.jupiter.api.Test;

/** Pictures, watermarks, stamps and text boxes. */
class PictureTest extends PageTest
{
	/**
	 * Writes a black RGB image of the given size as PNG and returns its path for the insert calls.
	 */
	static String png(String name, int width, int height) throws Exception {
		File file = dir.resolve(name).toFile();
		ImageIO.write(new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "png", file);
		return file.getPath();
	}

	static WpShape[] shapes() throws Exception {
		return doc().getShapes().getAllShapes();
	}

	@Test
	void picturesAndBarcodes() throws Exception {
		String code = png("code.png", 6, 2);
		assertTrue(page.insertPicBarode(code));
		// An inline picture stands in the text as the object replacement character U+FFFC.
		assertEquals("\uFFFC", page.getText());
		assertTrue(page.insertPictureAsBarcode(code, 0, 0, 72, 36));
		assertEquals(96f, shapes()[1].right);
		page.insertBarCode(code, 10, 10, 20, 20, "named");
		assertTrue(page.isExisitPic("named"));
		assertFalse(page.isExisitPic("other"));
		// A file that does not exist gives false and adds no shape.
		assertFalse(page.insertPicBarode(dir.resolve("none.png").toString()));
		// Of the three listed paths the missing one is skipped, so 2 pictures are placed, on page
		// 2.
		assertEquals(2, page.insertOrigPicture(0, 2, code + "," + dir.resolve("none.png") + "," + png("big.png", 30, 40)));
		// Shapes 0 to 2 come from the earlier calls and 3 is the copy of code.png, so the 30 × 40
		// picture is shape 4.
		WpShape big = shapes()[4];
		assertEquals(2, big.page);
		assertEquals(40f, big.bottom, "at its own size");
		assertTrue(big.selected);
		page.setActiveShapesUnSelect();
		assertFalse(big.selected);
	}

	@Test
	void watermarks() throws Exception {
		page.insertText("body");
		page.textWaterMark("DRAFT", "KaiTi", 40, 255, 0, 0, true, false);
		page.insertWatermark("COPY", 30);
		// Each new watermark replaces the previous one, so a single shape remains.
		assertEquals(1, shapes().length, "a new watermark takes the old one's place");
		assertEquals(new Color(192, 192, 192), shapes()[0].look.get("color"));
		page.insertWaterMarkInCenter("MID", "SimSun", 20, 1, 0, 0, 0);
		assertEquals(true, shapes()[0].look.get("center"));
		page.pictureWaterMark(png("w.png", 3, 3), true, 50);
		page.insertPicWatermark(png("w.png", 3, 3), 80);
		// A missing image throws instead of returning a result.
		assertThrows(Exception.class, () -> page.pictureWaterMark(dir.resolve("none.png").toString(), true, 50));
		// The failed call leaves the zoom 80 watermark in place.
		assertEquals(80, shapes()[0].look.get("zoom"));
		page.insertLeftWater("SIDE", 12, "SimSun", 0, 0, 255, 0, 0, 20, 400);
		// Drains earlier output so the print below is the only spooled file.
		printed();
		page.print();
		assertTrue(printed().get(0).endsWith("body\n[watermark " + dir.resolve("w.png") + "]\n[left watermark SIDE]"));
		page.clearWatermark();
		assertEquals(0, shapes().length);
	}

	@Test
	void stampsAndFooters() throws Exception {
		// Exactly one full page of 616 characters leaves the caret after it, on page 2.
		page.insertText("x".repeat(28 * 22));
		page.insertStamp(0, "APPROVED");
		page.insertStamp(1, png("seal.png", 4, 4));
		assertEquals(Color.RED, shapes()[0].getLineFormat().getPatternFormat().getColor());
		assertEquals(2, shapes()[0].page, "on the caret's page");
		page.insertPicToFooter("foot", png("f.png", 2, 2), 10, 30);
		assertEquals("foot", shapes()[2].getName());
		printed();
		page.print();
		assertTrue(printed().get(0).contains("[stamp APPROVED]"));
		// tdPrint opens a dialog, so the call runs through the OK answerer.
		PrintTest.ok(() -> page.tdPrint(1));
		assertFalse(printed().get(0).contains("[stamp"), "overlay printing leaves the red-outlined stamps out");
		page.setTdPrintMode(true);
		page.print();
		page.setTdPrintMode(false);
		page.print();
		List<String> out = printed();
		// Stamps stay out of both prints while the overlay mode is on and come back once it is
		// off.
		assertTrue(!out.get(0).contains("[stamp") && out.get(1).contains("[stamp"), "the overlay mode leaves them out until it ends");
	}

	@Test
	void textBoxesOnPages() throws Exception {
		page.insertText("text");
		page.insertTextToPic(1, 10, 10, 100, 40, "boxed");
		page.insertTextToPic(2, 10, 10, 100, 40, "other");
		// The style reaches only the box on page 1; the box on page 2 keeps no font.
		page.setTextBoxStyle(1, "KaiTi", 14, 6);
		assertEquals("KaiTi", shapes()[0].look.get("font"));
		assertNull(shapes()[1].look.get("font"));
		printed();
		page.setTextBox(false);
		page.print();
		page.setTextBox(true);
		page.print();
		List<String> out = printed();
		// With text boxes turned off the box's text is left out of the print; turned back on it
		// prints as "[text box boxed]".
		assertFalse(out.get(0).contains("boxed"));
		assertTrue(out.get(1).contains("[text box boxed]"));
	}
}
