package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * A dotted square border, thickness pixels wide, drawn inside the given area. The inherited
 * insets (x left, y right, width top, height bottom) are all the thickness.
 */
public class DashedBorder extends Background {
	private int color;

	private int thickness;

	public DashedBorder(int color, int thickness) {
		super(thickness, thickness, thickness, thickness);
		this.color = color;
		this.thickness = thickness;
	}

	public void paint(int x, int y, int w, int h, Graphics g) {
		int stroke = g.getStrokeStyle();
		g.setColor(color);
		g.setStrokeStyle(Graphics.DOTTED);
		for (int i = 0; i < thickness; i++)
			g.drawRect(x + i, y + i, w - 1 - 2 * i, h - 1 - 2 * i);
		g.setStrokeStyle(stroke);
	}
}
