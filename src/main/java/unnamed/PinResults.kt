package unnamed

/** Whether the parental PIN is switched on (ParentalControl's enabled flag: on and a PIN stored). */
data class PinState(@JvmField val enabled: Boolean)

/** The stored wrong-PIN count and the wall-clock time (ms) before which no PIN is checked. */
data class LockoutState(val wrongAttempts: Int, val waitUntil: Long)

/** The outcome of checking a typed PIN (ParentalControl.verifyPin). */
sealed interface PinCheckResult

/** The PIN was right. */
object PinCorrect : PinCheckResult

/** The PIN was wrong; [attemptsLeft] more wrong ones are allowed before a wait. */
data class PinWrong(val attemptsLeft: Int) : PinCheckResult

/** Too many wrong PINs: no PIN is checked for [duration] ms. */
data class PinLockedOut(val duration: Long) : PinCheckResult

// ParentalControl's names for the same outcomes.
typealias PinAccepted = PinCorrect
typealias PinWrongAttempt = PinWrong
typealias PinBlocked = PinLockedOut
