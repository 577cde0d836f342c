/*
 * Turns a byte array of tagged profile data into a Vector of PlayerProfile objects. parseProfiles
 * scans tokens from a TokenReader and, at each tag named "player-profile", passes the same reader
 * to parseData. parseData fills one profile through its setters and consumes tokens until a token
 * of type 8. Because both methods pull from the one shared reader, the point where parseData stops
 * decides where parseProfiles resumes. Which setter gets a value depends on two things: section
 * flags that parseData raises on named tokens of type 64 and lowers on type 16, and the name of
 * the token that carries the value.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Vector;

public class ProfileParser {
	/**
	 * Returns null, not an empty Vector, when no "player-profile" tag is found or when parsing
	 * fails before the first one. A failure after that returns the profiles finished so far. No
	 * exception leaves this method; it is printed to standard output instead.
	 */
	public Vector parseProfiles(byte data[]) {
		ByteArrayInputStream bis =
			new ByteArrayInputStream(data);

		// No charset is given, so the bytes are decoded with the platform default encoding.
		InputStreamReader isr =
			new InputStreamReader(bis);

		Vector profiles =
			null;

		PlayerProfile player =
			null;

		try {
			TokenReader tr = new TokenReader(isr);
			Token token = null;

			// Reads one token per pass and stops at the first token of type 8. Only tokens of type
			// 64 are examined, so every other token kind between profiles is passed over.
			while ( (token = tr.next()).getType() != 8 ) {
				if ( token.getType() == 64 ) {
					String tagName =
						token.getName();

					// A type 64 token with no name is skipped, so equals is never called on null.
					if ( tagName != null ) {
						// The vector is made at the first "player-profile" tag, and each such tag
						// adds one player; other tags add nothing.
						if ( tagName.equals("player-profile") ) {
							if ( profiles == null )
								profiles =
									new Vector(1, 1);


							// Each tag gets a fresh profile. parseData reads on through the shared
							// reader until it meets a type 8 token, so this loop resumes after
							// that token.
							player = new PlayerProfile();
							parseData(tr, player);

							// The profile is added only after parseData returns normally. If
							// parseData throws, the catch below ends the whole parse and this
							// profile is dropped.
							profiles.addElement(player);
						}
					}
				}
			}
		} catch ( Exception e ) {
			// Any exception ends parsing here, including the one parseData prints and rethrows.
			// The Vector built so far, or null, is still returned.
			System.out.println
				("ProfileParser.process() Exception : " + e);
		}

		return profiles;
	}

	/**
	 * Each pass does three things. It reads a named token with nextElement and updates the section
	 * flags from its name and type. It then always reads one more token. For a type 64 token it
	 * reads a further token, and if that token is of type 128 it stores that token's text under
	 * the attribute name in the open section. For example, with "personal-information" open, a
	 * type 64 token named "fullname", one token after it, and then a type 128 token with text T
	 * together call setFullName(T). A section tag's own name matches no setter, so passing over it
	 * stores nothing.
	 */
	public void parseData(TokenReader tr, PlayerProfile player) throws IOException {
		try {
			String attribute =
				null;

			Token tok =
				null;


			// Each flag is 0 or 1 and marks one open section. Sections are independent, so a
			// statistics value is stored only while two are open together: a kind such as batting
			// and a format such as ODI.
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

			// The loop ends when nextElement returns a type 8 token. That token has already been
			// read, so the caller continues after it.
			while ( (tok = tr.nextElement()).getType() != 8 ) {
				attribute = tok.getName();
				type = tok.getType();


				// Names are compared case-sensitively with equals, so "Batting-Statistics" sets
				// nothing. Each format accepts two names, for example "odi-stats" or "odi-career".
				// Only the first matching branch runs for each token.
				if ( type == 64 && attribute.equals("personal-information") )
					isPersonalInformation =
						1;
				else if ( type == 64 && attribute.equals("batting-statistics") )
					isBattingStatistics =
						1;
				else if ( type == 64 && attribute.equals("bowling-statistics") )
					isBowlingStatistics =
						1;
				else if ( type == 64 && attribute.equals("career-timeline") )
					isCareerTimeline =
						1;
				else if ( (type == 64) && ((attribute.equals("odi-stats") || attribute.equals("odi-career"))) )
					isODIStats =
						1;
				else if ( (type == 64) && ((attribute.equals("test-stats") || attribute.equals("test-career"))) )
					isTestStats =
						1;
				else if ( (type == 64) && ((attribute.equals("t20-stats") || attribute.equals("t20-career"))) )
					isT20IStats =
						1;
				else if ( type == 16 && attribute.equals("personal-information") )
					isPersonalInformation =
						0;
				else if ( type == 16 && attribute.equals("batting-statistics") )
					isBattingStatistics =
						0;
				else if ( type == 16 && attribute.equals("bowling-statistics") )
					isBowlingStatistics =
						0;
				else if ( type == 16 && (attribute.equals("odi-stats") || attribute.equals("odi-career")) )
					isODIStats =
						0;
				else if ( type == 16 && (attribute.equals("test-stats") || attribute.equals("test-career")) )
					isTestStats =
						0;
				else if ( type == 16 && (attribute.equals("t20-stats") || attribute.equals("t20-career")) )
					isT20IStats =
						0;


				// abaixo faz-se a leitura do valor


				tok = tr.next();

				// Only type 64 tokens lead to a stored value. The value must come exactly two
				// tokens after its name, since the token just read above is not checked.
				if ( type == 64 ) {
					tok = tr.next();

					// A token of any other type here is ignored. The reader has already moved past
					// it, so that name's value is lost rather than looked for further on.
					if ( tok.getType() == 128 ) {
						// personal-information
						if ( (isPersonalInformation != 0) ) {
							// This section is tested first. While it is open, every value goes to
							// these setters even if a statistics section is also open. Names must
							// match exactly; note "shortName" is mixed case.
							if ( attribute.equals("id") )
								player.setId(tok.getText());
							else if ( attribute.equals("fullname") )
								player.setFullName(tok.getText());
							else if ( attribute.equals("majorteam") )
								player.setMajorTeam(tok.getText());
							else if ( attribute.equals("nickname") )
								player.setNickname(tok.getText());
							else if ( attribute.equals("shortName") )
								player.setShortName(tok.getText());
							else if ( attribute.equals("dateofbirth") )
								player.setDateOfBirth(tok.getText());
							else if ( attribute.equals("battingstyle") )
								player.setBattingStyle(tok.getText());
							else if ( attribute.equals("bowlingstyle") )
								player.setBowlingStyle(tok.getText());
							else if ( attribute.equals("role") )
								player.setRole(tok.getText());
							else if ( attribute.equals("teams-played-for") )
								player.setTeamsPlayedFor(tok.getText());
							else if ( attribute.equals("iplteam") )
								player.setIplTeam(tok.getText());
						}
						// batting-statistics
						else if ( isBattingStatistics != 0 && isODIStats != 0 ) {
							// Ties follow the order of this else-if chain. If batting is open with
							// both the ODI and Test flags, values go to the ODI setters and the
							// Test block below is never reached.
							if ( attribute.equals("matches") )
								player.setOdiBatMatches(tok.getText());
							else if ( attribute.equals("innings") )
								player.setOdiBatInnings(tok.getText());
							else if ( attribute.equals("notouts") )
								player.setOdiNotOuts(tok.getText());
							else if ( attribute.equals("runsscored") )
								player.setOdiRunsScored(tok.getText());
							else if ( attribute.equals("highestscore") )
								player.setOdiHighestScore(tok.getText());
							else if ( attribute.equals("ballstaken") )
								player.setOdiBallsTaken(tok.getText());
							else if ( attribute.equals("sixes") )
								player.setOdiSixes(tok.getText());
							else if ( attribute.equals("fours") )
								player.setOdiFours(tok.getText());
							else if ( attribute.equals("ducks") )
								player.setOdiDucks(tok.getText());
							else if ( attribute.equals("fifties") )
								player.setFifties(tok.getText());
							else if ( attribute.equals("catches") )
								player.setOdiCatches(tok.getText());
							else if ( attribute.equals("stumpings") )
								player.setOdiStumpings(tok.getText());
							else if ( attribute.equals("hundreds") )
								player.setOdiHundreds(tok.getText());
							else if ( attribute.equals("strikerate") )
								player.setOdiBatStrikeRate(tok.getText());
							else if ( attribute.equals("average") )
								player.setOdiBatAverage(tok.getText());
						} else if ( isBattingStatistics != 0 && isTestStats != 0 ) {
							// Same names as the ODI batting block, sent to the Test setters. This
							// block is reached only when batting and Test are open and the ODI
							// flag is 0.
							if ( attribute.equals("matches") )
								player.setTestBatMatches(tok.getText());
							else if ( attribute.equals("innings") )
								player.setTestBatInnings(tok.getText());
							else if ( attribute.equals("notouts") )
								player.setTestNotOuts(tok.getText());
							else if ( attribute.equals("runsscored") )
								player.setTestRunsScored(tok.getText());
							else if ( attribute.equals("highestscore") )
								player.setTestHighestScore(tok.getText());
							else if ( attribute.equals("ballstaken") )
								player.setTestBallsTaken(tok.getText());
							else if ( attribute.equals("sixes") )
								player.setTestSixes(tok.getText());
							else if ( attribute.equals("fours") )
								player.setTestFours(tok.getText());
							else if ( attribute.equals("ducks") )
								player.setTestDucks(tok.getText());
							else if ( attribute.equals("fifties") )
								player.setTestFifties(tok.getText());
							else if ( attribute.equals("catches") )
								player.setTestCatches(tok.getText());
							else if ( attribute.equals("stumpings") )
								player.setTestStumpings(tok.getText());
							else if ( attribute.equals("hundreds") )
								player.setTestHundreds(tok.getText());
							else if ( attribute.equals("strikerate") )
								player.setTestBatStrikeRate(tok.getText());
							else if ( attribute.equals("average") )
								player.setTestBatAverage(tok.getText());
						} else if ( isBattingStatistics != 0 && isT20IStats != 0 ) {
							// T20 batting values are stored only when batting is open and neither
							// the ODI nor the Test flag is set.
							if ( attribute.equals("matches") )
								player.setT20BatMatches(tok.getText());
							else if ( attribute.equals("innings") )
								player.setT20BatInnings(tok.getText());
							else if ( attribute.equals("notouts") )
								player.setT20NotOuts(tok.getText());
							else if ( attribute.equals("runsscored") )
								player.setT20RunsScored(tok.getText());
							else if ( attribute.equals("highestscore") )
								player.setT20HighestScore(tok.getText());
							else if ( attribute.equals("ballstaken") )
								player.setT20BallsTaken(tok.getText());
							else if ( attribute.equals("sixes") )
								player.setT20Sixes(tok.getText());
							else if ( attribute.equals("fours") )
								player.setT20Fours(tok.getText());
							else if ( attribute.equals("ducks") )
								player.setT20Ducks(tok.getText());
							else if ( attribute.equals("fifties") )
								player.setT20Fifties(tok.getText());
							else if ( attribute.equals("catches") )
								player.setT20Catches(tok.getText());
							else if ( attribute.equals("stumpings") )
								player.setT20Stumpings(tok.getText());
							else if ( attribute.equals("hundreds") )
								player.setT20Hundreds(tok.getText());
							else if ( attribute.equals("strikerate") )
								player.setT20BatStrikeRate(tok.getText());
							else if ( attribute.equals("average") )
								player.setT20BatAverage(tok.getText());
						} else if ( isBowlingStatistics != 0 && isODIStats != 0 ) {
							// The bowling blocks come after all three batting blocks, so with
							// batting and bowling both open a value is stored as batting. Bowling
							// adds names such as "ballsbowled" and "economyrate". It shares
							// "matches", "innings", "strikerate" and "average" with batting, but
							// here they go to separate bowling setters.
							if ( attribute.equals("matches") )
								player.setOdiBowlMatches(tok.getText());
							else if ( attribute.equals("innings") )
								player.setOdiBowlInnings(tok.getText());
							else if ( attribute.equals("ballsbowled") )
								player.setOdiBallsBowled(tok.getText());
							else if ( attribute.equals("runsgiven") )
								player.setOdiRunsGiven(tok.getText());
							else if ( attribute.equals("wickets") )
								player.setOdiWickets(tok.getText());
							else if ( attribute.equals("fourwicket") )
								player.setOdiFourWickets(tok.getText());
							else if ( attribute.equals("fivewicket") )
								player.setOdiFiveWickets(tok.getText());
							else if ( attribute.equals("tenwicket") )
								player.setOdiTenWickets(tok.getText());
							else if ( attribute.equals("bestbowlingInAnInnings") )
								player.setOdiBestBowlingInnings(tok.getText());
							else if ( attribute.equals("bestbowlingInMatch") )
								player.setOdiBestBowlingMatch(tok.getText());
							else if ( attribute.equals("strikerate") )
								player.setOdiBowlStrikeRate(tok.getText());
							else if ( attribute.equals("economyrate") )
								player.setOdiEconomyRate(tok.getText());
							else if ( attribute.equals("average") )
								player.setOdiBowlAverage(tok.getText());
						} else if ( isBowlingStatistics != 0 && isTestStats != 0 ) {
							// Same names as the ODI bowling block, sent to the Test setters. The
							// two best-bowling names must match in mixed case, such as
							// "bestbowlingInAnInnings".
							if ( attribute.equals("matches") )
								player.setTestBowlMatches(tok.getText());
							else if ( attribute.equals("innings") )
								player.setTestBowlInnings(tok.getText());
							else if ( attribute.equals("ballsbowled") )
								player.setTestBallsBowled(tok.getText());
							else if ( attribute.equals("runsgiven") )
								player.setTestRunsGiven(tok.getText());
							else if ( attribute.equals("wickets") )
								player.setTestWickets(tok.getText());
							else if ( attribute.equals("fourwicket") )
								player.setTestFourWickets(tok.getText());
							else if ( attribute.equals("fivewicket") )
								player.setTestFiveWickets(tok.getText());
							else if ( attribute.equals("tenwicket") )
								player.setTestTenWickets(tok.getText());
							else if ( attribute.equals("bestbowlingInAnInnings") )
								player.setTestBestBowlingInnings(tok.getText());
							else if ( attribute.equals("bestbowlingInMatch") )
								player.setTestBestBowlingMatch(tok.getText());
							else if ( attribute.equals("strikerate") )
								player.setTestBowlStrikeRate(tok.getText());
							else if ( attribute.equals("economyrate") )
								player.setTestEconomyRate(tok.getText());
							else if ( attribute.equals("average") )
								player.setTestBowlAverage(tok.getText());
						} else if ( isBowlingStatistics != 0 && isT20IStats != 0 ) {
							// T20 bowling values are stored only when bowling is open and neither
							// the ODI nor the Test flag is set.
							if ( attribute.equals("matches") )
								player.setT20BowlMatches(tok.getText());
							else if ( attribute.equals("innings") )
								player.setT20BowlInnings(tok.getText());
							else if ( attribute.equals("ballsbowled") )
								player.setT20BallsBowled(tok.getText());
							else if ( attribute.equals("runsgiven") )
								player.setT20RunsGiven(tok.getText());
							else if ( attribute.equals("wickets") )
								player.setT20Wickets(tok.getText());
							else if ( attribute.equals("fourwicket") )
								player.setT20FourWickets(tok.getText());
							else if ( attribute.equals("fivewicket") )
								player.setT20FiveWickets(tok.getText());
							else if ( attribute.equals("tenwicket") )
								player.setT20TenWickets(tok.getText());
							else if ( attribute.equals("bestbowlingInAnInnings") )
								player.setT20BestBowlingInnings(tok.getText());
							else if ( attribute.equals("bestbowlingInMatch") )
								player.setT20BestBowlingMatch(tok.getText());
							else if ( attribute.equals("strikerate") )
								player.setT20BowlStrikeRate(tok.getText());
							else if ( attribute.equals("economyrate") )
								player.setT20EconomyRate(tok.getText());
							else if ( attribute.equals("average") )
								player.setT20BowlAverage(tok.getText());
						} else if ( isCareerTimeline != 0 && isODIStats != 0 ) {
							// The timeline blocks are checked last. A timeline value lands here
							// only when no batting or bowling section is open with the same
							// format. The last-played names contain the format, for example
							// "lastodiplayedon".
							if ( attribute.equals("debuton") )
								player.setOdiDebutOn(tok.getText());
							else if ( attribute.equals("debutagainst") )
								player.setOdiDebutAgainst(tok.getText());
							else if ( attribute.equals("debutat") )
								player.setOdiDebutAt(tok.getText());
							else if ( attribute.equals("lastodiplayedon") )
								player.setLastOdiPlayedOn(tok.getText());
							else if ( attribute.equals("lastodiplayedagainst") )
								player.setLastOdiPlayedAgainst(tok.getText());
							else if ( attribute.equals("lastodiplayedat") )
								player.setLastOdiPlayedAt(tok.getText());
						} else if ( isCareerTimeline != 0 && isTestStats != 0 ) {
							// The debut names are the same in all three formats, so only the open
							// format flag chooses these Test setters.
							if ( attribute.equals("debuton") )
								player.setTestDebutOn(tok.getText());
							else if ( attribute.equals("debutagainst") )
								player.setTestDebutAgainst(tok.getText());
							else if ( attribute.equals("debutat") )
								player.setTestDebutAt(tok.getText());
							else if ( attribute.equals("lasttestplayedon") )
								player.setLastTestPlayedOn(tok.getText());
							else if ( attribute.equals("lasttestplayedagainst") )
								player.setLastTestPlayedAgainst(tok.getText());
							else if ( attribute.equals("lasttestplayedat") )
								player.setLastTestPlayedAt(tok.getText());
						} else if ( isCareerTimeline != 0 && isT20IStats != 0 ) {
							// The T20 last-played names use "t20i", for example
							// "lastt20iplayedat", while their setters are named LastT20.
							if ( attribute.equals("debuton") )
								player.setT20DebutOn(tok.getText());
							else if ( attribute.equals("debutagainst") )
								player.setT20DebutAgainst(tok.getText());
							else if ( attribute.equals("debutat") )
								player.setT20DebutAt(tok.getText());
							else if ( attribute.equals("lastt20iplayedon") )
								player.setLastT20PlayedOn(tok.getText());
							else if ( attribute.equals("lastt20iplayedagainst") )
								player.setLastT20PlayedAgainst(tok.getText());
							else if ( attribute.equals("lastt20iplayedat") )
								player.setLastT20PlayedAt(tok.getText());
						}
					}
				}

			}

		} catch ( Exception e ) {
			// The exception is printed here and then rethrown. parseProfiles catches it as well,
			// prints it a second time, and stops reading any further profiles.
			System.out.println("ProfileParser.parseData() Exception : " + e);

			throw e;
		}
	}
}
