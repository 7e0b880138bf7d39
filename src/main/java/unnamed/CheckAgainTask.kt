package unnamed

import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * The licence screen's check, run in the screen's scope (CheckAgainAction launches it): awaits
 * [onCheck] (a suspend function of no argument, the licence server asked again), then clears
 * [checking] and sets [checkedOnce], also when the check failed or was cancelled.
 */
class CheckAgainTask(
    private val onCheck: Function1<*, *>,
    private val checking: MutableState<Any?>,
    private val checkedOnce: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    val kind: Byte
) : Function2<CoroutineScope, Continuation<kotlin.Unit>, Any?> {

    private val body: suspend () -> kotlin.Unit = {
        try {
            @Suppress("UNCHECKED_CAST")
            (onCheck as suspend () -> Any?).invoke()
        } finally {
            checking.value = false
            checkedOnce.value = true
        }
    }

    override fun invoke(scope: CoroutineScope, continuation: Continuation<kotlin.Unit>): Any? =
        body.startCoroutineUninterceptedOrReturn(continuation)
}
