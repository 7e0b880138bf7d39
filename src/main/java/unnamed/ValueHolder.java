package unnamed;

import java.io.Serializable;

/**
 * A mutable single-value box.
 */
public final class ValueHolder implements Serializable {
    public Object value;

    @Override
    public final String toString() {
        // Prints "null" when the box is empty.
        return String.valueOf(this.value);
    }
}
