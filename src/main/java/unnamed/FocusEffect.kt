package unnamed

import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController
import kotlinx.coroutines.CoroutineScope
import kotlin.Unit

/**
 * Focus effects, by kind. Kind 7 (CategoryFilterUi.textFieldWithHint): the find box takes the focus
 * and the on-screen keyboard opens. (HomeScreensKt's kind 3 is not written yet.)
 */
class FocusEffect(
    private val keyboard: SoftwareKeyboardController?, private val focusRequester: FocusRequester,
    @Suppress("UNUSED_PARAMETER") continuation: Any?, @JvmField val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        focusRequester.requestFocus()
        keyboard?.show()
    }
}
