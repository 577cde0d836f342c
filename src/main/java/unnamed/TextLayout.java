package unnamed;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * Measures and lays out text for a font named by a style value such as "url( arialsmall.bmf )".
 * Bitmap font files are not read: a MIDP system font of the size the name suggests ("small",
 * "large", else medium) stands in, so the text always shows.
 */
public class TextLayout {
	Font font;

	/** Alignment and line height from the last paragraph set up, for paragraphs never set up. */
	int alignment = Graphics.LEFT;

	int minLineHeight;

	TextLayout(Font font) {
		this.font = font;
	}

	public static TextLayout parse(String fontUrl) {
		String name = fontUrl.trim().toLowerCase();
		if (name.startsWith("url(") && name.endsWith(")"))
			name = name.substring(4, name.length() - 1).trim();

		int size = Font.SIZE_MEDIUM;
		if (name.indexOf("small") >= 0)
			size = Font.SIZE_SMALL;
		else if (name.indexOf("large") >= 0)
			size = Font.SIZE_LARGE;
		return new TextLayout(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, size));
	}

	public int getLineHeight() {
		return font.getHeight();
	}

	public int getStringWidth(String str) {
		return font.stringWidth(str);
	}

	/**
	 * Starts a paragraph of the text, or returns null for null text. The second argument is not
	 * used (callers pass an anchor or a colour): alignment comes from Paragraph.setup, and the
	 * colour is the one set on the Graphics.
	 */
	public Paragraph layout(String text, int anchor) {
		if (text == null)
			return null;
		return new Paragraph(this, text);
	}
}
