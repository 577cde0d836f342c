/*
 * Fixed-size two-dimensional table of objects indexed as [x][y]. resize replaces the table,
 * dropping every stored cell, and indexes outside the size throw ArrayIndexOutOfBoundsException.
 */
package unnamed;

public class ObjectGrid {
	private int width, height;

	private Object[][] cells;

	
	public ObjectGrid() {
		this(0, 0);
	}

	
	public ObjectGrid(int width, int height) {
		resize(width, height);
	}

	
	public void resize(int width, int height) {
		cells = new Object[width][height];

		this.width = width;
		this.height = height;
	}

	
	public int getWidth() {
		return width;
	}

	
	public int getHeight() {
		return height;
	}

	
	public void setCell(int x, int y, Object value) {
		cells[x][y] = value;
	}

	
	public Object getCell(int x, int y) {
		return cells[x][y];
	}
}
