/*
 * Arithmetic progression of ints from first toward last by step, iterated by IntRangeIterator. The
 * constructor rejects step 0 and Integer.MIN_VALUE, and sets last to RangeMath.lastElement of the
 * requested bounds rather than to the end as given. Empty progressions are all equal to each other
 * and hash to -1.
 */
package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;
import java.util.Iterator;

public class IntProgression implements Iterable<Integer>, KMappedMarker {
    public final int first;
    public final int last;
    public final int step;

    public IntProgression(int start, int endInclusive, int step) {
        if (step == 0) {
            Log3.fail("Step must be non-zero.");
            throw null;
        } else if (step != Integer.MIN_VALUE) {
            this.first = start;
            // last can differ from endInclusive; it is whatever lastElement returns for these
            // three values.
            this.last = RangeMath.lastElement(start, endInclusive, step);
            this.step = step;
        } else {
            Log3.fail("Step must be greater than Int.MIN_VALUE to avoid overflow on negation.");
            throw null;
        }
    }

    @Override
    public final Iterator<Integer> iterator() {
        return new IntRangeIterator(this.first, this.last, this.step);
    }

    @Override
    public boolean equals(Object other) {
        // Any two empty progressions are equal even with different fields, e.g. 5..1 step 1 and
        // 3..0 step 2.
        return (other instanceof IntProgression) && ((isEmpty() && ((IntProgression) other).isEmpty()) || (this.first == ((IntProgression) other).first && this.last == ((IntProgression) other).last && this.step == ((IntProgression) other).step));
    }

    @Override
    public int hashCode() {
        if (isEmpty()) {
            return -1;
        }
        return (((this.first * 31) + this.last) * 31) + this.step;
    }

    public boolean isEmpty() {
        // A positive step is empty when first > last; a negative one is empty when first < last,
        // e.g. 1 downTo 3.
        if (this.step > 0) {
            if (this.first > this.last) {
                return true;
            }
            return false;
        } else if (this.first < this.last) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public String toString() {
        if (this.step > 0) {
            return new StringBuilder().append(this.first).append("..").append(this.last).append(" step ").append(this.step).toString();
        }
        // Prints the step as positive, e.g. step -2 from 10 to 0 gives "10 downTo 0 step 2".
        return new StringBuilder().append(this.first).append(" downTo ").append(this.last).append(" step ").append(-this.step).toString();
    }
}
