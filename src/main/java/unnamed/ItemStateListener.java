/*
 * Callback told when an item's state changes.
 */
package unnamed;

public interface ItemStateListener {
	public void itemStateChanged(Item e);
}
