/*
 * Calls checkSubscriptionIfFree on the view model's sync only when started is true.
 */
package unnamed

internal class ConditionalStartCoroutine(
    private val started: Boolean,
    private val viewModel: MarqueeHub,
) {
    suspend fun invokeSuspend() {
        if (started) {
            viewModel.sync.checkSubscriptionIfFree()
        }
    }
}
