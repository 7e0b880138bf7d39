package unnamed

import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import unnamed.served.MutableFlag

/**
 * DelayedStateUpdate's release step, launched when the press ends, whether it was released or
 * cancelled: the state no longer holds a press.
 */
class ReleaseStateUpdate(
    val state: MutableFlag,
    val cancelled: Boolean,
    completion: Continuation<Any?>?,
) : BaseSuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Any?>, Any?> {

    override fun invoke(p1: CoroutineScope, p2: Continuation<Any?>): Any? =
        ReleaseStateUpdate(state, cancelled, p2).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        ResultChecksKt.throwOnFailure(result)
        state.value = null
        return Unit
    }
}
