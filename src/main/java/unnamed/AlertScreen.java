package unnamed;

import java.util.Timer;
import java.util.TimerTask;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * A message box shown over the next screen: its icon, title and text in a box in the middle. The
 * box takes the alert style's background, border, margins and paddings (dark blue, framed in the
 * text colour, when the style gives no background), the title the style under key 2 and the text
 * Styles.alertContentStyle, both aligned as the alert style's anchor says. Once started it returns to
 * the next screen after its timeout, if it is still shown then; with timeout -2 it stays until
 * another screen is shown. Any key returns at once, except with timeout -2.
 */
public class AlertScreen extends BaseScreen {
	private static final int FOREVER = -2;

	/** Space between the box's edge and its content. */
	private static final int PADDING = 4;

	/** The box colour when the style gives no background. */
	private static final int BOX_COLOR = 0x054499;

	private String title;

	private String text;

	private Image image;

	private StyleSet style;

	private int timeout = 3000;

	private Screen next;

	public AlertScreen(String title, String text, Image image, int icon, StyleSet style) {
		this.title = title;
		this.text = text;
		this.style = style != null ? style : Styles.defaultStyle;
		this.image = image;
		if (image == null && icon == AlertConstants.defaultIcon)
			this.image = Item.icon(this.style, 190);
	}

	/**
	 * Milliseconds to stay, or -2 to stay until another screen is shown.
	 */
	public void setTimeout(int ms) {
		timeout = ms;
	}

	/**
	 * Starts the timeout.
	 */
	public void start() {
		if (timeout == FOREVER)
			return;
		final Timer timer = new Timer();
		timer.schedule(new TimerTask() {
			public void run() {
				timer.cancel();
				returnToNext();
			}
		}, Math.max(timeout, 0));
	}

	/**
	 * Shows the alert over the next screen, to which it returns.
	 */
	public static void show(AppDisplay display, AlertScreen alert, Screen next) {
		alert.next = next;
		display.setCurrent(alert);
	}

	private void returnToNext() {
		AppDisplay display = AppDisplay.getDisplay();
		synchronized (AppDisplay.lock) {
			if (display.currentScreen == this && next != null)
				display.setCurrent(next);
		}
	}

	protected void onKeyPressed(int keyCode) {
		if (timeout != FOREVER)
			returnToNext();
	}

	protected void paint(Graphics g) {
		AppDisplay display = AppDisplay.getDisplay();
		int width = display.getWidth();
		int height = display.getHeight();
		if (next instanceof BaseScreen)
			((BaseScreen) next).paint(g);
		else {
			g.setColor(0xFFFFFF);
			g.fillRect(0, 0, width, height);
		}

		Object t = style.getObject(2);
		StyleSet titleStyle = t instanceof StyleSet ? (StyleSet) t : style;
		StyleSet textStyle = Styles.alertContentStyle;
		int boxWidth = width - 16;
		int left = Item.inset(style, Item.LEFT, boxWidth) + PADDING;
		int inner = boxWidth - left - Item.inset(style, Item.RIGHT, boxWidth) - PADDING;
		String[] titleLines = Item.wrap(titleStyle, title, inner);
		String[] textLines = Item.wrap(textStyle, text, inner);
		int titleHeight = titleLines.length * Item.lineHeight(titleStyle);
		int imageHeight = image != null ? image.getHeight() : 0;
		int boxHeight = Item.inset(style, Item.TOP, boxWidth) + imageHeight + titleHeight
				+ textLines.length * Item.lineHeight(textStyle) + Item.inset(style, Item.BOTTOM, boxWidth) + 2 * PADDING;
		int x = (width - boxWidth) / 2;
		int y = (height - boxHeight) / 2;

		if (style.background == null) {
			int m = style.getDefaultMetric(boxWidth);
			g.setColor(BOX_COLOR);
			g.fillRect(x + m, y + m, boxWidth - 2 * m, boxHeight - 2 * m);
			if (style.border == null) {
				g.setColor(textStyle.getInt(-17).intValue());
				g.drawRect(x + m, y + m, boxWidth - 2 * m - 1, boxHeight - 2 * m - 1);
			}
		}
		Item.paintBox(style, x, y, boxWidth, boxHeight, g);
		int top = y + Item.inset(style, Item.TOP, boxWidth) + PADDING;
		if (image != null) {
			g.drawImage(image, x + boxWidth / 2, top, Graphics.HCENTER | Graphics.TOP);
			top += imageHeight;
		}
		Item.drawText(titleStyle, titleLines, x + left, top, inner, style.anchor, g);
		Item.drawText(textStyle, textLines, x + left, top + titleHeight, inner, style.anchor, g);
	}
}
