package unnamed;

/** Bit shuffles for the scalar recoding. */
public final class BitOps {
    private BitOps() {
    }

    /** Swaps the bits selected by mask with the bits shift places above them. */
    public static int permuteStep(int x, int mask, int shift) {
        int t = (x ^ (x >>> shift)) & mask;
        return (t ^ (t << shift)) ^ x;
    }
}
