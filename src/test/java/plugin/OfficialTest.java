/*
 * Tests run the official-document calls of the shared page and check the results three ways:
 * through the page's own getters, through the text spooled by print(), and through the active
 * document's paragraph data and the frame's components. Each test starts on the fresh document
 * that the base class creates before it.
 */
package plugin;

import static org.junit.jupiter.api.Assertions.*;

import javax.swing.JTextArea;

import org.junit.jupiter.api.Test;

/** Official document parts: classification, countersigning, signers' opinions, document tail. */
class OfficialTest extends PageTest
{
	@Test
	void classificationLineShowsOrHides() throws Exception {
		page.insertText("secret\nbody");
		// Offsets 0 to 6 cover exactly "secret", so that word alone becomes the "mj" field.
		page.sl_selectRange(0, 6);
		page.insertDocumentField("mj");
		page.showMjxx(false);
		page.print();
		// With the field hidden, its text prints as a single blank, so the spooled page ends "
		// \nbody" rather than "secret\nbody".
		assertTrue(printed().get(0).endsWith(" \nbody"));
		page.showMjxx(true);
		page.print();
		assertTrue(printed().get(0).endsWith("secret\nbody"));
	}

	@Test
	void countersigningFillsItsTable() throws Exception {
		page.insertText("body");
		assertFalse(page.isExistHqTable());
		page.insertHuiqIdear("7", "Li", "9:00", "agreed");
		page.insertHuiqIdear("8", "Wang", "9:30", "noted");
		// A second idea from user "7" rewrites that user's row instead of adding one, so the table
		// keeps two rows and row 1 holds the latest idea and time.
		page.insertHuiqIdear("7", "Li", "10:00", "agreed again");
		assertTrue(page.isExistHqTable());
		assertEquals("hq_7", page.getHqUserBmkName("7"));
		// A user without a row gets an empty name, not null.
		assertEquals("", page.getHqUserBmkName("9"));
		assertEquals(2, page.getRowCount(1));
		// Columns read 1 as name, 2 as idea and 3 as time, in the order the arguments were given.
		assertEquals("agreed again", page.getTableText(1, 1, 2));
		assertEquals("10:00", page.getTableText(1, 1, 3));
		assertEquals("Wang", page.getTableText(1, 2, 1));
		page.deleteHqTable();
		assertFalse(page.isExistHqTable());
		assertEquals("", page.getHqUserBmkName("7"), "its bookmarks go with it");
		// After deletion a new table is built, and the new idea becomes its first row.
		page.insertHuiqIdear("7", "Li", "11:00", "once more");
		assertEquals("once more", page.getTableText(1, 1, 2));
	}

	@Test
	void opinionsStandUnderBookmarks() throws Exception {
		page.insertText("opinions: ");
		page.generateDynamicBookmarks(3, "Li", "9:00", "fine");
		// The idea is appended at the caret, followed by a new line with the signer's name and
		// time.
		assertEquals("opinions: fine\nLi 9:00", page.getText());
		assertEquals("idea_3", page.getCurUserBmkName(3));
		assertEquals("", page.getCurUserBmkName(4));
		assertEquals("fine", page.getCurUserIdea(3));
		// The time is found by its own bookmark name "time_3", and only the time on the signer's
		// line changes.
		page.updateSignTime("time_3", "11:00");
		assertEquals("opinions: fine\nLi 11:00", page.getText());
	}

	@Test
	void theTailIsBuilt() throws Exception {
		page.insertText("body");
		page.insertFjSm("attachments: 2");
		assertTrue(page.addAttachment2());
		page.setDocumentField("fj1", "plan");
		// The second call adds an empty "2. " line below "1. plan".
		page.addAttachment2();
		page.insertFujia("addendum");
		page.goToDocEnd();
		page.insertParagraph();
		page.insertDocumentField("chaosong");
		page.setDocumentField("chaosong", "copy to: all offices of the county and their departments");
		page.chaoSongFormat();
		// Paragraphs count body 1, attachments 2, "1. plan" 3, "2. " 4, addendum 5, so paragraph 6
		// is the copy-to line, which gets a hanging indent of 4.
		assertTrue(page.getParagraphFormat(6).contains("firstIndent=-4;leftIndent=4"));
		// The check returns -1 while no journal exists, 0 once it sits at the end of the one-page
		// text, and 1 after the break below pushes it onto the next page.
		assertEquals(-1, page.isJournalInEvenPage("journal"));
		page.insertJournalInDocEnd("notes", "50 copies", "dept: ", "office", "contact: ", "Li", "tel: ", "123");
		assertEquals("body\nattachments: 2\n1. plan\n2. \naddendum\ncopy to: all offices of the county and their departments"
				+ "\nnotes\n50 copies\ndept: office\ncontact: Li  tel: 123", page.getText());
		assertEquals(0, page.isJournalInEvenPage("journal"));
		page.goToPage(1);
		page.insertBreak();
		assertEquals(1, page.isJournalInEvenPage("journal"));
	}

	@Test
	void shadingAndTheFloatingMessage() throws Exception {
		page.insertText("a\nb");
		page.setShadingOfFP(3);
		// The shading is stored on entry 2 of the document's paragraph list, and entry 0 stays
		// without it.
		assertEquals(3, doc().paras.get(2).get("shading"));
		assertNull(doc().paras.get(0).get("shading"));
		page.floatInfo();
		// Among all the text areas in the frame, the message is picked out by its component name.
		JTextArea message = find(frame(), JTextArea.class).stream().filter(l -> "floating message".equals(l.getName())).findFirst().get();
		assertTrue(message.getText().contains("paragraphs=2;characters=2"));
		app().showFloatingMessage(null);
	}
}
