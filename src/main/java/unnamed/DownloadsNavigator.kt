package unnamed

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList

/**
 * The app's navigation stack: the last entry is the screen shown. The stack is snapshot state, so
 * a screen showing it recomposes when it changes.
 */
open class DownloadsNavigator(start: Route) {
    @JvmField
    val backStack: SnapshotStateList<Route> = mutableStateListOf(start)

    /** The screen shown. */
    val current: Route get() = backStack.last()

    /** Opens [route] over the current screen. */
    fun navigate(route: Route) {
        backStack.add(route)
    }

    /** The Home rows' name for [navigate] (EventDispatchAction opens a list page with it). */
    fun dispatch(route: Route) = navigate(route)

    /** The details screens' name for [navigate]. */
    fun open(route: Route) = navigate(route)

    /** Leaves the current screen; the bottom one stays. Returns whether a screen was left. */
    fun goBack(): Boolean {
        if (backStack.size <= 1) return false
        backStack.removeAt(backStack.lastIndex)
        return true
    }
}
