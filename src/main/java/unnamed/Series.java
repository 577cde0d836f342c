package unnamed;

import java.util.Vector;

/**
 * A series of the series schedule feed (ScheduleParser2) with its matches (MatchDetails).
 */
public class Series {

	private String title = "";

	private Vector matches = new Vector();

	public void setTitle(String title) {
		this.title = title;
	}

	public String getTitle() {
		return title;
	}

	// the series' name is its title
	public String getName() {
		return title;
	}

	public void setMatches(Vector matches) {
		this.matches = matches;
	}

	public Vector getMatches() {
		return matches;
	}
}
