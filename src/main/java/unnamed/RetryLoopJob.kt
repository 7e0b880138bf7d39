package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusRequester as FocusTarget
import kotlin.Unit
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope

class RetryLoopJob(
    val pending: MutableState<Boolean>,
    val target: FocusTarget,
    val failed: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {
    /** The form Java callers use, with the lambda's unused continuation slot. */
    constructor(pending: MutableState<Boolean>, target: FocusTarget, failed: MutableState<Boolean>, completion: Any?) :
        this(pending, target, failed)

    override suspend fun invoke(scope: CoroutineScope) {
        if (!pending.value) return
        // Clearing pending first means a second run returns at once instead of retrying again.
        pending.value = false
        val focusTarget = target
        // Retry on each of up to ten frames until the request takes the focus
        repeat(10) {
            withFrameNanos { }
            if (runCatching { focusTarget.requestFocus(FocusDirection.Enter) }.getOrDefault(false)) return
        }
        // Reached only after all ten frames failed.
        failed.value = true
    }
}
