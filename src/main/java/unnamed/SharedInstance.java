/*
 * Lazily creates one Registry on the first getInstance call, then always returns it.
 */
package unnamed;

public class SharedInstance {

    private static Registry mRegistry = null;

    public static Registry getInstance() {

        if (mRegistry == null) {
            mRegistry = new Registry();
        }

        return mRegistry;
    }
    
}
