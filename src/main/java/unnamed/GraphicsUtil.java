package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class GraphicsUtil {
	private GraphicsUtil() {
	}

	
	public static void dismiss(Element list, int row) {
		// remove from parent
		if (!list.persistent) {
			FormScreen screen = list.getScreen();
			if (screen != null)
				screen.remove(list);
		}
		
		
		list.dismiss(row);
	}



	public static int[] captureRgbWithAlpha(Item item, int alpha) {
		if ((item.width < 1) || (item.height < 1))
			return new int[0];

		Image img = Image.createImage(item.width, item.height);

		// use some crazy 0's pattern to make sure it is determined
		// correctly
		final int backgroundRgb = 0x12345678;
		Graphics g = img.getGraphics();
		g.setColor(backgroundRgb);
		g.fillRect(0, 0, item.width, item.height);

		
		// The fill colour is read back because the device may store it differently from what was
		// set.
		int storedBackground[] = new int[1];
		img.getRGB(storedBackground, 0, 1, 0, 0, 1, 1);

		item.paint(0, 0, 0, item.width, g);

		int[] pixels = new int[item.width * item.height];
		img.getRGB(pixels, 0, item.width, 0, 0, item.width, item.height);

		boolean applyAlpha = (alpha != 0xff);
		int alphaMask = (alpha << 24) | 0x00ffffff;
		
		for (int i = 0; i < pixels.length; ++i) {
			int pixel = pixels[i];
			// Background pixels become fully transparent; others get the alpha masked in, e.g.
			// alpha 0x80 turns 0xFF102030 into 0x80102030.
			if (pixel == storedBackground[0])
				pixels[i] = 0x00000000;
			else if (applyAlpha)
				pixels[i] = pixel & alphaMask;
		}
		return pixels;
	}
	
	

	public static Item unwrap(final Item item) {
		return item;
	}
}
