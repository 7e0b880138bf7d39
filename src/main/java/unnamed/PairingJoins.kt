package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.google.zxing.BarcodeFormat
import com.google.zxing.WriterException
import com.google.zxing.common.BitMatrix
import com.google.zxing.qrcode.QRCodeWriter
import java.net.Inet4Address
import java.net.InetAddress
import java.net.NetworkInterface
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/*
 * PairingFlow's names, joined to the phone sign-in classes in the build: the code is PhoneCode
 * (made by SuspendLambdaImpl kind 2), the server PhoneSignInServer (started by kind 3), the details
 * Credentials, and the outcomes are the server's SignInOutcome singletons under the flow's names.
 */

typealias PhoneSignInCode = PhoneCode
typealias SignInCredentials = Credentials
typealias AcceptedSignIn = AcceptedResult

/** The phone's details an accepted sign-in carries. */
val AcceptedResult.credentials: Credentials get() = source

/** The code ran out (180 seconds). */
val CodeExpired: SignInOutcome get() = ExpiredOutcome.INSTANCE

/** Five wrong numbers: the code is locked. */
val PhoneBlocking: SignInOutcome get() = TooManyWrongNumbers.INSTANCE

/** Too many connections came in. */
val FailedWithShortMessage: SignInOutcome get() = TooManyConnections.INSTANCE

/** The server could not go on listening. */
val PhoneNoLongerReachable: SignInOutcome get() = ListenFailed.INSTANCE

/** Stopped on the TV: the flow leaving, or the wait ended by the TV's connection changing. */
val FailedSignIn: SignInOutcome get() = StoppedOnTv.INSTANCE

/** What the pairing screen shows. */
sealed class SignInState {
    /** Finding the address, making the code, starting the server. */
    object Pairing : SignInState()

    /** The server listens at [url] (the page a phone opens) for [code]'s number; [qr] is [url]'s QR code. */
    data class WaitingForPhone(val url: String, val code: PhoneSignInCode, val qr: BitMatrix) : SignInState()

    data class Failed(val message: String) : SignInState()
}

/**
 * This TV on the network while pairing: its address for the sign-in server and the known servers
 * the code offers the phone. It rides in the flow's coroutine context, where the code is made.
 */
class TvSession(val servers: State<List<ServerEntry>>) : AbstractCoroutineContextElement(TvSession) {
    companion object Key : CoroutineContext.Key<TvSession>

    /**
     * The address a phone on the same network reaches: a private IPv4 address of an interface
     * that is up. A TV with a network whose addresses are not private (as on this machine) gets
     * the loopback address, the only other one the server listens on; with no network at all, null.
     */
    fun awaitLanAddress(): Inet4Address? {
        val addresses = NetworkInterface.getNetworkInterfaces()?.toList().orEmpty()
            .filter { it.isUp && !it.isLoopback }
            .flatMap { it.inetAddresses.toList() }
            .filterIsInstance<Inet4Address>()
        return addresses.firstOrNull { it.isSiteLocalAddress }
            ?: if (addresses.isEmpty()) null else InetAddress.getLoopbackAddress() as? Inet4Address
    }
}

/** A raised-once flag. */
class Flag {
    @Volatile
    var set = false
}

/** Ends the wait for the phone: the server's outcome, the code's run-out or the TV's connection changing. */
class DeviceLostSignal {
    private val done = CompletableDeferred<kotlin.Unit>()

    fun signal() {
        done.complete(kotlin.Unit)
    }

    suspend fun await() = done.await()
}

fun deviceLostSignal() = DeviceLostSignal()

/** Where the server's log lines go (ResultMapper 6: the app's log). */
enum class SignInDispatcher(val notifier: ResultMapper) {
    DEFAULT(ResultMapper(6))
}

/** Runs one of SuspendLambdaImpl's bodies (kinds 2 and 3 do not suspend) in this coroutine. */
private suspend fun runSuspendLambdaImpl(kind: Int, target: Any): Any? {
    val scope = CoroutineScope(currentCoroutineContext())
    return suspendCoroutineUninterceptedOrReturn { continuation ->
        SuspendLambdaImpl(kind.toByte(), null, target).invoke(scope, continuation)
    }
}

/** Makes a new code for the known servers of the flow's TvSession (kind 2) and shows it in [pairingCode]. */
suspend fun createPhoneSignInCode(pairingCode: MutableState<PhoneSignInCode?>): PhoneSignInCode {
    val servers = currentCoroutineContext()[TvSession]?.servers ?: androidx.compose.runtime.mutableStateOf(emptyList())
    val code = runSuspendLambdaImpl(2, servers) as PhoneCode
    pairingCode.value = code
    return code
}

/** [url]'s QR code, one module a cell with the quiet zone around, or null when it does not fit one. */
fun renderQrCode(url: String): BitMatrix? = try {
    QRCodeWriter().encode(url, BarcodeFormat.QR_CODE, 0, 0)
} catch (e: WriterException) {
    null
} catch (e: IllegalArgumentException) {
    null
}

/**
 * The phone sign-in server for [code] on [lanAddress]. Its first outcome is kept and [deadline]
 * called, which ends the wait; [gate] says whether it may start at all.
 */
class GuardedSignInServer(
    val code: PhoneSignInCode,
    val lanAddress: Inet4Address,
    val dispatcher: SignInDispatcher,
    val deadline: () -> kotlin.Unit,
    val gate: () -> Boolean,
) {
    @Volatile
    var outcome: SignInOutcome? = null

    val server = PhoneSignInServer(code, lanAddress, PairingTheme("TV", "#3366ff"), { result: Any? ->
        outcome = result as SignInOutcome
        deadline()
    }, dispatcher.notifier)

    /** Starts listening (kind 3); the page's address, or null when the server could not listen. */
    suspend fun start(): String? {
        if (!gate()) return null
        val info = runSuspendLambdaImpl(3, server) as ConnectionInfo? ?: return null
        return "http://${info.host}:${info.port}/"
    }

    fun finish(outcome: SignInOutcome) = server.finish(outcome)
}

/**
 * Waits for the phone: until the server ends with an outcome, the code runs out (the server then
 * ends with CodeExpired) or this TV's address changes ([stopCounting] raised, FailedSignIn).
 */
suspend fun CoroutineScope.pairPhoneSuspending(
    deviceLost: DeviceLostSignal,
    tvSession: TvSession,
    stopCounting: Flag,
    server: GuardedSignInServer,
    lanAddress: Inet4Address,
): SignInOutcome {
    val expiry = launch {
        delay(server.code.remainingSeconds() * 1000L)
        server.finish(CodeExpired)
    }
    val watch = launch(Dispatchers.IO) {
        while (true) {
            delay(2000)
            if (tvSession.awaitLanAddress() != lanAddress) {
                stopCounting.set = true
                deviceLost.signal()
                break
            }
        }
    }
    try {
        deviceLost.await()
    } finally {
        expiry.cancel()
        watch.cancel()
    }
    return if (stopCounting.set) FailedSignIn else server.outcome ?: FailedSignIn
}
