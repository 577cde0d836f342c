/*
 * Base for painting wrapped text in a style's font: subclasses supply drawString, and the layout,
 * measurement and multi-line drawing methods are built on it and on TextWrapper. setStyle stores
 * the style and then calls the onStyleChanged hook. getFont falls back to the platform default
 * font when there is no style or the style resolves no font. update repaints the item's content
 * only while isScrolling returns true, which the base class never does.
 */
package unnamed;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

public abstract class TextPainter {
	protected transient StyleSet style;

	protected boolean multiline;

	public TextPainter() {
	}

	public void setStyle(StyleSet style) {
		this.style = style;
		onStyleChanged(style, false);
	}

	public void prepare(Item e) {
	}

	public void finish(Item e) {
	}

	public void onStyleChanged(StyleSet style, boolean equalSource) {
	}

	public boolean isScrolling() {
		return false;
	}

	public void update(Item e, long time, Graphics2 g) {
		if (isScrolling())
			e.repaint(g, 0, 0, e.contentWidth, e.contentHeight);
	}

	public void drawLines(Item e, String[] lines, int color, int leftAnchor, int topAnchor, int leftEdge,
			int rightEdge, int textHeight, int spacing, int alignment, Graphics g) {
		drawLines(lines, color, leftAnchor, topAnchor, leftEdge, rightEdge, textHeight, spacing, alignment, g);
	}

	public void drawLines(String[] lines, int color, int leftAnchor, int topAnchor, int leftEdge,
			int rightEdge, int textHeight, int spacing, int alignment, Graphics g) {
		boolean right = false;
		boolean center = false;

		int centerPos = 0;

		if ((alignment & 3) == 3) {
			center = true;
			centerPos = leftEdge + ((rightEdge - leftEdge) / 2);
		} else if ((alignment & 2) == 2) {
			right = true;
		}

		int y;
		int x;
		// The first line starts at leftAnchor and later lines at leftEdge, each one textHeight
		// lower: topAnchor 10 and textHeight 12 place lines at 10, 22 and 34. Right-aligned and
		// centered lines ignore both of these x positions.
		for (int i = 0; i < lines.length; ++i) {
			String line = lines[i];
			x = leftAnchor;
			y = topAnchor;
			int xAnchor;
			if (right) {
				x = rightEdge;
				xAnchor = Graphics.RIGHT | Graphics.TOP;
			} else if (center) {
				x = centerPos;
				xAnchor = Graphics.HCENTER | Graphics.TOP;
			} else {
				xAnchor = Graphics.LEFT | Graphics.TOP;
			}

			// Lines are anchored at their top, and spacing is not added between them.
			drawString(line, color, x, y, xAnchor, g);

			leftAnchor = leftEdge;
			topAnchor += textHeight;
		}
	}

	public abstract void drawString(String string, int color, int x, int y, int anchor, Graphics g);

	public void release() {
	}

	public void onStart() {
	}

	public void onStop() {
	}

	public int getStringWidth(String str) {
		return getFont().stringWidth(str);
	}

	public int getTextHeight() {
		return getFont().getHeight();
	}

	protected Font getFont() {
		return (style != null && style.getFont() != null ? style.getFont() : Font.getDefaultFont());
	}

	public String[] layoutText(String text, int anchor, Font font, int firstLineWidth, int wrapWidth) {
		return TextWrapper.wrap(text, font, firstLineWidth, wrapWidth);
	}

	public String[] wrapText(String text, int anchor, Font font, int firstLineWidth, int wrapWidth, int maxLines,
			String ellipsis, int ellipsisWidth) {
		return TextWrapper.wrapWithEllipsis(text, font, firstLineWidth, wrapWidth, maxLines, ellipsis, ellipsisWidth);
	}

	public String[] wrapTextIn(Item e, String text, int anchor, Font font, int firstLineWidth, int wrapWidth, int maxLines,
			String ellipsis, int ellipsisWidth) {
		return wrapText(text, anchor, font, firstLineWidth, wrapWidth, maxLines, ellipsis, ellipsisWidth);
	}

	/**
	 * Measures each line with getStringWidth, so a subclass's measurement is used, and returns the
	 * widest; an empty array gives 0.
	 */
	public int getMaxWidth(Item e, String[] lines) {
		int maxWidth = 0;
		int stringWidth;
		for (int i = 0; i < lines.length; ++i) {
			stringWidth = getStringWidth(lines[i]);
			if (stringWidth > maxWidth)
				maxWidth = stringWidth;
		}
		return maxWidth;
	}

}
