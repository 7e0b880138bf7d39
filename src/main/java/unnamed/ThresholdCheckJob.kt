/*
 * Moves the animatable toward threshold, with a jump or an animation depending on the current
 * value.
 */
package unnamed
import kotlinx.coroutines.CoroutineScope as TaskScope
import unnamed.served.FloatAnimatable as Context3
import kotlin.Unit

internal class ThresholdCheckJob(
    private val threshold: Float,
    private val provider: Context3
) : suspend (TaskScope) -> Unit {

    /** The form the catalogue load screen builds (its third value, the completion, is unused). */
    constructor(threshold: Float, provider: Context3, completion: Any?) : this(threshold, provider)

    public override suspend fun invoke(taskScope: TaskScope) {
        val floatValue = (provider.value as Number).toFloat()
        // With a value of 0.8 and a threshold of 0.5 it snaps down at once. With a value of 0.2 it
        // animates up to 0.5.
        if (threshold < floatValue) {
            val f: Float = threshold
            provider.snapTo(f)
        } else {
            val f: Float = threshold
            val pu = Padding.tween(260, EasingDefaults.defaultSpring, 2)
            provider.animateTo(f, pu)
        }
    }
}
