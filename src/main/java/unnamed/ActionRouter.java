/*
 * Process-wide single instance that forwards each fetch request to a FeedRetriever. bind creates
 * that retriever around the DataSink that receives the results. bind must therefore run before any
 * fetch call, and binding again replaces the retriever for later calls.
 */
package unnamed;

public class ActionRouter {
	private static ActionRouter INSTANCE = new ActionRouter();
	
	/**
	 * Null until bind is called; every fetch method dereferences it.
	 */
	private FeedRetriever delegate;

	private ActionRouter() {
	}

	
	public static ActionRouter getInstance() {
		return INSTANCE;
	}

	
	public void bind(DataSink dataSink) {
		delegate = new FeedRetriever(dataSink);
	}

	
	public void fetchScoresMulti() {
		delegate.fetchScoresMulti();
	}

	
	public void fetchSeriesSchedule() {
		delegate.fetchSeriesSchedule();
	}

	
	public void fetchSchedule() {
		delegate.fetchSchedule();
	}

	
	public void fetchSquads(String matchId) {
		delegate.fetchSquads(matchId);
	}

	
	public void fetchHighlights(String matchId) {
		delegate.fetchHighlights(matchId);
	}

	
	public void fetchUrl(String profileUrl) {
		delegate.fetchUrl(profileUrl);
	}

	
	public void fetchGraphs(String matchId) {
		delegate.fetchGraphs(matchId);
	}

	
	public void fetchImage(String imageUrl) {
		delegate.fetchImage(imageUrl);
	}

	
	public void fetchScores(String matchId) {
		delegate.fetchScores(matchId);
	}

	
	public void fetchAd(String userAgent) {
		delegate.fetchAd(userAgent);
	}

	
	public void fetchScoresUpdate(String matchId) {
		delegate.fetchScoresUpdate(matchId);
	}
}
