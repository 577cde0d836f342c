/*
 * Lays out a grid of styled text cells in two passes and paints it from the stored result.
 * layoutContent sizes columns to their widest unwrapped cell plus insets and fits them to the
 * width. It then wraps every cell to its column and sizes each row to its tallest cell.
 * paintContent reads lines, colWidth and rowHeight, so it relies on a prior layout.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * A grid of text cells, each in its own style. Columns take the width of their widest text; when
 * the table is too wide the widest column is narrowed and its texts wrap, and spare width goes to
 * the first column.
 */
public class Table extends Item {
	private int cols, rows;

	private ObjectGrid texts;

	private ObjectGrid styles;

	private ObjectGrid lines;

	private int[] colWidth;

	private int[] rowHeight;

	public Table(int cols, int rows, StyleSet style) {
		super(style);
		this.cols = cols;
		this.rows = rows;
		texts = new ObjectGrid(cols, rows);
		styles = new ObjectGrid(cols, rows);
		lines = new ObjectGrid(cols, rows);
	}

	public void setCell(int col, int row, String text, StyleSet cellStyle) {
		texts.setCell(col, row, text);
		styles.setCell(col, row, cellStyle);
		changed();
	}

	boolean isFocusable() {
		return true;
	}

	/**
	 * Cells without a style use the table's own.
	 */
	private StyleSet cellStyle(int col, int row) {
		StyleSet s = (StyleSet) styles.getCell(col, row);
		return s != null ? s : style;
	}

	private int frameX(StyleSet s, int base) {
		return inset(s, LEFT, base) + inset(s, RIGHT, base);
	}

	protected void layoutContent(int firstLineWidth, int availWidth, int availHeight) {
		colWidth = new int[cols];
		rowHeight = new int[rows];
		int total = 0;
		int widest = 0;
		for (int c = 0; c < cols; c++) {
			for (int r = 0; r < rows; r++) {
				StyleSet s = cellStyle(c, r);
				String[] natural = wrap(s, (String) texts.getCell(c, r), 0);
				colWidth[c] = Math.max(colWidth[c], textWidth(s, natural) + frameX(s, availWidth));
			}
			total += colWidth[c];
			// Strict > keeps the first of equally wide columns.
			if (colWidth[c] > colWidth[widest])
				widest = c;
		}
		// With no columns nothing is sized, and innerWidth and innerHeight keep their earlier
		// values.
		if (cols == 0)
			return;
		// Example: widths 50, 120 and 30 in 160 pixels; the excess 40 narrows the 120 column to
		// 80. An excess of 100 stops at a quarter, 30, leaving the table wider than availWidth.
		// Widths 40 and 50 in 160 give column 0 110.
		if (total > availWidth)
			colWidth[widest] = Math.max(colWidth[widest] - (total - availWidth), colWidth[widest] / 4);
		else
			colWidth[0] += availWidth - total;
		int y = 0;
		for (int r = 0; r < rows; r++) {
			for (int c = 0; c < cols; c++) {
				StyleSet s = cellStyle(c, r);
				String[] cell = wrap(s, (String) texts.getCell(c, r), colWidth[c] - frameX(s, availWidth));
				lines.setCell(c, r, cell);
				int h = cell.length * lineHeight(s) + inset(s, TOP, availWidth) + inset(s, BOTTOM, availWidth);
				rowHeight[r] = Math.max(rowHeight[r], h);
			}
			y += rowHeight[r];
		}
		innerWidth = availWidth;
		innerHeight = y;
	}

	protected void paintContent(int x, int y, int width, int height, Graphics g) {
		int top = y;
		for (int r = 0; r < rows; r++) {
			int left = x;
			for (int c = 0; c < cols; c++) {
				StyleSet s = cellStyle(c, r);
				// Each box takes the full column width and row height, so the cells of a row line
				// up.
				paintBox(s, left, top, colWidth[c], rowHeight[r], g);
				drawText(s, (String[]) lines.getCell(c, r), left + inset(s, LEFT, width), top + inset(s, TOP, width),
						colWidth[c] - frameX(s, width), g);
				left += colWidth[c];
			}
			top += rowHeight[r];
		}
	}
}
