/*
 * Holds EMPTY_FLAGS, the zero flag value, set when the class loads.
 */
package unnamed;

public abstract class DefaultFlags {
    public static final int EMPTY_FLAGS;

    static {
        EMPTY_FLAGS = 0;
        new FlagSet(0);
    }
}
