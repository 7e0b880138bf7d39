package unnamed

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.Unit

/**
 * Touch handling of Surfaces.StyledButton on a touch screen: a tap runs the current click
 * ([onClick]'s latest value), a long press the current long click when the button has one, and
 * [pressed] is true while a finger is down.
 */
class StyledButtonPress(
    @JvmField val longClick: Function0<Unit>?,
    @JvmField val onLongClick: State<Any?>,
    @JvmField val pressed: MutableState<Any?>,
    @JvmField val onClick: State<Any?>
) : PointerInputEventHandler {
    @Suppress("UNCHECKED_CAST")
    override suspend fun PointerInputScope.invoke() {
        detectTapGestures(
            onLongPress = if (longClick != null) { _ -> (onLongClick.value as Function0<Unit>?)?.invoke() } else null,
            onPress = {
                pressed.value = true
                tryAwaitRelease()
                pressed.value = false
            },
            onTap = { (onClick.value as Function0<Unit>?)?.invoke() }
        )
    }
}
