package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.withFrameNanos
import kotlinx.coroutines.CoroutineScope
import kotlin.Unit

/**
 * The one-time effect of Surfaces.rememberSearchState when it starts with focus restoring on:
 * after the first frame, once the remembered item has had its chance to take focus, restoring is
 * turned off. Kind 1 is the only kind the code builds.
 */
class ResetState(@JvmField val flag: MutableState<Any?>, @JvmField val completion: Any?, @JvmField val kind: Byte) :
    BinaryFunction {
    private val body: suspend (CoroutineScope) -> Unit = {
        withFrameNanos { }
        flag.value = false
    }

    @Suppress("UNCHECKED_CAST")
    override fun apply2(scope: Any?, continuation: Any?): Any? =
        (body as Function2<Any?, Any?, Any?>).invoke(scope, continuation)
}
