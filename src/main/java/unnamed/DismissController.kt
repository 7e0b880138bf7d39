package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import kotlin.coroutines.Continuation

/**
 * A dismissable panel (MultiSuspendLambda case 8 animates its offset back to zero, then hides it and
 * runs the dismiss action): its offset animation and its visibility.
 */
class DismissController {
    @JvmField
    val offsetAnimation = OffsetAnimation()

    @JvmField
    val visibility = Visibility()

    /** The panel's offset, animated with the served Animatable. */
    class OffsetAnimation {
        private val animatable = Animatable(0f)

        val offset: Float get() = animatable.value

        /** Animates the offset by delta, with the caller's frame as continuation. */
        fun animateBy(delta: Float, continuation: Continuation<*>): Any? =
            callSuspending(animateBlock, this, delta, continuation)

        private companion object {
            val animateBlock: suspend (OffsetAnimation, Float) -> Any? = { it, delta -> it.animatable.animateTo(it.animatable.value + delta) }
        }
    }

    class Visibility {
        @JvmField
        val state: MutableState<Boolean> = mutableStateOf(true)
    }
}
