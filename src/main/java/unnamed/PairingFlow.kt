package unnamed

import androidx.compose.runtime.MutableState
import kotlin.Unit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

/**
 * Runs phone sign-in. It finds this TV's network address, makes a code and starts the sign-in
 * server. It then shows the server's address and waits for the phone. Each failure is reported
 * in [pairingState]. The server is always finished on the way out.
 */
private suspend fun pairingFlow(
    canPairWithPhone: Boolean,
    pairingState: MutableState<SignInState>,
    tvSession: TvSession,
    pairingCode: MutableState<PhoneSignInCode?>,
    onSignedIn: MutableState<(SignInCredentials) -> Unit>,
) {
    // Without phone pairing the state is left untouched, not set to Failed.
    if (!canPairWithPhone) return
    pairingState.value = SignInState.Pairing
    // No server exists yet, so this early return needs no cleanup.
    val lanAddress = withContext(Dispatchers.IO) {
        tvSession.awaitLanAddress()
    } ?: run {
        pairingState.value = SignInState.Failed(
            "This TV is not on Wi-Fi or a network cable, so a phone cannot reach it. Type with the remote instead."
        )
        return
    }
    val code = withContext(Dispatchers.Default) {
        createPhoneSignInCode(pairingCode)
    }
    // One signal serves as the server's deadline and is also handed to the wait below.
    val deviceLost = deviceLostSignal()
    val server = GuardedSignInServer(
        code = code,
        lanAddress = lanAddress,
        dispatcher = SignInDispatcher.DEFAULT,
        deadline = { deviceLost.signal() },
        gate = { true },
    )
    try {
        val accessUrl = withContext(Dispatchers.IO) {
            server.start()
        }
        // The QR code is only drawn when there is an address, and a missing address or QR code
        // gives the same message.
        val qrCode = if (accessUrl == null) null else withContext(Dispatchers.Default) {
            renderQrCode(accessUrl)
        }
        if (accessUrl == null || qrCode == null) {
            pairingState.value = SignInState.Failed(
                "Your phone cannot reach this TV right now. Type with the remote instead."
            )
            // Returning here still runs the finally block and finishes the server.
            return
        }
        pairingState.value = SignInState.WaitingForPhone(accessUrl, code, qrCode)
        val stopCounting = Flag()
        when (
            val outcome = coroutineScope {
                pairPhoneSuspending(
                    deviceLost = deviceLost,
                    tvSession = tvSession,
                    stopCounting = stopCounting,
                    server = server,
                    lanAddress = lanAddress,
                )
            }
        ) {
            is AcceptedSignIn -> onSignedIn.value(outcome.credentials)
            CodeExpired -> pairingState.value = SignInState.Failed(
                "This code has run out. Choose Make a new code."
            )
            // These two outcomes share one message.
            FailedWithShortMessage, PhoneBlocking -> pairingState.value = SignInState.Failed(
                "Too many wrong tries came from a phone. Make a new code to start again."
            )
            PhoneNoLongerReachable -> pairingState.value = SignInState.Failed(
                "Your phone cannot reach this TV right now. Type with the remote instead."
            )
            // The flag is raised while waiting when this TV's connection changed.
            FailedSignIn -> if (stopCounting.set) {
                // If the flag is not set, the waiting screen stays as it is.
                pairingState.value = SignInState.Failed(
                    "This TV's connection changed. Choose Make a new code."
                )
            }
        }
    } finally {
        server.finish(FailedSignIn)
    }
}

/** The PHONE step's screen runs the flow through this, with [tvSession] in its coroutine context. */
suspend fun runPairingFlow(
    canPairWithPhone: Boolean,
    pairingState: MutableState<SignInState>,
    tvSession: TvSession,
    pairingCode: MutableState<PhoneSignInCode?>,
    onSignedIn: MutableState<(SignInCredentials) -> Unit>,
) = withContext(tvSession) { pairingFlow(canPairWithPhone, pairingState, tvSession, pairingCode, onSignedIn) }
