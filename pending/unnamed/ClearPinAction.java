package unnamed;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;
import android.content.SharedPreferences;

public final class ClearPinAction implements Function0 {
    public final byte kind;

    public ClearPinAction(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Kind 0 yields a flow of false; every other kind clears the PIN.
        switch (this.kind) {
            case 0:
                return SearchHelpers.mutableFlowOf(Boolean.FALSE);
            default:
                {
                    ParentalControl instance = ParentalControl.INSTANCE;
                    SharedPreferences prefs = ParentalControl.prefs;
                    // prefs must be set before any reset, otherwise this throws.
                    if (prefs == null) {
                        KotlinChecks.throwUninitialized("prefs");
                        throw null;
                    }
                    // Disable the lock and forget the stored PIN
                    prefs.edit().putBoolean("on", false).remove("pin").apply();
                    MutableState state = ParentalControl.state;
                    ((PinState) state.getValue()).getClass();
                    // State is replaced before notifying, so listeners see the cleared value.
                    state.update(null, new PinState(false));
                    ParentalControl.notifyChanged();
                    return Unit.INSTANCE;
                }
        }
    }
}
