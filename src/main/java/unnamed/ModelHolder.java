package unnamed;

import androidx.compose.runtime.State;

/** Holds the state whose Model's result SwitchTask2 case 17 reads. */
public final class ModelHolder {
    public final State state;

    public ModelHolder(State state) {
        this.state = state;
    }
}
