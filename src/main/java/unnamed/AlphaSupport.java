/*
 * Checks once whether the device blends alpha. It draws semi-transparent black pixels into a new
 * mutable image, reads one pixel back, and caches the answer in two static flags, so later calls
 * return the stored result without testing again.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class AlphaSupport {

	private static boolean alphaSupported =
		false;

	private static boolean alphaChecked =
		false;

	private AlphaSupport() {
	}

	public static boolean supportsAlpha() {
		if ( alphaChecked == false ) {
			// Test pixel data.
			final int[] data =
				new int[10];

			for ( int i = 0; i < data.length; i++ )
				data[i] = 0x99000000;

			try {
				final Image img =
					Image.createImage(10, 10);

				final Graphics g =
					img.getGraphics();

				g.drawRGB(data, 0, 0, 0, 0, 10, 10, true);

				img.getRGB(data, 0, 10, 0, 7, 10, 1);

				// Blending over the white image gives grey; a device that ignores alpha gives black.
				if ( (data[4] & 0xFFFFFF) != 0 )
					alphaSupported =
						true;
			} catch ( Exception e ) {
				// Any exception while probing counts as alpha support, so such devices get true.
				alphaSupported =
					true;
			}

			alphaChecked =
				true;
		}

		return alphaSupported;
	}

}
