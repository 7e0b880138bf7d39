package unnamed

import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/*
 * The sign-in screen's effects that read the hub (SignInScreens.LoginScreen and saveDraft build them).
 */

/**
 * LoginScreen's first effect, keyed on the hub: the list of servers is asked for again when the
 * sign-in screen opens (the hub asks once at start; a blank list address leaves it off).
 */
class ServerListRefresh(
    private val hub: MarqueeHub,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    val kind: Byte,
) : ScreenEffect() {
    override suspend fun run() {
        if (hub.serverRepository.enabled) hub.serverRepository.refreshServers()
    }
}

/**
 * LoginScreen's submit effect, keyed on submitRequested and serverBusy: a requested sign-in waits
 * while the server search is busy and then goes to saveDraft once (the request is cleared first).
 */
class ShowAction(
    private val serverBusy: Boolean,
    private val submitRequested: MutableState<Any?>,
    private val reauthenticate: Boolean,
    private val hub: MarqueeHub,
    private val scope: CoroutineScope,
    private val server: MutableState<Any?>,
    private val username: MutableState<Any?>,
    private val password: MutableState<Any?>,
    private val pendingRequest: MutableState<Any?>,
    private val busy: MutableState<Any?>,
    private val onAuthenticated: Function0<*>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : ScreenEffect() {
    override suspend fun run() {
        if (submitRequested.value == true && !serverBusy) {
            submitRequested.value = false
            SignInScreens.saveDraft(
                false, reauthenticate, hub, scope, server, username, password, pendingRequest, busy, onAuthenticated
            )
        }
    }
}

/**
 * saveDraft's two sign-in tasks with the typed details: kind 18 signs in through the hub's
 * SyncManager and, when that worked, runs [then] (the screen's onAuthenticated); kind 17 (the
 * provider's details changed while signed in, run in the hub's scope) moves the library over to
 * the new details and clears [then], the screen's pending request, when the change has ended. A
 * refusal shows through the SyncManager's status (LoginNotice).
 */
class ActionCallbackHolder(
    private val hub: MarqueeHub,
    private val details: Credentials,
    private val then: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    val kind: Byte,
) : Function2<CoroutineScope, Continuation<kotlin.Unit>, Any?> {
    private val body: suspend () -> kotlin.Unit = {
        if (kind.toInt() == 17) {
            try {
                hub.syncManager.changeLogin(details)
            } finally {
                @Suppress("UNCHECKED_CAST")
                (then as MutableState<Any?>).value = null
            }
        } else if (hub.syncManager.signIn(details)) {
            (then as Function0<*>).invoke()
        }
    }

    override fun invoke(scope: CoroutineScope, continuation: Continuation<kotlin.Unit>): Any? =
        body.startCoroutineUninterceptedOrReturn(continuation)
}
