package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusState;
import kotlin.jvm.functions.Function1;

/**
 * State setters handed to the screens' callbacks. Kind 29 (SignInScreens.InputField, the inner
 * field's focus changes): the TV box is typing exactly while its field holds the focus, so a field
 * that loses it (focus moved away, a touch elsewhere) stops typing. Other kinds (SearchScreens 22-25)
 * are their owner's to write.
 */
public final class Tracker implements Function1 {
    public final MutableState state;
    public final byte kind;

    public Tracker(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        if (kind != 29) {
            throw new IllegalStateException("Tracker kind " + kind + " is not written");
        }
        state.setValue(((FocusState) value).isFocused());
        return kotlin.Unit.INSTANCE;
    }
}
