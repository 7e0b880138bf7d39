package unnamed

import kotlin.coroutines.Continuation
import unnamed.served.SuspendBlock2

/**
 * Suspend lambdas launched beside other work, a byte picks the body: 0 (MultiSuspendLambda case 22,
 * captured 2) and 2 (Scope case 15, captured a DownloadManager2). Neither body is known yet: each
 * kind's owner writes it here; until then a started one fails.
 */
class LaunchBlock(
    @JvmField val captured: Any?,
    completion: Continuation<Any?>?,
    @JvmField val kind: Byte,
) : BaseSuspendLambda(2, completion), SuspendBlock2 {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        return (create(p2 as Continuation<Any?>, p1) as LaunchBlock).invokeSuspend(kotlin.Unit)
    }

    override fun create(completion: Continuation<Any?>, value: Any?): Continuation<Any?> =
        LaunchBlock(captured, completion, kind)

    override fun invokeSuspend(result: Any?): Any? {
        ResultChecksKt.throwOnFailure(result)
        throw IllegalStateException("LaunchBlock kind $kind has no body")
    }
}
