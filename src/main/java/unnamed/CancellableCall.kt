package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * A cancellable wait as a hand-written state machine builds it (MultiSuspendLambda case 2):
 * made with the frame's intercepted continuation, given its cancel handlers, then awaited.
 * kotlinx.coroutines' CancellableContinuationImpl, which compiled code uses for this, can't be
 * reached from Kotlin source, so the wait is kotlinx's suspendCancellableCoroutine: it joins the
 * caller's job (what initCancellability does there), runs the handlers when that job is cancelled,
 * and awaitResult returns COROUTINE_SUSPENDED while it waits.
 */
class CancellableCall(val resumeMode: Int, private val delegate: Continuation<*>) {
    private val handlers = ArrayList<(Throwable?) -> kotlin.Unit>()
    private var waiting: CancellableContinuation<Any?>? = null

    /** The wait joins the caller's job when it starts (in awaitResult). */
    fun initCancellability() {
    }

    fun onCancel(handler: (Throwable?) -> kotlin.Unit) {
        val current = waiting
        if (current != null) current.invokeOnCancellation(handler) else handlers.add(handler)
    }

    fun awaitResult(): Any? = callSuspending(awaitBlock, this, kotlin.Unit, delegate)

    private suspend fun await(): Any? = suspendCancellableCoroutine { continuation ->
        waiting = continuation
        handlers.forEach { continuation.invokeOnCancellation(it) }
        handlers.clear()
    }

    private companion object {
        val awaitBlock: suspend (CancellableCall, kotlin.Unit) -> Any? = { call, _ -> call.await() }
    }
}
