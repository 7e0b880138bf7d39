package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Closes one of the licence screen's overlays (kind 0 join-code entry, 1 login change, 2 playlist
 * chooser) by clearing its saved flag; called as back press or as the overlay's own dismiss.
 */
public final class StateDismiss implements Function0, Function1 {
    public final MutableState shown;
    public final byte kind;

    public StateDismiss(MutableState shown, byte kind) {
        this.shown = shown;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        shown.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }

    /** As invoke(); the value given is not used. */
    @Override
    public final Object invoke(Object ignored) {
        return invoke();
    }
}
