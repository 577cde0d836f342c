package unnamed;

/**
 * Collects the areas that need repainting into one bounding rectangle (x, y, width, height);
 * width 0 means nothing was added.
 */
public class Graphics2 implements Painter {
	public int x;

	public int y;

	public int width;

	public int height;

	/**
	 * Adds a rectangle; an empty one is ignored.
	 */
	public void addRegion(int x, int y, int width, int height) {
		if (width <= 0 || height <= 0)
			return;
		if (this.width == 0) {
			this.x = x;
			this.y = y;
			this.width = width;
			this.height = height;
			return;
		}
		int right = Math.max(this.x + this.width, x + width);
		int bottom = Math.max(this.y + this.height, y + height);
		this.x = Math.min(this.x, x);
		this.y = Math.min(this.y, y);
		this.width = right - this.x;
		this.height = bottom - this.y;
	}

	/**
	 * Same as addRegion.
	 */
	public void addRect(int x, int y, int width, int height) {
		addRegion(x, y, width, height);
	}
}
