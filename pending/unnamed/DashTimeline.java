/*
 * Exposes a single-window timeline over a DASH manifest, where each manifest period becomes one
 * timeline period. A period's uid is its index plus firstPeriodIndex, and getIndexOfPeriod
 * reverses that mapping. getWindow reports the one window. For a live manifest that has an update
 * period but no total duration, getWindow shifts the default start position by the requested
 * projection and snaps it to a segment start in the first video adaptation set. Each period lookup
 * checks its index against the manifest's period count.
 */
package unnamed;

import java.util.List;

public final class DashTimeline extends Timeline {
    public final long presentationStartUs;
    public final long windowStartUs;
    public final long windowDurationUs;
    /**
     * Added to a period index to form its uid; getIndexOfPeriod subtracts it back.
     */
    public final int firstPeriodIndex;
    /**
     * Subtracted from each period's offset in getPeriod and added to the default position in
     * getWindow, tying window time to time within the first period.
     */
    public final long offsetInFirstPeriodUs;
    public final long durationUs;
    public final long defaultPositionUs;
    public final DashManifest manifest;
    public final MediaItem mediaItem;
    public final LiveConfiguration tag;

    public DashTimeline(long presentationStartUs, long windowStartUs, long windowDurationUs, int firstPeriodIndex, long offsetInFirstPeriodUs, long durationUs, long defaultPositionUs, DashManifest manifest, MediaItem mediaItem, LiveConfiguration tag) {
        // A dynamic manifest needs a non-null live configuration and a static one needs null; a
        // mismatch fails the state check.
        Assertions.checkState(manifest.dynamic == (tag != null));
        this.presentationStartUs = presentationStartUs;
        this.windowStartUs = windowStartUs;
        this.windowDurationUs = windowDurationUs;
        this.firstPeriodIndex = firstPeriodIndex;
        this.offsetInFirstPeriodUs = offsetInFirstPeriodUs;
        this.durationUs = durationUs;
        this.defaultPositionUs = defaultPositionUs;
        this.manifest = manifest;
        this.mediaItem = mediaItem;
        this.tag = tag;
    }

    @Override
    public final int getIndexOfPeriod(Object uid) {
        if (!(uid instanceof Integer)) {
            return -1;
        }
        // Example: with firstPeriodIndex 5 and three periods, uid 6 maps to index 1, while uid 4
        // or 8 falls outside 0..2 and yields -1; a non-Integer uid also yields -1.
        int periodIndex = ((Integer) uid) - this.firstPeriodIndex;
        return 0 <= periodIndex && periodIndex < this.getPeriodCount() ? periodIndex : -1;
    }

    @Override
    public final Period getPeriod(int periodIndex, Period period, boolean setIds) {
        Assertions.checkElementIndex(periodIndex, this.getPeriodCount());
        DashManifest manifest = this.manifest;
        // Id and uid are filled only when setIds is true; otherwise the period is set with nulls
        // for both.
        String id = setIds ? manifest.getPeriod(periodIndex).id : null;
        Integer uid = setIds ? Integer.valueOf(this.firstPeriodIndex + periodIndex) : null;
        long durationMs = manifest.getPeriodDurationUs(periodIndex);
        // The offset is the period's start relative to the first period's start, converted from
        // milliseconds to microseconds. Example: starts of 0 ms and 2000 ms give 2,000,000 for the
        // second period, and with offsetInFirstPeriodUs 500,000 its window position is 1,500,000.
        long offsetMs = Time.msToUs(manifest.getPeriod(periodIndex).startMs - manifest.getPeriod(0).startMs);
        long positionInWindowUs = offsetMs - this.offsetInFirstPeriodUs;
        AdPlaybackState adPlaybackState = AdPlaybackState.NONE;
        period.set(id, uid, 0, durationMs, positionInWindowUs, false);
        return period;
    }

    @Override
    public final int getPeriodCount() {
        return this.manifest.periods.size();
    }

    @Override
    public final Object getUidOfPeriod(int periodIndex) {
        Assertions.checkElementIndex(periodIndex, this.getPeriodCount());
        return this.firstPeriodIndex + periodIndex;
    }

    @Override
    public final Window getWindow(int windowIndex, Window window, long defaultPositionProjectionUs) {
        // Only window index 0 exists; any other index fails the check.
        Assertions.checkElementIndex(windowIndex, 1);
        DashManifest manifest = this.manifest;
        boolean isDynamic = manifest.dynamic;
        long windowDefaultStartPositionUs = this.defaultPositionUs;
        // The default position is adjusted only for a dynamic manifest whose minUpdatePeriodMs
        // differs from, and whose durationMs equals, the constant -9223372036854775807L; otherwise
        // defaultPositionUs is used unchanged.
        if (isDynamic && manifest.minUpdatePeriodMs != -9223372036854775807L && manifest.durationMs == -9223372036854775807L) {
            long positionInPeriodUs;
            // The projection is added only when positive. If the sum exceeds durationUs, the
            // default position becomes the constant -9223372036854775807L and no snapping happens.
            // Example: default 10 s plus projection 5 s against a 12 s duration.
            if (defaultPositionProjectionUs > 0 && (windowDefaultStartPositionUs += defaultPositionProjectionUs) > this.durationUs) {
                windowDefaultStartPositionUs = -9223372036854775807L;
            } else {
                positionInPeriodUs = this.offsetInFirstPeriodUs + windowDefaultStartPositionUs;
                int periodIndex;
                long periodDurationUs;
                ManifestPeriod period;
                // Subtracts period durations from period 0 onward until the position falls inside
                // a period, with the last period absorbing any excess. Example: durations of 4 s
                // and 6 s with position 5 s end in period 1 at 1 s.
                for (periodIndex = 0, periodDurationUs = manifest.getPeriodDurationUs(0); periodIndex < manifest.periods.size() - 1 && positionInPeriodUs >= periodDurationUs; ++periodIndex) {
                    positionInPeriodUs -= periodDurationUs;
                    periodDurationUs = manifest.getPeriodDurationUs(periodIndex + 1);
                }
                period = manifest.getPeriod(periodIndex);
                List<AdaptationSet> adaptationSets = period.adaptationSets;
                // Find the first video adaptation set (type 2).
                int currentAdaptationSetIndex = -1;
                int adaptationSetCount = adaptationSets.size();
                for (int i = 0; i < adaptationSetCount; ++i) {
                    if (adaptationSets.get(i).type != 2)
                        continue;
                    currentAdaptationSetIndex = i;
                    break;
                }
                if (currentAdaptationSetIndex != -1) {
                    // Only the first representation of that adaptation set supplies the segment
                    // index.
                    SegmentIndex segmentIndex = ((Representation) period.adaptationSets
                            .get(currentAdaptationSetIndex)
                            .representations.get(0))
                            .getIndex();
                    // Snap the default position to the start of the segment containing it.
                    if (segmentIndex != null && segmentIndex.getSegmentCount(periodDurationUs) != 0) {
                        long currentSegmentIndex = segmentIndex.getSegmentNum(positionInPeriodUs, periodDurationUs);
                        periodDurationUs = segmentIndex.getTimeUs(currentSegmentIndex);
                        // Adds the segment start minus the position in the period. Example: a
                        // segment start of 1,000,000 and a position of 1,700,000 move the default
                        // position back by 700,000.
                        windowDefaultStartPositionUs +=
                                periodDurationUs -
                                        positionInPeriodUs;
                    }
                }
            }
        }
        Object windowUid = Window.SINGLE_WINDOW_UID;
        // Recomputes the same live condition to pass it as a flag to window.set.
        boolean isDynamic2 = manifest.dynamic && manifest.minUpdatePeriodMs != -9223372036854775807L && manifest.durationMs == -9223372036854775807L;
        // The window runs from period 0 to the last period index, with offsetInFirstPeriodUs
        // passed as the position in the first period.
        int lastPeriodIndex = this.getPeriodCount() - 1;
        long positionInFirstPeriodUs = this.offsetInFirstPeriodUs;
        window.set(
                this.mediaItem,
                manifest,
                this.presentationStartUs,
                this.windowStartUs,
                this.windowDurationUs,
                true,
                isDynamic2,
                this.tag,
                windowDefaultStartPositionUs,
                this.durationUs,
                lastPeriodIndex,
                positionInFirstPeriodUs);
        return window;
    }
}
