/*
 * Keeps one match's details as strings that setter calls fill and getters read back, some under
 * different names, such as setTeam1 and getTeamOne. Every field starts as an empty string, so a
 * getter called before its setter returns "" rather than null. A setter stores whatever it is
 * given, null included, and a later call overwrites the earlier value. No value is parsed or
 * checked, so scores and overs stay as text.
 */
package unnamed;

/**
 * One match of the live matches feed (MultiScoreParser); the getters ScoreController reads
 * return what the parser's setters of other names stored.
 */
public class MatchSummary {

	/**
	 * Each field below defaults to "" and is replaced only by its own setter; no method reads or
	 * writes two fields at once.
	 */
	private String id = "";
	private String team1 = "";
	private String team2 = "";
	private String series = "";
	private String startDate = "";
	private String endDate = "";
	private String description = "";
	private String type = "";
	private String state = "";
	private String scoresUrl = "";
	private String squadsUrl = "";
	private String highlightsUrl = "";
	private String graphsUrl = "";
	private String currentInningsNo = "";
	private String inningsNo = "";
	private String batTeamName = "";
	private String bowlTeamName = "";
	/**
	 * The batting side's runs, wickets and overs are three separate strings returned by getRuns,
	 * getWickets and getOvers; joining them into one score line is left to the reader.
	 */
	private String batTeamRuns = "";
	private String batTeamWkts = "";
	private String batTeamOvers = "";

	public void setId(String id) {
		this.id = id;
	}

	public String getId() {
		return id;
	}

	public void setTeam1(String team1) {
		this.team1 = team1;
	}

	public String getTeamOne() {
		return team1;
	}

	public void setTeam2(String team2) {
		this.team2 = team2;
	}

	public String getTeamTwo() {
		return team2;
	}

	public void setSeries(String series) {
		this.series = series;
	}

	public void setStartDate(String startDate) {
		this.startDate = startDate;
	}

	// the start date is the time shown before the teams
	public String getTime() {
		return startDate;
	}

	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setType(String type) {
		this.type = type;
	}

	public void setState(String state) {
		this.state = state;
	}

	// the state; "preview" marks an upcoming match
	public String getStatus() {
		return state;
	}

	public void setScoresUrl(String scoresUrl) {
		this.scoresUrl = scoresUrl;
	}

	public void setSquadsUrl(String squadsUrl) {
		this.squadsUrl = squadsUrl;
	}

	public void setHighlightsUrl(String highlightsUrl) {
		this.highlightsUrl = highlightsUrl;
	}

	public void setGraphsUrl(String graphsUrl) {
		this.graphsUrl = graphsUrl;
	}

	public void setCurrentInningsNo(String currentInningsNo) {
		this.currentInningsNo = currentInningsNo;
	}

	public void setInningsNo(String inningsNo) {
		this.inningsNo = inningsNo;
	}

	public void setBatTeamName(String batTeamName) {
		this.batTeamName = batTeamName;
	}

	public String getBattingTeam() {
		return batTeamName;
	}

	public void setBowlTeamName(String bowlTeamName) {
		this.bowlTeamName = bowlTeamName;
	}

	public String getBowlingTeam() {
		return bowlTeamName;
	}

	public void setBatTeamRuns(String batTeamRuns) {
		this.batTeamRuns = batTeamRuns;
	}

	public String getRuns() {
		return batTeamRuns;
	}

	public void setBatTeamWkts(String batTeamWkts) {
		this.batTeamWkts = batTeamWkts;
	}

	public String getWickets() {
		return batTeamWkts;
	}

	public void setBatTeamOvers(String batTeamOvers) {
		this.batTeamOvers = batTeamOvers;
	}

	public String getOvers() {
		return batTeamOvers;
	}
}
