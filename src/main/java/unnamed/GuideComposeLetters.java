package unnamed;

import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.focus.FocusRequesterModifierKt;
import kotlin.jvm.functions.Function3;

/**
 * Composables and modifiers that GuideScreens.kt calls under its one-letter holder names, with the
 * composer passed by hand (Java, which sees the composables' lowered signatures): tl2.b =
 * AnimatedVisibility, h82.a = rememberLazyListState, ng0.m = Modifier.focusRequester, ng0.p = the
 * composite key hash, qr.a.a(modifier, alignment) = BoxScope.align.
 */
public final class GuideComposeLetters {
    public static final GuideComposeLetters a = new GuideComposeLetters();

    public static void b(boolean visible, Modifier modifier, EnterTransition enter, ExitTransition exit, String label,
            Function3 content, Composer composer, int changed, int defaults) {
        AnimatedVisibilityKt.AnimatedVisibility(visible, modifier, enter, exit, label, content, composer, changed, defaults);
    }

    public static LazyListState a(int firstVisibleItemIndex, Composer composer, int defaults) {
        return LazyListStateKt.rememberLazyListState(firstVisibleItemIndex, 0, composer, 0, defaults);
    }

    /** tq.h: LazyColumn in its lowered form (LazyLists.lazyColumn). */
    public static void h(Modifier modifier, androidx.compose.foundation.lazy.LazyListState state, Object padding, Object arrangement, Object alignment,
            Object fling, boolean flag, Object overscroll, kotlin.jvm.functions.Function1 content, Composer composer, int changed, int defaults) {
        LazyLists.lazyColumn(modifier, state, padding, arrangement, alignment, fling, flag, overscroll, content, composer, changed, defaults);
    }

    /** tq.K: Modifier.onKeyEvent (DelayUtils.onKeyEvent). */
    public static Modifier K(Modifier modifier, kotlin.jvm.functions.Function1 onKey) {
        return DelayUtils.onKeyEvent(modifier, onKey);
    }

    public static Modifier m(Modifier modifier, FocusRequester requester) {
        return FocusRequesterModifierKt.focusRequester(modifier, requester);
    }

    public static long p(Composer composer) {
        return composer.getCompositeKeyHashCode();
    }

    /** qr.a.a(modifier, alignment): the child's place in its box. */
    public Modifier a(Modifier modifier, Alignment alignment) {
        return BoxScopeInstance.INSTANCE.align(modifier, alignment);
    }

    private GuideComposeLetters() {
    }
}
