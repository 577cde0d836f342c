package unnamed;

/**
 * Receives the default command of an ImageItem when the item is chosen.
 */
public interface ImageClickListener {
	public void commandAction(Command2 command, Item item);
}
