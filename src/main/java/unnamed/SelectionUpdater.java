/*
 * Updates a selected-item pair of Compose states from a callback that receives a MovieItem2 or
 * null. A non-null item is stored, and the updater's key is recorded as its owner. A null clears
 * both states only when the recorded key still equals this updater's key, so a source that reports
 * null cannot erase a selection made under another key. The two byte variants run the same steps.
 */
package unnamed;
import androidx.compose.runtime.MutableState;


import kotlin.jvm.functions.Function1;
public final class SelectionUpdater implements Function1 {
    public final byte variant;
    public final MutableState valueState;
    /**
     * The owner key that this updater writes into keyState and checks before clearing.
     */
    public final String key;
    public final MutableState keyState;

    public SelectionUpdater(MutableState valueState, String key, MutableState keyState, byte variant) {
        this.variant = variant;
        this.valueState = valueState;
        this.key = key;
        this.keyState = keyState;
    }

    @Override
    public final Object invoke(Object select) {
        return switch (this.variant) {
            case 0 -> {
                MovieItem2 result = (MovieItem2) select;
                MutableState tracked = this.keyState;
                String state = this.key;
                MutableState currentValue = this.valueState;
                if (result != null) {
                    currentValue.setValue(result);
                    tracked.setValue(state);
                } else if (MediaDownloadUi.equalsNullSafe((String) tracked.getValue(), state)) {
                    currentValue.setValue(null);
                    tracked.setValue(null);
                }
                yield Unit.INSTANCE;
            }
            default -> {
                MovieItem2 value = (MovieItem2) select;
                MutableState tracked = this.keyState;
                String state = this.key;
                MutableState currentValue = this.valueState;
                if (value != null) {
                    currentValue.setValue(value);
                    tracked.setValue(state);
                } else if (MediaDownloadUi.equalsNullSafe((String) tracked.getValue(), state)) {
                    currentValue.setValue(null);
                    tracked.setValue(null);
                }
                yield Unit.INSTANCE;
            }
        };
    }
}
