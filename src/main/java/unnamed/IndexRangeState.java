/*
 * Holds a window of indices around a current index and exposes it as Compose state. The window is
 * the whole block containing the index, widened by the margin on each side, with its lower bound
 * clamped at 0. For index 23, block size 10 and margin 5, the block starts at 20 and the bounds
 * passed on are 15 and 35.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.ranges.IntRange;

public final class IndexRangeState implements State {
    public final byte blockSize;
    public int index;
    public final short margin;
    public final MutableState range;

    public IndexRangeState(int index, int blockSize, int margin) {
        this.blockSize = (byte) blockSize;
        this.margin = (short) margin;
        int start = (index / blockSize) * blockSize;
        this.range = MathUtil.stateOf(MathUtil.intDownTo(Math.max(start - margin, 0), start + blockSize + margin));
        this.index = index;
    }

    public final void setIndex(int index) {
        // Recomputes only when the index changes; a new index in the same block still sets the
        // same bounds again.
        if (index != this.index) {
            this.index = index;
            byte size = this.blockSize;
            int start = (index / size) * size;
            short pad = this.margin;
            this.range.setValue(MathUtil.intDownTo(Math.max(start - pad, 0), start + size + pad));
        }
    }

    @Override // unnamed.ListSource
    public final Object getValue() {
        return (IntRange) this.range.getValue();
    }
}
