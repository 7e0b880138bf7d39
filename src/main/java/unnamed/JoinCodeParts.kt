package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.Unit

/*
 * The pieces of the join-code form (JoinCodeScreen) and of redeemCode (RedeemCodeLambda.kt) that the
 * first commit names and holds no class for, each in the plainest form its callers imply (not told).
 */

/** The trial a TV provider gives (JoinCodeScreen's trialInfo): loaded or not. */
sealed interface ProviderStatus

/** A loaded provider: what writeTvProvider shows of it, and when its free trial ends (epoch s), if it has one. */
class ProviderLoaded(@JvmField val info: Any?, @JvmField val trialEndsAt: Long?) : ProviderStatus

/** The TV provider a user is signed in to (JoinCodeScreen's providerState); no member is read. */
class OnlyType

/** The code field's state (JoinCodeScreen's textFieldState); no member is read. */
class InputFieldState

/** Who has joined, while no one has: the code form shows (JoinCodeScreen shows its provider view for a JoinedPerson). */
object NoOneJoined : Identity

/** The code form's change handler: takes the typed text. */
interface ValueHandler : (String) -> Unit

/** The code field's change handler: while no code is being checked, the text is the code and the last message goes. */
class CodeValidator(
    private val code: MutableState<String>,
    private val message: MutableState<String?>,
    private val waiting: MutableState<Boolean>,
) : ValueHandler {
    override fun invoke(text: String) {
        if (waiting.value) return
        code.value = text
        message.value = null
    }
}

/** Closes the join screens (redeemCode's closer). */
fun interface ScreenCloser {
    fun close()
}

/** redeemCode's screens: the code form, a choice of the device to replace, a confirmation for another login, done. */
object CodeEntryScreen
class DeviceChoiceScreen(@JvmField val state: PersonDeviceState)
class RedeemConfirmScreen(@JvmField val person: String)
class RedeemDoneScreen(@JvmField val person: String)

/** redeemCode's `app.activation`: the hub's activation (ActivationManager, the hub's syncQueue). */
val MarqueeHub.activation: ActivationManager get() = syncQueue

/**
 * The form's "Switch on" (kind 1) and the field's keyboard action (kind 0): with a code typed and no
 * check under way, sends it (redeemCode) on [scope]; the refusal or the state that follows comes back
 * in [message] and [screen]. [closeOnSuccess] is redeemCode's flag, [onAction] its closer.
 */
class JoinActionLambda(
    @Suppress("unused") private val errorMessage: String?,
    @Suppress("unused") private val fieldState: InputFieldState,
    private val canSubmit: Boolean,
    private val waiting: MutableState<Boolean>,
    private val code: MutableState<String>,
    private val message: MutableState<String?>,
    private val scope: CoroutineScope,
    private val hub: MarqueeHub,
    private val deviceWord: String,
    private val screen: MutableState<Any?>,
    private val onAction: Function0<*>,
    private val closeOnSuccess: MutableState<Boolean>,
    @Suppress("unused") private val kind: Byte,
) : () -> Unit {
    override fun invoke() {
        if (!canSubmit || waiting.value || code.value.isBlank()) return
        waiting.value = true
        message.value = null
        scope.launch {
            redeemCode(hub, null, code, waiting, deviceWord, closeOnSuccess, ScreenCloser { onAction() }, message, screen)
        }
    }
}
