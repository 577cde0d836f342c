/*
 * Checks the form toolkit's behaviour on the display of a blank MIDlet run once in headless
 * MicroEmulator, and the display is shared by every test. The test object is itself the tab,
 * screen and item listener: each callback appends a note to heard and the assertions compare that
 * log. JUnit makes a new instance for each test, so heard starts empty each time. Key actions
 * reach forms through act, under the display's lock.
 */
package unnamed;

import static org.junit.Assert.*;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;

import org.junit.BeforeClass;
import org.junit.Test;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

/**
 * The toolkit's rules that the jobs rest on, on the display of a blank MIDlet in headless
 * MicroEmulator.
 */
public class ToolkitTest implements TabChangeListener, ScreenStateListener, ItemStateListener {
	/** Only makes the app's display current. */
	public static class Host extends MIDlet {
		protected void startApp() {
			AppDisplay.getDisplay(this);
		}

		protected void pauseApp() {
		}

		protected void destroyApp(boolean unconditional) {
		}
	}

	static AppDisplay display;

	boolean allow = true;

	String heard = "";

	@BeforeClass
	public static void startHost() throws Exception {
		// Loading the MIDlet through the system class loader makes it the same Host class the test
		// sees, which the check below relies on.
		Headless.main(new String[] { "--appclassloader", "system", Host.class.getName() });
		display = AppDisplay.getDisplay();
		assertSame(Host.class, MIDletBridge.getCurrentMIDlet().getClass());
	}

	public boolean notifyTabChangeRequested(int from, int to) {
		heard += "requested " + from + ">" + to + ";";
		// Returning allow lets a test refuse a tab change.
		return allow;
	}

	public void notifyTabChangeCompleted(int from, int to) {
		heard += "completed " + from + ">" + to + ";";
	}

	public void screenStateChanged(FormScreen form) {
		heard += "state;";
	}

	public void itemStateChanged(Item item) {
		heard += "chose " + ((Element) item).getSelectedIndex() + ";";
	}

	/** A key's game action, handled as the display hands it on. */
	static void act(FormScreen form, int action) {
		// Holding AppDisplay.lock matches the way the display hands actions on, so the form isn't
		// handled at the same moment as a paint.
		synchronized (AppDisplay.lock) {
			form.handleAction(action);
		}
	}

	static TabbedForm form() {
		Image icon = Image.createImage(8, 8);
		TabbedForm form = new TabbedForm("", new String[] { "One", "Two" }, new Image[] { icon, icon });
		// Each test makes its own fresh form current on the shared display.
		display.setCurrent(form);
		return form;
	}

	static Element list(int type, int rows, ItemStateListener listener) {
		Element list = new Element("", type, Styles.horizontalChoiceStyle);
		// Each row gets the label "row i", so a chosen row can be checked by its text.
		for (int i = 0; i < rows; i++)
			list.addItem("row " + i, null, Styles.linkLabelStyle);
		list.setItemStateListener(listener);
		return list;
	}

	@Test
	public void tabChangeAsksTheListenersFirstAndMayBeRefused() {
		TabbedForm form = form();
		form.addTabChangeListener(this);
		form.addScreenStateListener(this);
		allow = false;
		act(form, Canvas.RIGHT);
		assertEquals(0, form.getSelectedTab());
		allow = true;
		act(form, Canvas.RIGHT);
		assertEquals(1, form.getSelectedTab());
		// The refused change logs only a request and the tab stays 0; the allowed one logs its
		// request, then completion, then a screen state change.
		assertEquals("requested 0>1;requested 0>1;completed 0>1;state;", heard);
	}

	@Test
	public void itemsGoWhereTheyAreAskedAndANullItemThrows() {
		TabbedForm form = form();
		TextItem a = new TextItem(null, "a", Styles.normalTextStyle);
		TextItem b = new TextItem(null, "b", Styles.normalTextStyle);
		form.setTabItem(1, a);
		// Index 0 puts b before a, which setTabItem appended earlier.
		form.setTabItemAt(1, 0, b);
		// Showing tab 1 fills form.items with that tab's items, which the checks below read.
		form.setTabFocus(1, true);
		assertSame(b, form.items.elementAt(0));
		form.removeTabItemAt(1, 0);
		assertSame(a, form.items.elementAt(0));
		form.clearTab(1);
		assertEquals(0, form.items.size());
		try {
			// A null item must throw before anything is added, and the tab stays empty.
			form.setTabItem(1, null);
			fail();
		} catch (NullPointerException e) {
			assertEquals(0, form.items.size());
		}
	}

	@Test
	public void upAndDownWalkTheRowsBeforeLeavingAListAndFireChoosesTheRow() {
		TabbedForm form = form();
		Element first = list(1, 3, this);
		Element second = list(1, 1, this);
		form.setTabItem(0, new TextItem(null, "heading", Styles.blueHeadingBackgroundStyle));
		form.setTabItem(0, first);
		form.setTabItem(0, second);
		// The heading text takes no focus, so focus starts on the first list.
		assertSame(first, form.focused);
		act(form, Canvas.DOWN);
		act(form, Canvas.DOWN);
		assertSame(first, form.focused);
		// Two DOWNs move from row 0 to row 2 inside the three-row list, and only the third leaves
		// it for the second list.
		act(form, Canvas.DOWN);
		assertSame(second, form.focused);
		act(form, Canvas.UP);
		// UP goes back to the first list's last row, so FIRE chooses row 2.
		act(form, Canvas.FIRE);
		assertSame(first, form.focused);
		assertEquals("chose 2;", heard);
	}

	@Test
	public void aPopupOpensOnFireAndChoosesAnotherRow() {
		TabbedForm form = form();
		Element popup = list(4, 3, this);
		form.setTabItem(0, popup);
		act(form, Canvas.DOWN);
		// With the popup closed, DOWN chooses nothing.
		assertEquals("", heard);
		act(form, Canvas.FIRE);
		act(form, Canvas.DOWN);
		// FIRE opens the popup, DOWN moves to row 1, and the second FIRE chooses it.
		act(form, Canvas.FIRE);
		assertEquals("chose 1;", heard);
		assertEquals("row 1", new String(popup.getElementChars(popup.getSelectedIndex())));
	}

	@Test
	public void aTallTabScrolls() {
		TabbedForm form = form();
		for (int i = 0; i < 30; i++)
			form.setTabItem(0, new TextItem(null, "line " + i, Styles.normalTextStyle));
		// The repaint lays the form out, so the heights are known before scrolling.
		display.serviceRepaints();
		for (int i = 0; i < 10; i++)
			act(form, Canvas.DOWN);
		assertTrue(form.contentHeight > form.pageHeight);
		// A negative scrollY means the content moved up after ten DOWNs through thirty lines.
		assertTrue(form.scrollY < 0);
	}

	@Test
	public void anAlertGoesBackToTheNextScreenOnlyWhileItIsStillShown() throws Exception {
		TabbedForm form = form();
		AlertScreen alert = new AlertScreen("", "Loading...", null, AlertConstants.defaultIcon, Styles.messageWaitStyle);
		alert.setTimeout(100);
		alert.start();
		AlertScreen.show(display, alert, form);
		assertSame(alert, display.currentScreen);
		Thread.sleep(600);
		// After its 100 ms timeout, the alert hands the display to the form that was passed in.
		assertSame(form, display.currentScreen);

		AlertScreen waiting = new AlertScreen("", "Loading...", null, AlertConstants.defaultIcon, Styles.messageWaitStyle);
		waiting.setTimeout(100);
		waiting.start();
		AlertScreen.show(display, waiting, form);
		// A new form is made current while the alert is still waiting, so the timeout must leave
		// that form in place.
		TabbedForm other = form();
		Thread.sleep(600);
		assertSame(other, display.currentScreen);
	}

	@Test
	public void textWrapsAtTheWidthAndAtNewlines() {
		Font font = Font.getDefaultFont();
		// With a width of "one two", "three" wraps onto its own line and the newline starts
		// "four", which gives three lines.
		String[] lines = TextWrapper.wrap("one two three\nfour", font, 0, font.stringWidth("one two"));
		assertEquals(3, lines.length);
		assertEquals("four", lines[2]);
	}

	@Test
	public void textIsDrawnBelowItsTop() {
		Image image = Image.createImage(60, 40);
		TextPainter painter = new ShadowTextPainter();
		int h = painter.getTextHeight();
		painter.drawLines(new String[] { "Hg" }, 0, 0, 20, 0, 60, h, 0, 0, image.getGraphics());
		int[] above = new int[60 * 20];
		image.getRGB(above, 0, 60, 0, 0, 60, 20);
		for (int i = 0; i < above.length; i++)
			assertEquals(0xFFFFFF, above[i] & 0xFFFFFF);
		int[] below = new int[60 * h];
		image.getRGB(below, 0, 60, 0, 20, 60, h);
		boolean drawn = false;
		for (int i = 0; i < below.length; i++)
			drawn |= (below[i] & 0xFFFFFF) != 0xFFFFFF;
		// Some pixel within one text height below row 20 must differ from white.
		assertTrue(drawn);
	}

	/** From a screen that is no form to a form that style 116 draws whole over the overlay. */
	@Test
	public void aTransitionShowsOnlyTheIncomingScreenAndCachesItsNewPixels() {
		BaseScreen outgoing = new BaseScreen() {
			protected void paint(Graphics g) {
			}

			protected void onShown() {
				heard += "outgoing shown;";
			}
		};
		// The style set gives property 116 the value TRUE.
		FormScreen incoming = new FormScreen("", new StyleSet("whole", 0, null, null, new short[] { 116 }, new Object[] { Boolean.TRUE })) {
			protected void onShown() {
				heard += "incoming shown;";
			}
		};
		// These sizes match the 20 by 10 area read back below.
		incoming.data.baseWidth = 20;
		incoming.data.baseHeight = 10;
		incoming.contentHeight = 10;
		BufferedCanvas canvas = new BufferedCanvas() {
			protected boolean isAnimating() {
				return true;
			}

			protected void paintContent(Graphics g) {
			}
		};
		canvas.useOverlay = true;
		canvas.cacheBack = true;
		canvas.initialize(null, display, 40, 40, outgoing, incoming, false);
		// Only the incoming screen is told it is shown.
		assertEquals("incoming shown;", heard);

		Image before = canvas.backBuffer;
		canvas.onPointerPressed(0, 0);
		assertNotSame(before, canvas.backBuffer);
		int[] pixels = new int[20 * 10];
		canvas.backBuffer.getRGB(pixels, 0, 20, 0, 0, 20, 10);
		// The tap must replace the back buffer, and the cached pixels must match its top-left 20
		// by 10 area.
		assertArrayEquals(pixels, canvas.backPixels);
	}
}
