/*
 * Builds a screen holding one text item: the kind picks both the title and the body, the screen
 * listens to its own commands, and it becomes the current screen before the constructor returns,
 * so callers need not show it.
 */
package unnamed;

import javax.microedition.lcdui.Command;

import de.belrovo.polish.sample.accessible.MenuMidlet;

/**
 * The About (0) or Terms (1) screen. It shows itself at once; its Back command returns through
 * MenuMidlet.backFrmAbout.
 */
public class InfoScreen extends FormScreen implements Listener {
	private static final String ABOUT = "Live Cricket Scores\nVersion 1.0\n\n"
			+ "Live scores, scorecards, commentary, squads, highlights and graphs of cricket matches.";

	private static final String TERMS = "The scores and other data are given as received, without any warranty.\n\n"
			+ "Data is fetched over the network; your operator may charge for it.\n\n"
			+ "Using the application means accepting these terms.";

	private MenuMidlet menu;

	public InfoScreen(MenuMidlet menu, int kind) {
		// Any kind other than 0, such as 2, also gets the terms title and text.
		super(kind == 0 ? "About" : "T & C", null);
		this.menu = menu;
		append(new TextItem(null, kind == 0 ? ABOUT : TERMS, Styles.normalTextStyle));
		addCommand(new Command2("Back", Command.BACK, 1));
		setListener(this);
		AppDisplay.getDisplay().setCurrent(this);
	}

	/**
	 * The command is not checked; Back is the only one this screen adds, so any command returns to
	 * the menu.
	 */
	public void commandAction(Command2 command, Screen screen) {
		menu.backFrmAbout();
	}
}
