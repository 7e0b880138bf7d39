package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

/** The film details' list calls: onKeyEvent = DelayUtils.onKeyEvent (the handler answers whether it took the key). */
public final class ListLayouts {
    private ListLayouts() {
    }

    public static Modifier onKeyEvent(Modifier modifier, Function1 handler) {
        return DelayUtils.onKeyEvent(modifier, handler);
    }
}
