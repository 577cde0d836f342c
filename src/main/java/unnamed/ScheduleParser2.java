package unnamed;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Vector;

public class ScheduleParser2 {
	/**
	 * Returns a Vector of Series, or null when no schedule tag appears; a parse error returns
	 * whatever was collected before it.
	 */
	public Vector parseSchedule(byte data[]) {

		Vector mS_List = null;
		Vector ms_List = null;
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
							mS_List = new Vector();
							
						} else if (tagname.equals("series")) {
							// Each series starts a fresh match list, filled until its closing tag.
							series = new Series();
							ms_List = new Vector();
							

						} else if (tagname.equals("title")) {

							// Assumes a series is open; a title outside one throws and ends
							// parsing.
							series.setTitle(TextUtil.unescape(tokenReader.nextToken().getText()));

						}else if (tagname.equals("match")) {
							// A failing match is logged and skipped without stopping the rest.
							try {
	                            String match_name;

	                            MatchDetails current_match = new MatchDetails();
	                            
	                            int count = t1.getAttributeCount();
	                            if(count > 0){
	                            	 // The first attribute's value is taken as the match name,
	                            	 // whatever its attribute name.
	                            	 match_name = t1.getAttribute(0).getValue();
	                            	 current_match.setMatchName(match_name);
	                            }

	                            parseMatch(tokenReader, current_match);

	                            if (ms_List == null) {
	                                ms_List = new Vector();
	                            }

	                         
	                            current_match.setUmpire(series.getTitle());
	                           
	                            ms_List.addElement(current_match);
	                            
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
						
						series.setMatches(ms_List);
						mS_List.addElement(series);

					}

					break;
				}
			}
		}

		catch (Exception ex) {

			System.out.println("SeriesScheduleParser.process() Exception : " + ex);
		}

		
		return mS_List;
	}

	
	public void parseMatch(TokenReader tokenReader, MatchDetails matchInfo) throws IOException {
		try {
			Token t;
			String str;

			// Peeks so the closing match tag is left for the caller's loop, which ignores it.
			while ((t = tokenReader.peekToken()).getType() != 8) {

				Token tEq;

				str = t.getName();
				int type = t.getType();

				// stop at the closing match tag
				if ((type == 16) && str.equals("match"))
					break;
				tokenReader.nextToken();

				// An opening tag is expected to be followed by its quoted value; any other token
				// after it is consumed and dropped.
				if (type == 64) {

					// 128: quoted string value
					if ((tEq = tokenReader.nextToken()).getType() == 128) {
						
						if (str.equals("team1"))
							matchInfo.setMatchStatus(tEq.getText());
						else if (str.equals("team2"))
							matchInfo.setTeamOne(tEq.getText());
						else if (str.equals("series"))
							matchInfo.setUmpire(TextUtil.unescape(tEq.getText()));
						else if (str.equals("startdate"))
							matchInfo.setTeamTwo(tEq.getText());
						else if (str.equals("enddate"))
							matchInfo.setScore(tEq.getText());
						else if (str.equals("desc"))
							matchInfo.setToss(TextUtil.unescape(tEq.getText()));
						else if (str.equals("venue"))
							matchInfo.setDate(tEq.getText());
						else if (str.equals("result"))
							matchInfo.setTime(TextUtil.unescape(tEq.getText()));
						else if (str.equals("starttimeGMT"))
							matchInfo.setSeries(tEq.getText());
						else if (str.equals("starttimeIST"))
							matchInfo.setVenue(tEq.getText());
						else if (str.equals("isTimePrevDay"))
							matchInfo.setReferee(tEq.getText());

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
