package unnamed;

import java.util.Vector;

/**
 * Adds match-level fields to MatchDetails. Strings start empty, while currentScores and commentary
 * stay null until set.
 */
public class MatchInfo extends MatchDetails {
    
    private String matchDay = "";
    private String winner = "";
    private String decision = "";
    private String state = "";
    private String status = "";
    private String result2 = "";
    private String winningTeam = "";
    private String wonByRuns = "";
    private String wonByWickets = "";
    private String manOfMatch = "";
    private String manOfSeries = "";
    private String type = "";
    private String series2 = "";
    private String home = "";
    private String away = "";
    private String startDate = "";
    private String endDate = "";
    private String venue2 = "";
    private String description = "";
    private CurrentScores currentScores = null;
    /**
     * Stays null until the first addCommentary call, so getCommentary returns null for a match
     * with no lines.
     */
    private Vector commentary = null;
    
     /**
     * @param pMatchDay The matchday to set.
     */
    public void setMatchDay(String pMatchDay) {
        matchDay = pMatchDay;
    }
    
    /**
     * @param pWinner The winner to set.
     */
    public void setWinner(String pWinner) {
        winner = pWinner;
    }
    
    /**
     * @param pDecision The decision to set.
     */
    public void setDecision(String pDecision) {
        decision = pDecision;
    }
    
    /**
     * @param pState The state to set.
     */
    public void setState(String pState) {
        state = pState;
    }
    
    /**
     * @param pStatus The status to set.
     */
    public void setStatus(String pStatus) {
        status = pStatus;
    }
    
    /**
     * @param pResult2 The result2 to set.
     */
    public void setResult2(String pResult2) {
        result2 = pResult2;
    }
    
    /**
     * @param pWinningTeam The winningTeam to set.
     */
    public void setWinningTeam(String pWinningTeam) {
        winningTeam = pWinningTeam;
    }
    
    /**
     * @param pWonByRuns The wonByRuns to set.
     */
    public void setWonByRuns(String pWonByRuns) {
        wonByRuns = pWonByRuns;
    }
    
    /**
     * @param pWonByWickets The wonByWickets to set.
     */
    public void setWonByWickets(String pWonByWickets) {
        wonByWickets = pWonByWickets;
    }
    
    /**
     * @param pManOfMatch The manOfMatch to set.
     */
    public void setManOfMatch(String pManOfMatch) {
        manOfMatch = pManOfMatch;
    }
    
    /**
     * @param pManOfSeries The manOfSeries to set.
     */
    public void setManOfSeries(String pManOfSeries) {
        manOfSeries = pManOfSeries;
    }
    
    /**
     * @return Returns the currentScores.
     */
    public CurrentScores getCurrentScores() {
        return currentScores;
    }
    
    /**
     * @param pCurrentScores The currentScores to set.
     */
    public void setCurrentScores(CurrentScores pCurrentScores) {
        currentScores = pCurrentScores;
    }
    
    /**
     * @return Returns the commentary.
     */
    public Vector getCommentary() {
        // Returns the stored vector itself, so callers see later additions.
        return commentary;
    }
    
    public void addCommentary(String descr) {
        
        if (commentary == null) {
            commentary = new Vector();
        }
        
        commentary.addElement(descr);
    }
}
