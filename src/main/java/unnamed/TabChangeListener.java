package unnamed;

/**
 * Asked before a TabbedForm changes tab by key (false keeps the old tab), and told after.
 */
public interface TabChangeListener {
	public boolean notifyTabChangeRequested(int oldTab, int newTab);

	public void notifyTabChangeCompleted(int oldTab, int newTab);
}
