package unnamed;

/**
 * Text helpers for the feed parsers.
 */
public class TextUtil {

	/**
	 * Decodes the XML entities &amp;amp; &amp;lt; &amp;gt; &amp;quot; &amp;apos; and numeric
	 * ones (&amp;#65; or &amp;#x41;). An '&amp;' that starts no such entity is kept as it is.
	 */
	public static String unescape(String s) {
		int amp = s.indexOf('&');
		if (amp == -1) {
			return s;
		}
		StringBuffer sb = new StringBuffer(s.length());
		int i = 0;
		while (amp != -1) {
			sb.append(s.substring(i, amp));
			int semi = s.indexOf(';', amp);
			String name = semi == -1 ? "" : s.substring(amp + 1, semi);
			int c = -1;
			if (name.equals("amp")) {
				c = '&';
			} else if (name.equals("lt")) {
				c = '<';
			} else if (name.equals("gt")) {
				c = '>';
			} else if (name.equals("quot")) {
				c = '"';
			} else if (name.equals("apos")) {
				c = '\'';
			} else if (name.startsWith("#")) {
				try {
					if (name.startsWith("#x") || name.startsWith("#X")) {
						c = Integer.parseInt(name.substring(2), 16);
					} else {
						c = Integer.parseInt(name.substring(1));
					}
				} catch (NumberFormatException e) {
					// not a number: the '&' is kept below
				}
			}
			if (c < 0) {
				sb.append('&');
				i = amp + 1;
			} else {
				sb.append((char) c);
				i = semi + 1;
			}
			amp = s.indexOf('&', i);
		}
		sb.append(s.substring(i));
		return sb.toString();
	}
}
