package unnamed;

import java.io.IOException;
import java.io.Reader;
import java.util.Vector;

/**
 * Splits an XML-like text into Tokens: 64 a start tag (its attributes are its children), 16 an
 * end tag, 128 the characters between two tags (whitespace included), 8 the end of input, which
 * every later read returns again. "<tag/>" gives a start tag and then its end tag. Comments and
 * "<?...?>" are skipped; entities are left as they are (TextUtil.unescape decodes them).
 * nextToken and next consume a token; peekToken, readToken and nextElement return the next token
 * without consuming it. A malformed document (a broken tag, an unquoted attribute value, an end
 * tag that closes no open tag, the input ending inside a tag, comment or element) throws
 * ParseFailure with lineNumber and columnNumber at the character where reading stopped.
 */
public class TokenReader {

	/** Line (from 1) and column (from 1) of the character the reader stands on. */
	public int lineNumber = 1;

	public int columnNumber = 0;

	private Reader reader;

	// The character the reader stands on: -2 before the first read, -1 at end of input.
	private int ch = -2;

	// Set when text ended at a '<' that opens a tag, which the next read goes on with.
	private boolean inTag = false;

	private Token peeked = null;

	// The end tag of "<tag/>", returned by the read after its start tag.
	private Token pendingEnd = null;

	// Names of the start tags not yet closed, innermost last.
	private Vector open = new Vector();

	public TokenReader(Reader reader) {
		this.reader = reader;
	}

	public Token nextToken() throws IOException {
		Token t = peekToken();
		peeked = null;
		return t;
	}

	public Token next() throws IOException {
		return nextToken();
	}

	public Token peekToken() throws IOException {
		if (peeked == null) {
			peeked = read();
		}
		return peeked;
	}

	public Token readToken() throws IOException {
		return peekToken();
	}

	public Token nextElement() throws IOException {
		return peekToken();
	}

	private Token read() throws IOException {
		if (pendingEnd != null) {
			Token t = pendingEnd;
			pendingEnd = null;
			return t;
		}
		if (ch == -2) {
			advance();
		}
		StringBuffer text = new StringBuffer();
		while (!inTag) {
			if (ch == -1) {
				if (text.length() > 0) {
					return new Token(128, text.toString());
				}
				if (open.size() > 0) {
					fail("input ends inside <" + open.lastElement() + ">");
				}
				return new Token(8, null);
			}
			if (ch != '<') {
				text.append((char) ch);
				advance();
				continue;
			}
			advance();
			if (ch == '?') {
				skipPast("?>");
			} else if (ch == '!') {
				advance();
				expect('-');
				expect('-');
				skipPast("-->");
			} else {
				inTag = true;
			}
		}
		if (text.length() > 0) {
			return new Token(128, text.toString());
		}
		inTag = false;

		if (ch == '/') {
			advance();
			String name = readName();
			skipSpace();
			expect('>');
			if (open.size() == 0 || !name.equals(open.lastElement())) {
				fail("</" + name + "> closes no open tag");
			}
			open.removeElementAt(open.size() - 1);
			return new Token(16, name);
		}

		Token tag = new Token(64, readName());
		skipSpace();
		while (ch != '>' && ch != '/') {
			readName();
			skipSpace();
			expect('=');
			skipSpace();
			int quote = ch;
			if (quote != '"' && quote != '\'') {
				fail("attribute value not quoted");
			}
			advance();
			StringBuffer value = new StringBuffer();
			while (ch != quote) {
				if (ch == -1 || ch == '<') {
					fail("attribute value not closed");
				}
				value.append((char) ch);
				advance();
			}
			advance();
			tag.addChild(new Token(128, value.toString()));
			skipSpace();
		}
		if (ch == '/') {
			advance();
			expect('>');
			pendingEnd = new Token(16, tag.getText());
		} else {
			advance();
			open.addElement(tag.getText());
		}
		return tag;
	}

	// Moves onto the next character, keeping lineNumber and columnNumber on it.
	private void advance() throws IOException {
		if (ch == '\n') {
			lineNumber++;
			columnNumber = 0;
		}
		ch = reader.read();
		if (ch != -1) {
			columnNumber++;
		}
	}

	private void expect(char c) throws IOException {
		if (ch != c) {
			fail("'" + c + "' expected");
		}
		advance();
	}

	private void skipSpace() throws IOException {
		while (ch == ' ' || ch == '\t' || ch == '\r' || ch == '\n') {
			advance();
		}
	}

	// A tag or attribute name: the characters up to whitespace, '>', '/', '=', '<' or a quote.
	private String readName() throws IOException {
		StringBuffer name = new StringBuffer();
		while (ch != -1 && ch != ' ' && ch != '\t' && ch != '\r' && ch != '\n' && ch != '>'
				&& ch != '/' && ch != '=' && ch != '<' && ch != '"' && ch != '\'') {
			name.append((char) ch);
			advance();
		}
		if (name.length() == 0) {
			fail("name expected");
		}
		return name.toString();
	}

	// Skips characters up to and including end.
	private void skipPast(String end) throws IOException {
		String last = "";
		while (!last.equals(end)) {
			if (ch == -1) {
				fail("input ends before " + end);
			}
			last = last + (char) ch;
			if (last.length() > end.length()) {
				last = last.substring(1);
			}
			advance();
		}
	}

	private void fail(String message) throws ParseFailure {
		throw new ParseFailure(this, message, null);
	}
}
