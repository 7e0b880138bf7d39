package unnamed;

/** Colour helpers of the screens' gradients. */
public final class ByteSpec {
    /** The starting value of ContextHolder.contextRef (nothing reads that slot): a plain sentinel. */
    public static final Object defaultValue = new Object();

    private ByteSpec() {
    }

    /** A colour of the given hue (degrees) and lightness (0-1), moderately saturated, opaque (HSL). */
    public static long hueColor(float hue, float lightness) {
        float saturation = 0.45F;
        float chroma = (1.0F - Math.abs(2.0F * lightness - 1.0F)) * saturation;
        float h = ((hue % 360.0F) + 360.0F) % 360.0F / 60.0F;
        float x = chroma * (1.0F - Math.abs(h % 2.0F - 1.0F));
        float r = 0, g = 0, b = 0;
        if (h < 1) { r = chroma; g = x; } else if (h < 2) { r = x; g = chroma; } else if (h < 3) { g = chroma; b = x; }
        else if (h < 4) { g = x; b = chroma; } else if (h < 5) { r = x; b = chroma; } else { r = chroma; b = x; }
        float m = lightness - chroma / 2.0F;
        long argb = 0xFF000000L | ((long) Math.round((r + m) * 255) << 16) | ((long) Math.round((g + m) * 255) << 8)
                | (long) Math.round((b + m) * 255);
        return MathUtils.colorOf(argb);
    }
}
