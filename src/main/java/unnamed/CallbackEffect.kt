package unnamed

import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.CoroutineScope
import kotlin.Unit

/**
 * The effect of Surfaces.withShimmer: once the item is in the composition, focus is requested for
 * it through its [requester]. [completion] is the unused continuation slot of the lambda.
 */
class CallbackEffect(@JvmField val requester: FocusRequester, @JvmField val completion: Any?) :
    BinaryFunction {
    private val body: suspend (CoroutineScope) -> Unit = {
        requester.requestFocus()
    }

    @Suppress("UNCHECKED_CAST")
    override fun apply2(scope: Any?, continuation: Any?): Any? =
        (body as Function2<Any?, Any?, Any?>).invoke(scope, continuation)
}
