/*
 * Wraps a SparseBooleanArray and bases equals and hashCode on it. Two wrappers therefore compare
 * through the array's own equals and hashCode rather than by identity.
 */
package unnamed;

import android.util.SparseBooleanArray;

public final class SparseFlagSet {
    public final SparseBooleanArray flags;

    public SparseFlagSet(SparseBooleanArray flags) {
        this.flags = flags;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SparseFlagSet)) {
            return false;
        }
        SparseFlagSet other = (SparseFlagSet) obj;
        return this.flags.equals(other.flags);
    }

    @Override
    public final int hashCode() {
        return this.flags.hashCode();
    }
}
