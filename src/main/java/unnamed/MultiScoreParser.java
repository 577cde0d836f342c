/*
 * Turns a byte array of tagged match-listing data into a Vector of MatchSummary objects.
 * parseMatches walks the token stream from a TokenReader and, on each opening "match" tag, creates
 * a summary and hands the same reader to parseMatch. parseMatch consumes tokens up to the closing
 * "match" tag and copies recognised child values into the summary. Because both methods advance
 * one shared reader, parseMatch must stop exactly at that closing tag for the outer loop to resume
 * at the next sibling.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Vector;

public class MultiScoreParser {
	
	public MultiScoreParser() {
	}
	
	// Token types: 8 = end of input, 64 = opening tag, 16 = closing tag, 128 = text value
	public Vector parseMatches(byte[] data) {
		ByteArrayInputStream bais = new ByteArrayInputStream(data);
		InputStreamReader isr = new InputStreamReader(bais);
		// Stays null when the input holds neither a "matches" nor a "match" tag, so callers must
		// expect a null result.
		Vector matches = null;
		
		try {
			TokenReader tr = new TokenReader(isr);
			ProfileToken tok = null;
			
			while ((tok = tr.nextToken()).type() != 8) {
				if (tok.type() == 64) {
					String tag = tok.text();
					
					if (tag != null) {
						if (tag.equals("matches")) {
							// Each "matches" tag starts a fresh Vector, dropping any summaries
							// collected before it.
							matches = new Vector();
							continue;
						} else if (tag.equals("match")) {
							
							try {
								MatchSummary matchSummary = new MatchSummary();
								
								// The first child of the opening tag token, when present, supplies
								// the summary id; otherwise the id is left unset.
								if (tok.childCount() > 0) {
									matchSummary.setId(tok.child(0).text());
								}
								
								parseMatch(tr, matchSummary);
								
								if (matches == null) {
									matches = new Vector();
								}
								
								matches.addElement(matchSummary);
							} catch (Exception x) {
								// A failure inside one match is printed and skipped, and that
								// summary is not added; the loop continues from wherever the
								// reader stopped.
								System.out.println("InTheaterMovieParser.process() Exception : " + x);
							}
						}
					}
				}
			}
			
		} catch (Exception x) {
			// Any failure outside a single match ends the scan, but the summaries gathered so far
			// are still returned.
			System.out.println("MultiScoreParser.process() Exception : " + x);
		}
		
		return matches;
	}
	
	public void parseMatch(TokenReader tr, MatchSummary matchSummary) throws IOException {
		try {
			ProfileToken tok = null;
			ProfileToken tok2 = null;
			String tag = null;
			
			while ((tok = tr.readToken()).type() != 8) {
				tag = tok.text();
				int type = tok.type();
				
				// Reaching the closing "match" tag hands control back to parseMatches with the
				// reader positioned after it.
				if ((type == 16) && (tag.equals("match"))) {
					return;
				}
				
				// One token is read and discarded here before the value check below, which reads
				// yet another token.
				tr.nextToken();
				
				// Only an opening tag whose following token is a text value is stored; any other
				// sequence is passed over.
				if ((type == 64) && ((tok2 = tr.nextToken()).type() == 128)) {
					if (tag.equals("team1")) {
						matchSummary.setTeam1(tok2.value());
					} else if (tag.equals("team2")) {
						matchSummary.setTeam2(tok2.value());
					} else if (tag.equals("series")) {
						// Series and description text go through TextUtil.unescape, while the
						// other fields are stored as read.
						matchSummary.setSeries(TextUtil.unescape(tok2.value()));
					} else if (tag.equals("startdate")) {
						matchSummary.setStartDate(tok2.value());
					} else if (tag.equals("enddate")) {
						matchSummary.setEndDate(tok2.value());
					} else if (tag.equals("desc")) {
						matchSummary.setDescription(TextUtil.unescape(tok2.value()));
					} else if (tag.equals("type")) {
						matchSummary.setType(tok2.value());
					} else if (tag.equals("state")) {
						matchSummary.setState(tok2.value());
					} else if (tag.equals("scores-url")) {
						matchSummary.setScoresUrl(tok2.value());
					} else if (tag.equals("squads-url")) {
						matchSummary.setSquadsUrl(tok2.value());
					} else if (tag.equals("highlights-url")) {
						matchSummary.setHighlightsUrl(tok2.value());
					} else if (tag.equals("graphs-url")) {
						matchSummary.setGraphsUrl(tok2.value());
					} else if (tag.equals("currentinningsno")) {
						matchSummary.setCurrentInningsNo(tok2.value());
					} else if (tag.equals("inningsno")) {
						matchSummary.setInningsNo(tok2.value());
					} else if (tag.equals("batteamname")) {
						matchSummary.setBatTeamName(tok2.value());
					} else if (tag.equals("bowlteamname")) {
						matchSummary.setBowlTeamName(tok2.value());
					} else if (tag.equals("batteamruns")) {
						matchSummary.setBatTeamRuns(tok2.value());
					} else if (tag.equals("batteamwkts")) {
						matchSummary.setBatTeamWkts(tok2.value());
					} else if (tag.equals("batteamovers")) {
						matchSummary.setBatTeamOvers(tok2.value());
					}
				}
			}
			
		} catch (Exception x) {
			System.out.println("MultiScoreParser.parseData() Exception : " + x);
			// Rethrowing makes parseMatches drop this summary rather than keep a partly filled
			// one.
			throw x;
		}
		
		return;
	}
}
