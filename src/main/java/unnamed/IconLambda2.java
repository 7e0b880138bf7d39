package unnamed;

import androidx.compose.ui.focus.FocusState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Kind 14: a Home tab button that gets the focus runs its onFocused (HomeScreensKt.TabButton). */
public final class IconLambda2 implements Function1 {
    public final Function0 onFocused;
    public final byte kind;

    public IconLambda2(Function0 onFocused, byte kind) {
        this.onFocused = onFocused;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object state) {
        if (kind != 14) {
            throw new IllegalStateException("IconLambda2 kind " + kind);
        }
        if (((FocusState) state).isFocused()) {
            onFocused.invoke();
        }
        return Unit.INSTANCE;
    }
}
