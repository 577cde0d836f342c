/*
 * Holds the text fields of one match. Every field starts as an empty string, so a getter returns
 * null only after its setter was given null. matchName, endDate, result, timePrevDay and type have
 * setters but no getters in this class.
 */
package unnamed;

public class MatchDetails {
	
	private String matchName = "";
	private String team1 = "";
	
	private String team2 = "";
	private String startDate = "";
	private String endDate = "";
	private String venue = "";
	private String result = "";
	
	/**
	 * The GMT and IST start times are stored separately, as given; nothing here converts one into
	 * the other.
	 */
	private String startTimeGmt = "";
	private String startTimeIst = "";
	private String timePrevDay = "";
	private String series = "";
	
	
	private String description = "";
	private String type = "";
	
	
	public void setMatchName(String mname){
		matchName = mname;
	}
	public String getTeam1(){
		return team1;
	}
	public void setTeam1(String team1){
		this.team1 = team1;
	}
	public String getTeam2(){
		return team2;
	}
	public void setTeam2(String team2){
		this.team2 = team2;
	}
	public String getStartDate(){
		return startDate;
	}
	public void setStartDate(String startDate){
		this.startDate = startDate;
	}
	
	public void setEndDate(String endDate){
		this.endDate = endDate;
	}
	public String getVenue(){
		return venue;
	}
	public void setVenue(String venue){
		this.venue = venue;
	}
	public void setResult(String result){
		this.result = result;
	}
	
	public String getStartTimeGmt(){
		return startTimeGmt;
	}
	public void setStartTimeGmt(String startTimeGmt){
		this.startTimeGmt = startTimeGmt;
	}
	public String getStartTimeIst(){
		return startTimeIst;
	}
	public void setStartTimeIst(String startTimeIst){
		this.startTimeIst = startTimeIst;
	}
	public void setTimePrevDay(String timePrevDay){
		this.timePrevDay = timePrevDay;
	}
	public String getSeries(){
		return series;
	}
	public void setSeries(String series){
		this.series = series;
	}
	public String getDescription(){
		return description;
	}
	public void setDescription(String description){
		this.description = description;
	}
	public void setType(String type){
		this.type = type;
	}

	
}
