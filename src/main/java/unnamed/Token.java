package unnamed;

import java.util.Vector;

/**
 * One token of a TokenReader: type 64 start tag, 16 end tag, 128 text, 8 end of input. A tag's
 * text is its name, a text token's text its characters. A start tag's attributes are its
 * children, in document order: each is a type 128 token whose text is the attribute's value.
 * The accessor sets (getText, getName, getString, getValue, peekString, text, value) all return
 * the same text.
 */
public class Token implements ProfileToken {

	private int type;

	private String text;

	private Vector children = new Vector();

	public Token(int type, String text) {
		this.type = type;
		this.text = text;
	}

	void addChild(Token child) {
		children.addElement(child);
	}

	public int getType() {
		return type;
	}

	public int type() {
		return type;
	}

	public String getText() {
		return text;
	}

	public String getName() {
		return text;
	}

	public String getString() {
		return text;
	}

	public String getValue() {
		return text;
	}

	public String peekString() {
		return text;
	}

	public String text() {
		return text;
	}

	public String value() {
		return text;
	}

	public int getChildCount() {
		return children.size();
	}

	public int getAttributeCount() {
		return children.size();
	}

	public int childCount() {
		return children.size();
	}

	public Token getChild(int i) {
		return (Token) children.elementAt(i);
	}

	public Token getAttribute(int i) {
		return (Token) children.elementAt(i);
	}

	public ProfileToken child(int i) {
		return (ProfileToken) children.elementAt(i);
	}
}
