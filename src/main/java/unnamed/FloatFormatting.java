package unnamed;

/** How the geometry values print a float in their toString: rounded to one decimal. */
public final class FloatFormatting {
    private FloatFormatting() {
    }

    public static String format(float value) {
        if (Float.isNaN(value) || Float.isInfinite(value)) {
            return Float.toString(value);
        }
        return String.format(java.util.Locale.ROOT, "%.1f", value);
    }
}
