/*
 * Pairs an integer kind with a time in milliseconds, and tests whether the kind is 0 or 1.
 */
package unnamed;

public final class KindAndTime {
    public final int kind;
    public final long timeMillis;

    public KindAndTime(int i, long j) {
        this.kind = i;
        this.timeMillis = j;
    }

    public final boolean isZeroOrOne() {
        int i = this.kind;
        return i == 0 || i == 1;
    }
}
