/*
 * Holds a fixed start and end and applies them to a RangeWriter through setRange. apply casts its
 * argument, so any other type throws ClassCastException.
 */
package unnamed;

public final class IntRangeApplier implements Applicator {

    public final int start;
    public final int end;

    public IntRangeApplier(int start, int end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public final void apply(Object obj) {
        int end = this.end;
        ((RangeWriter) obj).setRange(start, end);
    }
}
