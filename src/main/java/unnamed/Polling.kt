package unnamed

/**
 * The refresh that MultiSuspendLambda case 17 repeats every 250 ms (no first-commit code makes
 * case 17 yet): the target brings itself up to date from the state.
 */
object Polling {
    @JvmStatic
    fun refresh(target: PollingTarget, state: PollingState) = target.refresh(state)
}
