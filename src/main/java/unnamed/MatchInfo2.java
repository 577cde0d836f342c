package unnamed;

/**
 * Plain holder whose fields start as empty strings rather than null; name can be set but has no
 * getter.
 */
public class MatchInfo2 {

	private String name = "";

	private String description = "";

	private String venue = "";

	private String date = "";

	private String time = "";

	private String url = "";

	public MatchInfo2() {
		
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getVenue() {
		return venue;
	}

	public void setVenue(String venue) {
		this.venue = venue;
	}

	public String getDate() {
		return date;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public String getTime() {
		return time;
	}

	public void setTime(String time) {
		this.time = time;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public void setName(String name) {
		this.name = name;
	}

}
