package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function0;

/**
 * The live screen's two-state actions (ChannelScreen), by kind: 2 is the tap on the picture, which
 * drops the swipe hint and runs the latest tap handler (second holds it); 3 locks the screen and hides
 * the overlay; 4 is back while searching, which closes the search and clears its text.
 */
public final class TaggedPairAction implements Function0 {
    public final MutableState first;
    public final State second;
    public final byte kind;

    public TaggedPairAction(MutableState first, State second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 2:
                this.first.setValue(Boolean.FALSE);
                ((Function0) this.second.getValue()).invoke();
                return Unit.INSTANCE;
            case 3:
                this.first.setValue(Boolean.TRUE);
                ((MutableState) this.second).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 4:
                this.first.setValue(Boolean.FALSE);
                ((MutableState) this.second).setValue("");
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("TaggedPairAction kind " + this.kind + " is not told by its callers");
        }
    }
}
