package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * A square border, thickness pixels wide, drawn inside the given area. The inherited insets
 * (x left, y right, width top, height bottom) are all the thickness.
 */
public class SolidBorder extends Background {
	private int color;

	private int thickness;

	public SolidBorder(int color, int thickness) {
		super(thickness, thickness, thickness, thickness);
		this.color = color;
		this.thickness = thickness;
	}

	public void paint(int x, int y, int w, int h, Graphics g) {
		g.setColor(color);
		g.fillRect(x, y, w, thickness);
		g.fillRect(x, y + h - thickness, w, thickness);
		g.fillRect(x, y, thickness, h);
		g.fillRect(x + w - thickness, y, thickness, h);
	}
}
