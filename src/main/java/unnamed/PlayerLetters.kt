/*
 * Second names that the player overlay's files (P4) call on the app's own classes, as Kotlin
 * extensions, so their first-commit lines stay as written.
 */
package unnamed

/** StallWatcher's `PauseTimer.current()`: the PIN lockout in force (ParentalControl, imported as PauseTimer). */
fun ParentalControl.current(): LockoutState = readLockoutState()

/** The lockout's end on the wall clock (0 when none). */
val LockoutState.until: Long get() = waitUntil
