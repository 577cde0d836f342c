package unnamed;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * Text of one TextLayout wrapped into lines and drawn with the layout's font in the current
 * colour. Until set up, a paragraph breaks only at '\n' and takes its alignment and minimum line
 * height from the last paragraph set up on the same layout.
 */
public class Paragraph {
	private TextLayout layout;

	private String text;

	private int firstLineWidth;

	private int lineWidth;

	private int minLineHeight;

	private int alignment;

	private int maxLines;

	private String ellipsis;

	private int ellipsisWidth;

	private String[] lines;

	Paragraph(TextLayout layout, String text) {
		this.layout = layout;
		this.text = text;
		this.alignment = layout.alignment;
		this.minLineHeight = layout.minLineHeight;
	}

	/**
	 * Wrap widths (the first line may be narrower, e.g. beside a label; 0 means no limit), the
	 * minimum height of a line in pixels, and a Graphics alignment: LEFT, HCENTER or RIGHT.
	 */
	public void setup(int firstLineWidth, int lineWidth, int minLineHeight, int alignment) {
		this.firstLineWidth = firstLineWidth;
		this.lineWidth = lineWidth;
		this.minLineHeight = minLineHeight;
		this.alignment = alignment;
		this.maxLines = 0;
		this.lines = null;
		layout.alignment = alignment;
		layout.minLineHeight = minLineHeight;
	}

	/**
	 * As setup, and keeps at most maxLines lines, the last one ending in the ellipsis, measured
	 * with the given layout.
	 */
	public void setupWithEllipsis(int firstLineWidth, int lineWidth, int minLineHeight, int alignment,
			int maxLines, String ellipsis, TextLayout measure) {
		setup(firstLineWidth, lineWidth, minLineHeight, alignment);
		this.maxLines = maxLines;
		this.ellipsis = ellipsis;
		this.ellipsisWidth = (ellipsis == null) ? 0 : measure.getStringWidth(ellipsis);
	}

	/**
	 * Wraps the text with the current setup; these are the lines draw paints.
	 */
	public String[] getLines(String text) {
		this.text = text;
		lines = TextWrapper.wrapWithEllipsis(text, layout.font, firstLineWidth, lineWidth, maxLines, ellipsis,
				ellipsisWidth);
		return lines;
	}

	/**
	 * Draws the lines like TextPainter.drawLines: y is the top of the first line and each next
	 * line is one line height lower. x is the left edge, centre or right edge as the alignment
	 * says; left-aligned lines after a narrower first line start further left by the difference
	 * of the widths.
	 */
	public void draw(int x, int y, Graphics g) {
		if (lines == null)
			getLines(text);
		int lineHeight = Math.max(layout.getLineHeight(), minLineHeight);
		int horizontal = Graphics.LEFT;
		if (alignment == Graphics.HCENTER || alignment == Graphics.RIGHT)
			horizontal = alignment;

		Font oldFont = g.getFont();
		g.setFont(layout.font);
		for (int i = 0; i < lines.length; i++) {
			g.drawString(lines[i], x, y, horizontal | Graphics.TOP);
			if (i == 0 && horizontal == Graphics.LEFT && firstLineWidth > 0 && firstLineWidth < lineWidth)
				x -= lineWidth - firstLineWidth;
			y += lineHeight;
		}
		g.setFont(oldFont);
	}
}
