package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

/** The film details' list calls: onKeyEvent = DelayUtils.onKeyEvent (the handler answers whether it took the key). */
public final class ListLayouts {
    private ListLayouts() {
    }

    /** LazyRow in its lowered form (the film details' "more like this" row): LazyLists.lazyRow. */
    public static void LazyRow(Modifier modifier, Object state, Object padding, Object arrangement, Object alignment, Object fling,
            boolean flag, Object overscroll, Function1 content, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        LazyLists.lazyRow(modifier, state, padding, arrangement, alignment, fling, flag, overscroll, content, composer, changed, defaults);
    }

    public static Modifier onKeyEvent(Modifier modifier, Function1 handler) {
        return DelayUtils.onKeyEvent(modifier, handler);
    }
}
