/*
 * Checks how FeedRetriever turns a response into either a parsed result for its DataSink or a
 * Command that carries a code and the request id. serve starts the feed server once on a free port
 * over a fresh temporary folder, and points the ad address at a port where nothing listens.
 * RecordingSink keeps what it is handed so that each test can assert on it.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.FileOutputStream;
import java.net.ServerSocket;
import java.util.Vector;

import javax.microedition.lcdui.Image;

import org.junit.BeforeClass;
import org.junit.Test;

import stubserver.FeedServer;

public class FeedRetrieverTest {
	static File data;

	static String port;

	/** The stub server on a free port, serving a live-matches document with no matches root. */
	@BeforeClass
	public static void serve() throws Exception {
		// nanoTime gives each run a new folder name.
		data = new File(System.getProperty("java.io.tmpdir"), "feed-" + System.nanoTime());
		data.mkdirs();
		FileOutputStream out = new FileOutputStream(new File(data, "scoresmulti.xml"));
		// This live-matches document has no matches root, so fetchScoresMulti finds nothing to
		// parse.
		out.write("<html>\n</html>".getBytes());
		out.close();
		out = new FileOutputStream(new File(data, "banner.png"));
		out.write(new byte[] { 1, 2, 3 });
		out.close();
		ServerSocket free = new ServerSocket(0);
		port = "" + free.getLocalPort();
		free.close();
		FeedServer.main(new String[] { port, data.getPath() });
		System.setProperty("cricket.feed", "http://127.0.0.1:" + port);
		// The port is opened, read and closed, so any connection to the ad address fails.
		ServerSocket closed = new ServerSocket(0);
		System.setProperty("cricket.ad", "http://127.0.0.1:" + closed.getLocalPort());
		closed.close();
	}

	/** Records the commands and the schedules it is handed. */
	static class RecordingSink implements DataSink {
		Vector commands = new Vector();
		Object status;
		String saved;

		public synchronized void handleCommand(Command command) {
			commands.addElement(command);
			notifyAll();
		}

		/**
		 * Waits up to 10 s only when nothing has arrived yet; if no command comes in that time,
		 * elementAt(0) throws.
		 */
		synchronized Command await() throws InterruptedException {
			if (commands.size() == 0)
				wait(10000);
			return (Command) commands.elementAt(0);
		}
		public void showLiveMatches(Object object) {}
		public void showSeriesList(Object object) {}
		public void showProfiles(Object object) {}
		public void showHighlights(Object object) {}
		public void showSquadList(Object object) {}
		public void showScheduleList(Object object) { status = object; }
		public synchronized void showAdImage(byte[] data, String dataType, String dataTag) {
			saved = data.length + " " + dataTag;
			notifyAll();
		}
		public void showScores(Vector items) {}
		public void showGraphList(Vector items) {}
		public void updateScores(Vector items) {}
		public void showGraphImage(Image image) {}
	}

	private static Command respond(int id, int status, String body, RecordingSink sink) {
		// Each call uses a new FeedRetriever and feeds it the response on this thread. It returns
		// the first command, or null when the result went to the sink instead.
		new FeedRetriever(sink).onResponse(new HttpRequest("http://feed/x", id), new FeedResponse(status, "text/xml", body.getBytes()));
		return sink.commands.size() == 0 ? null : (Command) sink.commands.elementAt(0);
	}

	@Test
	public void failedResponsesSendACommandWithTheRequestId() {
		// A 404 gives code 3, while an empty body, an empty schedule, a document without its root
		// and a body that is not an image all give code 2.
		Command c = respond(1, 404, "<matches>\n</matches>", new RecordingSink());
		assertEquals(3, c.code);
		assertEquals(1, c.requestId);

		c = respond(5, 200, "", new RecordingSink());
		assertEquals(2, c.code);
		assertEquals(5, c.requestId);

		c = respond(3, 200, "<schedule>\n</schedule>", new RecordingSink());
		assertEquals(2, c.code);
		assertEquals(3, c.requestId);

		// no root tag: the parsers return null
		assertEquals(2, respond(7, 200, "<html>\n</html>", new RecordingSink()).code);
		assertEquals(2, respond(5, 200, "<html>\n</html>", new RecordingSink()).code);
		assertEquals(2, respond(8, 200, "not an image", new RecordingSink()).code);
	}

	@Test
	public void theAdReplyFetchesTheBannerFromLineOne() throws Exception {
		RecordingSink sink = new RecordingSink();
		String base = "http://127.0.0.1:" + port;
		// Taking the sink's lock before respond keeps the synchronized showAdImage from notifying
		// before wait starts, because wait releases the lock. The banner on the image line is 3
		// bytes, and the link on the next line comes back as the tag.
		synchronized (sink) {
			respond(10, 200, "ad\nimage " + base + "/banner.png 300x50\nhttp://link\nend of reply", sink);
			sink.wait(10000);
		}
		assertEquals("3 http://link", sink.saved);
	}

	@Test
	public void parsedScheduleReachesTheSink() {
		RecordingSink sink = new RecordingSink();
		assertEquals(null, respond(3, 200, "<schedule>\n<match name=\"m\">\n<team1>India</team1>\n</match>\n</schedule>", sink));
		assertEquals(1, ((Vector) sink.status).size());
	}

	@Test
	public void aServerDownOrADocumentWithNothingToParseReachesHandleCommand() throws Exception {
		RecordingSink sink = new RecordingSink();
		// With nothing listening on the ad port, fetchAd reports code 6 for request 10. The live
		// document without a root gives code 2 for request 1.
		new FeedRetriever(sink).fetchAd("agent");
		Command c = sink.await();
		assertEquals(6, c.code);
		assertEquals(10, c.requestId);

		sink = new RecordingSink();
		new FeedRetriever(sink).fetchScoresMulti();
		c = sink.await();
		assertEquals(2, c.code);
		assertEquals(1, c.requestId);
	}
}
