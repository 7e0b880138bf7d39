/*
 * Boolean flag held in a Compose MutableState, initially false; isEnabled unboxes its current
 * value.
 */
package unnamed;
import androidx.compose.runtime.MutableState;

public final class ObservableFlag implements ObservableState {
    public final MutableState state = MathUtil.createStateHolder(Boolean.FALSE);

    public final boolean isEnabled() {
        return (Boolean) this.state.getValue();
    }
}
