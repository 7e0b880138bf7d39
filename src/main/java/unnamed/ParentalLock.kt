package unnamed

/**
 * The parental locks as MultiSuspendLambda cases 23 and 24 read them: LockRepository's locks form
 * (the only builder of case 24) implements it, so the multiplexer does not reach the repository
 * and, through it, the app's hub.
 */
interface ParentalLock {
    /** The lock keys' read-only flow, combined by case 24. */
    val settingsFlow: Any?

    /** The database whose lock_now table ParentalLockTask writes. */
    val lockDatabase: Any?
}
