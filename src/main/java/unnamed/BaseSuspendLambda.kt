package unnamed

import java.io.Serializable
import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * The app's own suspend-lambda frame, for lambda classes that write their state machine by hand:
 * create(completion, value) makes a fresh frame, invokeSuspend(result) runs one step and returns
 * COROUTINE_SUSPENDED while it waits. (Kotlin code can't extend the standard library's
 * SuspendLambda, whose invokeSuspend takes a Result.) [result] is passed on as the standard frames
 * pass it: the plain value, or the failure that ResultChecksKt.throwOnFailure rethrows.
 *
 * A frame handed to a suspending call as its continuation is resumed through resumeWith; the
 * resumption goes through the context's interceptor, so the next step runs on the coroutine's
 * dispatcher, and a finished step's value goes to the completion.
 */
abstract class BaseSuspendLambda(
    val arity: Int,
    completion: Continuation<Any?>?,
) : Continuation<Any?>, Serializable {
    val completion: Continuation<Any?>? = completion
    private val frameContext: CoroutineContext? = completion?.context

    @Transient
    private var intercepted: Continuation<Any?>? = null

    /** A fresh frame for the value; lambdas of more than one argument start through invoke and keep this. */
    open fun create(completion: Continuation<Any?>, value: Any?): Continuation<Any?> =
        throw UnsupportedOperationException("create(Any?;Continuation) has not been overridden")

    abstract fun invokeSuspend(result: Any?): Any?

    override val context: CoroutineContext
        get() = frameContext ?: throw IllegalStateException("This continuation has no completion, so no context")

    override fun resumeWith(result: Result<Any?>) {
        val interceptor = frameContext?.get(ContinuationInterceptor)
        if (interceptor == null) {
            resumeStep(raw(result))
            return
        }
        val dispatched = intercepted ?: interceptor.interceptContinuation(Step(this)).also { intercepted = it }
        dispatched.resumeWith(result)
    }

    /** The value as invokeSuspend takes it: the plain value, or the failure object. */
    private fun raw(result: Result<Any?>): Any? =
        result.exceptionOrNull()?.let { ResultChecksKt.createFailure(it) } ?: result.getOrNull()

    /** Runs the next step here, then hands a finished step's value on. */
    internal fun resumeStep(raw: Any?) {
        val outcome: Result<Any?> = try {
            val value = invokeSuspend(raw)
            if (value === COROUTINE_SUSPENDED) return
            Result.success(value)
        } catch (e: Throwable) {
            Result.failure(e)
        }
        intercepted?.let { frameContext?.get(ContinuationInterceptor)?.releaseInterceptedContinuation(it) }
        intercepted = null
        val next = completion
        if (next == null) {
            outcome.getOrThrow()
            return
        }
        next.resumeWith(outcome)
    }

    override fun toString(): String = "Continuation at " + javaClass.name

    /** What the interceptor wraps and dispatches: it runs the frame's next step. */
    private class Step(private val frame: BaseSuspendLambda) : Continuation<Any?> {
        override val context: CoroutineContext
            get() = frame.context

        override fun resumeWith(result: Result<Any?>) {
            frame.resumeStep(frame.raw(result))
        }
    }
}
