/*
 * Animates a Float Animatable to a target value using a tween with FastOutSlowInEasing. The delay
 * field sets the tween's duration in milliseconds.
 */
package unnamed

import kotlin.Unit
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import kotlinx.coroutines.CoroutineScope

internal class DelayedFloatCoroutine(
    private val source: Animatable<Float, AnimationVector1D>,
    private val value: Float,
    private val delay: Int,
) : suspend (CoroutineScope) -> Unit {
    /** The form Java callers use (Surfaces.animateTo), with the lambda's unused continuation slot. */
    constructor(source: Animatable<Float, AnimationVector1D>, value: Float, delay: Int, completion: Any?) : this(source, value, delay)

    override suspend fun invoke(scope: CoroutineScope) {
        val currentValue = value
        val easing = FastOutSlowInEasing
        // delay is the tween's duration, not a start delay. tween's own delayMillis keeps its
        // default of 0.
        val animationSpec = tween<Float>(delay, easing = easing)
        // animateTo suspends until the animation ends, and is cancelled if another animation
        // starts on the same Animatable.
        source.animateTo(currentValue, animationSpec)
    }
}
