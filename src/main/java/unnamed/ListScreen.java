/*
 * A form of kind "list"; removing the command held in the command field also clears that field
 * before the parent removal.
 */
package unnamed;

import javax.microedition.lcdui.Command;

public class ListScreen extends FormScreen {

	public static final Command2 SELECT_COMMAND = new Command2("Select",
			Command.ITEM, 3);

	private Command2 command;

	public void removeCommand(Command2 c) {
		if (c == command)
			command = null;
		super.removeCommand(c);
	}

	protected String getKind() {
		return "list";
	}

}
