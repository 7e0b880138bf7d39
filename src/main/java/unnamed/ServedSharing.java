package unnamed;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;

/**
 * The served SharingStarted.Eagerly and Lazily as RequestResolvers (what SharedStyles hands
 * ContentRepository's stateIn; ResolutionHelper's kinds 28 and 29 name them).
 */
public final class ServedSharing implements RequestResolver {
    public static final ServedSharing EAGERLY = new ServedSharing(SharingStarted.Companion.getEagerly());
    public static final ServedSharing LAZILY = new ServedSharing(SharingStarted.Companion.getLazily());

    private final SharingStarted started;

    private ServedSharing(SharingStarted started) {
        this.started = started;
    }

    @Override
    public Flow command(StateFlow subscriptionCount) {
        return started.command(subscriptionCount);
    }
}
