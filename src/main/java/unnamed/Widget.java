package unnamed;

/**
 * A named node for Styles.findStyle: its style keys, its name and its parent.
 */
public class Widget {
	public String name;

	public Widget parent;

	public WidgetStyle style;

	/**
	 * The class name without package, in lower case: "widget" for a plain Widget.
	 */
	public String getKindName() {
		String className = getClass().getName();
		return className.substring(className.lastIndexOf('.') + 1).toLowerCase();
	}
}
