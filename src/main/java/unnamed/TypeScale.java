package unnamed;

import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;

/**
 * The Material 3 type scale (size, line height and tracking in sp, weight, font) that Typography builds its
 * presets from. Sizes are TextUnits packed in longs as the served TextUnit holds them: the unit type (1 = sp)
 * in the high word and the float bits in the low word.
 */
public final class TypeScale {
    private static final FontFamily PLAIN = FontFamily.Companion.getSansSerif();

    public static final long displayLargeSize = sp(57f);
    public static final long displayLargeLineHeight = sp(64f);
    public static final long displayLargeTracking = sp(-0.25f);
    public static final FontWeight displayLargeWeight = FontWeight.Companion.getNormal();
    public static final FontFamily displayLargeFont = PLAIN;

    public static final long displayMediumSize = sp(45f);
    public static final long displayMediumLineHeight = sp(52f);
    public static final long displayMediumTracking = sp(0f);
    public static final FontWeight displayMediumWeight = FontWeight.Companion.getNormal();
    public static final FontFamily displayMediumFont = PLAIN;

    public static final long displaySmallSize = sp(36f);
    public static final long displaySmallLineHeight = sp(44f);
    public static final long displaySmallTracking = sp(0f);
    public static final FontWeight displaySmallWeight = FontWeight.Companion.getNormal();
    public static final FontFamily displaySmallFont = PLAIN;

    public static final long headlineLargeSize = sp(32f);
    public static final long headlineLargeLineHeight = sp(40f);
    public static final long headlineLargeTracking = sp(0f);
    public static final FontWeight headlineLargeWeight = FontWeight.Companion.getNormal();
    public static final FontFamily headlineLargeFont = PLAIN;

    public static final long headlineMediumSize = sp(28f);
    public static final long headlineMediumLineHeight = sp(36f);
    public static final long headlineMediumTracking = sp(0f);
    public static final FontWeight headlineMediumWeight = FontWeight.Companion.getNormal();
    public static final FontFamily headlineMediumFont = PLAIN;

    public static final long headlineSmallSize = sp(24f);
    public static final long headlineSmallLineHeight = sp(32f);
    public static final long headlineSmallTracking = sp(0f);
    public static final FontWeight headlineSmallWeight = FontWeight.Companion.getNormal();
    public static final FontFamily headlineSmallFont = PLAIN;

    public static final long titleLargeSize = sp(22f);
    public static final long titleLargeLineHeight = sp(28f);
    public static final long titleLargeTracking = sp(0f);
    public static final FontWeight titleLargeWeight = FontWeight.Companion.getNormal();
    public static final FontFamily titleLargeFont = PLAIN;

    public static final long titleMediumSize = sp(16f);
    public static final long titleMediumLineHeight = sp(24f);
    public static final long titleMediumTracking = sp(0.15f);
    public static final FontWeight titleMediumWeight = FontWeight.Companion.getMedium();
    public static final FontFamily titleMediumFont = PLAIN;

    public static final long titleSmallSize = sp(14f);
    public static final long titleSmallLineHeight = sp(20f);
    public static final long titleSmallTracking = sp(0.1f);
    public static final FontWeight titleSmallWeight = FontWeight.Companion.getMedium();
    public static final FontFamily titleSmallFont = PLAIN;

    public static final long bodyLargeSize = sp(16f);
    public static final long bodyLargeLineHeight = sp(24f);
    public static final long bodyLargeTracking = sp(0.5f);
    public static final FontWeight bodyLargeWeight = FontWeight.Companion.getNormal();
    public static final FontFamily bodyLargeFont = PLAIN;

    public static final long bodyMediumSize = sp(14f);
    public static final long bodyMediumLineHeight = sp(20f);
    public static final long bodyMediumTracking = sp(0.25f);
    public static final FontWeight bodyMediumWeight = FontWeight.Companion.getNormal();
    public static final FontFamily bodyMediumFont = PLAIN;

    public static final long bodySmallSize = sp(12f);
    public static final long bodySmallLineHeight = sp(16f);
    public static final long bodySmallTracking = sp(0.4f);
    public static final FontWeight bodySmallWeight = FontWeight.Companion.getNormal();
    public static final FontFamily bodySmallFont = PLAIN;

    public static final long labelLargeSize = sp(14f);
    public static final long labelLargeLineHeight = sp(20f);
    public static final long labelLargeTracking = sp(0.1f);
    public static final FontWeight labelLargeWeight = FontWeight.Companion.getMedium();
    public static final FontFamily labelLargeFont = PLAIN;

    public static final long labelMediumSize = sp(12f);
    public static final long labelMediumLineHeight = sp(16f);
    public static final long labelMediumTracking = sp(0.5f);
    public static final FontWeight labelMediumWeight = FontWeight.Companion.getMedium();
    public static final FontFamily labelMediumFont = PLAIN;

    public static final long labelSmallSize = sp(11f);
    public static final long labelSmallLineHeight = sp(16f);
    public static final long labelSmallTracking = sp(0.5f);
    public static final FontWeight labelSmallWeight = FontWeight.Companion.getMedium();
    public static final FontFamily labelSmallFont = PLAIN;

    private TypeScale() {
    }

    private static long sp(float value) {
        return 0x100000000L | (Float.floatToRawIntBits(value) & 0xFFFFFFFFL);
    }
}
