package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * Paints a screen's items one below the other, over the style's background and under its
 * border. Subclasses such as ScrollingPanel animate the content; the plain panel repaints its
 * viewport once after it is shown or its layout changes.
 */
public class Panel {
	/** How far the content can move: the visible part of the content height. */
	protected int scrollRange;

	/** Set when the scroll range changed since the last layout. */
	protected boolean needsRestart;

	protected Viewport viewport = new Viewport();

	private StyleSet style;

	private boolean dirty;

	protected void setup(StyleSet style) {
		this.style = style;
		dirty = true;
	}

	public void onShown() {
		dirty = true;
	}

	protected void onLayoutChanged(Item currentItem, int index, int contentHeight, int availableHeight) {
		int range = Math.min(contentHeight, availableHeight);
		if (range != scrollRange) {
			scrollRange = range;
			needsRestart = true;
		}
		dirty = true;
	}

	public void update(long currentTime, Painter painter) {
		if (dirty) {
			dirty = false;
			viewport.repaintArea(painter, 0, 0, viewport.getViewWidth(), viewport.getViewHeight());
		}
	}

	/**
	 * Paints the items from (x, y) downwards, each between leftBorder and rightBorder as
	 * Item.paint takes them; items outside the clip are skipped.
	 */
	protected void paintItems(ScreenData data, Item[] items, int x, int y, int leftBorder, int rightBorder,
			int clipX, int clipY, int clipWidth, int clipHeight, Graphics g) {
		int height = 0;
		for (int i = 0; i < items.length; i++) {
			if (items[i] != null)
				height += items[i].height;
		}
		viewport.x = leftBorder;
		viewport.y = y;
		viewport.width = rightBorder - leftBorder;
		viewport.height = height;

		if (style != null && style.background != null)
			paintBackground(style.background, leftBorder, y, rightBorder - leftBorder, height, g);
		int top = y;
		for (int i = 0; i < items.length; i++) {
			Item item = items[i];
			if (item == null)
				continue;
			if (top < clipY + clipHeight && top + item.height > clipY)
				item.paint(x, top, leftBorder, rightBorder, g);
			top += item.height;
		}
		if (style != null && style.border != null)
			paintBox(style.border, leftBorder, y, rightBorder - leftBorder, height, g);
	}

	public void paintBackground(Drawable background, int x, int y, int width, int height, Graphics g) {
		background.paint(x, y, width, height, g);
	}

	public void paintBox(Background border, int x, int y, int width, int height, Graphics g) {
		border.paint(x, y, width, height, g);
	}
}
