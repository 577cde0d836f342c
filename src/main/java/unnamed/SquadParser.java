package unnamed;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Vector;

/**
 * Reads the squads feed (type=squads&amp;matchid=ID) into a Vector of SquadTeam, one per team
 * element, in document order (the first is shown as the first team):
 *
 * <pre>
 * &lt;squads&gt;
 *   &lt;team&gt;
 *     &lt;player&gt;
 *       &lt;name&gt;...&lt;/name&gt;
 *       &lt;captain&gt;yes&lt;/captain&gt;
 *       &lt;keeper&gt;no&lt;/keeper&gt;
 *       &lt;substitute&gt;no&lt;/substitute&gt;
 *       &lt;player-profile&gt;http://.../profile URL&lt;/player-profile&gt;
 *     &lt;/player&gt;
 *     ...
 *   &lt;/team&gt;
 *   &lt;team&gt; ... &lt;/team&gt;
 * &lt;/squads&gt;
 * </pre>
 *
 * captain, keeper and substitute hold "yes" or "no"; name and player-profile are unescaped, so
 * an '&amp;' in the profile URL is written "&amp;amp;". Attributes of team are not read. A parse
 * error returns the teams completed before it.
 */
public class SquadParser {

	public Vector parseSquads(byte data[]) {
		Vector teams = new Vector();
		ByteArrayInputStream bais = new ByteArrayInputStream(data);
		InputStreamReader isr = new InputStreamReader(bais);
		SquadTeam team = null;

		try {
			TokenReader tokenReader = new TokenReader(isr);
			Token t;

			// token type 8 marks the end of the document
			while ((t = tokenReader.nextToken()).getType() != 8) {
				switch (t.getType()) {
				case 64: // opening tag
					if (t.getName().equals("team")) {
						team = new SquadTeam();
					} else if (t.getName().equals("player")) {
						SquadPlayer player = new SquadPlayer();
						parsePlayer(tokenReader, player);
						team.addPlayer(player);
					}
					break;

				case 16: // closing tag
					if (t.getName().equals("team")) {
						teams.addElement(team);
					}
					break;
				}
			}
		} catch (Exception ex) {
			System.out.println("SquadParser.process() Exception : " + ex);
		}

		return teams;
	}

	/**
	 * Reads the fields of one player up to its closing tag, which is left for the caller.
	 */
	private void parsePlayer(TokenReader tokenReader, SquadPlayer player) throws IOException {
		Token t;

		while ((t = tokenReader.peekToken()).getType() != 8) {
			String str = t.getName();
			int type = t.getType();

			// stop at the closing player tag
			if (type == 16 && str.equals("player"))
				break;
			tokenReader.nextToken();

			// an opening tag's value is the text token that follows it
			if (type == 64 && (t = tokenReader.nextToken()).getType() == 128) {
				if (str.equals("name"))
					player.setName(TextUtil.unescape(t.getText()));
				else if (str.equals("captain"))
					player.setCaptain(t.getText());
				else if (str.equals("keeper"))
					player.setKeeper(t.getText());
				else if (str.equals("substitute"))
					player.setSubstitute(t.getText());
				else if (str.equals("player-profile"))
					player.setProfileUrl(TextUtil.unescape(t.getText()));
			}
		}
	}
}
