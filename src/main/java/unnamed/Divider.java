package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * A one-pixel separator line along the bottom edge of its area, in the current colour.
 */
public class Divider extends Drawable {
	public void paint(int x, int y, int width, int height, Graphics g) {
		g.drawLine(x, y + height - 1, x + width - 1, y + height - 1);
	}
}
