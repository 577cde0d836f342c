/*
 * Holds what HighlightsParser reads for one innings; the fields start empty, so the getters give
 * an empty team, an empty description and no details until a setter runs.
 */
package unnamed;

/**
 * The highlights of one innings (HighlightsParser).
 */
public class InningDetailList {

	private String battingTeam = "";
	private String description = "";

	private int id;

	private InningDetail[] inningDetails = new InningDetail[0];

	public void setBattingTeam(String battingTeam) {
		this.battingTeam = battingTeam;
	}

	public String getTeamName() {
		return battingTeam;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	// the description, shown after the team's name
	public String getStatus() {
		return description;
	}

	public void setId(int id) {
		this.id = id;
	}

	/**
	 * Keeps the caller's array itself, not a copy.
	 */
	public void setInningDetails(InningDetail[] inningDetails) {
		this.inningDetails = inningDetails;
	}

	public InningDetail[] getInningDetails() {
		return inningDetails;
	}
}
