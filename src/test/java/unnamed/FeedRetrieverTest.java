package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.Vector;

import javax.microedition.lcdui.Image;

import org.junit.Test;

public class FeedRetrieverTest {

	/** Records the commands and the schedules it is handed. */
	static class RecordingSink implements DataSink {
		Vector commands = new Vector();
		Object status;

		public void handleCommand(Command command) { commands.addElement(command); }
		public void showObject(Object object) {}
		public void showText(Object object) {}
		public void showError(Object object) {}
		public void showInfo(Object object) {}
		public void showWarning(Object object) {}
		public void showStatus(Object object) { status = object; }
		public void saveData(byte[] data, String dataType, String dataTag) {}
		public void appendItems(Vector items) {}
		public void showItems(Vector items) {}
		public void replaceItems(Vector items) {}
		public void showImage(Image image) {}
	}

	private static Command respond(int id, int status, String body, RecordingSink sink) {
		new FeedRetriever(sink).onResponse(new HttpRequest("http://feed/x", id), new FeedResponse(status, "text/xml", body.getBytes()));
		return sink.commands.size() == 0 ? null : (Command) sink.commands.elementAt(0);
	}

	@Test
	public void failedResponsesSendACommandWithTheRequestId() {
		Command c = respond(1, 404, "<matches>\n</matches>", new RecordingSink());
		assertEquals(3, c.code);
		assertEquals(1, c.requestId);

		c = respond(5, 200, "", new RecordingSink());
		assertEquals(2, c.code);
		assertEquals(5, c.requestId);

		c = respond(3, 200, "<schedule>\n</schedule>", new RecordingSink());
		assertEquals(2, c.code);
		assertEquals(3, c.requestId);
	}

	@Test
	public void parsedScheduleReachesTheSink() {
		RecordingSink sink = new RecordingSink();
		assertEquals(null, respond(3, 200, "<schedule>\n<match name=\"m\">\n<team1>India</team1>\n</match>\n</schedule>", sink));
		assertEquals(1, ((Vector) sink.status).size());
	}
}
