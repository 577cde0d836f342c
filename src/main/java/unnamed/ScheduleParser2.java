/*
 * Turns a schedule document into a Vector of Series, each holding a Vector of MatchDetails.
 * parseSchedule walks the tokens: it opens the list at schedule, starts a new Series and match
 * list at each series, and adds the Series to the list when its closing tag arrives. For each
 * match it reads the name from the first attribute and hands the reader to parseMatch, which fills
 * the match from child elements and stops before the closing match tag.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Vector;

public class ScheduleParser2 {
	/**
	 * Returns null if no schedule tag came before the end; on an exception, the error is logged
	 * and the list built so far is returned.
	 */
	public Vector parseSchedule(byte data[]) {

		Vector seriesList = null;
		Vector matches = null;
		ByteArrayInputStream bais = new ByteArrayInputStream(data);
		InputStreamReader isr = new InputStreamReader(bais);
		Series series=null;
		try {
			TokenReader tokenReader = new TokenReader(isr);
			Token t1;

			// token type 8 marks the end of the document
			while ((t1 = tokenReader.nextToken()).getType() != 8) {
				String tagname;
				switch (t1.getType()) {
				case 64: // opening tag

					if ((tagname = t1.getName()) != null) {
						if (tagname.equals("schedule")) {
							seriesList = new Vector();
							
						} else if (tagname.equals("series")) {
							series = new Series();
							matches = new Vector();
							

						} else if (tagname.equals("title")) {

							// The title is the next token's text; a title before any series throws
							// and ends parsing through the outer catch.
							series.setTitle(TextUtil.unescape(tokenReader.nextToken().getText()));

						}else if (tagname.equals("match")) {
							try {
	                            MatchDetails match = new MatchDetails();
	                            
	                            if(t1.getAttributeCount() > 0){
	                            	 match.setMatchName(t1.getAttribute(0).getValue());
	                            }

	                            // A failure while reading a match is logged, and only that match
	                            // is dropped.
	                            parseMatch(tokenReader, match);

	                            if (matches == null) {
	                                matches = new Vector();
	                            }

	                         
	                            // Set after parseMatch, so the enclosing series title replaces any
	                            // series child value of the match.
	                            match.setSeries(series.getTitle());
	                           
	                            matches.addElement(match);
	                            
	                        }
	                        catch (Exception ex) {
	                            System.out.println("SeriesScheduleParser.process() Exception : " + ex);
	                        }

						}

							
					}

					break;

				case 16: // closing tag
			
					tagname = t1.getName();
					if (tagname.equals("series")) {
						
						series.setMatches(matches);
						seriesList.addElement(series);

					}

					break;
				}
			}
		}

		catch (Exception ex) {

			System.out.println("SeriesScheduleParser.process() Exception : " + ex);
		}

		
		return seriesList;
	}

	
	public void parseMatch(TokenReader tokenReader, MatchDetails match) throws IOException {
		try {
			Token t;
			String str;

			// peekToken lets the loop see the closing match tag without consuming it; the outer
			// loop then reads that tag and ignores it.
			while ((t = tokenReader.peekToken()).getType() != 8) {

				Token value;

				str = t.getName();
				int type = t.getType();

				// stop at the closing match tag
				if ((type == 16) && str.equals("match"))
					break;
				tokenReader.nextToken();

				// After an opening tag, the next token is consumed whatever its type, but only
				// quoted values are stored. Names not listed here are skipped, and closing child
				// tags fall through.
				if (type == 64) {

					// 128: quoted string value
					if ((value = tokenReader.nextToken()).getType() == 128) {
						
						if (str.equals("team1"))
							match.setTeam1(value.getText());
						else if (str.equals("team2"))
							match.setTeam2(value.getText());
						else if (str.equals("series"))
							match.setSeries(TextUtil.unescape(value.getText()));
						else if (str.equals("startdate"))
							match.setStartDate(value.getText());
						else if (str.equals("enddate"))
							match.setEndDate(value.getText());
						else if (str.equals("desc"))
							match.setDescription(TextUtil.unescape(value.getText()));
						else if (str.equals("venue"))
							match.setVenue(value.getText());
						else if (str.equals("result"))
							match.setResult(TextUtil.unescape(value.getText()));
						else if (str.equals("starttimeGMT"))
							match.setStartTimeGmt(value.getText());
						else if (str.equals("starttimeIST"))
							match.setStartTimeIst(value.getText());
						else if (str.equals("isTimePrevDay"))
							match.setTimePrevDay(value.getText());

					}
				}
			}
		}

		catch (Exception ex) {
			System.out.println("SeriesScheduleParser.parseData() Exception : " + ex);
			throw ex;

		}
	}

	
}
