/*
 * Wraps a pixel count as a Dimension with value equality and hashing on px, plus a static check
 * that calls Log3.fail when a count is zero or negative.
 */
package unnamed;

public final class Pixels implements Dimension {
    public final int px;

    public Pixels(int px) {
        this.px = px;
    }

    public static void requirePositive(int i) {
        if (i > 0) {
            return;
        }
        Log3.fail("px must be > 0.");
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof Pixels) {
            int px = ((Pixels) o).px;
            if (this.px == px) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(px);
    }

    @Override
    public final String toString() {
        return Strings.format(px, "Pixels(px=", ")");
    }
}
