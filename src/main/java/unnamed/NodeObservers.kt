package unnamed

import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import kotlinx.coroutines.awaitCancellation
import kotlin.coroutines.Continuation

/** Observation of the state a node reads, as the state machines call it. */
object NodeObservers {
    private val observeBlock: suspend (Modifier.Node, NodeCallback) -> Any? = { node, callback ->
        snapshotFlow { callback.onChanged(node) }.collect { }
        awaitCancellation()
    }

    /**
     * Runs callback now and again whenever a state it read changes, until the caller is cancelled;
     * it never returns normally.
     */
    @JvmStatic
    fun observe(node: Modifier.Node, callback: NodeCallback, continuation: Continuation<*>): Any? =
        callSuspending(observeBlock, node, callback, continuation)
}
