/*
 * Holds one bowler's figures in the current scores as strings, each empty until set: name, overs,
 * maidens, runs and wickets; unlike BowlerEntry it carries its own name field.
 */
package unnamed;

/**
 * A bowler of the current scores (ScoreParser).
 */
public class BowlerRow {

	private String playerProfile = "";
	private String name = "";
	private String overs = "";
	private String maidens = "";
	private String runs = "";
	private String wickets = "";

	public void setPlayerProfile(String playerProfile) {
		this.playerProfile = playerProfile;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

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
	 * Runs conceded, stored as given; getRuns returns the same value unchanged.
	 */
	public void setRuns(String runs) {
		this.runs = runs;
	}

	public String getRuns() {
		return runs;
	}

	public void setWickets(String wickets) {
		this.wickets = wickets;
	}

	public String getWickets() {
		return wickets;
	}
}
