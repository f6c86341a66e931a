/*
 * Checks editing of plain text through the page fixture: moving the caret by character, word and
 * line, selecting, cutting and deleting, replacing by offsets, formatting characters and counting
 * words. Offsets are 0-based character positions, and getOffset returns them as strings. Fonts are
 * read back through fontAt, which selects one character, or straight from the stub model's
 * per-offset font and paragraph maps.
 */
package plugin;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Color;
import java.awt.Container;

import javax.swing.JOptionPane;

import org.junit.jupiter.api.Test;

/** Text, selection and cursor. */
class TextTest extends PageTest
{
	@Test
	void caretMoves() throws Exception {
		page.insertText("one two\nthree");
		page.setOffset(4);
		assertEquals("4", page.getOffset());
		// Net caret movement: 4, then +2 to 6, −1 to 5, −1 back to 4.
		page.ga_moveCursorToAfter(2);
		page.ga_moveCursorToBefore(1);
		assertTrue(page.moveLeftCount(1));
		assertEquals("4", page.getOffset());
		// From the start of "two" a one-word move stops after its last letter, at 7, before the
		// newline.
		page.sl_moveRight(2, 1, 0);
		assertEquals("7", page.getOffset(), "a word ends where its letters end");
		page.sl_moveRight(4, 1, 0);
		assertEquals("8", page.getOffset());
		// Extends the selection two characters back from 8, over "o" and the newline, so the
		// second character is "\n".
		page.sl_moveLeft(1, 2, 1);
		assertEquals("\n", page.getSelectText().substring(1));
		page.sl_moveCursorToLineEnd();
		assertEquals("7", page.getOffset());
		page.sl_moveCursorToLineBegin();
		assertEquals("0", page.getOffset());
		assertTrue(page.goToDocEnd());
		// "one two\nthree" has 13 characters, so the end of the document is offset 13.
		assertEquals("13", page.getOffset());
		page.setFocusStrat();
		assertTrue(page.cursorToStartOrEndOffset(1));
		page.setOffset(99);
		assertEquals("13", page.getOffset(), "the caret stops at the end");
		page.setInputFocus();
	}

	@Test
	void aWordStepCrossesTheSpacesBesideIt() throws Exception {
		page.insertText("alpha beta gamma delta");
		page.setOffset(0);
		// Two word steps from 0 pass "alpha " and "beta ", spaces included, and stop at 11, where
		// "gamma" begins.
		page.sl_moveRight(2, 2, 0);
		assertEquals("11", page.getOffset());
		// Stepping back two words while extending selects from 11 back to 0.
		page.sl_moveLeft(2, 2, 1);
		assertEquals("alpha beta ", page.getSelectText());
	}

	@Test
	void selectionIsCopiedCutAndDeleted() throws Exception {
		page.insertText("abcdefghijklmnopqrstuvwxyz0123456789");
		page.sl_selectRange(2, 5);
		assertEquals("cde", page.getSelectText());
		assertTrue(page.cut());
		assertEquals("cde", page.getClipboardContent());
		page.setOffset(30);
		// After the cut 33 characters remain; lines of 28 characters put offset 30 on the second
		// line, offsets 28 to 32, which hold "56789".
		assertTrue(page.selectOffsetRow());
		assertEquals("56789", page.getSelectContent(), "a line holds 28 characters");
		assertTrue(page.deleteRange());
		assertFalse(page.deleteRange(), "nothing is selected");
		page.setOffset(0);
		// Deletes the character after the caret, here the "a", which leaves 27 characters.
		page.delete();
		page.selectAll();
		assertEquals("bfghijklmnopqrstuvwxyz01234", page.getSelectText());
		page.enableCut(false);
		assertFalse(page.cut());
		page.enableCut(true);
	}

	@Test
	void textIsChangedByOffsets() throws Exception {
		page.insertText("a cat, a cat");
		assertEquals("cat", page.getRangeText(2, 5));
		// Only the range 0–6, "a cat,", is searched; both of its a's become "the", and the later
		// "a cat" stays as it is.
		page.findAndReplace(0, 6, "a", "the");
		assertEquals("the cthet, a cat", page.getDocumentContent());
		// Replaces "the" at 0–3 with "A", so the text is 14 characters long.
		page.replaceText(0, 3, "A");
		page.goToDocEnd();
		page.insertBreak();
		page.insertBreak(1);
		page.insertFormatText("bold", "bold=true;size=20");
		page.insertTextFamily("x", 8, false);
		// The two breaks add "\f" and "\n" at 14 and 15, so "bold" takes 16–19 and "x" takes 20.
		assertEquals("A cthet, a cat\f\nboldx", page.getText());
		assertEquals("name=SimSun;size=20;bold=true;italic=false;color=0,0,0", fontAt(17));
		assertEquals("name=SimSun;size=8;bold=false;italic=false;color=0,0,0", fontAt(20));
	}

	/**
	 * Selects the single character at the offset and returns its font as the semicolon-separated
	 * string of name, size, bold, italic and colour.
	 */
	String fontAt(int offset) {
		page.sl_selectRange(offset, offset + 1);
		return page.sl_getSelectedFont();
	}

	@Test
	void charactersAreFormatted() throws Exception {
		page.insertText("0123456789");
		// The range is given as "start,end" in one string; offsets 0 and 1 take size 30.
		page.setFontSize("0,2", 30);
		page.setRangeAttribute(2, 4, 255, 0, 0, true);
		page.sl_selectRange(4, 6);
		page.setFontFormat("italic=true;name=KaiTi");
		page.setFontColor(0, 0, 255);
		page.setUnderlineType(1);
		// This underline covers offsets 0–1, while type 1 from the line before applies to the
		// selection 4–6.
		page.setUnderlineType("0,1", 2);
		assertTrue(page.setCharacterScale(150));
		page.sl_setSelectBorder("type=1;color=255,0,0;width=1");
		assertEquals("name=SimSun;size=30;bold=false;italic=false;color=0,0,0", fontAt(0));
		assertEquals("name=SimSun;size=12;bold=true;italic=false;color=255,0,0", fontAt(3));
		assertEquals("name=KaiTi;size=12;bold=false;italic=true;color=0,0,255", fontAt(5));
		// The model keeps fonts per offset: scale and underline are read at 4, inside the
		// selection, and at 0.
		assertEquals(150.0, doc().fonts.get(4).get("scale"));
		assertEquals(1, doc().fonts.get(4).get("underline"));
		assertEquals(2, doc().fonts.get(0).get("underline"));
		page.sl_selectRange(0, 10);
		page.sl_clearFormatting();
		assertEquals("name=SimSun;size=12;bold=false;italic=false;color=0,0,0", fontAt(5));
		// Clearing the formatting also removes the border that sl_setSelectBorder put on 4–6.
		assertNull(doc().fonts.get(5).get("border"), "the border goes too");
		page.setBackground(1, 2, 3);
		assertEquals(new Color(1, 2, 3), find(frame(), javax.swing.JTextArea.class).get(0).getBackground());
		page.insertParagraph();
		page.insertText("key here");
		// The match "key" starts at 11, after the paragraph break, so offset 12 is checked for the
		// font and the first-line indent of 2.
		assertTrue(page.findAndSetAttr("key", "FangSong", true, 2));
		assertEquals("name=FangSong;size=12;bold=true;italic=false;color=0,0,0", fontAt(12));
		assertEquals(2f, doc().paras.get(12).get("firstIndent"));
		assertFalse(page.findAndSetAttr("absent", "FangSong", true, 2));
	}

	@Test
	void wordsAreCounted() throws Exception {
		// Traced counts: type 0 gives 5 words, with each of the two CJK characters counted as one;
		// type 1 gives 14 characters without spaces or newlines; type 2 adds the two spaces for
		// 16; type 3 gives 2 paragraphs, leaving out the empty one.
		page.insertText("中文 two words\n\nmore");
		assertEquals(5, page.getWordCount(0));
		assertEquals(14, page.getWordCount(1));
		assertEquals(16, page.getWordCount(2));
		assertEquals(2, page.getWordCount(3));
		assertEquals("16", page.getWordCounts(false, true, 0));
		assertEquals("5", page.getWordCounts(false, false, 1));
		String[] message = new String[1];
		// The counts dialog is modal, so answer closes it by setting OK while its message is
		// recorded.
		answer(() -> page.toolsDocCount(), w -> find((Container)w, JOptionPane.class).forEach(p -> {
			message[0] = String.valueOf(p.getMessage());
			p.setValue(JOptionPane.OK_OPTION);
		}));
		assertEquals("words=5;characters=14;charactersWithSpaces=16;paragraphs=2", message[0]);
	}
}
