package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusChangedModifierKt;
import androidx.compose.ui.input.key.KeyInputModifierKt;
import kotlin.jvm.functions.Function1;

/** Key and focus modifiers and state helpers under the name MediaDetailsScreenKt and PlayerOverlayKt call them by. */
public final class Container {
    /** Modifier.onKeyEvent(handler): the handler gets the key event and answers whether it took it. */
    public static Modifier onKey(Modifier modifier, Function1 handler) {
        return KeyInputModifierKt.onKeyEvent(modifier, handler);
    }

    /** Modifier.onFocusChanged(handler): the handler gets the new FocusState. */
    public static Modifier onFocusChanged(Modifier modifier, Function1 handler) {
        return FocusChangedModifierKt.onFocusChanged(modifier, handler);
    }

    /* PlayerOverlayKt's: a state holding value; the latest value as a state. */
    public static MutableState createStateHolder(Object value) {
        return MathUtil.createStateHolder(value);
    }

    public static MutableState rememberUpdatedState(Object value, Composer composer) {
        return MathUtil.rememberUpdatedState(value, composer);
    }

    private Container() {
    }
}
