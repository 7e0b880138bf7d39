/*
 * Orders by the primary comparator and, on a tie, by ascending SortEntry id, so entries the
 * primary ranks equal still get a fixed order.
 */
package unnamed;

import java.util.Comparator;

public final class TieBreakingComparator implements Comparator {

    public final Comparator primary;

    public TieBreakingComparator(Comparator primary) {
        this.primary = primary;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        int compare = this.primary.compare(obj, obj2);
        if (compare != 0) {
            return compare;
        }
        return Long.valueOf(((SortEntry) obj).id).compareTo(Long.valueOf(((SortEntry) obj2).id));
    }
}
