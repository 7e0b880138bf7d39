package unnamed

import androidx.compose.runtime.ProduceStateScope
import androidx.compose.runtime.State
import kotlin.Unit

/**
 * The producer of Surfaces.rememberTimedState: the state gets what [block] (a suspending function
 * with no argument) returns; the producer is started again when the [ticker] or a key changes, so
 * the value is fetched anew on every tick. Kind 4 is the only kind the code builds.
 */
class FetchEffect(
    @JvmField val block: Function1<Any?, Any?>,
    @JvmField val ticker: State<*>,
    @JvmField val completion: Any?,
    @JvmField val kind: Byte
) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    private val body: suspend (ProduceStateScope<Any?>) -> Unit = { scope ->
        scope.value = (block as suspend () -> Any?).invoke()
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        (body as Function2<Any?, Any?, Any?>).invoke(scope, continuation)
}
