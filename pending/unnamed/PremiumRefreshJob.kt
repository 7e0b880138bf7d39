/*
 * Wraps a two-argument suspend lambda whose invoke builds a fresh copy bound to the given Input
 * and runs it. The first resume passes a ComposeBlockLambda over transform and that input,
 * together with timeout and source, to FlowRunner.run. The later resume only rethrows a failed
 * result and finishes with Unit.
 */
package unnamed

import kotlin.coroutines.Continuation

class PremiumRefreshJob(
    val timeout: Float,
    val source: Source<Input>,
    val transform: FloatHolder,
    continuation: Continuation<Any?>?,
) : SuspendLambda(2, continuation), BinaryFunction<Any?, Any?, Any?> {
    var started = false
    var input: Any? = null

    override fun invoke(value: Any?, completion: Any?): Any? {
        val scope = value as Input
        return (create(completion as Continuation<*>, scope) as PremiumRefreshJob).invokeSuspend(Unit)
    }

    override fun create(completion: Continuation<*>, value: Any?): Continuation<*> {
        val job =
            PremiumRefreshJob(timeout, source, transform, completion as Continuation<Any?>)
        job.input = value
        return job
    }

    override fun invokeSuspend(result: Any?): Any? {
        if (started) {
            ResultUtils.throwOnFailure(result)
        } else {
            ResultUtils.throwOnFailure(result)
            val scope = input as Input
            val block = ComposeBlockLambda(
                transform,
                scope,
                23.toByte()
            )
            // The flag is set before the call so that, if run suspends, the next invokeSuspend
            // takes the first branch and completes instead of starting the flow again.
            started = true
            val outcome = FlowRunner.run(timeout, source, block, this, 4)
            if (outcome === SuspendMarker.COROUTINE_SUSPENDED) {
                return SuspendMarker.COROUTINE_SUSPENDED
            }
        }
        return Unit
    }
}
