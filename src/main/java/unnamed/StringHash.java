package unnamed;

/** One step of a generated hashCode over a String field: add its hash (0 for null), multiply. */
public final class StringHash {
    private StringHash() {
    }

    public static int combine(int accumulated, int factor, String value) {
        return (accumulated + (value != null ? value.hashCode() : 0)) * factor;
    }
}
