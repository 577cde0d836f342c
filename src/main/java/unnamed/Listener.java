package unnamed;

/**
 * Receives the commands of the screen that is shown.
 */
public interface Listener {
	public void commandAction(Command2 command, Screen screen);
}
