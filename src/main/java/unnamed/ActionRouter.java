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

	
	public void openScreen(String nextKey) {
		delegate.fetchSquads(nextKey);
	}

	
	public void selectItem(String itemKey) {
		delegate.fetchHighlights(itemKey);
	}

	
	public void showMenu(String menuKey) {
		delegate.fetchUrl(menuKey);
	}

	
	public void hideMenu(String menuKey) {
		delegate.fetchGraphs(menuKey);
	}

	
	public void updateScreen(String screenKey) {
		delegate.fetchImage(screenKey);
	}

	
	public void refreshScreen(String screenKey) {
		delegate.fetchScores(screenKey);
	}

	
	public void clearScreen(String screenKey) {
		delegate.fetchAd(screenKey);
	}

	
	public void closeScreen(String screenKey) {
		delegate.fetchScoresUpdate(screenKey);
	}
}
