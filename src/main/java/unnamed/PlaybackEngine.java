/*
 * Contract for a playback component that is loaded with formats and a stream, prepared, started,
 * paused, stopped and reset, and that reports its position, readiness and state. Default methods
 * let an implementer leave out seek support, volume control and per-update work.
 */
package unnamed;

public interface PlaybackEngine extends PlaybackComponent {
    long getCurrentTime();

    boolean isPrepared();

    void seekTo(long positionUs, boolean forceSeek);

    /**
     * By default no position passes this seek check.
     */
    default boolean supportsSeek(long positionUs) {
        return false;
    }

    PlaybackSource getSource();

    RenderState getRenderState();

    default void setVolume(float left, float right) {}

    void prepare();

    boolean isEnded();

    boolean isBuffering();

    void setLoopRange(long startUs, long endUs);

    void pause();

    String getName();

    int getState();

    void setListener(PlaybackListener listener);

    void setTrack(int trackIndex, TrackDescriptor trackSelection);

    boolean isReady();

    default long getUpdateIntervalUs(long positionUs, long durationUs) {
        // Track type 1 asks for 1000000 between updates while it is buffering or has ended; every
        // other case asks for 10000, a hundredth of that.
        if (getTrackType() == 1 && (isBuffering() || isEnded())) {
            return 1000000L;
        }
        return 10000L;
    }

    void load(MediaPeriodInfo source, TrackFormat[] formats, MediaStream authInfo,
              long startPositionUs, boolean resetPosition, boolean resetState,
              long bufferDurationUs, long targetDurationUs, ResourceKey key);

    void reset();

    void start();

    void stop();

    void enqueueStream(TrackFormat[] formats, MediaStream authInfo,
                       long startPositionUs, long offsetUs, ResourceKey key);

    MediaStream getStream();

    int getTrackType();

    default void onUpdate() {}

    void disable();

    void enable();
}
