package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusState;
import kotlin.jvm.functions.Function1;

/**
 * State setters handed to the screens' callbacks. Kind 29 (SignInScreens.InputField, the inner
 * field's focus changes): the TV box is typing exactly while its field holds the focus, so a field
 * that loses it (focus moved away, a touch elsewhere) stops typing. SearchScreens' kinds: 22/24 the
 * query's setters (spoken/typed), 23/25 the box's and Speak's focus (plainest form; not told).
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
        if (kind == 22 || kind == 24) {
            // SearchScreens: the typed text (24) or a spoken one (22, null when nothing was heard) becomes the query.
            if (value != null) state.setValue(value);
        } else if (kind == 23 || kind == 25) {
            // SearchScreens: the box or Speak taking the focus; the results no longer take it after the next search.
            if (((FocusState) value).isFocused()) state.setValue(false);
        } else if (kind == 29) {
            state.setValue(((FocusState) value).isFocused());
        } else {
            throw new IllegalStateException("Tracker kind " + kind + " is not written");
        }
        return kotlin.Unit.INSTANCE;
    }
}
