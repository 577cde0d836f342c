package unnamed;

import java.util.Hashtable;

/**
 * The application-wide name to object table that SharedInstance hands out.
 */
public class Registry extends Hashtable {
}
