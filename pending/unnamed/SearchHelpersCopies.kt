// Moved unchanged out of SearchHelpers.kt (all of it: library copies that no file calls but SuspendContinuation, withTimeoutOrNull's own held-out continuation, through the same SearchHelpers facade); held out.
@file:JvmName("SearchHelpers")
@file:JvmMultifileClass

package unnamed

import android.content.SharedPreferences
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import java.util.ArrayList
import java.util.HashMap
import java.util.HashSet
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

@Composable
fun rememberDensityHolder(): ScrollFling {
    val displayDensity = UiLocals.displayDensity.current
    // The decay spec is rebuilt only when the density value changes, and the ScrollFling below is
    // keyed on that spec, so a density change yields a new fling holder as well.
    val decay = remember(displayDensity.density) { DecaySpec(SplineDecay(displayDensity)) }
    return remember(decay) {
        ScrollFling(decay)
    }
}

fun <T> createStateHolder(initialValue: T): StateHolder<T> =
    StateHolder(initialValue, EqualityPolicy.DEFAULT)

@Composable
fun <T> rememberMutableState(value: T): MutableValue<T> {
    val state: MutableValue<T> = remember { createStateHolder(value) }
    // Written on every recomposition, so the remembered holder keeps its identity but always
    // carries the latest argument.
    state.value = value
    return state
}

fun startTimeout(coroutine: TimeoutScope, block: suspend TimeoutScope.() -> Any?): Any? {
    // The timeout is scheduled through the delay found in the caller's continuation context, and
    // its handle is disposed once the coroutine completes.
    val handle = Delays.delayOf(coroutine.continuation.context)
        .scheduleTimeout(coroutine.timeMillis, coroutine, coroutine.context)
    JobStates.disposeOnCompletion(coroutine, CompletionDisposer(handle))
    return runUndispatched(coroutine, false, coroutine, block)
}

suspend fun withTimeoutOrNull(timeMillis: Long, block: suspend TimeoutScope.() -> Any?): Any? {
    // A zero or negative limit returns null without running the block.
    if (timeMillis <= 0L) return null
    var coroutine: TimeoutScope? = null
    try {
        return suspendCoroutineUninterceptedOrReturn { uCont ->
            val timeoutCoroutine = TimeoutScope(timeMillis, uCont)
            // Kept so the catch below can tell this call's timeout from one raised by an outer
            // timeout.
            coroutine = timeoutCoroutine
            startTimeout(timeoutCoroutine, block)
        }
    } catch (e: TimeoutError) {
        // Only the timeout of this call is swallowed.
        if (e.coroutine !== coroutine) throw e
        return null
    }
}

@Suppress("UNCHECKED_CAST")
fun <R> runUndispatched(
    coroutine: ScopedCoroutine,
    throwOnTimeout: Boolean,
    receiver: R,
    block: suspend R.() -> Any?,
): Any? {
    // The block runs on the current thread with the coroutine as its continuation; a
    // DispatchFailure completes the coroutine with its cause and rethrows, while any other
    // throwable becomes a CompletedWithError result.
    val result: Any? = try {
        if (block !is ContinuationBase) {
            SuspendCalls.startWithWrapper(block, receiver, coroutine)
        } else {
            (block as (R, Continuation<Any?>) -> Any?).invoke(receiver, coroutine)
        }
    } catch (failure: DispatchFailure) {
        val cause = failure.dispatchCause
        coroutine.makeCompleting(CompletedWithError(cause, false))
        throw cause
    } catch (e: Throwable) {
        CompletedWithError(e, false)
    }
    if (result === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
    val state = coroutine.makeCompletingOnce(result)
    // Children still running means completion arrives later through the continuation.
    if (state === JobStates.WAITING_FOR_CHILDREN) return COROUTINE_SUSPENDED
    coroutine.onUndispatchedCompletion()
    if (state is CompletedWithError) {
        if (!throwOnTimeout) {
            val cause = state.cause
            // With throwOnTimeout false, this coroutine's own timeout yields the block's result,
            // or rethrows the block's own failure, instead of the TimeoutError.
            if (cause is TimeoutError && cause.coroutine === coroutine) {
                if (result is CompletedWithError) throw result.cause
                return result
            }
        }
        throw state.cause
    }
    return JobStates.unboxState(state)
}

fun assertOpen(database: DatabaseHandle) {
    // Passes silently while the closed flag is false; otherwise error throws
    // IllegalStateException.
    if (!(database.state.closed as AtomicBoolean).get()) return
    error("Database is closed")
}
