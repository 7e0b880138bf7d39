package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;

/**
 * The live screen's one-state actions (ChannelScreen): 0-2 close the overlay (the channel sheet, the
 * scrim's tap, a track picker's close), 3 opens the category picker and 4 closes it, 5 dismisses the
 * channel dialog; 6 answers whether a channel is playing (the orientation follows the sensor then).
 * Other callers' kinds are theirs to add.
 */
public final class StateAction implements Function0 {
    public final MutableState state;
    public final byte kind;

    public StateAction(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0:
            case 1:
            case 2:
                this.state.setValue(OverlayMode.None);
                return Unit.INSTANCE;
            case 3:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 4:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 5:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 6:
                return this.state.getValue();
            default:
                throw new IllegalStateException("StateAction kind " + this.kind + " is not told by its callers");
        }
    }
}
