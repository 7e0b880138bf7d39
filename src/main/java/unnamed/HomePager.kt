package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope

/**
 * The pager under the TV home's header (HomeScreensKt.AccountScreen): the shown tab's page, in
 * tabTitles' order (Favourites, Home, Movies, Series), with that tab's RowData. A page is active
 * while the tab row does not hold the focus; its onActive takes the focus back to the tab row
 * (onMoveUp) and its onOpen shows another tab (onSelect). The page's group is keyed on the
 * preferLive setting, so a changed setting starts the page afresh.
 */
class TabPagerContent(
    private val rowData: List<*>, private val onMoveUp: Function1<*, *>, private val onSelect: Function1<*, *>,
    private val preferLive: Boolean, private val tabs: MutableIntState, private val tabBarFocused: MutableState<Boolean>,
) : BinaryFunction {
    override fun apply2(p0: Any?, p1: Any?): Any? {
        val composer = p0 as Composer
        val changed = p1 as Int
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return kotlin.Unit
        }
        val tab = tabs.intValue
        val row = rowData[tab] as RowData
        val active = !tabBarFocused.value
        composer.startMovableGroup(tab, preferLive)
        when (tab) {
            0 -> HomeScreensKt.FavoritesHome(row, active, onMoveUp, onSelect, composer, 0)
            1 -> HomeScreensKt.HomeRows(row, active, onMoveUp, onSelect, composer, 0)
            2 -> HomeScreensKt.CategoryRow("movie", row, active, onMoveUp, onSelect, composer, 0)
            else -> HomeScreensKt.CategoryRow("series", row, active, onMoveUp, onSelect, composer, 0)
        }
        composer.endMovableGroup()
        return kotlin.Unit
    }
}

/**
 * The effect keyed on the hub's start tab request (MainActivity puts the openOn setting's tab in
 * storeData): that tab is shown with the tab row marked focused, and the request is used up.
 */
class PendingPlayEffect(
    private val appState: MarqueeHub, private val pendingPlay: State<*>, private val tabs: MutableIntState,
    private val tabBarFocused: MutableState<Boolean>, @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> kotlin.Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val tab = pendingPlay.value as? Int ?: return
        tabs.intValue = tab
        tabBarFocused.value = true
        appState.storeData.value = null
    }
}
