package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.Unit
import kotlin.coroutines.Continuation
import tv.marquee.player.MainActivity

/**
 * The root's effect that ComposableLambda2 case 0 launches keyed on the activation, the hub and
 * the activity: while the licence reports an activation, the time the app is used is added to
 * "usedSeconds" through MainActivity.accumulateUsedTime, once a minute and when the effect ends
 * (plainest form; not told: the interval).
 */
class ActivationEffect(
    @JvmField val activated: Boolean,
    @JvmField val hub: MarqueeHub,
    @JvmField val activity: MainActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (!activated) return
        val clock = UsageClock()
        try {
            while (true) {
                delay(60_000L)
                MainActivity.accumulateUsedTime(clock, hub)
            }
        } finally {
            MainActivity.accumulateUsedTime(clock, hub)
        }
    }
}
