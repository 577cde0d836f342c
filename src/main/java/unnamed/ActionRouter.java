package unnamed;

/**
 * Eagerly created singleton; bind must be called first, or delegate is null and every call throws
 * NullPointerException.
 */
public class ActionRouter {
	private static ActionRouter INSTANCE = new ActionRouter();
	
	private FeedRetriever delegate;

	private ActionRouter() {
	}

	
	public static ActionRouter getInstance() {
		return INSTANCE;
	}

	
	/**
	 * Each bind replaces the retriever, so later calls go to the newest sink.
	 */
	public void bind(DataSink dataSink) {
		delegate = new FeedRetriever(dataSink);
	}

	
	public void back() {
		delegate.fetchScoresMulti();
	}

	
	public void home() {
		delegate.fetchSeriesSchedule();
	}

	
	public void exit() {
		delegate.fetchSchedule();
	}

	
	public void openScreen(String matchId) {
		delegate.fetchSquads(matchId);
	}

	
	public void selectItem(String matchId) {
		delegate.fetchHighlights(matchId);
	}

	
	public void showMenu(String profileUrl) {
		delegate.fetchUrl(profileUrl);
	}

	
	public void hideMenu(String matchId) {
		delegate.fetchGraphs(matchId);
	}

	
	public void updateScreen(String imageUrl) {
		delegate.fetchImage(imageUrl);
	}

	
	public void refreshScreen(String matchId) {
		delegate.fetchScores(matchId);
	}

	
	public void clearScreen(String userAgent) {
		delegate.fetchAd(userAgent);
	}

	
	public void closeScreen(String matchId) {
		delegate.fetchScoresUpdate(matchId);
	}
}
