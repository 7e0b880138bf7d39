package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import kotlinx.coroutines.delay
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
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

    private val settledFlag: @Composable (Any?, Long?, Long) -> Boolean = { state, channelId, delayMs ->
        val settled = remember(state, channelId) { mutableStateOf(false) }
        LaunchedEffect(state, channelId) {
            delay(delayMs)
            settled.value = true
        }
        settled.value
    }

    /**
     * True once [state] and [channelId] have stayed the same for a while: the short wait (the
     * spinner's, about a second) when defaults bit 4 leaves the wait out, else the long one (the
     * status label's, five seconds). Neither length is told by the callers; these are a reading.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun showAfterDelay(state: Playback, channelId: Long?, composer: Composer, changed: Int, defaults: Int): Boolean =
        (settledFlag as kotlin.jvm.functions.Function5<Any?, Long?, Long, androidx.compose.runtime.Composer, Int, Boolean>)
            .invoke(state, channelId, if (defaults and 4 != 0) 1_000L else 5_000L, composer, 0)

    /**
     * The short status line's text: while the player is [active] (it has a picture going) the
     * centre card stays away for a short stall, so once the stall has lasted ([settled], the long
     * wait) the line says what is going on; null otherwise (GuideScreens' statusText: its noVideo
     * plays the same part).
     */
    @JvmStatic
    fun statusLabel(state: Playback, active: Boolean, settled: Boolean): String? =
        if (!active || !settled) null else when (state) {
            Playback.Buffering -> "Buffering\u2026"
            is Playback.Retrying -> if (state.attempt < 3) "Reconnecting\u2026" else null
            else -> null
        }

    /** The short status line over the video (GuideParts' StatusLine, same values). */
    @JvmStatic
    fun statusChip(label: String?, modifier: androidx.compose.ui.Modifier, composer: Composer, changed: Int) =
        StatusLine(label, modifier, composer, changed)

    private val qualityLabel: @Composable (String?, androidx.compose.ui.Modifier) -> Unit = { quality, modifier ->
        if (!quality.isNullOrBlank()) {
            androidx.compose.material3.Text(
                quality,
                modifier.border(1.dp, Color(0x99FFFFFF), RoundedCornerShape(4.dp)).padding(horizontal = 5.dp, vertical = 1.dp),
                color = Color.White, fontSize = 11.sp, maxLines = 1,
            )
        }
    }

    /** A channel's picture quality (its name's HD, FHD, 4K... as the channel row holds it) in a small outlined box; nothing when there is none. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun qualityBadge(quality: String?, modifier: androidx.compose.ui.Modifier?, composer: Composer, changed: Int) {
        (qualityLabel as androidx.compose.runtime.internal.ComposableLambda)
            .invoke(quality, modifier ?: androidx.compose.ui.Modifier, composer, 0)
    }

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
        (keepOn as androidx.compose.runtime.internal.ComposableLambda).invoke(on, composer, 0)
    }

    /** The live screen's effects while a channel plays (ChannelScreen): the screen kept on; defaults bit 1 leaves [on] out, which means on (plainest form; not told). */
    @JvmStatic
    fun playerEffects(changed: Int, defaults: Int, composer: Composer, on: Boolean) = keepScreenOn(changed, 0, composer, if (defaults and 1 != 0) true else on)
}
