package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.onFocusChanged

/*
 * The parts of the lists' default modifier (UiHelpersScreens.rememberDefaultModifier): a focus callback
 * over the remembered Boolean state, and the modifier that runs it. What the state is for is not told;
 * nothing reads it (plainest form; not told).
 */

/** Kind 9: the focus callback: the state holds whether the modified element has the focus. */
class Function1Handler(private val state: MutableState<Any?>, val kind: Byte) : (Any?) -> kotlin.Unit {
    override fun invoke(focus: Any?) {
        state.value = (focus as FocusState).hasFocus
    }
}

object BorderPredicate {
    /** [modifier] with [callback] run on each focus change (onFocusChanged). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun withCallback(modifier: Modifier, callback: Function1<*, *>): Modifier =
        modifier.onFocusChanged { (callback as Function1<Any?, Any?>).invoke(it) }
}
