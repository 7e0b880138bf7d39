package unnamed

import kotlin.Unit
import java.security.MessageDigest
import java.util.Base64
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.PBEKeySpec
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** An action held until the parental PIN is entered: [tag] is the prompt, [callback] is told when the PIN was right. */
data class PendingAction(val tag: String, val action: () -> Unit, val callback: PinCallback)

/** Told by the PIN prompt that the typed PIN was right: the held action runs (ParentalControl.runPending). */
open class PinCallback(@JvmField val kind: Int) : (String) -> Unit {
    open fun onPinAccepted(pin: String) {
        ParentalControl.runPending()
    }

    /** The PIN card's onDone: the same as [onPinAccepted]. */
    override fun invoke(pin: String) = onPinAccepted(pin)
}

/** The callback of an action that asks for the PIN every time the PIN is on (runIfPinEnabled). */
class PinGateCallback(kind: Int) : PinCallback(kind)

/** Kind 2: waits out the 30 minutes a right PIN unlocks the app for, then locks it again. */
class LockoutTimer(@JvmField val kind: Int, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(30 * 60_000L)
        ParentalControl.updateLockedState()
    }
}

/**
 * The PIN's hashing, off the main thread. Kinds 0 and 2 give the stored form of [pin]
 * ("pbkdf2$<iterations>$<salt>$<hash>", PinHashing.hashPassword); kind 1 tells whether
 * [pin] matches the stored one.
 */
class PinTask(private val pin: String, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, @JvmField val kind: Int) :
    suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        if (kind != 1) return PinHashing.hashPassword(pin)
        val parts = (ParentalControl.prefs.getString("pin", null) ?: return false).split('$')
        if (parts.size != 4 || parts[0] != "pbkdf2") return false
        val iterations = parts[1].toIntOrNull() ?: return false
        val salt = Base64.getDecoder().decode(parts[2])
        val expected = Base64.getDecoder().decode(parts[3])
        val spec = PBEKeySpec(pin.toCharArray(), salt, iterations, expected.size * 8)
        try {
            val actual = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256").generateSecret(spec).encoded
            return MessageDigest.isEqual(actual, expected)
        } finally {
            spec.clearPassword()
        }
    }
}
