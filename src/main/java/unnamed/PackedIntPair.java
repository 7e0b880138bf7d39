/*
 * Stores two 32-bit ints in one long, x in the high half and y in the low half; static helpers
 * work on raw longs and the instance methods wrap them.
 */
package unnamed;

public final class PackedIntPair {
    public final long packed;

    public PackedIntPair(long packed) {
        this.packed = packed;
    }

    // Mask bit 1 takes x from the high half of source, bit 2 takes y from its low half.
    public static long fromParts(int x, int y, int mask, long source) {
        long high = (mask & 1) != 0 ? (long) ((int) (source >> 32)) : (long) x;
        // Example: x=1, y=2, mask 2 and a source holding (7, 9) give (1, 9).
        return ((high & 4294967295L) << 32) | (((((mask & 2) != 0 ? (long) ((int) (source & 4294967295L)) : (long) y) & 4294967295L) << 0) );
    }

    public static final boolean isSame(long first, long second) {
        return first == second;
    }

    public static final long minus(long first, long second) {
        // Each half is computed separately and masked back to 32 bits, so overflow wraps inside
        // its own half and never carries into the other; (5, 3) minus (2, 7) gives (3, -4).
        long subX = (long)((int) (first >> 32)) - (int) (second >> 32);
        long subY = (long)((int) (first & 4294967295L)) - (int) (second & 4294967295L);
        return ((subX << 32) | (subY & 4294967295L));
    }

    public static final long plus(long first, long second) {
        long addX = (long)((int) (first >> 32)) + (int) (second >> 32);
        long addY = (long)((int) (first & 4294967295L)) + (int) (second & 4294967295L);
        return ((addX << 32) | (addY & 4294967295L));
    }

    /**
     * Passes x and y to Strings.wrapPair with "(", ", " and ")" around and between them.
     */
    public static String format(long value) {
        return Strings.wrapPair((int) (value >> 32), (int) (value & 4294967295L), "(", ", ", ")");
    }

    public final boolean equals(Object obj) {
        if ((obj instanceof PackedIntPair)) {
            return isSame(this.packed, ((PackedIntPair) obj).packed);
        }
        return false;
    }

    public final int hashCode() {
        return Long.hashCode(this.packed);
    }

    public final String toString() {
        return format(this.packed);
    }
}
