package unnamed;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Vector;

/**
 * Turns a token stream into a Vector of InningDetailList, one per "innings" element.
 */
public class HighlightsParser {
    
    
    /**
     * Parses the highlights.
     * 
     * @param data    A <code>byte[]</code> containing the raw data.
     * 
     * @return A populated <code>Vector</code> of <code>InningDetailList</code> objects.
     */
    public Vector parseHighlights(byte[] data) {
        
        Vector result;
        // The result stays null until a "highlights" keyword is seen. Exceptions are printed and
        // swallowed, so the caller gets the list built so far, or null.
        Vector inningDetails = null;

        ByteArrayInputStream bis = new ByteArrayInputStream(data);
        InputStreamReader isr = new InputStreamReader(bis);
        
        try {
            TokenReader tr = new TokenReader(isr);
            Token child;
            Token token = tr.nextToken();
                            
            // Token type 8 ends the input
            while (token.getType() != 8) {
                String text = null;
                
                // Token type 64 is a keyword
                if (token.getType() == 64 && (text = token.getText()) != null) {
                    // Start a new list of innings
                    if (text.equals("highlights")) {
                        // A later "highlights" keyword discards the lists gathered before it. An
                        // "innings" keyword before any "highlights" fails at addElement on null.
                        inningDetails = new Vector();
                        
                    } else if (text.equals("innings")) {
                        InningDetailList innDetails = new InningDetailList();
                        
                        if (token.getChildCount() > 0) {
                            child = token.getChild(0);
                            // The first child's text, the innings number, becomes the id.
                            innDetails.setId(Integer.parseInt(child.getText()));
                        }
                    
                        parseInnings(tr, innDetails);
                        inningDetails.addElement(innDetails);
                    }
                }
                token = tr.nextToken();
            }
            
        } catch (Exception e) {
            System.out.println("HighlightsParser.process() Exception : " + e);
        }

        result = inningDetails;
        inningDetails = null;

        return result;
    }
    
    
    /**
     * Parses the lines of one innings.
     * 
     * @param tr    The <code>TokenReader</code> containing the highlights data.
     * @param detailList    The <code>InningDetailList</code> to populate.
     */
    public void parseInnings(TokenReader tr, InningDetailList detailList) throws IOException {
        
        try {
            String name = null;
            Token child = null;
            
            Vector inningDetails = new Vector();

            Token token = tr.peekToken();
            
            // If the input ends before the closing "innings" tag, setInningDetails is never
            // called.
            while (token.getType() != 8) {

                InningDetail inningDetail = null;
                name = token.getText();
                int type = token.getType();
            
                // Token type 16 closes a tag
                if (type == 16 && name.equals("innings")) {
                    InningDetail details[] = new InningDetail[inningDetails.size()];                    
                    inningDetails.copyInto(details);
                    detailList.setInningDetails(details);
                    // Breaks before the nextToken call below, so this method never reads past the
                    // closing tag itself.
                    break;
                }
                
                if (type == 64 && name.equals("line")) {
                    inningDetail = new InningDetail();

                    if (token.getChildCount() > 0) {
                        child = token.getChild(0);

                        // As with the innings id, the child's text is stored as the number.
                        inningDetail.setNumber(Integer.parseInt(child.getText()));
                    }
                }

                tr.nextToken();
                
                if (type == 64) {
                    // The token after a keyword is consumed whether or not it is a value. A
                    // non-value token here is skipped, not re-examined.
                    token = tr.nextToken();
                
                    // Token type 128 carries a value
                    if (token.getType() == 128) {
                        
                        // At this point we know what the key is, and the value
                        if (name.equals("battingteam")) {
                            detailList.setBattingTeam(token.getValue());
                       
                        } else if (name.equals("description")) {
                            detailList.setDescription(TextUtil.unescape(token.getValue()));
                            
                        } else if (name.equals("line")) {
                            inningDetail.setLine(
                                TextUtil.unescape(token.getValue()));
                        }
                        
                        // A line is kept only when a type 128 value follows it. "battingteam" and
                        // "description" set fields on the list and add nothing here.
                        if (inningDetail != null) {
                            inningDetails.addElement(inningDetail);
                        }
                    }
                }
                
                token = tr.peekToken();
            }

                    
        } catch (Exception e) {
            System.out.println("HighlightsParser.parseData() Exception : " + e);
            // The outer catch in parseHighlights receives this rethrow, so partial lists still
            // reach the caller.
            throw e;
        }
    }
}
