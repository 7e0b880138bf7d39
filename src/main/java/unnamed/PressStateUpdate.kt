package unnamed

import androidx.compose.ui.geometry.Offset
import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import unnamed.served.MutableFlag

/**
 * DelayedStateUpdate's press step, launched when a press starts: the state holds the pressed
 * position (a packed Offset) while the press lasts.
 */
class PressStateUpdate(
    val state: MutableFlag,
    val position: Long,
    completion: Continuation<Any?>?,
) : BaseSuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Any?>, Any?> {

    override fun invoke(p1: CoroutineScope, p2: Continuation<Any?>): Any? =
        PressStateUpdate(state, position, p2).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        ResultChecksKt.throwOnFailure(result)
        state.value = Offset(position)
        return Unit
    }
}
