package unnamed;

import androidx.compose.ui.graphics.Shadow;
import androidx.compose.ui.graphics.drawscope.DrawStyle;
import androidx.compose.ui.text.PlatformTextStyle;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontSynthesis;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.intl.LocaleList;
import androidx.compose.ui.text.style.BaselineShift;
import androidx.compose.ui.text.style.LineHeightStyle;
import androidx.compose.ui.text.style.TextDecoration;
import androidx.compose.ui.text.style.TextGeometricTransform;
import androidx.compose.ui.text.style.TextIndent;
import androidx.compose.ui.text.style.TextMotion;
import java.lang.invoke.MethodHandle;

/**
 * TextStyle.copy with its default mask, in the shortened form the Java screens call: colour, font size,
 * weight, family, letter spacing and line height (colours and text units packed in longs). The mask keeps
 * the served copy's bit layout and is handed on; the three unnamed slots are never given.
 */
public final class TextStyles implements TextStylePresets {
    private static MethodHandle copy;

    private TextStyles() {
    }

    public static TextStyle copy(TextStyle style, long color, long fontSize, FontWeight fontWeight,
            FontFamily fontFamily, long letterSpacing, Object unused1, Object unused2, long lineHeight,
            Object unused3, int defaults) {
        if (copy == null) {
            copy = Mangled.find("androidx.compose.ui.text.TextStyle", "copy$default", TextStyle.class, long.class,
                    long.class, FontWeight.class, FontStyle.class, FontSynthesis.class, FontFamily.class,
                    String.class, long.class, BaselineShift.class, TextGeometricTransform.class, LocaleList.class,
                    long.class, TextDecoration.class, Shadow.class, DrawStyle.class, int.class, int.class,
                    long.class, TextIndent.class, PlatformTextStyle.class, LineHeightStyle.class, int.class,
                    int.class, TextMotion.class, int.class, Object.class);
        }
        return (TextStyle) Mangled.invoke(copy, style, color, fontSize, fontWeight, null, null, fontFamily, null,
                letterSpacing, null, null, null, 0L, null, null, null, 0, 0, lineHeight, null, null, null, 0, 0,
                null, defaults, null);
    }

    public static TextStyle create(TextStyle style, long color, long fontSize, FontWeight fontWeight,
            FontFamily fontFamily, long letterSpacing, Object unused1, Object unused2, long lineHeight,
            Object unused3, int defaults) {
        return copy(style, color, fontSize, fontWeight, fontFamily, letterSpacing, unused1, unused2, lineHeight,
                unused3, defaults);
    }

    public static TextStyle of(TextStyle style, long color, long fontSize, FontWeight fontWeight,
            FontFamily fontFamily, long letterSpacing, Object unused1, Object unused2, long lineHeight,
            Object unused3, int defaults) {
        return copy(style, color, fontSize, fontWeight, fontFamily, letterSpacing, unused1, unused2, lineHeight,
                unused3, defaults);
    }

    public static TextStyle copyWith(TextStyle style, long color, long fontSize, FontWeight fontWeight,
            FontFamily fontFamily, long letterSpacing, Object unused1, Object unused2, long lineHeight,
            Object unused3, int defaults) {
        return copy(style, color, fontSize, fontWeight, fontFamily, letterSpacing, unused1, unused2, lineHeight,
                unused3, defaults);
    }

    public static TextStyle copyOf(TextStyle style, long color, long fontSize, FontWeight fontWeight,
            FontFamily fontFamily, long letterSpacing, Object unused1, Object unused2, long lineHeight,
            Object unused3, int defaults) {
        return copy(style, color, fontSize, fontWeight, fontFamily, letterSpacing, unused1, unused2, lineHeight,
                unused3, defaults);
    }

    /** mo4.a in GuideScreens.kt (`import unnamed.TextStyles as mo4`). */
    public static TextStyle a(TextStyle style, long color, long fontSize, FontWeight fontWeight, FontFamily fontFamily,
            long letterSpacing, Object unused1, Object unused2, long lineHeight, Object unused3, int defaults) {
        return copy(style, color, fontSize, fontWeight, fontFamily, letterSpacing, unused1, unused2, lineHeight, unused3, defaults);
    }
}
