/*
 * Without the required flag, only checkSubscriptionIfIdle runs. Otherwise a labelled sync checks
 * the current provider when one is set, and a guide refresh is then attempted.
 */
package unnamed

internal class SubscriptionCheckCoroutine(
    private val requiresSubscriptionCheck: Boolean,
    private val viewModel: MarqueeHub,
) {
    suspend fun invokeSuspend() {
        val sync = viewModel.sessionInfo
        if (!requiresSubscriptionCheck) {
            sync.checkSubscriptionIfIdle()
            return
        }
        val provider = sync.store.currentProvider.value
        if (provider != null) {
            sync.runSync("Checking your subscription…", checkSubscriptionAction(sync, provider))
        }
        sync.tryRefreshGuide()
    }
}
