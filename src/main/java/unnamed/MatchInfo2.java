package unnamed;

/**
 * Plain holder whose fields start as empty strings rather than null; playerProfile can be set but
 * has no getter. ScoreParser fills it with a batsman of the current scores.
 */
public class MatchInfo2 {

	private String playerProfile = "";

	private String name = "";

	private String runs = "";

	private String ballsFaced = "";

	private String fours = "";

	private String sixes = "";

	public MatchInfo2() {
		
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getRuns() {
		return runs;
	}

	public void setRuns(String runs) {
		this.runs = runs;
	}

	public String getBallsFaced() {
		return ballsFaced;
	}

	public void setBallsFaced(String ballsFaced) {
		this.ballsFaced = ballsFaced;
	}

	public String getFours() {
		return fours;
	}

	public void setFours(String fours) {
		this.fours = fours;
	}

	public String getSixes() {
		return sixes;
	}

	public void setSixes(String sixes) {
		this.sixes = sixes;
	}

	public void setPlayerProfile(String playerProfile) {
		this.playerProfile = playerProfile;
	}

}
