/*
 * Adapts a RendererCore to the PlaybackEngine interface. The constructor builds the core from the
 * surface listener, the looper and RendererDefaults.DEFAULT_CONFIG. Most methods forward to the
 * core or read one of its fields directly, and the core itself is handed out as the RenderState.
 */
package unnamed;

import android.os.Looper;

public final class PlayerWrapper implements PlaybackEngine {
    public final RendererCore core;

    public PlayerWrapper(SurfaceListener surfaceListener, Looper looper) {
        this.core = new RendererCore(surfaceListener, looper, RendererDefaults.DEFAULT_CONFIG);
    }

    @Override
    public final PlaybackSource getSource() {
        // No source is ever exposed through this wrapper.
        return null;
    }

    @Override
    public final long getCurrentTime() {
        // Reads the core's field directly, so the value is whatever the core last stored.
        return core.currentTime;
    }

    @Override
    public final boolean isReady() {
        return core.isReady();
    }

    @Override
    public final boolean isBuffering() {
        return core.isBuffering();
    }

    @Override
    public final boolean isEnded() {
        return core.ended;
    }

    @Override
    public final int getState() {
        return core.state;
    }

    @Override
    public final int getTrackType() {
        return core.trackType;
    }

    @Override
    public final boolean isPrepared() {
        return core.prepared;
    }

    @Override
    public final MediaStream getStream() {
        return core.stream;
    }

    @Override
    public final RenderState getRenderState() {
        // Returns the core itself, so callers see and change the same object this wrapper
        // delegates to.
        return core;
    }

    @Override
    public final void setListener(PlayerListener listener) {
        core.setListener(listener);
    }

    @Override
    public final void setLoopRange(long from, long to) {
        core.setLoopRange(from, to);
    }

    @Override
    public final void setTrack(int track, TrackDescriptor descriptor) {
        core.setTrack(track, descriptor);
    }

    @Override
    public final void handleMessage(int type, Object message) {
    }

    @Override
    public final void prepare() {
        core.prepare();
    }

    @Override
    public final void load(MediaPeriodInfo mediaPeriod, TrackFormat[] formats, MediaStream stream, long position, boolean joining, boolean mayRender, long startPosition, long offset, ResourceKey resourceKey) {
        // All nine arguments are forwarded unchanged and in the same order.
        core.load(mediaPeriod, formats, stream, position, joining, mayRender, startPosition, offset, resourceKey);
    }

    @Override
    public final void enqueueStream(TrackFormat[] formats, MediaStream stream, long startPosition, long offset, ResourceKey resourceKey) {
        core.enqueueStream(formats, stream, startPosition, offset, resourceKey);
    }

    @Override
    public final void enable() {
        core.enable();
    }

    @Override
    public final void disable() {
        core.prepared = true;
    }

    @Override
    public final void start() {
        core.start();
    }

    @Override
    public final void seekTo(long position, boolean joining) {
        // A seek becomes a position reset with the middle flag fixed at false; joining is passed
        // through as given.
        core.handlePositionReset(position, false, joining);
    }

    @Override
    public final void pause() {
        core.pause();
    }

    @Override
    public final void stop() {
        core.stop();
    }

    @Override
    public final void reset() {
        core.reset();
    }
}
