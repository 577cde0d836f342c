package unnamed;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;
import javax.microedition.midlet.MIDlet;

/**
 * The application's one MIDP Canvas. It paints the current BaseScreen, hands it the keys and the
 * pointer, and sends each Command2 to the shown screen's Listener. Screens may be switched from
 * any thread: painting, input, screen switches, form changes and the Runnables handed to post
 * all hold the same lock, so items change under it too.
 */
public class AppDisplay extends Canvas implements CommandListener {
	/**
	 * Held while painting, while handling input, while screens or forms change and while a posted
	 * Runnable runs.
	 */
	public static final Object lock = new Object();

	private static AppDisplay instance;

	private static boolean suspended;

	public BaseScreen currentScreen;

	private Display display;

	private Listener listener;

	private AppDisplay(MIDlet midlet) {
		display = Display.getDisplay(midlet);
		setCommandListener(this);
	}

	/**
	 * Creates the display on the first call and makes it current on the MIDlet's Display.
	 */
	public static AppDisplay getDisplay(MIDlet midlet) {
		if (instance == null)
			instance = new AppDisplay(midlet);
		instance.makeCurrent();
		return instance;
	}

	/**
	 * The display, or null before getDisplay(MIDlet) made it.
	 */
	public static AppDisplay getDisplay() {
		return instance;
	}

	public static int getDisplayHeight() {
		return instance.getHeight();
	}

	/**
	 * While suspended, keys and pointer events are not handed to the screen. Showing a screen
	 * ends it.
	 */
	public static void setSuspended(boolean suspend) {
		suspended = suspend;
	}

	private void makeCurrent() {
		if (display.getCurrent() != this)
			display.setCurrent(this);
	}

	/**
	 * Hides the shown screen and shows the given one. The canvas keeps its size: MicroEmulator
	 * paints from its own thread, and a size change during a paint shifts the picture.
	 */
	public void setCurrent(Screen screen) {
		synchronized (lock) {
			BaseScreen next = (BaseScreen) screen;
			BaseScreen old = currentScreen;
			suspended = false;
			// hide() keeps the commands that the new current screen also holds
			currentScreen = next;
			if (old != null)
				old.hide();
			next.show();
			makeCurrent();
			repaint();
		}
	}

	public void show(Screen screen) {
		setCurrent(screen);
	}

	public void showScreen(Screen screen) {
		setCurrent(screen);
	}

	public void setListener(Listener listener) {
		this.listener = listener;
	}

	/**
	 * Runs the Runnable on the event thread, holding the lock that painting and keys hold, so
	 * that what it changes is never painted half done.
	 */
	public void post(final Runnable runnable) {
		display.callSerially(new Runnable() {
			public void run() {
				synchronized (lock) {
					runnable.run();
				}
			}
		});
	}

	/**
	 * Paints what is pending now.
	 */
	public void processQueue() {
		repaint();
		serviceRepaints();
	}

	protected void paint(Graphics g) {
		synchronized (lock) {
			if (currentScreen != null)
				currentScreen.paint(g);
		}
	}

	protected void sizeChanged(int w, int h) {
		synchronized (lock) {
			if (currentScreen != null)
				currentScreen.onResize(w, h);
		}
		repaint();
	}

	public void commandAction(Command c, Displayable d) {
		synchronized (lock) {
			if (listener != null && c instanceof Command2)
				listener.commandAction((Command2) c, currentScreen);
		}
	}

	protected void keyPressed(int keyCode) {
		synchronized (lock) {
			if (currentScreen != null && !suspended)
				currentScreen.onKeyPressed(keyCode);
		}
	}

	protected void keyReleased(int keyCode) {
		synchronized (lock) {
			if (currentScreen != null && !suspended)
				currentScreen.onKeyReleased(keyCode);
		}
	}

	protected void keyRepeated(int keyCode) {
		synchronized (lock) {
			if (currentScreen != null && !suspended)
				currentScreen.onKeyRepeated(keyCode);
		}
	}

	protected void pointerPressed(int x, int y) {
		synchronized (lock) {
			if (currentScreen != null && !suspended)
				currentScreen.onPointerPressed(x, y);
		}
	}

	protected void pointerReleased(int x, int y) {
		synchronized (lock) {
			if (currentScreen != null && !suspended)
				currentScreen.onPointerReleased(x, y);
		}
	}

	protected void pointerDragged(int x, int y) {
		synchronized (lock) {
			if (currentScreen != null && !suspended)
				currentScreen.onPointerDragged(x, y);
		}
	}
}
