/*
 * Runs one of several suspending bodies against a MainSession, chosen by kind. invoke builds a
 * fresh instance with the same session and kind and the given completion, then starts it with
 * Unit. On its first pass each body checks the incoming result, sets resumed and makes one
 * suspending call, passing itself as the continuation. If that call suspends, the marker goes back
 * to the caller, and the later resumption re-enters invokeSuspend with resumed true, so it only
 * checks the result. The only per-instance state is the resumed flag.
 */
package unnamed

import unnamed.served.SuspendBlock1 as OneArgFunction
import unnamed.MarqueeHub as MainSession
import unnamed.BaseSuspendLambda as CoroutineLambda
import unnamed.served.ContinuationHandle as CoroutineContinuation
import unnamed.Unit as UnitValue
import unnamed.CoroutineMarker as SuspendMarker
import unnamed.CoroutineResults as ResultChecks

// Several coroutine bodies share this class; kind picks the one that runs.
class StartupCoroutine(
    @JvmField val session: MainSession,
    completion: CoroutineContinuation?,
    @JvmField val kind: Byte,
) : CoroutineLambda(1, completion), OneArgFunction {
    /**
     * False until the body first runs; it is set before the suspending call so a resumption only
     * checks the result.
     */
    @JvmField var resumed: Boolean = false

    /**
     * Each call runs a fresh instance of the same kind. Any kind outside 0 to 3 becomes 4, which
     * runs the shared else body.
     */
    override fun invoke(p1: Any?): Any? {
        val kind = this.kind
        val unit = UnitValue.INSTANCE
        val session = this.session
        // p1 is the completion; the new instance takes it as its own completion.
        val completion = p1 as CoroutineContinuation?
        return when (kind.toInt()) {
            // Because each call builds a new instance, resumed starts false there and this
            // instance's flag is never changed by invoke.
            0 -> StartupCoroutine(session, completion, 0).invokeSuspend(unit)
            1 -> StartupCoroutine(session, completion, 1).invokeSuspend(unit)
            2 -> StartupCoroutine(session, completion, 2).invokeSuspend(unit)
            3 -> StartupCoroutine(session, completion, 3).invokeSuspend(unit)
            else -> StartupCoroutine(session, completion, 4).invokeSuspend(unit)
        }
    }

    /**
     * Kinds 0, 2, 3 and the else branch all await session.pendingTask and return its result. Kind
     * 1 disables the feature switch and returns Unit.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val kind = this.kind
        val session = this.session
        // Comparing with this marker tells whether the suspending call finished at once or will
        // resume later.
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        var outcome = result
        when (kind.toInt()) {
            0 -> {
                val resumed = this.resumed
                // A resumption lands here and only rethrows a failure carried in the result.
                // Otherwise the awaited value is returned as it came.
                if (resumed) {
                    if (resumed) {
                        ResultChecks.throwOnFailure(outcome)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    // On first entry the result is Unit, so this check passes unless a failure was
                    // passed in.
                    ResultChecks.throwOnFailure(outcome)
                    val task = session.pendingTask
                    // This must come before await. If await suspends and later resumes this
                    // continuation, the next invokeSuspend has to take the resume branch rather
                    // than await again.
                    this.resumed = true
                    // The awaited value, or the suspension marker, goes back to the caller
                    // unchanged.
                    outcome = task.await(this)
                    if (outcome === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            1 -> {
                val resumed = this.resumed
                if (resumed) {
                    if (!resumed) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // After resumption only a failure matters. Whatever setEnabled produced is
                    // dropped here.
                    ResultChecks.throwOnFailure(outcome)
                } else {
                    ResultChecks.throwOnFailure(outcome)
                    val featureSwitch = session.featureSwitch
                    // Set first so that a resumption after setEnabled suspends goes straight to
                    // the failure check.
                    this.resumed = true
                    // The value from setEnabled is ignored; the caller gets Unit once the call
                    // completes.
                    if (featureSwitch.setEnabled(false, this) === suspended) {
                        return suspended
                    }
                }
                // Reached both when setEnabled returns without suspending and after a resume.
                return UnitValue.INSTANCE
            }
            // Kinds 2 and 3 and the else branch repeat kind 0 step for step, so a change to the
            // await path has to be made in each of them.
            2 -> {
                val resumed = this.resumed
                if (resumed) {
                    if (resumed) {
                        ResultChecks.throwOnFailure(outcome)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(outcome)
                    val task = session.pendingTask
                    // As in kind 0, the flag is set before the suspending await.
                    this.resumed = true
                    outcome = task.await(this)
                    if (outcome === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            3 -> {
                val resumed = this.resumed
                if (resumed) {
                    if (resumed) {
                        ResultChecks.throwOnFailure(outcome)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(outcome)
                    val task = session.pendingTask
                    // As in kind 0, the flag is set before the suspending await.
                    this.resumed = true
                    outcome = task.await(this)
                    if (outcome === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            else -> {
                val resumed = this.resumed
                if (resumed) {
                    if (resumed) {
                        ResultChecks.throwOnFailure(outcome)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(outcome)
                    val task = session.pendingTask
                    // As in kind 0, the flag is set before the suspending await.
                    this.resumed = true
                    outcome = task.await(this)
                    if (outcome === suspended) {
                        outcome = suspended
                    }
                }
                // outcome is either the value of pendingTask or the suspension marker.
                return outcome
            }
        }
    }
}
