package de.belrovo.polish.sample.accessible;

import static de.belrovo.polish.sample.accessible.RunningApp.*;
import static org.junit.Assert.*;

import java.util.Vector;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

import unnamed.AlertScreen;
import unnamed.InfoScreen;
import unnamed.ImageItem;

/**
 * One test a job of shared/jobs.md, on the one running app: they go in the order a user would,
 * each starting where the one before left off.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class MenuMidletTest {
	static MenuMidlet app;

	@BeforeClass
	public static void startApp() throws Exception {
		app = RunningApp.start();
	}

	@Test
	public void job01StartShowsFirstScreenAndLoadsLiveMatches() throws Exception {
		waitFor("first screen", new Condition() {
			public boolean holds() {
				return shown() == app.tabbedForm && app.liveMatchList.size() > 0;
			}
		});
		assertEquals("Refresh,About,T & C,Support,Exit,", labels(app.tabbedForm));
		assertEquals("Matches", app.tabbedForm.getTitle());
		assertEquals("Loading...", field(app.alert, "text"));
	}

	@Test
	public void job02MatchesTabListsLiveAndUpcoming() throws Exception {
		assertEquals(3, app.liveMatchList.size());
		assertTrue(row(app.liveMatchList, 0), row(app.liveMatchList, 0).indexOf("India Vs Australia") != -1);
		assertEquals(1, app.upcomingMatchList.size());
		assertTrue(row(app.upcomingMatchList, 0).indexOf("India Vs England") != -1);
		Vector items = items(app.tabbedForm);
		assertTrue(items.contains(app.upcomingMatchHeader));
		assertTrue(items.contains(app.liveMatchList));
	}

	@Test
	public void job03SchedulesTabOpensASeriesAndComesBack() throws Exception {
		key(RIGHT);
		waitFor("series list", new Condition() {
			public boolean holds() {
				return shown() == app.tabbedForm && app.matchSchedule.size() == 2;
			}
		});
		assertEquals("England tour of South Africa 2024", row(app.matchSchedule, 1));
		choose(app.matchSchedule, 1);
		assertTrue(row(app.detailSeriesSchedule, 0), row(app.detailSeriesSchedule, 0).indexOf("South Africa Vs England") != -1);
		assertTrue(labels(app.tabbedForm).indexOf("Back") != -1);
		command(app.backCmd);
		waitFor("series list again", new Condition() {
			public boolean holds() throws Exception {
				return field(app.tabbedForm, "focused") == app.matchSchedule;
			}
		});
		assertEquals(new Integer(1), field(app.matchSchedule, "focusRow"));
		assertEquals(-1, labels(app.tabbedForm).indexOf("Back"));
	}

	@Test
	public void job04MatchSchedulesTabListsMatchesNotClickable() throws Exception {
		key(RIGHT);
		waitFor("schedule list", new Condition() {
			public boolean holds() {
				return shown() == app.tabbedForm && app.scheduleList.size() > 2;
			}
		});
		assertTrue(items(app.tabbedForm).contains(app.scheduleList));
		choose(app.scheduleList, 1);
		assertSame(app.tabbedForm, shown());
		assertEquals(2, app.tabbedForm.getSelectedTab());
	}

	@Test
	public void job05SupportTabShowsFeedbackAddress() throws Exception {
		key(RIGHT);
		assertEquals("Feedback", row(app.contestList, 0));
		choose(app.contestList, 0);
		assertTrue(shown() instanceof AlertScreen);
		assertTrue(((String) field(shown(), "text")).indexOf("info@feedback.example") != -1);
		key(FIRE);
		assertSame(app.tabbedForm, shown());
	}

	@Test
	public void job06AboutAndTermsReturnToTheSameTab() throws Exception {
		for (int i = 0; i < 2; i++) {
			command(i == 0 ? app.cmdAbt : app.cmdTnC);
			assertTrue(shown() instanceof InfoScreen);
			Object[] back = ((InfoScreen) shown()).getCommands();
			command((javax.microedition.lcdui.Command) back[0]);
			assertSame(app.tabbedForm, shown());
			assertEquals(3, app.tabbedForm.getSelectedTab());
		}
	}

	@Test
	public void job07RefreshReloadsTheCurrentView() throws Exception {
		command(app.cmdTab1);
		waitFor("live matches", new Condition() {
			public boolean holds() {
				return app.liveMatchList.size() == 3;
			}
		});
		final Object before = app.liveMatchList;
		command(app.cmdRefresh);
		waitFor("reloaded live matches", new Condition() {
			public boolean holds() {
				return app.liveMatchList != before && app.liveMatchList.size() == 3 && shown() == app.tabbedForm;
			}
		});
	}

	@Test
	public void job08JumpCommandsSelectFirstAndLastTab() throws Exception {
		assertEquals(0, app.tabbedForm.getSelectedTab());
		command(app.cmdTabLast);
		assertEquals(3, app.tabbedForm.getSelectedTab());
		assertTrue(labels(app.tabbedForm).indexOf("Matches") != -1);
		assertEquals(-1, labels(app.tabbedForm).indexOf("Support"));
		command(app.cmdTab1);
		assertEquals(0, app.tabbedForm.getSelectedTab());
		assertEquals(-1, labels(app.tabbedForm).indexOf("Matches"));
		assertTrue(labels(app.tabbedForm).indexOf("Support") != -1);
	}

	static String labels(unnamed.BaseScreen screen) {
		Object[] commands = screen.getCommands();
		String labels = "";
		for (int i = 0; i < commands.length && commands[i] != null; i++)
			labels += ((javax.microedition.lcdui.Command) commands[i]).getLabel() + ",";
		return labels;
	}
}
