/*
 * Writes values into a Compose MutableState from two directions. As a flow collector, each emitted
 * value is stored in the state. As a one-argument function, the passed value is stored the same
 * way. Every emit kind takes the same path, and both entry points return Unit.
 */
package unnamed;
import kotlinx.coroutines.flow.FlowCollector;


import kotlin.coroutines.Continuation;
import androidx.compose.runtime.MutableState;
public final class StateSetter implements FlowCollector, kotlin.jvm.functions.Function1 {
    public final MutableState state;
    public final byte type;

    public StateSetter(MutableState state, byte type) {
        this.type = type;
        this.state = state;
    }

    @Override
    public final Object emit(Object obj, Continuation async) {
        byte type = this.type;
        Unit unit = Unit.INSTANCE;
        switch (type) {
            case 0 -> { MutableState state = this.state; state.setValue(obj); return unit; }
            case 1 -> { MutableState state = this.state; state.setValue(obj); return unit; }
            default -> { MutableState state = this.state; state.setValue(obj); return unit; }
        }
    }

    /** As a one-argument callback (MediaDownloadUi's delete confirmation, kind 7): sets the state. */
    @Override
    public final Object invoke(Object value) {
        state.setValue(value);
        return Unit.INSTANCE;
    }
}
