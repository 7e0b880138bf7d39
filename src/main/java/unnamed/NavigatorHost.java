package unnamed;

import androidx.compose.runtime.State;

/** Holds the state whose current value SwitchTask2 case 26 reads. */
public final class NavigatorHost {
    /** The current value. */
    public static final class Slot {
        public final State current;

        public Slot(State current) {
            this.current = current;
        }
    }

    public final Slot state;

    public NavigatorHost(Slot state) {
        this.state = state;
    }
}
