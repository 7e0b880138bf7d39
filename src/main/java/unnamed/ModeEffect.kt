package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * LaunchedEffect blocks keyed on a mode. Kind 1 (SignInScreens.InputField, keyed on editing): when
 * the TV box starts typing, the inner field takes the focus, so typed keys reach it. It never
 * suspends. No file in the build builds another kind.
 */
class ModeEffect(
    val first: Any?,
    val second: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    val kind: Byte,
) : Function2<CoroutineScope, Continuation<kotlin.Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<kotlin.Unit>): Any? {
        check(kind.toInt() == 1) { "ModeEffect kind $kind is not written" }
        @Suppress("UNCHECKED_CAST")
        if ((first as MutableState<Boolean>).value) (second as FocusRequester).requestFocus()
        return kotlin.Unit
    }
}
