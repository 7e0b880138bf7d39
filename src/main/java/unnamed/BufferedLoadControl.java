/*
 * Wraps a DefaultLoadPolicy, forwarding the load-control calls to it while tracking rebuffering
 * and a bitrate figure alongside. selectTracks records the summed bitrate of the selected formats.
 * onLoadCompleted counts each new rebuffering timestamp and keeps the latest 50 in a deque.
 * getBitrateEstimate and countSamplesAbove read these figures back. The counters are volatile and
 * the deque is guarded by its own monitor, so other threads see current values; reset clears all
 * of it.
 */
package unnamed;

import androidx.media3.common.C;
import java.util.ArrayList;
import java.util.Iterator;

public final class BufferedLoadControl implements LoadPolicy {
    public final DefaultLoadPolicy delegate;
    public final RenderFailListener bandwidthMeter;
    /**
     * Sum of the selected format bitrates from the last selectTracks, or 0 when any bitrate was
     * unknown or nothing was selected. A positive value overrides the meter in getBitrateEstimate.
     */
    public volatile long forcedBitrate;
    public volatile int rebufferCount;
    /**
     * Starts as C.TIME_UNSET and holds the last counted rebuffer timestamp, so the same timestamp
     * reported twice is counted once.
     */
    public volatile long lastSeenTimestamp;
    /**
     * Up to 50 rebuffer timestamps, oldest first; every access synchronizes on the deque itself.
     */
    public final SampleDeque recentSamples;

    public BufferedLoadControl(DefaultLoadPolicy loadPolicy, RenderFailListener renderFailListener) {
        this.delegate = loadPolicy;
        this.bandwidthMeter = renderFailListener;
        this.lastSeenTimestamp = C.TIME_UNSET;
        this.recentSamples = new SampleDeque();
    }

    /**
     * Counts stored timestamps at or above the threshold; for example, samples 100, 200 and 300
     * with threshold 200 give 2. A counter overflow is reported through Errors2 rather than
     * wrapping.
     */
    public final int countSamplesAbove(long threshold) {
        int count;
        synchronized (this.recentSamples) {
            SampleDeque samples = this.recentSamples;
            count = 0;
            if (!samples.isEmpty()) {
                Iterator it = samples.iterator();
                while (it.hasNext()) {
                    if (((Number) it.next()).longValue() >= threshold && (count = count + 1) < 0) {
                        Errors2.throwCountOverflow();
                        throw null;
                    }
                }
            }
        }
        return count;
    }

    public final int getRebufferCount() {
        return this.rebufferCount;
    }

    @Override
    public final boolean isLoading(PlayerToken player) {
        // Reads the delegate's loading field directly.
        return this.delegate.loading;
    }

    @Override
    public final void discardBuffer(PlayerToken player) {
        this.delegate.discardBuffer(player);
    }

    @Override
    public final void selectTracks(LoadParameters parameters, TrackGroups trackGroups, SelectedTrack[] selections) {
        trackGroups.getClass();
        ArrayList tracks = ArrayHelpers.toArrayList(selections);
        ArrayList bitrates = new ArrayList(CollectionSizes.sizeOrDefault(tracks, 10));
        Iterator it = tracks.iterator();
        while (it.hasNext()) {
            bitrates.add(Integer.valueOf(((SelectedTrack) it.next()).selectedFormat().bitrate));
        }
        if (!bitrates.isEmpty()) {
            boolean hasUnknownBitrate = false;
            if (!bitrates.isEmpty()) {
                Iterator it2 = bitrates.iterator();
                while (it2.hasNext()) {
                    int intValue = ((Number) it2.next()).intValue();
                    // A bitrate of -1 or any value at most 0 marks the selection as unknown, so no
                    // partial sum is kept.
                    if (intValue == -1 || intValue <= 0) {
                        hasUnknownBitrate = true;
                        break;
                    }
                }
            }
            if (!hasUnknownBitrate) {
                // The sum is kept in a long so several large int bitrates cannot overflow; for
                // example, 2,000,000 and 128,000 give 2,128,000.
                long total = 0;
                Iterator it3 = bitrates.iterator();
                while (it3.hasNext()) {
                    total += ((Number) it3.next()).intValue();
                }
                this.forcedBitrate = total;
            } else {
                this.forcedBitrate = 0L;
            }
        } else {
            this.forcedBitrate = 0L;
        }
        // The delegate still receives the selection, after the bitrate is recorded.
        this.delegate.selectTracks(parameters, trackGroups, selections);
    }

    @Override
    public final boolean continueLoadingWithPosition(PlayerToken player, MediaTimeline timeline, PeriodKey periodKey, long time) {
        timeline.getClass();
        return this.delegate.continueLoadingWithPosition(player, timeline, periodKey, time);
    }

    @Override
    public final MediaPeriodHandle createMediaPeriod(PlayerToken player) {
        return new MediaPeriodHandle(this.delegate, player);
    }

    @Override
    public final void reevaluateBuffer(PlayerToken player) {
        this.delegate.reevaluateBuffer(player);
    }

    @Override
    public final void releasePeriod(PlayerToken player) {
        this.delegate.releaseResources(player);
    }

    @Override
    public final boolean continueLoading(LoadParameters parameters) {
        return this.delegate.continueLoading(parameters);
    }

    @Override
    public final long getBufferedPositionUs(PlayerToken player) {
        return this.delegate.bufferedPositionUs;
    }

    @Override
    public final boolean onLoadCompleted(LoadParameters parameters) {
        // Only a rebuffering load with a timestamp different from the last counted one raises the
        // count.
        if (parameters.rebuffering && parameters.timestamp != this.lastSeenTimestamp) {
            this.lastSeenTimestamp = parameters.timestamp;
            this.rebufferCount++;
            synchronized (this.recentSamples) {
                this.recentSamples.addLast(Long.valueOf(parameters.timestamp));
                // keep only the 50 most recent timestamps
                while (this.recentSamples.count > 50) {
                    this.recentSamples.removeFirst();
                }
            }
        }
        return this.delegate.onLoadCompleted(parameters);
    }

    public final long getBitrateEstimate(long durationMs) {
        long longValue = ((Number) this.bandwidthMeter.currentValue()).longValue();
        long forced = this.forcedBitrate;
        if (forced > 0) {
            return forced;
        }
        // With no forced bitrate, the meter value counts only from 20971520 upward and with a
        // positive duration. It is scaled by 8000 and divided by the duration; for example,
        // 20971520 over 1000 ms gives 167772160. Otherwise the estimate is 0.
        if (longValue >= 20971520 && durationMs > 0) {
            return (longValue * 8000) / durationMs;
        }
        return 0L;
    }

    /**
     * Clears the counters and samples; the delegate itself is left as it is.
     */
    public final void reset() {
        this.rebufferCount = 0;
        this.lastSeenTimestamp = C.TIME_UNSET;
        this.forcedBitrate = 0L;
        synchronized (this.recentSamples) {
            this.recentSamples.clear();
        }
    }
}
