package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

/** collectAsState under the names the settings screens call it by (= Accessibility). */
public final class StoreResult {
    /** The served collectAsState's state is a produceState one, a MutableState (SettingsSections types it so). */
    public static MutableState collectAsState(StateFlow flow, Composer composer) {
        return (MutableState) Accessibility.collectAsState(flow, composer);
    }

    public static State collectAsStateInitial(Flow flow, Object initial, Composer composer, int changed) {
        return Accessibility.collectAsState(flow, initial, composer, changed);
    }

    private StoreResult() {
    }
}
