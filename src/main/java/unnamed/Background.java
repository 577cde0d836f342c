package unnamed;

import javax.microedition.lcdui.Graphics;

public abstract class Background {

	/** The width limit of the bounds. */
	protected int width;

	/** The height limit of the bounds. */
	protected int height;

	/** X Origin */
	protected int x;

	/** Y Origin */
	protected int y;

	/**
	 * Create a background with the given coordinates and bounds.
	 */
	public Background(int x, int y, int width, int height) {
		this.x =
			x;

		this.y =
			y;

		this.width =
			width;

		this.height =
			height;
	}

	/**
	 * Paint the background.
	 */
	public abstract void paint(int x, int y, int x2, int y2, Graphics g);

	/**
	 * Does nothing while isVisible returns false. When visible, it repaints only the highlighted
	 * item's area, or the whole form if none is highlighted.
	 */
	public void renderBackground(FormScreen screen, Item highlightedItem,
	long absTimeMillis, Graphics2 g) {

		if ( this.isVisible() == true ) {
			if ( highlightedItem != null ) {
				highlightedItem.repaint(g, 0, 0,
				highlightedItem.width, highlightedItem.height);
			} else {
				g.addRect(0, 0, screen.getWidth(), screen.getHeight());
			}
		}
	}

	/**
	 * Test if the visibility of this background.
	 */
	public boolean isVisible() {
		// Subclasses must override this for renderBackground to draw anything.
		return false;
	}

	public void update() {
	}

	/**
	 * Reset the current background
	 */
	public void reset() {
	}

	public Background() {
	}

}
