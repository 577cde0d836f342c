package unnamed;

import java.io.IOException;

/**
 * A feed that cannot be read, with the line and column where the reader stopped.
 */
public class ScoreException extends IOException {

	final Exception cause;

	final int lineNumber;

	final int columnNumber;

	public ScoreException(String message, Exception cause, int lineNumber, int columnNumber) {
		super(message + " (line " + lineNumber + ", column " + columnNumber + ")");
		this.cause = cause;
		this.lineNumber = lineNumber;
		this.columnNumber = columnNumber;
	}
}
