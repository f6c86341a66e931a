/*
 * Tests set paper, gutter, page numbers and printer options, print, and read the spool, which
 * starts with the settings and then gives each page a "--- page n ---" header, pages separated by
 * form feeds. Calls that open a dialog go through ok(), which answers it with OK from the test
 * thread.
 */
package plugin;

import static org.junit.jupiter.api.Assertions.*;

import application.workbooks.workbook.documents.Document;

import java.awt.Container;
import java.util.List;

import javax.swing.JOptionPane;

import org.junit.jupiter.api.Test;

/** Print and page setup. */
class PrintTest extends PageTest
{
	static void ok(Runnable call) throws Exception {
		// Every option pane in the dialog gets the OK value, which closes it.
		answer(call, w -> find((Container)w, JOptionPane.class).forEach(p -> p.setValue(JOptionPane.OK_OPTION)));
	}

	/**
	 * Two breaks give three pages holding "one", "two" and "three".
	 */
	void threePages() {
		page.insertText("one");
		page.insertBreak();
		page.insertText("two");
		page.insertBreak();
		page.insertText("three");
	}

	@Test
	void pageSetupPrints() throws Exception {
		printed();
		threePages();
		page.setPageSetup(1, "A3");
		page.setPageWidth(842);
		page.setGutter(10, 1);
		page.setGutterLeft(true, 20);
		page.setGutterTop(false, 5);
		page.setPageNumberFormat("- # -");
		page.setPageNumberlocation(2);
		page.setPageNumberPrint(true);
		// With page 1 skipped its header has no number, and page 2 takes number 1 written in the
		// "- # -" form as "- 1 -".
		page.setSkipPageSetup("1");
		page.print();
		String out = printed().get(0);
		assertTrue(out.contains("paper=A3;width=842.0;orientation=1;gutter=0.0;gutterPosition=1;numberLocation=2"), out);
		assertTrue(out.contains("--- page 1 --- \none\f--- page 2 --- - 1 -\ntwo\f--- page 3 --- - 2 -\nthree"), out);
		page.setOrientation(0);
		page.setPaper("A4");
		page.setPageNumberPrint(false);
		page.print();
		// Changing paper to A4 keeps the width set earlier at 842.
		assertTrue(printed().get(0).contains("paper=A4;width=842.0;orientation=0"));
	}

	@Test
	void aPageHeaderStandsOnALineOfItsOwn() throws Exception {
		printed();
		// One character past a full page puts a single "x" on page 2, with the header on its own
		// line before it.
		page.insertText("x".repeat(Document.LINE * Document.PAGE + 1));
		page.print();
		assertTrue(printed().get(0).endsWith("x\n--- page 2 --- \nx"));
	}

	@Test
	void printerSettings() throws Exception {
		printed();
		threePages();
		assertEquals("stand-in printer", page.getAllPrinters(0));
		page.setPrinterAttribute("stand-in printer", "ann", "2-3", 4, false);
		page.setDuplex(true);
		assertEquals("printer=stand-in printer;person=ann;range=2-3;copies=4;duplex=true", page.getPrinterAttribute());
		// Printing pages 2-3 with 2 copies leaves "one" out and ends with "three".
		page.printControl(2, true);
		page.doPrint();
		String out = printed().get(0);
		assertTrue(out.contains("copies=2\nduplex=true") && !out.contains("one") && out.endsWith("three"), out);
		// Only page 1 prints after this, with one copy.
		page.setPrintPages(1);
		page.setCopies(1);
		page.printControl(2, false);
		page.doPrint();
		out = printed().get(0);
		assertTrue(out.contains("copies=1") && out.contains("one") && !out.contains("two"), out);
		// An unknown printer name is refused with IllegalArgumentException.
		assertThrows(IllegalArgumentException.class, () -> page.setPrintAttribute("elsewhere", "", 1, false));
	}

	@Test
	void printingByDialogCallbackAndPreview() throws Exception {
		printed();
		page.insertText("kept");
		page.setPrintAttribute("stand-in printer", "", 1, true);
		ok(() -> page.doPrint());
		ok(() -> page.printDialog());
		page.setRevisionStatus(true);
		page.insertText(" added");
		ok(() -> assertTrue(page.printRevisionDialog(1)));
		page.printCallback(false);
		page.showRevision(2);
		page.printCallback(true);
		List<String> out = printed();
		// Four outputs come from doPrint, printDialog, printRevisionDialog and
		// printCallback(true); printCallback(false) adds none.
		assertEquals(4, out.size());
		assertTrue(out.get(2).endsWith("kept"), "the original text without the revision");
		assertTrue(out.get(3).endsWith("kept added"));
		page.insertDocumentField("f");
		page.setDocumentField("f", "!");
		page.setFontIsHidden("f", true);
		page.setTdPrintMode(true);
		page.print();
		// Hidden field text "!" is printed in overlay mode.
		assertTrue(printed().get(0).endsWith("kept added!"), "overlay printing prints hidden text");
		page.setTdPrintMode(false);
		page.printPreview(true);
		// The preview shows the page header and leaves the hidden "!" out; after the preview
		// closes the screen shows "kept added!" again.
		assertEquals("--- page 1 --- \nkept added", screen());
		page.setClosePreview();
		page.getPrintPreview2();
		page.printPreview(false);
		assertEquals("kept added!", screen());
	}
}
