package unnamed

import androidx.compose.foundation.layout.Arrangement
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted

/**
 * MediaDownloadUi's holder name for the served column/row arrangements and the coroutine
 * intrinsics it starts blocks with.
 */
object CoreStatics {
    @JvmField val TOP: Arrangement.Vertical = Arrangement.Top
    @JvmField val START: Arrangement.Horizontal = Arrangement.Start

    @JvmStatic fun <T> intercepted(continuation: Continuation<T>): Continuation<T> = continuation.intercepted()

    @JvmStatic fun <R, T> createUnintercepted(
        receiver: R,
        completion: Continuation<T>,
        block: suspend R.() -> T,
    ): Continuation<kotlin.Unit> = block.createCoroutineUnintercepted(receiver, completion)
}
