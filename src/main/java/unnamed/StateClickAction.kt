package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlin.Unit

/**
 * A press that runs a step on [scope], under the two forms the first commit builds it with:
 * - (scope, checking, hub), the account card's "Check now" (ComposableLambda kind 1): shows "Checking…" ([state] set)
 *   while the provider is asked for the account again (the hub's SyncManager.checkSubscription, which saves the answer
 *   or the failure), then clears it;
 * - (scope, hub, hintShown), the settings' "Start channel" row (ComposableLambda kind 4): "press OK here for the channel
 *   you watched last". The channel watched last (the recent channels, latest first) becomes the start channel and the
 *   app starts on it (StartChannelChoice); with none watched yet, [state] turns on the row's "No channel has been
 *   watched yet" hint (DelayedReset 9 turns it off again).
 */
class StateClickAction private constructor(
    private val scope: CoroutineScope,
    private val hub: MarqueeHub,
    private val state: MutableState<*>,
    private val startChannel: Boolean,
) : Function0<Any?> {
    constructor(scope: CoroutineScope, checking: MutableState<Boolean>, hub: MarqueeHub) : this(scope, hub, checking, false)

    constructor(scope: CoroutineScope, hub: MarqueeHub, hintShown: MutableState<Any?>) : this(scope, hub, hintShown, true)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        val flag = state as MutableState<Any?>
        scope.launch {
            if (startChannel) {
                val last = hub.catalogDao.recentChannels(1, System.currentTimeMillis() / 1000).first().firstOrNull()
                if (last == null) {
                    flag.value = true
                } else {
                    hub.authState.updateSettings(StartChannelChoice(last.id, hub.catalogDao.findChannelName(last.id), last.rawName))
                }
            } else {
                flag.value = true
                try {
                    hub.clientFactory.checkSubscription()
                } finally {
                    flag.value = false
                }
            }
        }
        return Unit
    }
}
