/*
 * Holds one bowler's figures from a full innings scorecard as strings, each empty until its setter
 * runs; the values are stored as given, with no parsing.
 */
package unnamed;

/**
 * A bowler of a full innings scorecard (ScoreParser).
 */
public class BowlerEntry extends Player {

	private String playerProfile = "";
	private String overs = "";
	private String maidens = "";
	private String runsOff = "";
	private String wickets = "";
	private String wides = "";
	private String noBalls = "";

	public void setPlayerProfile(String playerProfile) {
		this.playerProfile = playerProfile;
	}

	/**
	 * Overs stay text, so a part-over such as "3.4" is kept exactly as written.
	 */
	public void setOvers(String overs) {
		this.overs = overs;
	}

	public String getOvers() {
		return overs;
	}

	public void setMaidens(String maidens) {
		this.maidens = maidens;
	}

	public String getMaidens() {
		return maidens;
	}

	/**
	 * Read back through getRuns, the same getter name BatterEntry uses for a batsman's runs.
	 */
	public void setRunsOff(String runsOff) {
		this.runsOff = runsOff;
	}

	// the runs given off his bowling
	public String getRuns() {
		return runsOff;
	}

	public void setWickets(String wickets) {
		this.wickets = wickets;
	}

	public String getWickets() {
		return wickets;
	}

	public void setWides(String wides) {
		this.wides = wides;
	}

	public void setNoBalls(String noBalls) {
		this.noBalls = noBalls;
	}
}
