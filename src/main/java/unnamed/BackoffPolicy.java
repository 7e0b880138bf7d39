package unnamed;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;

/**
 * ContentRepository's sharing policy for its item and detail flows: the served
 * SharingStarted.WhileSubscribed(stopTimeoutMillis, replayExpirationMillis), as a RequestResolver.
 */
public final class BackoffPolicy implements RequestResolver {
    private final SharingStarted started;

    public BackoffPolicy(long stopTimeoutMillis, long replayExpirationMillis) {
        this.started = SharingStarted.Companion.WhileSubscribed(stopTimeoutMillis, replayExpirationMillis);
    }

    @Override
    public Flow command(StateFlow subscriptionCount) {
        return started.command(subscriptionCount);
    }
}
