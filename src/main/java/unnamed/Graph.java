package unnamed;

import java.util.Vector;

/**
 * A graph of the graphs feed (GraphParser): its name and the image URL of each url element.
 */
public class Graph {

	private String id = "";
	private String name = "";

	private Vector urls = new Vector();

	public void setId(String id) {
		this.id = id;
	}

	public void setName(String name) {
		this.name = name;
	}

	// the name is the label shown for the graph
	public String getLabel() {
		return name;
	}

	// Each url element adds one image URL.
	public void setUrl(String url) {
		urls.addElement(url);
	}

	public Vector getUrls() {
		return urls;
	}
}
