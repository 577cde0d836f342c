package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Choice;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * A choice list. Type 1 shows its rows one below the other: up and down walk the rows before the
 * focus leaves the item, and fire selects the focused row and tells the ItemStateListener. Type 4
 * is a popup: it shows the chosen row, fire opens it to all rows, where up, down and fire choose
 * another, and the listener is told. Each row is its text with an optional image, in its own
 * style, with that style's icons under keys 190 (before) and 191 (after) and its focused style
 * under key 1 while the row has the focus.
 */
public class Element extends Item {
	private static final int GAP = 2;

	/** When false, GraphicsUtil.dismiss takes the list out of its form before refocusing it. */
	public boolean persistent;

	private int type;

	private Vector texts = new Vector();

	private Vector images = new Vector();

	private Vector styles = new Vector();

	private int selected = -1;

	private int focusRow;

	private boolean open;

	private ItemStateListener listener;

	private String[] labelLines = new String[0];

	private String[][] rowLines = new String[0][];

	private int[] rowTop = new int[0];

	private int[] rowHeight = new int[0];

	public Element(String label, int type, StyleSet style) {
		super(style);
		this.label = label;
		this.type = type;
	}

	public void addItem(String text, Image image, StyleSet rowStyle) {
		texts.addElement(text);
		images.addElement(image);
		styles.addElement(rowStyle != null ? rowStyle : style);
		if (selected < 0)
			selected = 0;
		changed();
	}

	public int size() {
		return texts.size();
	}

	public int getSelectedIndex() {
		return selected;
	}

	public void setSelectedIndex(int index, boolean select) {
		if (select) {
			selected = index;
			focusRow = index;
			changed();
		}
	}

	public char[] getElementChars(int index) {
		return ((String) texts.elementAt(index)).toCharArray();
	}

	public void setItemStateListener(ItemStateListener listener) {
		this.listener = listener;
	}

	public FormScreen getScreen() {
		return parent;
	}

	/**
	 * Gives the focus to the row: in the form the list is in, or else in the one it is added to
	 * next.
	 */
	public void dismiss(int row) {
		focusRow = row;
		focusRequested = true;
		if (parent != null)
			parent.focus(this);
		changed();
	}

	boolean isFocusable() {
		return texts.size() > 0;
	}

	void setFocused(boolean focus) {
		if (!focus)
			open = false;
		super.setFocused(focus);
	}

	void enter(boolean fromAbove) {
		focusRow = type == Choice.POPUP ? selected : fromAbove ? 0 : texts.size() - 1;
		changed();
	}

	boolean handleKey(int action) {
		int n = texts.size();
		if (type == Choice.POPUP && !open) {
			if (action == Canvas.FIRE && n > 0) {
				open = true;
				focusRow = selected;
				changed();
				return true;
			}
			return false;
		}
		if (action == Canvas.UP) {
			if (focusRow > 0) {
				focusRow--;
				changed();
				return true;
			}
			return open;
		}
		if (action == Canvas.DOWN) {
			if (focusRow < n - 1) {
				focusRow++;
				changed();
				return true;
			}
			return open;
		}
		if (action == Canvas.FIRE && n > 0) {
			selected = focusRow;
			open = false;
			changed();
			if (listener != null)
				listener.itemStateChanged(this);
			return true;
		}
		return false;
	}

	void handleTap(int y) {
		if (type == Choice.POPUP && !open) {
			handleKey(Canvas.FIRE);
			return;
		}
		int top = marginTop + borderTop() + paddingTop;
		for (int i = 0; i < rowTop.length; i++) {
			if (rowHeight[i] > 0 && y >= top + rowTop[i] && y < top + rowTop[i] + rowHeight[i]) {
				focusRow = i;
				handleKey(Canvas.FIRE);
				return;
			}
		}
	}

	int focusTop() {
		if (focusRow >= rowTop.length)
			return 0;
		return marginTop + borderTop() + paddingTop + rowTop[focusRow];
	}

	int focusHeight() {
		if (focusRow >= rowTop.length)
			return height;
		return rowHeight[focusRow];
	}

	/**
	 * The row's own style, or its focused style while it has the focus.
	 */
	private StyleSet rowStyle(int i) {
		StyleSet s = (StyleSet) styles.elementAt(i);
		if (focused && i == focusRow) {
			Object f = s.getObject(1);
			if (f instanceof StyleSet)
				return (StyleSet) f;
		}
		return s;
	}

	private boolean rowShown(int i) {
		return type != Choice.POPUP || open || i == selected;
	}

	private static int widthOf(Image image) {
		return image == null ? 0 : image.getWidth() + GAP;
	}

	protected void layoutContent(int firstLineWidth, int availWidth, int availHeight) {
		int n = texts.size();
		StyleSet own = currentStyle();
		labelLines = wrap(own, label, availWidth);
		int y = labelLines.length * lineHeight(own);
		rowLines = new String[n][];
		rowTop = new int[n];
		rowHeight = new int[n];
		for (int i = 0; i < n; i++) {
			rowTop[i] = y;
			if (!rowShown(i)) {
				rowLines[i] = new String[0];
				continue;
			}
			StyleSet s = rowStyle(i);
			Image before = icon(s, 190);
			Image image = (Image) images.elementAt(i);
			Image after = icon(s, 191);
			int textWidth = availWidth - inset(s, LEFT, availWidth) - inset(s, RIGHT, availWidth) - widthOf(before)
					- widthOf(image) - widthOf(after);
			rowLines[i] = wrap(s, (String) texts.elementAt(i), textWidth);
			int h = rowLines[i].length * lineHeight(s);
			if (before != null)
				h = Math.max(h, before.getHeight());
			if (image != null)
				h = Math.max(h, image.getHeight());
			if (after != null)
				h = Math.max(h, after.getHeight());
			rowHeight[i] = inset(s, TOP, availWidth) + h + inset(s, BOTTOM, availWidth);
			y += rowHeight[i];
		}
		if (y > 0) {
			innerWidth = availWidth;
			innerHeight = y;
		}
	}

	protected void paintContent(int x, int y, int width, int height, Graphics g) {
		StyleSet own = currentStyle();
		drawText(own, labelLines, x, y, width, g);
		for (int i = 0; i < rowTop.length; i++) {
			if (rowHeight[i] == 0)
				continue;
			StyleSet s = rowStyle(i);
			int top = y + rowTop[i];
			paintBox(s, x, top, width, rowHeight[i], g);
			int left = x + inset(s, LEFT, width);
			int right = x + width - inset(s, RIGHT, width);
			int contentTop = top + inset(s, TOP, width);
			int contentHeight = rowHeight[i] - inset(s, TOP, width) - inset(s, BOTTOM, width);
			Image before = icon(s, 190);
			if (before != null) {
				g.drawImage(before, left, contentTop + contentHeight / 2, Graphics.LEFT | Graphics.VCENTER);
				left += widthOf(before);
			}
			Image image = (Image) images.elementAt(i);
			if (image != null) {
				g.drawImage(image, left, contentTop + contentHeight / 2, Graphics.LEFT | Graphics.VCENTER);
				left += widthOf(image);
			}
			Image after = icon(s, 191);
			if (after != null) {
				g.drawImage(after, right, contentTop + contentHeight / 2, Graphics.RIGHT | Graphics.VCENTER);
				right -= widthOf(after);
			}
			drawText(s, rowLines[i], left, contentTop, right - left, g);
		}
	}
}
