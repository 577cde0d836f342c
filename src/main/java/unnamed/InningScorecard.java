/*
 * Collects one innings' scorecard as ScoreParser reads it: totals kept as the text received, plus
 * batters, bowlers and falls of wickets appended in arrival order. The three list getters each
 * build a new array, so callers cannot change the stored lists through them.
 */
package unnamed;

import java.util.Vector;

/**
 * The full scorecard of one innings (ScoreParser).
 */
public class InningScorecard extends Extras {

	/**
	 * Each text field starts as an empty string, so its getter returns empty text until its setter
	 * runs.
	 */
	private String id = "";
	private String battingTeam = "";
	private String bowlingTeam = "";
	private String totalRuns = "";
	private String totalWickets = "";
	private String totalOvers = "";
	private String declared = "";
	private String followOn = "";

	/**
	 * Kept in the order of the add calls; the matching getter returns them in that same order.
	 */
	private Vector batters = new Vector();

	private Vector bowlers = new Vector();

	private Vector fallOfWickets = new Vector();

	public void setId(String id) {
		this.id = id;
	}

	// the innings id
	public String getInningNumber() {
		return id;
	}

	public void setBattingTeam(String battingTeam) {
		this.battingTeam = battingTeam;
	}

	public String getBattingTeam() {
		return battingTeam;
	}

	public void setBowlingTeam(String bowlingTeam) {
		this.bowlingTeam = bowlingTeam;
	}

	public String getBowlingTeam() {
		return bowlingTeam;
	}

	public void setTotalRuns(String totalRuns) {
		this.totalRuns = totalRuns;
	}

	public String getTotalRuns() {
		return totalRuns;
	}

	public void setTotalWickets(String totalWickets) {
		this.totalWickets = totalWickets;
	}

	public String getWickets() {
		return totalWickets;
	}

	public void setTotalOvers(String totalOvers) {
		this.totalOvers = totalOvers;
	}

	public String getOvers() {
		return totalOvers;
	}

	public void setDeclared(String declared) {
		this.declared = declared;
	}

	public void setFollowOn(String followOn) {
		this.followOn = followOn;
	}

	public void addBatter(BatterEntry batter) {
		batters.addElement(batter);
	}

	public BatterEntry[] getBatters() {
		// Copies into a new array sized to the list, so an innings with no batters gives an empty
		// array, and changing that array leaves the list as it was.
		BatterEntry[] a = new BatterEntry[batters.size()];
		batters.copyInto(a);
		return a;
	}

	public void addBowler(BowlerEntry bowler) {
		bowlers.addElement(bowler);
	}

	public BowlerEntry[] getBowlers() {
		BowlerEntry[] a = new BowlerEntry[bowlers.size()];
		bowlers.copyInto(a);
		return a;
	}

	public void addFallOfWicket(FallOfWicket fallOfWicket) {
		fallOfWickets.addElement(fallOfWicket);
	}

	public FallOfWicket[] getFallOfWickets() {
		FallOfWicket[] a = new FallOfWicket[fallOfWickets.size()];
		fallOfWickets.copyInto(a);
		return a;
	}
}
