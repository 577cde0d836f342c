package unnamed;

import java.util.Hashtable;

/**
 * An HTTP response: status code, content type, body and headers.
 */
public class FeedResponse {

	private int statusCode;

	private String contentType;

	private byte[] data;

	private Hashtable headers = new Hashtable();

	public FeedResponse(int statusCode, String contentType, byte[] data) {
		this.statusCode = statusCode;
		this.contentType = contentType;
		this.data = data;
	}

	public void addHeader(String key, String value) {
		headers.put(key, value);
	}

	public byte[] getData() {
		return data;
	}

	public int getStatusCode() {
		return statusCode;
	}

	/**
	 * The kind of file the body is, from the content type's subtype: "png" for "image/png",
	 * "jpeg" for "image/jpeg; q=1"; null when the response has no content type.
	 */
	public String getFileType() {
		if (contentType == null) {
			return null;
		}
		int semi = contentType.indexOf(';');
		String type = semi == -1 ? contentType : contentType.substring(0, semi);
		return type.substring(type.indexOf('/') + 1).trim();
	}
}
