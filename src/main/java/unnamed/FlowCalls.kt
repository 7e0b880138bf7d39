package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow

/** kotlinx.coroutines' delay and a flow's collect with an action, as the app's state machines call them. */
object FlowCalls {
    private val collectBlock: suspend (Flow<Any?>, suspend (Any?) -> kotlin.Unit) -> Any? = { flow, action -> flow.collect { action(it) } }

    @JvmStatic
    fun delay(timeMillis: Long, continuation: Continuation<*>): Any? = DelayUtils.delay(timeMillis, continuation)

    /** Collects the flow, running the suspending action (a Function2 of value and continuation) on each value in turn. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun collectFlow(flow: Flow<*>, action: Function2<*, *, *>, continuation: Continuation<*>): Any? =
        callSuspending(collectBlock, flow as Flow<Any?>, action as suspend (Any?) -> kotlin.Unit, continuation)

    /** The same, for an action written as a class of a suspend function type (ProofRetryLoop). */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    @JvmName("collectFlowWith")
    fun collectFlow(flow: Flow<*>, action: suspend (Nothing) -> kotlin.Unit, continuation: Continuation<*>): Any? =
        collectFlow(flow, action as Function2<*, *, *>, continuation)
}

/** Collects a shared flow for good: each value goes to the suspending action; a shared flow never completes. */
object FlowCollectors {
    @JvmStatic
    fun collectAll(source: Flow<*>, action: Function2<*, *, *>, continuation: Continuation<*>): Any? =
        FlowCalls.collectFlow(source, action, continuation)
}
