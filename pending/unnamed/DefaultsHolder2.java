package unnamed;

public abstract class DefaultsHolder2 {
    /**
     * NaN coordinates never compare equal, even to themselves; test them with isNaN.
     */
    public static final Point2 ZERO_OFFSET = new Point2(Float.NaN, Float.NaN);
    public static final MapperPair defaultTextUnit;
    public static final long defaultSizeBits;

    public static final SpacingHolder defaultSpacing;

    static {
        defaultTextUnit = new MapperPair(new ModelMapper((byte) 4), new ModelMapper((byte) 5));

        long a = Float.floatToRawIntBits(0.01f);
        long b = Float.floatToRawIntBits(0.01f);
        // Packs 0.01f twice: bits 0x3C23D70A give 0x3C23D70A3C23D70A; the mask blocks sign
        // extension.
        defaultSizeBits = (a << 32) | (b & 0xFFFFFFFFL);

        // Create SpacingHolder with Offset default
        defaultSpacing = new SpacingHolder(new Offset(defaultSizeBits));
    }
}
