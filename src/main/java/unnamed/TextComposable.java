package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextDecoration;
import java.lang.invoke.MethodHandle;
import java.util.Map;
import kotlin.jvm.functions.Function1;

/**
 * material3's Text in the shortened form the Java screens call: the font style, weight, family and
 * decoration parameters are never passed (always their defaults). The changed and default masks keep
 * the served function's own bit layout, so they are handed on as they come.
 */
public final class TextComposable {
    private static final int UNPASSED = (1 << 4) | (1 << 5) | (1 << 6) | (1 << 8);
    private static MethodHandle text;
    private static MethodHandle annotated;

    private TextComposable() {
    }

    public static void text(String text, Modifier modifier, long color, long fontSize, long letterSpacing,
            Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            Function1 onTextLayout, TextStyle style, Composer composer, int changed, int changed1, int defaults) {
        if (TextComposable.text == null) {
            TextComposable.text = Mangled.find("androidx.compose.material3.TextKt", "Text", String.class,
                    Modifier.class, long.class, long.class, FontStyle.class, FontWeight.class, FontFamily.class,
                    long.class, TextDecoration.class, TextAlign.class, long.class, int.class, boolean.class,
                    int.class, int.class, Function1.class, TextStyle.class, Composer.class, int.class, int.class,
                    int.class);
        }
        Mangled.invoke(TextComposable.text, text, modifier, color, fontSize, null, null, null, letterSpacing, null,
                TextAlignment.resolve(textAlign), lineHeight, overflow, softWrap, maxLines, minLines,
                onTextLayout, style, composer, changed, changed1, defaults | UNPASSED);
    }

    public static void Text(String text, Modifier modifier, long color, long fontSize, long letterSpacing,
            Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            Function1 onTextLayout, TextStyle style, Composer composer, int changed, int changed1, int defaults) {
        text(text, modifier, color, fontSize, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines,
                minLines, onTextLayout, style, composer, changed, changed1, defaults);
    }

    public static void b(String text, Modifier modifier, long color, long fontSize, long letterSpacing,
            Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            Function1 onTextLayout, TextStyle style, Composer composer, int changed, int changed1, int defaults) {
        text(text, modifier, color, fontSize, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines,
                minLines, onTextLayout, style, composer, changed, changed1, defaults);
    }

    /**
     * Text of an AnnotatedString. This form carries no default mask: the zero values mean "not given",
     * except maxLines, softWrap and the style, which are always given.
     */
    public static void annotatedText(AnnotatedString text, Modifier modifier, long color, long fontSize,
            long letterSpacing, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            Map inlineContent, Function1 onTextLayout, TextStyle style, Composer composer, int changed) {
        if (annotated == null) {
            annotated = Mangled.find("androidx.compose.material3.TextKt", "Text", AnnotatedString.class,
                    Modifier.class, long.class, long.class, FontStyle.class, FontWeight.class, FontFamily.class,
                    long.class, TextDecoration.class, TextAlign.class, long.class, int.class, boolean.class,
                    int.class, int.class, Map.class, Function1.class, TextStyle.class, Composer.class, int.class,
                    int.class, int.class);
        }
        int defaults = (1 << 4) | (1 << 5) | (1 << 6) | (1 << 8) | (1 << 9);
        if (modifier == null) defaults |= 1 << 1;
        if (color == 0L) defaults |= 1 << 2;
        if (fontSize == 0L) defaults |= 1 << 3;
        if (letterSpacing == 0L) defaults |= 1 << 7;
        if (lineHeight == 0L) defaults |= 1 << 10;
        if (overflow == 0) defaults |= 1 << 11;
        if (minLines == 0) defaults |= 1 << 14;
        if (inlineContent == null) defaults |= 1 << 15;
        if (onTextLayout == null) defaults |= 1 << 16;
        if (style == null) defaults |= 1 << 17;
        Mangled.invoke(annotated, text, modifier, color, fontSize, null, null, null, letterSpacing, null, null,
                lineHeight, overflow, softWrap, maxLines, minLines, inlineContent, onTextLayout, style, composer,
                changed, 0, defaults);
    }
}
