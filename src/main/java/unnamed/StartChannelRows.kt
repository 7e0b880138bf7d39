package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * The settings' "Start channel" row's press (ComposableLambda kind 4): "press OK here for the channel you watched
 * last". The channel watched last (the recent channels, latest first) becomes the start channel and the app starts
 * on it (StartChannelChoice); with none watched yet, [hintShown] turns on the row's "No channel has been watched
 * yet" hint (DelayedReset 9 turns it off again).
 */
class StateClickAction(
    private val scope: CoroutineScope,
    private val hub: MarqueeHub,
    private val hintShown: MutableState<Any?>,
) : Function0<Any?> {
    override fun invoke(): Any? {
        scope.launch {
            val last = hub.catalogDao.recentChannels(1, System.currentTimeMillis() / 1000).first().firstOrNull()
            if (last == null) {
                hintShown.value = true
            } else {
                hub.authState.updateSettings(StartChannelChoice(last.id, hub.catalogDao.findChannelName(last.id), last.rawName))
            }
        }
        return kotlin.Unit
    }
}

/**
 * A settings change for ListCache.updateSettings: the app starts on the channel [id] (StartScreen.CHOSEN_CHANNEL), found
 * again by [name] as the channel lists store it and [rawName] (MainActivity.startChannel's look-up), in no list of its own.
 * Every other setting keeps its value.
 */
class StartChannelChoice(private val id: Long, private val name: String?, private val rawName: String) : Function1<Any?, Any?> {
    override fun invoke(settings: Any?): Any? =
        PlayerSettings.copyWith(settings as PlayerSettings, 0, 0, null, null, null, false, 0, false, false, null,
            false, false, false, false, null, false, false, StartScreen.CHOSEN_CHANNEL, id, name, rawName, null, null, false, 0,
            null, null, null, null, null, false, null, (0x3f shl 18).inv(), 1)
}
