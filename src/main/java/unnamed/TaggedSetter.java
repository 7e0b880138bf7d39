package unnamed;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The live screen's one-state setters (ChannelScreen), by kind: 14 sets the overlay mode and 15 the
 * search text to the value given; 16 is the screen's dispose effect, which runs the latest save
 * action (the state holds it) when the screen leaves. 17 is a press modifier's dispose effect
 * (ContentLambda4 case 11): the press it holds is dropped when the modifier leaves.
 */
public final class TaggedSetter implements Function1 {
    public final State state;
    public final byte kind;

    public TaggedSetter(State state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (this.kind) {
            case 14:
            case 15:
                ((MutableState) this.state).setValue(value);
                return Unit.INSTANCE;
            case 16: {
                State latest = this.state;
                return (DisposableEffectResult) () -> ((Function0) latest.getValue()).invoke();
            }
            case 17: {
                MutableState press = (MutableState) this.state;
                return (DisposableEffectResult) () -> press.setValue(null);
            }
            default:
                throw new IllegalStateException("TaggedSetter kind " + this.kind + " is not told by its callers");
        }
    }
}
