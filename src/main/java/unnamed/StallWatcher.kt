/*
 * Drives a MutableLongState from a coroutine, such as a LaunchedEffect block, in one of two loops
 * chosen by kind. Kind 0 counts down, storing the remaining pause time from PauseTimer once per
 * second until it reaches zero. Any other kind stores the elapsed-realtime clock every 15 seconds
 * and never stops.
 */
package unnamed

import android.os.SystemClock
import androidx.compose.runtime.MutableLongState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation
import unnamed.ParentalControl as PauseTimer

class StallWatcher(
    private val kind: Byte,
    private val ticker: MutableLongState,
) : suspend (CoroutineScope) -> kotlin.Unit {
    /** The settings' form, a LaunchedEffect block: (ticker, completion, kind); the completion is not kept. */
    constructor(ticker: MutableLongState, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, kind: Byte) : this(kind, ticker)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        when (kind.toInt()) {

            // ── Countdown: updates the remaining time once per second ──────────
            0 -> {
                val pauseUntilMs: MutableLongState = ticker
                // Nothing to count down at zero or below; the first update comes only after a
                // one-second delay.
                if (pauseUntilMs.longValue <= 0L) return
                delay(1_000L)
                while (true) {
                    val tag = PauseTimer.current()
                    val wallNow = System.currentTimeMillis()
                    // Clamped to one hour: an end 90 s ahead stores 90,000, and a past end stores
                    // 0, which ends the loop.
                    ticker.longValue = (tag.until - wallNow).coerceIn(0L, 3_600_000L)
                    if (ticker.longValue <= 0L) return
                    delay(1_000L)
                }
            }

            // ── Periodic wakeup: refreshes the timestamp every 15 s ───────────
            else -> {
                val ts: MutableLongState = ticker
                // This loop never returns, so it ends only when the coroutine is cancelled.
                while (true) {
                    ts.longValue = SystemClock.elapsedRealtime()
                    delay(15_000L)
                }
            }
        }
    }
}
