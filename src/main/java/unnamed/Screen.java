package unnamed;

/**
 * Something AppDisplay can show; BaseScreen implements it. styleName is the name under which
 * Styles.findStyleFor looks up the style of a screen.
 */
public interface Screen {
	String styleName = "myscreen";
}
