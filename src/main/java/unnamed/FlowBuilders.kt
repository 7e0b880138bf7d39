package unnamed

import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.Flow

/** Compose's snapshotFlow as the hand-written state machines call it, with the read block as a Function0 object. */
object FlowBuilders {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun snapshotFlow(block: Any): Flow<Any?> {
        val read = block as () -> Any?
        return androidx.compose.runtime.snapshotFlow { read() }
    }
}
