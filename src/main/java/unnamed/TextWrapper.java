package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Font;

/**
 * Splits text into lines that fit a width. Each '\n' starts a new line; a line too wide breaks at
 * its last fitting space, or inside a word that does not fit alone. Only the first line of the
 * text uses firstLineWidth; a width of 0 or less means no limit.
 */
public final class TextWrapper {
	private TextWrapper() {
	}

	/**
	 * Returns no lines for null text, one empty line for "".
	 */
	public static String[] wrap(String text, Font font, int firstLineWidth, int lineWidth) {
		Vector lines = new Vector();
		if (text != null) {
			int width = firstLineWidth > 0 ? firstLineWidth : lineWidth;
			int start = 0;
			while (true) {
				int end = text.indexOf('\n', start);
				String part = text.substring(start, end < 0 ? text.length() : end);
				boolean broken = false;
				while (width > 0 && font.stringWidth(part) > width) {
					int cut = breakIndex(part, font, width);
					lines.addElement(part.substring(0, cut));
					// the breaking spaces are dropped
					while (cut < part.length() && part.charAt(cut) == ' ')
						cut++;
					part = part.substring(cut);
					width = lineWidth;
					broken = true;
				}
				// nothing but the breaking spaces was left
				if (!broken || part.length() > 0)
					lines.addElement(part);
				width = lineWidth;
				if (end < 0)
					break;
				start = end + 1;
			}
		}
		String[] result = new String[lines.size()];
		lines.copyInto(result);
		return result;
	}

	/**
	 * Wraps as wrap does, then keeps at most maxLines lines (all when maxLines is 0 or less). When
	 * lines were dropped, the last kept line is shortened until ellipsisWidth more pixels fit, and
	 * the ellipsis is appended to it.
	 */
	public static String[] wrapWithEllipsis(String text, Font font, int firstLineWidth, int lineWidth,
			int maxLines, String ellipsis, int ellipsisWidth) {
		String[] lines = wrap(text, font, firstLineWidth, lineWidth);
		if (maxLines <= 0 || lines.length <= maxLines)
			return lines;

		String[] result = new String[maxLines];
		System.arraycopy(lines, 0, result, 0, maxLines);
		if (ellipsis != null) {
			int width = (maxLines == 1 && firstLineWidth > 0) ? firstLineWidth : lineWidth;
			String last = result[maxLines - 1];
			while (width > 0 && last.length() > 0 && font.stringWidth(last) + ellipsisWidth > width)
				last = last.substring(0, last.length() - 1);
			result[maxLines - 1] = last + ellipsis;
		}
		return result;
	}

	/**
	 * Index where a line wider than width ends: after the last space that keeps it within width,
	 * else after the characters that fit (at least one).
	 */
	private static int breakIndex(String line, Font font, int width) {
		int fit = 0;
		int used = 0;
		while (fit < line.length()) {
			used += font.charWidth(line.charAt(fit));
			if (used > width)
				break;
			fit++;
		}
		int space = line.lastIndexOf(' ', fit);
		if (space > 0)
			return space;
		return fit > 0 ? fit : 1;
	}
}
