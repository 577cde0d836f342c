package unnamed;

/**
 * A player as a scorecard or a squad names him: his name and whether he is captain or keeper.
 */
public class Player {

	private String name = "";
	private String captain = "";
	private String keeper = "";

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
}
