/*
 * A no-argument action whose kind picks the work. Kind 0 builds a fresh MutableStateFlow holding
 * false; any other kind turns parental control off by editing the stored prefs, replacing the PIN
 * state and refreshing the lock, then returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import android.content.SharedPreferences;

public final class ClearPinAction implements Function0 {
    public final byte kind;

    public ClearPinAction(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return StateFlowKt.MutableStateFlow(Boolean.FALSE);
            default:
                {
                    ParentalControl instance = ParentalControl.INSTANCE;
                    SharedPreferences prefs = ParentalControl.INSTANCE.getPrefs();
                    if (prefs == null) {
                        // prefs must be set before this runs; a null one is reported as
                        // uninitialized under the name prefs.
                        MediaDownloadUi.throwUninitialized("prefs");
                        throw null;
                    }
                    // Disable the lock and forget the stored PIN
                    prefs.edit().putBoolean("on", false).remove("pin").apply();
                    MutableStateFlow state = ParentalControl.state;
                    ((PinState) state.getValue()).getClass();
                    state.setValue(new PinState(false));
                    ParentalControl.INSTANCE.updateLockedState();
                    return Unit.INSTANCE;
                }
        }
    }
}
