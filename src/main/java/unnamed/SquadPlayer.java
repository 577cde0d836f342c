package unnamed;

/**
 * A player of a squad (SquadParser). Captain, keeper and substitute hold "yes" or "no".
 */
public class SquadPlayer {

	private String name = "";
	private String captain = "";
	private String keeper = "";
	private String substitute = "";
	private String profileUrl = "";

	public void setName(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public void setCaptain(String captain) {
		this.captain = captain;
	}

	public String getCaptain() {
		return captain;
	}

	public void setKeeper(String keeper) {
		this.keeper = keeper;
	}

	public String getWicketKeeper() {
		return keeper;
	}

	public void setSubstitute(String substitute) {
		this.substitute = substitute;
	}

	public String getSubstitute() {
		return substitute;
	}

	public void setProfileUrl(String profileUrl) {
		this.profileUrl = profileUrl;
	}

	public String getProfileUrl() {
		return profileUrl;
	}
}
