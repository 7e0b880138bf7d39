package unnamed

import androidx.compose.runtime.MutableState
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope

class RetryLoopJob(
    val pending: MutableState<Boolean>,
    val target: FocusTarget,
    val failed: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (!pending.value) return
        // Clearing pending first means a second run returns at once instead of retrying again.
        pending.value = false
        val focusTarget = target
        // Retry on each of up to ten frames until the request no longer throws
        repeat(10) {
            FrameClocks.of(coroutineContext).withFrame(FrameCallbacks(18))
            if (runCatching { focusTarget.request() }.isSuccess) return
        }
        // Reached only after all ten frames failed.
        FocusSupport.setFlag(failed, true)
    }
}
