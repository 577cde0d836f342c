package unnamed;

/**
 * The plain, still Panel, for styles that name a panel without animation.
 */
public class Spacer extends Panel {
}
