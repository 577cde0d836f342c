package unnamed;

/**
 * The style selector of a Widget, e.g. "menu"; Styles.findStyle prefixes its lookups with it.
 */
public class WidgetStyle {
	public String keys;
}
