package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * A shadow, thickness pixels wide, along the right and bottom edges inside the given area,
 * starting thickness pixels in from the top and left corners. The inherited insets are the
 * thickness on the right (y) and bottom (height) only.
 */
public class ShadowBorder extends Background {
	private int color;

	private int thickness;

	public ShadowBorder(int color, int thickness) {
		super(0, thickness, 0, thickness);
		this.color = color;
		this.thickness = thickness;
	}

	public void paint(int x, int y, int w, int h, Graphics g) {
		g.setColor(color);
		g.fillRect(x + w - thickness, y + thickness, thickness, h - thickness);
		g.fillRect(x + thickness, y + h - thickness, w - thickness, thickness);
	}
}
