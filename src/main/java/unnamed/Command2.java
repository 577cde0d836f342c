package unnamed;

import javax.microedition.lcdui.Command;

/**
 * A MIDP command that AppDisplay hands to the shown screen's Listener.
 */
public class Command2 extends Command {
	public Command2(String label, int type, int priority) {
		super(label, type, priority);
	}
}
