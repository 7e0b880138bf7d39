package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;

/**
 * The settings' "Colour" row (SettingsScreenLambda kind 5, here kind 12): opens the colour choice,
 * the state being its shown flag (as StateAction kind 3 opens the live screen's picker).
 */
public final class ColourLambda implements Function0 {
    public final MutableState state;
    public final byte kind;

    public ColourLambda(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        state.setValue(Boolean.TRUE);
        return kotlin.Unit.INSTANCE;
    }
}
