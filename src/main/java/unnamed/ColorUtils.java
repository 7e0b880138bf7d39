package unnamed;

/** Packed colour helpers the screens call by this name. */
public final class ColorUtils {
    private ColorUtils() {
    }

    /** Color(argb): the 32-bit sRGB ARGB value in the upper half of the packed colour. */
    public static long fromArgb(long argb) {
        return (argb & 0xffffffffL) << 32;
    }

    public static long copyAlpha(long color, float alpha) {
        return Color2.withAlpha(color, alpha);
    }
}
