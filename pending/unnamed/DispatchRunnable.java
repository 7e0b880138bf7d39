/*
 * A Runnable that does one of two jobs, chosen by the type byte its constructor sets. Type 0
 * copies the flag into the play-when-ready state of the player reached from a ChannelTarget. Type
 * 1 may cancel the media task reached from a DelayedPayload. The payload and the flag are fixed at
 * construction and read once in run.
 */
package unnamed;

import java.io.IOException;

public final class DispatchRunnable implements Runnable {
    public final byte type;
    public final Object payload;
    public final boolean flag;

    public DispatchRunnable(DelayedPayload source, IOException error, boolean flag) {
        type = 1;
        this.payload = source;
        this.flag = flag;
    }

    public DispatchRunnable(ChannelTarget source, boolean flag) {
        type = 0;
        this.payload = source;
        this.flag = flag;
    }

    @Override
    public final void run() {
        byte type = this.type;
        boolean flag = this.flag;
        Object payload = this.payload;
        switch (type) {
            case 0:
                {
                    SurfaceListener listener = ((ChannelTarget) payload).listener;
                    String tag = Constants.TAG;
                    ExoPlayerAdapter player = listener.player;
                    // Only a real change updates the field and sends event 23 with the new flag,
                    // so repeated runs with the same value send nothing.
                    if (player.playWhenReady != flag) {
                        player.playWhenReady = flag;
                        player.handler.sendEvent(23, new ListenerEvent(flag));
                    }
                    return;
                }
            default:
                {
                    Format format = ((HlsPlaylistLoader) ((DelayedPayload) payload).loader).format;
                    format.getClass();
                    MediaTask task = (MediaTask) format.task;
                    Assertions.requireNonNull(task.owner);
                    // The task is cancelled only when flag is true and it has no pending value; a
                    // false flag leaves it as it is.
                    if (flag && task.pending == null) {
                        task.cancel();
                    }
                    return;
                }
        }
    }
}
