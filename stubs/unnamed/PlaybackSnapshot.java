// Stand-in for media3's playback info (the media engine is a device here, see ExoPlayerAdapter):
// state, error, timeline and period, and the buffered positions the app resets on release.
package unnamed;

public final class PlaybackSnapshot {
    public int state;
    public PlaybackFailure error;
    public final PlaybackTimeline timeline;
    public PeriodId periodId;
    public boolean sleepingForOffload;
    public long positionUs;
    public long bufferedPositionUs;
    public long totalBufferedDurationUs;

    public PlaybackSnapshot(int state, PlaybackFailure error, PlaybackTimeline timeline) {
        this.state = state;
        this.error = error;
        this.timeline = timeline;
        this.periodId = new PeriodId(timeline.isEmpty() ? null : timeline.entries.get(0));
    }

    public PlaybackSnapshot copy() {
        PlaybackSnapshot copy = new PlaybackSnapshot(state, error, timeline);
        copy.periodId = periodId;
        copy.sleepingForOffload = sleepingForOffload;
        copy.positionUs = positionUs;
        copy.bufferedPositionUs = bufferedPositionUs;
        copy.totalBufferedDurationUs = totalBufferedDurationUs;
        return copy;
    }

    public PlaybackSnapshot withError(PlaybackFailure error) {
        PlaybackSnapshot copy = copy();
        copy.error = error;
        return copy;
    }

    public PlaybackSnapshot withoutOffloadSleep() {
        PlaybackSnapshot copy = copy();
        copy.sleepingForOffload = false;
        return copy;
    }

    public PlaybackSnapshot withLoadingPeriod(PeriodId periodId) {
        PlaybackSnapshot copy = copy();
        copy.periodId = periodId;
        return copy;
    }
}
