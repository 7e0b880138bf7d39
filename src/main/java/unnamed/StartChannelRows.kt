package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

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
