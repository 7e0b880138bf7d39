/*
 * Defers a call to ActionButtons.handle: the key, scope, callback, four MutableState objects, a
 * MutableLongState and a PinEntryState are captured at construction and passed unchanged on each
 * invoke, which then returns Unit.
 */
package unnamed;


import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
public final class SessionLauncher implements Function0 {
    public final char key;
    public final Function1 action;
    public final CoroutineScope scope;
    public final PinEntryState taskHandler;
    public final MutableState thirdState;
    public final MutableState fourthState;
    public final MutableLongState longState;
    public final MutableState secondState;
    public final MutableState firstState;

    /**
     * The four MutableState parameters are stored as first to fourth states in order, and handle
     * receives them in that same order after the key, scope and callback.
     */
    public SessionLauncher(char c, CoroutineScope coroutineScope, Function1 action, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableLongState mutableLongState, PinEntryState taskHandler) {
        this.key = c;
        this.firstState = mutableState;
        this.longState = mutableLongState;
        this.secondState = mutableState2;
        this.taskHandler = taskHandler;
        this.scope = coroutineScope;
        this.action = action;
        this.thirdState = mutableState3;
        this.fourthState = mutableState4;
    }

    @Override // unnamed.Supplier
    public final Object invoke() {
        char c = this.key;
        CoroutineScope coroutineScope = this.scope;
        MutableState mutableState = this.thirdState;
        MutableState mutableState2 = this.fourthState;
        // The state objects are shared references, so writes handle makes are visible to whoever
        // created them.
        ActionButtons.handle(c, coroutineScope, this.action, this.firstState, this.secondState, mutableState, mutableState2, this.longState, this.taskHandler);
        return Unit.INSTANCE;
    }
}
