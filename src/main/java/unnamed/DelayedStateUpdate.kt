/*
 * A three-argument suspend lambda for a press gesture that takes the press scope, an Offset and a
 * continuation, and runs the work on a new instance that holds them. On the first pass it launches
 * PressStateUpdate in the stored scope and then waits for the press to end through finish. The
 * Boolean that finish yields is then handed to a ReleaseStateUpdate, which is launched in the same
 * scope. The started flag makes the pass that resumes after finish skip the press launch and go
 * straight to the release launch.
 */
package unnamed

import unnamed.served.MutableFlag as MutableState2
import unnamed.BaseSuspendLambda as SuspendLambda
import unnamed.ResultChecksKt as ResultKt
import unnamed.Coroutines as MediaDownloadUi
import kotlin.Unit


import kotlin.coroutines.Continuation
import androidx.compose.foundation.gestures.PressGestureScope
import kotlinx.coroutines.CoroutineScope
import unnamed.CoroutineMarker as CoroutineSingletons
import kotlin.Function3 as ThreeArgFunction
class DelayedStateUpdate(
    val scope: CoroutineScope,
    val state: MutableState2,
    completion: Continuation<Any?>,
) : SuspendLambda(3, completion), ThreeArgFunction<Any?, Any?, Any?, Any?> {
    var started: Boolean = false
    /**
     * Set only by invoke on the new instance, and read once on the first pass.
     */
    internal var source: PressGestureScope? = null
    /**
     * Holds the Offset's packed value, which is passed unchanged to PressStateUpdate.
     */
    var duration: Long = 0L

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val pressSource = p1 as PressGestureScope
        val packedDuration = (p2 as Offset).packedValue
        @Suppress("UNCHECKED_CAST")
        return DelayedStateUpdate(scope, state, p3 as Continuation<Any?>).apply {
            source = pressSource
            duration = packedDuration
        }.invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        var value = result
        if (started) {
            if (!started) {
                ErrorLog.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultKt.throwOnFailure(result)
        } else {
            ResultKt.throwOnFailure(result)
            val firstSource = source
            // Launched before waiting on finish, so the press update runs while the gesture is
            // still held.
            MediaDownloadUi.startCoroutineWithDefaults(
                scope,
                null,
                PressStateUpdate(state, duration, null),
                3,
            )
            // Set before calling finish, so that if finish suspends, the resumed call goes to the
            // release step.
            started = true
            value = firstSource!!.finish(this)
            if (value == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return CoroutineSingletons.COROUTINE_SUSPENDED
            }
        }

        // Reached either directly, when finish returned without suspending, or on resume; in both
        // cases value is finish's result and must be a Boolean.
        MediaDownloadUi.startCoroutineWithDefaults(
            scope,
            null,
            ReleaseStateUpdate(state, value as Boolean, null),
            3,
        )
        return Unit
    }
}
