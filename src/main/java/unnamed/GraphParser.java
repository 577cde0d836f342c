/*
 * Reads a byte array as a token stream and builds a Vector of Graph objects, one per "graph" start
 * tag, inside a list created at a "match-graphs" start tag. parseGraphs drives the loop and passes
 * the shared TokenReader to parseGraph, which reads tokens up to the graph end tag and fills in
 * id, name and url.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Vector;

public class GraphParser{
	
	public Vector parseGraphs(byte[] data){
		
		Vector result = null;
		ByteArrayInputStream is = new ByteArrayInputStream(data);
		InputStreamReader isr = new InputStreamReader(is);
		
		try  {
			TokenReader r = new TokenReader(isr);
			Token t;
			// 8: 입력의 끝, 64: 태그 시작
			while((t = r.nextToken()).getType() != 8){
				if(t.getType() != 64) continue;
				String tag = t.getString();
				if(tag == null) continue;
				if(tag.equals("match-graphs")){
					result = new Vector();
					continue;	
				}
				if(tag.equals("graph")){
					Graph g = new Graph();
					parseGraph(r , g);
					result.addElement(g);
				}
			}
		}
		catch (Exception e) { 
			System.out.println("GraphParser.process() Exception : " + e); 
		}
		// Returns null if no "match-graphs" tag was read; after an exception it returns the graphs
		// collected so far.
		return result;
	}
	public void parseGraph(TokenReader r , Graph g) throws IOException{
		try{
			Token t;
			while((t = r.peekToken()).getType() != 8) {
				String field = t.getString();
				int type = t.getType();
				            
				// 16: 태그 끝
				if(type == 16 && field.equals("graph")) 
                	return;


				// The end tag is only peeked, so the return above leaves it for the loop in
				// parseGraphs to consume and skip.
				r.nextToken();
				// 128: 값
				if (type == 64 && (t = r.nextToken()).getType() == 128){
					// Unknown fields are skipped; only the name is unescaped.
					if (field.equals("id")) 
						g.setId(t.peekString());
					else if(field.equals("name"))
						g.setName(TextUtil.unescape(t.peekString()));
					else if (field.equals("url"))
						g.setUrl(t.peekString());	
				}
			}

		}
		catch(Exception e){
			System.out.println("GraphParser.parseData() Exception : " + e); 			 
			// Rethrowing ends the whole parse in parseGraphs.
			throw e;
		}
	}
}
