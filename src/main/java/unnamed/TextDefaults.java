/*
 * Shared text style constants: a sans-serif family, medium weight, a fixed alpha, sizes, stroke
 * width and padding, plus spacing, line height and letter spacing computed once.
 */
package unnamed;

import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;

public abstract class TextDefaults {
   /** A shared string the join code rows read (JoinCodeContent); the first commit does not tell its text, so unset. */
   public static String text;
   public static final FontFamily defaultStyle = FontFamily.Companion.getSansSerif();
   public static final byte defaultAlpha = 5;
   public static final float defaultSizeLarge = 12.0F;
   public static final float defaultSizeMedium = 8.0F;
   public static final float defaultSizeSmall = 24.0F;
   public static final float defaultStrokeWidth = 1.0F;
   public static final float defaultPadding = 8.0F;
   public static final long defaultSpacing;
   public static final FontWeight defaultFontWeight;
   public static final long defaultLineHeight;
   public static final long defaultLetterSpacing;

   static {
      defaultSpacing = ResultChecksKt.dpOf(14);
      defaultFontWeight = FontWeight.Companion.getMedium();
      defaultLineHeight = ResultChecksKt.dpOf(20);
      defaultLetterSpacing = ResultChecksKt.colorWithAlpha(4294967296L, 0.1F);
   }
}
