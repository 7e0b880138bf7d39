package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.type
import kotlinx.coroutines.CoroutineScope
import kotlin.Unit

/**
 * Key handling of Surfaces.StyledButton with the D-pad: while an activating key (centre, Enter,
 * keypad Enter) is held the button settles back to its normal size and returns to [focusedScale]
 * on release; holding the key runs the long click once, on its first repeat, when there is one, and
 * the later repeats and the release after it are consumed. The key is left to the button's own click
 * handling otherwise.
 */
class ScrollTargetUpdate(
    @JvmField val onLongClick: Function0<Unit>?,
    @JvmField val focusedScale: Float,
    @JvmField val scale: Animatable<Float, *>,
    @JvmField val scope: CoroutineScope
) : Function1<KeyEvent, Boolean> {
    private var longPressed = false

    override fun invoke(event: KeyEvent): Boolean {
        val native = KeyEventWrapper.nativeOf(event)
        val key = Rating.pack(native.keyCode)
        if (!Surfaces.palette.contains(Rating(key))) return false
        return when (event.type) {
            KeyEventType.KeyDown -> {
                if (native.repeatCount == 0) {
                    longPressed = false
                    Surfaces.animateTo(scale, scope, 1f, 0)
                    false
                } else if (onLongClick != null && native.repeatCount == 1) {
                    longPressed = true
                    onLongClick.invoke()
                    true
                } else longPressed
            }
            KeyEventType.KeyUp -> {
                Surfaces.animateTo(scale, scope, focusedScale, 0)
                val consumed = longPressed
                longPressed = false
                consumed
            }
            else -> false
        }
    }
}
