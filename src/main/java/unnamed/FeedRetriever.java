package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Image;

/**
 * Tags each request with a numeric id and parses the response by that id. Results go to the
 * matching DataSink method. Failures go out as Command objects carrying the id.
 */
public class FeedRetriever implements FeedListener{

	private  DataSink callback = null;

	// Base addresses of the feed and ad servers; the system properties cricket.feed and
	// cricket.ad point them at another server.
	static final String FEED = setting("cricket.feed", "http://203.0.113.5");
	static final String AD = setting("cricket.ad", "http://in.vserv.mobi");

	private static String setting(String key, String value) {
		String set = System.getProperty(key);
		return set == null ? value : set;
	}
	
	public FeedRetriever(DataSink callback){
		this.callback = callback;
	}
	
	public void fetchScoresMulti(){
		String url = FEED + "/cricrss/Default.aspx?type=scoresmulti";
		startRequest(url, 1, null);
	}
	
	public void fetchSeriesSchedule(){
		String url = FEED + "/cricrss/Default.aspx?type=seriesschedule";
		startRequest(url, 2, null);
	}
	
	public void fetchSchedule(){
		String url = FEED + "/cricrss/Default.aspx?type=schedule";
		startRequest(url, 3, null);
	}
	
	public void fetchSquads(String id){
		String url = FEED + "/cricrss/Default.aspx?type=squads&matchid="+ id;
		startRequest(url, 4, null);
	}
	
	public void fetchHighlights(String id){
		String url = FEED + "/cricrss/Default.aspx?type=highlights&matchid="+ id;
		startRequest(url, 5, null);
	}
	
	public void fetchUrl(String url){
		startRequest(url, 6, null);
	}
	
	public void fetchGraphs(String id){
		String url = FEED + "/cricrss/Default.aspx?type=graphs&matchid="+ id;
		startRequest(url, 7, null);
	}
	
	public void fetchImage(String url){
		startRequest(url, 8, null);
	}
	
	public void fetchScores(String id){
		String url = FEED + "/cricrss/Default.aspx?type=scores&matchid="+id;
		startRequest(url, 9, null);
	}
	
	public void fetchScoresUpdate(String id){
		// Same URL as fetchScores; id 12 makes the result replace the shown items instead.
		String url = FEED + "/cricrss/Default.aspx?type=scores&matchid="+id;
		startRequest(url, 12, null);
	}
	
	public void fetchAd(String userAgent) {
		StringBuffer url = new StringBuffer()
		.append(AD + "/delivery/adapi.php?zoneid=")
		.append(HttpRequest.urlEncode("YOUR_ZONE_ID"))
		.append("&ua=")
		.append(HttpRequest.urlEncode(userAgent))
		.append("&a=")
		.append(HttpRequest.urlEncode("1"))
		;
		
		// Handled by case 10, which parses the reply and chains a fetchLink request (id 11).
		startRequest(url.toString(), 10, this);
		
	}
	
	public void fetchLink(String iUrl, String lUrl) {
		// lUrl travels as user data and returns as the third argument of saveData.
		startRequest(iUrl, 11, lUrl);
	}
	
	public void onResponse(HttpRequest request, FeedResponse response) {
		System.out.println("ThreadId:" + Thread.currentThread());
		System.out.println("****receive called:");
		int responseCode = response.getStatusCode();
		byte[] data = response.getData();
		// The request id is read back through getRequestId(); it was passed as the HttpRequest's
		// second constructor argument.
		int id = request.getRequestId();
		// Non-200 status sends Command 3. An empty body, or a parser returning no elements or
		// null, sends Command 2.
		if(responseCode != 200) {
			callback.handleCommand(new Command(3,
					request.getRequestId()));
		return;
		}
	if (data.length == 0) {
		callback.handleCommand(new Command(2,
				request.getRequestId()));
		return;
	}
	// the request id selects the parser and the callback
	switch(id) {
	case 1:
		MultiScoreParser parser = new MultiScoreParser();
		Vector matches = new Vector(1, 1);
		matches = parser.parseMatches(data);
		if(matches == null || matches.size() == 0) {
			callback.handleCommand(new Command(2,
					id));
			return;
		}
		callback.showObject(matches);
		break;
		
	case 2:
		ScheduleParser2 parser2 = new ScheduleParser2();
		Vector ssList = new Vector(1, 1);
		ssList = parser2.parseSchedule(data);
		if(ssList == null || ssList.size() == 0) {
			callback.handleCommand(new Command(2,
					id));
			return;
		}
		callback.showText(ssList);
		break;
		
	case 3:
		ScheduleParser parser3 = new ScheduleParser();
		Vector schedule = new Vector(1, 1);
		schedule = parser3.parseScheduleList(data);
		if(schedule.size() == 0) {
			callback.handleCommand(new Command(2,
					id));
			return;
		}
		callback.showStatus(schedule);
		break;
		
	case 4:
		SquadParser parser4 = new SquadParser();
		Vector squads = new Vector(1, 1);
		squads = parser4.parseSquads(data);
		if(squads.size() == 0) {
			callback.handleCommand(new Command(2,
					id));
			return;
		}
		callback.showWarning(squads);
		break;
		
	case 5:
		HighlightsParser parser5 = new HighlightsParser();
		Vector highlights = new Vector(1, 1);
		highlights = parser5.parseHighlights(data);
		if(highlights == null || highlights.size() == 0) {
			callback.handleCommand(new Command(2,
					id));
			return;
		}
		callback.showInfo(highlights);
		break;
		
	
	case 6:
		ProfileParser parser6 = new ProfileParser();
		Vector profile = new Vector(1, 1);
		profile = parser6.parseProfiles(data);
		if(profile == null || profile.size() == 0) {
			callback.handleCommand(new Command(2,
					id));
			return;
		}
		callback.showError(profile);
		break;
		
	case 7:
        GraphParser parser7 = new GraphParser();
        Vector graphs = new Vector(1, 1);
        graphs = parser7.parseGraphs(data);
        if(graphs == null || graphs.size() == 0) {
                callback.handleCommand(new Command(2,
                        id));
                return;
        }
        callback.showItems(graphs);
        break;
	
	
	// A decode failure is printed and sends Command 2.
	case 8:
			Image image = null;
			 try {
				  image = Image.createImage(data, 0, data.length);
		
			  callback.showImage(image);
			 }catch(Exception e) {
				 System.out.println("Exception : " + e);
				 callback.handleCommand(new Command(2, id));
		}
		break;
	
	case 9:
		ScoreParser parser8 = new ScoreParser();
		Vector scores = new Vector(1, 1);
		scores = parser8.parseScorecard(data);
		if(scores == null || scores.size() == 0) {
			callback.handleCommand(new Command(2,
					id));
			return;
		}
		callback.appendItems(scores);
		break;
		
	case 10:
		// Splits the body on '\n'; text after the last newline stays in aRes. For example,
		// "A\nB\nC\nD" gives lines A, B, C and leaves D. Fewer than three newline-terminated lines
		// makes elementAt throw. The image URL in line 1 runs from "http" to the next space or
		// the line's end, and line 2 is the link URL.
		String aRes = new String(data);
		int newLineIndex = aRes.indexOf('\n');
		
		Vector vec = new Vector();
		while (newLineIndex != -1) {
			vec.addElement(aRes.substring(0, newLineIndex));
			aRes = aRes.substring(newLineIndex + 1);
			newLineIndex = aRes.indexOf('\n');
		}
		 int iIndex = ((String)vec.elementAt(1)).indexOf("http");
		 int lIndex = ((String)vec.elementAt(1)).indexOf(" ", iIndex);
		 String lUrl = ((String)vec.elementAt(2));
		 
		 String iUrl = "";
		 if(iIndex != -1 && lIndex != -1) {
			 iUrl = ((String)vec.elementAt(1)).substring(iIndex, lIndex);
		 } else if (iIndex != -1) {
			 iUrl = ((String)vec.elementAt(1)).substring(iIndex);
		 }
		
		 System.out.println("imageUrl:" + iUrl);
		 System.out.println("linkUrl:" + lUrl);
		 fetchLink(iUrl,lUrl);
		 break;
		 
		
	case 11:
		callback.saveData(data, response.getFileType(), (String)request.getUserData());
		
		break;
		
	case 12:
		ScoreParser parser10 = new ScoreParser();
		Vector scores1 = new Vector(1, 1);
		scores1 = parser10.parseScorecard(data);
		if(scores1 == null || scores1.size() == 0) {
			callback.handleCommand(new Command(2,
					id));
			return;
		}
		callback.replaceItems(scores1);
		
		break;

		
	}
	
	
	
	
}
	
	/**
	 * Transport errors send Command 6, cancellation sends Command 8, and a null URL sends Command
	 * 5, each with the request id.
	 */
	public void onError(HttpRequest request, Exception  exception){
		System.out.println("error() called..url:" + request.buildUrl() + "eXCEPTION:" + exception.toString());
		callback.handleCommand(new Command(6, request.getRequestId()));
	}
	
	public void onCancelled(HttpRequest request, FeedResponse  response) {
		callback.handleCommand(new Command(8,
				request.getRequestId()));
		
	}
	
	/**
	 * ids must stay distinct per request kind because onResponse switches on them.
	 */
	private void startRequest(String url, int id, Object userData){
		System.out.println("CommonFeedRetriver :   URL: " +url + "  REQUEST ID: "+id);
		if(url == null){
			callback.handleCommand(new Command(5, id));
			return;
		}
		HttpRequest request = new HttpRequest(url, id);
		if(userData != null) {
			request.setUserData(userData);
		}
		Connection connection = new Connection(request);
		
		// Results and errors come back to this object's listener methods.
		connection.execute(this, false);
		
	}
	
	
	
	
	
}
