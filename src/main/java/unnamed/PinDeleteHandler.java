/*
 * A bound function reference for the PIN dialog's delete action. When invoked while not busy, it
 * replaces the text state with JsonUtils.normalizePin of its current value; while busy it changes
 * nothing. busyState must hold a Boolean, because a null value would throw on unboxing.
 */
package unnamed;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;


import androidx.compose.runtime.MutableState;
public final class PinDeleteHandler extends FunctionReferenceImpl implements Function0
{
    public final MutableState busyState;
    public final MutableState textState;
    
    public PinDeleteHandler(final MutableState busyState, final MutableState textState) {
        super(0, Errors2.class, "delete", "PinDialog$delete(Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;)V", 0);
        this.busyState = busyState;
        this.textState = textState;
    }
    
    @Override
    public final Object invoke() {
        if (!(boolean)this.busyState.getValue()) {
            this.textState.setValue((Object)JsonUtils.normalizePin((String)this.textState.getValue()));
        }
        return Unit.INSTANCE;
    }
}
