package unnamed;

/** A size (width, height) packed into one long, width in the high 32 bits (Compose's IntSize). */
public final class IntSizePair {
    public final long packedValue;

    public IntSizePair(long packedValue) {
        this.packedValue = packedValue;
    }

    public static long pack(int width, int height) {
        return ((long) width << 32) | (height & 0xFFFFFFFFL);
    }
}
