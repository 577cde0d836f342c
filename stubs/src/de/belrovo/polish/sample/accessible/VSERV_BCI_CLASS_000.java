/*
 * Stand-in for the ad SDK's start and end hook, which the app hands its start and exit to. No ad
 * service is rebuilt here: at start it runs the app's own start code, at the end it tells the host
 * that the app has ended.
 */
package de.belrovo.polish.sample.accessible;

import java.util.Hashtable;

public class VSERV_BCI_CLASS_000 {

	/** The app starts once; startApp runs again when the host resumes it. */
	private static boolean started;

	private MenuMidlet midlet;

	public VSERV_BCI_CLASS_000(MenuMidlet midlet, Hashtable config) {
		this.midlet = midlet;
	}

	/**
	 * Starts the app off the host's thread, so the splash can paint while the start code waits:
	 * first VSERV_BCI_orgApp_Start_000, then VSERV_BCI_orgApp_Start_001.
	 */
	public void showAtStart() {
		if (started)
			return;
		started = true;
		new Thread() {
			public void run() {
				midlet.VSERV_BCI_orgApp_Start_000();
				midlet.VSERV_BCI_orgApp_Start_001();
			}
		}.start();
	}

	public void showAtEnd() {
		midlet.notifyDestroyed();
	}
}
