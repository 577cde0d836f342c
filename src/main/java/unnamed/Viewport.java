package unnamed;

/**
 * The screen area where a Panel last painted its items.
 */
public class Viewport {
	int x;

	int y;

	int width;

	int height;

	public int getViewWidth() {
		return width;
	}

	public int getViewHeight() {
		return height;
	}

	/**
	 * Asks the painter to repaint an area given relative to the viewport's origin.
	 */
	public void repaintArea(Painter painter, int dx, int dy, int width, int height) {
		painter.addRegion(x + dx, y + dy, width, height);
	}
}
