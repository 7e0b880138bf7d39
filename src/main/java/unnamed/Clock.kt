package unnamed

import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.mutableLongStateOf

/**
 * A remembered clock (SystemClock.elapsedRealtime ms) that the settings screen's parental-unlock
 * row reads its "open for N more minutes" countdown against; StallWatcher kind 1 moves it on.
 */
class Clock(start: Long) : MutableLongState by mutableLongStateOf(start) {
    fun currentTime(): Long = longValue
}
