package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The film screen's first focus (MediaDetailsScreenKt, kind 0; a LaunchedEffect keyed on the shown
 * film and its watched state): while the screen still asks for it, the Play button takes focus.
 */
class MovieFetch5(
    @JvmField val requestFocus: MutableState<Any?>,
    @JvmField val playFocus: FocusRequester,
    completion: Continuation<*>?,
    @JvmField val kind: Byte,
) : suspend (CoroutineScope) -> kotlin.Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (requestFocus.value == true) {
            playFocus.requestFocus()
        }
    }
}
