/*
 * Receives parsed cricket data through DataSink callbacks (live scores, match lists, scorecards,
 * series and schedules, player profiles, highlights, squads, graphs and an ad image), formats it
 * into display strings and pushes those into fields and widgets of the owning MenuMidlet, then has
 * the menu rebuild a tab and show a tabbed form. Each callback keeps its incoming Vector in a
 * field, and the later selection handlers (onMatchSelected, showSeriesSchedule,
 * onSquadPlayerSelected, showInningDetails, showGraph) index into those same Vectors, so each
 * handler works only after the callback that filled its list. Menu flags such as upcomingClick,
 * fowFlag, upcomingFlag and bckAbtFlag decide which view gets built. Many callbacks catch and
 * ignore exceptions, so bad data leaves a screen partly filled rather than raising an error.
 */
package unnamed;

import de.belrovo.polish.sample.accessible.MenuMidlet;

import java.io.IOException;
import java.util.Vector;

import javax.microedition.lcdui.Choice;
import javax.microedition.lcdui.Image;

/**
 * Each DataSink callback below stores or formats one kind of payload and then hands control back
 * to the menu to redraw a tab.
 */
public class ScoreController implements DataSink {
	/**
	 * Every method dereferences this, so the constructor must be given a non-null MenuMidlet.
	 */
	MenuMidlet menu = null;
	
	/**
	 * Overwritten on each pass of the loop in showLiveMatches, so after that loop it holds the
	 * last match in the list until onMatchSelected sets the chosen one.
	 */
	public MatchSummary currentMatch;
	public MatchInfo currentScorecard;
	public SquadTeam currentSquad;
	public InningDetailList currentInning;
	/**
	 * Set by showScorecard; updateScores declares a local of the same name, so it leaves this
	 * field unchanged.
	 */
	public CurrentScores currentInningsSummary;
	public Graph currentGraph;
	
	/**
	 * Each holds the most recent payload of its callback, and the selection handlers read entries
	 * from them by index.
	 */
	public Vector inningsList, commentaryLines, inningsScorecards, graphs, seriesSchedules, matches, squads;
	public Image adImage = null;
	public Series currentSeriesSchedule;
	
	/**
	 * Built in pairs by showLiveMatches: liveMatches grows together with liveMatchIds, and
	 * upcomingMatches together with upcomingMatchIds, so index i names the same match in both
	 * lists of a pair; onMatchSelected relies on this.
	 */
	private Vector liveMatchIds, upcomingMatchIds, liveMatches, upcomingMatches;
	
	public ScoreController(MenuMidlet parent) {
		menu = parent;
	}
	

	
	public void showAdImage(byte[] image, String imageType, String imageURL) {
		
			
			try {
				// If decoding fails, adImage keeps its previous value, and the URL is still stored
				// and setAdImage still called below.
				adImage = Image.createImage(image, 0, image.length);
			} catch (Exception e) {
								
			}
			
			menu.adUrl = imageURL;
			menu.setAdImage();
		
		// The refresh runs whether or not the image decoded.
		menu.refreshScreen();
	}
	
	public void updateScores(Vector scores) {
		String str = "";
		
		// While an upcoming match is being viewed there are no live figures, so the whole update,
		// including the refresh, is skipped.
		if (!menu.upcomingClick) {
			
			try {

				// Only the first element is read and it must be a MatchInfo; an empty Vector
				// throws here and leaves all three labels as they were.
				CurrentScores currentInningsSummary = ((MatchInfo) scores.elementAt(0)).getCurrentScores();
				
			
				// For batting team A, bowling team B, 145 runs, 3 wickets and 20.2 overs this
				// builds "A Vs B\nA - 145/3(20.2 ov)".
				str = currentInningsSummary.getBattingTeam() + " Vs " + currentInningsSummary.getBowlingTeam() + "\n"
				+ currentInningsSummary.getBattingTeam() + " - " + currentInningsSummary.getRuns()
				+ "/" + currentInningsSummary.getWickets() + "(" + currentInningsSummary.getOvers() + " ov)";
			
				// The bowling-status line and the summary line below are appended only when
				// non-empty.
				if(!currentInningsSummary.getBowlingStatus().equalsIgnoreCase(""))
					str = str + "\n" + currentInningsSummary.getBowlingTeam() + " - " + currentInningsSummary.getBowlingStatus();
			
				if(!currentInningsSummary.getSummaryLine().equalsIgnoreCase(""))
					str = str + "\n" + currentInningsSummary.getSummaryLine();
			
				menu.inningStatus.setText(str);
			
			
			
				// Produces text of the form "Extras:12(b:1,lb:2,nb:3,w:5,p:1)\nTotal Runs: 145".
				str = "Extras:" + currentInningsSummary.getExtras() + "(b:" + currentInningsSummary.getByes()
				+ ",lb:" + currentInningsSummary.getLegByes() + ",nb:" + currentInningsSummary.getNoBalls()
				+ ",w:" + currentInningsSummary.getWides() + ",p:"
				+ currentInningsSummary.getPenalties() + ")" + "\nTotal Runs: " + currentInningsSummary.getRuns();
			
				menu.extrasLabel.setText(str);
			
			
				str = "Total Overs: " + currentInningsSummary.getOvers() + "\nTotal Wickets: " + currentInningsSummary.getWickets();
				menu.totalOver.setText(str);
			
			} catch (Exception e) {
				
			}
	   
			// Runs even when formatting stopped partway, so the labels set before the failure are
			// still shown.
			menu.refreshScreen();
	   
		}
	}
	
	public void showGraphList(Vector graphList) { // graph url list
		try {
			// Kept before building the list so that showGraph can later look a graph up by the
			// index given to setGraphList.
			graphs = graphList;
			showGraphs();
		} catch (Exception e) {
			
		}
	}
	
	public void showGraphImage(Image image) {
		try {
			menu.graphImage = image;
			menu.getGraph();
		} catch (Exception e) {
			e.printStackTrace();
		}
		// The graph tab is shown even when getGraph throws.
		menu.display.show(menu.tabbedForm2);
	}
	
	public void showLiveMatches(Object matchList) {
		// This cast sits outside the try block, so a payload that is not a Vector throws a
		// ClassCastException to the caller.
		matches = (Vector) matchList;
		// All four lists are recreated on each call, so indices from an earlier match list no
		// longer apply.
		liveMatchIds = new Vector();
		upcomingMatchIds = new Vector();
		liveMatches = new Vector();
		upcomingMatches = new Vector();
		String str = "";
		
		try {
			
			// Both choice widgets are replaced before the loop, so the rows added through
			// setLiveMatchesList start from empty widgets.
			menu.liveMatchList = new Element("", Choice.EXCLUSIVE, Styles.horizontalChoiceStyle);
			menu.upcomingMatchList = new Element("", Choice.EXCLUSIVE, Styles.horizontalChoiceStyle);
			
			for(int i = 0; i < matches.size(); i++) {
				currentMatch = (MatchSummary) matches.elementAt(i);			
					
				// A status of "preview", in any case, marks an upcoming match; every other status
				// counts as live.
				if(currentMatch.getStatus().equalsIgnoreCase("preview")) {
					upcomingMatches.addElement(currentMatch);
				} else {
					liveMatches.addElement(currentMatch);
				}
				// For time 10:00, teams A and B and status "live" the row reads " 10:00:A Vs B\n
				// Status: live".
				str = " " + currentMatch.getTime() + ":" + currentMatch.getTeamOne() +
     	        		 " Vs " + currentMatch.getTeamTwo() + "\n Status: " + currentMatch.getStatus();
				if(currentMatch.getStatus().equalsIgnoreCase("preview")){
					// Only ever set to true in this class, so once any preview match has been seen
					// the upcoming section keeps being added in showMatchLists.
					menu.upcomingFlag = true;
					upcomingMatchIds.addElement(currentMatch.getId());
				} else {
					// The score line is added only when both the batting and the bowling team
					// names are non-empty.
					if(!currentMatch.getBattingTeam().equalsIgnoreCase("") && !currentMatch.getBowlingTeam().equalsIgnoreCase("")) {
						str = str +  "\n " + currentMatch.getBattingTeam() + " " + currentMatch.getRuns() + 
                                         "/" + currentMatch.getWickets() + "(" + currentMatch.getOvers() + " ov)";
					}
					liveMatchIds.addElement(currentMatch.getId());
				}
				// Called for live and upcoming matches alike, with the fully built row text.
				menu.setLiveMatchesList(str, currentMatch.getTeamOne(), currentMatch.getTeamTwo(), currentMatch.getStatus());
			}
		} catch (Exception e) {
			
		}
		
		// Runs even after an exception, so whatever rows were built before the failure are shown.
		showMatchLists();
	}
	
	public void showScores(Vector scorecard) { // Score Card
		try {
			inningsScorecards = scorecard;
			int size = inningsScorecards.size();
			// Entry 0 is a MatchInfo carrying the current scores and commentary; showScorecard
			// reads entries from index 1 on as InningScorecard objects.
			currentScorecard = (MatchInfo) inningsScorecards.elementAt(0);
			commentaryLines = currentScorecard.getCommentary();
		
			if (!menu.upcomingClick) {
				// With fowFlag cleared, showScorecard builds the current-innings view from
				// currentScorecard, and the index 0 passed to it is not used for a lookup.
				menu.fowFlag = false;
				showScorecard(0);
			} else {
				// For an upcoming match, tab 0 is rebuilt through updateScore without any
				// scorecard rows being added.
				menu.tabbedForm2.clearTab(0);
				menu.updateScore();				
				menu.display.show(menu.tabbedForm2);
			}
		} catch (Exception e) {}
	}
	
	public void showSeriesList(Object seriesList) { // Series Schedule
		// A payload that is not a Vector throws here, before any list entry is added.
		seriesSchedules = (Vector) seriesList;
		updateSeriesSchedules();
	}
	
	public void showScheduleList(Object schedule) { // Schedule
		Vector matchDetails = (Vector) schedule;
		String str = null;
		
		// A new widget is made on each call, so rows from an earlier schedule are not kept.
		menu.scheduleList = new Element("", Choice.EXCLUSIVE, Styles.horizontalChoiceStyle);
		
		for (int i = 0; i < matchDetails.size(); i++) {
			MatchDetails match = (MatchDetails) matchDetails.elementAt(i);
			// Three lines: series; start date with both start times; description with both teams;
			// then the venue on a fourth line.
			str = match.getSeries() + "\n" + match.getStartDate() + "(GMT:" + match.getStartTimeGmt() + ", IST:" + match.getStartTimeIst() + ")"
			                        + "\n" + match.getDescription() + ":" + match.getTeam1() + " Vs " + match.getTeam2()
			                        + "\n" + match.getVenue();
			menu.setMatchScheduleList(str);
		}
		// Tab 2 is cleared and rebuilt only after all rows have been added.
		menu.tabbedForm.clearTab(2);
		menu.scheduleUpdate();
		menu.display.show(menu.tabbedForm);
		
	}
	
	public void showProfiles(Object profiles) { // Players Profile
		String str = "";
		// Each profile overwrites the same menu label fields, so with several profiles the last
		// one's text remains; an empty Vector changes nothing and shows no screen.
		Vector playerProfiles = (Vector) profiles;
		for (int i = 0; i < playerProfiles.size(); i++) {
			PlayerProfile player = (PlayerProfile) playerProfiles.elementAt(i);
			str = "FullName: " + player.getFullName();
			str = str + "\nMajor Team: " + player.getMajorTeam() + "\nNick Name: " + player.getNickName();
			str = str + "\nShortName: " + player.getShortName() + "\nDOB: " + player.getDob() + "\nBatting Style: " + player.getBattingStyle();
			str = str + "\nBowling Style: " + player.getBowlingStyle() + "\nTeams Played For: " + player.getTeamsPlayedFor() + "\nIPL Team: " + player.getIplTeam();
			
			// Personal details go into one label; the batting, bowling and career blocks below
			// each fill a separate label.
			menu.personalInfoLabel = str;
			
			// Batting figures are built for ODI, then T20, then Test, each as one
			// newline-separated block.
			str = "Match Type: ODI\nMatches: " + player.getOdiMatches();
			str = str +  "\nInnings: " + player.getOdiInnings() + "\nNot Outs: " + player.getOdiNotOuts();
			str = str +  "\nRuns Scored: " + player.getOdiRuns() + "\nHighest Score: " + player.getOdiHighestScore();
			str = str +  "\nBall Taken: " + player.getOdiBallsTaken() + "\nSixes: " + player.getOdiSixes();
			str = str +  "\nFours: " + player.getOdiFours() + "\nDucks: " + player.getOdiDucks() + "\nFifties: " + player.getOdiFifties();
			str = str +  "\nCatches: " + player.getOdiCatches() + "\nStumpings: " + player.getOdiStumpings() + "\nStrike Rate: " + player.getOdiStrikeRate();
			str = str +  "\nHundreds: " + player.getOdiHundreds()+ "\nAverage: " + player.getOdiAverage();
			
			menu.ODIBattingInfoLabel = str;
			
			str = "Match Type: T20\nMatches: " + player.getT20Matches();
			str = str +  "\nInnings: " + player.getT20Innings() + "\nNot Outs: " + player.getT20NotOuts();
			str = str +  "\nRuns Scored: " + player.getT20Runs() + "\nHighest Score: " + player.getT20HighestScore();
			str = str +  "\nBall Taken: " + player.getT20BallsTaken() + "\nSixes: " + player.getT20Sixes();
			str = str +  "\nFours: " + player.getT20Fours() + "\nFifties: " + player.getT20Fifties() + "\nDebut Against: " + player.getT20DebutAgainst();
			str = str +  "\nCatches: " + player.getT20Catches() + "\nStumpings: " + player.getT20Stumpings() + "\nStrike Rate: " + player.getT20StrikeRate();
			str = str +  "\nHundreds: " + player.getT20Hundreds()+ "\nAverage: " + player.getT20Average() + "\nLast T20i Played On: " + player.getT20LastPlayedOn();
			str = str + "\nLast T20i Played Against: " + player.getT20LastPlayedAgainst() + "\nLast T20i Played at: " + player.getT20LastPlayedAt();
						
			menu.t20BattingStatsLabel = str;
			
			str = "Match Type: TEST\nMatches: " + player.getTestMatches();
			str = str +  "\nInnings: " + player.getTestInnings() + "\nNot Outs: " + player.getTestNotOuts();
			str = str +  "\nRuns Scored: " + player.getTestRuns() + "\nHighest Score: " + player.getTestHighestScore();
			str = str +  "\nBall Taken: " + player.getTestBallsTaken() + "\nSixes: " + player.getTestSixes();
			str = str +  "\nFours: " + player.getTestFours() + "\nDucks: " + player.getTestDucks() + "\nFifties: " + player.getTestFifties();
			str = str +  "\nCatches: " + player.getTestCatches() + "\nStumpings: " + player.getTestStumpings() + "\nStrike Rate: " + player.getTestStrikeRate() ;
			str = str +  "\nHundreds: " + player.getTestHundreds()+ "\nAverage: " + player.getTestAverage()  + "\nDebut Against: " + player.getTestDebutAgainst();
			str = str + "\nLast Test Played On: " + player.getTestLastPlayedOn() + "\nLast Test Played Against: " + player.getTestLastPlayedAgainst() + "\nLast Test Played at: " + player.getTestLastPlayedAt();
			
			menu.testBattingCareerLabel = str;
			
			// Bowling figures follow the same pattern, for ODI, Test and T20.
			str = "Match Type: ODI\nMatches: " + player.getOdiBowlingMatches() + "\nInnings: " + player.getOdiBowlingInnings() + "\nBalls Bowled: " + player.getOdiBallsBowled();
			str = str + "\nRuns Given: " + player.getOdiRunsGiven() + "\nWickets: " + player.getOdiWickets() + "\nFour Wickets: " + player.getOdiFourWickets(); 
			str = str + "\nFive Wickets: " + player.getOdiFiveWickets() + "\nTen Wickets " + player.getOdiTenWickets() + "\nBest Bowling in an Innings: " + player.getOdiBestInnings();
			str = str + "\nBest Bowling in a Match: " + player.getOdiBestMatch() + "\nStrike Rate: " + player.getOdiBowlingStrikeRate();
			str = str  + "\nEconomy Rate: " + player.getOdiEconomyRate() + "\nAverage: " + player.getOdiBowlingAverage();
			
			menu.ODIBowlingInfoLabel = str;
			
			str = "Match Type: Test\nMatches: " + player.getTestBowlingMatches() + "\nInnings: " + player.getTestBowlingInnings();
			str = str + "\nBalls Bowled: " + player.getTestBallsBowled()  + "\nRuns Given: " + player.getTestRunsGiven() + "\nWickets: " + player.getTestWickets();
			str = str + "\nFour Wickets: " + player.getTestFourWickets() + "\nFive Wickets: " + player.getTestFiveWickets() + "\nTen Wickets " + player.getTestTenWickets();  
			str = str + "\nBest Bowling in an Innings: " + player.getTestBestInnings() + "\nBest Bowling in a Match: " + player.getTestBestMatch();
			str = str + "\nEconomy Rate: " + player.getTestEconomyRate();
			
			menu.testBowlingCareerLabel = str;
			
			str = "Match Type: T20\nMatches: " + player.getT20BowlingMatches() + "\nInnings: " + player.getT20BowlingInnings();
			str = str + "\nBalls Bowled: " + player.getT20BallsBowled() + "\nRuns Given: " + player.getT20RunsGiven() + "\nWickets: " + player.getT20Wickets();
			str = str + "\nFour Wickets: " + player.getT20FourWickets() + "\nFive Wickets: " + player.getT20FiveWickets() + "\nTen Wickets " + player.getT20TenWickets(); 
			str = str + "\nBest Bowling in an Innings: " + player.getT20BestInnings() + "\nBest Bowling in a Match: " + player.getT20BestMatch();
			
			menu.t20BowlingStatsLabel = str;
			
			// Debut and last-played details per format, each in its own label.
			str = "Debut On: " + player.getOdiDebutOn() + "\nDebut Against: " + player.getOdiDebutAgainst();
			str = str + "\nDebut At: " + player.getOdiDebutAt() + "\nLast ODI Played On: " + player.getOdiLastPlayedOn();
					
			str = str + "\nLast ODI Played at: " + player.getOdiLastPlayedAt() + "\nLast ODI Played Against: " + player.getOdiLastPlayedAgainst();
					
			menu.ODICareerLabel = str;
			
			str = "Debut On: " + player.getTestDebutOn() + "\nDebut Against: " + player.getTestDebutAgainst();
			str = str + "\nDebut At: " + player.getTestDebutAt() + "\nLast Test Played On: " + player.getTestLastPlayedOn();
					
			str = str + "\nLast Test Played at: " + player.getTestLastPlayedAt() + "\nLast Test Played Against: " + player.getTestLastPlayedAgainst();
					
			menu.testCareerLabel = str;
			
			str = "Debut On: " + player.getT20DebutOn() + "\nDebut Against: " + player.getT20DebutAgainst();
			str = str + "\nDebut At: " + player.getT20DebutAt() + "\nLast T20 Played On: " + player.getT20LastPlayedOn();
					
			str = str + "\nLast T20 Played at: " + player.getT20LastPlayedAt() + "\nLast T20 Played Against: " + player.getT20LastPlayedAgainst();
					
			menu.t20CareerLabel = str;
			
			// This sits inside the loop, so tab 2 is cleared, rebuilt and shown once for each
			// profile.
			menu.tabbedForm2.clearTab(2);
			menu.getPlayersProfile();
			menu.display.show(menu.tabbedForm2);
		}
	}
	
	public void showHighlights(Object highlights) { // Highlights
		// Highlights arriving while an upcoming match is being viewed are dropped.
		if (!menu.upcomingClick) {
			try {
				inningsList = (Vector) highlights;
				showInnings();
			} catch (Exception e) {
				
			}
		}
	}
	
	public void showSquadList(Object squadList) { // Squads
		try {
			// A payload that is not a Vector is caught here, and showSquads is then not called.
			squads = (Vector) squadList;
			showSquads();
		} catch (Exception e) {
			
		}
	}
	
	public void handleCommand(Command event) {
		// The event is not read; the menu's showAlert is called with 200*10 = 2000, an empty
		// string and false.
		menu.showAlert(200*10, "", false);
	}
	
	private void showMatchLists() {
		// The first argument of insertItem below matches the tab that was cleared, tab 0.
		menu.tabbedForm.clearTab(0);
		menu.liveMatchesUpdate();
		// With no live rows, a header item is shown in place of the empty list.
		if(menu.liveMatchList.size() == 0)
			menu.tabbedForm.insertItem(0, menu.liveHeader);
		else
			menu.tabbedForm.insertItem(0, menu.liveMatchList);
		
		// The upcoming header and list are added only once a preview match has set upcomingFlag.
		if (menu.upcomingFlag) {
			menu.tabbedForm.insertItem(0, menu.upcomingMatchHeader);
			menu.tabbedForm.insertItem(0, menu.upcomingMatchList); 
		}
		
		// Without bckAbtFlag the tab is rebuilt but the form is not brought to the screen.
		if (menu.bckAbtFlag)
			menu.display.show(menu.tabbedForm);
	}
	
	/**
	 * selectedIndex must be a valid index into whichever list the widget belongs to. An
	 * out-of-range value throws here, before the try block.
	 */
	public void onMatchSelected(int selectedIndex, Element match) {

		// Compared by reference, to decide which pair of parallel lists selectedIndex reads.
		if (match == menu.upcomingMatchList) {
			currentMatch = (MatchSummary) upcomingMatches.elementAt(selectedIndex);
			menu.matchIdUrl = (String) upcomingMatchIds.elementAt(selectedIndex);
		} else {
			currentMatch = (MatchSummary) liveMatches.elementAt(selectedIndex);
			menu.matchIdUrl = (String) liveMatchIds.elementAt(selectedIndex);
		}
				
		
		// Runs outside the try block, so the squad teams are set before any score text is built.
		menu.setSquadTeams(currentMatch.getTeamOne(), currentMatch.getTeamTwo());

		String str = "";
		try {
			str =  currentMatch.getTeamOne() + " Vs " + currentMatch.getTeamTwo();
			// For an upcoming match only the "A Vs B" line is shown.
			if(!menu.upcomingClick)
				str = str + "\n" + currentMatch.getBattingTeam() + " - " + currentMatch.getRuns()
				+ "/" + currentMatch.getWickets() + "(" + currentMatch.getOvers() + " ov)";				

		} catch (Exception e) {
			
			
		}
		// Set even after an exception, so the label may hold only the team line or an empty
		// string.
		menu.inningStatus.setText(str);
		
	}
	
	/**
	 * Uses the same three-line layout as showScheduleList.
	 */
	public void showSeriesSchedule(int selectedIndex) {
		String str = null;
		// seriesSchedules must already hold the list given to showSeriesList.
		currentSeriesSchedule = (Series) seriesSchedules.elementAt(selectedIndex);
		Vector matches = currentSeriesSchedule.getMatches();
		for (int i = 0; i < matches.size(); i++) {
			MatchDetails match = (MatchDetails) matches.elementAt(i);
			str = match.getSeries() + "\n" + match.getStartDate() + "(GMT:" + match.getStartTimeGmt() + ", IST:" + match.getStartTimeIst() + ")"
			                        + "\n" + match.getDescription() + ":" + match.getTeam1() + " Vs " + match.getTeam2()
			                        + "\n" + match.getVenue();
			// Rows are only appended; this method neither clears a tab nor shows a screen.
			menu.setSeriesScheduleDetail(str);
		}
	}
	
	public void updateSeriesSchedules() {
		try {
			// One list row per series name; currentSeriesSchedule ends up holding the last series.
			for (int i = 0; i < seriesSchedules.size(); i++) {
				currentSeriesSchedule = (Series) seriesSchedules.elementAt(i);
				menu.setOtherScheduleList(currentSeriesSchedule.getName());
			}
			// Inside the try block, so an exception in the loop means tab 1 is not rebuilt.
			showSeriesScreen();
		} catch (Exception e) {
			
		}
	}
	
	private void showSeriesScreen() {
		// Tab 1 is cleared, refilled through seriesUpdates and then given the schedule item.
		menu.tabbedForm.clearTab(1);
		menu.seriesUpdates();
		menu.tabbedForm.insertItem(1, menu.matchSchedule);
		menu.display.show(menu.tabbedForm);
	}
	
	/**
	 * When fowFlag is set, inningIndex indexes inningsScorecards and must point at an
	 * InningScorecard entry, that is 1 or higher. When fowFlag is clear, inningIndex is not read.
	 */
	public void showScorecard(int inningIndex) {
		String text, inningItem;
		InningScorecard inningScorecard = null;
		int s = 0;
		
		try {
			// currentScorecard must have been set by showScores before this method runs.
			currentInningsSummary = currentScorecard.getCurrentScores();
			text = currentInningsSummary.getBattingTeam() + " Inning " + currentInningsSummary.getInningNumber() + " (Current)";
			
		} catch (Exception e) {
		}
		
		// s includes entry 0, so the innings entries are at indices 1 to s-1.
		s = inningsScorecards.size();
		// Set before the innings list items are added.
		menu.firstTimeInning = true;
		
		try{
		if (s > 1) {
			// With s = 3 this adds items for indices 1 and 2, and only index 2 gets "(Current)".
			for (int i = 1; i < s; i++) {
				InningScorecard inning = (InningScorecard) inningsScorecards.elementAt(i);
				inningItem = inning.getBattingTeam() + " Inning " + inning.getInningNumber();
				if (i == inningsScorecards.size() - 1) {
					inningItem = inningItem + "(Current)";
				}
				menu.setInningListScoreCardItem(inningItem);
			}
		}else{
			
			try{
			inningScorecard = (InningScorecard)inningsScorecards.elementAt(1);
			}catch(Exception e){}
			inningItem = inningScorecard.getBattingTeam() + " Inning " + inningScorecard.getInningNumber()+"(Current)";
			menu.setInningListScoreCardItem(inningItem);
		}
		}catch(Exception e){}
		
		// With fowFlag clear the current-innings view comes from the live summary; with it set, a
		// past innings comes from inningsScorecards[inningIndex].
		if (!menu.fowFlag) {
			menu.batTeamName = currentInningsSummary.getBattingTeam();
			menu.bowlTeamName = currentInningsSummary.getBowlingTeam();
			
			text = "Extras:" + currentInningsSummary.getExtras() + "(b:" + currentInningsSummary.getByes()
			       + ",lb:" + currentInningsSummary.getLegByes() + ",nb:" + currentInningsSummary.getNoBalls() + ",w:" + currentInningsSummary.getWides()
			       + ",p:" + currentInningsSummary.getPenalties() + ")" + "\nTotal Runs: " + currentInningsSummary.getRuns();
			menu.extrasLabel.setText(text);
			
			text = "Total Overs: " + currentInningsSummary.getOvers() + "\nTotal Wickets: " + currentInningsSummary.getWickets();
			menu.totalOver.setText(text);
			
			try{
			text  = currentInningsSummary.getBattingTeam() + " Vs " + currentInningsSummary.getBowlingTeam() + "\n"
			+ currentInningsSummary.getBattingTeam() + " - " + currentInningsSummary.getRuns()
			+ "/" + currentInningsSummary.getWickets() + "(" + currentInningsSummary.getOvers() + " ov)";
			
			
			if(!currentInningsSummary.getBowlingStatus().equalsIgnoreCase(""))
				text = text + "\n" + currentInningsSummary.getBowlingTeam() + " - " + currentInningsSummary.getBowlingStatus();
						
			
			if(!currentInningsSummary.getSummaryLine().equalsIgnoreCase(""))
				text = text + "\n" + currentInningsSummary.getSummaryLine();
			
			menu.inningStatus.setText(text);
			}
			catch(Exception ee){ }
			
			// Each batter adds one element to each of the five column Vectors, which keeps the
			// columns row-aligned; this method does not clear them.
			Vector batters = currentInningsSummary.getBatters();
			for (int i = 0; i < batters.size(); i++) {
				MatchInfo2 batter = (MatchInfo2)batters.elementAt(i);
				menu.batsmanCol0.addElement(" " + batter.getName());
				menu.batsmanCol1.addElement(" " + batter.getRuns());
				menu.batsmanCol2.addElement(" " + batter.getBallsFaced());
				menu.batsmanCol3.addElement(" " + batter.getFours());
				menu.batsmanCol4.addElement(" " + batter.getSixes());
			}
			
			// Bowler rows follow the same five-column pattern.
			Vector bowlers = currentInningsSummary.getBowlers();
			for (int i = 0; i < bowlers.size(); i++) {
				BowlerRow bowler = (BowlerRow)bowlers.elementAt(i);
				menu.bowlersCol0.addElement(" " + bowler.getName());
				menu.bowlersCol1.addElement(" " + bowler.getOvers());
				menu.bowlersCol2.addElement(" " + bowler.getMaidens());
				menu.bowlersCol3.addElement(" " + bowler.getRuns());
				menu.bowlersCol4.addElement(" " + bowler.getWickets());
			}
			
			// bckString is set only for the current-innings view.
			menu.bckString = "home";
		} 
		else {
			// Outside any try block, so a bad index or a non-InningScorecard entry throws to the
			// caller.
			InningScorecard inning = (InningScorecard)inningsScorecards.elementAt(inningIndex);
			menu.batTeamName = inning.getBattingTeam();
			menu.bowlTeamName = inning.getBowlingTeam();
			
			text = "Extras:" + inning.getExtras() + "(b:" + inning.getByes() + ",lb:" + inning.getLegByes() + ",nb:" + inning.getNoBalls() + ",w:"
			       + inning.getWides() + ",p:" + inning.getPenalties() + ")" + "\nTotal Runs: " + inning.getTotalRuns();
			
			menu.extrasLabel.setText(text);
			
			text = "Total Overs: " + inning.getOvers() + "\nTotal Wickets: " + inning.getWickets();
			
			menu.totalOver.setText(text);
			
			BatterEntry batters[] = inning.getBatters();
			for (int i = 0; i < batters.length; i++) {
				String captainship = "";
				// Captain and wicket-keeper marks combine, giving for example "Name(C)(WK)".
				if (batters[i].getCaptain().equalsIgnoreCase("yes")) {
					captainship += "(C)";
				}
				if (batters[i].getWicketKeeper().equalsIgnoreCase("yes")) {
					captainship += "(WK)";
				}
				
				// The four conditions below exclude each other, so at most one replaces "not out":
				// fielder X and bowler Y give "c X b Y"; fielder and bowler both Y give "c & b Y";
				// fielder X alone gives "run out (X)"; bowler Y alone gives "lbw Y" when the
				// dismissal is "lbw", otherwise "b Y".
				String howOut = "not out";
				if (batters[i].getFielder().length() > 0 && batters[i].getBowler().length() > 0 && !batters[i].getFielder().equals(batters[i].getBowler())) {
					howOut = "c " + batters[i].getFielder() + " b " + batters[i].getBowler();
				}
				
				if (batters[i].getFielder().length() > 0 && batters[i].getBowler().length() > 0 && batters[i].getFielder().equals(batters[i].getBowler())) {
					howOut = "c & b " + batters[i].getBowler();
				}
				
				if (batters[i].getFielder().length() > 0 && batters[i].getBowler().length() == 0) {
					howOut = "run out (" + batters[i].getFielder() + ")";
				}
				
				if (batters[i].getFielder().length() == 0 && batters[i].getBowler().length() > 0) {
					if (batters[i].getDismissal().equals("lbw")) {
						howOut = "lbw " + batters[i].getBowler();
					} else {
						howOut = "b " + batters[i].getBowler();
					}
				}
				
				// The name and its marks sit on the first line of the cell, the dismissal text on
				// the second.
				menu.batsmanCol0.addElement(batters[i].getName() + captainship + "\n" + howOut);
				menu.batsmanCol1.addElement(" " + batters[i].getRuns());
				menu.batsmanCol2.addElement(" " + batters[i].getBalls());
				menu.batsmanCol3.addElement(" " + batters[i].getFours());
				menu.batsmanCol4.addElement(" " + batters[i].getSixes());
			}
			
			// Each wicket adds an entry such as "A - B (45, 10.2 ov)\n ", and the string starts
			// with a space; with no wickets the text is a single space.
			String fallw = " "; 
			FallOfWicket fallsOfWicket[] = inning.getFallOfWickets();
			for (int i = 0; i < fallsOfWicket.length; i++) {
				fallw = fallw + fallsOfWicket[i].getBatterName() + " - " + fallsOfWicket[i].getPartnerName() + " (" + fallsOfWicket[i].getRuns() + ", " + fallsOfWicket[i].getOvers() + " ov)\n ";
			}
			
			// The fall-of-wicket text is filled only for a past innings, matching the fowFlag
			// check in showScorecardScreen.
			menu.fallWText.setText(fallw);
			
			BowlerEntry bowlers[] = null;
			bowlers = inning.getBowlers();
			for (int i = 0; i < bowlers.length; i++) {
				String captainship = "";
				if (bowlers[i].getCaptain().equalsIgnoreCase("yes")) {
					captainship += "(C)";
				}
				if (bowlers[i].getWicketKeeper().equalsIgnoreCase("yes")) {
					captainship += "(WK)";
				}
				menu.bowlersCol0.addElement(bowlers[i].getName() + captainship);
				menu.bowlersCol1.addElement(" " + bowlers[i].getOvers());
				menu.bowlersCol2.addElement(" " + bowlers[i].getMaidens());
				menu.bowlersCol3.addElement(" " + bowlers[i].getRuns());
				menu.bowlersCol4.addElement(" " + bowlers[i].getWickets());
			}
		}
		
		// Both branches end by rebuilding the scorecard tab.
		showScorecardScreen();
	}
	
	private void showScorecardScreen() {
		// When the static refreshVal equals 6, nothing is rebuilt or shown.
		if (MenuMidlet.refreshVal != 6) {
			menu.tabbedForm2.clearTab(0);
			
			menu.isData = true;
			menu.updateScore();
						
			// Items go into tab 0 in this order, with the fall-of-wicket label and text only for a
			// past innings.
			menu.tabbedForm2.insertItem(0, menu.scoreCardLabel);
			
			
			
			try {
				menu.tabbedForm2.insertItem(0, menu.inningListScoreTab);
			} catch (Exception e) {}
			menu.tabbedForm2.insertItem(0, menu.currentSCLabel);
			menu.tabbedForm2.insertItem(0, menu.table1);
			menu.tabbedForm2.insertItem(0, menu.extrasLabel);
			try {
				if (menu.fowFlag) {
					menu.tabbedForm2.insertItem(0, menu.fallWLabel);
					menu.tabbedForm2.insertItem(0, menu.fallWText);
				}
			} catch (Exception e){
				
			}
			try {
				menu.tabbedForm2.insertItem(0, menu.table2);
			} catch (Exception e){
				
			}
			menu.tabbedForm2.insertItem(0, menu.totalOver);					
			
			
			menu.display.show(menu.tabbedForm2);
		}
	}
	
	public void showSquads() {
		String str = "";
		
		// The first squad's rows go to setSquadTeamNames1 and every later squad's rows go to
		// setSquadTeamNames2.
		for (int j = 0; j < squads.size(); j++) {
			if (j == 0) {
				currentSquad = (SquadTeam) squads.elementAt(j);
				SquadPlayer players[] = currentSquad.getPlayers();
				for (int i = 0; i < players.length; i++) {
					// Marks are appended in order, so a captain who keeps wicket and is a
					// substitute reads "Name(c)(wk)(sub)".
					str = players[i].getName();
					if (players[i].getCaptain().equalsIgnoreCase("yes")) {
						str += "(c)";
					}
					if (players[i].getWicketKeeper().equalsIgnoreCase("yes")) {
						str += "(wk)";
					}
					if (players[i].getSubstitute().equalsIgnoreCase("yes"))
						str += "(sub)";
					
					menu.setSquadTeamNames1(str);	
				}
			} else {
				currentSquad = (SquadTeam) squads.elementAt(j);
				SquadPlayer players[] = currentSquad.getPlayers();
				for (int i = 0; i < players.length; i++) {
					str = players[i].getName();
					if (players[i].getCaptain().equalsIgnoreCase("yes")) {
						str += "(c)";
					}
					if (players[i].getWicketKeeper().equalsIgnoreCase("yes")) {
						str += "(wk)";
					}
					if (players[i].getSubstitute().equalsIgnoreCase("yes"))
						str += "(sub)";
					
					menu.setSquadTeamNames2(str);
				}
			}
		}
		
		// Tab 2 is rebuilt once after all squads are listed; an empty squads list still rebuilds
		// and shows it.
		menu.tabbedForm2.clearTab(2);
		menu.isData = true;
		menu.squadPlayersProfile();
		menu.display.show(menu.tabbedForm2);
	}
	
	public void onSquadPlayerSelected(int selectedIndex, int tabIndex) {
		// tabIndex indexes squads, so 0 is the first team and 1 the second.
		currentSquad = (SquadTeam) squads.elementAt(tabIndex);
		SquadPlayer players[] = currentSquad.getPlayers();
		// Only the profile URL is recorded; no profile is loaded here.
		menu.playersProfileUrl = players[selectedIndex].getProfileUrl();
	}
	
	public void showInnings() {
		try {
			for (int i = 0; i < inningsList.size(); i++) {
				currentInning = (InningDetailList) inningsList.elementAt(i);
				// One row per innings, reading "team status".
				menu.setInningList(currentInning.getTeamName() + " " + currentInning.getStatus());
			}
			// Tab 3 is rebuilt after all rows are added, and the exception handler also skips
			// showing it.
			menu.tabbedForm2.clearTab(3);
			menu.isData = true;
			menu.highlightScreen();
			menu.display.show(menu.tabbedForm2);
		} catch (Exception e) {
			
		}
	}
	
	/**
	 * A filter of "ALL" (any case) takes every detail. Any other value keeps only details whose
	 * kind equals it, ignoring case. If nothing matches, the tab is rebuilt with no new rows.
	 */
	public void showInningDetails(int inningIndex, String filter) {
		String str = null;
		String kind;
		
		// inningIndex indexes the list stored by showHighlights.
		currentInning = (InningDetailList) inningsList.elementAt(inningIndex);
		InningDetail inningDetails[] = currentInning.getInningDetails();
		for (int i = 0; i < inningDetails.length; i++) {
			kind = inningDetails[i].getKind();
			// A null filter throws here once any detail exists.
			if (filter.equalsIgnoreCase("ALL")) {
				menu.setInningDetailsList(inningDetails[i].getDetail(), kind);
			} else {
				if (inningDetails[i].getKind().equalsIgnoreCase(filter)) {
					menu.setInningDetailsList(inningDetails[i].getDetail(), kind);
				}
			}
		}
		
		menu.tabbedForm2.clearTab(3);
		menu.getInningDetails();
		menu.display.show(menu.tabbedForm2);
	}
	

	
	public void showCommentary() {
		String str = null;
		try{
		for (int i = 0; i < commentaryLines.size(); i++) {
			StringBuffer sb = new StringBuffer();
			sb.append((String)commentaryLines.elementAt(i));
			// Bold tags are stripped, so "<b>FOUR</b> to cover" becomes "FOUR to cover".
			str = replaceAll(sb.toString(), "<b>", "");
			str = replaceAll(str, "</b>", "");
			menu.setCommentaryData(str);
		}
		}catch(Exception e){
			
		}
	}
	
	/**
	 * Replaces every occurrence, not only the first; a Java ME String offers only char
	 * replacement. pattern must be non-empty, since an empty one never moves i forward.
	 */
	private static String replaceAll(String source, String pattern, String replacement) {
		int index = 0;
		int i = 0;
		StringBuffer stringBuffer = new StringBuffer();
		// For "a<b>b" with pattern "<b>": the match at 1 appends "a" and the replacement and sets
		// i to 4, the next search fails, and "b" is appended, giving "ab" for an empty
		// replacement.
		while ((index = source.indexOf(pattern, i)) >= 0) {
			stringBuffer.append(source.substring(i, index));
			stringBuffer.append(replacement);
			i = index + pattern.length();
		}
		stringBuffer.append(source.substring(i));
		return stringBuffer.toString();
	}
	
	public void showGraphs() {
		for (int i = 0; i < graphs.size(); i++) {
			currentGraph = (Graph) graphs.elementAt(i);
			// The position i is passed along so the selected entry can be mapped back to graphs in
			// showGraph.
			menu.setGraphList(currentGraph.getLabel(), i);
		}		
		menu.isData = true;
		// Tab 4 is cleared and rebuilt only after every label is listed.
		menu.tabbedForm2.clearTab(4);
		menu.graphScreen();
		menu.display.show(menu.tabbedForm2);
	}
	
	public void showGraph(int index) {
		String str = null;
		// index must be valid in the list stored by showGraphList.
		currentGraph = (Graph) graphs.elementAt(index);
		menu.mGraph.setLabel(currentGraph.getLabel());
		Vector urls = currentGraph.getUrls();
		for (int i = 0; i < urls.size(); i++) {
			// URLs are appended to menu.graphUrlV, which this method does not clear, and no image
			// is fetched here.
			menu.graphUrlV.addElement((String)urls.elementAt(i));
		}
	}
}
