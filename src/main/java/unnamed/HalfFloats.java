package unnamed;

/** Constants of the half-float (16-bit) decoding that the colour copies do. */
public final class HalfFloats {
    private static final float DENORMAL_BIAS = Float.intBitsToFloat(126 << 23);

    private HalfFloats() {
    }

    /** The float whose bits are the denormal magic number 126 << 23 (0.5): subtracted after adding the mantissa to it. */
    public static float bias() {
        return DENORMAL_BIAS;
    }
}
