/*
 * Defers an episode load to a coroutine: invoke captures the fields given at construction, wraps
 * them in an EpisodeLoadJob and hands it to MediaDownloadUi.startCoroutineWithDefaults on scope.
 */
package unnamed;
import kotlin.jvm.functions.Function0;


import kotlinx.coroutines.CoroutineScope;
/**
 * Function0 that starts an EpisodeLoadJob on scope. Kind 0 passes mode 0 to the job and any other
 * kind passes 1; the navigator, channel and repository are the same either way.
 */
public final class LaunchAction2 implements Function0 {
    public final CoroutineScope scope;
    public final DownloadsNavigator state;
    public final Channel2 listener;
    public final MediaRepository data;
    /**
     * Kind is fixed at construction, so a given instance always starts the same job mode on every
     * invoke.
     */
    public final byte kind;

    public LaunchAction2(CoroutineScope scope, DownloadsNavigator state, Channel2 listener, MediaRepository data, byte kind) {
        super();
        this.kind = kind;
        this.scope = scope;
        this.state = state;
        this.listener = listener;
        this.data = data;
    }

    @Override
    public final Object invoke() {
        MediaRepository repository;
        DownloadsNavigator navigator;
        Channel2 channel;
        byte kind = this.kind;
        Unit result = Unit.INSTANCE;
        CoroutineScope coroutineScope = this.scope;
        // Only 0 is tested explicitly, so kind 5 or -1 both fall to default and pass mode 1.
        switch(kind) {
            case 0:
                repository = this.data;
                navigator = this.state;
                channel = this.listener;
                MediaDownloadUi.startCoroutineWithDefaults(coroutineScope, null, new EpisodeLoadJob(navigator, channel, repository, null, (byte)0), 3);
                break;
            default:
                repository = this.data;
                navigator = this.state;
                channel = this.listener;
                MediaDownloadUi.startCoroutineWithDefaults(coroutineScope, null, new EpisodeLoadJob(navigator, channel, repository, null, (byte)1), 3);
                break;
        }

        // The result is Unit.INSTANCE on both branches, returned once startCoroutineWithDefaults
        // returns.
        return result;
    }
}
