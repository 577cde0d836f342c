package unnamed;

import java.util.Vector;

/**
 * The players of one side of the squads feed (SquadParser).
 */
public class SquadTeam {

	private Vector players = new Vector();

	public void addPlayer(SquadPlayer player) {
		players.addElement(player);
	}

	public SquadPlayer[] getPlayers() {
		SquadPlayer[] a = new SquadPlayer[players.size()];
		players.copyInto(a);
		return a;
	}
}
