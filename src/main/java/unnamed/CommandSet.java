package unnamed;

import java.util.Vector;

/**
 * The commands of a screen in the order they were added, each once.
 */
public class CommandSet {
	private Vector commands = new Vector();

	public void add(Command2 cmd) {
		if (!commands.contains(cmd))
			commands.addElement(cmd);
	}

	public void remove(Command2 cmd) {
		commands.removeElement(cmd);
	}

	public boolean contains(Command2 cmd) {
		return commands.contains(cmd);
	}

	public Object[] toArray() {
		Object[] result = new Object[commands.size()];
		commands.copyInto(result);
		return result;
	}
}
