/*
 * Mutable int counter with value semantics. Equality and hash code both follow count, so changing
 * count alters how an instance that is already stored in a hash-based collection compares and
 * hashes.
 */
package unnamed;

public final class DeltaCounter {
    public int count;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeltaCounter)) {
            return false;
        }
        DeltaCounter deltaCounter = (DeltaCounter) obj;
        return this.count == deltaCounter.count;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.count);
    }

    @Override
    public final String toString() {
        return Strings.wrap(this.count, "DeltaCounter(count=", ")");
    }
}
