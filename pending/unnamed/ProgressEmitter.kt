/*
 * Repeatedly passes a fresh ProgressIndicatorSteps to the frame clock's withFrame until the scope
 * stops being active; the scale is read from the scope's context only once.
 */
package unnamed

import kotlin.Unit
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

class ProgressEmitter(private val owner: ProgressOwner) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val scale = FrameTiming.scaleOf(scope.coroutineContext)
        while (scope.isActive) {
            FrameClocks.clockOf(coroutineContext).withFrame(ProgressIndicatorSteps(owner, scale))
        }
    }
}
