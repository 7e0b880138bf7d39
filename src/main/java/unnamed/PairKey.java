/*
 * A key of two values that is equal to another when both values match. It is hashed as 31 times
 * the first value's hash plus the second's, with null counting as 0.
 */
package unnamed;

public final class PairKey {
    public final Object first;
    public final Object second;

    public PairKey(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    public final boolean matches(Object first, Object second) {
        // Unlike equals, this calls equals on the arguments, so a null argument throws.
        return first.equals(this.first) && second.equals(this.second);
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof PairKey) {
            PairKey key = (PairKey) other;

            return CoreUtils.areEqual(this.first, key.first) && CoreUtils.areEqual(this.second, key.second);
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // For example, a first hash of 3 with a null second gives 93.
        return (this.first != null ? this.first.hashCode() : 0) * 31 + (this.second != null ? this.second.hashCode() : 0);
    }
}
