package unnamed;

/** One step of a generated hashCode over a long field: add its hash, multiply. */
public final class LongHash {
    private LongHash() {
    }

    public static int combine(int accumulated, int factor, long value) {
        return (accumulated + Long.hashCode(value)) * factor;
    }
}
