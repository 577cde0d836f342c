package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class GraphicsUtil {
	private GraphicsUtil() {
	}

	
	public static void dismiss(Element e, int delay) {
		// remove from parent
		if (!e.persistent) {
			FormScreen s = e.getScreen();
			if (s != null)
				s.remove(e);
		}
		
		
		e.dismiss(delay);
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

		
		// The fill colour is read back because the device may store it differently from what was
		// set.
		int x[] = new int[1];
		img.getRGB(x, 0, 1, 0, 0, 1, 1);

		item.paint(0, 0, 0, item.width, ga);

		int length = item.width * item.height;
		int[] np = new int[length];
		img.getRGB(np, 0, item.width, 0, 0, item.width, item.height);

		boolean applyAlpha = (alpha != 0xff);
		int newMask = (alpha << 24) | 0x00ffffff;
		
		for (int i = 0; i < np.length; ++i) {
			int pixel = np[i];
			// Background pixels become fully transparent; others get the alpha masked in, e.g.
			// alpha 0x80 turns 0xFF102030 into 0x80102030.
			if (pixel == x[0])
				np[i] = 0x00000000;
			else if (applyAlpha)
				np[i] = pixel & newMask;
		}
		return np;
	}
	
	

	public static Item unwrap(final Item item) {
		return item;
	}
}
