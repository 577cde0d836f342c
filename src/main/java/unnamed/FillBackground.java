package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * Fills its area with a colour as a round rectangle. Leaves that colour set on the Graphics.
 */
public class FillBackground extends Drawable {
	private int color;

	private int arcWidth;

	private int arcHeight;

	public FillBackground(int color, int arcWidth, int arcHeight) {
		this.color = color;
		this.arcWidth = arcWidth;
		this.arcHeight = arcHeight;
	}

	public void paint(int x, int y, int width, int height, Graphics g) {
		g.setColor(color);
		g.fillRoundRect(x, y, width, height, arcWidth, arcHeight);
	}
}
