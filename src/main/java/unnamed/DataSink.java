/*
 * Callback interface through which fetched and parsed feed data reaches the display: one show
 * method per content kind, updateScores for refreshed scores, handleCommand for commands, and
 * showAdImage for raw ad bytes with their type and tag.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Image;

public interface DataSink {
	public void handleCommand(Command command);

	public void showLiveMatches(Object object);

	public void showSeriesList(Object object);

	public void showProfiles(Object object);

	public void showHighlights(Object object);

	public void showSquadList(Object object);

	public void showScheduleList(Object object);

	public void showAdImage(byte[] data, String dataType, String dataTag);

	public void showScores(Vector items);

	public void showGraphList(Vector items);

	public void updateScores(Vector items);

	public void showGraphImage(Image image);
}
