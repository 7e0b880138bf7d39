/*
 * Continuation for a suspending ServerListRepository.probeServer call. On resume it stores the
 * result, sets the sign bit of label and calls probeServer again with a null entry and itself, the
 * standard marker that lets the call reuse this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;
public final class SuspendingCallState extends BaseContinuation {

    public Object result;

    public int label;

    public final ServerListRepository owner;

    public SuspendingCallState(
            ServerListRepository owner,
            BaseContinuation onDone) {
        super(onDone);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return this.owner.probeServer(
                (ServerEntry) null,
                (Continuation) this
        );
    }
}
