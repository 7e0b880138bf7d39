/*
 * Captures every argument of a TextComposable.annotatedText call so that the call can run later as
 * a two-argument composable body. apply2 receives the Composer and an Integer and repeats the call
 * with the stored values.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.text.TextStyle;
import java.util.Map;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;

public final class PlayerParams implements BinaryFunction {
    public final AnnotatedString text;
    public final Modifier modifier;
    public final long minValue;
    public final long maxValue;
    public final long startValue;
    public final long endValue;
    public final boolean enabled;
    public final boolean visible;
    public final int maxLines;
    public final boolean clickable;
    public final Map extras;
    public final Function1 onClick;
    public final TextStyle style;

    /**
     * The flags parameter is not stored; apply2 computes fresh flags with
     * FlowRunner.updateFlags(1).
     */
    public PlayerParams(AnnotatedString text, Modifier modifier, long minValue, long maxValue, long startValue, long endValue, int enabled, boolean visible, int maxLines, int clickable, Map extras, Function1 onClick, TextStyle style, int flags) {
        this.text = text;
        this.modifier = modifier;
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.startValue = startValue;
        this.endValue = endValue;
        // enabled and clickable arrive as ints and are stored as booleans, with any non-zero value
        // meaning true. apply2 turns them back into 1 or 0, so an input such as 5 is passed on as
        // 1.
        this.enabled = enabled != 0;
        this.visible = visible;
        this.maxLines = maxLines;
        this.clickable = clickable != 0;
        this.extras = extras;
        this.onClick = onClick;
        this.style = style;
    }

    @Override
    public final Object apply2(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int flags = FlowRunner.updateFlags(1);
        TextComposable.annotatedText(this.text, this.modifier, this.minValue, this.maxValue, this.startValue, this.endValue, this.enabled ? 1 : 0, this.visible, this.maxLines, this.clickable ? 1 : 0, this.extras, this.onClick, this.style, composer, flags);
        return Unit.INSTANCE;
    }
}
