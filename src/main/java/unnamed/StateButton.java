package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * The licence screen's button that opens one of its overlays by setting its saved flag: kind 0 the
 * join-code entry, 1 the login change. Drawn as invoke(modifier, first, composer, changed).
 */
public final class StateButton implements Function4 {
    public final MutableState shown;
    public final byte kind;

    public StateButton(MutableState shown, byte kind) {
        this.shown = shown;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object modifier, Object first, Object composer, Object changed) {
        Composer c = (Composer) composer;
        boolean isFirst = (Boolean) first;
        Function1 open = ignored -> {
            shown.setValue(Boolean.TRUE);
            return Unit.INSTANCE;
        };
        CommonUi.button(kind == 0 ? "Enter a join code" : "Sign in again", open, CommonUi.firstFocus((Modifier) modifier, isFirst, c),
                null, isFirst, 0, c, 0, 40);
        return Unit.INSTANCE;
    }
}
