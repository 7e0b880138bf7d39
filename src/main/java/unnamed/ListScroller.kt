package unnamed

import androidx.compose.foundation.lazy.LazyListState
import kotlin.coroutines.Continuation

/** Scrolling of a lazy list as the state machines call it (MultiSuspendLambda case 6). */
object ListScroller {
    /** The list state's companion, which the compiled code reads before the call. */
    @JvmField
    val items = LazyListState.Companion

    /** LazyListState.scrollToItem(index), with the caller's frame as continuation. */
    @JvmStatic
    fun scrollToIndex(state: LazyListState, index: Int, continuation: Continuation<*>): Any? =
        LazyListState.scrollTo(state, index, continuation)
}
