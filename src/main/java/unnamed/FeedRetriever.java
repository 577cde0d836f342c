/*
 * Builds feed request URLs, tags each with a numeric request id and hands it to a Connection with
 * this object as listener. onResponse uses that id to pick the parser and the DataSink method that
 * receives the result. Failures reach the sink as Command objects that hold a code and the request
 * id: 3 for a non-200 status, 2 for an empty body or no parsed elements, 6 for a transport error,
 * 8 for cancellation and 5 for a null URL. Ads take two requests: id 10 yields the image and link
 * URLs, and id 11 fetches the image and carries the link along.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.io.HttpConnection;
import javax.microedition.lcdui.Image;

public class FeedRetriever implements FeedListener{

	/**
	 * Receives every result and Command; with a null sink, each response path throws
	 * NullPointerException.
	 */
	private  DataSink callback = null;

	// Base addresses of the feed and ad servers; the system properties cricket.feed and
	// cricket.ad point them at another server.
	static final String FEED = setting("cricket.feed", "http://203.0.113.5");
	static final String AD = setting("cricket.ad", "http://in.vserv.mobi");

	/**
	 * Returns the system property, or fallback when it is not set.
	 */
	private static String setting(String key, String fallback) {
		String property = System.getProperty(key);
		return property == null ? fallback : property;
	}
	
	public FeedRetriever(DataSink callback){
		this.callback = callback;
	}
	
	public void fetchScoresMulti(){
		// The list feeds (ids 1 to 3) take no match id; the per-match feeds append id to the query
		// unchanged.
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
	
	/**
	 * Uses the same URL as fetchScores, but id 12 routes the parsed result to updateScores instead
	 * of showScores.
	 */
	public void fetchScoresUpdate(String id){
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
		
		// This retriever is passed as user data; case 10 in onResponse does not read it.
		startRequest(url.toString(), 10, this);
		
	}
	
	public void fetchLink(String imageUrl, String linkUrl) {
		// linkUrl travels as user data and returns as the third argument of showAdImage.
		startRequest(imageUrl, 11, linkUrl);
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
		if(responseCode != HttpConnection.HTTP_OK) {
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
	// The parser cases share one rule: a null or empty Vector sends Command 2 and skips the sink.
	// Cases 3 and 4 test only the size.
	case 1:
		MultiScoreParser multiScoreParser = new MultiScoreParser();
		Vector matches = new Vector(1, 1);
		matches = multiScoreParser.parseMatches(data);
		if(matches == null || matches.size() == 0) {
			callback.handleCommand(new Command(2,
					id));
			return;
		}
		callback.showLiveMatches(matches);
		break;
		
	case 2:
		ScheduleParser2 seriesScheduleParser = new ScheduleParser2();
		Vector ssList = new Vector(1, 1);
		ssList = seriesScheduleParser.parseSchedule(data);
		if(ssList == null || ssList.size() == 0) {
			callback.handleCommand(new Command(2,
					id));
			return;
		}
		callback.showSeriesList(ssList);
		break;
		
	case 3:
		ScheduleParser scheduleParser = new ScheduleParser();
		Vector schedule = new Vector(1, 1);
		schedule = scheduleParser.parseScheduleList(data);
		if(schedule.size() == 0) {
			callback.handleCommand(new Command(2,
					id));
			return;
		}
		callback.showScheduleList(schedule);
		break;
		
	case 4:
		SquadParser squadParser = new SquadParser();
		Vector squads = new Vector(1, 1);
		squads = squadParser.parseSquads(data);
		if(squads.size() == 0) {
			callback.handleCommand(new Command(2,
					id));
			return;
		}
		callback.showSquadList(squads);
		break;
		
	case 5:
		HighlightsParser highlightsParser = new HighlightsParser();
		Vector highlights = new Vector(1, 1);
		highlights = highlightsParser.parseHighlights(data);
		if(highlights == null || highlights.size() == 0) {
			callback.handleCommand(new Command(2,
					id));
			return;
		}
		callback.showHighlights(highlights);
		break;
		
	
	case 6:
		ProfileParser profileParser = new ProfileParser();
		Vector profile = new Vector(1, 1);
		profile = profileParser.parseProfiles(data);
		if(profile == null || profile.size() == 0) {
			callback.handleCommand(new Command(2,
					id));
			return;
		}
		callback.showProfiles(profile);
		break;
		
	case 7:
        GraphParser graphParser = new GraphParser();
        Vector graphs = new Vector(1, 1);
        graphs = graphParser.parseGraphs(data);
        if(graphs == null || graphs.size() == 0) {
                callback.handleCommand(new Command(2,
                        id));
                return;
        }
        callback.showGraphList(graphs);
        break;
	
	
	// A decode failure is printed and sends Command 2.
	case 8:
			Image image = null;
			 try {
				  image = Image.createImage(data, 0, data.length);
		
			  callback.showGraphImage(image);
			 }catch(Exception e) {
				 System.out.println("Exception : " + e);
				 callback.handleCommand(new Command(2, id));
		}
		break;
	
	case 9:
		ScoreParser scoreParser = new ScoreParser();
		Vector scores = new Vector(1, 1);
		scores = scoreParser.parseScorecard(data);
		if(scores == null || scores.size() == 0) {
			callback.handleCommand(new Command(2,
					id));
			return;
		}
		callback.showScores(scores);
		break;
		
	case 10:
		// Splits the body on '\n'; text after the last newline stays in rest. For example,
		// "A\nB\nC\nD" gives lines A, B, C and leaves D. Fewer than three newline-terminated lines
		// makes elementAt throw. The image URL in line 1 runs from "http" to the next space or
		// the line's end, and line 2 is the link URL.
		String rest = new String(data);
		int newLineIndex = rest.indexOf('\n');
		
		Vector lines = new Vector();
		while (newLineIndex != -1) {
			lines.addElement(rest.substring(0, newLineIndex));
			rest = rest.substring(newLineIndex + 1);
			newLineIndex = rest.indexOf('\n');
		}
		 int imageStart = ((String)lines.elementAt(1)).indexOf("http");
		 int imageEnd = ((String)lines.elementAt(1)).indexOf(" ", imageStart);
		 String linkUrl = ((String)lines.elementAt(2));
		 
		 String imageUrl = "";
		 if(imageStart != -1 && imageEnd != -1) {
			 imageUrl = ((String)lines.elementAt(1)).substring(imageStart, imageEnd);
		 } else if (imageStart != -1) {
			 imageUrl = ((String)lines.elementAt(1)).substring(imageStart);
		 }
		
		 System.out.println("imageUrl:" + imageUrl);
		 System.out.println("linkUrl:" + linkUrl);
		 fetchLink(imageUrl,linkUrl);
		 break;
		 
		
	case 11:
		// The raw bytes and the response's file type go to the sink, together with the link URL
		// taken back from the user data.
		callback.showAdImage(data, response.getFileType(), (String)request.getUserData());
		
		break;
		
	case 12:
		ScoreParser updateParser = new ScoreParser();
		Vector updatedScores = new Vector(1, 1);
		updatedScores = updateParser.parseScorecard(data);
		if(updatedScores == null || updatedScores.size() == 0) {
			callback.handleCommand(new Command(2,
					id));
			return;
		}
		callback.updateScores(updatedScores);
		
		break;

		
	}
	
	
	
	
}
	
	/**
	 * Any transport exception becomes Command 6 after the URL and the exception are printed.
	 */
	public void onError(HttpRequest request, Exception  exception){
		System.out.println("error() called..url:" + request.buildUrl() + "eXCEPTION:" + exception.toString());
		callback.handleCommand(new Command(6, request.getRequestId()));
	}
	
	/**
	 * Cancellation becomes Command 8; the response is not read.
	 */
	public void onCancelled(HttpRequest request, FeedResponse  response) {
		callback.handleCommand(new Command(8,
				request.getRequestId()));
		
	}
	
	private void startRequest(String url, int id, Object userData){
		System.out.println("CommonFeedRetriver :   URL: " +url + "  REQUEST ID: "+id);
		// A null URL is reported as Command 5, and no connection is made.
		if(url == null){
			callback.handleCommand(new Command(5, id));
			return;
		}
		HttpRequest request = new HttpRequest(url, id);
		if(userData != null) {
			request.setUserData(userData);
		}
		Connection connection = new Connection(request);
		
		// This retriever is passed as the FeedListener for the connection.
		connection.execute(this, false);
		
	}
	
	
	
	
	
}
