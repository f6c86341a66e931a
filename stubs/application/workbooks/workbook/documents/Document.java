package application.workbooks.workbook.documents;

import application.Application;
import application.event.ApplicationEvent;
import application.workbooks.Workbook;
import application.workbooks.workbook.Shapes;
import application.workbooks.workbook.Tables;
import application.workbooks.workbook.documents.document.BookMarks;
import application.workbooks.workbook.documents.document.Comment;
import application.workbooks.workbook.documents.document.Ink;
import application.workbooks.workbook.documents.document.DocumentField;
import application.workbooks.workbook.documents.document.DocumentFields;
import application.workbooks.workbook.documents.document.Paragraphs;
import application.workbooks.workbook.documents.document.Revisions;
import application.workbooks.workbook.documents.document.Section;
import application.workbooks.workbook.documents.document.Span;
import application.workbooks.workbook.documents.document.TextRange;
import application.workbooks.workbook.documents.document.bookmarks.BookMark;
import application.workbooks.workbook.print.Print;
import application.workbooks.workbook.style.font.FontAttribute;
import application.workbooks.workbook.style.paragraph.ParagraphAttribute;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Stand-in for the office application: a word-processor document. Its text (paragraphs end with
 * a newline, a page break is a form feed), a font and a paragraph format for each character, the
 * caret and the selection, and named ranges that move with every edit. All changes of the text go
 * through edit; a protected document refuses them.
 */
public class Document implements Serializable
{
	public static final int LINE = 28, PAGE = 22;

	private final StringBuilder text = new StringBuilder();
	public final List<FontAttribute> fonts = new ArrayList<>();
	public final List<ParagraphAttribute> paras = new ArrayList<>();
	public final List<Span> spans = new ArrayList<>();
	/** The caret; the selection runs from anchor to the caret. */
	public long offset, anchor;
	private int protectType = -1;
	private String password;
	private final Revisions revisions = new Revisions(this);
	private final Tables tables = new Tables(this);
	private final Shapes shapes = new Shapes(this);
	private final Print print = new Print(this);
	private String docMarker, docType;
	public Color background = Color.WHITE;
	public int[] grid;
	public boolean printBookmarks = true, halfProtected, fieldsOnly, embedFonts, textBoxesShown = true;
	private final Ink ink = new Ink();
	private final Map<String, Map<String, String>> properties = new HashMap<>();
	private transient Workbook book;

	public void attach(Workbook book) {
		this.book = book;
	}

	public Application app() {
		return book == null ? Application.current : book.app();
	}

	public String text() {
		return text.toString();
	}

	public long length() {
		return text.length();
	}

	public void load(String content) {
		edit(0, 0, content, null, false);
	}

	public void checkEditable() {
		if(isProtected()) {
			throw new IllegalStateException("the document is protected");
		}
	}

	/**
	 * Replaces [a, b) by s. Every range moves with the text; owner's range becomes the new text.
	 * With moveCaret the caret goes after the new text. While revisions are tracked, the insertion
	 * and the deletion are recorded. A shape goes with the object character that anchors it. The
	 * application hears of each field whose text the edit changes.
	 */
	public void edit(long a, long b, String s, Span owner, boolean moveCaret) {
		checkEditable();
		if(a < 0 || a > b || b > text.length()) {
			throw new IndexOutOfBoundsException(a + "," + b);
		}
		if(fieldsOnly && spans(DocumentField.class).stream().noneMatch(f -> a < b ? f.start <= a && b <= f.end : f.touches(a, b))) {
			throw new IllegalStateException("text may only be typed in fields");
		}
		if(halfProtected && b > a) {
			throw new IllegalStateException("the document's text may only grow");
		}
		for(Span span : spans) {
			if(span.lock != null && span.touches(a, b)) {
				throw new IllegalStateException("the range " + span.name + " is read-only");
			}
		}
		List<DocumentField> changedFields = spans(DocumentField.class).stream().filter(f -> f == owner || f.touches(a, b)).toList();
		int ia = (int)a, ib = (int)b, n = s.length();
		String removed = text.substring(ia, ib);
		FontAttribute font = ia > 0 ? fonts.get(ia - 1) : fonts.isEmpty() ? new FontAttribute() : fonts.get(0);
		ParagraphAttribute para = ia < paras.size() ? paras.get(ia) : ia > 0 ? paras.get(ia - 1) : new ParagraphAttribute();
		text.replace(ia, ib, s);
		fonts.subList(ia, ib).clear();
		paras.subList(ia, ib).clear();
		fonts.addAll(ia, Collections.nCopies(n, font));
		paras.addAll(ia, Collections.nCopies(n, para));
		for(Span span : spans) {
			if(span != owner) {
				span.map(a, b, n);
			}
		}
		if(owner != null) {
			owner.start = a;
			owner.end = a + n;
		}
		shapes.list.removeIf(shape -> shape.anchor != null && !shape.anchor.text().equals("\uFFFC") && spans.remove(shape.anchor));
		offset = moveCaret ? a + n : Span.pos(offset, a, b, n, true);
		anchor = offset;
		revisions.record(a, removed, n);
		changed();
		for(DocumentField field : changedFields) {
			if(app() != null) {
				app().fire(new ApplicationEvent(field, 1));
			}
		}
	}

	/** Gives the characters of [a, b) the values that were set on font. */
	public void applyFont(long a, long b, FontAttribute font) {
		checkEditable();
		for(int i = (int)a; i < b; i++) {
			fonts.set(i, fonts.get(i).merged(font));
		}
		changed();
	}

	/** Gives the paragraphs that [a, b) touches the values that were set on para. */
	public void applyParagraph(long a, long b, ParagraphAttribute para) {
		checkEditable();
		for(int i = paragraphStart(a); i < paragraphEnd(Math.max(a, b - 1)); i++) {
			paras.set(i, paras.get(i).merged(para));
		}
		changed();
	}

	public int paragraphStart(long x) {
		return text.lastIndexOf("\n", (int)x - 1) + 1;
	}

	/** The offset after the newline that ends the paragraph at x, or the end of the text. */
	public int paragraphEnd(long x) {
		int i = text.indexOf("\n", (int)x);
		return i < 0 ? text.length() : i + 1;
	}

	public void changed() {
		if(book != null) {
			book.modified = true;
		}
		refresh();
	}

	/** The offsets where lines start, by the plain page rule: 28 characters a line; a newline or a page break ends one. */
	public List<Integer> lineStarts() {
		return lineStarts(text);
	}

	private static List<Integer> lineStarts(CharSequence text) {
		List<Integer> starts = new ArrayList<>(List.of(0));
		for(int i = 0, start = 0; i < text.length(); i++) {
			char c = text.charAt(i);
			if(c == '\n' || c == '\f' || i + 1 - start == LINE) {
				starts.add(start = i + 1);
			}
		}
		return starts;
	}

	/** The text cut into pages by the page rule. */
	public static List<String> paginate(String text) {
		List<Integer> starts = new ArrayList<>();
		for(int[] line : layout(text)) {
			if(line[2] == 1) {
				starts.add(line[0]);
			}
		}
		List<String> pages = new ArrayList<>();
		for(int i = 0; i < starts.size(); i++) {
			pages.add(text.substring(starts.get(i), i + 1 < starts.size() ? starts.get(i + 1) : text.length()));
		}
		return pages;
	}

	/** For each line, by the page rule: {start offset, page, line in the page}, all counted from 1 but the offset. */
	private List<int[]> layout() {
		return layout(text);
	}

	private static List<int[]> layout(CharSequence text) {
		List<int[]> lines = new ArrayList<>();
		int page = 1, line = 0;
		for(int start : lineStarts(text)) {
			if(++line > PAGE || start > 0 && text.charAt(start - 1) == '\f') {
				page++;
				line = 1;
			}
			lines.add(new int[] {start, page, line});
		}
		return lines;
	}

	private int[] lineAt(long offset) {
		int[] at = null;
		for(int[] line : layout()) {
			at = line[0] <= offset || at == null ? line : at;
		}
		return at;
	}

	public int getPageCount() {
		List<int[]> lines = layout();
		return lines.get(lines.size() - 1)[1];
	}

	public int getPageNumber(long offset) {
		return lineAt(offset)[1];
	}

	/** The line of offset in its page. */
	public int getLineNumber(long offset) {
		return lineAt(offset)[2];
	}

	/** The offset where the page starts; -1 when there is no such page. */
	public long getPageStart(int page) {
		for(int[] line : layout()) {
			if(line[1] == page) {
				return line[0];
			}
		}
		return -1;
	}

	public int getPageLineCount(int page) {
		return (int)layout().stream().filter(line -> line[1] == page).count();
	}

	/**
	 * The text as it shows: view 0 with the deleted text of revisions back in, 1 as it is now, 2 as
	 * it was before the revisions; text with a hidden font only when hidden is set. On the screen
	 * bookmarks show in brackets when the options say so; on paper their text goes when they are
	 * not to be printed.
	 */
	public String render(int view, boolean hidden, boolean screen) {
		StringBuilder out = new StringBuilder();
		List<Revisions.Revision> revs = spans(Revisions.Revision.class);
		List<BookMark> marks = spans(BookMark.class);
		boolean brackets = screen && app() != null && app().options.showBookmarks;
		boolean comments = screen && app() != null && app().options.showComments;
		for(int i = 0; i <= text.length(); i++) {
			boolean inserted = false, marked = false;
			for(BookMark mark : marks) {
				out.append(brackets && mark.end == i && mark.start < i ? "]" : "").append(brackets && mark.start == i ? "[" : "");
				out.append(brackets && mark.end == i && mark.start == i ? "]" : "");
				marked |= mark.start <= i && i < mark.end;
			}
			for(Revisions.Revision r : revs) {
				boolean shown = !revisions.hiddenAuthors.contains(r.name);
				if(view != 1 && shown && !r.insert && r.start == i) {
					out.append(r.deleted);
				}
				inserted |= shown && r.insert && r.start <= i && i < r.end;
			}
			for(Comment comment : spans(Comment.class)) {
				out.append(comments && comment.end == i ? "{" + comment.name + ": " + comment.text + "}" : "");
			}
			if(i < text.length() && !(view == 2 && inserted) && (hidden || !Boolean.TRUE.equals(fonts.get(i).get("hidden")))
					&& (screen || printBookmarks || !marked)) {
				out.append(text.charAt(i));
			}
		}
		return out.toString();
	}

	/** The spans of that kind, in the order of the text. */
	public <T extends Span> List<T> spans(Class<T> type) {
		List<T> list = new ArrayList<>();
		for(Span span : spans) {
			if(type.isInstance(span)) {
				list.add(type.cast(span));
			}
		}
		list.sort(Comparator.comparingLong(s -> s.start));
		return list;
	}

	public long getOffset() {
		return offset;
	}

	/** Offsets beyond the text stop at its ends. */
	public void setOffset(long offset) {
		this.offset = anchor = clamp(offset);
	}

	private long clamp(long x) {
		return Math.max(0, Math.min(x, text.length()));
	}

	public TextRange getRange(long offset) {
		return getRange(offset, offset);
	}

	public TextRange getRange(long start, long end) {
		return new TextRange(this, clamp(start), clamp(end));
	}

	/** Selects [start, end); the caret goes to end. */
	public void setSelection(long start, long end) {
		anchor = clamp(start);
		offset = clamp(end);
	}

	public void setBackgroundColor(Color color) {
		background = color;
		refresh();
	}

	public TextRange getSelectionRange() {
		return new TextRange(this, Math.min(offset, anchor), Math.max(offset, anchor));
	}

	/** All paragraphs, the empty one after a last newline too. */
	public Paragraphs getParagraphs() {
		return new Paragraphs(this, 0, length() + 1);
	}

	/** Removes the blank paragraphs and gives every paragraph the format of the first. */
	public void autoFormat() {
		checkEditable();
		for(int s = 0; s < text.length(); ) {
			int e = paragraphEnd(s);
			if(text.substring(s, e).isBlank()) {
				edit(s, e, "", null, false);
			}
			else {
				s = e;
			}
		}
		if(!paras.isEmpty()) {
			Collections.fill(paras, paras.get(0));
		}
		changed();
	}

	/** The document grid: characters a line and lines a page. */
	public void setDocumentGrid(int chars, int lines) {
		grid = new int[] {chars, lines};
	}

	public void setBookmarksPrinted(boolean printed) {
		printBookmarks = printed;
	}

	/** Text may be inserted but not deleted, or the rule is off. */
	public void setHalfProtected(boolean on) {
		halfProtected = on;
	}

	/** Whether text boxes show and print. */
	public void setTextBoxesShown(boolean shown) {
		textBoxesShown = shown;
	}

	/** Whether the fonts are saved with the document. */
	public void setEmbedFonts(boolean embed) {
		embedFonts = embed;
	}

	public boolean isEmbedFonts() {
		return embedFonts;
	}

	/** While on, text may only change inside fields. */
	public void setFieldsOnly(boolean on) {
		fieldsOnly = on;
	}

	public boolean isFieldsOnly() {
		return fieldsOnly;
	}

	public boolean isHalfProtected() {
		return halfProtected;
	}

	/** [start, end) read-only, at its ends too, until unprotectRange is called over it with the same password. */
	public void protectRange(long start, long end, String password) {
		Span range = new Span(this, "protected range", start, end);
		range.protect(password);
		range.inclusive = true;
		spans.add(range);
		refresh();
	}

	public void unprotectRange(long start, long end, String password) {
		spans.removeIf(span -> {
			if(span.getClass() != Span.class || span.lock == null || start > span.start || span.end > end) {
				return false;
			}
			span.unprotect(password);
			return span.lock == null;
		});
		refresh();
	}

	/** A comment over the range. */
	public Comment addComment(TextRange range, String author, String text) {
		Comment comment = new Comment(this, author, range.getStartOffset(), range.getEndOffset(), text);
		spans.add(comment);
		changed();
		return comment;
	}

	public Comment[] getAllComments() {
		return spans(Comment.class).toArray(new Comment[0]);
	}

	public void deleteAllComments() {
		spans.removeIf(span -> span instanceof Comment);
		changed();
	}

	/** The handwriting of the document. */
	public Ink getInk() {
		return ink;
	}

	public Section getSection(int index) {
		return new Section(this);
	}

	public Revisions getRevisions() {
		return revisions;
	}

	public void acceptAllRevision() {
		revisions.acceptAll();
	}

	public boolean isProtected() {
		return protectType >= 0;
	}

	public void protect(int type, String password) {
		protectType = type;
		this.password = password;
	}

	/** A wrong password leaves the document protected. */
	public void unprotect(String password) {
		if(Objects.equals(password, this.password)) {
			protectType = -1;
		}
	}

	public Tables getTables() {
		return tables;
	}

	public Shapes getShapes() {
		return shapes;
	}

	public Print getPrint() {
		return print;
	}

	public BookMarks getBookmarks() {
		return new BookMarks(this);
	}

	public DocumentFields getDocumentFields() {
		return new DocumentFields(this);
	}

	public String getDocMarker() {
		return docMarker;
	}

	public void setDocMarker(String marker) {
		docMarker = marker;
	}

	public String getDocType() {
		return docType;
	}

	public void setDocType(String type) {
		docType = type;
	}

	public DocumentField[] getAllDocumentField() {
		return spans(DocumentField.class).toArray(new DocumentField[0]);
	}

	/** Null when no field has that name. */
	public DocumentField getDocumentField(String name) {
		for(DocumentField field : spans(DocumentField.class)) {
			if(field.name.equals(name)) {
				return field;
			}
		}
		return null;
	}

	/** A field over the selection, empty at the caret when nothing is selected. */
	public DocumentField insertDocumentField(String name) {
		TextRange range = getSelectionRange();
		return getDocumentFields().insertDocumentField(range, name);
	}

	/** The field goes with its text. */
	public void deleteDocumentField(String name) {
		DocumentField field = getDocumentField(name);
		edit(field.start, field.end, "", null, false);
		spans.remove(field);
	}

	/** Type 4 is a page break; any other type ends the paragraph. */
	public void insertBreak(long offset, int type) {
		edit(offset, offset, type == 4 ? "\f" : "\n", null, true);
	}

	/** Inserts the text and the fonts of the document in that file at the caret; its paragraph formats too with paragraphs set. */
	public void insertDocument(int type, String file, String name, boolean paragraphs) {
		Document source = app().workbooks.read(file).getDocuments().getActiveDocument();
		long at = offset;
		edit(at, at, source.text(), null, true);
		for(int i = 0; i < source.length(); i++) {
			fonts.set((int)at + i, source.fonts.get(i));
			paras.set((int)at + i, paragraphs ? source.paras.get(i) : paras.get((int)at + i));
		}
	}

	/** Document properties by kind: "builtin" (title, author, subject, keywords), "custom" and "meta". */
	public String getProperty(String kind, String name) {
		return properties.getOrDefault(kind, Collections.emptyMap()).get(name);
	}

	public void setProperty(String kind, String name, String value) {
		properties.computeIfAbsent(kind, k -> new LinkedHashMap<>()).put(name, value);
		changed();
	}

	/** The page's lines drawn by the page rule, black on white. */
	public BufferedImage getPageImage(int page) {
		BufferedImage image = new BufferedImage(LINE * 16 + 40, PAGE * 20 + 40, BufferedImage.TYPE_INT_RGB);
		Graphics2D g = image.createGraphics();
		g.setColor(Color.WHITE);
		g.fillRect(0, 0, image.getWidth(), image.getHeight());
		g.setColor(Color.BLACK);
		List<int[]> lines = layout();
		for(int i = 0; i < lines.size(); i++) {
			if(lines.get(i)[1] == page) {
				int end = i + 1 < lines.size() ? lines.get(i + 1)[0] : text.length();
				g.drawString(text.substring(lines.get(i)[0], end).replaceAll("[\\n\\f]", ""), 20, 20 + lines.get(i)[2] * 20);
			}
		}
		g.dispose();
		return image;
	}

	public void refresh() {
		if(app() != null) {
			app().refresh();
		}
	}
}
