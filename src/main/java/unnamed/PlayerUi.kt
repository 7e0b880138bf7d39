package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import kotlin.Unit

/**
 * The live player's pieces that ChannelScreen calls (in their lowered form where they compose): the
 * time of a programme, whether the player has tracks of a kind, the status card over the picture and
 * keeping the screen on while a channel plays.
 */
object PlayerUi {
    private val timeFormat: DateTimeFormatter = DateTimeFormatter.ofPattern("HH:mm")

    /** The local time of day of [seconds] since the epoch, e.g. 20:30. */
    @JvmStatic
    fun formatTime(seconds: Long): String = timeFormat.format(Instant.ofEpochSecond(seconds).atZone(ZoneId.systemDefault()))

    /** True when [player] has tracks of [kind] to pick from (FilmPlayer.tracksOf: 1 sound, 2 quality, 3 subtitles). */
    @JvmStatic
    fun hasTracks(player: FilmPlayer, kind: TrackKind): Boolean {
        val type = when (kind) {
            TrackKind.AUDIO -> 1
            TrackKind.VIDEO -> 2
            TrackKind.SUBTITLES -> 3
        }
        return player.tracksOf(type).isNotEmpty()
    }

    /** A status card over the picture: [title], an optional [message] and a spinner while [busy] (the guide's StatusMessage). */
    @JvmStatic
    fun statusCard(title: String, message: String?, busy: Boolean, composer: Composer, changed: Int, defaults: Int) =
        StatusMessage(title, message, busy, composer, changed, defaults)

    private val keepOn: @Composable (Boolean) -> Unit = { on ->
        val view = AndroidLocals.localView.current
        DisposableEffect(view, on) {
            view.keepScreenOn = on
            onDispose { view.keepScreenOn = false }
        }
    }

    /** Keeps the screen on while [on] holds (the view's keepScreenOn), and lets it go when the screen leaves. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun keepScreenOn(changed: Int, defaults: Int, composer: Composer, on: Boolean) {
        (keepOn as Function3<Boolean, Composer, Int, Unit>).invoke(on, composer, 0)
    }
}
