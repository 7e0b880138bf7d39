package unnamed;

/**
 * A length in dp as a boxed, comparable value: what the decompiled ContentLambda4 builds for
 * Compose's Dp (whose boxed class Java can't construct) to clamp a panel width (coerceIn).
 */
public final class DpValue implements Comparable<DpValue> {
    public final float value;

    public DpValue(float value) {
        this.value = value;
    }

    @Override
    public int compareTo(DpValue other) {
        return Float.compare(this.value, other.value);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DpValue && Float.compare(((DpValue) other).value, this.value) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(this.value);
    }

    /** Dp's comparisons on raw dp values (ComposableLambda's layout checks). */
    public static int compare(float a, float b) {
        return Float.compare(a, b);
    }

    public static boolean isEqual(float a, float b) {
        return Float.compare(a, b) == 0;
    }

    /** As Dp prints itself, e.g. "300.0.dp". */
    @Override
    public String toString() {
        return this.value + ".dp";
    }
}
