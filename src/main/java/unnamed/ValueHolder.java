package unnamed;

import java.io.Serializable;

/**
 * A mutable single-value box.
 */
public final class ValueHolder implements Serializable {
    public Object value;
    /** The kind byte StyleSet's and StateHolder's holders are made with (5 to 11, 15); nothing reads it. */
    public byte kind;

    public ValueHolder() {
    }

    public ValueHolder(byte kind) {
        this.kind = kind;
    }

    @Override
    public final String toString() {
        // Prints "null" when the box is empty.
        return String.valueOf(this.value);
    }
}
