/*
 * Turns a byte array of tagged scorecard data into a Vector holding MatchInfo and InningScorecard
 * objects in document order. parseScorecard scans top-level opening tags and, for each section it
 * knows, passes the shared TokenReader to parseSection together with the object that section
 * fills. parseSection consumes tokens until the closing tag named by eTag, so the outer loop
 * resumes after that section. A match's details, current scores and commentary arrive as three
 * sibling sections held together through the local match variable. The MatchInfo joins the list
 * only once its commentary section has been read.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Vector;

public class ScoreParser {
	
	public ScoreParser() {
	}
	
	// Token types: 8 = end of input, 64 = opening tag, 16 = closing tag, 128 = text value
	public Vector parseScorecard(byte[] data) {
		ByteArrayInputStream bais = new ByteArrayInputStream(data);
		InputStreamReader isr = new InputStreamReader(bais);
		// Remains null unless a "scorecard" tag appears; each add below needs that tag to have
		// come first, or the outer catch ends the scan.
		Vector scorecard = null;
		
		try {
			TokenReader tr = new TokenReader(isr);
			ProfileToken tok = null;
			// Carries one MatchInfo across the match, currentscores and commentary sections until
			// the commentary branch adds it to the list.
			MatchInfo match = null;
			
			while ((tok = tr.nextToken()).type() != 8) {
				if (tok.type() == 64) {
					String tag = tok.text();
					
					if (tag != null) {
						if (tag.equals("scorecard")) {
							scorecard = new Vector();
							continue;
						} else if (tag.equals("match")) {
							match = new MatchInfo();
							// Only the argument for the section being parsed is non-null;
							// parseSection picks its branch from the tag name passed last.
							parseSection(tr, match, null, null, tag);
							continue;
						} else if (tag.equals("currentscores")) {
							CurrentScores currentScores = new CurrentScores();
							parseSection(tr, null, currentScores, null, tag);
							// The current scores are attached to the latest match, so a
							// currentscores section must follow a match section.
							match.setCurrentScores(currentScores);
							continue;
						} else if (tag.equals("commentary")) {
							parseSection(tr, match, null, null, tag);
							// Adding the match here and then clearing the variable means a match
							// with no commentary section never reaches the list.
							if (match != null) {
								scorecard.addElement(match);
								match = null;
							}
							continue;
						} else if (tag.equals("innings")) {
							InningScorecard inningScorecard = new InningScorecard();
							
							// The first child of the opening innings token, when present, becomes
							// the innings id.
							if (tok.childCount() > 0) {
								inningScorecard.setId(tok.child(0).text());
							}
							
							parseSection(tr, null, null, inningScorecard, tag);
							scorecard.addElement(inningScorecard);
						}
					}
				}
			}
			
		} catch (Exception x) {
			// Any failure, including one rethrown by parseSection, stops the scan and leaves the
			// list with whatever was added before it.
			System.out.println("ScoreParser.process() Exception : " + x);
		}
		
		return scorecard;
	}
	
	/**
	 * Reads one section, whose opening tag parseScorecard has already consumed, until the closing
	 * tag named eTag, writing values into whichever of the three targets that section uses. The
	 * in... flags track nesting: each flips on the opening tag and again on the closing tag, so
	 * with balanced tags it is true exactly between them. For example, <toss> sets inToss true,
	 * the winner and decision values inside are stored, and </toss> sets it back to false.
	 */
	public void parseSection(TokenReader tr, MatchInfo match, CurrentScores currentScores, InningScorecard inningScorecard,
			String eTag) throws IOException {
		try {
			ProfileToken tok = null;
			ProfileToken tok2 = null;
			// Rows under construction: each is created on its opening tag, filled from text
			// values, and handed to its owner on the closing tag.
			BatterEntry batterEntry = null;
			BowlerEntry bowlerEntry = null;
			FallOfWicket fallOfWicket = null;
			MatchInfo2 batter = null;
			BowlerRow bowler = null;
			
			boolean inToss = false;
			boolean inResult = false;
			boolean inBatter = false;
			boolean inBowler = false;
			boolean inInnings = false;
			boolean inBatTeam = false;
			boolean inBowlTeam = false;
			boolean inFow = false;
			String tag = null;
			
			while ((tok = tr.readToken()).type() != 8) {
				
				// Inside an innings section the batsman and bowler tags below are not treated as
				// current-score rows, which leaves them free to be stored as plain fall-of-wicket
				// and dismissal fields.
				if (eTag.equals("innings")) {
					inInnings = true;
				}
				
				tag = tok.text();
				int type = tok.type();
				
				// Returning on the section's own closing tag leaves the shared reader positioned
				// for parseScorecard's loop.
				if ((type == 16) && (tag.equals(eTag))) {
					return;
				}
				
				// The token after each tag is read here; for opening tags its first child supplies
				// values such as the result text and team names.
				tok2 = tr.nextToken();
				
				if ((type == 64) || (type == 16)) {
					if (tag.equals("toss")) {
						// Toss and result tags skip the value dispatch below through continue, so
						// only their nested tags carry values.
						inToss = !inToss;
						continue;
					} else if (tag.equals("result")) {
						if (inResult = !inResult) {
							if (tok2.childCount() > 0) {
								// The result text comes from the first child of the token that
								// follows the opening result tag, and it is unescaped before
								// storing.
								match.setResult2(TextUtil.unescape(tok2.child(0).text()));
							}
						}
						continue;
					} else if ((!inInnings) && (tag.equals("batsman"))) {
						// Assigning inside the if flips the flag and tests its new value: true
						// means the opening tag, so a new row starts; false means the closing tag,
						// so the finished row is added to currentScores.
						if (inBatter = !inBatter) {
							batter = new MatchInfo2();
						} else {
							currentScores.addBatter(batter);
						}
					} else if ((!inInnings) && (tag.equals("bowler"))) {
						if (inBowler = !inBowler) {
							bowler = new BowlerRow();
						} else {
							currentScores.addBowler(bowler);
						}
					} else if (tag.equals("innings")) {
						
					}
					
					// Team, wicket and player tags are interpreted only inside an innings, where
					// inningScorecard is the target.
					if (inInnings) {
						if (tag.equals("batteam")) {
							if (inBatTeam = !inBatTeam) {
								if (tok2.childCount() > 0) {
									inningScorecard.setBattingTeam(tok2.child(0).text());
								}
							}
						} else if (tag.equals("bowlteam")) {
							if (inBowlTeam = !inBowlTeam) {
								if (tok2.childCount() > 0) {
									inningScorecard.setBowlingTeam(tok2.child(0).text());
								}
							}
						} else if (tag.equals("fallofwickets")) {
							inFow = !inFow;
						} else if (tag.equals("wicket")) {
							// Wicket tags outside a fallofwickets block are ignored, so a
							// fall-of-wicket record is created and added only while inFow holds.
							if ((type == 64) && (inFow)) {
								fallOfWicket = new FallOfWicket();
							} else if ((type == 16) && (inFow)) {
								inningScorecard.addFallOfWicket(fallOfWicket);
							}
						} else if (tag.equals("player")) {
							// A player's opening tag starts a batter or bowler entry depending on
							// which team block is open, with the batting team taking precedence;
							// its closing tag adds that same entry to the innings.
							if (type == 64) {
								if (inBatTeam) {
									batterEntry = new BatterEntry();
								} else if (inBowlTeam) {
									bowlerEntry = new BowlerEntry();
								}
							} else if (type == 16) {
								if (inBatTeam) {
									inningScorecard.addBatter(batterEntry);
								} else if (inBowlTeam) {
									inningScorecard.addBowler(bowlerEntry);
								}
							}
						}
					}
				}
				
				// Another token is read, and values are stored only for an opening tag directly
				// followed by a text value; the target is chosen by the section tag eTag.
				if ((type == 64) && ((tok2 = tr.nextToken()).type() == 128)) {
					if (eTag.equals("match")) {
						if (tag.equals("type")) {
							match.setType(TextUtil.unescape(tok2.value()));
						} else if (tag.equals("series")) {
							match.setSeries(TextUtil.unescape(tok2.value()));
						} else if (tag.equals("matchday")) {
							match.setMatchDay(tok2.value());
						} else if (tag.equals("desc")) {
							match.setDescription(TextUtil.unescape(tok2.value()));
						} else if (tag.equals("home")) {
							match.setTeam1(tok2.value());
						} else if (tag.equals("away")) {
							match.setTeam2(tok2.value());
						} else if (tag.equals("venue")) {
							match.setVenue(tok2.value());
						} else if (tag.equals("startdate")) {
							match.setStartDate(tok2.value());
						} else if (tag.equals("enddate")) {
							match.setEndDate(tok2.value());
						} else if ((tag.equals("winner")) && (inToss)) {
							match.setWinner(tok2.value());
						} else if ((tag.equals("decision")) && (inToss)) {
							match.setDecision(TextUtil.unescape(tok2.value()));
						} else if (tag.equals("state")) {
							match.setState(tok2.value());
						} else if (tag.equals("status")) {
							match.setStatus(tok2.value());
						} else if ((tag.equals("winningteam")) && (inResult)) {
							match.setWinningTeam(tok2.value());
						} else if ((tag.equals("wonbyruns")) && (inResult)) {
							match.setWonByRuns(TextUtil.unescape(tok2.value()));
						} else if (tag.equals("wonbywickets")) {
							match.setWonByWickets(TextUtil.unescape(tok2.value()));
						} else if (tag.equals("manofmatch")) {
							match.setManOfMatch(tok2.value());
						} else if (tag.equals("manofseries")) {
							match.setManOfSeries(tok2.value());
						} else if (tag.equals("starttimeGMT")) {
							match.setStartTimeGmt(tok2.value());
						} else if (tag.equals("prevDayPerGMT")) {
							match.setTimePrevDay(tok2.value());
						}
					} else if (eTag.equals("currentscores")) {
						if (tag.equals("currentinningsno")) {
							currentScores.setCurrentInningsNo(tok2.value());
						} else if (tag.equals("batteamname")) {
							currentScores.setBattingTeamName(tok2.value());
						} else if (tag.equals("target")) {
							currentScores.setTarget(tok2.value());
						} else if (tag.equals("maxovers")) {
							currentScores.setMaxOvers(tok2.value());
						} else if (tag.equals("bwlteamname")) {
							currentScores.setBowlingTeamName(tok2.value());
						} else if (tag.equals("batteamruns")) {
							currentScores.setBatTeamRuns(tok2.value());
						} else if (tag.equals("batteamwkts")) {
							currentScores.setBatTeamWickets(tok2.value());
						} else if (tag.equals("batteamovers")) {
							currentScores.setBatTeamOvers(tok2.value());
						} else if (tag.equals("status")) {
							currentScores.setStatus(tok2.value());
						} else if ((inBatter) && (tag.equals("player-profile"))) {
							batter.setPlayerProfile(tok2.value());
						} else if ((inBatter) && (tag.equals("name"))) {
							// Names are shortened by abbreviateName before storing, as with every
							// name tag in this parser.
							batter.setName(abbreviateName(tok2.value()));
						} else if ((inBatter) && (tag.equals("runs"))) {
							batter.setRuns(tok2.value());
						} else if ((inBatter) && (tag.equals("balls-faced"))) {
							batter.setBallsFaced(tok2.value());
						} else if ((inBatter) && (tag.equals("fours"))) {
							batter.setFours(tok2.value());
						} else if ((inBatter) && (tag.equals("sixes"))) {
							batter.setSixes(tok2.value());
						} else if ((inBowler) && (tag.equals("player-profile"))) {
							bowler.setPlayerProfile(tok2.value());
						} else if ((inBowler) && (tag.equals("name"))) {
							bowler.setName(abbreviateName(tok2.value()));
						} else if ((inBowler) && (tag.equals("overs"))) {
							bowler.setOvers(tok2.value());
						} else if ((inBowler) && (tag.equals("maidens"))) {
							bowler.setMaidens(tok2.value());
						} else if ((inBowler) && (tag.equals("runs"))) {
							bowler.setRuns(tok2.value());
						} else if ((inBowler) && (tag.equals("wickets"))) {
							bowler.setWickets(tok2.value());
						} else if (tag.equals("byes")) {
							currentScores.setByes(tok2.value());
						} else if (tag.equals("wides")) {
							currentScores.setWides(tok2.value());
						} else if (tag.equals("noballs")) {
							currentScores.setNoBalls(tok2.value());
						} else if (tag.equals("legbyes")) {
							currentScores.setLegByes(tok2.value());
						} else if (tag.equals("penalty")) {
							currentScores.setPenalty(TextUtil.unescape(tok2.value()));
						} else if (tag.equals("total")) {
							currentScores.setTotal(tok2.value());
						}
						
					} else if (eTag.equals("commentary")) {
						
						if (tag.equals("line")) {
							// Each commentary line is unescaped and appended to the match, whose
							// commentary list is created on the first line.
							match.addCommentary(TextUtil.unescape(tok2.value()));
						}
					} else if (eTag.equals("innings")) {
						
						// Values go to the batter entry while in a batting-team block, else to the
						// bowler entry, else to the current fall-of-wicket record, and otherwise
						// count as innings extras and totals.
						if (inBatTeam) {
							if (tag.equals("player-profile")) {
								batterEntry.setPlayerProfile(tok2.value());
							} else if (tag.equals("name")) {
								batterEntry.setName(abbreviateName(tok2.value()));
							} else if (tag.equals("captain")) {
								batterEntry.setCaptain(tok2.value());
							} else if (tag.equals("keeper")) {
								batterEntry.setKeeper(tok2.value());
							} else if (tag.equals("runs")) {
								batterEntry.setRuns(tok2.value());
							} else if (tag.equals("balls")) {
								batterEntry.setBalls(tok2.value());
							} else if (tag.equals("fours")) {
								batterEntry.setFours(tok2.value());
							} else if (tag.equals("sixes")) {
								batterEntry.setSixes(tok2.value());
							} else if (tag.equals("status")) {
								batterEntry.setStatus(tok2.value());
							} else if (tag.equals("bowler")) {
								batterEntry.setBowler(tok2.value());
							} else if (tag.equals("fielder")) {
								batterEntry.setFielder(tok2.value());
							}
						} else if (inBowlTeam) {
							if (tag.equals("player-profile")) {
								bowlerEntry.setPlayerProfile(tok2.value());
							} else if (tag.equals("name")) {
								bowlerEntry.setName(abbreviateName(tok2.value()));
							} else if (tag.equals("captain")) {
								bowlerEntry.setCaptain(tok2.value());
							} else if (tag.equals("keeper")) {
								bowlerEntry.setKeeper(tok2.value());
							} else if (tag.equals("overs")) {
								bowlerEntry.setOvers(tok2.value());
							} else if (tag.equals("maidens")) {
								bowlerEntry.setMaidens(tok2.value());
							} else if (tag.equals("runsoff")) {
								bowlerEntry.setRunsOff(tok2.value());
							} else if (tag.equals("wickets")) {
								bowlerEntry.setWickets(tok2.value());
							} else if (tag.equals("wides")) {
								bowlerEntry.setWides(tok2.value());
							} else if (tag.equals("noballs")) {
								bowlerEntry.setNoBalls(tok2.value());
							}
						} else if (inFow) {
							if (tag.equals("player-profile")) {
								fallOfWicket.setPlayerProfile(tok2.value());
							} else if (tag.equals("batsman")) {
								fallOfWicket.setBatsman(tok2.value());
							} else if (tag.equals("nbr")) {
								fallOfWicket.setNbr(tok2.value());
							} else if (tag.equals("runs")) {
								fallOfWicket.setRuns(tok2.value());
							} else if (tag.equals("overs")) {
								fallOfWicket.setOvers(tok2.value());
							}
						} else {
							if (tag.equals("byes")) {
								inningScorecard.setByes(tok2.value());
							} else if (tag.equals("wides")) {
								inningScorecard.setWides(tok2.value());
							} else if (tag.equals("noballs")) {
								inningScorecard.setNoBalls(tok2.value());
							} else if (tag.equals("legbyes")) {
								inningScorecard.setLegByes(tok2.value());
							} else if (tag.equals("penalty")) {
								inningScorecard.setPenalty(TextUtil.unescape(tok2.value()));
							} else if (tag.equals("total")) {
								inningScorecard.setTotal(tok2.value());
							} else if (tag.equals("totalruns")) {
								inningScorecard.setTotalRuns(tok2.value());
							} else if (tag.equals("totalwickets")) {
								inningScorecard.setTotalWickets(tok2.value());
							} else if (tag.equals("totalovers")) {
								inningScorecard.setTotalOvers(tok2.value());
							} else if (tag.equals("declared")) {
								inningScorecard.setDeclared(TextUtil.unescape(tok2.value()));
							} else if (tag.equals("followon")) {
								inningScorecard.setFollowOn(TextUtil.unescape(tok2.value()));
							}
						}
					}
				}
			}
			
		} catch (Exception x) {
			// Rethrowing lets parseScorecard's catch end the whole scan.
			System.out.println("ScoreParser.parseData() Exception : " + x);
			throw x;
		}
		
		return;
	}
	
	/**
	 * Shortens a name to its first initial followed by the rest. For example, " First Middle Last
	 * " is trimmed, its first space is found at index 5, and the result is "F Middle Last". A name
	 * with no space, including an empty one, is returned trimmed, and null is returned as null.
	 */
	private static String abbreviateName(String name) {
		if (name == null) {
			return null;
		}

		name = name.trim();
		int first = name.indexOf(" ");
		if (first == -1) {
			return name;
		}

		// Reduce the first name to its initial
		return name.charAt(0) + name.substring(first);
	}
	
}
