/*
 * Supplies frame times to Compose from one of three sources chosen by the constructor, which
 * records a mode byte, a source and a helper object. withFrameNanos switches on that byte, casts
 * source and support back to their real types, and suspends until a frame arrives. It then resumes
 * with onFrame's result or the exception onFrame threw. Cancelling the wait undoes whatever
 * registration was made for it.
 */
package unnamed

import android.view.Choreographer
import androidx.compose.runtime.MonotonicFrameClock
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Frame clock with three modes: driven by a [Choreographer] (through the
 * [UiDispatcher] when both share it), driven by a [FrameTicker], or gated
 * by a [FrameLatch] in front of another [FrameClockElement].
 */
class FrameClockElement : MonotonicFrameClock {
    /**
     * Mode selector set only by the constructors: 0 for Choreographer, 1 for ticker, 2 for gated;
     * withFrameNanos treats any value other than 0 or 1 as gated.
     */
    private val kind: Byte
    private val source: Any
    /**
     * Per-mode helper: the shared UiDispatcher, a fresh AwaiterRegistry or a fresh FrameLatch,
     * cast back in withFrameNanos according to kind.
     */
    private val support: Any

    constructor(clock: FrameClockElement) {
        kind = 2
        source = clock
        support = FrameLatch()
    }

    constructor(choreographer: Choreographer, dispatcher: UiDispatcher) {
        kind = 0
        source = choreographer
        support = dispatcher
    }

    constructor(ticker: FrameTicker) {
        kind = 1
        source = ticker
        support = AwaiterRegistry()
    }

    override suspend fun <R> withFrameNanos(onFrame: (frameTimeNanos: Long) -> R): R =
        when (kind.toInt()) {
            0 -> {
                val dispatcher = support as UiDispatcher
                suspendCancellableCoroutine { continuation ->
                    val callback =
                        Choreographer.FrameCallback { frameTimeNanos ->
                            continuation.resumeWith(runCatching { onFrame(frameTimeNanos) })
                        }
                    // With the same Choreographer, the callback joins the dispatcher's pending
                    // list and frameScheduled ensures the dispatcher's own callback is posted once
                    // until that flag is cleared; otherwise the callback is posted directly.
                    if (dispatcher.choreographer == source as Choreographer) {
                        synchronized(dispatcher.lock) {
                            dispatcher.pendingFrameCallbacks.add(callback)
                            if (!dispatcher.frameScheduled) {
                                dispatcher.frameScheduled = true
                                dispatcher.choreographer.postFrameCallback(dispatcher.frameCallback)
                            }
                        }
                        // Removal goes through the dispatcher because this callback was only added
                        // to its pending list and never posted to the Choreographer.
                        continuation.invokeOnCancellation { dispatcher.removeFrameCallback(callback) }
                    } else {
                        (source as Choreographer).postFrameCallback(callback)
                        continuation.invokeOnCancellation { (source as Choreographer).removeFrameCallback(callback) }
                    }
                }
            }
            1 ->
                suspendCancellableCoroutine { continuation ->
                    val registry = support as AwaiterRegistry
                    // The awaiter pairs the continuation with onFrame; the registry links it to
                    // the ticker and returns a handle whose dispose undoes the registration when
                    // the wait is cancelled.
                    val awaiter = FrameAwaiter(continuation, onFrame)
                    val registration = registry.register(awaiter, source as FrameTicker)
                    continuation.invokeOnCancellation { registration.dispose() }
                }
            else -> {
                val latch = support as FrameLatch
                // If the latch is already open, no suspension happens and the request goes
                // straight to the wrapped clock.
                val open = synchronized(latch.lock) { latch.isOpen }
                if (!open) {
                    // Suspend until the latch opens.
                    suspendCancellableCoroutine<Unit> { continuation ->
                        synchronized(latch.lock) {
                            // The continuation waits in this list until something outside this
                            // method resumes it; cancellation removes it so the list keeps no dead
                            // waiters.
                            latch.awaiters.add(continuation)
                        }
                        continuation.invokeOnCancellation {
                            synchronized(latch.lock) {
                                latch.awaiters.remove(continuation)
                            }
                        }
                    }
                }
                (source as FrameClockElement).withFrameNanos(onFrame)
            }
        }
}
