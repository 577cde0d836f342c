/*
 * Paints a splash screen: it clears the display to white at full size and, when the MIDlet has a
 * splash image, draws it centred on the display.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import de.belrovo.polish.sample.accessible.MenuMidlet;

/**
 * The splash screen: the MIDlet's splash image centred on white.
 */
public class AppCanvas extends BaseScreen {
	private MenuMidlet menu;

	public AppCanvas(MenuMidlet menu) {
		this.menu = menu;
	}

	protected void paint(Graphics g) {
		AppDisplay display = AppDisplay.getDisplay();
		int width = display.getWidth();
		int height = display.getHeight();
		g.setColor(0xFFFFFF);
		g.fillRect(0, 0, width, height);
		// The image is read on every paint, so one set on the menu later shows at the next
		// repaint; a null image leaves the screen plain white.
		Image splash = menu.splashScreen;
		if (splash != null)
			g.drawImage(splash, width / 2, height / 2, Graphics.HCENTER | Graphics.VCENTER);
	}
}
