package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.type
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/** What the PIN card (PinEntryContent) asks for. */
sealed class PinEntryState

/** The PIN that is set: the card's title is "Enter your PIN", [message] (the request's own words) stands under it. */
class PinSetState(@JvmField val message: String) : PinEntryState()

/** A new PIN: [message] is the card's title; the PIN is typed twice ("Enter the same PIN again"). */
class PinLockedState(@JvmField val message: String) : PinEntryState()

/**
 * A key of the PIN card (ActionButtons.handle; SessionLauncher's digits, PinZeroHandler's 0): while
 * no check runs and no wait after wrong PINs is on, [digit] is added; the fourth digit hands the PIN
 * on. For the PIN that is set it is checked (ScreenActionsCoroutine kind 1: the right one runs
 * [onDone], the held request's PinCallback; a wrong one is refused with the card's own message).
 * For a new PIN the first four digits are kept in [confirm] and asked for again; the same four
 * again give [onDone] the PIN, others start over with a message (plainest form; not told).
 */
fun pressPinKey(
    digit: Char, scope: CoroutineScope, onDone: Function1<*, *>, busy: MutableState<Any?>, digits: MutableState<Any?>,
    error: MutableState<Any?>, confirm: MutableState<Any?>, lockout: MutableLongState, state: PinEntryState,
) {
    if (busy.value == true || lockout.longValue > 0L) return
    val typed = digits.value as String + digit
    if (typed.length > 4) return
    digits.value = typed
    if (typed.length < 4) return
    @Suppress("UNCHECKED_CAST")
    when (state) {
        is PinSetState -> {
            busy.value = true
            val check = ScreenActionsCoroutine(typed, onDone as PinCallback, digits as MutableState<String>, error as MutableState<String>,
                PinLockout { lockout.longValue = it }, busy as MutableState<Boolean>, null)
            scope.launch(block = check as suspend CoroutineScope.() -> kotlin.Unit)
        }
        is PinLockedState -> {
            val first = confirm.value as String?
            digits.value = ""
            when (first) {
                null -> confirm.value = typed
                typed -> (onDone as Function1<String, Any?>).invoke(typed)
                else -> {
                    confirm.value = null
                    // (plainest form; not told)
                    error.value = "The two PINs were not the same. Choose a PIN again."
                }
            }
        }
    }
}

/** The card's 0 key (PinEntryContent's zero handler): [pressPinKey] with '0'. */
class PinZeroHandler(
    private val busy: MutableState<Any?>, private val lockout: MutableLongState, private val digits: MutableState<Any?>,
    private val state: PinEntryState, private val scope: CoroutineScope, private val onDone: Function1<*, *>,
    private val error: MutableState<Any?>, private val confirm: MutableState<Any?>,
) : Function0<kotlin.Unit> {
    override fun invoke() = pressPinKey('0', scope, onDone, busy, digits, error, confirm, lockout, state)
}

/**
 * The card's key handler (PinEntryContent's onKeyEvent): a remote's or keyboard's number key types
 * its digit and Delete takes the last one off (PinDeleteHandler), while the "Forgot the PIN?" pad
 * ([pad]) is not shown; other keys go on to the focused key button (plainest form; not told).
 */
class PinSubmit(
    private val pad: MutableState<Any?>, private val busy: MutableState<Any?>, private val lockout: MutableLongState,
    private val digits: MutableState<Any?>, private val state: PinEntryState, private val scope: CoroutineScope,
    private val onDone: Function1<*, *>, private val error: MutableState<Any?>, private val confirm: MutableState<Any?>,
) : Function1<KeyEvent, Boolean> {
    override fun invoke(event: KeyEvent): Boolean {
        if (pad.value == true || event.type != KeyEventType.KeyDown) return false
        val digit = NUMBER_KEYS.indexOf(event.key)
        if (digit >= 0) {
            pressPinKey('0' + digit, scope, onDone, busy, digits, error, confirm, lockout, state)
            return true
        }
        if (event.key == Key.Backspace) {
            PinDeleteHandler(busy, digits).invoke()
            return true
        }
        return false
    }

    private companion object {
        val NUMBER_KEYS = listOf(Key.Zero, Key.One, Key.Two, Key.Three, Key.Four, Key.Five, Key.Six, Key.Seven, Key.Eight, Key.Nine)
    }
}

/** The card's "Forgot the PIN?" pad switch: kind 22 closes the pad, 23 opens it. */
class SlotLambda(private val pad: MutableState<Any?>, private val kind: Byte) : Function0<kotlin.Unit> {
    override fun invoke() {
        pad.value = kind.toInt() == 23
    }
}

/**
 * The PIN prompts: the settings' parental rows ask for a new PIN through this (PinNavigator); the
 * prompt waits in [request] until the card takes it.
 */
object PinPrompts : PinNavigator {
    @JvmField
    val request = MutableStateFlow<Pair<String, suspend (String) -> kotlin.Unit>?>(null)

    override fun prompt(message: String, onPin: suspend (String) -> kotlin.Unit) {
        request.value = message to onPin
    }
}

/**
 * The PIN card over the screen (plainest form; not told where the first commit shows it): for the
 * request ParentalControl holds (a locked category or channel, turning the lock off, changing the
 * PIN: PinSetState with its words; Cancel drops it) or else for a PinPrompts prompt (a new PIN:
 * PinLockedState; the PIN typed twice is handed to the prompt, Cancel drops it). While a wait after
 * wrong PINs is on (ParentalControl's stored one when the card opens on a PIN check, or the one a
 * check starts), StallWatcher kind 0 counts it down.
 */
@Composable
fun PinCardHost(compact: Boolean) {
    val pending by ParentalControl.pendingAction.collectAsState()
    val prompt by PinPrompts.request.collectAsState()
    val scope = rememberCoroutineScope()
    val current = pending
    val asked = prompt
    val state: PinEntryState
    val onDone: Function1<*, *>
    val onCancel: Function0<kotlin.Unit>
    if (current != null) {
        state = PinSetState(current.tag)
        onDone = current.callback
        onCancel = { ParentalControl.cancelPending() }
    } else if (asked != null) {
        state = PinLockedState(asked.first)
        onDone = { pin: String ->
            PinPrompts.request.value = null
            scope.launch { asked.second(pin) }
        }
        onCancel = { PinPrompts.request.value = null }
    } else {
        return
    }
    key(current ?: asked) {
        val pad = remember { mutableStateOf<Any?>(false) }
        val busy = remember { mutableStateOf<Any?>(false) }
        // A wait after wrong PINs (stored, so it outlasts the card) holds only where a PIN is checked.
        val lockout = remember {
            Clock(if (state !is PinSetState) 0L else (ParentalControl.readLockoutState().waitUntil - System.currentTimeMillis()).coerceIn(0L, 3_600_000L))
        }
        val digits = remember { mutableStateOf<Any?>("") }
        val error = remember { mutableStateOf<Any?>(null) }
        val confirm = remember { mutableStateOf<Any?>(null) }
        LaunchedEffect(lockout.longValue > 0L) { StallWatcher(0.toByte(), lockout)() }
        Box(Modifier.fillMaxSize().background(Color(0x99000000)), contentAlignment = Alignment.Center) {
            PinEntryContent(compact, state, scope, onDone, pad, busy, lockout, digits, error, confirm, onCancel).apply2(currentComposer, 0)
        }
    }
}
