package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * kotlinx.coroutines' launch and coroutineScope as the hand-written state machines call them: the
 * block is a suspend lambda object (a Function2 of receiver and continuation), a defaults mask picks
 * the default arguments, and runScoped takes the caller's continuation and may return
 * COROUTINE_SUSPENDED.
 */
object Coroutines {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, block: Any, mask: Int): Job =
        scope.launch(if (mask and 1 != 0 || context == null) EmptyCoroutineContext else context) {
            (block as suspend CoroutineScope.() -> kotlin.Unit).invoke(this)
        }

    /** The same launch under the name DelayedStateUpdate's state machine calls it by. */
    @JvmStatic
    fun startCoroutineWithDefaults(scope: CoroutineScope, context: CoroutineContext?, block: Any, mask: Int): Job =
        launch(scope, context, block, mask)

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun runScoped(block: Any, continuation: Continuation<Any?>): Any? {
        val body: suspend () -> Any? = { coroutineScope { (block as suspend CoroutineScope.() -> Any?).invoke(this) } }
        return body.startCoroutineUninterceptedOrReturn(continuation)
    }
}
