package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * A screen's content: its items, the panel that paints them, the size of the content area
 * (baseWidth x baseHeight) and where that area sits on the screen (offsetX, offsetY).
 */
public class ScreenData {
	public int baseWidth;

	public int baseHeight;

	public int offsetX;

	public int offsetY;

	public Item[] items = new Item[0];

	public Panel panel = new Spacer();

	/**
	 * Paints the items from (x, y) downwards between leftBorder and rightBorder, within the
	 * Graphics clip.
	 */
	public void paintArea(int x, int y, int leftBorder, int rightBorder, Graphics g) {
		panel.paintItems(this, items, x, y, leftBorder, rightBorder, g.getClipX(), g.getClipY(), g.getClipWidth(),
				g.getClipHeight(), g);
	}
}
