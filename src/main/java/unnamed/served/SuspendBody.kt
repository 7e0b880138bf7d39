package unnamed.served

/**
 * The base of the hand-written suspend bodies that their callers run directly through a
 * `suspend fun invokeSuspend()` (SendStatusCoroutine, ClockSyncCoroutine, MovieCoroutine,
 * PrefetchCoroutine: `: SuspendLambda(2)`); the arity is the lambda's, kept for reading only.
 * Files take it with `import unnamed.served.SuspendBody as SuspendLambda`.
 */
open class SuspendBody(val arity: Int)
