/*
 * Resumable continuation holding player, timeline, session and start-time fields; on resume,
 * invokeSuspend stores the result, sets labelIndex's sign bit, and re-enters
 * DatabaseUtils.runMachine with null and zero arguments, passing itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
public final class SuspendStateMachine extends BaseContinuation {
    public PlayerState playerState;
    public MediaTimeline timeline;
    public Job3 sessionState;
    public long startTime;
    public Object result;
    public int labelIndex;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flags the continuation as resumed
        this.labelIndex |= Integer.MIN_VALUE;
        return DatabaseUtils.runMachine(null, null, null, 0, this);
    }

    public SuspendStateMachine(Continuation asyncSource) {
        super(asyncSource);
    }
}
