package unnamed

import kotlin.Unit
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import kotlinx.coroutines.CoroutineScope

internal class DelayedFloatCoroutine(
    private val source: Animatable<Float, AnimationVector1D>,
    private val value: Float,
    private val delay: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val currentValue = value
        val easing = e60.h
        // The delay is passed as the tween duration in milliseconds. The animation still starts at
        // once.
        val animationSpec = tween<Float>(delay, easing = easing)
        // Suspends until the target is reached or the animation is cancelled.
        source.animateTo(currentValue, animationSpec)
    }
}
