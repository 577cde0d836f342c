/*
 * Wraps a parse error with the reader's current line and column.
 */
package unnamed;

final class ParseFailure extends ScoreException {
	
	ParseFailure(TokenReader tr, String message, Exception cause) {
		super(message, cause, tr.lineNumber, tr.columnNumber);
	}
	
}
