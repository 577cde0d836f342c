package unnamed;

/**
 * Text holder for one match. Every field starts as "", so getters return null only after a setter
 * was given null. Some fields have setters but no getter. Each field is named for the feed element
 * the schedule parsers and ScoreParser store through its setter; the accessors keep their callers'
 * names.
 */
public class MatchDetails {
	
	private String matchName = "";
	private String team1 = "";
	
	private String team2 = "";
	private String startDate = "";
	private String endDate = "";
	private String venue = "";
	private String result = "";
	
	private String startTimeGmt = "";
	private String startTimeIst = "";
	private String timePrevDay = "";
	private String series = "";
	
	
	private String description = "";
	private String type = "";
	
	
	public void setMatchName(String mname){
		matchName = mname;
	}
	public String getMatchStatus(){
		return team1;
	}
	public void setMatchStatus(String team1){
		this.team1 = team1;
	}
	public String getTeamOne(){
		return team2;
	}
	public void setTeamOne(String team2){
		this.team2 = team2;
	}
	public String getTeamTwo(){
		return startDate;
	}
	public void setTeamTwo(String startDate){
		this.startDate = startDate;
	}
	
	public void setScore(String endDate){
		this.endDate = endDate;
	}
	public String getDate(){
		return venue;
	}
	public void setDate(String venue){
		this.venue = venue;
	}
	public void setTime(String result){
		this.result = result;
	}
	
	public String getSeries(){
		return startTimeGmt;
	}
	public void setSeries(String startTimeGmt){
		this.startTimeGmt = startTimeGmt;
	}
	public String getVenue(){
		return startTimeIst;
	}
	public void setVenue(String startTimeIst){
		this.startTimeIst = startTimeIst;
	}
	public void setReferee(String timePrevDay){
		this.timePrevDay = timePrevDay;
	}
	public String getUmpire(){
		return series;
	}
	public void setUmpire(String series){
		this.series = series;
	}
	public String getToss(){
		return description;
	}
	public void setToss(String description){
		this.description = description;
	}
	public void setResult(String type){
		this.type = type;
	}

	
}
