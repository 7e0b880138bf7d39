package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

/** How the app's state machines wrap a flow before collecting it (MultiSuspendLambda cases 13 and 24). */
object FlowFactory {
    /** The flow without repeats: a value equal to the one before it is not passed on. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun wrap(flow: Flow<*>): Flow<Any?> = (flow as Flow<Any?>).distinctUntilChanged()
}
