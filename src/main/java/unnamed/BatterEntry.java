/*
 * Holds one batsman's line of a full innings scorecard as strings, each set one at a time and
 * empty until its setter runs: runs, balls, fours, sixes, how he was out, and the bowler and
 * fielder names.
 */
package unnamed;

/**
 * A batsman of a full innings scorecard (ScoreParser).
 */
public class BatterEntry extends Player {

	/**
	 * Every field starts as an empty string, so a getter returns "" rather than null for an
	 * element never set.
	 */
	private String playerProfile = "";
	private String runs = "";
	private String balls = "";
	private String fours = "";
	private String sixes = "";
	private String status = "";
	private String bowler = "";
	private String fielder = "";

	public void setPlayerProfile(String playerProfile) {
		this.playerProfile = playerProfile;
	}

	/**
	 * Stored as given, with no parsing or checks; calling a setter with null makes the matching
	 * getter return null.
	 */
	public void setRuns(String runs) {
		this.runs = runs;
	}

	public String getRuns() {
		return runs;
	}

	public void setBalls(String balls) {
		this.balls = balls;
	}

	public String getBalls() {
		return balls;
	}

	public void setFours(String fours) {
		this.fours = fours;
	}

	public String getFours() {
		return fours;
	}

	public void setSixes(String sixes) {
		this.sixes = sixes;
	}

	public String getSixes() {
		return sixes;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	// the status element, e.g. "lbw"
	public String getDismissal() {
		return status;
	}

	public void setBowler(String bowler) {
		this.bowler = bowler;
	}

	public String getBowler() {
		return bowler;
	}

	public void setFielder(String fielder) {
		this.fielder = fielder;
	}

	public String getFielder() {
		return fielder;
	}
}
