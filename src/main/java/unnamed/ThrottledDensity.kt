package unnamed

import androidx.compose.ui.unit.Density
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.sync.Mutex

/**
 * [Density] that delegates to [density] and tracks whether it was finished or cancelled;
 * waiters suspend on [gate] until one of the two happens.
 */
internal class ThrottledDensity(
    density: Density,
) : Density by density {

    private val gate = Mutex()
    private var finished = false
    private var cancelled = false

    fun finish() {
        finished = true
        // The isLocked check is needed because unlocking an unlocked Mutex throws
        // IllegalStateException.
        if (gate.isLocked) gate.unlock()
    }

    fun cancel() {
        cancelled = true
        if (gate.isLocked) gate.unlock()
    }

    suspend fun awaitAndReset() {
        gate.lock()
        finished = false
        cancelled = false
    }

    suspend fun awaitCancelled(): Boolean {
        if (cancelled || finished) {
            return cancelled
        }
        // Locking and then releasing at once only waits until finish or cancel frees the gate.
        gate.lock()
        gate.unlock()
        return cancelled
    }

    /** awaitCancelled as a hand-written state machine calls it: may return COROUTINE_SUSPENDED. */
    fun finish(completion: Continuation<Any?>): Any? =
        (this::awaitCancelled as suspend () -> Any?).startCoroutineUninterceptedOrReturn(completion)
}
