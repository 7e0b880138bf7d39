package unnamed

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Rect
import kotlin.coroutines.Continuation

/*
 * Served Compose UI/foundation suspend members in the form the app's hand-written state machines
 * call them, with their own frame as continuation (as SuspendBridges does for the coroutine ones).
 */

private val bringIntoViewBlock: suspend (BringIntoViewRequester, Rect?) -> Any? = { requester, rect -> requester.bringIntoView(rect) }

/** BringIntoViewRequester.bringIntoView(rect). */
fun BringIntoViewRequester.bringIntoView(rect: Rect?, continuation: Continuation<*>): Any? =
    callSuspending(bringIntoViewBlock, this, rect, continuation)

private val scrollBlock: suspend (ScrollableState, Pair<MutatePriority, suspend ScrollScope.() -> kotlin.Unit>) -> Any? =
    { state, call -> state.scroll(call.first, call.second) }

/** ScrollableState.scroll(priority, block). */
@Suppress("UNCHECKED_CAST")
fun ScrollableState.scroll(priority: MutatePriority, block: Function2<*, *, *>, continuation: Continuation<*>): Any? =
    callSuspending(scrollBlock, this, Pair(priority, block as suspend ScrollScope.() -> kotlin.Unit), continuation)

/** A state's value setter, as Java-style code calls it. */
fun <T> MutableState<T>.setValue(value: T) {
    this.value = value
}
