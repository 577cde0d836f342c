package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Fills its area with a colour, then draws an image placed by a Graphics anchor (HCENTER |
 * VCENTER is the centre of the area) and moved by an offset. The image is loaded on the
 * first paint; when it cannot be loaded only the colour is painted.
 */
public class ImageStyle extends Drawable {
	private int color;

	private String imagePath;

	private int anchor;

	private int offsetX;

	private int offsetY;

	private Image image;

	private boolean loaded;

	public ImageStyle(int color, String imagePath, int anchor, int offsetX, int offsetY) {
		this.color = color;
		this.imagePath = imagePath;
		this.anchor = anchor;
		this.offsetX = offsetX;
		this.offsetY = offsetY;
	}

	public void paint(int x, int y, int width, int height, Graphics g) {
		g.setColor(color);
		g.fillRect(x, y, width, height);

		if (!loaded) {
			loaded = true;
			try {
				image = Image.createImage(imagePath);
			} catch (Exception e) {
				// missing image: the colour alone is the background
			}
		}
		if (image == null)
			return;

		int imageX = x + offsetX;
		int horizontal = Graphics.LEFT;
		if ((anchor & Graphics.HCENTER) != 0) {
			imageX += width / 2;
			horizontal = Graphics.HCENTER;
		} else if ((anchor & Graphics.RIGHT) != 0) {
			imageX += width;
			horizontal = Graphics.RIGHT;
		}

		int imageY = y + offsetY;
		int vertical = Graphics.TOP;
		if ((anchor & Graphics.VCENTER) != 0) {
			imageY += height / 2;
			vertical = Graphics.VCENTER;
		} else if ((anchor & Graphics.BOTTOM) != 0) {
			imageY += height;
			vertical = Graphics.BOTTOM;
		}

		g.drawImage(image, imageX, imageY, horizontal | vertical);
	}
}
