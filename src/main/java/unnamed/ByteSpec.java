package unnamed;

/** Colour helpers of the screens' gradients. */
public final class ByteSpec {
    /** The starting value of ContextHolder.contextRef (nothing reads that slot): a plain sentinel. */
    /** The never-equal snapshot policy (MutableIntState's copy): every write counts as a change. */
    public static final androidx.compose.runtime.SnapshotMutationPolicy NEVER_EQUAL = androidx.compose.runtime.SnapshotStateKt.neverEqualPolicy();

    public static final Object defaultValue = new Object();

    private ByteSpec() {
    }

    /** A top-to-bottom gradient over [colors] (Color2 values) spread evenly: Brush.verticalGradient(colors). */
    public static GradientBrush gradientOf(java.util.List colors) {
        // end Offset(0, Infinity): the drawn area's bottom edge
        return new GradientBrush(colors, null, 0L, 2139095040L);
    }

    /**
     * A top-to-bottom gradient with colour stops (Pair of Float stop and Color2) from startY down to the
     * bottom edge: Brush.verticalGradient(*stops, startY). mask is the defaults mask of the lowered call.
     */
    public static GradientBrush verticalGradient(kotlin.Pair[] stops, float startY, int mask) {
        java.util.ArrayList colors = new java.util.ArrayList(stops.length);
        java.util.ArrayList<Float> positions = new java.util.ArrayList<>(stops.length);
        for (kotlin.Pair stop : stops) {
            positions.add((Float) stop.getFirst());
            colors.add(stop.getSecond());
        }
        long start = (long) Float.floatToRawIntBits(startY) & 0xFFFFFFFFL;
        return new GradientBrush(colors, positions, start, 2139095040L);
    }

    /**
     * A left-to-right gradient with colour stops (Pair of Float stop and Color2) from startX to the
     * right edge: Brush.horizontalGradient(*stops, startX). mask is the defaults mask of the lowered call.
     */
    public static GradientBrush horizontalGradient(kotlin.Pair[] stops, float startX, int mask) {
        java.util.ArrayList colors = new java.util.ArrayList(stops.length);
        java.util.ArrayList<Float> positions = new java.util.ArrayList<>(stops.length);
        for (kotlin.Pair stop : stops) {
            positions.add((Float) stop.getFirst());
            colors.add(stop.getSecond());
        }
        long start = (long) Float.floatToRawIntBits(startX) << 32;
        return new GradientBrush(colors, positions, start, 2139095040L << 32);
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
