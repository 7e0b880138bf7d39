package unnamed

/** What MultiSuspendLambda case 17 refreshes through Polling.refresh every 250 ms. */
interface PollingTarget {
    fun refresh(state: PollingState)
}
