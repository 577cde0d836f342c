package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * A border of round rectangles, thickness pixels wide, drawn inside the given area. The inherited
 * insets (x left, y right, width top, height bottom) are all the thickness.
 */
public class BoxBorder extends Background {
	private int color;

	private int thickness;

	private int arcWidth;

	private int arcHeight;

	public BoxBorder(int color, int thickness, int arcWidth, int arcHeight) {
		super(thickness, thickness, thickness, thickness);
		this.color = color;
		this.thickness = thickness;
		this.arcWidth = arcWidth;
		this.arcHeight = arcHeight;
	}

	public void paint(int x, int y, int w, int h, Graphics g) {
		g.setColor(color);
		for (int i = 0; i < thickness; i++)
			g.drawRoundRect(x + i, y + i, w - 1 - 2 * i, h - 1 - 2 * i, arcWidth, arcHeight);
	}
}
