/*
 * Stands in for a media period that only exists once createPeriod runs. Until then it records
 * prepare requests, the callback and a pending seek in fields, and createPeriod replays them onto
 * the period built by mediaSource. After that, nearly every call forwards to period, and callbacks
 * from it are passed on with this wrapper as the source. isLoading, continueLoading, both prepare
 * methods and maybeThrowPrepareError accept a missing period. The other forwarding methods
 * dereference it directly, so createPeriod must have run before they are called.
 */
package unnamed;

public final class DeferredMediaPeriod implements MediaPeriod, PeriodCallback {
    public final ResourceKey mediaPeriodId;
    public final Allocator allocator;
    public MediaSource mediaSource;
    public MediaPeriod period;
    public boolean prepareRequested;
    public PeriodCallback callback;
    public final long startPositionUs;
    public long pendingSeekUs;

    public DeferredMediaPeriod(ResourceKey id, Allocator allocator, long startPositionUs) {
        this.mediaPeriodId = id;
        this.allocator = allocator;
        this.startPositionUs = startPositionUs;
        // Sentinel for no pending seek; while it holds, createPeriod and prepare(callback,
        // position) fall back to startPositionUs.
        this.pendingSeekUs = -9223372036854775807L;
    }

    @Override
    public final boolean isLoading() {
        SampleStream sampleStream = period;
        return sampleStream != null && sampleStream.isLoading();
    }

    public final void createPeriod(ResourceKey id) {
        long position = pendingSeekUs;
        // Example: with pendingSeekUs still at the sentinel and startPositionUs 5000000, the
        // period is created and prepared at 5000000.
        if (position == -9223372036854775807L) {
            position = startPositionUs;
        }
        MediaSource mediaSource2 = mediaSource;
        // mediaSource is not set by the constructor, so it must be assigned before this call.
        period = mediaSource2.createPeriod(id, allocator, position);
        // Replays what arrived early: first the flag left by prepare(), then the stored callback,
        // with the same start position.
        if (prepareRequested) {
            period.prepare();
        }
        if (callback != null) {
            period.prepare(this, position);
        }
    }

    @Override
    public final long getAdjustedSeekPositionUs(long positionUs, SeekParameters seekParameters) {
        MediaPeriod mediaPeriod = period;
        return mediaPeriod.getAdjustedSeekPositionUs(positionUs, seekParameters);
    }

    @Override
    public final void onPeriodReady(SampleStream sampleStream) {
        PeriodCallback periodCallback = callback;
        // Reports this wrapper, not the inner period, so the listener only ever sees the deferred
        // object.
        periodCallback.onPeriodReady(this);
    }

    @Override
    public final long selectTracks(TrackSelection[] trackSelections, boolean[] mayRetainStreamFlags, SampleStreamSlot[] streams, boolean[] streamResetFlags, long positionUs) {
        long seekUs = pendingSeekUs;
        // A pending seek replaces the position only when the caller still asks for
        // startPositionUs. With pending 2000000 and start 0, positionUs 0 becomes 2000000, while
        // positionUs 3000000 is kept.
        if (seekUs != -9223372036854775807L && positionUs == startPositionUs) {
            positionUs = seekUs;
        }
        // Cleared on every selection, so a pending seek affects at most one selectTracks call.
        pendingSeekUs = -9223372036854775807L;
        MediaPeriod mediaPeriod = period;
        return mediaPeriod.selectTracks(trackSelections, mayRetainStreamFlags, streams, streamResetFlags, positionUs);
    }

    @Override
    public final void prepare() {
        prepareRequested = true;
        MediaPeriod mediaPeriod2 = period;
        // With no period yet, only the flag is kept; createPeriod calls prepare() once the period
        // exists.
        if (mediaPeriod2 != null) {
            mediaPeriod2.prepare();
        }
    }

    @Override
    public final void onPrepared(MediaPeriod mediaPeriod) {
        PeriodCallback callback2 = callback;
        callback2.onPrepared(this);
    }

    @Override
    public final long getBufferedPositionUs() {
        SampleStream sampleStream = period;
        return sampleStream.getBufferedPositionUs();
    }

    @Override
    public final long getNextLoadPositionUs() {
        MediaPeriod mediaPeriod = period;
        return mediaPeriod.getNextLoadPositionUs();
    }

    @Override
    public final void prepare(PeriodCallback callback2, long positionUs) {
        callback = callback2;
        MediaPeriod mediaPeriod = period;
        // Without a period the callback is only stored; createPeriod later calls prepare(this,
        // position) with it.
        if (mediaPeriod != null) {
            long seekUs = pendingSeekUs;
            if (seekUs == -9223372036854775807L) {
                seekUs = startPositionUs;
            }
            mediaPeriod.prepare(this, seekUs);
        }
    }

    @Override
    public final TrackGroups getTrackGroups() {
        return period.getTrackGroups();
    }

    @Override
    public final boolean continueLoading(ReadBuffer readBufferParameters) {
        SampleStream sampleStream = period;
        return sampleStream != null && sampleStream.continueLoading(readBufferParameters);
    }

    @Override
    public final long getReadPositionUs() {
        SampleStream sampleStream = period;
        return sampleStream.getReadPositionUs();
    }

    @Override
    public final void maybeThrowPrepareError() {
        MediaPeriod mediaPeriod = period;
        if (mediaPeriod != null) {
            mediaPeriod.maybeThrowPrepareError();
        } else if (mediaSource != null) {
            mediaSource.maybeThrowSourceInfoRefreshError();
        }
    }

    @Override
    public final void discardBuffer(long positionUs, boolean toKeyframe) {
        MediaPeriod mediaPeriod = period;
        mediaPeriod.discardBuffer(positionUs, toKeyframe);
    }

    @Override
    public final long seekPosition(long positionUs) {
        return period.seekPosition(positionUs);
    }

    @Override
    public final void seekToUs(long positionUs) {
        SampleStream sampleStream = period;
        sampleStream.seekToUs(positionUs);
    }
}
