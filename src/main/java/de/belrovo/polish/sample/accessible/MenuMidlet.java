/*
 * Runs a cricket score application as two tabbed screens. The first TabbedForm has four tabs:
 * matches, series schedules, match schedules and support. Picking a match builds a second
 * TabbedForm with five tabs: score card, commentary, squad, highlights and graphs. User input
 * arrives through commandAction, itemStateChanged and the tab-change callbacks. These reset flags,
 * null out lists held here and on the ScoreController, ask the ActionRouter to fetch, and show a
 * wait alert; the public set... methods then append rows to whichever list is current.
 * VSERV_BCI_orgApp_Start_000 must run before VSERV_BCI_orgApp_Start_001, which builds the first
 * screen and starts a refresh thread.
 */
package de.belrovo.polish.sample.accessible;

import java.io.IOException;
import java.util.Hashtable;
import java.util.Vector;

import javax.microedition.io.ConnectionNotFoundException;
import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.Choice;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;

import unnamed.ActionRouter;
import unnamed.AlertConstants;
import unnamed.AlertScreen;
import unnamed.AppCanvas;
import unnamed.AppDisplay;
import unnamed.BaseScreen;
import unnamed.Command2;
import unnamed.Element;
import unnamed.FormScreen;
import unnamed.GraphicsUtil;
import unnamed.ImageClickListener;
import unnamed.ImageItem;
import unnamed.InfoScreen;
import unnamed.Item;
import unnamed.ItemStateListener;
import unnamed.Listener;
import unnamed.Screen;
import unnamed.ScoreController;
import unnamed.ScreenStateListener;
import unnamed.Styles;
import unnamed.Table;
import unnamed.TabChangeListener;
import unnamed.TabbedForm;
import unnamed.TextItem;

public class MenuMidlet extends MIDlet implements Listener, ImageClickListener,
		TabChangeListener, ScreenStateListener, Runnable,
		ItemStateListener {

	/**
	 * Opens InfoScreen in mode 0; commandAction acts on it only while screen is "tabbedForm", and
	 * secondTabbedScreen sets it to null.
	 */
	Command2 cmdAbt;

	/**
	 * Opens InfoScreen in mode 1, with the same first-screen-only rule and the same nulling as
	 * cmdAbt.
	 */
	Command2 cmdTnC;

	/**
	 * Its label decides what it does: "Matches" jumps to tab 0 of the first screen, and
	 * "Score-Card", set by secondTabbedScreen, jumps to tab 0 of the second.
	 */
	Command2 cmdTab1;

	/**
	 * Labelled "Support" on the first screen, where it jumps to tab 3, and "Graph" on the second,
	 * where it jumps to tab 4; notifyTabChangeCompleted adds and removes it per tab.
	 */
	Command2 cmdTabLast;

	/**
	 * Created once in VSERV_BCI_orgApp_Start_000; choosing it clears isRun and calls
	 * destroyApp(true).
	 */
	Command2 cmdQuit;

	/**
	 * What Refresh reloads depends on refreshVal at the moment it is chosen.
	 */
	Command2 cmdRefresh;

	/**
	 * Where Back goes depends on bckString.
	 */
	Command2 backCmd;

	/**
	 * Default command of the ad banner item; the Item overload of commandAction opens adUrl when
	 * it arrives.
	 */
	Command2 defaultCmd;

	/**
	 * Back target: "scorecard", "highlights", "graphList", "squad" or "seriesSchedule", compared
	 * ignoring case, so the "scoreCard" set elsewhere also matches; any other value, such as
	 * "home", rebuilds the first screen.
	 */
	public String bckString;


	/**
	 * Runs run(); created by startThread.
	 */
	Thread thread;

	/**
	 * Ad banner placed first in every tab; rebuilt by setAdImage from listener.adImage, and
	 * refreshScreen swaps the current one into slot 0 of the selected tab.
	 */
	ImageItem adImage;

	public AppDisplay display; // used for display

	/**
	 * Batting table built by TableElements from the batsmanCol vectors.
	 */
	public Table table1; // table one

	/**
	 * Bowling table built by TableElements from the bowlersCol vectors.
	 */
	public Table table2; // Table two

	/**
	 * First screen with four tabs titled from headings; rebuilt on each mainTabbedScreen call.
	 */
	public TabbedForm tabbedForm;

	/**
	 * Match screen with five tabs titled from headings2; set to null when mainTabbedScreen returns
	 * to the first screen.
	 */
	public TabbedForm tabbedForm2;

	public TextItem seriesScheduleLink;

	/**
	 * "No Data" message item, reassigned by whichever method is filling a tab.
	 */
	public TextItem liveHeader;

	public TextItem upcomingMatchHeader;

	public TextItem inning1;

	public TextItem inning2;

	public TextItem highLightHeading;

	public TextItem strBackToSquad;

	public TextItem strBackToHighLights;

	public TextItem extrasLabel;// text item for extras

	public TextItem totalOver;// show total over

	public TextItem mGraph;

	/**
	 * Created once at start and placed in slot 1 of each second-screen tab, right after the ad;
	 * refreshScreen reinserts it there.
	 */
	public TextItem inningStatus;
	//inning status
	
	TextItem squadTeam1;

	/**
	 * Heading above squadTeamListNames2; setSquadTeams must create it before squadPlayersProfile
	 * adds it to tab 2.
	 */
	TextItem squadTeam2;

	/**
	 * Built by getPlayersProfile from personalInfoLabel; Back from the profile sets it to null.
	 */
	TextItem personalInfo;

	TextItem ODIBattingInfo;

	TextItem t20BattingStats;

	TextItem testBattingCareer;

	TextItem iplBattingCareer;

	TextItem ODIBowlingInfo;

	TextItem t20BowlingStats;

	TextItem testBowlingCareer;

	TextItem iplBowlingCareer;

	TextItem ODICareer;

	TextItem testCareer;

	TextItem t20Career;

	TextItem iplCareer;

	/**
	 * Created by initializeScoreCardVectors only while fowFlag is true, and cleared by
	 * deleteScoreCard.
	 */
	public TextItem fallWLabel;

	public TextItem fallWText;

	public TextItem scoreCardLabel;

	/**
	 * Its text changes to the innings name when an innings is picked, and to "Current Inning Score
	 * Card" on Back.
	 */
	public TextItem currentSCLabel;// score card label

	/**
	 * Image that getGraph places in the graph tab.
	 */
	public Image graphImage;// graph image

	/**
	 * Holds "tabbedForm" or "tabbedForm2". It tells refreshScreen, run, the tab callbacks and the
	 * About/T&C checks which form is active.
	 */
	public String screen;

	/**
	 * Passed to every per-match fetch; this class only ever assigns it null, in mainTabbedScreen.
	 */
	public String matchIdUrl;// match id url here

	public String batTeamName;// batting team

	public String bowlTeamName;// bowling team

	/**
	 * Fetched when a squad player is selected.
	 */
	public String playersProfileUrl;

	/**
	 * This and the following ...Label strings hold the text for the profile items; each tab change
	 * away from squad sets them all to null together.
	 */
	public String personalInfoLabel;

	public String ODIBattingInfoLabel;

	public String t20BattingStatsLabel;

	public String testBattingCareerLabel;

	public String iplBattingCareerLabel;

	public String ODIBowlingInfoLabel;

	public String t20BowlingStatsLabel;

	public String testBowlingCareerLabel;

	public String iplBowlingCareerLabel;

	public String ODICareerLabel;

	public String testCareerLabel;

	public String t20CareerLabel;

	public String iplCareerLabel;

	/**
	 * Opened with platformRequest when the banner's default command fires.
	 */
	public String adUrl;

	/**
	 * Titles of the four first-screen tabs, set in VSERV_BCI_orgApp_Start_000.
	 */
	String[] headings;

	/**
	 * Titles of the five second-screen tabs.
	 */
	String[] headings2;

	/**
	 * A fresh vector is made by each getGraphUrl call; every String it holds afterwards is fetched
	 * as an image.
	 */
	public Vector graphUrlV;

	/**
	 * The five batsman columns are parallel, one entry per batsman, in the table's column order:
	 * name, runs, balls, fours, sixes. Each must have at least as many entries as batsmanCol0,
	 * because TableElements reads index i of every column for i below batsmanCol0.size().
	 */
	public Vector batsmanCol0;

	public Vector batsmanCol1;

	public Vector batsmanCol2;

	public Vector batsmanCol3;

	public Vector batsmanCol4;

	/**
	 * The five bowler columns are parallel in the same way, for name, overs, maidens, runs and
	 * wickets.
	 */
	public Vector bowlersCol0;

	public Vector bowlersCol1;

	public Vector bowlersCol2;

	public Vector bowlersCol3;

	public Vector bowlersCol4;

	Element contactListcg;

	/**
	 * Support list with the single row "Feedback"; selecting row 0 shows the feedback message.
	 */
	Element contestList;

	Element commentaryList;

	Element inningList;

	/**
	 * Ball-by-ball rows, each styled by setInningDetailsList according to its category.
	 */
	Element inningDetailList;

	Element squadTeamListNames2;

	Element squadTeamListNames1;

	public Element scheduleList;

	/**
	 * Series list on tab 1; it is replaced by an empty Element before each series fetch, so rows
	 * are never appended to an old list.
	 */
	public Element matchSchedule;

	/**
	 * Matches not in "preview" mode, filled by getFlags.
	 */
	public Element liveMatchList;

	/**
	 * Matches in "preview" mode, filled by getFlags.
	 */
	public Element upcomingMatchList;

	/**
	 * Innings picker on the score card tab; setInningListScoreCardItem replaces it on its first
	 * call after secondTabbedScreen.
	 */
	public Element inningListScoreTab;

	Element detailSeriesSchedule;

	/**
	 * Popup of six highlight filters; the text of the selected row is passed as the category to
	 * listener.showInningDetails.
	 */
	Element highlightChoiceGroup;

	/**
	 * Match graphs; graph indices below 4 go here, per setGraphList.
	 */
	Element graphList;

	/**
	 * Player graphs; row i here stands for graph index i + 4.
	 */
	Element graphListOfPlayer;

	/**
	 * Constructed with this MIDlet. Much of the fetched data sits in its fields, which this class
	 * nulls to free memory when the user leaves a tab.
	 */
	ScoreController listener;

	/**
	 * Shared ActionRouter from getInstance, bound to listener; every network fetch goes through
	 * it.
	 */
	ActionRouter controller;

	/**
	 * Innings chosen in highlights; used for later filter changes and to restore focus on Back.
	 */
	int inningIndex;

	/**
	 * Selected highlight filter row, preselected when getInningDetails rebuilds the popup.
	 */
	int highLightCGindex;

    /**
     * Innings row picked on the score tab. Selection calls showScorecard(index + 1) and Back calls
     * showScorecard(index): picking row 2 requests 3, and Back then requests 2.
     */
    int inningListScoreIndex;
   
	/**
	 * "tabform2" makes showAlert return to tabbedForm2; any other value returns to tabbedForm. It
	 * is static, so it is shared across instances.
	 */
	static String alertStr;

	/**
	 * Refresh mode: 1 matches, 2 series schedules, 3 match schedules, 4 support, 5 score card, 6
	 * commentary, 8 highlights, 9 graphs. There is no branch for 4, so Refresh does nothing on the
	 * support tab.
	 */
	public static byte refreshVal;

	/**
	 * Selected tab of the active form; run reloads the first screen only while it is 0.
	 */
	public int tabIndex;

	/**
	 * True means the commentary tab loads on its next selection; cleared after loading and set
	 * again when the score card tab is visited.
	 */
	boolean commFlag;

	/**
	 * False while a series detail is open or being left; seriesUpdates then refocuses the series
	 * row saved in FocusIndex.
	 */
	boolean matchScheduleBool;

	/**
	 * True means the score card tab fetches on its next selection; visiting commentary or graphs
	 * sets it again.
	 */
	boolean scoreFlag;

	/**
	 * True means the series tab fetches on its next selection.
	 */
	boolean seriesScheduleFlag;

	/**
	 * True after leaving a graph image, so graphScreen restores focus in list listNo at
	 * FocusIndex.
	 */
	boolean graphBool;

	boolean otherFlag;
	/**
	 * True when the chosen match came from the upcoming list rather than the live list.
	 */
	public boolean upcomingClick; 

	/**
	 * False while About or T&C is shown, which stops refreshScreen from bringing tabbedForm back
	 * in front.
	 */
	public boolean bckAbtFlag;

	/**
	 * When true, liveMatchesUpdate skips its wait alert; run sets it on every reload after the
	 * first so background reloads stay silent.
	 */
	public boolean isLoad;

	/**
	 * True until run's first pass. While it is true, liveMatchesUpdate only places the ad and does
	 * not fetch.
	 */
	public boolean firstTime;

	public boolean upcomingFlag;

	/**
	 * When false, the score, highlight and graph tabs show a "No Data" item. showAlert stores its
	 * isData argument here, so a showAlert(..., false) call leaves it false until
	 * secondTabbedScreen or getInningDetails sets it true.
	 */
	public boolean isData;

	/**
	 * True while a single innings' full score card is shown; it also decides whether
	 * initializeScoreCardVectors creates the fall-of-wickets items.
	 */
	public boolean fowFlag;

	/**
	 * True means the support tab rebuilds on its next selection.
	 */
	boolean contestFlag;

	/**
	 * True means the match schedule tab fetches on its next selection.
	 */
	boolean scheduleFlag;

	/**
	 * True means liveMatchesUpdate fetches (once firstTime is cleared); callLiveMatchTab does
	 * nothing while it is false.
	 */
	boolean liveFlag;

	/**
	 * True means the squad tab fetches on its next selection.
	 */
	boolean squadFlag;

	/**
	 * True after Back from a player profile, so squadPlayersProfile refocuses the player row.
	 */
	boolean profileFlag;

	/**
	 * True means the highlights tab fetches on its next selection.
	 */
	boolean highLightFlag;

	/**
	 * True after Back from ball details, so highlightScreen refocuses the innings row.
	 */
	boolean inningFlag;
	
	/**
	 * True means the graph tab fetches on its next selection.
	 */
	boolean graphFlag;

	/**
	 * Records which Back branch ran: 1 series, 2 squad, 3 highlights, 4 graphs, 0 otherwise; each
	 * screen command resets it to 0.
	 */
	int bckFlag;

	/**
	 * Counts minutes from 0 to 4 in run.
	 */
	int runCounter;

	/**
	 * Most recent wait or info alert.
	 */
	public AlertScreen alert;

	/**
	 * Start-up canvas created in VSERV_BCI_orgApp_Start_000; released when the match screen is
	 * built.
	 */
	BaseScreen canvas; // application canvas

	public Image splashScreen; // splash screen image

	/**
	 * Built in VSERV_BCI_orgApp_Start_000 from system properties and passed to each fetchAd.
	 */
	String userAgent;

	/**
	 * Row to refocus when returning to a list; listNo tells which of two lists it belongs to.
	 */
	int FocusIndex;

	/**
	 * 1 for the first of a pair of lists (team 1, match graphs), 2 for the second.
	 */
	int listNo;

	int liveMatchindex;

	/**
	 * Loop guard for run; set in VSERV_BCI_orgApp_Start_000 and cleared by Quit.
	 */
	private boolean isRun;
	
	/**
	 * Set by secondTabbedScreen so the next setInningListScoreCardItem call starts a fresh innings
	 * list.
	 */
	public boolean firstTimeInning;
	  /**
	   * Config table for the start and end displays; every use replaces it with a new Hashtable.
	   */
	  static Hashtable vservConfigHashTable=null;
	  
	  /**
	   * Initializes some values, creates the first tabbed screen
	   * and starts the refresh thread.
	   */
	  protected  void VSERV_BCI_orgApp_Start_001() {
		    
	// The router is bound to the listener before mainTabbedScreen and the refresh thread issue any
	// fetch.
	listener = new ScoreController(this);
		controller = ActionRouter.getInstance();
		controller.bind(listener);
		bckAbtFlag = true;
		otherFlag = true;
		liveFlag = true;// indicate for live matches
		seriesScheduleFlag = true;
		matchScheduleBool = true;
		scheduleFlag = true;
		// With firstTime true, the first liveMatchesUpdate below only places the ad. run's first
		// pass then clears firstTime with isLoad false, and that pass does the real fetch with a
		// wait alert.
		firstTime = true;
		refreshVal = 1;
		upcomingFlag = false;
		// Created here once and reused in every second-screen tab.
		inningStatus = new TextItem(null,"",Styles.inningStatusStyle);
		display = AppDisplay.getDisplay(this);//current display screen
		tabIndex = 0;
		try {
			// canvas comes from VSERV_BCI_orgApp_Start_000 and stays shown for at least 1000 ms
			// before mainTabbedScreen replaces it with the tab form.
			display.setCurrent(canvas);
			Thread.sleep(1000);

		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		display.setCurrent(canvas);
		mainTabbedScreen();
		// Started last so that its first pass already finds tabbedForm and screen set.
		startThread();
	  
	}

	/**
	 * Does nothing, so the refresh thread keeps running while the application is paused.
	 */
	public void pauseApp() {

	}

	/* destroy application
	 */
	
	//Vserv Banner Code
	public void destroyApp(boolean unconditional) {
		 // Each part gets a fresh table: one for the first agent, then one for the second, and
		 // each agent shows its exit display.
		 vservConfigHashTable = new Hashtable();
	     vservConfigHashTable.put("propId","138");
		new VservAgent(this, vservConfigHashTable).showAtEnd();
		
		vservConfigHashTable = new Hashtable();

        vservConfigHashTable.put("appId_end","990");
        vservConfigHashTable.put("showAt","both");
        vservConfigHashTable.put("categoryId","19");
        vservConfigHashTable.put("viewMandatory_end","true");
        new VSERV_BCI_CLASS_000(this, vservConfigHashTable).showAtEnd();
	}

	/**
	 * @param timeout
	 * @param message
	 */
	public void showAlert(int timeout, String message, boolean isData) {
		// for alert screen show
		this.isData = isData;

		// With isData true nothing is shown; the value is still stored in the field above.
		if (!isData)
		{
			alert = new AlertScreen("", "Loading...", null,
					AlertConstants.defaultIcon, Styles.messageWaitStyle);
			alert.setTimeout(timeout);
			alert.start();
			// alertStr picks the form the alert returns to.
			if (alertStr.equalsIgnoreCase("tabform2")) {
				AlertScreen.show(display, alert, tabbedForm2);
			} else {
				AlertScreen.show(display, alert, tabbedForm);
			}
		}
	}

	/**
	 * @param form
	 *            show alert screen
	 */
	private void showWait(TabbedForm form)
	{
		alert = new AlertScreen("", "Loading...", null,
				AlertConstants.defaultIcon, Styles.messageWaitStyle);
		// Passes Alert.FOREVER instead of a fixed time, so the alert stays until another screen
		// replaces it.
		alert.setTimeout(Alert.FOREVER);
		alert.start();
		// Show Screen
		AlertScreen.show(display, alert, form);

	}

	/**
	 * @param message
	 */
	private void showInfo(String message)// alert message info
	{
		// Uses the default timeout and always returns to tabbedForm.
		alert = new AlertScreen("", message, null, AlertConstants.defaultIcon,
				Styles.messageWaitStyle);
		AlertScreen.show(display, alert, tabbedForm);

	}

	public void refreshScreen()// refresh
	{
		// Replaces slot 0 of the selected tab with the current adImage. On the second screen it
		// also reinserts inningStatus at slot 1. It brings the form forward only if it is already
		// shown, and for the first form only while bckAbtFlag is true, so About and T&C stay in
		// front.
		if (screen.equalsIgnoreCase("tabbedForm")) {
			tabIndex = tabbedForm.getSelectedTab();// select tab
			tabbedForm.removeTabItemAt(tabIndex, 0);
			tabbedForm.setTabItemAt(tabIndex, 0, adImage);
			if (tabbedForm.isShown() && bckAbtFlag == true) {
				
				display.setCurrent(tabbedForm);
			}
		} else {
			tabIndex = tabbedForm2.getSelectedTab();
			tabbedForm2.removeTabItemAt(tabIndex, 0);
			tabbedForm2.setTabItemAt(tabIndex, 0, adImage);
			tabbedForm2.removeTabItemAt(tabIndex, 1);
			tabbedForm2.setTabItemAt(tabIndex, 1, inningStatus);
			if (tabbedForm2.isShown()) {
				display.setCurrent(tabbedForm2);

			}
		}
	}

	public void backFrmAbout() {
		// Lets refreshScreen show tabbedForm again and resets the tab that was current when About
		// or T&C was opened.
		bckAbtFlag = true;
		tabbedForm.resetTab(tabIndex);
		display.setCurrent(tabbedForm);
	}

	/**
	 * 
	 * set things to null for memory utilization
	 * create new tabbedform and set tab focus setCommand2 and
	 * setTabListerner
	 */
	public void mainTabbedScreen() {
		display = AppDisplay.getDisplay(this);
        // Clears everything held for the match screen, both here and on the listener, before the
        // first screen is rebuilt.
        ODIBowlingInfoLabel = null;
		testBattingCareerLabel = null;
		ODIBattingInfoLabel = null;
		t20BattingStatsLabel = null;
		personalInfoLabel = null;
		t20CareerLabel = null;
		testCareerLabel = null;
		ODICareerLabel = null;
		t20BowlingStatsLabel = null;
		testBowlingCareerLabel = null;
		deleteScoreCard();
		this.listener.currentSquad = null;
		this.listener.squads = null;
		this.listener.currentGraph = null;
		this.listener.currentInningsSummary = null;
		this.listener.currentInning = null;
        tabbedForm2 = null;
		this.listener.inningsList = null;
		this.listener.currentScorecard = null;
		this.listener.inningsScorecards=null;
		this.listener.commentaryLines=null;
		this.listener.graphs=null;
		graphUrlV=null;
		graphImage = null;
		table2 = null;
		table1 = null;
		currentSCLabel=null;
		scoreCardLabel=null;
		squadTeamListNames2=null;
		squadTeamListNames1=null;
		commentaryList = null;
		inningList=null;
		inningDetailList = null;
		graphListOfPlayer=null;
		graphList = null;
		inningListScoreIndex=0;
		highLightCGindex=0;
		graphUrlV = null;
		graphBool = false;
		inningFlag=false;
		profileFlag=false;
		fowFlag=false;
		// These load-once flags are set true so each match tab fetches again after the next match
		// is chosen.
		highLightFlag = true;
		squadFlag = true;
		graphFlag = true;
		scoreFlag = true;
		commFlag = true; 
		contestFlag=true;
		totalOver = null;
		extrasLabel = null;
		bowlTeamName = null;
		batTeamName = null;
		playersProfileUrl = null;
		matchIdUrl = null;
		upcomingClick=false;
		FocusIndex = 0;
		listNo = 1;
		System.gc();

		// Must come before the tab builders below, because each of them places adImage.
		setAdImage();
		 // Recreated because secondTabbedScreen nulls cmdAbt and cmdTnC and relabels cmdTab1 and
		 // cmdTabLast.
		 cmdAbt = new Command2("About",Command.ITEM, 0);
		 cmdTnC = new Command2("T & C",Command.ITEM, 0);
		 cmdTab1 = new Command2("Matches",Command.ITEM, 0);
		cmdTabLast = new Command2("Support", Command.ITEM, 0);

		upcomingMatchHeader = new TextItem(null, "Upcoming " + "Matches",Styles.blueHeadingBackgroundStyle);

		matchSchedule = new Element("", Choice.EXCLUSIVE,Styles.horizontalChoiceStyle);

		extrasLabel = new TextItem(null, "", Styles.blueHeadingBackgroundStyle);// new textitem
		totalOver = new TextItem(null,"",Styles.blueHeadingBackgroundStyle);

		try {

			// If any of the four images fails to load, the IOException is printed, tabbedForm
			// keeps its previous value and screen is left as it was.
			Image[] images = { Image.createImage("/tab0.png"), Image.createImage("/tab1.png"), Image.createImage("/tab2.png"),Image.createImage("/tab3.png")};

			tabbedForm = new TabbedForm("", headings, images);
			screen = "tabbedForm";
		} catch (IOException e) {
			e.printStackTrace();
		}

		// Fills tabs 0, 1 and 2 in order; the support tab is built only when selected.
		liveMatchesUpdate();
		seriesUpdates();
		scheduleUpdate();
		// cmdTab1 is not added here; notifyTabChangeCompleted adds it on tabs 1 and 3.
		tabbedForm.addCommand(cmdQuit);
		tabbedForm.addCommand(cmdRefresh);
		tabbedForm.addCommand(cmdAbt);
		tabbedForm.addCommand(cmdTnC);
		tabbedForm.addCommand(cmdTabLast);
		tabbedForm.addTabChangeListener(this);
		tabbedForm.addScreenStateListener(this);
		tabbedForm.setListener(this);
		display.setCurrent(tabbedForm);
	}

	/**
	 * @throws IOException
	 *             cleaning data and second tabbed screen for score card,
	 *             commentary, squad, highlights and graphs
	 */
	public void secondTabbedScreen() throws IOException {
		display = AppDisplay.getDisplay(this);
		upcomingFlag = false;
		isLoad = false;
		listNo = 1;

		// Rebuilds the banner before the tabs below place it.
		setAdImage();

		// Frees first-screen lists and listener data; later returns to the first screen rebuild
		// them from scratch.
		upcomingMatchList = null;

		matchSchedule = null;
		scheduleList = null;
		liveMatchList = null;
		inningDetailList = null;
		bckString = "home";
		seriesScheduleFlag = true;
		liveFlag = true;
		scheduleFlag = true;
		commFlag = true;
		firstTimeInning=true;
		splashScreen = null;
		canvas = null;
		this.listener.currentSeriesSchedule = null;
		this.listener.currentMatch = null;
		this.listener.matches=null;
		this.listener.seriesSchedules=null;
		cmdTnC = null;
		cmdAbt = null;
		System.gc();
		FocusIndex = 0;
		// Empty columns are needed before updateScore, whose TableElements reads them.
		initializeScoreCardVectors();
		// These lists must exist before the tab builders below register listeners on them and add
		// them.
		inningListScoreTab = new Element("", Choice.EXCLUSIVE,Styles.horizontalChoiceStyle);

		graphList = new Element("", Choice.EXCLUSIVE,Styles.horizontalChoiceStyle);

		graphListOfPlayer = new Element("", Choice.EXCLUSIVE,Styles.horizontalChoiceStyle);

		inningList = new Element("", Choice.EXCLUSIVE,Styles.horizontalChoiceStyle);

		squadTeamListNames1 = new Element("", Choice.EXCLUSIVE,Styles.horizontalChoiceStyle);

		squadTeamListNames2 = new Element("", Choice.EXCLUSIVE,Styles.horizontalChoiceStyle);

		highLightHeading = new TextItem(null, "Innings Completed", Styles.blueHeadingBackgroundStyle);

		commentaryList = new Element("", Choice.EXCLUSIVE,Styles.horizontalChoiceStyle);

		scoreCardLabel = new TextItem(null, "Full Score Card", Styles.blueHeadingBackgroundStyle);
		currentSCLabel=new TextItem(null,"Score Card",Styles.blueHeadingBackgroundStyle);

		// Relabeling changes which branch commandAction takes for these two jump commands.
		cmdTab1 = new Command2("Score-Card",Command.ITEM, 0);

		cmdTabLast = new Command2("Graph",Command.ITEM, 0);

		inningIndex = 0;

		matchScheduleBool = true;
		// Set so the tab builders take their data branch rather than "No Data".
		isData = true;
		// An IOException here reaches the caller before tabbedForm2 or screen is reassigned.
		Image[] images = { Image.createImage("/scorecard.png"),
				Image.createImage("/commentary.png"),
				Image.createImage("/squad.png"),
				Image.createImage("/highlights.png"),
				Image.createImage("/graphs.png") };
		tabbedForm2 = new TabbedForm("", headings2, images,Styles.tabbedFormStyle);
		screen = "tabbedForm2";

		// Fills tabs 0 to 4 in order. Callers issue fetchScores before calling this method and
		// show the wait alert after it.
		updateScore();
		commentaryData();
		squadPlayersProfile();
		highlightScreen();

		graphScreen();

		tabbedForm2.addTabChangeListener(this);
		tabbedForm2.addScreenStateListener(this);
		tabbedForm2.addCommand(cmdRefresh);
		tabbedForm2.addCommand(backCmd);
		tabbedForm2.addCommand(cmdTabLast);
		tabbedForm2.setListener(this);

		display.setCurrent(tabbedForm2);
	}

	public void liveMatchesUpdate() {

		// set title on screen
		
		tabbedForm.setTitle("Matches");

		liveHeader = new TextItem(null, "No Data in Matches",
				Styles.noDataMessageStyle);

		
		// Example: after the first minute, run sets liveFlag true and isLoad true, so this branch
		// fetches without a wait alert. A Refresh with refreshVal 1 leaves isLoad as it is.
		if (liveFlag && !firstTime) {

			alertStr = "tabform1";
			if(!isLoad){
				showWait(tabbedForm);
			}
			controller.fetchScoresMulti();
			// Cleared so a later call without a reset only places the ad.
			liveFlag = false;
			refreshVal = 1;

		} else {

			tabbedForm.setTabItem(0, adImage);
		}

		// Either list may be null after another tab freed it; the exception is swallowed, so
		// listener registration is skipped.
		try {
			liveMatchList.setItemStateListener(this);
			upcomingMatchList.setItemStateListener(this);

		} catch (Exception e) {

		}
		// Back is removed and Quit added, so this tab offers Quit rather than Back.
		tabbedForm.removeCommand(backCmd);
		tabbedForm.removeCommand(cmdQuit);
		tabbedForm.addCommand(cmdQuit);
	}

	public void setAdImage()
	{
		// If construction throws, adImage keeps the previous banner item, which then gets the
		// listener and default command below.
		try{
			adImage = new ImageItem(null, listener.adImage,
					javax.microedition.lcdui.Item.LAYOUT_TOP | javax.microedition.lcdui.Item.LAYOUT_CENTER, null, javax.microedition.lcdui.Item.BUTTON,
					Styles.imageItemStyle);
		}
		catch (Exception e) {
			
		}
		adImage.setClickListener(this);
		adImage.setDefaultCommand(defaultCmd);	
	}

	private void startThread() {
		thread = new Thread(this);
		// Starting at 0 makes the thread's first pass reload at once.
		runCounter = 0;
		thread.start();
		
	}

	// refreshes the current screen every minute; runs until quit
	public void run() {
		while (isRun) {
			System.out.println("*********************************************************************** "+runCounter);
			// The pass holds the display's lock, as keys and feed results do, so it never runs
			// halfway through a tab change or a screen rebuild.
			if (runCounter == 0) synchronized (AppDisplay.lock) {
				// On the match screen the reload goes through fetchScoresUpdate with the current match
				// URL. On the first screen only the Matches tab (tabIndex 0) is reloaded; other
				// tabs are left as they are.
				if (screen.equalsIgnoreCase("tabbedForm2")) {
					controller.fetchScoresUpdate(matchIdUrl);
				} else if (tabIndex == 0) {
					// Forces liveMatchesUpdate to take its fetching branch.
					liveFlag = true;
					if (firstTime) {
						firstTime = false;
						isLoad = false;
					}
					else
					{
						isLoad = true;
					}
					liveMatchesUpdate();
				}
			}
			// Runs every pass whatever the screen, so a new ad is requested each minute.
			controller.fetchAd(userAgent);
			try {
				runCounter++;
				// runCounter cycles 0 to 4 and each pass sleeps 60000 ms. The reload at runCounter
				// 0 therefore happens every fifth minute (minutes 0, 5, 10, ...), while
				// fetchAd runs every minute.
				if (runCounter == 5) {
					runCounter = 0;
				}
				
				// An interrupt is printed and the loop continues. isRun is checked only after the
				// sleep, so Quit can take up to a minute to end the loop.
				Thread.sleep(60000);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}

		}
	}

	/**
	 * set series schedule list on the second tab
	 */
	public void seriesUpdates()
	{
		try {
			// The ad goes first so it sits above the series list.
			tabbedForm.setTabItem(1, adImage);
		} catch (Exception e) {

		}
		try {
			// After Back from a series detail, the saved FocusIndex is handed to
			// GraphicsUtil.dismiss with the list, and tab 1 is focused.
			if (!matchScheduleBool) {
				tabbedForm.setTitle("Forthcoming Series Schedules");
				liveFlag = true;
				GraphicsUtil.dismiss(matchSchedule, FocusIndex);
				tabbedForm.setTabFocus(1, true);
				tabbedForm.removeCommand(backCmd);
				tabbedForm.addCommand(cmdQuit);
			} else {
				FocusIndex = 0;
			}

			// If matchSchedule is null, the exception is swallowed and no listener is set.
			matchSchedule.setItemStateListener(this);

		} catch (Exception e) {
			
		}
	}

	/**
	 * set match schedule list on the third tab
	 */
	// for schedule updates
	public void scheduleUpdate()// Updates for matches
	{
		try {
			// The ad goes first so it sits above the schedule list.
			tabbedForm.setTabItem(2, adImage);
		} catch (Exception e) {

		}
		try {
			// Any exception, such as one for a list that does not exist yet, is ignored, and the
			// tab keeps just the ad.
			tabbedForm.setTabItem(2, scheduleList);

		} catch (Exception e) {

		}

		tabbedForm.removeCommand(backCmd);
		tabbedForm.removeCommand(cmdQuit);
		tabbedForm.addCommand(cmdQuit);
	}

	// get contact information

	private void getContest() {
		// Clears tab 3 so repeated visits do not stack rows.
		tabbedForm.clearTab(3);
		tabbedForm.setTitle("Support");
		contestList = new Element("", Choice.EXCLUSIVE,Styles.horizontalChoiceStyle);
		contestList.addItem("Feedback", null, Styles.linkLabelStyle);
		contestList.setItemStateListener(this);

		try {
			tabbedForm.setTabItem(3, adImage);
		} catch (Exception e) {

		}

		tabbedForm.setTabItem(3, contestList);
		tabbedForm.removeCommand(backCmd);
		tabbedForm.removeCommand(cmdQuit);
		tabbedForm.addCommand(cmdQuit);

	}

	/**
	 * 
	 * show graphs and all graphs update
	 */

	public void graphScreen()// entry for graphs
	{

		// Each second-screen tab starts with the ad, then inningStatus.
		tabbedForm2.setTabItem(4, adImage);
		tabbedForm2.setTabItem(4, inningStatus);
		if (!isData)
		{
			liveHeader = new TextItem(null, "No Data in Graph",Styles.noDataMessageStyle);
			tabbedForm2.setTabItem(4, liveHeader);
		} else {
			TextItem label1 = new TextItem(null, "Match Graphs",Styles.blueHeadingBackgroundStyle);
			graphList.setItemStateListener(this);
			graphListOfPlayer.setItemStateListener(this);
			// After Back from a graph image, focus returns to row FocusIndex of list listNo;
			// otherwise focus starts at the top of the first list.
			if (graphBool) {
				if (listNo == 1) {
					GraphicsUtil.dismiss(graphList, FocusIndex);
				} else {
					GraphicsUtil.dismiss(graphListOfPlayer, FocusIndex);
				}

				tabbedForm2.setTabFocus(4, true);
			} else {
				listNo = 1;
				FocusIndex = 0;
			}
			tabbedForm2.setTabItem(4, label1);
			tabbedForm2.setTabItem(4, graphList);

			tabbedForm2.setTabItem(4, new TextItem(null, "Player's Graphs",Styles.blueHeadingBackgroundStyle));
			tabbedForm2.setTabItem(4, graphListOfPlayer);
			// Back from the list view goes home.
			bckString = "home";
		}

	}

	/**
	 * 
	 * SHOW GRAPHS FOR MATCHES OR PLAYERS
	 */
	public void getGraph() {
		// Cleared so a graph image on screen does not cause refocusing; Back sets it again.
		graphBool = false;
		bckString = "graphList";

		// The image item is appended after the ad, status and heading placed by getGraphUrl.
		tabbedForm2.setTabItem(4, new ImageItem(null, graphImage,
				javax.microedition.lcdui.Item.LAYOUT_CENTER, "",Styles.imageItemStyle));

	}

	/**
	 * @param index
	 *            index of the selected match or player graph
	 */
	public void getGraphUrl(int index) {

		// The loop below fetches whatever graphUrlV holds once listener.showGraph returns. If it
		// is still empty, nothing is fetched and the wait alert stays.
		graphUrlV = new Vector();
		tabbedForm2.clearTab(4);
		tabbedForm2.setTabItem(4, adImage);
		tabbedForm2.setTabItem(4, inningStatus);
		mGraph = new TextItem(null, "",Styles.blueHeadingBackgroundStyle);
		tabbedForm2.setTabItem(4, mGraph);

		bckString = "graphList";
		listener.showGraph(index);
		showWait(tabbedForm2);
		for (int i = 0; i < graphUrlV.size(); i++) {
			String url = (String) graphUrlV.elementAt(i);
			// Set on each pass so the fetch results return to tabbedForm2.
			alertStr = "tabform2";
			controller.fetchImage(url);

		}

	}

	/**
	 * 
	 * SQUAD PLAYER PROFILE VIEW
	 */
	public void squadPlayersProfile() {
		tabbedForm2.setTabItem(2, adImage);
		tabbedForm2.setTabItem(2, inningStatus);

		// After Back from a profile, the labels are cleared and focus returns to row FocusIndex of
		// squad list listNo.
		if (profileFlag) {
			tabbedForm2.setTitle("Squad");
            ODIBowlingInfoLabel = null;
    		testBattingCareerLabel = null;
    		ODIBattingInfoLabel = null;
    		t20BattingStatsLabel = null;
    		personalInfoLabel = null;
    		t20CareerLabel = null;
    		testCareerLabel = null;
    		ODICareerLabel = null;
    		t20BowlingStatsLabel = null;
    		testBowlingCareerLabel = null;
			if (listNo == 1) {
				GraphicsUtil.dismiss(squadTeamListNames1, FocusIndex);
			} else {
				GraphicsUtil.dismiss(squadTeamListNames2, FocusIndex);
			}

			tabbedForm2.setTabFocus(2, true);
		} else {
			FocusIndex = 0;
			listNo = 1;
		}
		// squadTeam1 and squadTeam2 come from setSquadTeams, which must run before this method.
		squadTeamListNames1.setItemStateListener(this);
		squadTeamListNames2.setItemStateListener(this);
		tabbedForm2.setTabItem(2, squadTeam1);
		tabbedForm2.setTabItem(2, squadTeamListNames1);
		tabbedForm2.setTabItem(2, squadTeam2);
		tabbedForm2.setTabItem(2, squadTeamListNames2);
		bckString = "home";

	}

	/**
	 * 
	 * PLAYER PROFILE 
	 */
	public void getPlayersProfile() {
		  // The squad lists are freed here, so Back from the profile recreates them before calling
		  // showSquads.
		  squadTeamListNames2=null;
		  squadTeamListNames1=null;
		  System.gc();
		tabbedForm2.clearTab(2);
		bckString = "squad";
		tabbedForm2.setTitle("Squad-Player's Profile");
		// Cleared so a later squadPlayersProfile without Back starts at the top.
		profileFlag = false;
		tabbedForm2.setTabItem(2, adImage);
		tabbedForm2.setTabItem(2, inningStatus);
		TextItem label = new TextItem(null, "Personal Information",
				Styles.blueHeadingBackgroundStyle);
		tabbedForm2.setTabItem(2, label);

		// Items are built from the ...Label fields as they are at this moment. Bowling appears in
		// the order ODI, Test, T20, unlike batting.
		personalInfo = new TextItem(null, personalInfoLabel,
				Styles.normalTextStyle);
		tabbedForm2.setTabItem(2, personalInfo);

		label = new TextItem(null, "Batting Statistics",
				Styles.blueHeadingBackgroundStyle);
		tabbedForm2.setTabItem(2, label);

		label = new TextItem(null, "ODI-Stats", Styles.blueHeadingBackgroundStyle);

		tabbedForm2.setTabItem(2, label);

		ODIBattingInfo = new TextItem(null, ODIBattingInfoLabel, Styles.normalTextStyle);
		tabbedForm2.setTabItem(2, ODIBattingInfo);

		label = new TextItem(null, "T20-Stats",	Styles.blueHeadingBackgroundStyle);
		tabbedForm2.setTabItem(2, label);

		t20BattingStats = new TextItem(null, t20BattingStatsLabel,Styles.normalTextStyle);

		tabbedForm2.setTabItem(2, t20BattingStats);

		label = new TextItem(null, "Test-Stats",
				Styles.blueHeadingBackgroundStyle);
		tabbedForm2.setTabItem(2, label);
		
		testBattingCareer = new TextItem(null, testBattingCareerLabel,Styles.normalTextStyle);
		tabbedForm2.setTabItem(2, testBattingCareer);

		label = new TextItem(null, "Bowling Statistics",
				Styles.blueHeadingBackgroundStyle);
		tabbedForm2.setTabItem(2, label);

		label = new TextItem(null, "ODI-Stats",
				Styles.blueHeadingBackgroundStyle);
		tabbedForm2.setTabItem(2, label);

		ODIBowlingInfo = new TextItem(null, ODIBowlingInfoLabel,Styles.normalTextStyle);
		tabbedForm2.setTabItem(2, ODIBowlingInfo);

		label = new TextItem(null, "Test-Stats",Styles.blueHeadingBackgroundStyle);
		tabbedForm2.setTabItem(2, label);

		testBowlingCareer = new TextItem(null, testBowlingCareerLabel,Styles.normalTextStyle);
		tabbedForm2.setTabItem(2, testBowlingCareer);

		label = new TextItem(null, "T20-Stats",Styles.blueHeadingBackgroundStyle);
		tabbedForm2.setTabItem(2, label);

		t20BowlingStats = new TextItem(null, t20BowlingStatsLabel,Styles.normalTextStyle);
		tabbedForm2.setTabItem(2, t20BowlingStats);

		label = new TextItem(null, "Carrer TimeLine",
				Styles.blueHeadingBackgroundStyle);
		tabbedForm2.setTabItem(2, label);

		label = new TextItem(null, "ODI-Career", Styles.blueHeadingBackgroundStyle);
		tabbedForm2.setTabItem(2, label);

		ODICareer = new TextItem(null, ODICareerLabel,Styles.normalTextStyle);
		tabbedForm2.setTabItem(2, ODICareer);

		label = new TextItem(null, "Test-Career",Styles.blueHeadingBackgroundStyle);
		tabbedForm2.setTabItem(2, label);

		testCareer = new TextItem(null, testCareerLabel, Styles.normalTextStyle);
		tabbedForm2.setTabItem(2, testCareer);

		label = new TextItem(null, "T20-Career",Styles.blueHeadingBackgroundStyle);
		tabbedForm2.setTabItem(2, label);

		t20Career = new TextItem(null, t20CareerLabel, Styles.normalTextStyle);
		tabbedForm2.setTabItem(2, t20Career);

	}

	/**
	 * 
	 * Highlights of matches details ODI BallbyBall Details
	 */
	public void highlightScreen() {

		// Any exception leaves tab 3 with whatever was added before it.
		try {
			bckString = "home";
			tabbedForm2.setTabItem(3, adImage);
			tabbedForm2.setTabItem(3, inningStatus);
			if (!isData)
			{
				liveHeader = new TextItem(null, "No Data in Highlights",
						Styles.noDataMessageStyle);
				tabbedForm2.setTabItem(3, liveHeader);
			} else {

				tabbedForm2.setTabItem(3, highLightHeading);
				inningList.setItemStateListener(this);
				// After Back from ball details, focus returns to inningIndex and the filter is
				// reset to row 0.
				if (inningFlag) {
					tabbedForm2.setTitle("Highlights");
					tabbedForm2.setTabFocus(3, true);
					
					GraphicsUtil.dismiss(inningList, inningIndex);

					highLightCGindex = 0;
				}

				tabbedForm2.setTabItem(3, inningList);

			}

		} catch (Exception e) {
			
		}

	}

	/**
	 * show ball by ball details
	 */
	public void getInningDetails() {
		tabbedForm2.clearTab(3);
		inningFlag=false;
		tabbedForm2.setTabItem(3, adImage);
		tabbedForm2.setTabItem(3,inningStatus);
		bckString = "highlights";
		// Set so later tab builders take their data branch.
		isData = true;

		// Row order matters: the text of the chosen row becomes the category passed to
		// showInningDetails, so row 2 sends "SIX".
		highlightChoiceGroup = new Element("", Choice.POPUP,Styles.highlightChoiceGroupPopupStyle);
		highlightChoiceGroup.addItem("ALL", null,Styles.linkLabelPopupStyle);
		highlightChoiceGroup.addItem("FOUR", null,Styles.linkLabelPopupStyle);
		highlightChoiceGroup.addItem("SIX", null, Styles.linkLabelPopupStyle);
		highlightChoiceGroup.addItem("OUT", null, Styles.linkLabelPopupStyle);
		highlightChoiceGroup.addItem("DROPPED", null,	Styles.linkLabelPopupStyle);
		highlightChoiceGroup.addItem("OTHER", null,	Styles.linkLabelPopupStyle);

		// Restores the previously chosen filter.
		highlightChoiceGroup.setSelectedIndex(highLightCGindex, true);
		highlightChoiceGroup.setItemStateListener(this);
		tabbedForm2.setTabItem(3, highlightChoiceGroup);
		tabbedForm2.setTabItem(3, inningDetailList);

	}

	public void commentaryData()// commentary screen
	{

		// commentaryList must already exist; it is recreated before each load.
		tabbedForm2.setTabItem(1, adImage);
		tabbedForm2.setTabItem(1, inningStatus);
		tabbedForm2.setTabItem(1, commentaryList);
	}

	/*-------------------SCore Card-----------------------------*/
	private void initializeScoreCardVectors()
	{
		// New empty columns, so rows from a previous scorecard are never mixed in.
		batsmanCol0 = new Vector();
		batsmanCol1 = new Vector();
		batsmanCol2 = new Vector();
		batsmanCol3 = new Vector();
		batsmanCol4 = new Vector();
		bowlersCol0 = new Vector();
		bowlersCol1 = new Vector();
		bowlersCol2 = new Vector();				
		bowlersCol3 = new Vector();
		bowlersCol4 = new Vector();
		// Without fowFlag the fall-of-wickets items are left as they were.
		if(fowFlag)
		{
		fallWLabel = new TextItem(null, "Fall Of Wickets: ", Styles.normalTextHeaderStyle);
		fallWText = new TextItem(null, "", Styles.normalTextStyle);
		}
		
	}
	
	private void deleteScoreCard()
	{
		this.listener.currentInningsSummary = null;
		this.listener.inningsScorecards=null;
		this.listener.currentScorecard = null;
		batsmanCol0 = null;
		batsmanCol1 = null;
		batsmanCol2 = null;
		batsmanCol3 = null;
		batsmanCol4 = null;
		bowlersCol0 = null;
		bowlersCol1 = null;
		bowlersCol2 = null;				
		bowlersCol3 = null;
		bowlersCol4 = null;
		fallWText = null;
		fallWLabel = null;
	}
	
	public void updateScore() 
	{

		tabbedForm2.setTitle("ScoreCard");
		tabbedForm2.setTabItem(0, adImage);
		tabbedForm2.setTabItem(0, inningStatus);
		// Back from a single innings returns to the current scorecard; otherwise Back goes home.
		if (fowFlag) {
			bckString = "scorecard";
		} else {
			bckString = "home";
		}
		// Makes Refresh reload the score card.
		refreshVal = 5;
		if (!isData)
		{
			liveHeader = new TextItem(null, "No Data in Score Card",Styles.noDataMessageStyle);
			tabbedForm2.setTabItem(0, liveHeader);
		}
		else {
			// The innings list may be null; the exception is swallowed.
			try{
				inningListScoreTab.setItemStateListener(this);
			}catch(Exception e)
			{

			}
			// Any exception while building tables, such as from missing columns, is ignored.
			try {
				TableElements();
			} catch (Exception e) {
				
			}
		}

	}

	/**
	 * builds the batsman and bowler score tables
	 */
	public void TableElements() {
		// Example: with 3 batsmen, table1 has 5 columns and 4 rows, row 0 holds headings and
		// batsman i sits in row i + 1.
		int m = batsmanCol0.size();
		if (fowFlag) {
			bckString = "scoreCard";
		} else {
			bckString = "home";
		}
		table1 = new Table(5, m + 1, Styles.defaultTableStyle);// constructor for new table
		// column 1
		table1.setCell(0, 0, batTeamName +" (Batsman) ",Styles.headingTableStyle); // batting team name set at runtime
		// column 2
		table1.setCell(1, 0, " R ", Styles.headingTableStyle);
		// column 3
		table1.setCell(2, 0, " B ",Styles.headingTableStyle);
		// column 4
		table1.setCell(3, 0, " 4's ", Styles.headingTableStyle);// table element adding here
		// column 5
		table1.setCell(4, 0, " 6's ", Styles.headingTableStyle);

		for (int i = 0; i < m; i++) {
			int j = i + 1;
			table1.setCell(0, j, (String) batsmanCol0.elementAt(i),Styles.centeredCellStyle);// batsman name

			table1.setCell(1, j, (String) batsmanCol1.elementAt(i), Styles.centeredCellStyle);//  batsman run

			table1.setCell(2, j, (String) batsmanCol2.elementAt(i), Styles.centeredCellStyle);//  ball faced

			table1.setCell(3, j, (String) batsmanCol3.elementAt(i),Styles.centeredCellStyle);

			table1.setCell(4, j, (String) batsmanCol4.elementAt(i), Styles.centeredCellStyle);

		}

		// The bowler table is sized the same way, from bowlersCol0.
		int n = bowlersCol0.size();

		table2 = new Table(5, n + 1, Styles.defaultTableStyle);// construct new table2 element

		table2.setCell(0, 0, bowlTeamName +" (Bowler)   ",Styles.headingTableStyle);

		table2.setCell(1, 0, "  O ",Styles.headingTableStyle);

		table2.setCell(2, 0, "  M ", Styles.headingTableStyle);

		table2.setCell(3, 0, "  R ", Styles.headingTableStyle);

		table2.setCell(4, 0, "  W ", Styles.headingTableStyle);

		for (int i = 0; i < n; i++) {
			int j = i + 1;
			table2.setCell(0, j, (String) bowlersCol0.elementAt(i), Styles.centeredCellStyle);

			table2.setCell(1, j, (String) bowlersCol1.elementAt(i), Styles.centeredCellStyle);

			table2.setCell(2, j, (String) bowlersCol2.elementAt(i), Styles.centeredCellStyle);

			table2.setCell(3, j, (String) bowlersCol3.elementAt(i),Styles.centeredCellStyle);

			table2.setCell(4, j, (String) bowlersCol4.elementAt(i), Styles.centeredCellStyle);

		}

	}

	/**
	 * when any command action happens
	 */
	
	public void commandAction(Command2 command2, Screen screen) 
	{
		// Needed by the cmdTab1 and cmdTabLast branches, whose meaning depends on the label.
		String lString= command2.getLabel();
		bckFlag = 0;
		if (command2 == cmdRefresh)
		{
			// refreshVal selects which tab is reloaded.
			if (refreshVal == 1)
			{
				upcomingFlag = false;
				liveFlag = true;
				liveMatchesUpdate();
			} else if (refreshVal == 2) 
			{
				// A fresh list is made so the refetched series do not append to the old rows.
				matchSchedule = new Element("", Choice.EXCLUSIVE,Styles.horizontalChoiceStyle);
				FocusIndex = 0;
				showWait(tabbedForm);
				alertStr = "tabform1";
				controller.fetchSeriesSchedule();

			} 
			else if(refreshVal==3)
			{
				showWait(tabbedForm);
				alertStr = "tabform1";
				controller.fetchSchedule();
			}
			else if (refreshVal == 5) 
			{
				// Returns to the current-innings card: the match screen is rebuilt with fresh
				// columns, then the wait alert goes over it.
				initializeScoreCardVectors();
				fowFlag = false;
                controller.fetchScores(matchIdUrl);
				try {
					secondTabbedScreen();
					showWait(tabbedForm2);
				} catch (IOException e) {
					
					e.printStackTrace();
				}

			} else if (refreshVal == 6) {
				// Reloads the commentary into a new list and rebuilds tab 1 right away.
				commentaryList = new Element("", Choice.EXCLUSIVE,
						Styles.horizontalChoiceStyle);
				refreshVal = 6;
				showWait(tabbedForm2);
				controller.fetchScores(matchIdUrl);
				fowFlag = false;
				tabbedForm2.clearTab(1);
				this.listener.showCommentary();
				commentaryData();
				bckString = "home";
				commFlag = false;
				display.setCurrent(tabbedForm2);

			} else if (refreshVal == 8) {
				// New innings list, then highlights are fetched.
				inningList = new Element("", Choice.EXCLUSIVE,Styles.horizontalChoiceStyle);
				controller.fetchHighlights(matchIdUrl);
				showWait(tabbedForm2);
			} else if (refreshVal == 9) {
				// Frees scorecard data and creates empty graph lists before refetching graphs.
				deleteScoreCard();
				System.gc();
				graphList = new Element("", Choice.EXCLUSIVE,Styles.horizontalChoiceStyle);
				graphListOfPlayer = new Element("", Choice.EXCLUSIVE,Styles.horizontalChoiceStyle);
				alertStr = "tabform2";
				controller.fetchGraphs(matchIdUrl);
				showWait(tabbedForm2);
			}

		} else if (command2 == backCmd)
		{
			if (bckString.equalsIgnoreCase("scorecard"))
			{
				// Leaves the single-innings card and asks for the current scorecard with the saved
				// index.
				fowFlag = false;
				currentSCLabel.setText("Current Inning Score Card");
				bckString = "home";
				initializeScoreCardVectors();
				listener.showScorecard(inningListScoreIndex);
			} 
			else if (bckString.equalsIgnoreCase("highlights"))
			{
				// Leaves ball details: frees the popup and detail list, and sets inningFlag so
				// highlightScreen refocuses the innings.
				bckFlag = 3;
				highlightChoiceGroup = null;
				inningDetailList = null;
				inningFlag=true;
				inningList = new Element("", Choice.EXCLUSIVE,Styles.horizontalChoiceStyle);
				this.listener.showInnings();

			} 
			else if	(bckString.equalsIgnoreCase("graphList"))
			{
				// Leaves a graph image; graphBool makes graphScreen refocus the row that was used.
				bckFlag = 4;
				graphBool = true;
				graphList = new Element("", Choice.EXCLUSIVE,Styles.horizontalChoiceStyle);
				graphListOfPlayer = new Element("", Choice.EXCLUSIVE,Styles.horizontalChoiceStyle);
				this.listener.showGraphs();
			} 
			else if (bckString.equalsIgnoreCase("squad")) 
			{
				// Leaves a profile; the squad lists are recreated before showSquads refills them.
				profileFlag = true;
				personalInfo = null;
				bckFlag = 2;
				squadTeamListNames1 = new Element("", Choice.EXCLUSIVE,Styles.horizontalChoiceStyle);
				squadTeamListNames2 = new Element("", Choice.EXCLUSIVE,Styles.horizontalChoiceStyle);
				this.listener.showSquads();
			} 
			else if (bckString.equalsIgnoreCase("seriesSchedule")) 
			{
				// Leaves a series detail; matchScheduleBool false makes seriesUpdates refocus the
				// series that was picked.
				bckFlag = 1;
				liveFlag = false;
				upcomingFlag = false;
				matchScheduleBool = false;
				detailSeriesSchedule = null;
				tabbedForm.removeCommand(backCmd);
				matchSchedule = new Element("", Choice.EXCLUSIVE,
						Styles.horizontalChoiceStyle);
				this.listener.updateSeriesSchedules();
			} else {
				// Any other target, including "home", rebuilds the first screen with tab 0
				// selected.
				bckFlag = 0;
				isLoad = false;
				tabIndex = 0;
				mainTabbedScreen();
			}

		}
		else if((command2 == cmdAbt)&& (this.screen.equals("tabbedForm")))
		{
			// equals is case-sensitive, and screen is only ever set to exactly "tabbedForm" or
			// "tabbedForm2".
			bckAbtFlag = false;
			new InfoScreen(this,0);
			
		} 
		else if((command2 == cmdTnC)&& (this.screen.equals("tabbedForm"))) {
			bckAbtFlag = false;
			new InfoScreen(this,1);
		} 
		else if (command2 == cmdTab1) {
			// The same command object serves both screens; its current label picks the screen.
			if (lString.equalsIgnoreCase("Score-Card"))
			{

				callScoreTab();
				tabbedForm2.setTabFocus(0, true);
			} else 
			{
				callLiveMatchTab();
				tabbedForm.setTabFocus(0, true);
			}
		} else if (command2 == cmdTabLast) 
		{
			if (lString.equalsIgnoreCase("Graph")) 
			{
				callGraphTab();
				tabbedForm2.setTabFocus(4, true);

			} 
			else
			{
				callSupportTab();
				tabbedForm.setTabFocus(3, true);

			}

		}
		else if (command2 == cmdQuit)
		{
			// Ends the refresh loop at its next check, then shows the exit displays.
			isRun=false;
			destroyApp(true);
		}
	}

	/*
	 * when the ad banner is clicked, opens the ad url
	 */
	public void commandAction(Command2 cmd, Item item) {
		// Any command other than the banner's default is ignored.
		if (cmd == defaultCmd) {
			try {
				platformRequest(adUrl);
			} catch (ConnectionNotFoundException e) {
				e.printStackTrace();
			}
		}

	}

	/*
	 * handles selections in the lists of both tabbed screens
	 */
	public void itemStateChanged(Item item) {
		// Only Element items are handled; each branch compares by identity with the current list
		// objects.
		if (item instanceof Element) {
			Element element0 = (Element) item;
			// matchIdUrl is read only after listener.onMatchSelected returns. screen is switched
			// before the match screen is built, and the wait alert is shown over it afterwards.
			if (element0 == liveMatchList) {
				upcomingClick = false;
				liveMatchindex = liveMatchList.getSelectedIndex();
				listener.onMatchSelected(liveMatchindex,element0);
				alertStr = "tabform2";
				scoreFlag = false;

				refreshVal = 5;

				controller.fetchScores(matchIdUrl);
				screen = "tabbedForm2";
				try {

					secondTabbedScreen();
					showWait(tabbedForm2);
				} catch (IOException e) {
					
					e.printStackTrace();
				}

			} else if (element0 == upcomingMatchList) {
				// Same path as a live match, but upcomingClick records that the match came from
				// the upcoming list.
				upcomingClick = true;
				liveMatchindex = upcomingMatchList.getSelectedIndex();
               listener.onMatchSelected(liveMatchindex,element0);
				alertStr = "tabform2";
				scoreFlag = false;
				refreshVal = 5;

				controller.fetchScores(matchIdUrl);
				screen = "tabbedForm2";
				try {
					secondTabbedScreen();
					showWait(tabbedForm2);
				} catch (IOException e) {
					
					e.printStackTrace();
				}

			}

			 else if (element0 == matchSchedule) // for other series
			 {

				// The series list is swapped for a detail list, which must exist before
				// showSeriesSchedule so setSeriesScheduleDetail has a target. Quit is swapped for
				// Back.
				int selectedIndex = matchSchedule.getSelectedIndex();
				FocusIndex = selectedIndex;
				tabbedForm.removeTabElement(1, matchSchedule);
				matchSchedule = null;
				bckFlag = 1;
				matchScheduleBool = false;
				detailSeriesSchedule = new Element("", Choice.EXCLUSIVE,
						Styles.horizontalChoiceStyle);

				this.listener.showSeriesSchedule(selectedIndex);
				tabbedForm.setTabItem(1, detailSeriesSchedule);
				bckString = "seriesSchedule";
				tabbedForm.removeCommand(cmdQuit);
				tabbedForm.addCommand(backCmd);

			}

			else if (element0 == contestList)//show info here
			{
				 // Row 0 is the only row getContest adds.
				 if (contestList.getSelectedIndex() == 0) {//simple feedback code
					showInfo("For any suggestions/feedback please contact us at info@feedback.example");

				}
			}

		else if (element0 == squadTeamListNames1) {
				// Team 0 list; FocusIndex and listNo are saved so Back can refocus this player.
				int selectedIndex = squadTeamListNames1.getSelectedIndex();
				FocusIndex = selectedIndex;
				listNo = 1;
			
				this.listener.onSquadPlayerSelected(selectedIndex,0);
				alertStr = "tabform2";
				
				bckString = "squad";
				controller.fetchUrl(playersProfileUrl);
				showWait(tabbedForm2);
				getPlayersProfile();// player profile

			}
			else if (element0 == squadTeamListNames2) {
				// Team 1 list, handled like team 0.
				int selectedIndex = squadTeamListNames2.getSelectedIndex();
				FocusIndex = selectedIndex;
				listNo = 2;
				
				this.listener.onSquadPlayerSelected(selectedIndex,1);
				alertStr = "tabform2";
				bckString = "squad";
				controller.fetchUrl(playersProfileUrl);
				showWait(tabbedForm2);
				getPlayersProfile();
				
			}
			else if (element0 == inningListScoreTab)
			{
				// fowFlag true makes initializeScoreCardVectors create the fall-of-wickets items.
				// Row 0 asks showScorecard for 1.
				fowFlag = true;
				inningListScoreIndex = inningListScoreTab.getSelectedIndex();

				currentSCLabel.setText(new String(inningListScoreTab.getElementChars(inningListScoreIndex))+" - Score Card");
				initializeScoreCardVectors();
				listener.showScorecard(inningListScoreIndex + 1);
			}
		
			else if (element0 == inningList) {
				// The 2000 ms alert also stores false in isData.
				alertStr = "tabform2";

				bckString = "highlights";
				showAlert(2000, "Please " + "Wait...", false);
				inningIndex = inningList.getSelectedIndex();

				inningDetailList = new Element("", Choice.EXCLUSIVE,Styles.horizontalChoiceStyle);

				// A newly chosen innings always starts with the ALL filter.
				this.listener.showInningDetails(inningIndex, "ALL");
			} else if (element0 == highlightChoiceGroup) {
				
				// A new detail list is created so the filtered rows replace the old ones.
				highLightCGindex = highlightChoiceGroup.getSelectedIndex();

				inningDetailList = new Element("", Choice.EXCLUSIVE,
						Styles.horizontalChoiceStyle);
				this.listener.showInningDetails(inningIndex, new String(highlightChoiceGroup
						.getElementChars(highLightCGindex)));
			} else if (element0 == graphList) {
				// Match graph rows map directly to graph indices.
				int selectedIndex = graphList.getSelectedIndex();

				graphBool = true;
				FocusIndex = selectedIndex;
				listNo = 1;
				getGraphUrl(selectedIndex);

			} else if (element0 == graphListOfPlayer) {
				// Example: player row 1 becomes graph index 5, while FocusIndex keeps the raw row
				// 1 for refocusing.
				int selectedIndex = graphListOfPlayer.getSelectedIndex();

				selectedIndex = selectedIndex + 4;

				graphBool = true;
				FocusIndex = graphListOfPlayer.getSelectedIndex();
				listNo = 2;
				getGraphUrl(selectedIndex);
			}

		}

	}// end item state changed

	/*
	 * screen state changed
	 */
	public void screenStateChanged(FormScreen screen) {
		// Keeps tabIndex in step with whichever form reports the change.
		if (screen == tabbedForm) {
			tabIndex = tabbedForm.getSelectedTab();//gives selected tab

		} else if (screen == tabbedForm2) {
			tabIndex = tabbedForm2.getSelectedTab();

		}

	}

	// Match List
	private void callLiveMatchTab() {
		// refreshVal is set even when liveFlag is false; the reload happens only when liveFlag is
		// set.
		refreshVal = 1;
		if (liveFlag) {
			matchSchedule = null;
			detailSeriesSchedule = null;
			contestList = null;
			this.listener.currentSeriesSchedule = null;
			System.gc();
			tabbedForm.removeCommand(backCmd);
			tabbedForm.setTitle("Matches");
			matchScheduleBool = true;
			seriesScheduleFlag = true;
			contestFlag = true;
			liveMatchesUpdate();

		}

	}

	private void callSupportTab() {
		// Runs only once until another tab sets contestFlag again; it frees the match lists first.
		if (contestFlag) {
			isLoad = false;
			contestFlag = false;
			scheduleFlag = true;
			matchScheduleBool = true;
			upcomingFlag = false;
			liveFlag = true;
			liveMatchList = null;
			upcomingMatchList = null;
			this.listener.currentMatch = null;
			System.gc();
			refreshVal = 4;
			getContest();
		}

	}

	private void callScoreTab() {
		tabbedForm2.setTitle("ScoreCard");
		// Only loads when scoreFlag is set. The fetch comes after the columns and lists are
		// recreated, so new rows land in empty containers.
		if (scoreFlag) {
			if (fowFlag) {
				bckString = "scoreCard";
			} else {
				bckString = "home";
			}
			refreshVal = 5;
			commFlag = true;
			graphFlag = true;
			scoreFlag = false;
			commentaryList = null;
			graphListOfPlayer = null;
			graphList = null;
			this.listener.graphs=null;
			this.listener.currentGraph = null;
			System.gc();
			updateScore();
			initializeScoreCardVectors();
			commentaryList = new Element("", Choice.EXCLUSIVE, Styles.horizontalChoiceStyle);
			inningListScoreTab = new Element("", Choice.EXCLUSIVE,
					Styles.horizontalChoiceStyle);
			controller.fetchScores(matchIdUrl);
			showWait(tabbedForm2);
		}
	}

	private void callGraphTab() {
		// Frees score and highlight data, creates empty graph lists, then fetches; graphFlag stops
		// repeated fetches until another tab sets it.
		if (graphFlag) {
			tabbedForm2.setTitle("Match-Graph");
			scoreFlag = true;
			highLightFlag = true;
			fowFlag = false;
			deleteScoreCard();
			refreshVal = 9;
			this.listener.currentInning = null;
			this.listener.inningsList = null;
			inningDetailList = null;
			inningList = null;
			highlightChoiceGroup = null;
			inningListScoreTab=null;
			System.gc();
			
			graphList = new Element("", Choice.EXCLUSIVE,Styles.horizontalChoiceStyle); // new element
			graphListOfPlayer = new Element("", Choice.EXCLUSIVE,
					Styles.horizontalChoiceStyle);

			alertStr = "tabform2";
			controller.fetchGraphs(matchIdUrl);
			showWait(tabbedForm2);
			graphFlag = false;

		}

	}

	/**
	 * @param name
	 * @param listTeam
	 * @param imageTeam
	 * @param mode
	 */

	// set teams list

	
	public void setLiveMatchesList(String name, String listTeam, String imageTeam, String mode)
	{   
		// If a flag image fails to load, the IOException is printed and the match is not added.
		try {
			getFlags(name, listTeam,imageTeam, mode);
		} catch (IOException e) {
			
			e.printStackTrace();
		}

	}

	/**
	 * @param seriesName
	 * setting other schedule list item through handler
	 */
	public void setOtherScheduleList(String seriesName) {
		// matchSchedule must already exist; it is created before each series fetch.
		matchSchedule.addItem(seriesName, null, Styles.linkLabelStyle);

	}

	/**
	 * @param schedule
	 * setting match Schedule list item through handler
	 */
	public void setMatchScheduleList(String schedule)
	{
		scheduleList.addItem(schedule, null,Styles.choiceGroupNonClickableStyle);
	}

	/**
	 * @param item selected from series schedule
	 * setting series schedule item through handler
	 */
	public void setSeriesScheduleDetail(String item) {
		detailSeriesSchedule.addItem(item, null, Styles.choiceGroupNonClickableStyle);

	}

	public void setInningListScoreCardItem(String s) {
		try {
			// The first call after secondTabbedScreen replaces the list, and later calls append to
			// it; exceptions are swallowed.
			if (firstTimeInning) {
				inningListScoreTab = new Element("", Choice.EXCLUSIVE,
						Styles.horizontalChoiceStyle);
				firstTimeInning = false;
			}
			inningListScoreTab.addItem(s, null, Styles.linkLabelStyle);
		} catch (Exception e) {

		}

	}

	public void setCommentaryData(String s) {
		commentaryList.addItem(s, null, Styles.choiceGroupCommentaryStyle);
		
	}
	

	/**
	 * @param squadT1
	 * @param squadT2
	 * setting Squad teams players item through handler
	 */

	public void setSquadTeams(String squadT1, String squadT2) {
		// Must run before squadPlayersProfile, which places these headings.
		squadTeam1 = new TextItem(null, squadT1, Styles.blueHeadingBackgroundStyle);
		squadTeam2 = new TextItem(null, squadT2,Styles.blueHeadingBackgroundStyle);
	}

	/**
	 * @param playerName
	 * setting Squad 1 players item through handler
	 */
	public void setSquadTeamNames1(String playerName) {
		squadTeamListNames1.addItem(playerName, null, Styles.linkLabelStyle);
		
	}

	/**
	 * @param playerName
	 * setting Squad 2 players item through handler
	 */
	public void setSquadTeamNames2(String playerName) {
		squadTeamListNames2.addItem(playerName, null, Styles.linkLabelStyle);
		
	}

	/**
	 * @param s
	 * setting highlights innings list item through handler
	 */
	public void setInningList(String s) {
		inningList.addItem(s, null, Styles.linkLabelStyle);


	}

	/**
	 * @param detail
	 */
	public void setInningDetailsList(String detail, String category)
	{
		// Matching ignores case, so "four" gets the four style; ALL, OTHER and any unknown
		// category get the plain commentary style.
		if (category.equalsIgnoreCase("OUT"))
		{
			inningDetailList.addItem(detail, null,
					Styles.choiceGroupCommentaryOutStyle);// insert item out

		} else if (category.equalsIgnoreCase("FOUR"))// check for four
		{
			inningDetailList.addItem(detail, null,
					Styles.choiceGroupCommentaryFourStyle);//styles

		} else if (category.equalsIgnoreCase("SIX"))
		{
			inningDetailList.addItem(detail, null,
					Styles.choiceGroupCommentarySixStyle);

		} else if (category.equalsIgnoreCase("DROPPED"))
		{
			inningDetailList.addItem(detail, null,
					Styles.choiceGroupCommentaryDroppedStyle);
		} 
		else
		{
			inningDetailList.addItem(detail, null,
					Styles.choiceGroupCommentaryStyle);
		}

	}

	/**
	 * @param value
	 * @param graphType
	 * setting Graph url  through handler
	 */
	public void setGraphList(String value, int graphType) {
		// Example: type 5 goes to the player list as its row 1, which itemStateChanged maps back
		// to 5.
		if (graphType >= 4) {
			graphListOfPlayer.addItem(value, null, Styles.linkLabelStyle);
		} else {
			graphList.addItem(value, null, Styles.linkLabelStyle);
		}

	}

	/**
	 * @param teamListName
	 * @throws IOException
	 * loads the team flag image and adds the match to the live
	 * or upcoming list
	 */
	private void getFlags(String matchName, String teamListName,
			String teamName, String modeString) throws IOException
	{

		// teamName picks the flag image; an unmatched name leaves it null.
		Image liveMatchImage = null;
		if (teamName.equalsIgnoreCase("India")) {
			liveMatchImage = Image.createImage("/india.jpg");

		} else if (teamName.equalsIgnoreCase("New Zealand")) {

			liveMatchImage = Image.createImage("/new-zealand.jpg");

		} else if (teamName.equalsIgnoreCase("Australia")) {

			liveMatchImage = Image.createImage("/Australia.jpg");

	   }
		else if (teamName.equalsIgnoreCase("England")) {

			liveMatchImage = Image.createImage("/England.jpg");

		} else if (teamName.equalsIgnoreCase("Canada")) {

			liveMatchImage = Image.createImage("/canada.jpg");

		} else if (teamName.equalsIgnoreCase("Ireland")) {

			liveMatchImage = Image.createImage("/IRELAND.jpg");
	   }
     else if (teamName.equalsIgnoreCase("Netherland")) {

		liveMatchImage = Image.createImage("/netherlands.jpg");

     }
	else if (teamName.equalsIgnoreCase("Pakistan")) {

		liveMatchImage = Image.createImage("/Pakistan.jpg");
	  }

		else if (teamName.equalsIgnoreCase("South Africa")) {

			liveMatchImage = Image.createImage("/South-africa.jpg");

		} else if (teamName.equalsIgnoreCase("Sri Lanka")) {

			liveMatchImage = Image.createImage("/Sri-lanka.jpg");

		} else if (teamName.equalsIgnoreCase("West Indies")) {

			liveMatchImage = Image.createImage("/West-indies.jpg");

		} else if (teamName.equalsIgnoreCase("Zimbabwe")) {

			liveMatchImage = Image.createImage("/zimbabwe.jpg");

		} else if (teamName.equalsIgnoreCase("Bangladesh")) {

			liveMatchImage = Image.createImage("/Bangladesh.jpg");

		}

		else if (teamName.equalsIgnoreCase("Kenya")) {

			liveMatchImage = Image.createImage("/kenya.jpg");

		}
		// teamListName picks the style, and mode "preview" sends the row to the upcoming list
		// instead of the live list.
		if (teamListName.equalsIgnoreCase("India")) {
			if (modeString.equalsIgnoreCase("preview")) {
				upcomingMatchList.addItem(matchName, liveMatchImage,
						Styles.liveMatchChoiceGroupIndiaPStyle);
			} else {
				liveMatchList.addItem(matchName, liveMatchImage,
						Styles.liveMatchChoiceGroupIndiaStyle);

			}

		} else if (teamListName.equalsIgnoreCase("New Zealand")) {
			if (modeString.equalsIgnoreCase("preview")) {
				upcomingMatchList.addItem(matchName, liveMatchImage,
						Styles.liveMatchChoiceGroupNewZealandPStyle);
			} else {
				liveMatchList.addItem(matchName, liveMatchImage,
						Styles.liveMatchChoiceGroupNewZealandStyle);

			}

		} else if (teamListName.equalsIgnoreCase("Australia")) {
			if (modeString.equalsIgnoreCase("preview")) {
				upcomingMatchList.addItem(matchName, liveMatchImage,
						Styles.liveMatchChoiceGroupAustraliaPStyle);
			} else {
				liveMatchList.addItem(matchName, liveMatchImage,
						Styles.liveMatchChoiceGroupAustraliaStyle);

			}

		}
		else if (teamListName.equalsIgnoreCase("England")) {
			if (modeString.equalsIgnoreCase("preview")) {
				upcomingMatchList.addItem(matchName, liveMatchImage,
						Styles.liveMatchChoiceGroupEnglandPStyle);
			} else {
				liveMatchList.addItem(matchName, liveMatchImage,
						Styles.liveMatchChoiceGroupEnglandStyle);

			}

		} else if (teamListName.equalsIgnoreCase("Canada")) {
			if (modeString.equalsIgnoreCase("preview")) {
				upcomingMatchList.addItem(matchName, liveMatchImage,
						Styles.liveMatchChoiceGroupCanadaPStyle);
			} else {
				liveMatchList.addItem(matchName, liveMatchImage,
						Styles.liveMatchChoiceGroupCanadaStyle);

			}

		} else if (teamListName.equalsIgnoreCase("Ireland")) {
			if (modeString.equalsIgnoreCase("preview")) {
				upcomingMatchList.addItem(matchName, liveMatchImage,
						Styles.liveMatchChoiceGroupIrelandPStyle);
			} else {
				liveMatchList.addItem(matchName, liveMatchImage,
						Styles.liveMatchChoiceGroupIrelandStyle);

			}

		} 
		else if (teamListName.equalsIgnoreCase("Netherland")) {
			if (modeString.equalsIgnoreCase("preview")) {
				upcomingMatchList.addItem(matchName, liveMatchImage,
						Styles.liveMatchChoiceGroupNetherlandPStyle);
			} else {
				liveMatchList.addItem(matchName, liveMatchImage,
						Styles.liveMatchChoiceGroupNetherlandStyle);

			}

		} 
		else if (teamListName.equalsIgnoreCase("Pakistan")) {
			if (modeString.equalsIgnoreCase("preview")) {
				upcomingMatchList.addItem(matchName, liveMatchImage,
						Styles.liveMatchChoiceGroupPakistanPStyle);
			} else {
				liveMatchList.addItem(matchName, liveMatchImage,
						Styles.liveMatchChoiceGroupPakistanStyle);

			}

		}

		else if (teamListName.equalsIgnoreCase("South Africa"))
		{
			if (modeString.equalsIgnoreCase("preview")) {
				upcomingMatchList.addItem(matchName, liveMatchImage,Styles.liveMatchChoiceGroupSouthAfricaPStyle);
			} else {
				liveMatchList.addItem(matchName, liveMatchImage,Styles.liveMatchChoiceGroupSouthAfricaStyle);

			}

		} else if (teamListName.equalsIgnoreCase("Sri Lanka")) {
			if (modeString.equalsIgnoreCase("preview")) {
				upcomingMatchList.addItem(matchName, liveMatchImage,
						Styles.liveMatchChoiceGroupSriLankaPStyle);
			} else {
				liveMatchList.addItem(matchName, liveMatchImage,
						Styles.liveMatchChoiceGroupSriLankaStyle);

			}

		} else if (teamListName.equalsIgnoreCase("West Indies")) {
			if (modeString.equalsIgnoreCase("preview")) {
				upcomingMatchList.addItem(matchName, liveMatchImage,
						Styles.liveMatchChoiceGroupWestIndiesPStyle);
			} else {
				liveMatchList.addItem(matchName, liveMatchImage,
						Styles.liveMatchChoiceGroupWestIndiesStyle);

			}

		} else if (teamListName.equalsIgnoreCase("Zimbabwe")) {
			if (modeString.equalsIgnoreCase("preview")) {
				upcomingMatchList.addItem(matchName, liveMatchImage,
						Styles.liveMatchChoiceGroupZimbabwePStyle);
			} else {
				liveMatchList.addItem(matchName, liveMatchImage,
						Styles.liveMatchChoiceGroupZimbabweStyle);

			}

		} else if (teamListName.equalsIgnoreCase("Bangladesh")) {
			if (modeString.equalsIgnoreCase("preview")) {
				upcomingMatchList.addItem(matchName, liveMatchImage,
						Styles.liveMatchChoiceGroupBangladeshPStyle);
			} else {
				liveMatchList.addItem(matchName, liveMatchImage,
						Styles.liveMatchChoiceGroupBangladeshStyle);

			}

		} else if (teamListName.equalsIgnoreCase("Kenya")) {
			if (modeString.equalsIgnoreCase("preview")) {
				upcomingMatchList.addItem(matchName, liveMatchImage,
						Styles.liveMatchChoiceGroupKenyaPStyle);
			} else {
				liveMatchList.addItem(matchName, liveMatchImage,
						Styles.liveMatchChoiceGroupKenyaStyle);

			}

		}

		else {
			if (modeString.equalsIgnoreCase("preview")) {

				upcomingMatchList.addItem(matchName, liveMatchImage,
						Styles.liveMatchChoiceGroupPStyle);
			} else {

				// An unmatched team in live mode is added without an image even if teamName found
				// a flag.
				liveMatchList.addItem(matchName, null,
						Styles.liveMatchChoiceGroupStyle);

			}

		}

	}
	
	public boolean notifyTabChangeRequested(int tab1, int tab2)
	{
		// Returns true in every case. Each tab clears its own load-once flag and sets others:
		// commentary re-arms score and squad, squad re-arms highlights, highlights re-arms graphs
		// and squad, graphs re-arm score and highlights.
		System.out.println("************** notifyTabChange Requested ****** "+tab1+" = "+tab2);
		if (screen.equalsIgnoreCase("tabbedForm")) {
			if (tab2 == 0) {
				
						callLiveMatchTab();
					
				

			} else if (tab2 == 1)
			{
				// Cleared so the next live-match reload shows its wait alert.
				isLoad = false;

				try {
					if (seriesScheduleFlag) 
					{
						liveFlag = true;
						upcomingFlag = false;
						// Frees the match lists before the series fetch.
						this.listener.matches = null;
						upcomingMatchList = null;
						liveMatchList = null;
						scheduleList = null;
						this.listener.currentMatch = null;
						System.gc();
						matchSchedule = new Element("", Choice.EXCLUSIVE,
								Styles.horizontalChoiceStyle);
						try {
							controller.fetchSeriesSchedule();
							tabbedForm.setTitle("Forthcoming Series Schedules");
							refreshVal = 2;
							showWait(tabbedForm);
							alertStr = "tabform1";
							// Re-arms the match schedule tab for its next visit.
							scheduleFlag = true;
							seriesScheduleFlag = false;
						} 
						catch (Exception e) 
						{
							

						}
					}

				} catch (Exception e) {

				}

			} else if (tab2 == 2) // for match schedule
			{

				try {
					// Frees series and support data before fetching schedules; afterwards it
					// re-arms the series and support tabs.
					if (scheduleFlag) {
						splashScreen = null;
						this.listener.currentSeriesSchedule = null;
						liveHeader=null;
						this.listener.matches=null;
						detailSeriesSchedule = null;
						matchSchedule = null;
						contestList = null;
						System.gc();
						try {
							showWait(tabbedForm);
							tabbedForm.removeCommand(backCmd);
							alertStr = "tabform1";
							refreshVal = 3;
							controller.fetchSchedule();
							tabbedForm.setTitle("Match Schedules");
							seriesScheduleFlag = true;
							contestFlag = true;
							scheduleFlag = false;
							tabbedForm.removeCommand(cmdTabLast);
						} catch (Exception e) {
							

						}

					}
				} catch (Exception e) {

				}

			} else if (tab2 == 3) {

				callSupportTab();

			}

		} else {

			if (tab2 == 0)// FOR SCORE CARD
			{
				callScoreTab();

			} else if (tab2 == 1) // FOR COMMENTARY

			{
				// Set before the commFlag check, so the squad tab reloads even when commentary is
				// already loaded.
				squadFlag = true;
				tabbedForm2.setTitle("Commentary");
				if (commFlag) {
					// This also stores false in isData.
					showAlert(2000, "", false);
					refreshVal = 6;
					fowFlag = false;
					scoreFlag = true;
					squadFlag = true;
					deleteScoreCard();
					this.listener.currentSquad = null;
					this.listener.squads=null;
					squadTeamListNames2 = null;
					squadTeamListNames1 = null;
					ODIBowlingInfoLabel = null;
					testBattingCareerLabel = null;
					ODIBattingInfoLabel = null;
					t20BattingStatsLabel = null;
					personalInfoLabel = null;
					t20CareerLabel = null;
					testCareerLabel = null;
					ODICareerLabel = null;
					t20BowlingStatsLabel = null;
					testBowlingCareerLabel = null;
					System.gc();
					commentaryList = new Element("", Choice.EXCLUSIVE,
							Styles.horizontalChoiceStyle);

					tabbedForm2.clearTab(1);
					// Commentary is refilled into a new list through listener.showCommentary, then
					// tab 1 is rebuilt.
					this.listener.showCommentary();
					commentaryData();
					bckString = "home";
					commFlag = false;
					display.setCurrent(tabbedForm2);

				}
			} else if (tab2 == 2) //FOR SQUAD INFORMATION OF PLAYERS tab
			{// squad player
				// Frees highlight and commentary data, then fetches squads into two new lists.
				if (squadFlag) {
					tabbedForm2.setTitle("Squad");
					highLightFlag = true;
					this.listener.currentInning = null;
					this.listener.inningsList = null;
					inningListScoreTab = null;
					inningList = null;
					commentaryList = null;
					inningDetailList = null;
					highlightChoiceGroup = null;
					System.gc();
					squadTeamListNames1 = new Element("", Choice.EXCLUSIVE,
							Styles.horizontalChoiceStyle);
					squadTeamListNames2 = new Element("", Choice.EXCLUSIVE,
							Styles.horizontalChoiceStyle);
					alertStr = "tabform2";
					controller.fetchSquads(matchIdUrl);
					showWait(tabbedForm2);
					squadFlag = false;
				}
			} else if (tab2 == 3)// FOR Highlight TAB OF LIVE MATCH
			{
				// Frees scorecard, squad, graph and profile data before fetching highlights.
				if (highLightFlag) {
					tabbedForm2.setTitle("Highlights");
					deleteScoreCard();
					commentaryList = null;
					graphListOfPlayer = null;// graphlist
					graphList = null;
					this.listener.currentSquad=null;
					this.listener.squads=null;
					this.listener.graphs=null;
					squadTeamListNames2 = null;
					squadTeamListNames1 = null;
					this.listener.currentGraph = null;
					ODIBowlingInfoLabel = null;
					testBattingCareerLabel = null;
					ODIBattingInfoLabel = null;
					t20BattingStatsLabel = null;
					personalInfoLabel = null;
					t20CareerLabel = null;
					testCareerLabel = null;
					ODICareerLabel = null;
					t20BowlingStatsLabel = null;
					testBowlingCareerLabel = null;
					System.gc();
					graphFlag = true;
					squadFlag = true;
					refreshVal = 8;
					alertStr = "tabform2";
					inningList = new Element("", Choice.EXCLUSIVE,
							Styles.horizontalChoiceStyle);
					controller.fetchHighlights(matchIdUrl);
					showWait(tabbedForm2);;
					highLightFlag = false;

				}

			} else if (tab2 == 4) 
			{
				callGraphTab();
			}
		}

		return true;
	}

	
	public void notifyTabChangeCompleted(int currentTab,int selectedTab)
	{
		// The jump commands always point at the far end: on tab 0 only Support or Graph is
		// offered, on the last tab only Matches or Score-Card.
		this.tabIndex = selectedTab;
		if (screen.equalsIgnoreCase("tabbedForm")) {
			if (selectedTab == 0) {
				try {
					tabbedForm.addCommand(cmdTabLast);
					tabbedForm.removeCommand(cmdTab1);
				} catch (Exception e) {
					
				}

			} else if (selectedTab == 1) {
				tabbedForm.addCommand(cmdTab1);

			} else if (selectedTab == 2) {

				tabbedForm.removeCommand(cmdTabLast);

			}

			else if (selectedTab == 3) {
				try {
					tabbedForm.addCommand(cmdTab1);
					tabbedForm.removeCommand(cmdTabLast);

				} catch (Exception e) {
					
				}

			}

		}

		else {

			if (selectedTab == 0) {
				try {
					tabbedForm2.addCommand(cmdTabLast);
					tabbedForm2.removeCommand(cmdTab1);
				} catch (Exception e) {
					
				}

			} else if (selectedTab == 1) {
				// The middle tabs add the back-to-start command; tab 2 of either screen changes
				// nothing.
				tabbedForm2.addCommand(cmdTab1);

			} else if (selectedTab == 3) {

				tabbedForm2.removeCommand(cmdTabLast);

			}

			else if (selectedTab == 4) {
				try {
					tabbedForm2.addCommand(cmdTab1);
					tabbedForm2.removeCommand(cmdTabLast);

				} catch (Exception e) {
					

				}

			}
		}
	}


	public void VSERV_BCI_orgApp_Start_000()
	{
		// Vserv start code
		
		vservConfigHashTable = new Hashtable();
		// Shows the start display, then creates the commands and headings that
		// VSERV_BCI_orgApp_Start_001 and both screens need.
		vservConfigHashTable.put("propId","138");
		new VservAgent(this, vservConfigHashTable).showAtStart();
		// These four commands are created only here and reused by both screens.
		cmdQuit = new Command2("Exit",Command.EXIT, 10);
		cmdRefresh = new Command2("Refresh",Command.ITEM, 0);
		backCmd = new Command2("Back",Command.BACK, 9);
		defaultCmd = new Command2("Click to Ad", Command.ITEM, 8);

		thread = null;
		graphImage = null;

		headings = new String[] { "Matches", "Schedules", "Match Schedules",
				"Support" };
		headings2 = new String[] { "Scorecard", "Commentary", "Squad",
				"HighLights", "Match-Graphs" };
		// Left null here; VSERV_BCI_orgApp_Start_001 assigns the router.
		controller = null;
		bckFlag = 0;
		splashScreen = null;
		// Must be true before startThread, or run would exit at once.
		isRun = true;
		try {
			// A failed load is printed and splashScreen stays null.
			splashScreen = Image.createImage("/splash.png");
		} catch (IOException e1) {
			
			e1.printStackTrace();
		}
		// The canvas shown briefly by VSERV_BCI_orgApp_Start_001.
		canvas = new AppCanvas(this);//  application canvas
		String platform = System.getProperty("microedition.platform");
		if (platform == null)
			platform = "";
		
		// The platform string is cut at the first '-', or failing that at the first '/': "Abc-12"
		// becomes "Abc" and "Abc/1" becomes "Abc"; a missing property becomes "".
		int index = platform.indexOf("-");
		
		if (index != -1) {

			platform = platform.substring(0, index);

		} else {
			index = platform.indexOf("/");

			if (index != -1) {

				platform = platform.substring(0, index);

			}

		}
		// Example: platform "P", profiles "X" and configuration "Y" give
		// "P/Profile/XConfiguration/Y", with no separator before "Configuration".
		userAgent = platform
				+ "/Profile/"
				+ System.getProperty("microedition.profiles")
				+ "Configuration/"
				+ System.getProperty("microedition.configuration");
	
	
	}
	
	protected void startApp() {
	
		//Vserv Start Code
		vservConfigHashTable = new Hashtable();
	    // Each call, including a MIDP restart after pauseApp, builds fresh tables and shows the
	    // start displays through both agents.
	    vservConfigHashTable.put("propId","138");
		new VservAgent(this, vservConfigHashTable).showAtStart();
        vservConfigHashTable = new Hashtable();
    	vservConfigHashTable.put("showAt","both");
    	vservConfigHashTable.put("appId_start","990");
    	vservConfigHashTable.put("categoryId","19");
    	vservConfigHashTable.put("startAfterCount_start","5");
    	vservConfigHashTable.put("viewMandatory_start","true");
    	new VSERV_BCI_CLASS_000(this, vservConfigHashTable).showAtStart();
	
	}
	
	
	
}
