package unnamed;

/**
 * Receives the areas an animation needs repainted; Graphics2 is one.
 */
public interface Painter {
	void addRegion(int x, int y, int width, int height);
}
