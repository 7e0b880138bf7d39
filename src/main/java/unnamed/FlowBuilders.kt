package unnamed

import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.Flow

/** Compose's snapshotFlow as the hand-written state machines call it, with the read block as a Function0. */
object FlowBuilders {
    @JvmStatic
    fun snapshotFlow(block: () -> Any?): Flow<Any?> = snapshotFlow { block() }
}
