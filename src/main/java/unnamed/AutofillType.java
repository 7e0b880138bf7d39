/*
 * Value type wrapping an autofill type code narrowed to a byte; equality, hashing and text all use
 * that byte.
 */
package unnamed;

public final class AutofillType {
    public final byte type;

    public AutofillType(int type) {
        // Values outside -128 to 127 wrap, so 256 becomes 0 and then equals an AutofillType(0).
        this.type = (byte) type;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof AutofillType) || this.type != ((AutofillType) other).type) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.type);
    }

    @Override
    public final String toString() {
        return Strings.wrap(this.type, "AndroidContentDataType(androidAutofillType=", ")");
    }
}
