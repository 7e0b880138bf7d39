package unnamed

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusRequester
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The app update row's effect as it shows (UpdateChannelContent type 1, kind 10): a quiet check for a newer version
 * (Updater.checkForUpdate(quiet)), so the row can offer it (plainest form; not told).
 */
class UpdateCheckEffect(
    private val hub: MarqueeHub,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val kind: Byte,
) : BinaryFunction {
    private val body: suspend () -> kotlin.Unit = {
        if (kind.toInt() != 10) throw IllegalStateException("UpdateCheckEffect kind $kind")
        if (hub.updater.updateStatus.value == UpdateIdle) hub.updater.checkForUpdate(true)
    }

    @Suppress("UNCHECKED_CAST")
    override fun apply2(p0: Any?, p1: Any?): Any? =
        body.startCoroutineUninterceptedOrReturn(p1 as Continuation<kotlin.Unit>)
}

/**
 * The app update row's press (UpdateChannelContent type 1, StateAction(hub, status, 2)), by what the row offers:
 * "Check now", "Up to date" and "Try again" look for a newer version, "Get version ..." downloads it, "Choose Install"
 * opens the installer again; while it checks or downloads, a press does nothing.
 */
object UpdatePress {
    @JvmStatic
    fun press(hub: MarqueeHub, status: State<*>) {
        val updater = hub.updater
        when (status.value) {
            is ReadyState -> hub.scope.launch { updater.downloadUpdate() }
            UpdateInstalling -> updater.installUpdate()
            UpdateChecking, is UpdateDownloading -> {}
            else -> hub.scope.launch { updater.checkForUpdate(false) }
        }
    }
}

/**
 * "Stop starting on this channel" (UpdateChannelContent type 0, RowClickAction's second form): the app opens on the
 * Channels page instead, and the start channel is forgotten; focus goes to [focus] (the Start channel row), as this
 * row leaves the list.
 */
fun stopStartChannel(hub: MarqueeHub, focus: FocusRequester) {
    hub.authState.updateSettings(StopStartChannel)
    focus.requestFocus()
}

/** A settings change for ListCache.updateSettings: open on Channels, with no start channel; everything else stays. */
object StopStartChannel : Function1<Any?, Any?> {
    override fun invoke(settings: Any?): Any? =
        PlayerSettings.copyWith(settings as PlayerSettings, 0, 0, null, null, null, false, 0, false, false, null,
            false, false, false, false, null, false, false, StartScreen.CHANNELS, null, null, null, null, null, false, 0,
            null, null, null, null, null, false, null, (0x3f shl 18).inv(), 1)
}
