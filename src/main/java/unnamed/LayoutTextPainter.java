package unnamed;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * Multiline painter using a TextLayout parsed from style key 38 when present, otherwise the base
 * wrapping.
 */
public class LayoutTextPainter extends TextPainter {
	protected transient TextLayout parser;

	protected transient Paragraph layout;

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

    
	public String[] layoutText(String text, int anchor, Font font, int spacing, int wrapWidth) {
		if (parser == null) {
			return super.layoutText(text, anchor, font, spacing, wrapWidth);
		}

		layout = parser.layout(text, anchor);
		String[] value = null;
		if (layout == null)
			return super.layoutText(text, anchor, font, spacing, wrapWidth);

		int lineMaxLines = 1;
		int alignment = Graphics.LEFT;
		if (style != null) {
			// Line limit comes from the style's default metrics, which resolve to 1 when unset.
			lineMaxLines = style.getDefaultHeight(wrapWidth);
			alignment = style.getAlignment();
		}
		
		layout.setup(spacing, wrapWidth, lineMaxLines, alignment);
		value = layout.getLines(text);
		lastLines = value;
		return value;
	}

	
	public String[] wrapText(String text, int anchor, Font font, int spacing, int wrapWidth, int margin,
			String ellipsis, int limit) {
		// Without a parser this uses plain wrapping, so margin, ellipsis and limit are not
		// applied.
		if (parser == null) {
			return super.layoutText(text, anchor, font, spacing, wrapWidth);
		}

		layout = parser.layout(text, anchor);
		String[] value = null;
		if (layout == null)
			return super.layoutText(text, anchor, font, spacing, wrapWidth);

		int lineMaxLines = 1;
		int alignment = Graphics.LEFT;
		if (style != null) {
			lineMaxLines = style.getDefaultHeight(wrapWidth);
			alignment = style.getAlignment();
		}
		layout.setupWithEllipsis(spacing, wrapWidth, lineMaxLines, alignment, margin, ellipsis, parser);
		value = layout.getLines(text);
		lastLines = value;
		return value;
	}

	
	public void setStyle(StyleSet style) {
		super.setStyle(style);

		// A style without key 38 keeps the previous parser; style must not be null here.
		String specText = style.getString(38);
		if (specText != null)
			parser = TextLayout.parse(specText);
	}

	
	public void drawLines(String[] lines, int color, int leftAnchor, int topAnchor, int leftEdge, int rightEdge,
			int textHeight, int spacing, int alignment, Graphics gfx) {
		// Reference comparison: lines from the last layoutText reuse the stored layout; other
		// arrays are joined with '\n' and laid out again.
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
			if ((alignment & 3) == 3) {
				x = leftEdge + ((rightEdge - leftEdge) / 2);
			} else if ((alignment & 2) == 2) {
				x = rightEdge;
			}

			// Bit 0x20 lifts the text by one line height, or by half when 0x10 is also set.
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
