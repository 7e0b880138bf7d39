package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import kotlinx.coroutines.flow.StateFlow;

/** collectAsState(StateFlow) under the names the screens call it by (= Accessibility). */
public final class FlowStates {
    public static State collect(StateFlow flow, Composer composer) {
        return Accessibility.collectAsState(flow, composer);
    }

    public static State collectAsState(StateFlow flow, Composer composer) {
        return Accessibility.collectAsState(flow, composer);
    }

    private FlowStates() {
    }
}
