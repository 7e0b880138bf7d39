package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.saveable.SaverScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/*
 * The sign-in form's small steps that SignInScreens.LoginScreen builds and that need no hub.
 */

/**
 * The password box's saver step (LoginScreen's passwordSaver, with ModelMapper 29 restoring the
 * text as saved): while [fromPhone] answers true the password came from the phone, and it is saved
 * as an empty box (such a password is not kept, as saveDraft leaves it out of the draft).
 */
class SuspendWrapper(private val fromPhone: Function0<*>) : Function2<SaverScope, Any?, Any?> {
    override fun invoke(scope: SaverScope, value: Any?): Any? =
        if (fromPhone.invoke() as Boolean) "" else value
}

/**
 * LoginScreen's effect keyed on hasAlternatives (the same rule as StateTimerTask's kind 4): when the
 * last sign-in failed in a way another server may mend and no server list is open, the form moves to
 * the other-server step. It never suspends.
 */
class LoopEffect(
    private val hasAlternatives: Boolean,
    private val serverChoices: MutableState<Any?>,
    private val authState: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<kotlin.Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<kotlin.Unit>): Any? {
        if (hasAlternatives && serverChoices.value == null) {
            authState.value = AuthStep.ANOTHER
        }
        return kotlin.Unit
    }
}

/**
 * Back on the other-server form (LoginScreen, kind 5): the form closes and the screen is back at
 * its sign-in step.
 */
class SetEffect(
    private val showAnotherServer: MutableState<Any?>,
    private val authState: MutableState<Any?>,
    val kind: Byte,
) : Function0<kotlin.Unit> {
    override fun invoke() {
        showAnotherServer.value = false
        authState.value = AuthStep.SUBMIT
    }
}

/** Runs [body] as a LaunchedEffect's block, with the Java callers' (scope, continuation) shape. */
abstract class ScreenEffect : Function2<CoroutineScope, Continuation<kotlin.Unit>, Any?> {
    abstract suspend fun run()

    private val body: suspend () -> kotlin.Unit = { run() }

    override fun invoke(scope: CoroutineScope, continuation: Continuation<kotlin.Unit>): Any? =
        body.startCoroutineUninterceptedOrReturn(continuation)
}
