/*
 * Runs a two-step suspending task as a resumable state machine. invoke makes a fresh copy through
 * create and runs its invokeSuspend, which checks label to decide where to continue after each
 * suspension. Step one awaits controller.request(10). Step two awaits a 400 ms delay and then
 * updates session. The kind byte only picks a branch, and every kind other than 0 follows the same
 * code as kind 1.
 */
package unnamed
import androidx.compose.runtime.MutableIntState


import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import unnamed.CoroutineMarker as CoroutineSingletons
import unnamed.BaseSuspendLambda as SuspendLambda
import unnamed.ResultChecksKt as ResultKt
/**
 * Calls controller.request(10), waits 400 ms, then passes 1 to IntStateUtils.update for session.
 * The kinds differ only in which screen property is read before the update.
 */
class PollingTask(
    val controller: DownloadManager2,
    val session: MutableIntState,
    completion: Continuation<Any?>,
    val kind: Byte,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * Label is 0 before the first step, 1 while the request is pending and 2 while the delay is
     * pending. Within one copy it only moves forward.
     */
    var label: Byte = 0

    /**
     * The casts throw unless p1 is a CoroutineScope and p2 a Continuation. Each call runs a new
     * instance, so its label always starts at 0 whatever this instance's label holds.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as CoroutineScope
        @Suppress("UNCHECKED_CAST")
        return (create(p2 as Continuation<Any?>, scope) as PollingTask).invokeSuspend(Unit)
    }

    /**
     * The scope p1 is ignored. Any kind other than 0 becomes 1, so kind 5 yields a kind-1 copy,
     * which behaves the same because those kinds share code.
     */
    override fun create(p2: Continuation<Any?>, p1: Any?): Continuation<Any?> =
        when (kind.toInt()) {
            0 -> PollingTask(controller, session, p2, 0)
            else -> PollingTask(controller, session, p2, 1)
        }

    override fun invokeSuspend(result: Any?): Any? {
        val COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED
        when (kind.toInt()) {
            0 -> when (label.toInt()) {
                0 -> {
                    ResultKt.throwOnFailure(result)
                    label = 1
                    // Label becomes 1 before the call, so a later resume lands in branch 1. If
                    // request returns without suspending, control leaves the when and goes
                    // straight to the delay.
                    if (controller.request(10, this) == COROUTINE_SUSPENDED)
                        return COROUTINE_SUSPENDED
                }
                // This branch only checks the request's result, then falls out of the when to
                // reach the shared delay code.
                1 -> ResultKt.throwOnFailure(result)
                2 -> {
                    ResultKt.throwOnFailure(result)
                    HomeScreensKt.tabTitles
                    // A failed resume rethrows before this point, so session is updated only after
                    // both waits complete.
                    IntStateUtils.update(session, 1)
                    return Unit
                }
                else -> {
                    // A label above 2 means a resume without invoke. This logs and returns null.
                    ErrorLog.fail("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }
            1 -> when (label.toInt()) {
                0 -> {
                    ResultKt.throwOnFailure(result)
                    label = 1
                    if (controller.request(10, this) == COROUTINE_SUSPENDED)
                        return COROUTINE_SUSPENDED
                }
                1 -> ResultKt.throwOnFailure(result)
                2 -> {
                    ResultKt.throwOnFailure(result)
                    SecondaryScreensKt.pages
                    IntStateUtils.update(session, 1)
                    return Unit
                }
                else -> {
                    ErrorLog.fail("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }
            else -> {
                when (label.toInt()) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        label = 1
                        if (controller.request(10, this) == COROUTINE_SUSPENDED)
                            return COROUTINE_SUSPENDED
                    }
                    1 -> ResultKt.throwOnFailure(result)
                    2 -> {
                        ResultKt.throwOnFailure(result)
                        SecondaryScreensKt.pages
                        IntStateUtils.update(session, 1)
                        return Unit
                    }
                    else -> {
                        ErrorLog.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
        }
        // Reached both directly and on resume from label 1. Setting label 2 before the delay makes
        // the resume run the update exactly once.
        label = 2
        // When delay returns without suspending, the code below does the same screen read and
        // update as branch 2 inline, so only one of the two paths runs.
        if (DelayUtils.delay(400L, this) == COROUTINE_SUSPENDED)
            return COROUTINE_SUSPENDED
        if (kind.toInt() == 0) {
            HomeScreensKt.tabTitles
        } else {
            SecondaryScreensKt.pages
        }
        IntStateUtils.update(session, 1)
        return Unit
    }
}
