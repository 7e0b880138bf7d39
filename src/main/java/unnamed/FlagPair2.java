/*
 * Immutable holder of two ints and a flag; EMPTY is the shared zero, flag-off instance, and the
 * constructor takes the flag last.
 */
package unnamed;

public final class FlagPair2 {

    public static final FlagPair2 EMPTY = new FlagPair2(0, 0, false);

    public final boolean flagOn;
    public final int first;
    public final int second;

    public FlagPair2(int first, int second, boolean flagOn) {
        this.flagOn = flagOn;
        this.first = first;
        this.second = second;
    }
}
