package unnamed;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * Multiline painter using a TextLayout parsed from style key 38 when present, otherwise the base
 * wrapping.
 */
public class LayoutTextPainter extends TextPainter {
	protected transient TextLayout textLayout;

	protected transient Paragraph paragraph;

	private String[] lastLines;
	
	
	public LayoutTextPainter() {
		multiline = true;
	}

	
    public int getTextHeight() {
    	return (textLayout==null)? super.getTextHeight() : textLayout.getLineHeight();
    }
    
	
    public int getStringWidth(String str) {
		return (textLayout==null)? super.getStringWidth(str) : textLayout.getStringWidth(str);
	}

    
	public String[] layoutText(String text, int anchor, Font font, int firstLineWidth, int wrapWidth) {
		if (textLayout == null) {
			return super.layoutText(text, anchor, font, firstLineWidth, wrapWidth);
		}

		paragraph = textLayout.layout(text, anchor);
		String[] value = null;
		if (paragraph == null)
			return super.layoutText(text, anchor, font, firstLineWidth, wrapWidth);

		int minLineHeight = 1;
		int alignment = Graphics.LEFT;
		if (style != null) {
			// The minimum line height is the style's default metric, which resolves to 1 when unset.
			minLineHeight = style.getDefaultHeight(wrapWidth);
			alignment = style.getAlignment();
		}
		
		paragraph.setup(firstLineWidth, wrapWidth, minLineHeight, alignment);
		value = paragraph.getLines(text);
		lastLines = value;
		return value;
	}

	
	public String[] wrapText(String text, int anchor, Font font, int firstLineWidth, int wrapWidth, int maxLines,
			String ellipsis, int ellipsisWidth) {
		// Without a text layout this uses plain wrapping, so maxLines, ellipsis and ellipsisWidth
		// are not applied.
		if (textLayout == null) {
			return super.layoutText(text, anchor, font, firstLineWidth, wrapWidth);
		}

		paragraph = textLayout.layout(text, anchor);
		String[] value = null;
		if (paragraph == null)
			return super.layoutText(text, anchor, font, firstLineWidth, wrapWidth);

		int minLineHeight = 1;
		int alignment = Graphics.LEFT;
		if (style != null) {
			minLineHeight = style.getDefaultHeight(wrapWidth);
			alignment = style.getAlignment();
		}
		paragraph.setupWithEllipsis(firstLineWidth, wrapWidth, minLineHeight, alignment, maxLines, ellipsis, textLayout);
		value = paragraph.getLines(text);
		lastLines = value;
		return value;
	}

	
	public void setStyle(StyleSet style) {
		super.setStyle(style);

		// A style without key 38 keeps the previous text layout; style must not be null here.
		String fontUrl = style.getString(38);
		if (fontUrl != null)
			textLayout = TextLayout.parse(fontUrl);
	}

	
	public void drawLines(String[] lines, int color, int leftAnchor, int topAnchor, int leftEdge, int rightEdge,
			int textHeight, int spacing, int alignment, Graphics gfx) {
		// Reference comparison: lines from the last layoutText reuse the stored paragraph; other
		// arrays are joined with '\n' and laid out again.
		if ((lines != lastLines) && textLayout != null) {
			StringBuffer buffer = new StringBuffer();
			for (int j = 0; j < lines.length; ++j) {
				buffer.append(lines[j]);
				if (j != lines.length - 1)
					buffer.append('\n');
			}
			this.paragraph = textLayout.layout(buffer.toString(), color);
			this.lastLines = lines;
		}
		if (this.paragraph == null)
			super.drawLines(lines, color, leftAnchor, topAnchor, leftEdge, rightEdge, textHeight, spacing, alignment,
					gfx);
		else {
			int x = leftAnchor;
			int y = topAnchor;
			if ((alignment & 3) == 3) {
				x = leftEdge + ((rightEdge - leftEdge) / 2);
			} else if ((alignment & 2) == 2) {
				x = rightEdge;
			}

			// Bit 0x20 lifts the text by one line height, or by half when 0x10 is also set.
			if ((alignment & 0x20) == 0x20) {
				int lineHeight = textLayout.getLineHeight();
				if ((alignment & 0x30) == 0x30)
					y -= lineHeight / 2;
				else
					y -= lineHeight;
			}

			paragraph.draw(x, y, gfx);
		}
	}

	
	public void drawString(String s, int color, int x, int y, int anchor, Graphics g) {
		g.drawString(s, x, y, anchor);
	}
	
}
