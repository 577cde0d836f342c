package unnamed;

/**
 * Receives the outcome of a Connection's request.
 */
public interface FeedListener {
	public void onResponse(HttpRequest request, FeedResponse response);

	public void onError(HttpRequest request, Exception exception);

	public void onCancelled(HttpRequest request, FeedResponse response);
}
