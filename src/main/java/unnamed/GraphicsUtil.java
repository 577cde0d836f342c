/*
 * Static drawing helpers: one detaches an element from its screen, and another captures an item's
 * pixels as ARGB with its unpainted background made transparent.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class GraphicsUtil {
	private GraphicsUtil() {
	}

	
	public static void dismiss(Element e, int row) {
		// remove from parent
		if (!e.persistent) {
			FormScreen s = e.getScreen();
			if (s != null)
				s.remove(e);
		}
		
		
		e.dismiss(row);
	}



	public static int[] captureRgbWithAlpha(Item item, int alpha) {
		if ((item.width < 1) || (item.height < 1))
			return new int[0];

		Image img = Image.createImage(item.width, item.height);

		// use some crazy 0's pattern to make sure it is determined
		// correctly
		final int backgroundRgb = 0x12345678;
		Graphics ga = img.getGraphics();
		ga.setColor(backgroundRgb);
		ga.fillRect(0, 0, item.width, item.height);

		
		// The fill color is read back rather than compared directly, because the stored pixel may
		// differ from the requested color on the device.
		int storedBackground[] = new int[1];
		img.getRGB(storedBackground, 0, 1, 0, 0, 1, 1);

		item.paint(0, 0, 0, item.width, ga);

		int[] pixels = new int[item.width * item.height];
		img.getRGB(pixels, 0, item.width, 0, 0, item.width, item.height);

		// Alpha 0xff leaves painted pixels unchanged; otherwise the mask keeps RGB and ANDs the
		// alpha byte, so alpha 0x80 turns 0xffaabbcc into 0x80aabbcc.
		boolean applyAlpha = (alpha != 0xff);
		int newMask = (alpha << 24) | 0x00ffffff;
		
		for (int i = 0; i < pixels.length; ++i) {
			int pixel = pixels[i];
			if (pixel == storedBackground[0])
				pixels[i] = 0x00000000;
			else if (applyAlpha)
				pixels[i] = pixel & newMask;
		}
		return pixels;
	}
	
	

	public static Item unwrap(final Item item) {
		return item;
	}
}
