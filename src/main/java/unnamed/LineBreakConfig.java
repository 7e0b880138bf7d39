/*
 * Immutable pair of a break mode and a strict flag; DEFAULT is mode 0, not strict, and the
 * constructor takes the mode first.
 */
package unnamed;

public final class LineBreakConfig {
    public final boolean strictMode;
    public final int breakMode;

    public static final LineBreakConfig DEFAULT = new LineBreakConfig(0, false);

    public LineBreakConfig(int i, boolean z) {
        this.strictMode = z;
        this.breakMode = i;
    }

}
