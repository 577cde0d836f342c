package unnamed;

/**
 * A failed request, sent to DataSink.handleCommand: the failure code (FeedRetriever: 2 nothing
 * parsed or empty body, 3 status not 200, 5 no URL, 6 transport error, no response or a response
 * the app fails on (Connection), 8 cancelled) and the request id.
 */
public class Command {

	final int code;

	final int requestId;

	public Command(int code, int requestId) {
		this.code = code;
		this.requestId = requestId;
	}
}
