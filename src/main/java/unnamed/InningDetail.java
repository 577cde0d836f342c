package unnamed;

/**
 * One ball-by-ball line of the highlights (HighlightsParser).
 */
public class InningDetail {

	private static final String[] KINDS = { "OUT", "DROPPED", "SIX", "FOUR" };

	private int number;

	private String line = "";

	// HighlightsParser passes the number in the line element's first attribute.
	public void setNumber(int number) {
		this.number = number;
	}

	public void setLine(String line) {
		this.line = line;
	}

	public String getDetail() {
		return line;
	}

	/**
	 * The kind the highlights filter and row styles use, read from the line's text: the first of
	 * OUT, DROPPED, SIX, FOUR (tried in that order) that the line holds as a whole upper-case
	 * word, that is with no letter just before or after it ("12.3 Lee to Jones, FOUR, driven"
	 * is FOUR, "OUT! caught at slip" is OUT); "OTHER" when it holds none.
	 */
	public String getKind() {
		for (int k = 0; k < KINDS.length; k++) {
			int i = line.indexOf(KINDS[k]);
			while (i != -1) {
				int end = i + KINDS[k].length();
				if ((i == 0 || !isLetter(line.charAt(i - 1))) && (end == line.length() || !isLetter(line.charAt(end)))) {
					return KINDS[k];
				}
				i = line.indexOf(KINDS[k], i + 1);
			}
		}
		return "OTHER";
	}

	private static boolean isLetter(char c) {
		return Character.isUpperCase(c) || Character.isLowerCase(c);
	}
}
