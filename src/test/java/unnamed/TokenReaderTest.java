/*
 * Tests TokenReader's pull parsing of a small XML subset and the entity decoding in
 * TextUtil.unescape. Declarations and comments yield no token, and the text around them becomes
 * one text token. A self-closing tag yields an open and a close token. Once input is used up, type
 * 8 comes back from every call. Malformed input raises ParseFailure with its position.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import java.io.StringReader;

import org.junit.Test;

public class TokenReaderTest {

	private static TokenReader reader(String text) {
		return new TokenReader(new StringReader(text));
	}

	private static void assertToken(int type, String text, Token t) {
		assertEquals(type, t.getType());
		assertEquals(text, t.getText());
	}

	@Test
	public void readsTagsAttributesAndTextSkippingCommentsAndDeclarations() throws Exception {
		TokenReader tr = reader("<?xml version=\"1.0\"?>\n<!-- a <comment> -->\n<a x=\"1\" y = 'two'>  hi &amp; </a><b/>");
		// The declaration and the comment drop out, so the two newlines that followed them come
		// back joined as one text token.
		assertToken(128, "\n\n", tr.nextToken());
		Token a = tr.nextToken();
		assertToken(64, "a", a);
		assertEquals(2, a.childCount());
		assertEquals("1", a.child(0).text());
		assertEquals("two", a.getAttribute(1).getValue());
		assertToken(128, "  hi &amp; ", tr.nextToken());
		assertToken(16, "a", tr.nextToken());
		assertToken(64, "b", tr.nextToken());
		assertToken(16, "b", tr.nextToken());
		assertEquals(8, tr.nextToken().getType());
		// Type 8 keeps coming from next, nextToken and peekToken once input is used up, so a loop
		// waiting for it always ends.
		assertEquals(8, tr.next().getType());
		assertEquals(8, tr.peekToken().getType());
	}

	@Test
	public void peekingLeavesTheTokenForTheNextRead() throws Exception {
		TokenReader tr = reader("<a>v</a>");
		Token t = tr.peekToken();
		// The peeked token stays pending through readToken and nextElement, and only nextToken
		// takes it; the next peek then shows the text.
		assertSame(t, tr.readToken());
		assertSame(t, tr.nextElement());
		assertSame(t, tr.nextToken());
		assertToken(128, "v", tr.peekToken());
		assertToken(128, "v", tr.next());
		assertToken(16, "a", tr.nextToken());
	}

	@Test
	public void malformedDocumentsThrowParseFailureWithThePosition() throws Exception {
		ParseFailure f = failure("<a>\n <b x=1>");
		assertEquals(2, f.lineNumber);
		assertEquals(7, f.columnNumber);
		failure("<a><b></a>");
		failure("</a>");
		failure("<a>text");
		failure("<a x=\"1>");
		failure("<a");
		failure("<>");
		failure("<!-- open");
		failure("<?xml");
	}

	private static ParseFailure failure(String text) throws Exception {
		TokenReader tr = reader(text);
		try {
			// Reads to the end token, so a document that parses through fails the test.
			while (tr.nextToken().getType() != 8) {
			}
		} catch (ParseFailure f) {
			return f;
		}
		fail("no ParseFailure for " + text);
		return null;
	}

	@Test
	public void unescapeDecodesXmlEntities() {
		// Numeric references decode as decimal 65 and hex 42; an unknown entity and a lone
		// ampersand stay as they are.
		assertEquals("<b> & \"' AB &bogus; & x", TextUtil.unescape("&lt;b&gt; &amp; &quot;&apos; &#65;&#x42; &bogus; & x"));
		assertEquals("plain", TextUtil.unescape("plain"));
	}
}
