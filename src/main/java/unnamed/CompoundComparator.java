/*
 * Orders objects by a fixed pair of comparators, consulting the second only when the first reports
 * a tie, and derives equality, hashing and text from that ordered pair.
 */
package unnamed;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Comparator;

public final class CompoundComparator extends BaseComparator implements Serializable {

    public final Comparator[] comparators;

    public CompoundComparator(Comparator primary, Comparator secondary) {
        super(0);
        comparators = new Comparator[]{primary, secondary};
    }

    @Override
    public final int compare(Object left, Object right) {
        // Returns the first nonzero result. For example, if primary gives 0 and secondary gives
        // -1, the result is -1; 0 means both comparators tie.
        for(int i=0; i< comparators.length; ++i) {
            int result = comparators[i].compare(left, right);
            if (result != 0) {
                return result;
            }
        }
        return 0;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        } else if (object instanceof CompoundComparator) {
            CompoundComparator that = (CompoundComparator)object;
            // Order matters, so comparators with primary and secondary swapped are unequal.
            return Arrays.equals(comparators, that.comparators);
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(comparators);
    }

    @Override
    public final String toString() {
        StringBuilder result = new StringBuilder("Ordering.compound(");
        return Strings.append(result, Arrays.toString(comparators), ")");
    }
}
