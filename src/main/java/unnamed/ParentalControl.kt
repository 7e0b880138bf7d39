/*
 * Keeps the parental PIN state in SharedPreferences and stateflows: whether a PIN is on, whether
 * the app is locked now, and which action is waiting for the PIN. init must run before anything
 * reads prefs. A correct PIN or a newly set one opens a 30-minute window measured with
 * elapsedRealtime. Wrong entries build up a wall-clock wait that is stored in prefs. Gated actions
 * either run at once or are parked until runPending or cancelPending.
 */
package unnamed

import kotlin.Unit
import android.content.Context
import android.content.SharedPreferences
import android.os.SystemClock
import androidx.core.content.edit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import android.app.Application

object ParentalControl {
    lateinit var prefs: SharedPreferences
        private set

    /**
     * SupervisorJob keeps one failed launch from cancelling the scope.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    private val _pinEnabledFlow = MutableStateFlow(PinState(false))
    val pinEnabledFlow: StateFlow<PinState> = _pinEnabledFlow.asStateFlow()

    /** The same PIN state, writable: ClearPinAction replaces it when the PIN is switched off. */
    @JvmField
    val state: MutableStateFlow<PinState> = _pinEnabledFlow

    // elapsedRealtime until which the last successful PIN entry keeps the app unlocked
    private val lockoutUntilFlow = MutableStateFlow(0L)

    /** Until when (elapsedRealtime ms) the lock stays open after the right PIN: the settings' "Open for N more minutes". */
    @JvmField
    val openUntil: StateFlow<Long> = lockoutUntilFlow
    private val _lockedFlow = MutableStateFlow(false)
    @JvmField
    val lockedFlow: StateFlow<Boolean> = _lockedFlow.asStateFlow()

    /** GuideScreens' name for lockedFlow: whether locked categories are held back now. */
    fun lockEnabled(): StateFlow<Boolean> = lockedFlow

    /**
     * This is a single slot, so a newer gated request replaces an older one that never ran.
     */
    private val _pendingAction = MutableStateFlow<PendingAction?>(null)

    private var lockoutJob: Job? = null

    /** The action waiting for the PIN, for the PIN prompt to show; null when none. */
    val pendingAction: StateFlow<PendingAction?> = _pendingAction.asStateFlow()

    /** Runs the action that waited for the PIN and clears it (the prompt's PIN was right). */
    fun runPending() {
        val pending = _pendingAction.value ?: return
        // The slot is cleared before running, so an action that parks a new request does not have
        // it wiped afterwards.
        _pendingAction.value = null
        pending.action()
    }

    /** Drops the action that waited for the PIN (the PIN card's Cancel). */
    fun cancelPending() {
        _pendingAction.value = null
    }

    @JvmStatic
    fun runIfUnlocked(tag: String, action: () -> Unit) {
        if (lockedFlow.value) {
            _pendingAction.value = PendingAction(tag, action, PinCallback(28))
        } else {
            action()
        }
    }

    /** The category screen's name for runIfUnlocked. */
    @JvmStatic
    fun requestPin(tag: String, action: () -> Unit) = runIfUnlocked(tag, action)

    @JvmStatic
    fun runIfPinEnabled(tag: String, action: () -> Unit) {
        // This gates only on the PIN being on and ignores any open window, unlike runIfUnlocked.
        if (pinEnabledFlow.value.enabled) {
            _pendingAction.value = PendingAction(tag, action, PinGateCallback(15))
        } else {
            action()
        }
    }

    @JvmStatic
    fun init(app: Application) {
        if (this::prefs.isInitialized) return

        prefs = app.getSharedPreferences("parental", Context.MODE_PRIVATE)
        // The PIN counts as enabled only when both the flag and a stored PIN exist. The app then
        // starts locked, because no window is open yet.
        val enabled = prefs.getBoolean("on", false) && prefs.getString("pin", null) != null
        _pinEnabledFlow.value = PinState(enabled)
        _lockedFlow.value = enabled
    }

    @JvmStatic
    fun resetLockout() {
        lockoutJob?.cancel()
        // Zeroing the window locks the app again at once whenever a PIN is enabled.
        lockoutUntilFlow.value = 0L
        updateLockedState()
    }

    fun startLockout() {
        // The window ends 30 * 60_000 = 1_800_000 ms from now, so updateLockedState then unlocks.
        // Cancelling the old job leaves at most one timer.
        lockoutUntilFlow.value = SystemClock.elapsedRealtime() + 30 * 60_000L
        updateLockedState()
        lockoutJob?.cancel()
        lockoutJob = scope.launch(block = LockoutTimer(2, null))
    }

    fun readLockoutState(): LockoutState {
        val wrongAttempts = prefs.getInt("wrong", 0)
        val waitUntil = prefs.getLong("waitUntil", 0L)
        return LockoutState(wrongAttempts, waitUntil)
    }

    fun updateLockedState() {
        _lockedFlow.value = pinEnabledFlow.value.enabled &&
                SystemClock.elapsedRealtime() >= lockoutUntilFlow.value
    }

    suspend fun verifyPin(pin: String) : Any {
        val now = System.currentTimeMillis()
        val (wrongAttempts, waitUntil) = readLockoutState()
        // The stored wait is clamped to one hour, so a wall clock set back cannot block for longer
        // than that.
        val remaining = (waitUntil - now).coerceIn(0L, 60 * 60_000L)
        if (remaining > 0) return PinBlocked(remaining)

        // PinTask mode 1 runs on Dispatchers.Default, and its result is taken as whether the PIN
        // matched.
        val correct = withContext(Dispatchers.Default, PinTask(pin, null, 1)) as Boolean
        if (correct) {
            prefs.edit {
                putInt("wrong", 0)
                putLong("waitUntil", 0)
            }
            startLockout()
            return PinAccepted
        } else {
            val attempts = wrongAttempts + 1
            var backoffMs = 0L
            // Attempts 1 to 4 add no wait. From the fifth, the wait doubles from one minute: 5
            // gives 60_000 ms, 6 gives 120_000, 10 gives 1_920_000, and from 11 on it is capped at
            // 3_600_000.
            if (attempts > 4) {
                val extra = (wrongAttempts - 4).coerceAtMost(10)
                backoffMs = (60_000L shl extra).coerceAtMost(60 * 60_000L)
            }
            // Without a new backoff, any earlier wait stays in force.
            val newWaitUntil = if (backoffMs > 0) now + backoffMs else waitUntil
            prefs.edit {
                putInt("wrong", attempts)
                putLong("waitUntil", newWaitUntil)
            }
            val rem = (newWaitUntil - now).coerceIn(0L, 60 * 60_000L)
            if (rem > 0) return PinBlocked(rem)
            val left = (4 - attempts).coerceAtLeast(0)
            return PinWrongAttempt(left)
        }
    }

    suspend fun enablePin(pin: String) {
        val storedPin = withContext(Dispatchers.Default, PinTask(pin, null, 2)) as String
        // The PinTask mode 2 result is stored as the PIN, and the counters are reset so the new
        // PIN starts with no wait.
        prefs.edit {
            putString("pin", storedPin)
            putBoolean("on", true)
            putInt("wrong", 0)
            putLong("waitUntil", 0)
        }
        _pinEnabledFlow.value = PinState(true)
        // Setting a PIN also opens the 30-minute window, so the app stays unlocked right
        // afterwards.
        startLockout()
    }

    suspend fun savePin(pin: String) {
        // Only the stored PIN changes; the enabled flag, counters and window stay as they were.
        val storedPin = withContext(Dispatchers.Default, PinTask(pin, null, 0)) as String
        prefs.edit { putString("pin", storedPin) }
    }
}
