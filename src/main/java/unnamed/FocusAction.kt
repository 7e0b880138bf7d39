package unnamed

import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import kotlin.Unit

/**
 * SearchScreens' IME action on the search box (`new FocusAction(focusManager, 28)`): Done on the
 * keyboard moves the focus down, from the box to the results (plainest form; not told).
 */
class FocusAction(private val focusManager: FocusManager, @Suppress("UNUSED_PARAMETER") kind: Byte) : () -> Unit {
    override fun invoke() {
        focusManager.moveFocus(FocusDirection.Down)
    }
}
