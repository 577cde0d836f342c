package unnamed;

/**
 * The extras of an innings, as both the current scores and a full innings scorecard carry them
 * (ScoreParser).
 */
public class Extras {

	private String byes = "";
	private String wides = "";
	private String noBalls = "";
	private String legByes = "";
	private String penalty = "";
	private String total = "";

	public void setByes(String byes) {
		this.byes = byes;
	}

	public String getByes() {
		return byes;
	}

	public void setWides(String wides) {
		this.wides = wides;
	}

	public String getWides() {
		return wides;
	}

	public void setNoBalls(String noBalls) {
		this.noBalls = noBalls;
	}

	public String getNoBalls() {
		return noBalls;
	}

	public void setLegByes(String legByes) {
		this.legByes = legByes;
	}

	public String getLegByes() {
		return legByes;
	}

	public void setPenalty(String penalty) {
		this.penalty = penalty;
	}

	public String getPenalties() {
		return penalty;
	}

	public void setTotal(String total) {
		this.total = total;
	}

	// the total element that follows the extras: the extras' total
	public String getExtras() {
		return total;
	}
}
