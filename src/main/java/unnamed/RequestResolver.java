package unnamed;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Single abstract method, so a lambda can supply the resolver.
 * It is a sharing start policy (the served SharingStarted: command(subscriptionCount), as
 * ResolutionHelper's kinds implement it) that ContentRepository hands to stateIn.
 */
public interface RequestResolver extends SharingStarted {
    default Flow resolve(StateFlow request) { return command(request); }
}
