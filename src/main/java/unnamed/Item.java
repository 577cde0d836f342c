package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Base of the items a form lists one below the other. An item paints itself with its StyleSet,
 * or with the style under key 1 while it has the focus: margin (key -6), border,
 * background and padding (keys -2 top, -3 bottom, -4 left, -5 right) around the
 * content, which subclasses lay out in layoutContent and paint in paintContent. Text goes through
 * the style's TextPainter (key 88), in its colour (key -17).
 */
public abstract class Item {
	static final int TOP = 0, BOTTOM = 1, LEFT = 2, RIGHT = 3;

	/** Draws plain strings for styles that name no painter. */
	private static final TextPainter plainPainter = new TextPainter() {
		public void drawString(String s, int color, int x, int y, int anchor, Graphics g) {
			g.drawString(s, x, y, anchor);
		}
	};

	protected StyleSet style;

	protected String label;

	/** The form the item was last added to. */
	protected FormScreen parent;

	protected boolean focused;

	/** Set by Element.dismiss: the form focuses the item when it is added. */
	boolean focusRequested;

	/** The slot the item takes in its form, margins included. */
	protected int width, height;

	/** The painted box: the slot without the margins. */
	protected int itemWidth, itemHeight;

	/** The area inside border and padding. */
	protected int contentWidth, contentHeight;

	/** The last pixel column and row of the slot. */
	protected int maxX, maxY;

	/** The size of the content itself, set by layoutContent. */
	protected int innerWidth, innerHeight;

	/** The width the item needs, margins included. */
	protected int layoutWidth;

	protected int lastLayoutHeight;

	protected boolean layoutValid;

	protected int marginTop, marginBottom, marginLeft, marginRight;

	protected int paddingTop, paddingBottom, paddingLeft, paddingRight;

	protected int currentAlpha;

	protected int[] rgbBuffer;

	/** The width of the last layout. */
	int availWidth = -1;

	/** Where the slot was last painted on the screen. */
	int posX, posY;

	public Item() {
		this(Styles.defaultStyle);
	}

	public Item(StyleSet style) {
		this.style = style != null ? style : Styles.defaultStyle;
	}

	/**
	 * The style in effect: the focused style under key 1 while focused, else the item's own.
	 */
	StyleSet currentStyle() {
		if (focused) {
			Object f = style.getObject(1);
			if (f instanceof StyleSet)
				return (StyleSet) f;
		}
		return style;
	}

	/**
	 * Takes margins and paddings from the style, resolved against the last layout width.
	 */
	public void applyAttributes(StyleSet ss) {
		int base = availWidth;
		int margin = ss.getDefaultMetric(base);
		marginTop = marginBottom = marginLeft = marginRight = margin;
		paddingTop = ss.getTopMetric(base);
		paddingBottom = ss.getBottomMetric(base);
		paddingLeft = ss.getLeftMetric(base);
		paddingRight = ss.getRightMetric(base);
	}

	protected int borderTop() {
		return border(currentStyle().border, TOP);
	}

	protected int borderBottom() {
		return border(currentStyle().border, BOTTOM);
	}

	/**
	 * Lays the item out for a width: the content gets what margins, border and padding leave. An
	 * item with no content takes no space.
	 */
	protected void layout(int firstLineWidth, int availWidth, int availHeight) {
		this.availWidth = availWidth;
		StyleSet s = currentStyle();
		applyAttributes(s);
		int frameX = marginLeft + marginRight + border(s.border, LEFT) + border(s.border, RIGHT) + paddingLeft
				+ paddingRight;
		int frameY = marginTop + marginBottom + borderTop() + borderBottom() + paddingTop + paddingBottom;
		innerWidth = 0;
		innerHeight = 0;
		layoutContent(firstLineWidth - frameX, availWidth - frameX, availHeight - frameY);
		if (innerWidth == 0 && innerHeight == 0) {
			layoutWidth = width = height = itemWidth = itemHeight = contentWidth = contentHeight = 0;
		} else {
			layoutWidth = innerWidth + frameX;
			width = availWidth;
			height = innerHeight + frameY;
			itemWidth = width - marginLeft - marginRight;
			itemHeight = height - marginTop - marginBottom;
			contentWidth = availWidth - frameX;
			contentHeight = innerHeight;
		}
		maxX = width - 1;
		maxY = height - 1;
		layoutValid = true;
	}

	/**
	 * Sets innerWidth and innerHeight for the content, given the width it may use.
	 */
	protected abstract void layoutContent(int firstLineWidth, int availWidth, int availHeight);

	/**
	 * Paints the content in the area inside border and padding.
	 */
	protected abstract void paintContent(int x, int y, int width, int height, Graphics g);

	/**
	 * Paints the slot at (x, y), as wide as leftBorder to rightBorder.
	 */
	public void paint(int x, int y, int leftBorder, int rightBorder, Graphics g) {
		if (height > 0)
			paintSlot(x, y, rightBorder - leftBorder, height, g);
	}

	/**
	 * Paints the slot at (x, y) in the given size: background, border, then the content.
	 */
	public void paintSlot(int x, int y, int availableWidth, int availableHeight, Graphics g) {
		posX = x;
		posY = y;
		StyleSet s = currentStyle();
		paintBox(s, x, y, availableWidth, availableHeight, g);
		int left = marginLeft + border(s.border, LEFT) + paddingLeft;
		int top = marginTop + borderTop() + paddingTop;
		int right = marginRight + border(s.border, RIGHT) + paddingRight;
		int bottom = marginBottom + borderBottom() + paddingBottom;
		paintContent(x + left, y + top, availableWidth - left - right, availableHeight - top - bottom, g);
	}

	/**
	 * Plain items have no fading to step; returns whether a repaint is needed.
	 */
	public boolean tickAlpha() {
		return false;
	}

	/**
	 * Adds an area given relative to the item to the areas to repaint.
	 */
	public void repaint(Graphics2 g, int x, int y, int w, int h) {
		g.addRect(posX + x, posY + y, w, h);
	}

	public void repaintArea(Graphics2 g, int x, int y, int w, int h) {
		g.addRegion(posX + x, posY + y, w, h);
	}

	/**
	 * Lays the item out again and repaints its form when shown.
	 */
	void changed() {
		layoutValid = false;
		FormScreen p = parent;
		if (p != null)
			p.changed();
	}

	boolean isFocusable() {
		return false;
	}

	void setFocused(boolean focus) {
		if (focused != focus) {
			focused = focus;
			changed();
		}
	}

	/**
	 * The focus arrives by key, from above or from below.
	 */
	void enter(boolean fromAbove) {
	}

	/**
	 * A game action while focused; true when the item used it.
	 */
	boolean handleKey(int action) {
		return false;
	}

	/**
	 * A tap at y within the slot, while focused.
	 */
	void handleTap(int y) {
	}

	/**
	 * The part of the slot that must be visible while focused.
	 */
	int focusTop() {
		return 0;
	}

	int focusHeight() {
		return height;
	}

	// Style helpers, also used for the rows of Element, the cells of Table and the bars of forms.

	static int border(Background b, int side) {
		if (b == null)
			return 0;
		return side == TOP ? b.width : side == BOTTOM ? b.height : side == LEFT ? b.x : b.y;
	}

	/**
	 * Margin, border and padding that a style puts on one side of its content.
	 */
	static int inset(StyleSet s, int side, int base) {
		int padding = side == TOP ? s.getTopMetric(base) : side == BOTTOM ? s.getBottomMetric(base)
				: side == LEFT ? s.getLeftMetric(base) : s.getRightMetric(base);
		return s.getDefaultMetric(base) + border(s.border, side) + padding;
	}

	/**
	 * Paints a style's background and border in a slot, inside its margin.
	 */
	static void paintBox(StyleSet s, int x, int y, int w, int h, Graphics g) {
		int m = s.getDefaultMetric(w);
		if (s.background != null)
			s.background.paint(x + m, y + m, w - 2 * m, h - 2 * m, g);
		if (s.border != null)
			s.border.paint(x + m, y + m, w - 2 * m, h - 2 * m, g);
	}

	static TextPainter painter(StyleSet s) {
		Object o = s.getObject(88);
		TextPainter p = o instanceof TextPainter ? (TextPainter) o : plainPainter;
		if (p.style != s)
			p.setStyle(s);
		return p;
	}

	/**
	 * The text in lines that fit the width; none for null or empty text.
	 */
	static String[] wrap(StyleSet s, String text, int width) {
		if (text == null || text.length() == 0)
			return new String[0];
		TextPainter p = painter(s);
		return p.layoutText(text, s.anchor, p.getFont(), 0, width);
	}

	static int lineHeight(StyleSet s) {
		return painter(s).getTextHeight();
	}

	static int textWidth(StyleSet s, String[] lines) {
		return painter(s).getMaxWidth(null, lines);
	}

	/**
	 * Draws lines from the top y, aligned between x and x + w as the style's anchor says.
	 */
	static void drawText(StyleSet s, String[] lines, int x, int y, int w, Graphics g) {
		drawText(s, lines, x, y, w, s.anchor, g);
	}

	/**
	 * Draws lines from the top y, aligned between x and x + w as the anchor says: centred when
	 * both low bits are set, to the right when only bit 1 is.
	 */
	static void drawText(StyleSet s, String[] lines, int x, int y, int w, int anchor, Graphics g) {
		if (lines.length == 0)
			return;
		TextPainter p = painter(s);
		Integer c = s.getInt(-17);
		int color = c != null ? c.intValue() : 0;
		int h = p.getTextHeight();
		g.setFont(p.getFont());
		g.setColor(color);
		p.drawLines(lines, color, x, y, x, x + w, h, 0, anchor, g);
	}

	/**
	 * The icon whose path the style gives under the key (190 before, 191 after), or null.
	 */
	static Image icon(StyleSet s, int key) {
		String path = s.getString(key);
		if (path == null)
			return null;
		try {
			return Styles.loadImage(path, null, true);
		} catch (Exception e) {
			return null;
		}
	}
}
