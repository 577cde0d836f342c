package unnamed;

import java.util.Vector;

/**
 * The current innings of a scorecard (ScoreParser): team scores, extras and the batsmen
 * (MatchInfo2) and bowlers (BowlerRow) at the crease.
 */
public class CurrentScores extends Extras {

	private String currentInningsNo = "";
	private String battingTeamName = "";
	private String bowlingTeamName = "";
	private String target = "";
	private String maxOvers = "";
	private String batTeamRuns = "";
	private String batTeamWickets = "";
	private String batTeamOvers = "";
	private String status = "";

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
