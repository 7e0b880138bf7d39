package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** The dispatcher for blocking work: kotlinx.coroutines' Dispatchers.IO. */
object BackgroundDispatcher {
    @JvmField
    val INSTANCE: CoroutineDispatcher = Dispatchers.IO
}

/** kotlinx.coroutines' Dispatchers.Default, under the holder name the state machines read. */
object DispatcherHolder {
    @JvmField
    val DEFAULT: CoroutineDispatcher = Dispatchers.Default
}
