package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.intercepted as interceptedContinuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import androidx.compose.runtime.monotonicFrameClock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive as scopeIsActive
import kotlinx.coroutines.launch as launchJob
import kotlinx.coroutines.withContext as runWithContext

/** kotlinx.coroutines' builders (launch, withContext, isActive) in the forms the app's state machines call them. */
object CoroutineBuilders {
    private val withContextBlock: suspend (CoroutineContext, suspend CoroutineScope.() -> Any?) -> Any? = { context, block -> runWithContext(context, block) }

    @JvmStatic
    fun isActive(scope: CoroutineScope): Boolean = scope.scopeIsActive

    /** launch with Kotlin's default mask: bit 1 leaves the context empty. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, block: Function2<*, *, *>, mask: Int): Job =
        scope.launchJob(if (mask and 1 != 0 || context == null) EmptyCoroutineContext else context, block = block as suspend CoroutineScope.() -> kotlin.Unit)

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun withContext(context: CoroutineContext, block: Function2<*, *, *>, continuation: Continuation<*>): Any? =
        callSuspending(withContextBlock, context, block as suspend CoroutineScope.() -> Any?, continuation)

    /** What Kotlin throws when a lateinit property is read before it is set. */
    @JvmStatic
    fun lateinitMissing(propertyName: String): Nothing =
        throw UninitializedPropertyAccessException("lateinit property $propertyName has not been initialized")
}

/** The standard library's intercepted(): the continuation wrapped by its context's dispatcher. */
object Intercepts {
    @JvmStatic
    fun <T> intercepted(continuation: Continuation<T>): Continuation<T> = continuation.interceptedContinuation()
}

/** The context's frame clock and a flow's collect, as the state machines call them. */
object CoroutineExtras {
    /** The MonotonicFrameClock of the context (Compose's CoroutineContext.monotonicFrameClock). */
    @OptIn(androidx.compose.runtime.ExperimentalComposeApi::class)
    @JvmStatic
    fun frameClock(context: CoroutineContext): androidx.compose.runtime.MonotonicFrameClock =
        context.monotonicFrameClock

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun collectWith(flow: kotlinx.coroutines.flow.Flow<*>, collector: kotlinx.coroutines.flow.FlowCollector<*>, continuation: Continuation<*>): Any? =
        (suspend { (flow as kotlinx.coroutines.flow.Flow<Any?>).collect(collector as kotlinx.coroutines.flow.FlowCollector<Any?>) })
            .startCoroutineUninterceptedOrReturn(continuation as Continuation<kotlin.Unit>)
}
