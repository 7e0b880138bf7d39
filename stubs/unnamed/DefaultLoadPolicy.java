// Stand-in for media3's default load control (the media engine is a device here, see
// ExoPlayerAdapter): it keeps the buffer durations and limits the app chose; the stand-in player
// reads its stream itself, so the policy only answers with what it holds.
package unnamed;

public class DefaultLoadPolicy implements LoadPolicy {
    public final BandwidthMeter bandwidthMeter;
    public final int minBufferMs;
    public final int minBufferMsLocal;
    public final int maxBufferMs;
    public final int maxBufferMsLocal;
    public final int playbackBufferMs;
    public final int playbackBufferMsLocal;
    public final int rebufferMs;
    public final int rebufferMsLocal;
    public final int targetBufferBytes;
    public final boolean prioritizeTime;
    public final boolean prioritizeTimeLocal;
    public final int backBufferMs;
    public final boolean retainBackBuffer;
    public final String tag;
    public boolean loading;
    public long bufferedPositionUs;

    public DefaultLoadPolicy(BandwidthMeter bandwidthMeter, int minBufferMs, int minBufferMsLocal, int maxBufferMs,
            int maxBufferMsLocal, int playbackBufferMs, int playbackBufferMsLocal, int rebufferMs, int rebufferMsLocal,
            int targetBufferBytes, boolean prioritizeTime, boolean prioritizeTimeLocal, int backBufferMs,
            boolean retainBackBuffer, String tag) {
        this.bandwidthMeter = bandwidthMeter;
        this.minBufferMs = minBufferMs;
        this.minBufferMsLocal = minBufferMsLocal;
        this.maxBufferMs = maxBufferMs;
        this.maxBufferMsLocal = maxBufferMsLocal;
        this.playbackBufferMs = playbackBufferMs;
        this.playbackBufferMsLocal = playbackBufferMsLocal;
        this.rebufferMs = rebufferMs;
        this.rebufferMsLocal = rebufferMsLocal;
        this.targetBufferBytes = targetBufferBytes;
        this.prioritizeTime = prioritizeTime;
        this.prioritizeTimeLocal = prioritizeTimeLocal;
        this.backBufferMs = backBufferMs;
        this.retainBackBuffer = retainBackBuffer;
        this.tag = tag;
    }

    /** media3's argument check: value must be at least min. */
    public static void checkAtLeast(int value, int min, String name, String minName) {
        if (value < min) {
            throw new IllegalArgumentException(name + " cannot be less than " + minName);
        }
    }

    @Override
    public boolean isLoading(PlayerToken player) {
        return loading;
    }

    @Override
    public void discardBuffer(PlayerToken player) {
    }

    @Override
    public void selectTracks(LoadParameters parameters, TrackGroups trackGroups, SelectedTrack[] selections) {
    }

    @Override
    public boolean continueLoadingWithPosition(PlayerToken player, MediaTimeline timeline, PeriodKey periodKey, long time) {
        return continueLoading(null);
    }

    @Override
    public MediaPeriodHandle createMediaPeriod(PlayerToken player) {
        return new MediaPeriodHandle(this, player);
    }

    @Override
    public void reevaluateBuffer(PlayerToken player) {
    }

    @Override
    public void releasePeriod(PlayerToken player) {
        releaseResources(player);
    }

    public void releaseResources(PlayerToken player) {
        loading = false;
    }

    @Override
    public boolean continueLoading(LoadParameters parameters) {
        loading = bufferedPositionUs / 1000L < maxBufferMs;
        return loading;
    }

    @Override
    public long getBufferedPositionUs(PlayerToken player) {
        return bufferedPositionUs;
    }

    @Override
    public boolean onLoadCompleted(LoadParameters parameters) {
        return continueLoading(parameters);
    }
}
