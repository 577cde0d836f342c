/*
 * Drives one MenuMidlet, running in headless MicroEmulator against the local feed server, through
 * what a user does: the tabs of the first form, a live match's screen and its tabs, an upcoming
 * match, the ad banner, the refresh thread, a feed error and Exit. Methods run in name order, so
 * each job starts on the screen, tab and focus the previous one left. Keys, commands and row
 * choices go in through the emulator's display and then wait for the event thread to drain.
 * Results loaded over HTTP are polled with waitFor for up to 15 seconds, and private widget state
 * is read by reflection.
 */
package de.belrovo.polish.sample.accessible;

import static de.belrovo.polish.sample.accessible.RunningApp.*;
import static org.junit.Assert.*;

import java.util.Vector;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

import unnamed.AlertScreen;
import unnamed.AppDisplay;
import unnamed.InfoScreen;
import unnamed.MultiScoreParser;
import unnamed.ImageItem;

/**
 * One test for each thing the app does, on the one running app: they go in the order a user would,
 * each starting where the one before left off.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class MenuMidletTest {
	/**
	 * Every job reads and drives this one instance, so a job that fails midway can leave the later
	 * ones on the wrong screen.
	 */
	static MenuMidlet app;

	@BeforeClass
	public static void startApp() throws Exception {
		// RunningApp.start is synchronized and returns the MIDlet it already made, so the server
		// and emulator start only once per JVM.
		app = RunningApp.start();
	}

	@Test
	public void job01StartShowsFirstScreenAndLoadsLiveMatches() throws Exception {
		// The live list fills after an HTTP load, so this is polled every 50 ms; a
		// NullPointerException from widgets not built yet counts as not yet.
		waitFor("first screen", new Condition() {
			public boolean holds() {
				return shown() == app.tabbedForm && app.liveMatchList.size() > 0;
			}
		});
		// The string has a comma after each command label, so the five menu entries of the first
		// tab give exactly this text.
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

	/**
	 * Name order puts this after job02, since lowercase b sorts after uppercase M, and before
	 * job03.
	 */
	@Test
	public void job02bNoLiveMatchShowsNoData() throws Exception {
		// The only match in this document is in preview state. Handing it to showLiveMatches
		// through post runs the update on the event thread, and idle lets that update finish
		// before the asserts read the form.
		final Vector matches = new MultiScoreParser().parseMatches(("<matches>\n<match id=\"9\">\n<team1>India</team1>\n"
				+ "<team2>Kenya</team2>\n<state>preview</state>\n</match>\n</matches>").getBytes());
		AppDisplay.getDisplay().post(new Runnable() {
			public void run() {
				app.listener.showLiveMatches(matches);
			}
		});
		idle();
		Vector items = items(app.tabbedForm);
		// With no live match the live header shows the no-data text, and the upcoming list keeps
		// its single row.
		assertTrue(items.contains(app.liveHeader));
		assertEquals("No Data in Matches", text(app.liveHeader));
		assertEquals(1, app.upcomingMatchList.size());
	}

	@Test
	public void job03SchedulesTabOpensASeriesAndComesBack() throws Exception {
		// RIGHT is key code -4; on a tabbed form it selects the next tab, here tab 1.
		key(RIGHT);
		waitFor("series list", new Condition() {
			public boolean holds() {
				return shown() == app.tabbedForm && app.matchSchedule.size() == 2;
			}
		});
		assertEquals("England tour of South Africa 2024", row(app.matchSchedule, 1));
		// The series detail list takes the place of the series list, and a Back command joins the
		// menu.
		choose(app.matchSchedule, 1);
		assertTrue(row(app.detailSeriesSchedule, 0), row(app.detailSeriesSchedule, 0).indexOf("South Africa Vs England") != -1);
		assertTrue(labels(app.tabbedForm).indexOf("Back") != -1);
		command(app.backCmd);
		waitFor("series list again", new Condition() {
			public boolean holds() throws Exception {
				return field(app.tabbedForm, "focused") == app.matchSchedule;
			}
		});
		// field returns the boxed int, so the expected value is boxed too and assertEquals
		// compares the two with equals.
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
		// Firing on a schedule row must leave the same form shown, still on tab 2.
		choose(app.scheduleList, 1);
		assertSame(app.tabbedForm, shown());
		assertEquals(2, app.tabbedForm.getSelectedTab());
	}

	@Test
	public void job05SupportTabShowsFeedbackAddress() throws Exception {
		key(RIGHT);
		assertEquals("Feedback", row(app.contestList, 0));
		// The single-row support list opens an alert, and FIRE dismisses it back to the form.
		choose(app.contestList, 0);
		assertTrue(shown() instanceof AlertScreen);
		assertTrue(((String) field(shown(), "text")).indexOf("info@feedback.example") != -1);
		key(FIRE);
		assertSame(app.tabbedForm, shown());
	}

	@Test
	public void job06AboutAndTermsReturnToTheSameTab() throws Exception {
		// When i is 0 this opens About, and when i is 1 it opens Terms. Each time, the info
		// screen's first command leads back to the form, which must still be on tab 3.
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
		// The wait passes only when refresh has built a new list object, a different reference,
		// that again holds 3 rows.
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
		// The menu depends on the tab: the last tab offers Matches and drops Support, and the
		// first tab does the reverse.
		command(app.cmdTabLast);
		assertEquals(3, app.tabbedForm.getSelectedTab());
		assertTrue(labels(app.tabbedForm).indexOf("Matches") != -1);
		assertEquals(-1, labels(app.tabbedForm).indexOf("Support"));
		command(app.cmdTab1);
		assertEquals(0, app.tabbedForm.getSelectedTab());
		assertEquals(-1, labels(app.tabbedForm).indexOf("Matches"));
		assertTrue(labels(app.tabbedForm).indexOf("Support") != -1);
	}

	@Test
	public void job09ChoosingALiveMatchShowsItsScorecard() throws Exception {
		waitFor("live matches", new Condition() {
			public boolean holds() {
				return shown() == app.tabbedForm && app.liveMatchList.size() == 3;
			}
		});
		// The match screen is a second tabbed form, and its scorecard is ready once table1 is
		// among its items.
		choose(app.liveMatchList, 0);
		waitFor("match screen", new Condition() {
			public boolean holds() throws Exception {
				return shown() == app.tabbedForm2 && items(app.tabbedForm2).contains(app.table1);
			}
		});
		assertEquals("1001", app.matchIdUrl);
		Vector items = items(app.tabbedForm2);
		assertSame(app.inningStatus, items.elementAt(1));
		assertTrue(text(app.inningStatus).startsWith("Australia Vs India\nAustralia - 142/3(27.4 ov)"));
		assertEquals("Australia Inning 2(Current)", row(app.inningListScoreTab, 1));
		// cell takes the column before the row, so (1, 1) is the second column of the second row.
		assertEquals("Australia (Batsman) ", cell(app.table1, 0, 0));
		assertEquals(" 27", cell(app.table1, 1, 1));
		assertEquals(" A Mehta", cell(app.table2, 0, 1));
		assertTrue(text(app.extrasLabel).startsWith("Extras:9(b:0,lb:3,nb:1,w:5,p:0)"));
		assertEquals("Total Overs: 27.4\nTotal Wickets: 3", text(app.totalOver));
	}

	@Test
	public void job10FullInningsScorecardAndBack() throws Exception {
		// Choosing innings 0 adds the fall-of-wickets text. Back then restores the label and
		// removes that text from the items.
		choose(app.inningListScoreTab, 0);
		waitFor("full innings", new Condition() {
			public boolean holds() throws Exception {
				return items(app.tabbedForm2).contains(app.fallWText);
			}
		});
		assertEquals("India Inning 1 - Score Card", text(app.currentSCLabel));
		assertTrue(text(app.fallWText).startsWith(" Rohan Iyer - Arjun Mehta (52, 9.3 ov)"));
		command(app.backCmd);
		assertEquals("Current Inning Score Card", text(app.currentSCLabel));
		assertFalse(items(app.tabbedForm2).contains(app.fallWText));
	}

	@Test
	public void job11CommentaryTab() throws Exception {
		key(RIGHT);
		waitFor("commentary", new Condition() {
			public boolean holds() throws Exception {
				return items(app.tabbedForm2).contains(app.commentaryList) && app.commentaryList.size() > 0;
			}
		});
		assertEquals(5, app.commentaryList.size());
		assertEquals("27.2 Mehta to Bennett, FOUR, cut past point", row(app.commentaryList, 2));
	}

	@Test
	public void job12SquadsAndAPlayerProfile() throws Exception {
		key(RIGHT);
		waitFor("squads", new Condition() {
			public boolean holds() throws Exception {
				return shown() == app.tabbedForm2 && app.squadTeamListNames2.size() > 0;
			}
		});
		assertEquals("India", text(app.squadTeam1));
		assertEquals("Arjun Mehta(c)", row(app.squadTeamListNames1, 0));
		// Row 3 of the second team's list opens that player's profile in the same form. Back must
		// then put focus on the list again, with focus row 3.
		choose(app.squadTeamListNames2, 3);
		waitFor("profile", new Condition() {
			public boolean holds() throws Exception {
				return shown() == app.tabbedForm2 && items(app.tabbedForm2).contains(app.ODICareer);
			}
		});
		assertTrue(text(app.personalInfo).startsWith("FullName: Oliver Grant"));
		assertTrue(text(app.ODIBattingInfo).indexOf("Matches: 21") != -1);
		command(app.backCmd);
		waitFor("squads again", new Condition() {
			public boolean holds() throws Exception {
				return field(app.tabbedForm2, "focused") == app.squadTeamListNames2;
			}
		});
		assertEquals(new Integer(3), field(app.squadTeamListNames2, "focusRow"));
	}

	@Test
	public void job13HighlightsWithFilter() throws Exception {
		key(RIGHT);
		waitFor("innings", new Condition() {
			public boolean holds() throws Exception {
				return shown() == app.tabbedForm2 && app.inningList.size() == 2;
			}
		});
		assertTrue(row(app.inningList, 0).startsWith("India 287/5 (50.0 ov)"));
		choose(app.inningList, 0);
		waitFor("lines", new Condition() {
			public boolean holds() throws Exception {
				return items(app.tabbedForm2).contains(app.inningDetailList);
			}
		});
		assertTrue(app.inningDetailList.size() > 4);
		assertEquals("FOUR", row(app.highlightChoiceGroup, 1));
		// choose fires on row 0 of the filter group, and then DOWN and FIRE act on row 1, FOUR.
		// The detail list must then shrink to the one FOUR line.
		choose(app.highlightChoiceGroup, 0);
		key(DOWN);
		key(FIRE);
		assertEquals(1, app.inningDetailList.size());
		assertEquals("0.4 Walsh to Mehta, FOUR, driven through extra cover", row(app.inningDetailList, 0));
		command(app.backCmd);
		assertTrue(items(app.tabbedForm2).contains(app.inningList));
	}

	@Test
	public void job14GraphsShowTheirImage() throws Exception {
		key(RIGHT);
		waitFor("graphs", new Condition() {
			public boolean holds() throws Exception {
				return shown() == app.tabbedForm2 && app.graphListOfPlayer.size() == 2;
			}
		});
		assertEquals(4, app.graphList.size());
		assertEquals("Ethan Walsh: pitch map", row(app.graphListOfPlayer, 1));
		choose(app.graphListOfPlayer, 1);
		// This graph has two images.
		waitFor("graph images", new Condition() {
			public boolean holds() throws Exception {
				// The graph's images are the last items: the wait ends when the second-to-last
				// item is an ImageItem and the last one has its image loaded.
				Vector items = items(app.tabbedForm2);
				Object last = items.lastElement();
				return items.elementAt(items.size() - 2) instanceof ImageItem && field(last, "image") != null;
			}
		});
		assertEquals("Ethan Walsh: pitch map", field(app.mGraph, "label"));
		command(app.backCmd);
		assertSame(app.graphListOfPlayer, field(app.tabbedForm2, "focused"));
	}

	@Test
	public void job15BackToTheFirstScreen() throws Exception {
		// Back from the match screen must return to the first form and set tabbedForm2 to null.
		command(app.backCmd);
		waitFor("first screen", new Condition() {
			public boolean holds() throws Exception {
				return shown() == app.tabbedForm && app.tabbedForm2 == null;
			}
		});
	}

	@Test
	public void job15bAnUpcomingMatchShowsOnlyItsTeams() throws Exception {
		waitFor("upcoming matches", new Condition() {
			public boolean holds() {
				return shown() == app.tabbedForm && app.upcomingMatchList.size() == 1;
			}
		});
		choose(app.upcomingMatchList, 0);
		waitFor("match screen", new Condition() {
			public boolean holds() throws Exception {
				return shown() == app.tabbedForm2;
			}
		});
		assertEquals("India Vs England", text(app.inningStatus));
		// An upcoming match has no scores, so its screen holds two items and the status text shows
		// only the teams.
		assertEquals(2, items(app.tabbedForm2).size());
		command(app.backCmd);
	}

	@Test
	public void job16AdBannerIsItemZeroAndOpensItsLink() throws Exception {
		waitFor("banner on the first screen", new Condition() {
			public boolean holds() throws Exception {
				return shown() == app.tabbedForm && app.liveMatchList.size() == 3
						&& items(app.tabbedForm).elementAt(0) == app.adImage && field(app.adImage, "image") != null;
			}
		});
		assertEquals(base + "/ad/landing.txt", app.adUrl);
		// UP is pressed until the banner, item 0, has focus. FIRE then hands adUrl to the host,
		// which the emulator logs into RunningApp.log.
		while (field(app.tabbedForm, "focused") != app.adImage)
			key(UP);
		key(FIRE);
		waitFor("the link handed to the host", new Condition() {
			public boolean holds() {
				return log.toString().indexOf(app.adUrl) != -1;
			}
		});
	}

	@Test
	public void job17EveryFifthPassUpdatesTheMatchScreen() throws Exception {
		choose(app.liveMatchList, 1);
		waitFor("match screen", new Condition() {
			public boolean holds() throws Exception {
				return shown() == app.tabbedForm2 && items(app.tabbedForm2).contains(app.table1);
			}
		});
		// Blanking these two texts means that a non-empty total later on proves a refresh pass
		// rewrote them.
		app.inningStatus.setText("");
		app.totalOver.setText("");
		// Wakes the refresh thread pass by pass until it has made the pass that reloads.
		do {
			// Each interrupt wakes the refresh thread for one more pass, which shows as a change
			// of runCounter. The loop stops after a pass that leaves the counter at 1.
			final int pass = app.runCounter;
			app.thread.interrupt();
			waitFor("next pass", new Condition() {
				public boolean holds() {
					return app.runCounter != pass;
				}
			});
		} while (app.runCounter != 1);
		waitFor("updated match screen", new Condition() {
			public boolean holds() throws Exception {
				return text(app.totalOver).length() > 0;
			}
		});
		assertTrue(text(app.inningStatus).startsWith("South Africa Vs England"));
		// The update rewrites the status text in place, so it stays item 1.
		assertSame(app.inningStatus, items(app.tabbedForm2).elementAt(1));
	}

	@Test
	public void job18FeedErrorShowsTheAlertAndGoesBackToTheForm() throws Exception {
		key(RIGHT);
		key(RIGHT);
		// This match has no squads document: the server answers 404.
		waitFor("error alert", new Condition() {
			public boolean holds() throws Exception {
				// The error alert is the shared alert with a 2000 ms timeout. Once it closes, the
				// match form returns on tab 2, so LEFT lands on tab 1.
				return shown() == app.alert && field(app.alert, "timeout").equals(new Integer(2000));
			}
		});
		waitFor("back to the form", new Condition() {
			public boolean holds() {
				return shown() == app.tabbedForm2;
			}
		});
		key(LEFT);
		assertEquals(1, app.tabbedForm2.getSelectedTab());
	}

	@Test
	public void job19ExitEndsTheApp() throws Exception {
		// Exit goes straight to the display, without idle. The refresh thread, woken by the
		// interrupt, must end within 5 seconds.
		display().commandAction(app.cmdQuit, AppDisplay.getDisplay());
		assertEquals(Boolean.TRUE, field(app, "destroyed"));
		app.thread.interrupt();
		app.thread.join(5000);
		assertFalse(app.thread.isAlive());
	}

	static String cell(unnamed.Table table, int col, int row) throws Exception {
		// Reads the table's private grid of cell texts and casts the chosen cell to String.
		return (String) ((unnamed.ObjectGrid) field(table, "texts")).getCell(col, row);
	}

	static String labels(unnamed.BaseScreen screen) {
		Object[] commands = screen.getCommands();
		String labels = "";
		// Stops at the first null slot, so a trailing unused part of the array is skipped; a
		// screen with no commands gives the empty string.
		for (int i = 0; i < commands.length && commands[i] != null; i++)
			labels += ((javax.microedition.lcdui.Command) commands[i]).getLabel() + ",";
		return labels;
	}
}
