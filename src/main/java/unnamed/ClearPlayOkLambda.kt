package unnamed

import androidx.compose.runtime.MutableState as MutableState2
import tv.marquee.player.MainActivity

// Two small coroutine bodies share this class, selected by [kind].
class ClearPlayOkLambda(
    val hub: MarqueeHub,
    val state: MutableState2<Any?>,
    val kind: Byte
) {
    suspend fun run() {
        // Kind 0 runs an idle subscription check, then sets the state to false.
        if (kind.toInt() == 0) {
            hub.clientFactory.checkSubscriptionIfFree()
            state.value = false
        } else {
            MainActivity.stateSaver
            state.value as ScreenState
        }
    }
}
