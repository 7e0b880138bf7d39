package unnamed;
import androidx.compose.runtime.State;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;

/**
 * The live screen's one-state actions (ChannelScreen): 0-2 close the overlay (the channel sheet, the
 * scrim's tap, a track picker's close), 3 opens the category picker and 4 closes it, 5 dismisses the
 * channel dialog; 6 answers whether a channel is playing (the orientation follows the sensor then);
 * 18 is the film screen's trailer message (ResumePlaybackSection).
 * Other callers' kinds are theirs to add.
 */
public final class StateAction implements Function0 {
    public final MutableState state;
    public final byte kind;

    /** The settings' app update row (UpdateChannelContent type 1): kind 2 with the hub and the update status. */
    public final MarqueeHub hub;
    public final State status;

    public StateAction(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
        this.hub = null;
        this.status = null;
    }

    public StateAction(MarqueeHub hub, State status, byte kind) {
        this.state = null;
        this.kind = kind;
        this.hub = hub;
        this.status = status;
    }

    @Override
    public Object invoke() {
        if (this.hub != null) {
            // The app update row's press (kind 2): what the row offers for the update's status.
            if (this.kind != 2) {
                throw new IllegalStateException("StateAction kind " + this.kind + " with the hub is not told by its callers");
            }
            UpdatePress.press(this.hub, this.status);
            return Unit.INSTANCE;
        }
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
            case 18:
                // The film screen's trailer with no app to open it: its status message says so
                // (the phone's toast in SwitchTask 21 reads the same).
                this.state.setValue("No YouTube app on this TV");
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("StateAction kind " + this.kind + " is not told by its callers");
        }
    }
}
