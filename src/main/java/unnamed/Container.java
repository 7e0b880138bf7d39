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
    /** LazyRow in its lowered form (the details screens' rows of cards and season tabs): LazyLists.lazyRow. */
    public static void horizontalList(Modifier modifier, androidx.compose.foundation.lazy.LazyListState state, Object padding, Object arrangement, Object alignment,
            Object fling, boolean flag, Object overscroll, Function1 content, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        LazyLists.lazyRow(modifier, state, padding, arrangement, alignment, fling, flag, overscroll, content, composer, changed, defaults);
    }

    /** LazyColumn in its lowered form (the details screens' episode list): LazyLists.lazyColumn. */
    public static void verticalList(Modifier modifier, androidx.compose.foundation.lazy.LazyListState state, Object padding, Object arrangement, Object alignment,
            Object fling, boolean flag, Object overscroll, Function1 content, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        LazyLists.lazyColumn(modifier, state, padding, arrangement, alignment, fling, flag, overscroll, content, composer, changed, defaults);
    }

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
