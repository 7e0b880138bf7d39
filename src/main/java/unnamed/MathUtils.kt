package unnamed

import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.colorspace.ColorSpace
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.type
import kotlin.math.roundToInt
import kotlinx.coroutines.flow.stateIn
import kotlin.math.roundToLong

/**
 * Served graphics, math and key-event calls the files make through one holder. Colours are the served
 * Color's packed long; a key event's type is KeyEventType's int (0 unknown, 1 up, 2 down).
 */
object MathUtils {
    /** kotlin lazy(mode, initializer) as the Java files call it; the value is made once, on first use. */
    @JvmStatic fun lazy(mode: InitializationMode, initializer: () -> Any?): LazyValue = LazyValue(initializer)
    @JvmStatic fun colorOf(argb: Long): Long = Color(argb).value.toLong()
    @JvmStatic fun colorFromLong(argb: Long): Long = Color(argb).value.toLong()
    @JvmStatic fun toColor(argb: Long): Long = Color(argb).value.toLong()
    @JvmStatic fun colorFromInt(argb: Int): Long = Color(argb).value.toLong()
    @JvmStatic fun color(red: Float, green: Float, blue: Float, alpha: Float, space: ColorSpace): Long =
        Color(red, green, blue, alpha, space).value.toLong()
    @JvmStatic fun makeColor(red: Float, green: Float, blue: Float, alpha: Float, space: ColorSpace): Long =
        Color(red, green, blue, alpha, space).value.toLong()
    @JvmStatic fun toArgb(color: Long): Int = Color(color.toULong()).toArgb()

    @JvmStatic fun roundToInt(value: Float): Int = value.roundToInt()
    @JvmStatic fun roundToLong(value: Float): Long = value.roundToLong()

    /** An Android key event's action as Compose's key-event type, or a Compose key event's own type. */
    @JvmStatic fun keyEventType(event: Any): Int = when (event) {
        is android.view.KeyEvent -> when (event.action) {
            android.view.KeyEvent.ACTION_DOWN -> 2
            android.view.KeyEvent.ACTION_UP -> 1
            else -> 0
        }
        else -> when ((event as KeyEvent).type) {
            KeyEventType.KeyDown -> 2
            KeyEventType.KeyUp -> 1
            else -> 0
        }
    }
    @JvmStatic fun getKeyAction(event: Any): Int = keyEventType(event)
    @JvmStatic fun keyAction(event: Any): Int = keyEventType(event)
    @JvmStatic fun eventType(event: Any): Int = keyEventType(event)
    @JvmStatic fun mapCapacity(expectedSize: Int): Int = MapUtils.mapCapacity(expectedSize)

    /** A packed colour from an ARGB value (the screens' single-argument form). */
    @JvmStatic fun color(argb: Long): Long = Color(argb).value.toLong()
    @JvmStatic fun graphicsLayer(modifier: Modifier, block: (GraphicsLayerScope) -> kotlin.Unit): Modifier = modifier.graphicsLayer(block)
    /** kotlinx stateIn(scope, started, initialValue) (ContentRepository's shared flows). */
    @JvmStatic fun stateIn(flow: kotlinx.coroutines.flow.Flow<Any?>, scope: kotlinx.coroutines.CoroutineScope, started: kotlinx.coroutines.flow.SharingStarted, initial: Any?): kotlinx.coroutines.flow.StateFlow<Any?> = flow.stateIn(scope, started, initial)
    /** SwitchTask case 11: a state holding the stream's current value. */
    @JvmStatic fun toState(stream: ValueStream, policy: StartPolicy): androidx.compose.runtime.State<Any?> = androidx.compose.runtime.mutableStateOf(stream.current())
}
