/*
 * Holds a mutable state initialised to a FloatUtil built from 0L, alongside a fresh Layer stored
 * as eventBus.
 */
package unnamed;
import androidx.compose.runtime.MutableState;

public final class StateHolder2 {
    public final MutableState timeState;
    public final Layer eventBus;

    public StateHolder2() {
        MutableState mutableState = SearchHelpers.createStateHolder(new FloatUtil(0L));
        this.timeState = mutableState;
        this.eventBus = new Layer();
    }
}
