/*
 * Tests address paragraphs, sentences and characters by 1-based index and check text, offsets and
 * the font and format strings the page reports. Format strings list their fields in a fixed order,
 * and a partial string passed to a setter changes only the fields it names.
 */
package plugin;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

/** Paragraphs, sentences, characters and tab stops. */
class ParagraphTest extends PageTest
{
	/**
	 * Format string of a paragraph that has never been formatted.
	 */
	static final String PLAIN = "alignment=0;lineSpacing=0;firstIndent=0;leftIndent=0;spaceBefore=0;spaceAfter=0";

	@Test
	void paragraphsByIndex() throws Exception {
		page.insertText("one\ntwo\nthree");
		assertEquals(3, page.ga_getParagraphsCount());
		assertEquals("two", page.getParagraphText(2));
		// "two" spans offsets 4 to 7: start of its first character and end before its newline.
		assertEquals("4,7", page.pa_getParagraphRange(2));
		assertEquals("name=SimSun;size=12;bold=false;italic=false;color=0,0,0", page.getParagraphFont(2));
		assertEquals(PLAIN, page.getParagraphFormat(2));
		// The new empty paragraph takes index 2 and its index is returned; inserting after
		// paragraph 3 returns 4.
		assertEquals(2, page.insertParagraphBefore(2));
		assertEquals(4, page.insertParagraphAfter(3));
		assertEquals("one\n\ntwo\n\nthree", page.getText());
		// Trace: removing empty paragraph 2 gives "one\ntwo\n\nthree", clearing paragraph 1 gives
		// "\ntwo\n\nthree", and removing paragraph 4 drops "\nthree".
		page.removeParagraph(2);
		page.clearParagraph(1);
		page.removeParagraph(4);
		assertEquals("\ntwo\n", page.getText(), "the last paragraph goes with the newline before it");
		page.ga_moveCursorToParagraphEnd(2);
		assertEquals("4", page.getOffset());
		page.ga_moveCursorToParagraphBegin(2);
		// Paragraph 2 starts after the leading newline at offset 1 and ends at 4.
		assertEquals("1", page.getOffset());
		page.ga_selectParagraphRangeByIndex(2);
		assertEquals("two", page.getSelectText());
		assertEquals(3, page.ga_getParagraphsCount(), "the empty paragraph after the last newline counts");
	}

	@Test
	void selectionParagraphsAreFormatted() throws Exception {
		page.insertText("a\nbb\nccc");
		// In "a\nbb\nccc", offsets 3 to 7 run from inside "bb" into "ccc", so paragraphs 2 and 3
		// are selected.
		page.sl_selectRange(3, 7);
		assertEquals(2, page.getParagraphsCountOfSelectionRange());
		assertEquals("2,3", page.sl_getParaphRangeOfSelection());
		page.setParagraphFormat("alignment=1;firstIndent=2");
		page.setLineSpacing(28);
		assertEquals("alignment=1;lineSpacing=28;firstIndent=2;leftIndent=0;spaceBefore=0;spaceAfter=0", page.sl_getParagraphFormatByIdx(2));
		// Paragraph 1 lies outside the selection and keeps the plain format.
		assertEquals(PLAIN, page.getParagraphFormat(1));
		// The selection's second paragraph is document paragraph 3, whose index is returned and
		// which becomes the new selection.
		assertEquals(3, page.selectParagraphRangeOfSelectionByIndex(2));
		assertEquals("ccc", page.getSelectText());
		assertEquals(3, page.sl_getParagraphIndex());
		page.sl_selectParagraphRange(1, 2);
		assertEquals("a\nbb", page.getSelectText());
		assertEquals(PLAIN, page.getSelectionParagraphFormat());
	}

	@Test
	void sentencesAreSplit() throws Exception {
		// Sentences end after "。" and "!", and the tail "last" counts as a third sentence without
		// an end mark.
		page.insertText("第一句。Second one! last");
		assertEquals(3, page.getSetencesCount(1));
		assertEquals("Second one!", page.getSetenceText(1, 2));
		page.setSetenceFont(1, 3, "bold=true");
		assertEquals("name=SimSun;size=12;bold=true;italic=false;color=0,0,0", page.getSetenceFont(1, 3));
		// The bold setting reaches only sentence 3.
		assertFalse(page.getSetenceFont(1, 2).contains("bold=true"));
	}

	@Test
	void charactersByIndex() throws Exception {
		page.insertText("x\nabc");
		// The count comes back as a string, not a number.
		assertEquals("3", page.getCharactersCount(2));
		assertEquals("b", page.getCharacter(2, 2));
		page.setCharacter(2, 2, "B");
		page.setCharacterFont(2, 3, "size=20");
		assertEquals("x\naBc", page.getText());
		assertTrue(page.getCharacterFont(2, 3).contains("size=20"));
		// Paragraph 2 "abc" has three characters, so index 4 is out of range and throws.
		assertThrows(IndexOutOfBoundsException.class, () -> page.getCharacter(2, 4));
	}

	@Test
	void tabStopsAreSetAndCleared() throws Exception {
		page.insertText("a\tb");
		page.ts_addTabStops(1, 72, 1, 0);
		page.ts_addTabStops(1, 144, 0, 1);
		// Each stop is stored as position/first flag/second flag, stops joined by a space in the
		// order they were added.
		assertEquals("72.0/1/0 144.0/0/1", doc().paras.get(0).get("tabs"));
		page.ts_clearAllTabStops(1);
		assertEquals("", doc().paras.get(2).get("tabs"));
	}

	@Test
	void wholeDocumentLooks() throws Exception {
		page.insertText("a\n  \n\nb");
		page.ga_selectParagraphRangeByIndex(1);
		page.setParagraphFormat("alignment=2");
		page.showParagraph(true);
		// On screen a pilcrow marks the end of each paragraph but the last.
		assertEquals("a\u00B6\n  \u00B6\n\u00B6\nb", screen());
		page.showParagraph(false);
		page.autoFormat();
		// autoFormat drops the blank and whitespace-only paragraphs, leaving "a" and "b".
		assertEquals("a\nb", page.getText());
		assertTrue(page.getParagraphFormat(2).startsWith("alignment=2"));
		assertTrue(page.setGridType_ZJ());
		// The grid set here is the same 28 characters by 22 lines as the page rule.
		assertArrayEquals(new int[] {28, 22}, doc().grid);
	}
}
