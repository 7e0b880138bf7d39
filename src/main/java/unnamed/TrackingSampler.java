/*
 * Keeps two snapshot int states, plus an IndexRangeState seeded from the first value. update
 * writes x into the first state and into the range state, and y into the second state. The mode
 * byte chooses the range state's extra constructor arguments and the wording of update's warning;
 * otherwise both branches do the same writes.
 */
package unnamed;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.MutableIntState;

public final class TrackingSampler {
    public final MutableIntState xs;
    public final MutableIntState ys;
    public Object lastValue;
    public final IndexRangeState smoother;
    public boolean changed;
    public final byte mode;

    public TrackingSampler(int x, int y, byte mode) {
        this.mode = mode;
        // Mode 1 builds the range state with 30 and 100, and every other mode, 0 included, uses 90
        // and 200.
        switch (mode) {
            case 1:
                this.xs = SnapshotIntStateKt.mutableIntStateOf(x);
                this.ys = SnapshotIntStateKt.mutableIntStateOf(y);
                this.smoother = new IndexRangeState(x, 30, 100);
                return;
            default:
                this.xs = SnapshotIntStateKt.mutableIntStateOf(x);
                this.ys = SnapshotIntStateKt.mutableIntStateOf(y);
                this.smoother = new IndexRangeState(x, 90, 200);
                return;
        }
    }

    public final void update(int x, int y) {
        byte mode = this.mode;
        MutableIntState ys;
        IndexRangeState smoother;
        MutableIntState xs;
        switch (mode) {
            case 0:
                xs = this.xs;
                smoother = this.smoother;
                ys = this.ys;
                // A negative x is only logged and is still stored. For example, update(-1, 5)
                // warns and then sets -1 and 5.
                boolean nonNegative = x >= 0.0F;
                if (!nonNegative) {
                    String message = "Index should be non-negative";
                    Log2.warn(message);
                }

                xs.setIntValue(x);
                smoother.setIndex(x);
                ys.setIntValue(y);
                return;
            default:
                xs = this.xs;
                smoother = this.smoother;
                ys = this.ys;
                // Same check as mode 0, but the warning includes the value, for example "Index
                // should be non-negative (-3)".
                if (!(x >= 0.0F)) {
                    String message = "Index should be non-negative (" + x + ")";
                    Log2.warn(message);
                }

                xs.setIntValue(x);
                smoother.setIndex(x);
                ys.setIntValue(y);
        }
    }
}
