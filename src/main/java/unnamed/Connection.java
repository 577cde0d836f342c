package unnamed;

import java.io.IOException;

/**
 * Sends one HttpRequest and hands its outcome to a FeedListener: onResponse with the response,
 * or onError when sending throws an IOException, gives no response or the listener fails on
 * it. The outcome is handed over on the display's event thread (AppDisplay.post), so it comes
 * after whatever the caller shows right after starting the request; before a display exists the
 * listener is called on the request's thread.
 */
public class Connection extends HttpClient {

	private HttpRequest request;

	private FeedListener listener;

	private FeedResponse response;

	private Exception error;

	public Connection(HttpRequest request) {
		this.request = request;
	}

	/**
	 * Blocking, the request runs on the caller's thread; otherwise on a new thread.
	 */
	public void execute(FeedListener listener, boolean blocking) {
		this.listener = listener;
		if (blocking) {
			fetch();
		} else {
			new Thread(new Runnable() {
				public void run() {
					fetch();
				}
			}).start();
		}
	}

	private void fetch() {
		try {
			response = send(request);
			if (response == null) {
				error = new IOException("No response from " + request.buildUrl());
			}
		} catch (IOException e) {
			error = e;
		}
		AppDisplay display = AppDisplay.getDisplay();
		if (display == null) {
			deliver();
		} else {
			display.post(new Runnable() {
				public void run() {
					deliver();
				}
			});
		}
	}

	/**
	 * A response the listener fails on is handed on as an error.
	 */
	private void deliver() {
		if (error == null) {
			try {
				listener.onResponse(request, response);
				return;
			} catch (RuntimeException e) {
				error = e;
			}
		}
		listener.onError(request, error);
	}
}
