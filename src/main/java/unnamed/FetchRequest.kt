package unnamed

import androidx.compose.runtime.ProduceStateScope
import kotlinx.coroutines.delay
import kotlin.Unit

/**
 * The producer of Surfaces.rememberTicker: every [intervalMs] the state is set to the current time
 * in whole seconds, for as long as the ticker stays in the composition. Kind 0 is the only kind
 * the code builds; [completion] is the unused continuation slot of the lambda it stands for.
 */
class FetchRequest(@JvmField val intervalMs: Long, @JvmField val completion: Any?, @JvmField val kind: Byte) :
    Function2<Any?, Any?, Any?> {
    private val body: suspend (ProduceStateScope<Long>) -> Unit = { scope ->
        while (true) {
            delay(intervalMs)
            scope.value = System.currentTimeMillis() / 1000
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        (body as Function2<Any?, Any?, Any?>).invoke(scope, continuation)
}
