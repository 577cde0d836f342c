package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

/**
 * A screen with a title bar over a list of items that scrolls, with a ScrollBar, when it is
 * taller than the screen. Up and down move the focus among the focusable items (and inside the
 * focused item, such as the rows of an Element) and scroll over what cannot take the focus; fire
 * goes to the focused item.
 */
public class FormScreen extends BaseScreen {
	/** The border of the content area, from the style. */
	public Background border;

	/** The height of all items. */
	public int contentHeight;

	/** The items, the content area's size and place, and the panel that paints them. */
	public ScreenData data = new ScreenData();

	/** The screen background: the style's component. */
	public Drawable decoration;

	/** The height of the content area. */
	public int pageHeight;

	public StyleSet styles;

	/** The height of the bars above the content area. */
	public int topHeight;

	Vector items = new Vector();

	Item focused;

	/** How far the content is scrolled up: 0 or less. */
	int scrollY;

	/** Set when the focused item must be scrolled into view. */
	boolean reveal;

	private int[] tops = new int[0];

	private ScrollBar scrollBar = new ScrollBar(Styles.scrollBarStyle);

	private int barWidth;

	private boolean barDragged;

	public FormScreen() {
		this(null, null);
	}

	public FormScreen(String title, StyleSet style) {
		styles = style != null ? style : Styles.findStyleFor(this);
		decoration = styles.background;
		border = styles.border;
		scrollBar.parent = this;
		setTitle(title);
	}

	public int getWidth() {
		return AppDisplay.getDisplay().getWidth();
	}

	public int getHeight() {
		return AppDisplay.getDisplay().getHeight();
	}

	public int getAreaWidth() {
		return getWidth() - barWidth;
	}

	public int getAreaHeight() {
		return pageHeight;
	}

	public Item getFocusedItem() {
		return focused;
	}

	void append(Item item) {
		if (item == null)
			throw new NullPointerException();
		synchronized (AppDisplay.lock) {
			items.addElement(item);
			added(item);
		}
		changed();
	}

	/**
	 * Takes the item from the list.
	 */
	public void remove(Item item) {
		synchronized (AppDisplay.lock) {
			items.removeElement(item);
			if (focused == item)
				setFocus(firstFocusable(items));
		}
		changed();
	}

	/**
	 * A new item takes the focus when it asks for it, or when nothing has it yet.
	 */
	void added(Item item) {
		item.parent = this;
		if (item.focusRequested || (focused == null && item.isFocusable()))
			setFocus(item);
		item.focusRequested = false;
	}

	/**
	 * Focuses the item when the screen lists it.
	 */
	void focus(Item item) {
		if (items.contains(item)) {
			setFocus(item);
			item.focusRequested = false;
		}
	}

	void setFocus(Item item) {
		if (focused != item) {
			if (focused != null)
				focused.setFocused(false);
			focused = item;
			if (item != null)
				item.setFocused(true);
		}
		reveal = true;
	}

	static Item firstFocusable(Vector v) {
		for (int i = 0; i < v.size(); i++) {
			Item item = (Item) v.elementAt(i);
			if (item.isFocusable())
				return item;
		}
		return null;
	}

	/**
	 * Repaints the screen when it is shown.
	 */
	void changed() {
		AppDisplay display = AppDisplay.getDisplay();
		if (display != null && (isShown() || display.currentScreen instanceof AlertScreen))
			display.repaint();
	}

	int titleHeight(int width) {
		StyleSet s = Styles.titleStyle;
		return inset(s, Item.TOP, width) + Item.lineHeight(s) + inset(s, Item.BOTTOM, width);
	}

	/**
	 * Height of the bars above the items: the title bar here.
	 */
	int barsHeight(int width) {
		return titleHeight(width);
	}

	private static int inset(StyleSet s, int side, int base) {
		return Item.inset(s, side, base);
	}

	/**
	 * Lays out the bars and the items, and scrolls as far as the content allows.
	 */
	void layout() {
		int width = getWidth();
		topHeight = barsHeight(width);
		pageHeight = getHeight() - topHeight;
		barWidth = 0;
		layoutItems(width);
		if (contentHeight > pageHeight) {
			barWidth = scrollBar.updateThumb(width, pageHeight, contentHeight, scrollY, 0, 0, 0, 0);
			layoutItems(width - barWidth);
		}
		if (reveal && focused != null) {
			reveal = false;
			int i = items.indexOf(focused);
			if (i >= 0)
				scrollIntoView(tops[i] + focused.focusTop(), focused.focusHeight());
		}
		scrollY = Math.max(Math.min(scrollY, 0), Math.min(pageHeight - contentHeight, 0));
		if (contentHeight > pageHeight)
			barWidth = scrollBar.updateThumb(width, pageHeight, contentHeight, scrollY, 0, 0, 0, 0);
		Item[] shown = new Item[items.size()];
		items.copyInto(shown);
		data.items = shown;
		data.baseWidth = width - barWidth;
		data.baseHeight = pageHeight;
		data.offsetX = 0;
		data.offsetY = topHeight;
	}

	private void layoutItems(int width) {
		int n = items.size();
		tops = new int[n];
		int y = 0;
		for (int i = 0; i < n; i++) {
			Item item = (Item) items.elementAt(i);
			if (!item.layoutValid || item.availWidth != width)
				item.layout(width, width, pageHeight);
			tops[i] = y;
			y += item.height;
		}
		contentHeight = y;
	}

	/**
	 * Scrolls so that the part of the content from top, h high, is in view; its top when it is
	 * taller than the page.
	 */
	private void scrollIntoView(int top, int h) {
		if (top + h > pageHeight - scrollY)
			scrollY = pageHeight - top - h;
		if (top < -scrollY)
			scrollY = -top;
	}

	/**
	 * Scrolls by the amount: a positive one towards the top.
	 */
	public void scrollBy(int amount) {
		scrollTo(amount, true);
	}

	/**
	 * Scrolls to an offset (0 or less) or, when relative, by it.
	 */
	public void scrollTo(int offset, boolean relative) {
		synchronized (AppDisplay.lock) {
			scrollY = relative ? scrollY + offset : offset;
			scrollY = Math.max(Math.min(scrollY, 0), Math.min(pageHeight - contentHeight, 0));
		}
		changed();
	}

	/**
	 * Paints the bars, the background below the items, then the items over the background with
	 * the scroll bar and the border of the content area.
	 */
	protected void paint(Graphics g) {
		layout();
		paintTop(g);
		paintBottom(g);
		int clipX = g.getClipX(), clipY = g.getClipY(), clipW = g.getClipWidth(), clipH = g.getClipHeight();
		int width = getWidth();
		g.clipRect(0, topHeight, width, pageHeight);
		if (decoration != null) {
			g.clipRect(0, topHeight, width, contentHeight + scrollY);
			decoration.paint(0, 0, width, getHeight(), g);
			g.setClip(clipX, clipY, clipW, clipH);
			g.clipRect(0, topHeight, width, pageHeight);
		}
		data.paintArea(0, topHeight + scrollY, 0, width - barWidth, g);
		if (barWidth > 0)
			scrollBar.paint(width - barWidth, topHeight, width - barWidth, width, g);
		if (border != null)
			border.paint(0, topHeight, width, pageHeight, g);
		g.setClip(clipX, clipY, clipW, clipH);
	}

	/**
	 * Paints the title bar.
	 */
	public void paintHeader(Graphics g) {
		int clipX = g.getClipX(), clipY = g.getClipY(), clipW = g.getClipWidth(), clipH = g.getClipHeight();
		StyleSet s = Styles.titleStyle;
		int width = getWidth();
		int h = titleHeight(width);
		g.clipRect(0, 0, width, h);
		Item.paintBox(s, 0, 0, width, h, g);
		String[] line = title == null ? new String[0] : new String[] { title };
		Item.drawText(s, line, inset(s, Item.LEFT, width), inset(s, Item.TOP, width),
				width - inset(s, Item.LEFT, width) - inset(s, Item.RIGHT, width), g);
		g.setClip(clipX, clipY, clipW, clipH);
	}

	/**
	 * Paints the bars above the content area, over the screen background.
	 */
	public void paintTop(Graphics g) {
		if (decoration != null) {
			int clipX = g.getClipX(), clipY = g.getClipY(), clipW = g.getClipWidth(), clipH = g.getClipHeight();
			g.clipRect(0, 0, getWidth(), topHeight);
			decoration.paint(0, 0, getWidth(), getHeight(), g);
			g.setClip(clipX, clipY, clipW, clipH);
		}
		paintHeader(g);
	}

	/**
	 * Paints the screen background below the items, where they end before the screen does.
	 */
	public void paintBottom(Graphics g) {
		int clipX = g.getClipX(), clipY = g.getClipY(), clipW = g.getClipWidth(), clipH = g.getClipHeight();
		int top = topHeight + Math.max(Math.min(contentHeight + scrollY, pageHeight), 0);
		g.clipRect(0, top, getWidth(), getHeight() - top);
		if (decoration != null)
			decoration.paint(0, 0, getWidth(), getHeight(), g);
		g.setClip(clipX, clipY, clipW, clipH);
	}

	protected void onKeyPressed(int keyCode) {
		handleAction(action(keyCode));
	}

	protected void onKeyRepeated(int keyCode) {
		int action = action(keyCode);
		if (action == Canvas.UP || action == Canvas.DOWN)
			handleAction(action);
	}

	int action(int keyCode) {
		try {
			return getGameAction(keyCode);
		} catch (IllegalArgumentException e) {
			return 0;
		}
	}

	void handleAction(int action) {
		if (action == Canvas.UP || action == Canvas.DOWN)
			moveFocus(action == Canvas.DOWN);
		else if (action == Canvas.FIRE && focused != null) {
			Item item = focused;
			item.handleKey(Canvas.FIRE);
			if (item == focused)
				reveal = true;
		}
		changed();
	}

	/**
	 * Moves inside the focused item, or scrolls on while it reaches out of view, or moves the
	 * focus to the next focusable item when it is near, or else scrolls a third of a page.
	 */
	private void moveFocus(boolean down) {
		layout();
		Item f = focused;
		if (f != null && f.handleKey(down ? Canvas.DOWN : Canvas.UP)) {
			reveal = true;
			return;
		}
		int step = Math.max(pageHeight / 3, 1);
		int viewTop = -scrollY;
		int viewBottom = viewTop + pageHeight;
		int i = f != null ? items.indexOf(f) : -1;
		if (i >= 0) {
			if (down && tops[i] + f.height > viewBottom) {
				scrollTo(-Math.min(step, tops[i] + f.height - viewBottom), true);
				return;
			}
			if (!down && tops[i] < viewTop) {
				scrollTo(Math.min(step, viewTop - tops[i]), true);
				return;
			}
		} else if (!down) {
			i = items.size();
		}
		int next = -1;
		for (int j = down ? i + 1 : i - 1; j >= 0 && j < items.size(); j += down ? 1 : -1) {
			if (((Item) items.elementAt(j)).isFocusable()) {
				next = j;
				break;
			}
		}
		boolean near = next >= 0 && (down ? tops[next] <= viewBottom + step
				: tops[next] + ((Item) items.elementAt(next)).height >= viewTop - step);
		boolean canScroll = down ? viewBottom < contentHeight : viewTop > 0;
		if (near || (next >= 0 && !canScroll)) {
			Item item = (Item) items.elementAt(next);
			setFocus(item);
			item.enter(down);
		} else if (canScroll) {
			scrollTo(down ? -step : step, true);
		}
	}

	protected void onPointerPressed(int x, int y) {
		barDragged = false;
		if (y < topHeight)
			return;
		int barX = getWidth() - barWidth;
		if (barWidth > 0 && x >= barX) {
			int bx = x - barX, by = y - topHeight;
			if (scrollBar.hitThumb(bx, by))
				barDragged = scrollBar.handleDrag(bx, by) || scrollBar.dragTo(bx, by);
			return;
		}
		int contentY = y - topHeight - scrollY;
		for (int i = 0; i < tops.length && i < items.size(); i++) {
			Item item = (Item) items.elementAt(i);
			if (contentY >= tops[i] && contentY < tops[i] + item.height) {
				if (item.isFocusable()) {
					setFocus(item);
					item.handleTap(contentY - tops[i]);
				}
				break;
			}
		}
		changed();
	}

	protected void onPointerDragged(int x, int y) {
		if (barDragged)
			scrollBar.dragTo(x - (getWidth() - barWidth), y - topHeight);
	}
}
