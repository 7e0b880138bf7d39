package unnamed

import kotlinx.coroutines.CancellableContinuationImpl
import unnamed.served.ContinuationHandle as Continuation

/** Continuation building and resuming helpers, moved out of ComposeUtils. */
object CoroutineIntrinsics {

        @JvmStatic
        fun resumeWith(task: CancellableContinuationImpl, continuation: Continuation, undispatched: Boolean) {
            // The task's state is turned into a result: a failure is wrapped in ResultFailure,
            // anything else is unwrapped through successfulResult.
            val any = task.takeState()
            val fail = task.exceptionalResult(any)
            val result3: Any? = if (fail != null) ResultFailure(fail) else task.successfulResult(any)
            if (undispatched) {
                val mq = continuation as IntermediateContinuation
                val inner = mq.continuation
                val countOrElement = mq.countOrElement
                val context = inner.context()

                // For an undispatched resume, the inner continuation's thread context is installed
                // on the current thread for the duration of resumeWith.
                val oldValue = ThreadContextHelpers.updateThreadContext(context, countOrElement)
                val pw: ThreadLocalElement? =
                    if (oldValue !== ThreadContextHelpers.noThreadElements) ContinuationHelpers.updateUndispatchedCompletion(inner, context, oldValue) else null
                try {
                    inner.resumeWith(result3)
                } catch (e: Throwable) {
                    // On an exception the thread context is restored before rethrowing, unless
                    // `pw` reports that it must not be cleared yet.
                    if (pw == null || pw.clearThreadContext()) {
                        ThreadContextHelpers.restoreThreadContext(context, oldValue)
                    }
                    throw e
                }
                // When `pw` refuses to clear, restoring is skipped here; the thread context stays
                // installed.
                if (pw != null && !pw.clearThreadContext()) return
                ThreadContextHelpers.restoreThreadContext(context, oldValue)
            } else {
                continuation.resumeWith(result3)
            }
        }
        @JvmStatic
        fun invokeWithCallback(block: (Any?, Any?) -> Any?, receiver: Any?, completion: Continuation): Any? {
            val context = completion.context()
            val wrapped: RestrictedContinuation =
                if (context === EmptyContext.INSTANCE) EmptyContextContinuation(completion) else ContextContinuation(completion, context)
            return block(receiver, wrapped)
        }
        @JvmStatic
        fun createContinuation(receiver: Continuation, completion: Continuation, block: (Any?, Any?) -> Any?): Continuation {
            // A block that is a RestrictedContinuation builds its own continuation. Otherwise an
            // empty context gets the lighter wrapper that carries no context.
            if (block is RestrictedContinuation) {
                return block.create(completion, receiver)
            }
            val context = completion.context()
            if (context === EmptyContext.INSTANCE) {
                return EmptyContextLambdaContinuation(completion, receiver, block)
            }
            return ContextLambdaContinuation(completion, context, block, receiver)
        }

        @JvmStatic
        fun intercepted(continuation: Continuation): Continuation {
            val hc = continuation as? AbstractContinuation
            return if (hc != null) {
                // The intercepted continuation is computed once and cached in `hc.intercepted`.
                // Without an interceptor, `hc` itself is cached and returned.
                val cont = hc.intercepted
                if (cont == null) {
                    val interceptor = hc.context().get(ComposeDefaults.interceptorKey) as ContinuationInterceptor?
                    val final: Continuation = if (interceptor != null) IntermediateContinuation(interceptor, hc) else hc
                    hc.intercepted = final
                    final
                } else {
                    cont
                }
            } else continuation
        }
}
