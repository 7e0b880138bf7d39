/*
 * Holds DEFAULT_INDEX, fixed at 0, and builds a DefaultMarker when the class loads.
 */
package unnamed;

public abstract class DefaultsHolder {
    public static final int DEFAULT_INDEX;

    static {
        DEFAULT_INDEX = 0;
        new DefaultMarker(0);
    }
}
