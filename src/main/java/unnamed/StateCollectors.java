package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import kotlinx.coroutines.flow.Flow;

/** collectAsState(flow, initial) under the name CategoryFilterKt calls it by (= Accessibility). */
public final class StateCollectors {
    public static State collectAsState(Flow flow, Object initial, Composer composer, int changed) {
        return Accessibility.collectAsState(flow, initial, composer, changed);
    }

    private StateCollectors() {
    }
}
