package unnamed;

/**
 * A player of a squad (SquadParser). Captain, keeper and substitute hold "yes" or "no".
 */
public class SquadPlayer extends Player {

	private String substitute = "";
	private String profileUrl = "";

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
