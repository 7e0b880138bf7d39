/*
 * Pairs a timestamp with a list of ids as a value, with equality, hashing and a text form built
 * from those two fields.
 */
package unnamed;

import java.util.List;

public final class StampedOrder {
    public final long at;
    public final List ids;
    /** The ids under the name the favourites merge (DebugOverlayState) reads them by. */
    public final List order;

    /**
     * The ids and order fields hold the same list reference, so order needs no separate handling
     * in equals, hashCode or toString.
     */
    public StampedOrder(long j, List list) {
        this.at = j;
        this.ids = list;
        this.order = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StampedOrder)) {
            return false;
        }
        StampedOrder stampedOrder = (StampedOrder) obj;
        return this.at == stampedOrder.at && this.ids.equals(stampedOrder.ids);
    }

    @Override
    public final int hashCode() {
        // The hash is computed as 31 * hash(at) + ids hash, which stays consistent with equals.
        return this.ids.hashCode() + (Long.hashCode(this.at) * 31);
    }

    @Override
    public final String toString() {
        return "StampedOrder(at=" + this.at + ", ids=" + this.ids + ")";
    }
}
