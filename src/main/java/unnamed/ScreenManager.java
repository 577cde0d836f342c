package unnamed;

/**
 * Type of Styles.screenManager, which nothing assigns or reads yet.
 */
public interface ScreenManager {
}
