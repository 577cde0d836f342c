package unnamed;

/**
 * Plain holder whose fields start as empty strings rather than null; playerProfile can be set but
 * has no getter. ScoreParser fills it with a batsman of the current scores; the fields are named
 * for what they hold, the accessors keep their callers' names.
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

	public String getDescription() {
		return name;
	}

	public void setDescription(String name) {
		this.name = name;
	}

	public String getVenue() {
		return runs;
	}

	public void setVenue(String runs) {
		this.runs = runs;
	}

	public String getDate() {
		return ballsFaced;
	}

	public void setDate(String ballsFaced) {
		this.ballsFaced = ballsFaced;
	}

	public String getTime() {
		return fours;
	}

	public void setTime(String fours) {
		this.fours = fours;
	}

	public String getUrl() {
		return sixes;
	}

	public void setUrl(String sixes) {
		this.sixes = sixes;
	}

	public void setName(String playerProfile) {
		this.playerProfile = playerProfile;
	}

}
