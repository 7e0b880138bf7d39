/*
 * GuideScreens.kt's own small pieces that the first commit calls but does not hold: the TV player's
 * overlay modes, the options menu's entries, the side panels' slide offsets and three plain
 * composables (a key hint, the centred playback message and the status line). GuideScreens.kt calls
 * the composables in their lowered form (composer and changed bits passed by hand), so each is a
 * plain function over a composable lambda.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlin.Unit

/** The TV player's open overlay; Banner is ordinal 1 and Options ordinal 4 (the room they keep at the bottom). */
enum class TvOverlayMode { None, Banner, List, Categories, Options, Info, Catchup, Tracks }

/** One entry of the player's options menu: its label, the value shown beside it and what it does. */
class MenuItem(
    @JvmField val label: String,
    @JvmField val value: String,
    @JvmField val action: Function0<Any?>,
    @JvmField val focused: Boolean = false,
    @JvmField val closes: Boolean = false,
)

/**
 * The side panels' slide offset from the full width: the channel list and the categories (kinds
 * 16 to 19) come in from the start, catch-up and tracks (13, 14, 15, 20) from the end.
 */
class SlideOffset(@JvmField val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(fullWidth: Any?): Any? {
        val width = (fullWidth as Number).toInt()
        return if (kind in 16..19) -width else width
    }
}

private val keyHint: @Composable (String, List<*>) -> Unit = { label, keys ->
    Row(horizontalArrangement = Arrangement.spacedBy(4.dp), verticalAlignment = Alignment.CenterVertically) {
        for (key in keys) {
            Text(key.toString(), Modifier.background(Color(0x33FFFFFF), RoundedCornerShape(4.dp)).padding(horizontal = 6.dp),
                color = Color.White, fontSize = 13.sp)
        }
        Text(label, Modifier.padding(start = 2.dp, end = 12.dp), color = Color(0xCCFFFFFF), fontSize = 13.sp)
    }
}

/** A key hint: the key caps, then what they do. */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun KeyHint(changed: Int, composer: Composer, label: String, keys: List<*>) {
    (keyHint as androidx.compose.runtime.internal.ComposableLambda).invoke(label, keys, composer, 0)
}

private val statusMessage: @Composable (String, String?, Boolean) -> Unit = { title, detail, busy ->
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        Column(horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.spacedBy(8.dp)) {
            if (busy) {
                CircularProgressIndicator(Modifier.size(32.dp), color = Color.White)
            }
            Text(title, color = Color.White, fontSize = 20.sp)
            if (detail != null) {
                Text(detail, color = Color(0xCCFFFFFF), fontSize = 14.sp)
            }
        }
    }
}

/** The message in the middle of the video (defaults bit 2: no detail, bit 4: no spinner). */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun StatusMessage(title: String, detail: String?, busy: Boolean, composer: Composer, changed: Int, defaults: Int) {
    (statusMessage as androidx.compose.runtime.internal.ComposableLambda).invoke(
        title, if (defaults and 2 != 0) null else detail, defaults and 4 == 0 && busy, composer, 0)
}

private val statusLine: @Composable (String?, Modifier) -> Unit = { text, modifier ->
    if (text != null) {
        Text(text, modifier.background(Color(0x99000000), RoundedCornerShape(6.dp)).padding(horizontal = 10.dp, vertical = 4.dp),
            color = Color.White, fontSize = 13.sp)
    }
}

/** The short status line over the video; nothing while the text is null. */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun StatusLine(text: String?, modifier: Modifier, composer: Composer, changed: Int) {
    (statusLine as androidx.compose.runtime.internal.ComposableLambda).invoke(text, modifier, composer, 0)
}

/** How far through its slot a programme is at [now] (0..1; 0 for an empty slot). */
fun programmeProgress(start: Long, end: Long, now: Long): Float =
    if (end <= start) 0f else ((now - start).toFloat() / (end - start)).coerceIn(0f, 1f)

/** The catch-up sheet's load state (GuideCatchUpSheet): loading, failed, or the past programmes the provider gave. */
sealed interface CatchUpState

object CatchUpLoading : CatchUpState

object CatchUpFailed : CatchUpState

class CatchUpLoaded(@JvmField val programmes: List<*>) : CatchUpState

/** The catch-up sheet's Try again: bumps the retry counter the load is keyed on (kind 0 is the only one built). */
class RetryClick(private val retry: androidx.compose.runtime.MutableIntState, @JvmField val kind: Int) : Function0<Unit> {
    override fun invoke() {
        retry.intValue = retry.intValue + 1
    }
}

/** What the TV player's reconnecting message shows: the note the live stream's retry gives. */
val Playback.Retrying.message: String? get() = note

/**
 * The channel list of the Recent category in the order of the snapshot [order] (channel ids):
 * channels not in it go last. Kind 2 is the only one built.
 */
class IdOrderComparator(private val order: List<*>, @JvmField val kind: Int) : Comparator<Any?> {
    private fun rank(channel: Any?): Int {
        val index = order.indexOf((channel as Channel2).id)
        return if (index < 0) Int.MAX_VALUE else index
    }

    override fun compare(a: Any?, b: Any?): Int = rank(a).compareTo(rank(b))
}

/** The TV player keeps the screen on (PlayerUi.keepScreenOn); defaults bit 1 leaves [on] out, which means on. */
fun KeepScreenOn(changed: Int, defaults: Int, composer: androidx.compose.runtime.Composer, on: Boolean) =
    PlayerUi.keepScreenOn(changed, 0, composer, if (defaults and 1 != 0) true else on)

/** The TV player's full screen (Widgets.immersive); defaults bit 1 leaves [on] out, which means on. */
fun ImmersiveMode(changed: Int, defaults: Int, composer: androidx.compose.runtime.Composer, on: Boolean) =
    Widgets.immersive(if (defaults and 1 != 0) true else on, composer, changed)
