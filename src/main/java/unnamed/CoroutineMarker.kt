package unnamed

/** The marker a suspending step returns while it waits: the standard library's COROUTINE_SUSPENDED. */
object CoroutineMarker {
    @JvmField
    val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}
