package unnamed;

/**
 * A length style value: a number of pixels, or a percentage of a base length when relative.
 */
public class Metrics {
	private int value;

	private boolean relative;

	public Metrics(int value, boolean relative) {
		this.value = value;
		this.relative = relative;
	}

	public boolean isRelative() {
		return relative;
	}

	/**
	 * Returns the value itself, or value percent of base when relative; 15% of 240 gives 36.
	 */
	public int resolve(int base) {
		if (relative)
			return value * base / 100;
		return value;
	}
}
