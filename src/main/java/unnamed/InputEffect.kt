package unnamed

import android.view.KeyEvent
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester

/**
 * The TV text box's key watch (SignInScreens.InputField, on the outer box, before the field sees a
 * key). The box holds the D-pad's focus; OK on it starts typing (editing, which ModeEffect turns
 * into the inner field's focus). While typing, up and down give the focus back to the box and move
 * it on to the neighbour, and Back gives it back to the box; other keys go to the field.
 * (Plainest form; not told: the keys are the hint's "Press OK on a box to type in it".)
 */
class InputEffect(
    val fieldRequester: FocusRequester,
    val focusManager: FocusManager,
    val editing: MutableState<Boolean>,
    val boxFocus: FocusRequester,
) : Function1<Any?, Boolean> {
    override fun invoke(event: Any?): Boolean {
        val key = KeyEventWrapper.nativeOf(event)
        val code = key.keyCode
        val down = key.action == KeyEvent.ACTION_DOWN
        if (!editing.value) {
            if (code != KeyEvent.KEYCODE_DPAD_CENTER && code != KeyEvent.KEYCODE_ENTER && code != KeyEvent.KEYCODE_NUMPAD_ENTER) return false
            if (down) editing.value = true
            return true
        }
        if (code != KeyEvent.KEYCODE_DPAD_UP && code != KeyEvent.KEYCODE_DPAD_DOWN && code != KeyEvent.KEYCODE_BACK) return false
        if (down) {
            editing.value = false
            boxFocus.requestFocus()
            if (code != KeyEvent.KEYCODE_BACK) {
                focusManager.moveFocus(if (code == KeyEvent.KEYCODE_DPAD_UP) FocusDirection.Up else FocusDirection.Down)
            }
        }
        return true
    }
}
