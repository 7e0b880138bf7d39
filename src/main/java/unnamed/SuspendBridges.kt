package unnamed

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MonotonicFrameClock
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/*
 * The app's hand-written state machines (MultiSuspendLambda and its kin) call served suspend
 * members with their own frame as the continuation, as compiled code does. Kotlin source names
 * such a call only through the function-object form of a suspend lambda (as DelayUtils.delay
 * does); these extensions do that. Each returns COROUTINE_SUSPENDED while it waits.
 */

@Suppress("UNCHECKED_CAST")
internal fun <A, B> callSuspending(block: suspend (A, B) -> Any?, a: A, b: B, continuation: Continuation<*>): Any? =
    (block as (A, B, Continuation<*>) -> Any?)(a, b, continuation)

private val emitInteraction: suspend (MutableInteractionSource, Interaction) -> Any? = { source, interaction -> source.emit(interaction) }

fun MutableInteractionSource.emit(interaction: Interaction, continuation: Continuation<*>): Any? =
    callSuspending(emitInteraction, this, interaction, continuation)

private val collectFlow: suspend (Flow<Any?>, FlowCollector<Any?>) -> Any? = { flow, collector -> flow.collect(collector) }

@Suppress("UNCHECKED_CAST")
fun Flow<*>.collect(collector: FlowCollector<*>, continuation: Continuation<*>): Any? =
    callSuspending(collectFlow, this as Flow<Any?>, collector as FlowCollector<Any?>, continuation)

private val emitValue: suspend (FlowCollector<Any?>, Any?) -> Any? = { collector, value -> collector.emit(value) }

@Suppress("UNCHECKED_CAST")
fun FlowCollector<*>.emit(value: Any?, continuation: Continuation<*>): Any? =
    callSuspending(emitValue, this as FlowCollector<Any?>, value, continuation)


private val scrollList: suspend (LazyListState, Int) -> Any? = { state, index -> state.scrollToItem(index) }

/** LazyListState.scrollToItem, called as `ListState.scrollTo(state, index, continuation)`. */
fun LazyListState.Companion.scrollTo(state: LazyListState, index: Int, continuation: Continuation<*>): Any? =
    callSuspending(scrollList, state, index, continuation)

private val useConnectionBlock: suspend (ConnectionPool, Pair<Boolean, Function2<*, *, *>>) -> Any? =
    { pool, call -> pool.useConnection(call.first, call.second) }

/** The connection pool's useConnection (a suspend function to Kotlin), with the caller's frame as continuation. */
fun ConnectionPool.useConnection(readOnly: Boolean, block: Function2<*, *, *>, continuation: Continuation<*>): Any? =
    callSuspending(useConnectionBlock, this, Pair(readOnly, block), continuation)

private val awaitFrameBlock: suspend (MonotonicFrameClock, (Long) -> Any?) -> Any? = { clock, onFrame -> clock.withFrameNanos(onFrame) }

/** MonotonicFrameClock.withFrameNanos: runs onFrame with the next frame's time, with the caller's frame as continuation. */
@Suppress("UNCHECKED_CAST")
fun MonotonicFrameClock.awaitFrame(onFrame: Function1<*, *>, continuation: Continuation<*>): Any? =
    callSuspending(awaitFrameBlock, this, onFrame as (Long) -> Any?, continuation)

/** MonotonicFrameClock.withFrameNanos for a Kotlin suspend caller holding a raw Function1 (Errors2.runnerFor(ctx).run(f)). */
@Suppress("UNCHECKED_CAST")
suspend fun MonotonicFrameClock.run(onFrame: Function1<*, *>): Any? = withFrameNanos(onFrame as (Long) -> Any?)

private val awaitBlock: suspend (kotlinx.coroutines.Deferred<*>, kotlin.Unit) -> Any? = { task, _ -> task.await() }

/** Deferred.await with the caller's frame as continuation (StartupCoroutine awaits the hub's pendingTask, which must be set). */
fun kotlinx.coroutines.Deferred<*>?.await(continuation: Continuation<*>): Any? =
    callSuspending(awaitBlock, this!!, kotlin.Unit, continuation)
