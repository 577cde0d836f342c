/*
 * Keeps one live tab and parked copies of the others. The inherited items, focused, scrollY and
 * reveal describe the selected tab, while tabFocus, tabScroll and tabReveal hold each other tab's
 * state until select swaps them. Item changes run under AppDisplay.lock and then call changed().
 * Key and pointer tab changes go through changeTab, which asks the TabChangeListeners and then
 * calls completed. barsHeight moves barOffset, which paintTop and onPointerPressed both use to
 * place the tabs, so the bar is painted and hit-tested with the same layout.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * A FormScreen with a tab bar under the title: each tab shows its image and heading and keeps its
 * own items, focus and scroll position. Left and right change the tab, asking the
 * TabChangeListeners first and telling them, and the ScreenStateListeners, after. Like MIDP's
 * Form.append, adding a null item throws NullPointerException.
 */
public class TabbedForm extends FormScreen {
	private String[] headings;

	private Image[] images;

	/**
	 * One Vector per heading; the selected tab's Vector is the inherited items itself, so edits to
	 * it show directly.
	 */
	private Vector[] tabItems;

	/**
	 * Parked focus, scroll offset and reveal flag of each tab while it is not selected; the
	 * selected tab's entry is stale until select stores the live values into it.
	 */
	private Item[] tabFocus;

	private int[] tabScroll;

	private boolean[] tabReveal;

	/**
	 * Starts at 0, matching the constructor's items = tabItems[0].
	 */
	private int selected;

	/** How far the tab bar is scrolled left to keep the selected tab in view. */
	private int barOffset;

	private Vector tabListeners = new Vector();

	private Vector stateListeners = new Vector();

	public TabbedForm(String title, String[] headings, Image[] images) {
		this(title, headings, images, null);
	}

	/**
	 * images must be at least as long as headings, because tabWidth and paintTop index it for
	 * every tab (a null entry means no image); at least one heading is needed for tabItems[0].
	 */
	public TabbedForm(String title, String[] headings, Image[] images, StyleSet style) {
		super(title, style);
		this.headings = headings;
		this.images = images;
		int n = headings.length;
		tabItems = new Vector[n];
		for (int i = 0; i < n; i++)
			tabItems[i] = new Vector();
		tabFocus = new Item[n];
		tabScroll = new int[n];
		tabReveal = new boolean[n];
		items = tabItems[0];
	}

	public void addTabChangeListener(TabChangeListener listener) {
		tabListeners.addElement(listener);
	}

	public void addScreenStateListener(ScreenStateListener listener) {
		stateListeners.addElement(listener);
	}

	public int getSelectedTab() {
		return selected;
	}

	public void setTabItem(int tab, Item item) {
		setTabItemAt(tab, tabItems[tab].size(), item);
	}

	/**
	 * Appends to the end of the tab, as setTabItem does.
	 */
	public void insertItem(int tab, Item item) {
		setTabItem(tab, item);
	}

	public void setTabItemAt(int tab, int index, Item item) {
		if (item == null)
			throw new NullPointerException();
		synchronized (AppDisplay.lock) {
			tabItems[tab].insertElementAt(item, index);
			// On the selected tab FormScreen's added handles the item; for another tab parent and
			// focus are set on the parked state, so the item holds the focus when that tab is
			// selected.
			if (tab == selected) {
				added(item);
			} else {
				item.parent = this;
				// A focus request wins; otherwise the first focusable item added becomes the tab's
				// focus, and its reveal flag is set as well.
				if (item.focusRequested || (tabFocus[tab] == null && item.isFocusable())) {
					tabFocus[tab] = item;
					tabReveal[tab] = true;
				}
				// Cleared because the request is now recorded in tabFocus.
				item.focusRequested = false;
			}
		}
		// Called after the lock is released.
		changed();
	}

	public void removeTabItemAt(int tab, int index) {
		synchronized (AppDisplay.lock) {
			// elementAt throws for a bad index before anything is removed.
			Item item = (Item) tabItems[tab].elementAt(index);
			tabItems[tab].removeElementAt(index);
			removed(tab, item);
		}
		changed();
	}

	public void removeTabElement(int tab, Item item) {
		synchronized (AppDisplay.lock) {
			// Only the first occurrence is removed; if the item is absent, the Vector stays as it
			// was.
			tabItems[tab].removeElement(item);
			removed(tab, item);
		}
		changed();
	}

	/**
	 * Takes the item from every tab.
	 */
	public void remove(Item item) {
		// Calls changed() once per tab.
		for (int i = 0; i < tabItems.length; i++)
			removeTabElement(i, item);
	}

	private void removed(int tab, Item item) {
		// The Vector no longer holds the item here, so firstFocusable chooses among the remaining
		// items.
		if (tab == selected) {
			if (focused == item)
				setFocus(firstFocusable(items));
		} else if (tabFocus[tab] == item) {
			tabFocus[tab] = firstFocusable(tabItems[tab]);
		}
	}

	/**
	 * Empties the tab.
	 */
	public void clearTab(int tab) {
		synchronized (AppDisplay.lock) {
			tabItems[tab].removeAllElements();
			if (tab == selected) {
				setFocus(null);
				scrollY = 0;
			} else {
				tabFocus[tab] = null;
				tabScroll[tab] = 0;
			}
		}
		changed();
	}

	/**
	 * Shows the tab from its top, with the focus on its first focusable item.
	 */
	public void resetTab(int tab) {
		synchronized (AppDisplay.lock) {
			// Switches without asking or telling any listener.
			select(tab);
			setFocus(firstFocusable(items));
			scrollY = 0;
		}
		changed();
	}

	/**
	 * Selects the tab without asking the TabChangeListeners; when notify is true they and the
	 * ScreenStateListeners are told that the change is done.
	 */
	public void setTabFocus(int tab, boolean notify) {
		int old;
		synchronized (AppDisplay.lock) {
			old = selected;
			select(tab);
		}
		// Listeners are told even when tab was already selected, with old equal to tab.
		if (notify)
			completed(old, tab);
		changed();
	}

	/**
	 * An item in a non-selected tab becomes that tab's parked focus; super.focus still runs for
	 * it.
	 */
	void focus(Item item) {
		for (int i = 0; i < tabItems.length; i++) {
			if (i != selected && tabItems[i].contains(item)) {
				tabFocus[i] = item;
				tabReveal[i] = true;
				item.focusRequested = false;
			}
		}
		super.focus(item);
	}

	/**
	 * The live state must be parked under the old index before selected changes, or it would land
	 * in the new tab's slot; tab must be a valid index.
	 */
	private void select(int tab) {
		if (tab == selected)
			return;
		tabFocus[selected] = focused;
		tabScroll[selected] = scrollY;
		tabReveal[selected] = reveal;
		// Only the shown tab's item is drawn focused.
		if (focused != null)
			focused.setFocused(false);
		selected = tab;
		items = tabItems[tab];
		focused = tabFocus[tab];
		scrollY = tabScroll[tab];
		reveal = tabReveal[tab];
		if (focused != null)
			focused.setFocused(true);
	}

	/**
	 * Tab listeners are told before screen state listeners, each in the order they were added.
	 */
	private void completed(int old, int tab) {
		for (int i = 0; i < tabListeners.size(); i++)
			((TabChangeListener) tabListeners.elementAt(i)).notifyTabChangeCompleted(old, tab);
		for (int i = 0; i < stateListeners.size(); i++)
			((ScreenStateListener) stateListeners.elementAt(i)).screenStateChanged(this);
	}

	/**
	 * Changes to the tab when every TabChangeListener agrees.
	 */
	private void changeTab(int tab) {
		int old = selected;
		// Example: on the first tab LEFT gives -1 and nothing happens; RIGHT on the last tab is
		// ignored the same way.
		if (tab < 0 || tab >= tabItems.length || tab == old)
			return;
		// The first listener that refuses ends the change, and later listeners are not asked.
		for (int i = 0; i < tabListeners.size(); i++) {
			if (!((TabChangeListener) tabListeners.elementAt(i)).notifyTabChangeRequested(old, tab))
				return;
		}
		select(tab);
		completed(old, tab);
	}

	void handleAction(int action) {
		if (action == Canvas.LEFT || action == Canvas.RIGHT) {
			// changed() runs even when the move is refused or out of range.
			changeTab(selected + (action == Canvas.RIGHT ? 1 : -1));
			changed();
		} else {
			super.handleAction(action);
		}
	}

	protected void onPointerPressed(int x, int y) {
		// The tab bar is the band from the bottom of the title to topHeight.
		int top = titleHeight(getWidth());
		if (y >= top && y < topHeight) {
			// Tabs are walked left to right from the bar's left inset, shifted by barOffset, with
			// the widths paintTop uses, so a press lands on the tab drawn there.
			int left = Item.inset(Styles.tabBarStyle, Item.LEFT, getWidth()) - barOffset;
			for (int i = 0; i < tabItems.length; i++) {
				int w = tabWidth(i);
				if (x >= left && x < left + w) {
					changeTab(i);
					break;
				}
				left += w;
			}
			changed();
		} else {
			super.onPointerPressed(x, y);
		}
	}

	/**
	 * Tab width and height depend on this, so they change when the selection changes.
	 */
	private StyleSet tabStyle(int i) {
		return i == selected ? Styles.activeTabStyle : Styles.inactiveTabStyle;
	}

	private int tabWidth(int i) {
		StyleSet s = tabStyle(i);
		int base = getWidth();
		// Example: insets 3 and 3, a 16-pixel image and a 40-pixel heading give 3+3+4+16+2+40 =
		// 68; the 4 is 2 pixels on each side of the content, and the 2 is the gap after the image.
		int w = Item.inset(s, Item.LEFT, base) + Item.inset(s, Item.RIGHT, base) + 4;
		if (images[i] != null)
			w += images[i].getWidth() + 2;
		return w + Item.textWidth(s, new String[] { headings[i] });
	}

	private int tabHeight(int i) {
		StyleSet s = tabStyle(i);
		int base = getWidth();
		int h = Item.lineHeight(s);
		if (images[i] != null)
			h = Math.max(h, images[i].getHeight());
		return Item.inset(s, Item.TOP, base) + h + Item.inset(s, Item.BOTTOM, base);
	}

	/**
	 * Title bar and tab bar; keeps the selected tab in view.
	 */
	int barsHeight(int width) {
		StyleSet bar = Styles.tabBarStyle;
		int h = 0;
		int left = 0;
		int right = 0;
		// left and right become the selected tab's edges, measured from the bar's content start;
		// tabs after it do not count.
		for (int i = 0; i < tabItems.length; i++) {
			h = Math.max(h, tabHeight(i));
			if (i == selected) {
				left = right;
				right = left + tabWidth(i);
			} else if (i < selected) {
				right += tabWidth(i);
			}
		}
		int inner = width - Item.inset(bar, Item.LEFT, width) - Item.inset(bar, Item.RIGHT, width);
		// First scrolls just far enough to show the right edge, then back to show the left edge,
		// so a tab wider than the bar shows its left part. Example: three 60-pixel tabs, inner
		// 100, third selected: left 120, right 180, barOffset 80; reselecting the first gives left
		// 0 < 80, so barOffset returns to 0.
		if (right - barOffset > inner)
			barOffset = right - inner;
		if (left < barOffset)
			barOffset = left;
		return titleHeight(width) + Item.inset(bar, Item.TOP, width) + h + Item.inset(bar, Item.BOTTOM, width);
	}

	/**
	 * Paints the title bar and the tab bar.
	 */
	public void paintTop(Graphics g) {
		super.paintTop(g);
		// Saved because clipRect only narrows the clip; restored at the end for later painting.
		int clipX = g.getClipX(), clipY = g.getClipY(), clipW = g.getClipWidth(), clipH = g.getClipHeight();
		StyleSet bar = Styles.tabBarStyle;
		int width = getWidth();
		int top = titleHeight(width);
		// Keeps tabs scrolled past the bar's edges from drawing over the title or the content.
		g.clipRect(0, top, width, topHeight - top);
		Item.paintBox(bar, 0, top, width, topHeight - top, g);
		int x = Item.inset(bar, Item.LEFT, width) - barOffset;
		int y = top + Item.inset(bar, Item.TOP, width);
		// Every tab box gets the full inner bar height, so shorter tabs stretch to the tallest.
		int h = topHeight - top - Item.inset(bar, Item.TOP, width) - Item.inset(bar, Item.BOTTOM, width);
		for (int i = 0; i < tabItems.length; i++) {
			StyleSet s = tabStyle(i);
			int w = tabWidth(i);
			Item.paintBox(s, x, y, w, h, g);
			// The 2 matches the padding that tabWidth adds.
			int cx = x + Item.inset(s, Item.LEFT, width) + 2;
			int cy = y + Item.inset(s, Item.TOP, width);
			int ch = h - Item.inset(s, Item.TOP, width) - Item.inset(s, Item.BOTTOM, width);
			if (images[i] != null) {
				g.drawImage(images[i], cx, cy + ch / 2, Graphics.LEFT | Graphics.VCENTER);
				cx += images[i].getWidth() + 2;
			}
			int lh = Item.lineHeight(s);
			// The heading is centred vertically in the tab's content height.
			Item.drawText(s, new String[] { headings[i] }, cx, cy + (ch - lh) / 2, w, g);
			x += w;
		}
		g.setClip(clipX, clipY, clipW, clipH);
	}
}
