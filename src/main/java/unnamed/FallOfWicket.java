package unnamed;

/**
 * One fall of wicket of an innings (ScoreParser).
 */
public class FallOfWicket {

	private String playerProfile = "";
	private String batsman = "";
	private String partner = "";
	private String runs = "";
	private String overs = "";

	public void setPlayerProfile(String playerProfile) {
		this.playerProfile = playerProfile;
	}

	public void setBatsman(String batsman) {
		this.batsman = batsman;
	}

	// the batsman out
	public String getBatterName() {
		return batsman;
	}

	public void setNbr(String partner) {
		this.partner = partner;
	}

	// the nbr element: the batsman at the other end
	public String getPartnerName() {
		return partner;
	}

	public void setRuns(String runs) {
		this.runs = runs;
	}

	public String getRuns() {
		return runs;
	}

	public void setOvers(String overs) {
		this.overs = overs;
	}

	public String getOvers() {
		return overs;
	}
}
