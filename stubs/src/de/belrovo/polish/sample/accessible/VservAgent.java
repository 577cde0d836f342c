/*
 * Stand-in for the ad SDK's agent. No ad service is rebuilt here: it shows no ad at start or at
 * the end, and the app goes on as if the ad had been closed.
 */
package de.belrovo.polish.sample.accessible;

import java.util.Hashtable;

public class VservAgent {

	public VservAgent(MenuMidlet midlet, Hashtable config) {
	}

	/** Shows no ad. */
	public void showAtStart() {
	}

	/** Shows no ad. */
	public void showAtEnd() {
	}
}
