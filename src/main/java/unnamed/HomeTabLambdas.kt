package unnamed

import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.type
import kotlin.Unit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// The TV home's tab and focus callbacks (HomeScreensKt.AccountScreen): the tab row above, the
// shown tab's page (its grid box, gridRequester) below.

/** A focus request that does nothing while its target is not placed yet. */
private fun FocusRequester.tryFocus() {
    runCatching { requestFocus() }
}

/** The same request for the Java callers (PairLambda 14). */
object FocusRequests {
    @JvmStatic fun tryFocus(requester: FocusRequester) = requester.tryFocus()
}

/**
 * Kind 1 (onMoveUp, the pages' onActive): the focus goes back to the shown tab of the tab row; the
 * tab bar counts as focused and no grid focus stays pending. What it is given is not read.
 */
class ListLambda(
    private val requesters: List<*>, private val tabs: MutableIntState,
    private val tabBarFocused: MutableState<Boolean>, private val pendingFocus: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : (Any?) -> Unit {
    override fun invoke(ignored: Any?) {
        pendingFocus.value = false
        tabBarFocused.value = true
        (requesters[tabs.intValue] as FocusRequester).tryFocus()
    }
}

/**
 * onSelect (the pages' onOpen): tab [index] is shown and its page takes the focus; the focus stays
 * pending until the grid holds it (ClickLambda 3), and the key remembered as held is dropped.
 */
class ActionsLambda(
    private val gridRequester: FocusRequester, private val tabs: MutableIntState,
    private val pendingFocus: MutableState<Boolean>, private val lastKey: MutableState<Any?>,
    private val tabBarFocused: MutableState<Boolean>,
) : (Any?) -> Unit {
    override fun invoke(index: Any?) {
        tabs.intValue = (index as Number).toInt()
        tabBarFocused.value = false
        lastKey.value = null
        pendingFocus.value = true
        gridRequester.tryFocus()
    }
}

/** Back on a scrolled page: the grid goes back to its top and takes the focus. */
class CardLambda(
    private val gridRequester: FocusRequester, private val scope: CoroutineScope,
    private val pendingFocus: MutableState<Boolean>, private val row: RowData,
    private val grid: LazyGridState, private val tabBarFocused: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        row.focus.clear()
        tabBarFocused.value = false
        pendingFocus.value = true
        scope.launch { grid.scrollToItem(0, 0) }
        gridRequester.tryFocus()
    }
}

/** Kind 0 (the page box's preview key handler): D-pad up goes back to the tab row (onMoveUp). */
class TabKeyHandler(private val onMoveUp: (Any?) -> Any?, @Suppress("UNUSED_PARAMETER") kind: Byte) : (Any?) -> Boolean {
    override fun invoke(event: Any?): Boolean {
        val keyEvent = event as KeyEvent
        if (keyEvent.type != KeyEventType.KeyDown || keyEvent.key != Key.DirectionUp) return false
        onMoveUp(keyEvent)
        return true
    }
}

/**
 * Kind 11 (the tab row's focus events, before its focus group): when the row itself is given the
 * focus, the shown tab takes it.
 */
class CategoryLambda(private val requesters: List<*>, private val tabs: MutableIntState, @Suppress("UNUSED_PARAMETER") kind: Byte) :
    (Any?) -> Unit {
    override fun invoke(state: Any?) {
        if ((state as FocusState).isFocused) (requesters[tabs.intValue] as FocusRequester).tryFocus()
    }
}

/**
 * The effect keyed on the preferLive setting: when it differs from the value the screen saved,
 * every tab's page forgets its focused item and scroll, and the new value is saved.
 */
class SyncLambda(
    private val preferLive: Boolean, private val rowData: List<*>, private val saved: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (saved.value == preferLive) return
        for (row in rowData) {
            row as RowData
            row.focus.clear()
            row.secondFocus.clear()
            row.gridState.scrollToItem(0, 0)
        }
        saved.value = preferLive
    }
}

/**
 * The effect of a tab page that has nothing to focus (kind 0: a category page without categories,
 * kind 1: an empty "My things"), keyed on [active]: while the page is active, the focus goes back
 * to the tab row (onActive, the screen's onMoveUp).
 */
class CategoryEmptyLambda(
    private val active: Boolean, private val onActive: (Any?) -> Any?, @Suppress("UNUSED_PARAMETER") completion: Any?,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (active) onActive(null)
    }
}

/**
 * HomeScreensKt.TitleBar's effect, keyed on [active]: when the page becomes active (the tab row
 * let the focus go), its list takes the focus back at its remembered item.
 */
class BooleanLambda(
    private val active: Boolean, private val rowData: RowData, @Suppress("UNUSED_PARAMETER") onActive: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (active) rowData.focus.request()
    }
}
