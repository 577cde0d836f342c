/*
 * Holds one player's profile as plain strings that a parser fills through the setters and a screen
 * reads through the getters. Every field starts as "", so a getter called before its setter
 * returns an empty string; a setter stores what it is given, null included, and a later call
 * overwrites the earlier value. The fields form one block of personal details followed by three
 * blocks for ODI, Test and T20, which share the same 34 members in the same order: batting and
 * fielding, then bowling, then debut and last match. No method reads or changes more than one
 * field, so calls may come in any order.
 */
package unnamed;

/**
 * A player's profile (ProfileParser): personal information and, for ODI, Test and T20, batting
 * and bowling statistics and career timeline. The setters carry the parser's names, the getters
 * ScoreController's.
 */
public class PlayerProfile {

	/**
	 * The identifier is stored by setId exactly as given; nothing in this class checks that it is
	 * unique or non-empty.
	 */
	private String id = "";
	private String fullName = "";
	private String majorTeam = "";
	private String nickName = "";
	private String shortName = "";
	/**
	 * Read back through getDob rather than a getter named after the field, and kept as text, so no
	 * date format is checked.
	 */
	private String dateOfBirth = "";
	private String battingStyle = "";
	private String bowlingStyle = "";
	private String role = "";
	/**
	 * One string for all teams; if the source lists several, they stay joined as given because the
	 * class does no splitting.
	 */
	private String teamsPlayedFor = "";
	/**
	 * Separate from teamsPlayedFor; each has its own setter and getter, and neither is derived
	 * from the other.
	 */
	private String iplTeam = "";
	/**
	 * First of the 34 ODI fields; the Test block and the T20 block after it repeat these members
	 * in this order, so a statistic added to one format needs a field, a setter and a getter in
	 * all three to keep them parallel.
	 */
	private String odiMatches = "";
	private String odiInnings = "";
	private String odiNotOuts = "";
	private String odiRuns = "";
	/**
	 * Kept as text exactly as given; nothing here converts it to a number, so no comparison or sum
	 * happens in this class.
	 */
	private String odiHighestScore = "";
	private String odiBallsTaken = "";
	private String odiSixes = "";
	private String odiFours = "";
	private String odiDucks = "";
	private String odiFifties = "";
	/**
	 * Fielding counts sit inside the batting part of each block: catches and stumpings come
	 * between fifties and hundreds.
	 */
	private String odiCatches = "";
	private String odiStumpings = "";
	private String odiHundreds = "";
	private String odiStrikeRate = "";
	private String odiAverage = "";
	/**
	 * ODI bowling starts here; its match and innings counts are fields apart from the batting ones
	 * above, so the two can hold different values for the same player.
	 */
	private String odiBowlingMatches = "";
	private String odiBowlingInnings = "";
	private String odiBallsBowled = "";
	private String odiRunsGiven = "";
	private String odiWickets = "";
	private String odiFourWickets = "";
	private String odiFiveWickets = "";
	private String odiTenWickets = "";
	/**
	 * Best bowling in an innings and in a match are stored as the text given; no figures are
	 * parsed from them.
	 */
	private String odiBestInnings = "";
	private String odiBestMatch = "";
	/**
	 * Bowling strike rate, economy rate and average; the batting strike rate and average are
	 * odiStrikeRate and odiAverage above.
	 */
	private String odiBowlingStrikeRate = "";
	private String odiEconomyRate = "";
	private String odiBowlingAverage = "";
	/**
	 * The debut and the last match are each kept as three separate strings, On, Against and At,
	 * filled and read one at a time.
	 */
	private String odiDebutOn = "";
	private String odiDebutAgainst = "";
	private String odiDebutAt = "";
	private String odiLastPlayedOn = "";
	private String odiLastPlayedAgainst = "";
	private String odiLastPlayedAt = "";
	/**
	 * Test block, laid out like the ODI block above with the same 34 members.
	 */
	private String testMatches = "";
	private String testInnings = "";
	private String testNotOuts = "";
	private String testRuns = "";
	private String testHighestScore = "";
	private String testBallsTaken = "";
	private String testSixes = "";
	private String testFours = "";
	private String testDucks = "";
	private String testFifties = "";
	private String testCatches = "";
	private String testStumpings = "";
	private String testHundreds = "";
	private String testStrikeRate = "";
	private String testAverage = "";
	private String testBowlingMatches = "";
	private String testBowlingInnings = "";
	private String testBallsBowled = "";
	private String testRunsGiven = "";
	private String testWickets = "";
	private String testFourWickets = "";
	private String testFiveWickets = "";
	private String testTenWickets = "";
	private String testBestInnings = "";
	private String testBestMatch = "";
	private String testBowlingStrikeRate = "";
	private String testEconomyRate = "";
	private String testBowlingAverage = "";
	private String testDebutOn = "";
	private String testDebutAgainst = "";
	private String testDebutAt = "";
	private String testLastPlayedOn = "";
	private String testLastPlayedAgainst = "";
	private String testLastPlayedAt = "";
	/**
	 * T20 block, the last of the three, with the same 34 members as ODI and Test.
	 */
	private String t20Matches = "";
	private String t20Innings = "";
	private String t20NotOuts = "";
	private String t20Runs = "";
	private String t20HighestScore = "";
	private String t20BallsTaken = "";
	private String t20Sixes = "";
	private String t20Fours = "";
	private String t20Ducks = "";
	private String t20Fifties = "";
	private String t20Catches = "";
	private String t20Stumpings = "";
	private String t20Hundreds = "";
	private String t20StrikeRate = "";
	private String t20Average = "";
	private String t20BowlingMatches = "";
	private String t20BowlingInnings = "";
	private String t20BallsBowled = "";
	private String t20RunsGiven = "";
	private String t20Wickets = "";
	private String t20FourWickets = "";
	private String t20FiveWickets = "";
	private String t20TenWickets = "";
	private String t20BestInnings = "";
	private String t20BestMatch = "";
	private String t20BowlingStrikeRate = "";
	private String t20EconomyRate = "";
	private String t20BowlingAverage = "";
	private String t20DebutOn = "";
	private String t20DebutAgainst = "";
	private String t20DebutAt = "";
	private String t20LastPlayedOn = "";
	private String t20LastPlayedAgainst = "";
	private String t20LastPlayedAt = "";

	public void setId(String id) {
		this.id = id;
	}

	public void setFullName(String fullName) {
		this.fullName = fullName;
	}

	/**
	 * Returns "" until setFullName runs.
	 */
	public String getFullName() {
		return fullName;
	}

	public void setMajorTeam(String majorTeam) {
		this.majorTeam = majorTeam;
	}

	public String getMajorTeam() {
		return majorTeam;
	}

	/**
	 * Spelled setNickname with a lower-case n while the getter is getNickName; both use the
	 * nickName field.
	 */
	public void setNickname(String nickName) {
		this.nickName = nickName;
	}

	public String getNickName() {
		return nickName;
	}

	public void setShortName(String shortName) {
		this.shortName = shortName;
	}

	public String getShortName() {
		return shortName;
	}

	/**
	 * Pairs with getDob, which returns this same dateOfBirth field.
	 */
	public void setDateOfBirth(String dateOfBirth) {
		this.dateOfBirth = dateOfBirth;
	}

	public String getDob() {
		return dateOfBirth;
	}

	/**
	 * Batting and bowling styles are free text with matching setter and getter names.
	 */
	public void setBattingStyle(String battingStyle) {
		this.battingStyle = battingStyle;
	}

	public String getBattingStyle() {
		return battingStyle;
	}

	public void setBowlingStyle(String bowlingStyle) {
		this.bowlingStyle = bowlingStyle;
	}

	public String getBowlingStyle() {
		return bowlingStyle;
	}

	public void setRole(String role) {
		this.role = role;
	}

	public void setTeamsPlayedFor(String teamsPlayedFor) {
		this.teamsPlayedFor = teamsPlayedFor;
	}

	public String getTeamsPlayedFor() {
		return teamsPlayedFor;
	}

	public void setIplTeam(String iplTeam) {
		this.iplTeam = iplTeam;
	}

	public String getIplTeam() {
		return iplTeam;
	}

	/**
	 * The setters name the ODI batting counts setOdiBatMatches and setOdiBatInnings, the getters
	 * getOdiMatches and getOdiInnings; the word Bat is dropped on reading.
	 */
	public void setOdiBatMatches(String odiMatches) {
		this.odiMatches = odiMatches;
	}

	public String getOdiMatches() {
		return odiMatches;
	}

	public void setOdiBatInnings(String odiInnings) {
		this.odiInnings = odiInnings;
	}

	public String getOdiInnings() {
		return odiInnings;
	}

	public void setOdiNotOuts(String odiNotOuts) {
		this.odiNotOuts = odiNotOuts;
	}

	public String getOdiNotOuts() {
		return odiNotOuts;
	}

	/**
	 * Runs scored, read back through getOdiRuns; runs conceded as a bowler are kept apart in
	 * odiRunsGiven.
	 */
	public void setOdiRunsScored(String odiRuns) {
		this.odiRuns = odiRuns;
	}

	public String getOdiRuns() {
		return odiRuns;
	}

	public void setOdiHighestScore(String odiHighestScore) {
		this.odiHighestScore = odiHighestScore;
	}

	public String getOdiHighestScore() {
		return odiHighestScore;
	}

	public void setOdiBallsTaken(String odiBallsTaken) {
		this.odiBallsTaken = odiBallsTaken;
	}

	public String getOdiBallsTaken() {
		return odiBallsTaken;
	}

	public void setOdiSixes(String odiSixes) {
		this.odiSixes = odiSixes;
	}

	public String getOdiSixes() {
		return odiSixes;
	}

	public void setOdiFours(String odiFours) {
		this.odiFours = odiFours;
	}

	public String getOdiFours() {
		return odiFours;
	}

	public void setOdiDucks(String odiDucks) {
		this.odiDucks = odiDucks;
	}

	public String getOdiDucks() {
		return odiDucks;
	}

	/**
	 * Writes only odiFifties; Test and T20 fifties go through setTestFifties and setT20Fifties.
	 */
	public void setFifties(String odiFifties) {
		this.odiFifties = odiFifties;
	}

	// ODI fifties come through setFifties
	public String getOdiFifties() {
		return odiFifties;
	}

	public void setOdiCatches(String odiCatches) {
		this.odiCatches = odiCatches;
	}

	public String getOdiCatches() {
		return odiCatches;
	}

	public void setOdiStumpings(String odiStumpings) {
		this.odiStumpings = odiStumpings;
	}

	public String getOdiStumpings() {
		return odiStumpings;
	}

	public void setOdiHundreds(String odiHundreds) {
		this.odiHundreds = odiHundreds;
	}

	public String getOdiHundreds() {
		return odiHundreds;
	}

	/**
	 * Batting strike rate, read by getOdiStrikeRate; the bowling strike rate has its own pair,
	 * setOdiBowlStrikeRate and getOdiBowlingStrikeRate.
	 */
	public void setOdiBatStrikeRate(String odiStrikeRate) {
		this.odiStrikeRate = odiStrikeRate;
	}

	public String getOdiStrikeRate() {
		return odiStrikeRate;
	}

	/**
	 * Batting average, read by getOdiAverage; the bowling average is odiBowlingAverage, set by
	 * setOdiBowlAverage.
	 */
	public void setOdiBatAverage(String odiAverage) {
		this.odiAverage = odiAverage;
	}

	public String getOdiAverage() {
		return odiAverage;
	}

	/**
	 * In the bowling setters the format word is followed by Bowl, in the getters by Bowling, so
	 * setOdiBowlMatches pairs with getOdiBowlingMatches.
	 */
	public void setOdiBowlMatches(String odiBowlingMatches) {
		this.odiBowlingMatches = odiBowlingMatches;
	}

	public String getOdiBowlingMatches() {
		return odiBowlingMatches;
	}

	public void setOdiBowlInnings(String odiBowlingInnings) {
		this.odiBowlingInnings = odiBowlingInnings;
	}

	public String getOdiBowlingInnings() {
		return odiBowlingInnings;
	}

	public void setOdiBallsBowled(String odiBallsBowled) {
		this.odiBallsBowled = odiBallsBowled;
	}

	public String getOdiBallsBowled() {
		return odiBallsBowled;
	}

	public void setOdiRunsGiven(String odiRunsGiven) {
		this.odiRunsGiven = odiRunsGiven;
	}

	public String getOdiRunsGiven() {
		return odiRunsGiven;
	}

	public void setOdiWickets(String odiWickets) {
		this.odiWickets = odiWickets;
	}

	public String getOdiWickets() {
		return odiWickets;
	}

	public void setOdiFourWickets(String odiFourWickets) {
		this.odiFourWickets = odiFourWickets;
	}

	public String getOdiFourWickets() {
		return odiFourWickets;
	}

	public void setOdiFiveWickets(String odiFiveWickets) {
		this.odiFiveWickets = odiFiveWickets;
	}

	public String getOdiFiveWickets() {
		return odiFiveWickets;
	}

	public void setOdiTenWickets(String odiTenWickets) {
		this.odiTenWickets = odiTenWickets;
	}

	public String getOdiTenWickets() {
		return odiTenWickets;
	}

	/**
	 * Pairs with getOdiBestInnings; the getter drops the word Bowling, and the same holds for the
	 * best match pair below.
	 */
	public void setOdiBestBowlingInnings(String odiBestInnings) {
		this.odiBestInnings = odiBestInnings;
	}

	public String getOdiBestInnings() {
		return odiBestInnings;
	}

	public void setOdiBestBowlingMatch(String odiBestMatch) {
		this.odiBestMatch = odiBestMatch;
	}

	public String getOdiBestMatch() {
		return odiBestMatch;
	}

	public void setOdiBowlStrikeRate(String odiBowlingStrikeRate) {
		this.odiBowlingStrikeRate = odiBowlingStrikeRate;
	}

	public String getOdiBowlingStrikeRate() {
		return odiBowlingStrikeRate;
	}

	/**
	 * Economy rate has the same name in setter and getter, unlike the bowling strike rate and
	 * average around it.
	 */
	public void setOdiEconomyRate(String odiEconomyRate) {
		this.odiEconomyRate = odiEconomyRate;
	}

	public String getOdiEconomyRate() {
		return odiEconomyRate;
	}

	public void setOdiBowlAverage(String odiBowlingAverage) {
		this.odiBowlingAverage = odiBowlingAverage;
	}

	public String getOdiBowlingAverage() {
		return odiBowlingAverage;
	}

	/**
	 * Debut setters and getters share their names with the format word in the same place, unlike
	 * the last-match ones below.
	 */
	public void setOdiDebutOn(String odiDebutOn) {
		this.odiDebutOn = odiDebutOn;
	}

	public String getOdiDebutOn() {
		return odiDebutOn;
	}

	public void setOdiDebutAgainst(String odiDebutAgainst) {
		this.odiDebutAgainst = odiDebutAgainst;
	}

	public String getOdiDebutAgainst() {
		return odiDebutAgainst;
	}

	public void setOdiDebutAt(String odiDebutAt) {
		this.odiDebutAt = odiDebutAt;
	}

	public String getOdiDebutAt() {
		return odiDebutAt;
	}

	/**
	 * The last-match setters put Last before the format, as in setLastOdiPlayedOn, while the
	 * getters put it after, as in getOdiLastPlayedOn; the same pattern holds for Test and T20.
	 */
	public void setLastOdiPlayedOn(String odiLastPlayedOn) {
		this.odiLastPlayedOn = odiLastPlayedOn;
	}

	public String getOdiLastPlayedOn() {
		return odiLastPlayedOn;
	}

	public void setLastOdiPlayedAgainst(String odiLastPlayedAgainst) {
		this.odiLastPlayedAgainst = odiLastPlayedAgainst;
	}

	public String getOdiLastPlayedAgainst() {
		return odiLastPlayedAgainst;
	}

	public void setLastOdiPlayedAt(String odiLastPlayedAt) {
		this.odiLastPlayedAt = odiLastPlayedAt;
	}

	public String getOdiLastPlayedAt() {
		return odiLastPlayedAt;
	}

	/**
	 * Test batting count, read by getTestMatches, with Bat dropped as in the ODI pair.
	 */
	public void setTestBatMatches(String testMatches) {
		this.testMatches = testMatches;
	}

	public String getTestMatches() {
		return testMatches;
	}

	public void setTestBatInnings(String testInnings) {
		this.testInnings = testInnings;
	}

	public String getTestInnings() {
		return testInnings;
	}

	public void setTestNotOuts(String testNotOuts) {
		this.testNotOuts = testNotOuts;
	}

	public String getTestNotOuts() {
		return testNotOuts;
	}

	/**
	 * Runs scored, read by getTestRuns, apart from testRunsGiven for runs conceded.
	 */
	public void setTestRunsScored(String testRuns) {
		this.testRuns = testRuns;
	}

	public String getTestRuns() {
		return testRuns;
	}

	public void setTestHighestScore(String testHighestScore) {
		this.testHighestScore = testHighestScore;
	}

	public String getTestHighestScore() {
		return testHighestScore;
	}

	public void setTestBallsTaken(String testBallsTaken) {
		this.testBallsTaken = testBallsTaken;
	}

	public String getTestBallsTaken() {
		return testBallsTaken;
	}

	public void setTestSixes(String testSixes) {
		this.testSixes = testSixes;
	}

	public String getTestSixes() {
		return testSixes;
	}

	public void setTestFours(String testFours) {
		this.testFours = testFours;
	}

	public String getTestFours() {
		return testFours;
	}

	public void setTestDucks(String testDucks) {
		this.testDucks = testDucks;
	}

	public String getTestDucks() {
		return testDucks;
	}

	/**
	 * Writes testFifties only; unlike the ODI count, this setter carries its format prefix.
	 */
	public void setTestFifties(String testFifties) {
		this.testFifties = testFifties;
	}

	public String getTestFifties() {
		return testFifties;
	}

	public void setTestCatches(String testCatches) {
		this.testCatches = testCatches;
	}

	public String getTestCatches() {
		return testCatches;
	}

	public void setTestStumpings(String testStumpings) {
		this.testStumpings = testStumpings;
	}

	public String getTestStumpings() {
		return testStumpings;
	}

	public void setTestHundreds(String testHundreds) {
		this.testHundreds = testHundreds;
	}

	public String getTestHundreds() {
		return testHundreds;
	}

	/**
	 * Batting strike rate in Test cricket, read by getTestStrikeRate; the bowling rate is a
	 * separate field set further down by setTestBowlStrikeRate.
	 */
	public void setTestBatStrikeRate(String testStrikeRate) {
		this.testStrikeRate = testStrikeRate;
	}

	public String getTestStrikeRate() {
		return testStrikeRate;
	}

	/**
	 * Batting average; testBowlingAverage, filled by setTestBowlAverage, is a separate field.
	 */
	public void setTestBatAverage(String testAverage) {
		this.testAverage = testAverage;
	}

	public String getTestAverage() {
		return testAverage;
	}

	public void setTestBowlMatches(String testBowlingMatches) {
		this.testBowlingMatches = testBowlingMatches;
	}

	public String getTestBowlingMatches() {
		return testBowlingMatches;
	}

	public void setTestBowlInnings(String testBowlingInnings) {
		this.testBowlingInnings = testBowlingInnings;
	}

	public String getTestBowlingInnings() {
		return testBowlingInnings;
	}

	public void setTestBallsBowled(String testBallsBowled) {
		this.testBallsBowled = testBallsBowled;
	}

	public String getTestBallsBowled() {
		return testBallsBowled;
	}

	public void setTestRunsGiven(String testRunsGiven) {
		this.testRunsGiven = testRunsGiven;
	}

	public String getTestRunsGiven() {
		return testRunsGiven;
	}

	public void setTestWickets(String testWickets) {
		this.testWickets = testWickets;
	}

	public String getTestWickets() {
		return testWickets;
	}

	public void setTestFourWickets(String testFourWickets) {
		this.testFourWickets = testFourWickets;
	}

	public String getTestFourWickets() {
		return testFourWickets;
	}

	public void setTestFiveWickets(String testFiveWickets) {
		this.testFiveWickets = testFiveWickets;
	}

	public String getTestFiveWickets() {
		return testFiveWickets;
	}

	public void setTestTenWickets(String testTenWickets) {
		this.testTenWickets = testTenWickets;
	}

	public String getTestTenWickets() {
		return testTenWickets;
	}

	/**
	 * Pairs with getTestBestInnings, the getter again dropping Bowling.
	 */
	public void setTestBestBowlingInnings(String testBestInnings) {
		this.testBestInnings = testBestInnings;
	}

	public String getTestBestInnings() {
		return testBestInnings;
	}

	public void setTestBestBowlingMatch(String testBestMatch) {
		this.testBestMatch = testBestMatch;
	}

	public String getTestBestMatch() {
		return testBestMatch;
	}

	/**
	 * Fills testBowlingStrikeRate, kept apart from the batting testStrikeRate.
	 */
	public void setTestBowlStrikeRate(String testBowlingStrikeRate) {
		this.testBowlingStrikeRate = testBowlingStrikeRate;
	}

	/**
	 * Same name on both sides, as in the ODI block.
	 */
	public void setTestEconomyRate(String testEconomyRate) {
		this.testEconomyRate = testEconomyRate;
	}

	public String getTestEconomyRate() {
		return testEconomyRate;
	}

	/**
	 * Fills testBowlingAverage, separate from the batting testAverage.
	 */
	public void setTestBowlAverage(String testBowlingAverage) {
		this.testBowlingAverage = testBowlingAverage;
	}

	/**
	 * The Test debut trio keeps matching setter and getter names.
	 */
	public void setTestDebutOn(String testDebutOn) {
		this.testDebutOn = testDebutOn;
	}

	public String getTestDebutOn() {
		return testDebutOn;
	}

	public void setTestDebutAgainst(String testDebutAgainst) {
		this.testDebutAgainst = testDebutAgainst;
	}

	public String getTestDebutAgainst() {
		return testDebutAgainst;
	}

	public void setTestDebutAt(String testDebutAt) {
		this.testDebutAt = testDebutAt;
	}

	public String getTestDebutAt() {
		return testDebutAt;
	}

	/**
	 * Setter for the last Test match date; the getter is getTestLastPlayedOn, with Last moved
	 * after the format.
	 */
	public void setLastTestPlayedOn(String testLastPlayedOn) {
		this.testLastPlayedOn = testLastPlayedOn;
	}

	public String getTestLastPlayedOn() {
		return testLastPlayedOn;
	}

	public void setLastTestPlayedAgainst(String testLastPlayedAgainst) {
		this.testLastPlayedAgainst = testLastPlayedAgainst;
	}

	public String getTestLastPlayedAgainst() {
		return testLastPlayedAgainst;
	}

	public void setLastTestPlayedAt(String testLastPlayedAt) {
		this.testLastPlayedAt = testLastPlayedAt;
	}

	public String getTestLastPlayedAt() {
		return testLastPlayedAt;
	}

	/**
	 * T20 batting count, read by getT20Matches.
	 */
	public void setT20BatMatches(String t20Matches) {
		this.t20Matches = t20Matches;
	}

	public String getT20Matches() {
		return t20Matches;
	}

	public void setT20BatInnings(String t20Innings) {
		this.t20Innings = t20Innings;
	}

	public String getT20Innings() {
		return t20Innings;
	}

	public void setT20NotOuts(String t20NotOuts) {
		this.t20NotOuts = t20NotOuts;
	}

	public String getT20NotOuts() {
		return t20NotOuts;
	}

	/**
	 * Runs scored in T20, read by getT20Runs; runs conceded go to t20RunsGiven.
	 */
	public void setT20RunsScored(String t20Runs) {
		this.t20Runs = t20Runs;
	}

	public String getT20Runs() {
		return t20Runs;
	}

	public void setT20HighestScore(String t20HighestScore) {
		this.t20HighestScore = t20HighestScore;
	}

	public String getT20HighestScore() {
		return t20HighestScore;
	}

	public void setT20BallsTaken(String t20BallsTaken) {
		this.t20BallsTaken = t20BallsTaken;
	}

	public String getT20BallsTaken() {
		return t20BallsTaken;
	}

	public void setT20Sixes(String t20Sixes) {
		this.t20Sixes = t20Sixes;
	}

	public String getT20Sixes() {
		return t20Sixes;
	}

	public void setT20Fours(String t20Fours) {
		this.t20Fours = t20Fours;
	}

	public String getT20Fours() {
		return t20Fours;
	}

	public void setT20Ducks(String t20Ducks) {
		this.t20Ducks = t20Ducks;
	}

	/**
	 * Writes t20Fifties, the T20 counterpart of setFifties and setTestFifties.
	 */
	public void setT20Fifties(String t20Fifties) {
		this.t20Fifties = t20Fifties;
	}

	public String getT20Fifties() {
		return t20Fifties;
	}

	public void setT20Catches(String t20Catches) {
		this.t20Catches = t20Catches;
	}

	public String getT20Catches() {
		return t20Catches;
	}

	public void setT20Stumpings(String t20Stumpings) {
		this.t20Stumpings = t20Stumpings;
	}

	public String getT20Stumpings() {
		return t20Stumpings;
	}

	public void setT20Hundreds(String t20Hundreds) {
		this.t20Hundreds = t20Hundreds;
	}

	public String getT20Hundreds() {
		return t20Hundreds;
	}

	/**
	 * Batting strike rate in T20, read by getT20StrikeRate; the bowling rate is
	 * t20BowlingStrikeRate.
	 */
	public void setT20BatStrikeRate(String t20StrikeRate) {
		this.t20StrikeRate = t20StrikeRate;
	}

	public String getT20StrikeRate() {
		return t20StrikeRate;
	}

	/**
	 * Batting average in T20; setT20BowlAverage fills the separate bowling average.
	 */
	public void setT20BatAverage(String t20Average) {
		this.t20Average = t20Average;
	}

	public String getT20Average() {
		return t20Average;
	}

	public void setT20BowlMatches(String t20BowlingMatches) {
		this.t20BowlingMatches = t20BowlingMatches;
	}

	public String getT20BowlingMatches() {
		return t20BowlingMatches;
	}

	public void setT20BowlInnings(String t20BowlingInnings) {
		this.t20BowlingInnings = t20BowlingInnings;
	}

	public String getT20BowlingInnings() {
		return t20BowlingInnings;
	}

	public void setT20BallsBowled(String t20BallsBowled) {
		this.t20BallsBowled = t20BallsBowled;
	}

	public String getT20BallsBowled() {
		return t20BallsBowled;
	}

	public void setT20RunsGiven(String t20RunsGiven) {
		this.t20RunsGiven = t20RunsGiven;
	}

	public String getT20RunsGiven() {
		return t20RunsGiven;
	}

	public void setT20Wickets(String t20Wickets) {
		this.t20Wickets = t20Wickets;
	}

	public String getT20Wickets() {
		return t20Wickets;
	}

	public void setT20FourWickets(String t20FourWickets) {
		this.t20FourWickets = t20FourWickets;
	}

	public String getT20FourWickets() {
		return t20FourWickets;
	}

	public void setT20FiveWickets(String t20FiveWickets) {
		this.t20FiveWickets = t20FiveWickets;
	}

	public String getT20FiveWickets() {
		return t20FiveWickets;
	}

	public void setT20TenWickets(String t20TenWickets) {
		this.t20TenWickets = t20TenWickets;
	}

	public String getT20TenWickets() {
		return t20TenWickets;
	}

	/**
	 * Pairs with getT20BestInnings; setT20BestBowlingMatch below pairs with getT20BestMatch.
	 */
	public void setT20BestBowlingInnings(String t20BestInnings) {
		this.t20BestInnings = t20BestInnings;
	}

	public String getT20BestInnings() {
		return t20BestInnings;
	}

	public void setT20BestBowlingMatch(String t20BestMatch) {
		this.t20BestMatch = t20BestMatch;
	}

	public String getT20BestMatch() {
		return t20BestMatch;
	}

	/**
	 * Fills t20BowlingStrikeRate, kept apart from the batting t20StrikeRate.
	 */
	public void setT20BowlStrikeRate(String t20BowlingStrikeRate) {
		this.t20BowlingStrikeRate = t20BowlingStrikeRate;
	}

	public void setT20EconomyRate(String t20EconomyRate) {
		this.t20EconomyRate = t20EconomyRate;
	}

	/**
	 * Fills t20BowlingAverage, separate from the batting t20Average.
	 */
	public void setT20BowlAverage(String t20BowlingAverage) {
		this.t20BowlingAverage = t20BowlingAverage;
	}

	/**
	 * T20 debut setters and getters share names, as in the other two blocks.
	 */
	public void setT20DebutOn(String t20DebutOn) {
		this.t20DebutOn = t20DebutOn;
	}

	public String getT20DebutOn() {
		return t20DebutOn;
	}

	public void setT20DebutAgainst(String t20DebutAgainst) {
		this.t20DebutAgainst = t20DebutAgainst;
	}

	public String getT20DebutAgainst() {
		return t20DebutAgainst;
	}

	public void setT20DebutAt(String t20DebutAt) {
		this.t20DebutAt = t20DebutAt;
	}

	public String getT20DebutAt() {
		return t20DebutAt;
	}

	/**
	 * Setter for the last T20 match date; read back through getT20LastPlayedOn.
	 */
	public void setLastT20PlayedOn(String t20LastPlayedOn) {
		this.t20LastPlayedOn = t20LastPlayedOn;
	}

	public String getT20LastPlayedOn() {
		return t20LastPlayedOn;
	}

	public void setLastT20PlayedAgainst(String t20LastPlayedAgainst) {
		this.t20LastPlayedAgainst = t20LastPlayedAgainst;
	}

	public String getT20LastPlayedAgainst() {
		return t20LastPlayedAgainst;
	}

	public void setLastT20PlayedAt(String t20LastPlayedAt) {
		this.t20LastPlayedAt = t20LastPlayedAt;
	}

	/**
	 * Last getter of the class; like every other one, it returns the stored string directly, "" if
	 * its setter never ran.
	 */
	public String getT20LastPlayedAt() {
		return t20LastPlayedAt;
	}
}
