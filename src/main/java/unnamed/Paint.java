package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * Fills its whole area with one colour. Leaves that colour set on the Graphics.
 */
public class Paint extends Drawable {
	private ColorValue color;

	public Paint(ColorValue color) {
		this.color = color;
	}

	public void paint(int x, int y, int width, int height, Graphics g) {
		g.setColor(color.getValue());
		g.fillRect(x, y, width, height);
	}
}
