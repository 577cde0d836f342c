/*
 * Wraps the label and then the text to the available width during layout and joins them into one
 * array of lines, which paintContent draws in the current style. setText and setLabel only store
 * the value and call changed(), so the shown lines follow the next layout.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * A label and a text, each wrapped to the width, the label above. With neither, the item takes
 * no space.
 */
public class TextItem extends Item {
	private String text;

	private String[] lines = new String[0];

	public TextItem(String label, String text, StyleSet style) {
		super(style);
		this.label = label;
		this.text = text;
	}

	public void setText(String text) {
		this.text = text;
		changed();
	}

	public void setLabel(String label) {
		this.label = label;
		changed();
	}

	protected void layoutContent(int firstLineWidth, int availWidth, int availHeight) {
		StyleSet s = currentStyle();
		String[] labelLines = wrap(s, label, availWidth);
		String[] textLines = wrap(s, text, availWidth);
		lines = new String[labelLines.length + textLines.length];
		System.arraycopy(labelLines, 0, lines, 0, labelLines.length);
		System.arraycopy(textLines, 0, lines, labelLines.length, textLines.length);
		// With no lines, innerWidth and innerHeight keep their earlier values.
		if (lines.length > 0) {
			innerWidth = textWidth(s, lines);
			innerHeight = lines.length * lineHeight(s);
		}
	}

	protected void paintContent(int x, int y, int width, int height, Graphics g) {
		drawText(currentStyle(), lines, x, y, width, g);
	}
}
