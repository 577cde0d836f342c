/*
 * Draws each string twice: first in shadowColor shifted by the offsets, one pixel right and down
 * by default, then in its own color on top.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

public class ShadowTextPainter extends TextPainter {
	public int shadowColor;

	public int offsetX = 1, offsetY = 1;

	
	
	public ShadowTextPainter() {
	}

	
	public void drawString(String text, int color, int x, int y, int anchor, Graphics g) {
		g.setColor(shadowColor);
		g.drawString(text, x + offsetX, y + offsetY, anchor);

		g.setColor(color);
		g.drawString(text, x, y, anchor);
	}
}
