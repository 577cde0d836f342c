package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Image;

/**
 * Receives fetched results and messages; ActionRouter.bind wraps one instance in a FeedRetriever.
 */
public interface DataSink {
	public void handleCommand(Command command);

	public void showObject(Object object);

	public void showText(Object object);

	public void showError(Object object);

	public void showInfo(Object object);

	public void showWarning(Object object);

	public void showStatus(Object object);

	public void saveData(byte[] data, String dataType, String dataTag);

	public void appendItems(Vector items);

	public void showItems(Vector items);

	public void replaceItems(Vector items);

	public void showImage(Image image);
}
