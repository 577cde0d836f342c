package unnamed;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * A label and an image, placed left, right or centred as the layout's two low bits say (MIDP's
 * LAYOUT_LEFT 1, LAYOUT_RIGHT 2, LAYOUT_CENTER 3). Nothing shows while the image is null. With a
 * default command the item can take the focus, and choosing it hands the command to the click
 * listener.
 */
public class ImageItem extends Item {
	private Image image;

	private int layout;

	private String[] labelLines = new String[0];

	private Command2 defaultCommand;

	private ImageClickListener clickListener;

	public ImageItem(String label, Image image, int layout, String altText, StyleSet style) {
		this(label, image, layout, altText, 0, style);
	}

	public ImageItem(String label, Image image, int layout, String altText, int appearance, StyleSet style) {
		super(style);
		this.label = label;
		this.image = image;
		this.layout = layout;
	}

	public void setDefaultCommand(Command2 cmd) {
		defaultCommand = cmd;
		changed();
	}

	public void setClickListener(ImageClickListener listener) {
		clickListener = listener;
	}

	boolean isFocusable() {
		return image != null && defaultCommand != null;
	}

	boolean handleKey(int action) {
		if (action == Canvas.FIRE && defaultCommand != null && clickListener != null) {
			clickListener.commandAction(defaultCommand, this);
			return true;
		}
		return false;
	}

	void handleTap(int y) {
		handleKey(Canvas.FIRE);
	}

	protected void layoutContent(int firstLineWidth, int availWidth, int availHeight) {
		if (image == null)
			return;
		StyleSet s = currentStyle();
		labelLines = wrap(s, label, availWidth);
		innerWidth = Math.max(textWidth(s, labelLines), image.getWidth());
		innerHeight = labelLines.length * lineHeight(s) + image.getHeight();
	}

	protected void paintContent(int x, int y, int width, int height, Graphics g) {
		StyleSet s = currentStyle();
		drawText(s, labelLines, x, y, width, g);
		y += labelLines.length * lineHeight(s);
		int align = layout & 3;
		if (align == javax.microedition.lcdui.Item.LAYOUT_CENTER)
			g.drawImage(image, x + width / 2, y, Graphics.HCENTER | Graphics.TOP);
		else if (align == javax.microedition.lcdui.Item.LAYOUT_RIGHT)
			g.drawImage(image, x + width, y, Graphics.RIGHT | Graphics.TOP);
		else
			g.drawImage(image, x, y, Graphics.LEFT | Graphics.TOP);
	}
}
