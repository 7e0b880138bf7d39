package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.focus.FocusRequesterModifierKt;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function0;

/**
 * The Java callers' facade name for ComposeUtils' top-level helpers: each member is a one-line call
 * of the project's holder or the served function it stands for.
 */
public final class ComposeUtilsKt {
    public static final Shape RECTANGLE = CoroutineUtilsKt.RECTANGLE;

    private ComposeUtilsKt() {
    }

    public static Modifier materialize(Composer composer, Modifier modifier) {
        return CoroutineUtilsKt.materialize(composer, modifier);
    }

    public static Modifier padding(Modifier modifier, float horizontal, float vertical) {
        return CoroutineUtilsKt.padding(modifier, horizontal, vertical);
    }

    public static Modifier focusRequester(Modifier modifier, FocusRequester requester) {
        return FocusRequesterModifierKt.focusRequester(modifier, requester);
    }

    /** rememberSaveable(inputs, init) with the default saver and key. */
    public static Object rememberSavedDefault(Object[] inputs, Function0 init, Composer composer, int changed) {
        return RememberSaveableKt.rememberSaveable(inputs, init, composer, changed);
    }

    public static Object rememberSaved(Object[] inputs, Function0 init, Composer composer, int changed) {
        return rememberSavedDefault(inputs, init, composer, changed);
    }

    public static void checkNotNull(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }

    public static void appendPlaceholders(StringBuilder builder, int count) {
        SqlStatements.appendPlaceholders(builder, count);
    }
}
