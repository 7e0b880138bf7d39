// Stand-in for the events media3 hands its listener set (the media engine is a device here, see
// ExoPlayerAdapter). Kind 11: the player's release timed out, told as an error with code 1003.
package unnamed;

import java.util.concurrent.TimeoutException;

public final class ListenerEvent {
    public final byte kind;

    public ListenerEvent(byte kind) {
        this.kind = kind;
    }

    public void deliver(PlayerEvents listener) {
        if (kind == 11) {
            listener.onPlayerError(new PlaybackFailure(new TimeoutException("Player release timed out."), 1003));
        }
    }
}
