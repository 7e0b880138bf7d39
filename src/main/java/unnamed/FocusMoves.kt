package unnamed

import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager

/**
 * FocusManager.moveFocus for Java callers, with the direction as Compose numbers it
 * (FocusDirection: 1 Next, 2 Previous, 3 Left, 4 Right, 5 Up, 6 Down).
 * The flag the screens pass with it is not used by the served call.
 */
object FocusMoves {
    @JvmStatic
    fun moveFocus(manager: FocusManager, direction: Int, @Suppress("UNUSED_PARAMETER") flag: Boolean): Boolean =
        manager.moveFocus(
            when (direction) {
                1 -> FocusDirection.Next
                2 -> FocusDirection.Previous
                3 -> FocusDirection.Left
                4 -> FocusDirection.Right
                5 -> FocusDirection.Up
                6 -> FocusDirection.Down
                else -> throw IllegalArgumentException("focus direction $direction")
            }
        )
}
