package unnamed

import androidx.compose.runtime.ProduceStateScope
import androidx.compose.runtime.State
import kotlin.Unit
import kotlinx.coroutines.flow.Flow

/**
 * The producer of Surfaces.rememberTimedState: [block] is given the [ticker]'s time (epoch seconds)
 * and returns a flow (LongQueryAction: a repository query at that time), whose values the state
 * gets; the producer is started again when the ticker or a key changes, so the query is made anew
 * on every tick. Kind 4 is the only kind the code builds.
 */
class FetchEffect(
    @JvmField val block: Function1<Any?, Any?>,
    @JvmField val ticker: State<*>,
    @JvmField val completion: Any?,
    @JvmField val kind: Byte
) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    private val body: suspend (ProduceStateScope<Any?>) -> Unit = { scope ->
        (block.invoke(ticker.value) as Flow<Any?>).collect { scope.value = it }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        (body as Function2<Any?, Any?, Any?>).invoke(scope, continuation)
}
