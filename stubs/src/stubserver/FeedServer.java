/*
 * Stand-in for the two servers the app talks to, which can't be had here: the cricket feed
 * server (/cricrss/Default.aspx?type=...) and the ad server (/delivery/adapi.php), together with
 * the player profiles, graph images and ad banner image that their documents name.
 *
 * It holds no answers of its own: every reply is a file from the data folder given on the command
 * line (stubs/data by default), and anything that folder doesn't hold is a 404.
 *
 *   /cricrss/Default.aspx?type=T             -> T.xml
 *   /cricrss/Default.aspx?type=T&matchid=ID  -> T-ID.xml
 *   /delivery/adapi.php?...                  -> adapi.txt
 *   any other path, e.g. /profiles/p1.xml    -> that path under the data folder
 *
 * Text files (.xml, .txt) have every "${base}" replaced with this server's own address,
 * http://127.0.0.1:PORT, so the addresses inside documents point back here.
 *
 * Usage: java -cp CLASSES stubserver.FeedServer [port] [data-folder]   (defaults: 8089 stubs/data)
 * The app finds it through the system properties cricket.feed and cricket.ad, both set to
 * http://127.0.0.1:PORT.
 */
package stubserver;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executors;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

public class FeedServer implements HttpHandler {

	static final String FEED_PATH = "/cricrss/Default.aspx";
	static final String AD_PATH = "/delivery/adapi.php";
	static final String AD_FILE = "adapi.txt";
	static final String BASE_PLACEHOLDER = "${base}";

	private final Path root;
	private String base;

	public FeedServer(Path root) {
		this.root = root.toAbsolutePath().normalize();
	}

	public static void main(String[] args) throws IOException {
		int port = 8089;
		String folder = "stubs/data";
		if (args.length > 0) {
			try {
				port = Integer.parseInt(args[0]);
			} catch (NumberFormatException e) {
				System.err.println("usage: FeedServer [port] [data-folder]");
				System.exit(2);
			}
		}
		if (args.length > 1) {
			folder = args[1];
		}
		File dir = new File(folder);
		if (!dir.isDirectory()) {
			System.err.println("FeedServer: no data folder " + dir.getAbsolutePath());
			System.exit(2);
		}
		FeedServer handler = new FeedServer(dir.toPath());
		HttpServer server;
		try {
			server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
		} catch (BindException e) {
			System.err.println("FeedServer: can't listen on 127.0.0.1:" + port + ": " + e.getMessage());
			System.exit(1);
			return;
		}
		handler.base = "http://127.0.0.1:" + server.getAddress().getPort();
		server.createContext("/", handler);
		server.setExecutor(Executors.newFixedThreadPool(4));
		server.start();
		System.out.println("FeedServer listening on " + handler.base + " serving " + handler.root);
	}

	public void handle(HttpExchange ex) throws IOException {
		try {
			String method = ex.getRequestMethod();
			boolean head = "HEAD".equals(method);
			if (!head && !"GET".equals(method)) {
				send(ex, 405, "text/plain", "method not allowed\n".getBytes(StandardCharsets.UTF_8), false);
				return;
			}
			Path file = resolve(ex.getRequestURI());
			if (file == null || !Files.isRegularFile(file)) {
				log(ex, 404);
				send(ex, 404, "text/plain", "not found\n".getBytes(StandardCharsets.UTF_8), head);
				return;
			}
			String type = contentType(file);
			byte[] body = Files.readAllBytes(file);
			if (type.startsWith("text/")) {
				String text = new String(body, StandardCharsets.UTF_8).replace(BASE_PLACEHOLDER, base);
				body = text.getBytes(StandardCharsets.UTF_8);
				type = type + "; charset=utf-8";
			}
			log(ex, 200);
			send(ex, 200, type, body, head);
		} catch (RuntimeException e) {
			e.printStackTrace();
			send(ex, 500, "text/plain", "server error\n".getBytes(StandardCharsets.UTF_8), false);
		} finally {
			ex.close();
		}
	}

	/** The file a request maps to, or null when it names none inside the data folder. */
	Path resolve(URI uri) {
		String path = uri.getPath();
		if (path == null) {
			return null;
		}
		String name;
		if (path.equals(FEED_PATH)) {
			Map<String, String> q = query(uri.getRawQuery());
			String type = q.get("type");
			String id = q.get("matchid");
			if (!safe(type) || (id != null && !safe(id))) {
				return null;
			}
			name = id == null ? type + ".xml" : type + "-" + id + ".xml";
		} else if (path.equals(AD_PATH)) {
			name = AD_FILE;
		} else {
			name = path.startsWith("/") ? path.substring(1) : path;
			if (name.isEmpty()) {
				return null;
			}
		}
		Path file = root.resolve(name).normalize();
		return file.startsWith(root) ? file : null;
	}

	/** Letters, digits, '-' and '_' only, so a parameter can't step outside the folder. */
	private static boolean safe(String s) {
		if (s == null || s.isEmpty()) {
			return false;
		}
		for (int i = 0; i < s.length(); i++) {
			char c = s.charAt(i);
			if (!(Character.isLetterOrDigit(c) || c == '-' || c == '_')) {
				return false;
			}
		}
		return true;
	}

	private static Map<String, String> query(String raw) {
		Map<String, String> map = new HashMap<String, String>();
		if (raw == null) {
			return map;
		}
		for (String pair : raw.split("&")) {
			int eq = pair.indexOf('=');
			String k = eq < 0 ? pair : pair.substring(0, eq);
			String v = eq < 0 ? "" : pair.substring(eq + 1);
			try {
				map.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
			} catch (Exception e) {
				// a malformed pair is left out
			}
		}
		return map;
	}

	static String contentType(Path file) {
		String n = file.getFileName().toString().toLowerCase(Locale.ROOT);
		if (n.endsWith(".xml")) return "text/xml";
		if (n.endsWith(".txt")) return "text/plain";
		if (n.endsWith(".png")) return "image/png";
		if (n.endsWith(".jpg") || n.endsWith(".jpeg")) return "image/jpeg";
		if (n.endsWith(".gif")) return "image/gif";
		return "application/octet-stream";
	}

	private static void send(HttpExchange ex, int code, String type, byte[] body, boolean head) throws IOException {
		ex.getResponseHeaders().set("Content-Type", type);
		if (head || body.length == 0) {
			// -1: no body follows (a length of 0 would mean a chunked body)
			ex.getResponseHeaders().set("Content-Length", String.valueOf(body.length));
			ex.sendResponseHeaders(code, -1);
			return;
		}
		ex.sendResponseHeaders(code, body.length);
		OutputStream out = ex.getResponseBody();
		out.write(body);
		out.close();
	}

	private static void log(HttpExchange ex, int code) {
		System.out.println(code + " " + ex.getRequestMethod() + " " + ex.getRequestURI());
	}
}
