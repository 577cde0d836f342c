package unnamed;

import java.io.ByteArrayInputStream;
import java.io.InputStreamReader;
import java.util.Vector;

/**
 * Reads the schedule feed (type=schedule) into a Vector of MatchDetails, in document order:
 *
 * <pre>
 * &lt;schedule&gt;
 *   &lt;match name="..."&gt;
 *     &lt;team1&gt;...&lt;/team1&gt; &lt;team2&gt; &lt;series&gt; &lt;startdate&gt; &lt;enddate&gt; &lt;desc&gt; &lt;venue&gt;
 *     &lt;result&gt; &lt;starttimeGMT&gt; &lt;starttimeIST&gt; &lt;isTimePrevDay&gt;
 *   &lt;/match&gt;
 *   ...
 * &lt;/schedule&gt;
 * </pre>
 *
 * The match's first attribute is its name. Each match is filled by ScheduleParser2.parseMatch,
 * as the series schedule fills its matches; series, desc and result are unescaped. A failing
 * match is logged and skipped; a parse error returns the matches read before it.
 */
public class ScheduleParser {

	public Vector parseScheduleList(byte data[]) {
		Vector matches = new Vector();
		ByteArrayInputStream bais = new ByteArrayInputStream(data);
		InputStreamReader isr = new InputStreamReader(bais);
		ScheduleParser2 matchParser = new ScheduleParser2();

		try {
			TokenReader tokenReader = new TokenReader(isr);
			Token t;

			// token type 8 marks the end of the document, 64 an opening tag
			while ((t = tokenReader.nextToken()).getType() != 8) {
				if (t.getType() == 64 && t.getName().equals("match")) {
					try {
						MatchDetails match = new MatchDetails();
						if (t.getAttributeCount() > 0) {
							match.setMatchName(t.getAttribute(0).getValue());
						}
						matchParser.parseMatch(tokenReader, match);
						matches.addElement(match);
					} catch (Exception ex) {
						System.out.println("ScheduleParser.process() Exception : " + ex);
					}
				}
			}
		} catch (Exception ex) {
			System.out.println("ScheduleParser.process() Exception : " + ex);
		}

		return matches;
	}
}
