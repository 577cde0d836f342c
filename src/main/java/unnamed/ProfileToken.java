package unnamed;

/**
 * A token under the accessor names MultiScoreParser and ScoreParser use; Token implements it.
 */
public interface ProfileToken {
	public int type();

	public String text();

	public String value();

	public int childCount();

	public ProfileToken child(int i);
}
