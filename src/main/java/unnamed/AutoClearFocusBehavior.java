/*
 * Wraps one int so it can be boxed and compared by value: two instances are equal exactly when
 * their ints match, and the hash is the int's hash.
 */
package unnamed;

public final class AutoClearFocusBehavior {
    public final int value;

    public AutoClearFocusBehavior(int value) {
        this.value = value;
    }

    /**
     * Each call makes a new instance, so boxed values must be compared with equals rather than ==.
     */
    public static final AutoClearFocusBehavior box(int i) {
        return new AutoClearFocusBehavior(i);
    }

    public final int unbox() {
        return value;
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof AutoClearFocusBehavior) {
            int otherValue = ((AutoClearFocusBehavior) o).value;
            if (this.value == otherValue) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(value);
    }

    @Override
    public final String toString() {
        return Strings.formatWith(value, "AutoClearFocusBehavior(value=", ")");
    }
}
