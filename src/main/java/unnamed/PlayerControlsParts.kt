package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/*
 * The film player's touch controls' pieces (PlayerControlsOverlay) that the first commit names and
 * has nowhere.
 */

/**
 * The seek bar's drag (PlayerControlsOverlay, stacked on the tap's DragPointerHandler kind 1): while
 * a horizontal drag lasts, [sliderValue] holds the share of the bar's width under the finger (0..1),
 * which the bar, its thumb and the time shown follow; the states hold the seek callbacks as for the
 * tap (PointerStateLambda): [seekStart] runs when the drag starts, [seek] gets the share where it
 * ends, then [seekEnd] runs and [sliderValue] goes back to null (the player's position shows
 * again). A cancelled drag seeks nowhere. A state that holds no callback is passed over.
 */
class SeekDragHandler(
    val seek: MutableState<*>,
    val sliderValue: MutableState<Any?>,
    val seekEnd: MutableState<*>,
    val seekStart: MutableState<*>,
) : PointerInputEventHandler {

    @Suppress("UNCHECKED_CAST")
    override suspend fun PointerInputScope.invoke() {
        fun fraction(x: Float): Float = if (size.width > 0) (x / size.width).coerceIn(0f, 1f) else 0f
        detectHorizontalDragGestures(
            onDragStart = { offset ->
                (seekStart.value as? Function0<*>)?.invoke()
                sliderValue.value = fraction(offset.x)
            },
            onDragEnd = {
                val target = sliderValue.value as Float?
                if (target != null) (seek.value as? Function1<Any?, *>)?.invoke(target)
                sliderValue.value = null
                (seekEnd.value as? Function0<*>)?.invoke()
            },
            onDragCancel = {
                sliderValue.value = null
                (seekEnd.value as? Function0<*>)?.invoke()
            },
        ) { change, _ ->
            change.consume()
            sliderValue.value = fraction(change.position.x)
        }
    }
}

/**
 * The full-screen controls' picture button, whose label is the scaling in force (PlayerSettings.scaling):
 * kind 3 (the only one built) steps to the next scaling as the live options' Picture does
 * (PictureModeCycle), then runs [onClick].
 */
class LanguageAction(private val onClick: Function0<*>, private val hub: MarqueeHub, val kind: Byte) : () -> Any? {
    override fun invoke(): Any? = when (kind.toInt()) {
        3 -> {
            PictureModeCycle(hub, 0).invoke()
            onClick.invoke()
        }
        else -> throw IllegalArgumentException("LanguageAction kind $kind")
    }
}

/** The alignment argument a spaced arrangement takes and does not use (SpacedArrangement), as Shape0/ErrorLog((byte) 3). */
class ArrangeAlignment(@JvmField val kind: Byte)

/** The player controls' speed label: the speed as the speed steps show it (ArticleScales.formatScale: "1x", "1.25x"). */
object SpeedFormat {
    @JvmStatic
    fun format(speed: Float): String = ArticleScales.formatScale(speed)
}

/** The player controls' status in the time row: the player's status message as the short status line (GuideParts' StatusLine); nothing while it is null. */
object StatusIndicator {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun show(message: String?, modifier: Modifier, composer: Composer, changed: Int, defaults: Int) =
        StatusLine(message, modifier, composer, changed)
}

object PlayerScreen {
    /**
     * The touch controls' rewind and forward buttons: the icon with the step's label ("−10 s",
     * "+30 s") under it, white, the whole of it clickable; [compact] (outside full screen) draws it
     * smaller.
     */
    @JvmStatic
    @Composable
    fun seekButton(icon: Int, label: String, compact: Boolean, onClick: () -> Any?) {
        Column(Modifier.clickable { onClick() }.padding(4.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            Icon(painterResource(icon), null, Modifier.size(if (compact) 28.dp else 36.dp), tint = Color.White)
            Text(label, color = Color.White, fontSize = if (compact) 11.sp else 13.sp)
        }
    }

    /** The touch controls' scrim behind the top bar ([top]) or the bottom bar: black fading out toward the picture's middle. */
    @JvmStatic
    fun scrim(modifier: Modifier, top: Boolean): Modifier {
        val dark = Color(0xB3000000)
        return modifier.background(Brush.verticalGradient(if (top) listOf(dark, Color.Transparent) else listOf(Color.Transparent, dark)))
    }
}
