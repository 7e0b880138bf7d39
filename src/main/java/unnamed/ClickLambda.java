package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusState;
import kotlin.jvm.functions.Function1;

/**
 * A focus-change callback of the TV home (HomeScreensKt.AccountScreen). Kind 4 (the whole
 * screen): [state] follows whether the screen holds the focus. Kind 3 (the content grid): once the
 * grid holds the focus, the focus request [state] marked as pending is done.
 */
public final class ClickLambda implements Function1 {
    public final MutableState state;
    public final byte kind;

    public ClickLambda(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        boolean hasFocus = ((FocusState) arg).getHasFocus();
        if (this.kind == 4) {
            this.state.setValue(hasFocus);
        } else if (hasFocus) {
            this.state.setValue(Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }
}
