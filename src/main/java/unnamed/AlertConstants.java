package unnamed;

/**
 * Icon choices for AlertScreen.
 */
public final class AlertConstants {
	/**
	 * The icon the alert's style names under key 190, if any.
	 */
	public static final int defaultIcon = 0;

	private AlertConstants() {
	}
}
