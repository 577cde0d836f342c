package de.belrovo.polish.sample.accessible;

import java.io.File;
import java.lang.reflect.Field;
import java.net.ServerSocket;
import java.util.Vector;

import javax.microedition.lcdui.Command;

import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;
import org.microemu.log.Logger;
import org.microemu.log.LoggerAppender;
import org.microemu.log.LoggingEvent;

import stubserver.FeedServer;
import unnamed.AppDisplay;
import unnamed.Element;
import unnamed.FormScreen;

/**
 * The app as its users run it, once per test run: the stub feed and ad server on a free loopback
 * port, and MenuMidlet in headless MicroEmulator pointed at it. Keys and commands go in through
 * the emulator's display.
 */
final class RunningApp {
	static final int UP = -1, DOWN = -2, LEFT = -3, RIGHT = -4, FIRE = -5;

	static MenuMidlet app;

	static String base;

	/** What the emulator logged, e.g. the URLs the MIDlet handed to the host. */
	static final Vector log = new Vector();

	static synchronized MenuMidlet start() throws Exception {
		if (app != null)
			return app;
		ServerSocket free = new ServerSocket(0);
		int port = free.getLocalPort();
		free.close();
		FeedServer.main(new String[] { "" + port, new File("stubs/data").getPath() });
		base = "http://127.0.0.1:" + port;
		System.setProperty("cricket.feed", base);
		System.setProperty("cricket.ad", base);
		Logger.addAppender(new LoggerAppender() {
			public void append(LoggingEvent event) {
				log.addElement(event.getMessage());
			}
		});
		Headless.main(new String[] { "--appclassloader", "system", MenuMidlet.class.getName() });
		app = (MenuMidlet) MIDletBridge.getCurrentMIDlet();
		return app;
	}

	static DisplayAccess display() {
		return MIDletBridge.getMIDletAccess(app).getDisplayAccess();
	}

	static void key(int code) throws Exception {
		display().keyPressed(code);
		display().keyReleased(code);
		idle();
	}

	static void command(Command command) throws Exception {
		display().commandAction(command, AppDisplay.getDisplay());
		idle();
	}

	/** Chooses a row of a list on the shown form the way a user does: focus it, then fire. */
	static void choose(Element list, int row) throws Exception {
		list.dismiss(row);
		key(FIRE);
	}

	/** Waits until the event thread has handled what was queued before. */
	static void idle() throws Exception {
		final boolean[] done = new boolean[1];
		AppDisplay.getDisplay().post(new Runnable() {
			public void run() {
				synchronized (done) {
					done[0] = true;
					done.notifyAll();
				}
			}
		});
		synchronized (done) {
			if (!done[0])
				done.wait(10000);
		}
	}

	interface Condition {
		boolean holds() throws Exception;
	}

	static void waitFor(String what, Condition condition) throws Exception {
		long end = System.currentTimeMillis() + 15000;
		while (true) {
			try {
				if (condition.holds())
					return;
			} catch (NullPointerException e) {
				// not built yet
			}
			if (System.currentTimeMillis() > end)
				throw new AssertionError("timed out waiting for " + what);
			Thread.sleep(50);
		}
	}

	static Object shown() {
		return AppDisplay.getDisplay().currentScreen;
	}

	/** The items of the selected tab of a form. */
	static Vector items(FormScreen form) throws Exception {
		return (Vector) field(form, "items");
	}

	static Object field(Object o, String name) throws Exception {
		for (Class c = o.getClass(); c != null; c = c.getSuperclass()) {
			try {
				Field f = c.getDeclaredField(name);
				f.setAccessible(true);
				return f.get(o);
			} catch (NoSuchFieldException e) {
				// look in the superclass
			}
		}
		throw new NoSuchFieldException(name);
	}

	static String text(Object textItem) throws Exception {
		return (String) field(textItem, "text");
	}

	static String row(Element list, int row) {
		return new String(list.getElementChars(row));
	}
}
