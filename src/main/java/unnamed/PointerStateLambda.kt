package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.Unit

/**
 * The seek bar's tap (DragPointerHandler kind 1, kind 0 here): the tapped point's share of the
 * bar's width, 0..1, goes to the seek callbacks the three states hold, in the order a drag gives
 * them: start, seek to it, end. A state that holds no callback is passed over.
 */
class PointerStateLambda(
    val scope: PointerInputScope,
    val seek: MutableState<*>,
    val seekStart: MutableState<*>,
    val seekEnd: MutableState<*>,
    val kind: Byte,
) : (Offset) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(offset: Offset) {
        val width = scope.size.width
        val fraction = if (width > 0) (offset.x / width).coerceIn(0f, 1f) else 0f
        (seekStart.value as? () -> Unit)?.invoke()
        (seek.value as? (Float) -> Unit)?.invoke(fraction)
        (seekEnd.value as? () -> Unit)?.invoke()
    }
}
