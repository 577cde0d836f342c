package unnamed;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Vector;

public class ProfileParser {
	/**
	 * Reads tokens up to the first type 8 token and returns the vector of parsed profiles. It
	 * returns null when no "player-profile" tag is seen. Any exception is printed and swallowed,
	 * so callers get whatever was built up to that point.
	 */
	public Vector parseProfiles(byte data[]) {
		ByteArrayInputStream bis =
			new ByteArrayInputStream(data);

		InputStreamReader isr =
			new InputStreamReader(bis);

		Vector profiles =
			null;

		PlayerProfile player =
			null;

		try {
			TokenReader tr = new TokenReader(isr);
			Token token = null;

			// The loop ends only on a type 8 token, so the input must supply one.
			while ( (token = tr.next()).getType() != 8 ) {
				if ( token.getType() == 64 ) {
					String tagName =
						token.getName();

					if ( tagName != null ) {
						// The vector is made at the first "player-profile" tag, and each such tag
						// adds one player; other tags add nothing.
						if ( tagName.equals("player-profile") ) {
							if ( profiles == null )
								profiles =
									new Vector(1, 1);


							player = new PlayerProfile();
							// parseData keeps reading until nextElement yields a type 8 token, so
							// this player's fields are filled before the outer loop resumes.
							parseData(tr, player);

							profiles.addElement(player);
						}
					}
				}
			}
		} catch ( Exception e ) {
			System.out.println
				("ProfileParser.process() Exception : " + e);
		}

		return profiles;
	}

	/**
	 * Fills player from the token stream until nextElement returns a type 8 token. Section tags
	 * set int flags to 1 on type 64 and back to 0 on type 16, and value tags are routed by which
	 * flags are set. Exceptions are printed and then rethrown.
	 */
	public void parseData(TokenReader tr, PlayerProfile player) throws IOException {
		try {
			String tagName =
				null;

			Token tok =
				null;


			// Each section flag holds 0 or 1. Several can be set at once, for example
			// batting-statistics together with odi-stats.
			int type,


			isPersonalInformation =
				0,
				isBattingStatistics =
					0,
					isBowlingStatistics =
						0,
						isCareerTimeline =
							0,
							isODIStats =
								0,
								isTestStats =
									0,
									isT20IStats =
										0;

			while ( (tok = tr.nextElement()).getType() != 8 ) {
				tagName = tok.getName();
				type = tok.getType();


				// Tag names are compared case-sensitively. Each format accepts two names, such as
				// "odi-stats" and "odi-career", and both set and clear the same flag.
				// "career-timeline" has only a type 64 branch, so once set its flag stays 1 until
				// parseData returns.
				if ( type == 64 && tagName.equals("personal-information") )
					isPersonalInformation =
						1;
				else if ( type == 64 && tagName.equals("batting-statistics") )
					isBattingStatistics =
						1;
				else if ( type == 64 && tagName.equals("bowling-statistics") )
					isBowlingStatistics =
						1;
				else if ( type == 64 && tagName.equals("career-timeline") )
					isCareerTimeline =
						1;
				else if ( (type == 64) && ((tagName.equals("odi-stats") || tagName.equals("odi-career"))) )
					isODIStats =
						1;
				else if ( (type == 64) && ((tagName.equals("test-stats") || tagName.equals("test-career"))) )
					isTestStats =
						1;
				else if ( (type == 64) && ((tagName.equals("t20-stats") || tagName.equals("t20-career"))) )
					isT20IStats =
						1;
				else if ( type == 16 && tagName.equals("personal-information") )
					isPersonalInformation =
						0;
				else if ( type == 16 && tagName.equals("batting-statistics") )
					isBattingStatistics =
						0;
				else if ( type == 16 && tagName.equals("bowling-statistics") )
					isBowlingStatistics =
						0;
				else if ( type == 16 && (tagName.equals("odi-stats") || tagName.equals("odi-career")) )
					isODIStats =
						0;
				else if ( type == 16 && (tagName.equals("test-stats") || tagName.equals("test-career")) )
					isTestStats =
						0;
				else if ( type == 16 && (tagName.equals("t20-stats") || tagName.equals("t20-career")) )
					isT20IStats =
						0;


				// abaixo faz-se a leitura do valor


				tok = tr.next();

				// One token is always consumed after each element. For type 64 elements the
				// following token is read as well, and its text is stored under the element's name
				// only when it is type 128.
				if ( type == 64 ) {
					tok = tr.next();

					if ( tok.getType() == 128 ) {
						// personal-information
						if ( (isPersonalInformation != 0) ) {
							// Tag names that match no branch fall through and are ignored.
							if ( tagName.equals("id") )
								player.setId(tok.getText());
							else if ( tagName.equals("fullname") )
								player.setFullName(tok.getText());
							else if ( tagName.equals("majorteam") )
								player.setMajorTeam(tok.getText());
							else if ( tagName.equals("nickname") )
								player.setNickname(tok.getText());
							else if ( tagName.equals("shortName") )
								player.setShortName(tok.getText());
							else if ( tagName.equals("dateofbirth") )
								player.setDateOfBirth(tok.getText());
							else if ( tagName.equals("battingstyle") )
								player.setBattingStyle(tok.getText());
							else if ( tagName.equals("bowlingstyle") )
								player.setBowlingStyle(tok.getText());
							else if ( tagName.equals("role") )
								player.setRole(tok.getText());
							else if ( tagName.equals("teams-played-for") )
								player.setTeamsPlayedFor(tok.getText());
							else if ( tagName.equals("iplteam") )
								player.setIplTeam(tok.getText());
						}
						// batting-statistics
						else if ( isBattingStatistics != 0 && isODIStats != 0 ) {
							// Batting is tested before bowling, and bowling before the timeline;
							// with batting and bowling both set, only batting setters run. Formats
							// are tried in the order ODI, Test, T20, so only the first set format
							// receives the value.
							if ( tagName.equals("matches") )
								player.setOdiBatMatches(tok.getText());
							else if ( tagName.equals("innings") )
								player.setOdiBatInnings(tok.getText());
							else if ( tagName.equals("notouts") )
								player.setOdiNotOuts(tok.getText());
							else if ( tagName.equals("runsscored") )
								player.setOdiRunsScored(tok.getText());
							else if ( tagName.equals("highestscore") )
								player.setOdiHighestScore(tok.getText());
							else if ( tagName.equals("ballstaken") )
								player.setOdiBallsTaken(tok.getText());
							else if ( tagName.equals("sixes") )
								player.setOdiSixes(tok.getText());
							else if ( tagName.equals("fours") )
								player.setOdiFours(tok.getText());
							else if ( tagName.equals("ducks") )
								player.setOdiDucks(tok.getText());
							else if ( tagName.equals("fifties") )
								player.setFifties(tok.getText());
							else if ( tagName.equals("catches") )
								player.setOdiCatches(tok.getText());
							else if ( tagName.equals("stumpings") )
								player.setOdiStumpings(tok.getText());
							else if ( tagName.equals("hundreds") )
								player.setOdiHundreds(tok.getText());
							else if ( tagName.equals("strikerate") )
								player.setOdiBatStrikeRate(tok.getText());
							else if ( tagName.equals("average") )
								player.setOdiBatAverage(tok.getText());
						} else if ( isBattingStatistics != 0 && isTestStats != 0 ) {
							if ( tagName.equals("matches") )
								player.setTestBatMatches(tok.getText());
							else if ( tagName.equals("innings") )
								player.setTestBatInnings(tok.getText());
							else if ( tagName.equals("notouts") )
								player.setTestNotOuts(tok.getText());
							else if ( tagName.equals("runsscored") )
								player.setTestRunsScored(tok.getText());
							else if ( tagName.equals("highestscore") )
								player.setTestHighestScore(tok.getText());
							else if ( tagName.equals("ballstaken") )
								player.setTestBallsTaken(tok.getText());
							else if ( tagName.equals("sixes") )
								player.setTestSixes(tok.getText());
							else if ( tagName.equals("fours") )
								player.setTestFours(tok.getText());
							else if ( tagName.equals("ducks") )
								player.setTestDucks(tok.getText());
							else if ( tagName.equals("fifties") )
								player.setTestFifties(tok.getText());
							else if ( tagName.equals("catches") )
								player.setTestCatches(tok.getText());
							else if ( tagName.equals("stumpings") )
								player.setTestStumpings(tok.getText());
							else if ( tagName.equals("hundreds") )
								player.setTestHundreds(tok.getText());
							else if ( tagName.equals("strikerate") )
								player.setTestBatStrikeRate(tok.getText());
							else if ( tagName.equals("average") )
								player.setTestBatAverage(tok.getText());
						} else if ( isBattingStatistics != 0 && isT20IStats != 0 ) {
							if ( tagName.equals("matches") )
								player.setT20BatMatches(tok.getText());
							else if ( tagName.equals("innings") )
								player.setT20BatInnings(tok.getText());
							else if ( tagName.equals("notouts") )
								player.setT20NotOuts(tok.getText());
							else if ( tagName.equals("runsscored") )
								player.setT20RunsScored(tok.getText());
							else if ( tagName.equals("highestscore") )
								player.setT20HighestScore(tok.getText());
							else if ( tagName.equals("ballstaken") )
								player.setT20BallsTaken(tok.getText());
							else if ( tagName.equals("sixes") )
								player.setT20Sixes(tok.getText());
							else if ( tagName.equals("fours") )
								player.setT20Fours(tok.getText());
							else if ( tagName.equals("ducks") )
								player.setT20Ducks(tok.getText());
							else if ( tagName.equals("fifties") )
								player.setT20Fifties(tok.getText());
							else if ( tagName.equals("catches") )
								player.setT20Catches(tok.getText());
							else if ( tagName.equals("stumpings") )
								player.setT20Stumpings(tok.getText());
							else if ( tagName.equals("hundreds") )
								player.setT20Hundreds(tok.getText());
							else if ( tagName.equals("strikerate") )
								player.setT20BatStrikeRate(tok.getText());
							else if ( tagName.equals("average") )
								player.setT20BatAverage(tok.getText());
						} else if ( isBowlingStatistics != 0 && isODIStats != 0 ) {
							// Keys such as "bestbowlingInAnInnings" keep their mixed case and must
							// match exactly.
							if ( tagName.equals("matches") )
								player.setOdiBowlMatches(tok.getText());
							else if ( tagName.equals("innings") )
								player.setOdiBowlInnings(tok.getText());
							else if ( tagName.equals("ballsbowled") )
								player.setOdiBallsBowled(tok.getText());
							else if ( tagName.equals("runsgiven") )
								player.setOdiRunsGiven(tok.getText());
							else if ( tagName.equals("wickets") )
								player.setOdiWickets(tok.getText());
							else if ( tagName.equals("fourwicket") )
								player.setOdiFourWickets(tok.getText());
							else if ( tagName.equals("fivewicket") )
								player.setOdiFiveWickets(tok.getText());
							else if ( tagName.equals("tenwicket") )
								player.setOdiTenWickets(tok.getText());
							else if ( tagName.equals("bestbowlingInAnInnings") )
								player.setOdiBestBowlingInnings(tok.getText());
							else if ( tagName.equals("bestbowlingInMatch") )
								player.setOdiBestBowlingMatch(tok.getText());
							else if ( tagName.equals("strikerate") )
								player.setOdiBowlStrikeRate(tok.getText());
							else if ( tagName.equals("economyrate") )
								player.setOdiEconomyRate(tok.getText());
							else if ( tagName.equals("average") )
								player.setOdiBowlAverage(tok.getText());
						} else if ( isBowlingStatistics != 0 && isTestStats != 0 ) {
							if ( tagName.equals("matches") )
								player.setTestBowlMatches(tok.getText());
							else if ( tagName.equals("innings") )
								player.setTestBowlInnings(tok.getText());
							else if ( tagName.equals("ballsbowled") )
								player.setTestBallsBowled(tok.getText());
							else if ( tagName.equals("runsgiven") )
								player.setTestRunsGiven(tok.getText());
							else if ( tagName.equals("wickets") )
								player.setTestWickets(tok.getText());
							else if ( tagName.equals("fourwicket") )
								player.setTestFourWickets(tok.getText());
							else if ( tagName.equals("fivewicket") )
								player.setTestFiveWickets(tok.getText());
							else if ( tagName.equals("tenwicket") )
								player.setTestTenWickets(tok.getText());
							else if ( tagName.equals("bestbowlingInAnInnings") )
								player.setTestBestBowlingInnings(tok.getText());
							else if ( tagName.equals("bestbowlingInMatch") )
								player.setTestBestBowlingMatch(tok.getText());
							else if ( tagName.equals("strikerate") )
								player.setTestBowlStrikeRate(tok.getText());
							else if ( tagName.equals("economyrate") )
								player.setTestEconomyRate(tok.getText());
							else if ( tagName.equals("average") )
								player.setTestBowlAverage(tok.getText());
						} else if ( isBowlingStatistics != 0 && isT20IStats != 0 ) {
							if ( tagName.equals("matches") )
								player.setT20BowlMatches(tok.getText());
							else if ( tagName.equals("innings") )
								player.setT20BowlInnings(tok.getText());
							else if ( tagName.equals("ballsbowled") )
								player.setT20BallsBowled(tok.getText());
							else if ( tagName.equals("runsgiven") )
								player.setT20RunsGiven(tok.getText());
							else if ( tagName.equals("wickets") )
								player.setT20Wickets(tok.getText());
							else if ( tagName.equals("fourwicket") )
								player.setT20FourWickets(tok.getText());
							else if ( tagName.equals("fivewicket") )
								player.setT20FiveWickets(tok.getText());
							else if ( tagName.equals("tenwicket") )
								player.setT20TenWickets(tok.getText());
							else if ( tagName.equals("bestbowlingInAnInnings") )
								player.setT20BestBowlingInnings(tok.getText());
							else if ( tagName.equals("bestbowlingInMatch") )
								player.setT20BestBowlingMatch(tok.getText());
							else if ( tagName.equals("strikerate") )
								player.setT20BowlStrikeRate(tok.getText());
							else if ( tagName.equals("economyrate") )
								player.setT20EconomyRate(tok.getText());
							else if ( tagName.equals("average") )
								player.setT20BowlAverage(tok.getText());
						} else if ( isCareerTimeline != 0 && isODIStats != 0 ) {
							// Debut keys are shared by all formats, but the last-played keys
							// differ: "lastodiplayedon", "lasttestplayedon", "lastt20iplayedon".
							if ( tagName.equals("debuton") )
								player.setOdiDebutOn(tok.getText());
							else if ( tagName.equals("debutagainst") )
								player.setOdiDebutAgainst(tok.getText());
							else if ( tagName.equals("debutat") )
								player.setOdiDebutAt(tok.getText());
							else if ( tagName.equals("lastodiplayedon") )
								player.setLastOdiPlayedOn(tok.getText());
							else if ( tagName.equals("lastodiplayedagainst") )
								player.setLastOdiPlayedAgainst(tok.getText());
							else if ( tagName.equals("lastodiplayedat") )
								player.setLastOdiPlayedAt(tok.getText());
						} else if ( isCareerTimeline != 0 && isTestStats != 0 ) {
							if ( tagName.equals("debuton") )
								player.setTestDebutOn(tok.getText());
							else if ( tagName.equals("debutagainst") )
								player.setTestDebutAgainst(tok.getText());
							else if ( tagName.equals("debutat") )
								player.setTestDebutAt(tok.getText());
							else if ( tagName.equals("lasttestplayedon") )
								player.setLastTestPlayedOn(tok.getText());
							else if ( tagName.equals("lasttestplayedagainst") )
								player.setLastTestPlayedAgainst(tok.getText());
							else if ( tagName.equals("lasttestplayedat") )
								player.setLastTestPlayedAt(tok.getText());
						} else if ( isCareerTimeline != 0 && isT20IStats != 0 ) {
							if ( tagName.equals("debuton") )
								player.setT20DebutOn(tok.getText());
							else if ( tagName.equals("debutagainst") )
								player.setT20DebutAgainst(tok.getText());
							else if ( tagName.equals("debutat") )
								player.setT20DebutAt(tok.getText());
							else if ( tagName.equals("lastt20iplayedon") )
								player.setLastT20PlayedOn(tok.getText());
							else if ( tagName.equals("lastt20iplayedagainst") )
								player.setLastT20PlayedAgainst(tok.getText());
							else if ( tagName.equals("lastt20iplayedat") )
								player.setLastT20PlayedAt(tok.getText());
						}
					}
				}

			}

		} catch ( Exception e ) {
			// The rethrow fits the IOException clause because only IOException or unchecked
			// exceptions can leave the try body.
			System.out.println("ProfileParser.parseData() Exception : " + e);

			throw e;
		}
	}
}
