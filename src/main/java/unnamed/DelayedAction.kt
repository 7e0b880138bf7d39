/*
 * A two-argument suspend lambda that calls a stored three-argument suspend action once, passing it
 * source and an Offset built from config.position, and then completes with Unit. invoke gets a
 * fresh copy from create and runs it. The started field records that the action has been called,
 * so when the coroutine resumes it only checks the result.
 */
package unnamed
import kotlin.Function3 as ThreeArgFunction


import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import unnamed.CoroutineMarker as CoroutineSingletons
import unnamed.BaseSuspendLambda as SuspendLambda
import unnamed.ResultChecksKt as ResultKt
import unnamed.FrameState as PressInfo
/**
 * create maps kind 0 to 0 and every other value to 1; invokeSuspend never reads kind, so both
 * kinds behave the same.
 */
internal class DelayedAction(
    val action: ThreeArgFunction<Any?, Any?, Continuation<Any?>, Any?>,
    val source: ThrottledDensity,
    val config: PressInfo,
    completion: Continuation<Any?>,
    val kind: Byte,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    var started: Boolean = false

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as CoroutineScope
        @Suppress("UNCHECKED_CAST")
        return (create(p2 as Continuation<Any?>, scope) as DelayedAction).invokeSuspend(Unit)
    }

    override fun create(p2: Continuation<Any?>, p1: Any?): Continuation<Any?> =
        when (kind.toInt()) {
            0 -> DelayedAction(action, source, config, p2, 0)
            else -> DelayedAction(action, source, config, p2, 1)
        }

    /**
     * On the first pass started is false. It is set before the action is called, so the resumed
     * pass returns Unit instead of calling the action again.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED
        val a = Unit
        return if (started) {
            if (started) {
                ResultKt.throwOnFailure(result)
                a
            } else {
                ErrorLog.fail("call to 'resume' before 'invoke' with coroutine")
                null
            }
        } else {
            ResultKt.throwOnFailure(result)
            val durationMs = config.position
            // The value of config.position is passed straight to the Offset constructor.
            val delay = Offset(durationMs)
            started = true
            // A suspension is passed up to the caller. Otherwise the action's own return value is
            // dropped and Unit is returned.
            if (action(source, delay, this) == COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else a
        }
    }
}
