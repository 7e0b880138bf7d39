package unnamed

import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusState

/**
 * The film screen's section tabs' focus group (MovieDetailsContent, kind 0): when focus comes to
 * the row itself it goes on to the selected tab's chip.
 */
class TabFocusHandler(
    @JvmField val requesters: List<*>,
    @JvmField val selected: Int,
    @JvmField val kind: Byte,
) : (Any?) -> Any? {
    override fun invoke(state: Any?): Any? {
        if ((state as FocusState).isFocused) {
            (requesters[selected] as FocusRequester).requestFocus()
        }
        return kotlin.Unit
    }
}
