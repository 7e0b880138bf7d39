package unnamed

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController
import kotlinx.coroutines.CoroutineScope
import kotlin.Unit

/**
 * Focus effects, by kind. Kind 7 (CategoryFilterUi.textFieldWithHint): the find box takes the focus
 * and the on-screen keyboard opens. Kind 3 (HomeScreensKt.AccountScreen): each time the screen gets
 * the focus back (from a page it opened) while the tab row does not hold it, the shown tab's page
 * takes it at its remembered item, and that focus counts as pending until the grid holds it.
 */
class FocusEffect private constructor(private val values: Array<Any?>, @JvmField val kind: Byte) : suspend (CoroutineScope) -> Unit {
    constructor(keyboard: SoftwareKeyboardController?, focusRequester: FocusRequester, continuation: Any?, kind: Byte) :
        this(arrayOf(keyboard, focusRequester), kind)

    constructor(
        screenFocused: MutableState<Boolean>, rowData: List<*>, pendingFocus: MutableState<Boolean>,
        tabBarFocused: MutableState<Boolean>, tabs: MutableIntState, continuation: Any?, kind: Byte,
    ) : this(arrayOf(screenFocused, rowData, pendingFocus, tabBarFocused, tabs), kind)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind.toInt() == 7) {
            (values[1] as FocusRequester).requestFocus()
            (values[0] as SoftwareKeyboardController?)?.show()
            return
        }
        val screenFocused = values[0] as MutableState<Boolean>
        val rowData = values[1] as List<RowData>
        val pendingFocus = values[2] as MutableState<Boolean>
        val tabBarFocused = values[3] as MutableState<Boolean>
        val tabs = values[4] as MutableIntState
        snapshotFlow { screenFocused.value }.collect { focused ->
            if (focused && !tabBarFocused.value) {
                pendingFocus.value = true
                rowData[tabs.intValue].focus.request()
            }
        }
    }
}
