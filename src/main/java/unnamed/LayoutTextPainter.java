/*
 * Text painter that, once its style supplies a layout spec under key 38, lays out and draws text
 * through a parsed TextLayout and Paragraph instead of the plain TextPainter wrapping. setStyle
 * builds the parser. layoutText and wrapText produce the lines and remember both the Paragraph and
 * the returned array, so drawLines can reuse the laid-out paragraph when given that same array.
 * Whenever there is no parser, or parsing yields no paragraph, each method falls back to the
 * inherited behaviour.
 */
package unnamed;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

public class LayoutTextPainter extends TextPainter {
	/**
	 * Null until a style with a layout spec is set; a later style without one keeps the previous
	 * parser.
	 */
	protected transient TextLayout parser;

	protected transient Paragraph layout;

	/**
	 * Compared by reference, not by content, in drawLines.
	 */
	private String[] lastLines;
	
	
	public LayoutTextPainter() {
		multiline = true;
	}

	
    public int getTextHeight() {
    	return (parser==null)? super.getTextHeight() : parser.getLineHeight();
    }
    
	
    public int getStringWidth(String str) {
		return (parser==null)? super.getStringWidth(str) : parser.getStringWidth(str);
	}

    
	public String[] layoutText(String text, int anchor, Font font, int firstLineWidth, int wrapWidth) {
		if (parser == null) {
			return super.layoutText(text, anchor, font, firstLineWidth, wrapWidth);
		}

		layout = parser.layout(text, anchor);
		String[] value = null;
		if (layout == null)
			return super.layoutText(text, anchor, font, firstLineWidth, wrapWidth);

		int minLineHeight = 1;
		int alignment = Graphics.LEFT;
		if (style != null) {
			// The minimum line height is the style's default metric, which resolves to 1 when unset.
			minLineHeight = style.getDefaultHeight(wrapWidth);
			alignment = style.getAlignment();
		}
		
		layout.setup(firstLineWidth, wrapWidth, minLineHeight, alignment);
		value = layout.getLines(text);
		lastLines = value;
		return value;
	}

	
	public String[] wrapText(String text, int anchor, Font font, int firstLineWidth, int wrapWidth, int maxLines,
			String ellipsis, int ellipsisWidth) {
		// Without a parser this uses plain wrapping, so maxLines, ellipsis and ellipsisWidth
		// are not applied.
		if (parser == null) {
			return super.layoutText(text, anchor, font, firstLineWidth, wrapWidth);
		}

		layout = parser.layout(text, anchor);
		String[] value = null;
		if (layout == null)
			return super.layoutText(text, anchor, font, firstLineWidth, wrapWidth);

		int minLineHeight = 1;
		int alignment = Graphics.LEFT;
		if (style != null) {
			minLineHeight = style.getDefaultHeight(wrapWidth);
			alignment = style.getAlignment();
		}
		layout.setupWithEllipsis(firstLineWidth, wrapWidth, minLineHeight, alignment, maxLines, ellipsis, parser);
		value = layout.getLines(text);
		lastLines = value;
		return value;
	}

	
	public void setStyle(StyleSet style) {
		super.setStyle(style);

		String specText = style.getString(38);
		if (specText != null)
			parser = TextLayout.parse(specText);
	}

	
	public void drawLines(String[] lines, int color, int leftAnchor, int topAnchor, int leftEdge, int rightEdge,
			int textHeight, int spacing, int alignment, Graphics gfx) {
		// Lines from a different array are joined with newlines and laid out again, so the
		// Paragraph matches what is drawn.
		if ((lines != lastLines) && parser != null) {
			StringBuffer buffer = new StringBuffer();
			for (int j = 0; j < lines.length; ++j) {
				buffer.append(lines[j]);
				if (j != lines.length - 1)
					buffer.append('\n');
			}
			this.layout = parser.layout(buffer.toString(), color);
			this.lastLines = lines;
		}
		if (this.layout == null)
			super.drawLines(lines, color, leftAnchor, topAnchor, leftEdge, rightEdge, textHeight, spacing, alignment,
					gfx);
		else {
			int x = leftAnchor;
			int y = topAnchor;
			// With both bits of 3 set, x is centered between the edges; bit 2 alone puts x at the
			// right edge; otherwise x stays at leftAnchor.
			if ((alignment & 3) == 3) {
				x = leftEdge + ((rightEdge - leftEdge) / 2);
			} else if ((alignment & 2) == 2) {
				x = rightEdge;
			}

			// Bit 0x20 lifts the origin by one line height, or by half when 0x30 is set; with a
			// line height of 12, y moves up 12 or 6.
			if ((alignment & 0x20) == 0x20) {
				int layoutheight = parser.getLineHeight();
				if ((alignment & 0x30) == 0x30)
					y -= layoutheight / 2;
				else
					y -= layoutheight;
			}

			layout.draw(x, y, gfx);
		}
	}

	
	public void drawString(String s, int color, int x, int y, int anchor, Graphics g) {
		g.drawString(s, x, y, anchor);
	}
	
}
