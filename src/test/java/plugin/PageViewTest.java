/*
 * Tests check page counting, caret rows, page navigation, zoom, screen updating and the header,
 * footer and view settings against the page rule of the class comment. The last test sets the
 * static office view, creates a second page object and checks that its application takes the view
 * set.
 */
package plugin;

import static org.junit.jupiter.api.Assertions.*;

import javax.swing.JScrollPane;
import javax.swing.JTextArea;

import org.junit.jupiter.api.Test;

/** Pages, views and navigation, by the page rule of 28 characters a line and 22 lines a page. */
class PageViewTest extends PageTest
{
	@Test
	void pagesFollowThePageRule() throws Exception {
		// 28 × 22 = 616 characters fill page 1, and the 3 left over start page 2; the break then
		// puts "third" on page 3.
		page.insertText("x".repeat(28 * 22 + 3));
		page.insertBreak();
		page.insertText("third");
		assertEquals(3, page.getPageCount());
		assertEquals(3, page.getPageNum());
		// Page 2 holds one line (the 3 characters) and page 1 all 22.
		assertEquals(1, page.pageRow(2));
		assertEquals(22, page.pageRow(1));
		assertEquals(1, page.getOffsetRow());
		assertTrue(page.goToPage(2));
		// Page 2 begins at offset 616, just after page 1's 616 characters.
		assertEquals(String.valueOf(28 * 22), page.getOffset());
		page.previousPage();
		assertEquals(1, page.sl_getPageNo());
		page.nextPage();
		page.nextPage();
		assertEquals(3, page.getPageNum());
		page.goToDocPage(1);
		// The selection runs from offset 10 on page 1 to 617, which lies on page 2.
		page.sl_selectRange(10, 28 * 22 + 1);
		assertEquals(1, page.sl_getPageBeginNoOfSelection());
		assertEquals(2, page.sl_getPageEndNoOfSelection());
		assertFalse(page.goToPage(4));
		page.setOffset(600);
		assertEquals(22, page.getOffsetRow());
		// Forty more paragraphs make the text longer than the view, so the vertical scroll bar has
		// room to move.
		for(int i = 0; i < 40; i++) {
			page.insertParagraph();
		}
		JScrollPane scroll = find(frame(), JScrollPane.class).get(0);
		page.scrollByBlock(0, 1);
		assertTrue(scroll.getVerticalScrollBar().getValue() > 0);
	}

	@Test
	void viewsChange() throws Exception {
		page.insertText("shown");
		page.setZoomRadio(200);
		assertEquals(200f, page.getZoomRadio());
		// 200 percent of the 12 point font gives a 24 point screen font.
		assertEquals(24f, find(frame(), JTextArea.class).get(0).getFont().getSize2D());
		page.setPageViewZoom(100);
		page.setScreenUpdating(false);
		page.insertText(" later");
		// While updating is off, the screen keeps the text it had; turning it on shows the
		// insertion made meanwhile.
		assertEquals("shown", screen());
		page.setScreenUpdating(true);
		assertEquals("shown later", screen());
		page.setPageViewType(1);
		page.setViewType(2);
		page.setAppViewType(1);
		assertEquals(1, app().getClass().getField("viewType").get(app()));
		page.showHeader(true);
		page.showFooter();
		assertEquals(2, app().getClass().getField("headerFooter").get(app()));
		page.closeHeaderFooter();
		assertEquals("stand-in 1.0", page.getOfficeVersion());
	}

	@Test
	void officeViewReachesTheNextInstance() throws Exception {
		// View 2 is tried first and view 1 last; the finally block destroys the second instance
		// and sets the view back to 1 even when a check fails.
		for(int view = 2; view >= 1; view--) {
			ScriptObjectImpl.setOfficeView(view);
			ScriptObjectImpl second = ScriptObjectImpl.createInstance(0, 0, 0, 400, 300);
			try {
				java.lang.reflect.Field field = ScriptObjectImpl.class.getDeclaredField("app");
				field.setAccessible(true);
				Object app = field.get(second);
				assertEquals(view, app.getClass().getField("viewType").get(app));
			}
			finally {
				second.appDestroy();
				ScriptObjectImpl.setOfficeView(1);
			}
		}
		// The shared page still accepts text after the second instance is destroyed.
		assertTrue(page.insertText("still the first page's"));
	}
}
