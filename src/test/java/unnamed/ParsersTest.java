/*
 * Feeds each XML parser a small document, written one element per line, and checks the value
 * objects it returns: matches, two shapes of schedule, squads, highlights, profiles, graphs and a
 * scorecard. Several documents put entity references in their values to show that they come back
 * decoded, and several leave elements out to show what a missing value reads as.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.Vector;

import org.junit.Test;

public class ParsersTest {

	private static byte[] doc(String text) {
		// getBytes uses the platform charset, but every document here is plain ASCII, so the bytes
		// are the same on any platform.
		return text.getBytes();
	}

	@Test
	public void multiScoreParserReadsMatches() {
		Vector v = new MultiScoreParser().parseMatches(doc("<matches>\n<match id=\"42\">\n<team1>India</team1>\n"
				+ "<team2>Australia</team2>\n<startdate>10:00</startdate>\n<state>preview</state>\n"
				+ "<batteamname>India</batteamname>\n<batteamruns>120</batteamruns>\n</match>\n</matches>"));
		assertEquals(1, v.size());
		MatchSummary m = (MatchSummary) v.elementAt(0);
		assertEquals("42", m.getId());
		// The id attribute of the match element is what getId returns; joining six getters with
		// spaces checks all of them in one assert.
		assertEquals("India Australia 10:00 preview India 120",
				m.getTeamOne() + " " + m.getTeamTwo() + " " + m.getTime() + " " + m.getStatus() + " " + m.getBattingTeam() + " " + m.getRuns());
	}

	@Test
	public void scheduleParsersReadSeriesAndMatches() {
		// ScheduleParser2 groups matches under their series element, while ScheduleParser returns
		// one flat list of matches.
		Vector series = new ScheduleParser2().parseSchedule(doc("<schedule>\n<series>\n<title>Ashes</title>\n"
				+ "<match name=\"1st Test\">\n<team1>England</team1>\n<team2>Australia</team2>\n</match>\n</series>\n</schedule>"));
		Series s = (Series) series.elementAt(0);
		assertEquals("Ashes", s.getName());
		assertEquals("England", ((MatchDetails) s.getMatches().elementAt(0)).getTeam1());

		Vector v = new ScheduleParser().parseScheduleList(doc("<schedule>\n<match name=\"1st ODI\">\n<team1>India</team1>\n"
				+ "<team2>Sri Lanka</team2>\n<series>Cup &amp; Plate</series>\n<starttimeGMT>09:00</starttimeGMT>\n</match>\n"
				+ "<match name=\"2nd ODI\">\n<team1>Sri Lanka</team1>\n</match>\n</schedule>"));
		assertEquals(2, v.size());
		MatchDetails m = (MatchDetails) v.elementAt(0);
		// &amp; in the series name comes back as a plain &.
		assertEquals("India Sri Lanka Cup & Plate 09:00", m.getTeam1() + " " + m.getTeam2() + " " + m.getSeries() + " " + m.getStartTimeGmt());
		// The second match has only team1 and is still listed.
		assertEquals("Sri Lanka", ((MatchDetails) v.elementAt(1)).getTeam1());
	}

	@Test
	public void squadParserReadsOneTeamASide() {
		Vector v = new SquadParser().parseSquads(doc("<squads>\n<team>\n<player>\n<name>M Dhoni</name>\n<captain>yes</captain>\n"
				+ "<keeper>yes</keeper>\n<substitute>no</substitute>\n<player-profile>http://h/p?id=1&amp;t=2</player-profile>\n</player>\n"
				+ "<player>\n<name>R Sharma</name>\n</player>\n</team>\n<team>\n<player>\n<name>S Smith</name>\n"
				+ "<substitute>yes</substitute>\n</player>\n</team>\n</squads>"));
		// Each team element becomes one SquadTeam, so two teams give a Vector of two.
		assertEquals(2, v.size());
		SquadPlayer[] first = ((SquadTeam) v.elementAt(0)).getPlayers();
		assertEquals(2, first.length);
		assertEquals("M Dhoni yes yes no http://h/p?id=1&t=2", first[0].getName() + " " + first[0].getCaptain() + " "
				+ first[0].getWicketKeeper() + " " + first[0].getSubstitute() + " " + first[0].getProfileUrl());
		// A player with no captain element reads as the empty string, not null.
		assertEquals("", first[1].getCaptain());
		assertEquals("yes", ((SquadTeam) v.elementAt(1)).getPlayers()[0].getSubstitute());
	}

	@Test
	public void highlightsParserReadsLinesAndTheirKinds() {
		Vector v = new HighlightsParser().parseHighlights(doc("<highlights>\n<innings id=\"1\">\n<battingteam>India</battingteam>\n"
				+ "<description>1st innings</description>\n<line n=\"1\">0.4 Lee to Sehwag, FOUR, driven</line>\n"
				+ "<line n=\"2\">1.2 SIX &amp; gone</line>\n<line n=\"3\">OUT! c Ponting</line>\n<line n=\"4\">DROPPED at slip</line>\n"
				+ "<line n=\"5\">2.2 no run, FOURTH stump, not out</line>\n</innings>\n</highlights>"));
		InningDetailList list = (InningDetailList) v.elementAt(0);
		assertEquals("India 1st innings", list.getTeamName() + " " + list.getStatus());
		InningDetail[] lines = list.getInningDetails();
		String kinds = "";
		for (int i = 0; i < lines.length; i++) {
			kinds += lines[i].getKind() + " ";
		}
		// The fifth line contains FOURTH and is still OTHER, so a bare substring test for FOUR
		// would fail here; the lowercase out in that line is not taken as OUT either.
		assertEquals("FOUR SIX OUT DROPPED OTHER ", kinds);
		assertEquals("1.2 SIX & gone", lines[1].getDetail());
	}

	@Test
	public void profileParserKeepsOdiAndTestFiftiesApart() {
		Vector v = new ProfileParser().parseProfiles(doc("<?xml version=\"1.0\"?>\n<player-profile>\n<personal-information>\n"
				+ "<nickname>Master</nickname>\n</personal-information>\n<batting-statistics>\n<odi-stats>\n<matches>400</matches>\n"
				+ "<fifties>90</fifties>\n</odi-stats>\n<test-stats>\n<fifties>60</fifties>\n</test-stats>\n</batting-statistics>\n"
				+ "</player-profile>\n"));
		PlayerProfile p = (PlayerProfile) v.elementAt(0);
		// The fifties under odi-stats and under test-stats land in separate fields, 90 and 60, and
		// an XML declaration before the root is accepted.
		assertEquals("Master 400 90 60", p.getNickName() + " " + p.getOdiMatches() + " " + p.getOdiFifties() + " " + p.getTestFifties());

		v = new ProfileParser().parseProfiles(doc("<profiles>\n<player-profile>\n<personal-information>\n"
				+ "<nickname>Master</nickname>\n</personal-information>\n</player-profile>\n</profiles>\n"));
		// A profiles element that wraps a single player-profile also yields exactly one profile.
		assertEquals(1, v.size());
		assertEquals("Master", ((PlayerProfile) v.elementAt(0)).getNickName());
	}

	@Test
	public void graphParserReadsNamesAndUrls() {
		Vector v = new GraphParser().parseGraphs(doc("<match-graphs>\n<graph>\n<id>0</id>\n<name>Runs &amp; Overs</name>\n"
				+ "<url>http://h/g1.png</url>\n<url>http://h/g2.png</url>\n</graph>\n</match-graphs>"));
		Graph g = (Graph) v.elementAt(0);
		assertEquals("Runs & Overs", g.getLabel());
		assertEquals(2, g.getUrls().size());
		// The two url elements come back in document order.
		assertEquals("http://h/g2.png", g.getUrls().elementAt(1));
	}

	@Test
	public void scoreParserReadsMatchCurrentScoresAndInnings() {
		Vector v = new ScoreParser().parseScorecard(doc("<scorecard>\n<match>\n<home>India</home>\n</match>\n"
				+ "<currentscores>\n<batteamname>India</batteamname>\n<bwlteamname>Australia</bwlteamname>\n<batteamruns>120</batteamruns>\n"
				+ "<status>India lead</status>\n<batsman>\n<name>Sachin Tendulkar</name>\n<runs>45</runs>\n</batsman>\n"
				+ "<bowler>\n<name>Brett Lee</name>\n<wickets>2</wickets>\n</bowler>\n<total>7</total>\n</currentscores>\n"
				+ "<commentary>\n<line>&lt;b&gt;FOUR&lt;/b&gt;</line>\n</commentary>\n"
				+ "<innings id=\"1\">\n<batteam name=\"India\">\n<player>\n<name>Virender Sehwag</name>\n<captain>yes</captain>\n"
				+ "<runs>30</runs>\n</player>\n</batteam>\n<bowlteam name=\"Australia\">\n<player>\n<name>Brett Lee</name>\n"
				+ "<runsoff>40</runsoff>\n</player>\n</bowlteam>\n<fallofwickets>\n<wicket>\n<batsman>V Sehwag</batsman>\n"
				+ "<nbr>S Tendulkar</nbr>\n<runs>50</runs>\n</wicket>\n</fallofwickets>\n<totalruns>200</totalruns>\n</innings>\n</scorecard>"));
		// The MatchInfo comes first, followed by one InningScorecard for each innings element, so
		// one innings gives a size of 2.
		assertEquals(2, v.size());
		MatchInfo match = (MatchInfo) v.elementAt(0);
		assertEquals("India", match.getTeam1());
		// Escaped markup in a commentary line is decoded into literal tags and kept, not stripped.
		assertEquals("<b>FOUR</b>", match.getCommentary().elementAt(0));
		CurrentScores cs = match.getCurrentScores();
		// The total under currentscores is what getExtras returns, and status is what
		// getSummaryLine returns.
		assertEquals("India Australia 120 India lead 7", cs.getBattingTeam() + " " + cs.getBowlingTeam() + " " + cs.getRuns() + " "
				+ cs.getSummaryLine() + " " + cs.getExtras());
		MatchInfo2 batter = (MatchInfo2) cs.getBatters().elementAt(0);
		// A two-word batsman name comes back as initial plus surname, both in the current scores
		// and among the innings batters.
		assertEquals("S Tendulkar 45", batter.getName() + " " + batter.getRuns());
		assertEquals("2", ((BowlerRow) cs.getBowlers().elementAt(0)).getWickets());

		InningScorecard inning = (InningScorecard) v.elementAt(1);
		assertEquals("1 India Australia 200", inning.getInningNumber() + " " + inning.getBattingTeam() + " " + inning.getBowlingTeam()
				+ " " + inning.getTotalRuns());
		BatterEntry b = inning.getBatters()[0];
		assertEquals("V Sehwag yes 30", b.getName() + " " + b.getCaptain() + " " + b.getRuns());
		// getRuns returns a bowler's runsoff value, and in the fall of wickets the nbr element
		// gives the partner's name.
		assertEquals("40", inning.getBowlers()[0].getRuns());
		FallOfWicket w = inning.getFallOfWickets()[0];
		assertEquals("V Sehwag S Tendulkar 50", w.getBatterName() + " " + w.getPartnerName() + " " + w.getRuns());
	}
}
