package unnamed;

import android.util.SparseBooleanArray;

/**
 * Equality and hash depend only on the wrapped SparseBooleanArray.
 */
public final class i71 {
    public final SparseBooleanArray a;

    public i71(SparseBooleanArray flags) {
        this.a = flags;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof i71)) {
            return false;
        }
        i71 other = (i71) obj;
        return this.a.equals(other.a);
    }

    @Override
    public final int hashCode() {
        return this.a.hashCode();
    }
}
