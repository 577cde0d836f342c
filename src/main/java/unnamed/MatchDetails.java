package unnamed;

/**
 * Text holder for one match. Every field starts as "", so getters return null only after a setter
 * was given null. Some fields have setters but no getter.
 */
public class MatchDetails {
	
	private String matchName = "";
	private String matchStatus = "";
	
	private String teamOne = "";
	private String teamTwo = "";
	private String score = "";
	private String date = "";
	private String time = "";
	
	private String series = "";
	private String venue = "";
	private String referee = "";
	private String umpire = "";
	
	
	private String toss = "";
	private String result = "";
	
	
	public void setMatchName(String mname){
		matchName = mname;
	}
	public String getMatchStatus(){
		return matchStatus;
	}
	public void setMatchStatus(String mstatus){
		matchStatus = mstatus;
	}
	public String getTeamOne(){
		return teamOne;
	}
	public void setTeamOne(String t1){
		teamOne = t1;
	}
	public String getTeamTwo(){
		return teamTwo;
	}
	public void setTeamTwo(String t2){
		teamTwo = t2;
	}
	
	public void setScore(String s1){
		score = s1;
	}
	public String getDate(){
		return date;
	}
	public void setDate(String dateval){
		date = dateval;
	}
	public void setTime(String timeval){
		time = timeval;
	}
	
	public String getSeries(){
		return series;
	}
	public void setSeries(String se){
		series = se;
	}
	public String getVenue(){
		return venue;
	}
	public void setVenue(String v){
		venue = v;
	}
	public void setReferee(String r){
		referee = r;
	}
	public String getUmpire(){
		return umpire;
	}
	public void setUmpire(String u){
		umpire = u;
	}
	public String getToss(){
		return toss;
	}
	public void setToss(String to){
		toss = to;
	}
	public void setResult(String re){
		result = re;
	}

	
}
