/*
 * Holds the fixed list of article scale steps, formats a scale as a label, and maps a horizontal
 * position to one third of a width.
 */
package unnamed;

import java.util.List;

import kotlin.math.MathKt;

public abstract class ArticleScales {
    public static final List SCALE_STEPS = Errors2.listOf(new Float[]{
            Float.valueOf(
                    0.5F
            ), Float.valueOf(0.75F), Float.valueOf(1.0F), Float.valueOf(1.25F), Float.valueOf(
            1.5F), Float.valueOf(2.0F)});

    /**
     * Whole numbers drop the decimal part, so 2.0 gives 2x, while 1.25 keeps its decimals and
     * gives 1.25x.
     */
    public static String formatScale(float scale) {
        String it;
        if (scale == (float) MathKt.roundToInt(scale)) {
            it = String.valueOf(MathKt.roundToInt(scale));
        } else {
            it = JsonUtils.stripTrailingZeros(String.valueOf(scale), '0');
        }

        return TextConcat.join(it, "x");
    }

    /**
     * With width 300, x below 100 is LEFT, x above 200 is RIGHT, and 100 to 200 inclusive is
     * CENTRE; a width of zero or less always gives CENTRE.
     */
    public static Alignment alignmentFor(float xPx, float widthPx) {
        Alignment fallback = Alignment.CENTRE;
        if (widthPx <= 0.0F) {
            return fallback;
        } else if (xPx < widthPx / 3.0F) {
            return Alignment.LEFT;
        } else {
            return (xPx > widthPx * 2.0F / 3.0F) ? Alignment.RIGHT : fallback;
        }
    }
}
