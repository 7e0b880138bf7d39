package unnamed

import androidx.compose.ui.platform.InfiniteAnimationPolicy

/** Coroutine context keys the app's state machines look up. */
object ContextKeys {
    /** A context with this element restricts infinite frame loops (Compose's InfiniteAnimationPolicy). */
    @JvmField
    val restrictedKey: InfiniteAnimationPolicy.Key = InfiniteAnimationPolicy.Key
}
