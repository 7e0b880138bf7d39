package unnamed;

import android.media.AudioTrack;

/**
 * AudioPositionTracker's timestamp poller over its audio track. Nothing in the first commit calls
 * a member of it, so it only keeps the track (plainest form; not told).
 */
public final class ServiceStarter {
    public final AudioTrack track;

    public ServiceStarter(AudioTrack track) {
        this.track = track;
    }
}
