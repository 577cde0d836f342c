/*
 * Base for painted decorations: subclasses supply paint and override isVisible to take part in
 * render, which otherwise does nothing.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

public abstract class Drawable {
	public int state = 0;

	
	public Drawable() {
	}

	
	public void render(FormScreen screen, Item e, long time, Graphics2 g) {
		if (isVisible()) {
			this.paintBounds(g, screen, e, 0, 0, 0, 0);
		}
	}

	/**
	 * Repaints the item's box widened by the margins; for example, left 0, right 0 and maxX 99
	 * give a width of 100. With no item, the whole screen area is marked instead.
	 */
	protected void paintBounds(Graphics2 g, FormScreen screen, Item e, int left, int right, int top, int bottom) {
		if (e != null) {
			e.repaintArea(g, left, top, e.maxX - left + right + 1, e.maxY - top + bottom + 1);
		} else {
			g.addRegion(0, 0, screen.getAreaWidth(), screen.getAreaHeight());
		}
	}

	public boolean isVisible() {
		return false;
	}

	public abstract void paint(int x, int y, int width, int height, Graphics g);

	public void release() {
	}

	public void onStart() {
	}

	public void onStop() {
	}

}
