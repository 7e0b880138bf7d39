package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.Unit

/**
 * The account card's "Check now" (ComposableLambda kind 1): on [scope], shows "Checking…" ([checking]
 * set) while the provider is asked for the account again (the hub's SyncManager.checkSubscription,
 * which saves the answer or the failure), then clears it. (ComposableLambda kind 4's own form,
 * (scope, hub, state), is another job and is not written here.)
 */
class StateClickAction(
    private val scope: CoroutineScope,
    private val checking: MutableState<Boolean>,
    private val hub: MarqueeHub,
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            checking.value = true
            try {
                hub.clientFactory.checkSubscription()
            } finally {
                checking.value = false
            }
        }
    }
}
