/*
 * A two-argument suspend lambda that, depending on its kind byte, waits a fixed time and then
 * writes one of two shared mutable states. invoke casts the scope, gets a fresh copy from create
 * with the same states and kind, and runs invokeSuspend on that copy. The flag field records that
 * the wait has begun, so the resumed call goes straight to the state write and does not wait
 * again; kind 4 instead receives flag as an input and never waits. Kinds 0 and 1 fill in a default
 * index after 1500 ms, kind 2 and the fallback kind clear the second state after 700 ms, kind 3
 * resets the first state to false after 4000 ms, and kind 5 returns playback to None after 8000
 * ms.
 */
package unnamed
import unnamed.served.MutableFlag as MutableState2


import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import unnamed.CoroutineMarker as CoroutineSingletons
import unnamed.BaseSuspendLambda as SuspendLambda
import unnamed.ResultChecksKt as ResultKt
/**
 * The two states hold different types per kind: an Int? and a Boolean for kinds 0 and 1, a Boolean
 * and a nullable value for kind 2 and the fallback, a Boolean and a LoginMode for kind 3, and a
 * PlaybackState and a Boolean for kind 5. A state holding another type makes the casts in
 * invokeSuspend throw.
 */
class StateTimerTask(
    val indexState: MutableState2,
    val enabledState: MutableState2,
    completion: Continuation<Any?>,
    val kind: Byte,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * For the waiting kinds, flag starts false and is set just before the delay. For kind 4 it is
     * a condition supplied through the secondary constructor.
     */
    var flag: Boolean = false

    /**
     * Fixes kind to 4 and copies flag into the new instance, because the primary constructor
     * always leaves flag false.
     */
    constructor(
        flag: Boolean,
        indexState: MutableState2,
        enabledState: MutableState2,
        completion: Continuation<Any?>,
    ) : this(indexState, enabledState, completion, 4) {
        this.flag = flag
    }

    /**
     * The receiver only supplies states and kind; each call runs on a new instance, so its flag
     * and progress are never shared between runs.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as CoroutineScope
        @Suppress("UNCHECKED_CAST")
        val task = create(p2 as Continuation<Any?>, scope) as StateTimerTask
        // Kind 4 never suspends; its caller always gets Unit.
        if (kind.toInt() == 4) {
            task.invokeSuspend(Unit)
            return Unit
        }
        return task.invokeSuspend(Unit)
    }

    /**
     * The scope argument p1 is ignored. Only kind 4 carries flag over; every other copy starts
     * with flag false, and any kind outside 0 to 5 becomes 6.
     */
    override fun create(p2: Continuation<Any?>, p1: Any?): Continuation<Any?> =
        when (kind.toInt()) {
            0 -> StateTimerTask(indexState, enabledState, p2, 0)
            1 -> StateTimerTask(indexState, enabledState, p2, 1)
            2 -> StateTimerTask(indexState, enabledState, p2, 2)
            3 -> StateTimerTask(indexState, enabledState, p2, 3)
            4 -> StateTimerTask(flag, indexState, enabledState, p2)
            5 -> StateTimerTask(indexState, enabledState, p2, 5)
            else -> StateTimerTask(indexState, enabledState, p2, 6)
        }

    /**
     * Returns COROUTINE_SUSPENDED while a delay is pending and Unit once the work is done;
     * throwOnFailure rethrows a failed result before any state is touched.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED
        when (kind.toInt()) {
            0, 1 -> {
                if (flag) {
                    if (!flag) {
                        ErrorLog.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultKt.throwOnFailure(result)
                } else {
                    ResultKt.throwOnFailure(result)
                    // Set before delaying so that the resumed call takes the first branch instead
                    // of starting a second 1500 ms wait.
                    flag = true
                    if (DelayUtils.delay(1500L, this) == COROUTINE_SUSPENDED)
                        return COROUTINE_SUSPENDED
                }
                SelectionScreenKt.defaults
                // Example: after the wait, if the index is still null and enabledState is true,
                // the index becomes 0, and if it is false, the index becomes 1. An index set
                // during the wait is kept.
                if (indexState.value as Int? == null) {
                    indexState.value = if (enabledState.value as Boolean) 0 else 1
                }
                return Unit
            }
            2 -> {
                if (flag) {
                    if (!flag) {
                        ErrorLog.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultKt.throwOnFailure(result)
                    LoginScreenKt.items
                    enabledState.value = null
                } else {
                    ResultKt.throwOnFailure(result)
                    LoginScreenKt.items
                    // Waits only when indexState is false and enabledState has a value; otherwise
                    // it returns Unit with no change. After 700 ms the value is cleared, both on
                    // resume and when delay returns without suspending.
                    if (!(indexState.value as Boolean) && enabledState.value != null) {
                        flag = true
                        if (DelayUtils.delay(700L, this) == COROUTINE_SUSPENDED)
                            return COROUTINE_SUSPENDED
                        LoginScreenKt.items
                        enabledState.value = null
                    }
                }
                return Unit
            }
            3 -> {
                if (flag) {
                    if (!flag) {
                        ErrorLog.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultKt.throwOnFailure(result)
                    LoginScreenKt.items
                    indexState.value = false
                } else {
                    ResultKt.throwOnFailure(result)
                    LoginScreenKt.items
                    // Example: indexState true with enabledState LoginMode.None starts a 4000 ms
                    // wait, after which indexState goes back to false; any other pair leaves both
                    // states untouched.
                    if (indexState.value as Boolean && enabledState.value == LoginMode.None) {
                        flag = true
                        if (DelayUtils.delay(4000L, this) == COROUTINE_SUSPENDED)
                            return COROUTINE_SUSPENDED
                        LoginScreenKt.items
                        indexState.value = false
                    }
                }
                return Unit
            }
            4 -> {
                ResultKt.throwOnFailure(result)
                // Runs at once: when the constructor gave flag true and indexState is still null,
                // enabledState becomes AuthStep.ANOTHER.
                if (flag && indexState.value == null) {
                    enabledState.value = AuthStep.ANOTHER
                }
                return Unit
            }
            5 -> {
                if (flag) {
                    if (!flag) {
                        ErrorLog.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultKt.throwOnFailure(result)
                    PlayerScreenKt.controls
                    indexState.value = PlaybackState.None
                } else {
                    ResultKt.throwOnFailure(result)
                    PlayerScreenKt.controls
                    // Waits 8000 ms only while playback is Options and enabledState is true, then
                    // sets None; the write after the wait does not check either state again.
                    if (indexState.value == PlaybackState.Options && enabledState.value as Boolean) {
                        flag = true
                        if (DelayUtils.delay(8000L, this) == COROUTINE_SUSPENDED)
                            return COROUTINE_SUSPENDED
                        PlayerScreenKt.controls
                        indexState.value = PlaybackState.None
                    }
                }
                return Unit
            }
            else -> {
                // Same steps as kind 2, reading its states through PlayerScreenKt instead of
                // LoginScreenKt.
                if (flag) {
                    if (!flag) {
                        ErrorLog.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultKt.throwOnFailure(result)
                    PlayerScreenKt.controls
                    enabledState.value = null
                } else {
                    ResultKt.throwOnFailure(result)
                    PlayerScreenKt.controls
                    if (!(indexState.value as Boolean) && enabledState.value != null) {
                        flag = true
                        if (DelayUtils.delay(700L, this) == COROUTINE_SUSPENDED)
                            return COROUTINE_SUSPENDED
                        PlayerScreenKt.controls
                        enabledState.value = null
                    }
                }
                return Unit
            }
        }
    }
}
