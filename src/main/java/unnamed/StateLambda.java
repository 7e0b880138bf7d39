package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;

/**
 * Setters of one state, by kind. Kind 20: the problem report's note field puts the typed text in
 * the note. Kind 13: a selector's pick (SettingsScreenLambda kind 2) becomes the chosen value. The
 * other kinds are their screens' and are added with them. Kind 6: see invoke.
 */
public final class StateLambda implements Function1 {
    public final MutableState state;
    public final byte kind;

    public StateLambda(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        if (kind == 20 || kind == 13) {
            state.setValue(value);
            return kotlin.Unit.INSTANCE;
        }
        if (kind == 6) {
            // The film screen's card row key handler (MovieDetailsContent, over the pending film):
            // keys pass on to the row (plainest form; not told).
            return Boolean.FALSE;
        }
        throw new IllegalStateException("StateLambda kind " + kind + " belongs to its screen, not written yet");
    }
}
