package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose as awaitChannelClose

/** A step's result check and the producer's awaitClose, in the forms the app's state machines call them. */
object CoroutineResults {
    private val awaitCloseBlock: suspend (ProducerScope<Any?>, () -> kotlin.Unit) -> Any? = { scope, onClose -> scope.awaitChannelClose(onClose) }

    /** Throws the failure that a resumption carries; a plain value passes. */
    @JvmStatic
    fun throwOnFailure(result: Any?) = ResultChecksKt.throwOnFailure(result)

    /**
     * kotlinx.coroutines' awaitClose: waits until the channel closes, then runs onClose. onClose's
     * own result is dropped (MultiSuspendLambda hands in SwitchTask, a Java Function0).
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun awaitClose(scope: ProducerScope<*>, onClose: () -> Any?, continuation: Continuation<*>): Any? =
        callSuspending(awaitCloseBlock, scope as ProducerScope<Any?>, { onClose(); kotlin.Unit }, continuation)
}
