/*
 * Wraps a no-argument callback that releases an optional resource and then restarts channel
 * playback with the captured controller, player, two states, hub and connection, returning Unit.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;

public final class ReleaseAndRunAction implements Function0 {

    /**
     * May be null; when present it is released on every call to invoke, so repeated calls release
     * it again.
     */
    public final ReleasableResource resource;

    public final Connection connection;

    public final StreamController streamController;

    public final FilmPlayer filmPlayer;

    public final MutableState firstState;

    public final MutableState secondState;

    public final MarqueeHub marqueeHub;

    /**
     * Only stores the arguments; nothing is released or started until invoke runs.
     */
    public ReleaseAndRunAction(ReleasableResource resource, Connection connection, StreamController streamController, FilmPlayer filmPlayer, MutableState firstState, MutableState secondState, MarqueeHub marqueeHub) {
        this.resource = resource;
        this.connection = connection;
        this.streamController = streamController;
        this.filmPlayer = filmPlayer;
        this.firstState = firstState;
        this.secondState = secondState;
        this.marqueeHub = marqueeHub;
    }

    /**
     * A present resource is released before playback restarts; null is skipped. Any non-null
     * resource must be a ReleaseHandle, or the cast throws ClassCastException.
     */
    @Override
    public final Object invoke() {
        ReleasableResource resource = this.resource;
        if (resource != null) {
            ((ReleaseHandle) resource).release();
        }
        // The connection is captured second but passed last, after the hub.
        ChannelScreen.restartPlayback(this.streamController, this.filmPlayer, this.firstState, this.secondState, this.marqueeHub, this.connection);
        return Unit.INSTANCE;
    }
}
