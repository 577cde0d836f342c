package unnamed;

import java.util.Vector;

/**
 * The current innings of a scorecard (ScoreParser): team scores, extras and the batsmen
 * (MatchInfo2) and bowlers (BowlerRow) at the crease.
 */
public class CurrentScores {

	private String currentInningsNo = "";
	private String battingTeamName = "";
	private String bowlingTeamName = "";
	private String target = "";
	private String maxOvers = "";
	private String batTeamRuns = "";
	private String batTeamWickets = "";
	private String batTeamOvers = "";
	private String status = "";
	private String byes = "";
	private String wides = "";
	private String noBalls = "";
	private String legByes = "";
	private String penalty = "";
	private String total = "";

	private Vector batters = new Vector();

	private Vector bowlers = new Vector();

	public void setCurrentInningsNo(String currentInningsNo) {
		this.currentInningsNo = currentInningsNo;
	}

	public String getInningNumber() {
		return currentInningsNo;
	}

	public void setBattingTeamName(String battingTeamName) {
		this.battingTeamName = battingTeamName;
	}

	public String getBattingTeam() {
		return battingTeamName;
	}

	public void setBowlingTeamName(String bowlingTeamName) {
		this.bowlingTeamName = bowlingTeamName;
	}

	public String getBowlingTeam() {
		return bowlingTeamName;
	}

	public void setTarget(String target) {
		this.target = target;
	}

	// the target, shown after the bowling team's name; empty (not shown) until there is one
	public String getBowlingStatus() {
		return target;
	}

	public void setMaxOvers(String maxOvers) {
		this.maxOvers = maxOvers;
	}

	public void setBatTeamRuns(String batTeamRuns) {
		this.batTeamRuns = batTeamRuns;
	}

	public String getRuns() {
		return batTeamRuns;
	}

	public void setBatTeamWickets(String batTeamWickets) {
		this.batTeamWickets = batTeamWickets;
	}

	public String getWickets() {
		return batTeamWickets;
	}

	public void setBatTeamOvers(String batTeamOvers) {
		this.batTeamOvers = batTeamOvers;
	}

	public String getOvers() {
		return batTeamOvers;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	// the status line shown under the scores
	public String getSummaryLine() {
		return status;
	}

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

	public void addBatter(MatchInfo2 batter) {
		batters.addElement(batter);
	}

	public Vector getBatters() {
		return batters;
	}

	public void addBowler(BowlerRow bowler) {
		bowlers.addElement(bowler);
	}

	public Vector getBowlers() {
		return bowlers;
	}
}
