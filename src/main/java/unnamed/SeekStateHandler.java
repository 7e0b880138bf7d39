/*
 * Drives a drag-to-seek gesture through its phases, using seekRangeState as the state shared
 * between calls. Phase 0 opens a range at a start position, and each phase 1 call moves the target
 * by the drag delta. Phase 2 seeks the player to the target and clears the range, while phase 3
 * clears it without seeking. Phases 1 and 2 do nothing to the player unless phase 0 first set a
 * range.
 */
package unnamed;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import androidx.media3.exoplayer.ExoPlayer;

import java.util.List;

public final class SeekStateHandler implements BinaryFunction {
    public final ExoPlayer player;
    public final MutableState durationState;
    public final MutableLongState durationSource;
    public final MutableState errorState;
    public final MutableLongState positionSink;
    public final MutableIntState readySink;
    public final MutableState readyState;
    public final MutableIntState seekSink;
    public final MutableState pendingSeekState;
    /**
     * Holds the PlaybackRange while a drag is active and null otherwise.
     */
    public final MutableState seekRangeState;

    public SeekStateHandler(ExoPlayer player, MutableState errorState, MutableState durationState, MutableState pendingSeekState, MutableState seekRangeState, MutableLongState durationSource, MutableLongState positionSink, MutableIntState seekSink, MutableState readyState, MutableIntState readySink) {
        this.player = player;
        this.errorState = errorState;
        this.durationState = durationState;
        this.pendingSeekState = pendingSeekState;
        this.seekRangeState = seekRangeState;
        this.durationSource = durationSource;
        this.positionSink = positionSink;
        this.seekSink = seekSink;
        this.readyState = readyState;
        this.readySink = readySink;
    }

    @Override
    public final Object apply2(Object obj, Object obj2) {
        float delta = (Float) obj;
        SeekPhase seekAction = (SeekPhase) obj2;
        seekAction.getClass();
        switch (seekAction.ordinal()) {
            case 0 -> {
                // A range opens only when there is no error and either durationState holds a value
                // or the player is seekable.
                if (this.errorState.getValue() == null && (this.durationState.getValue() != null || ((ExoPlayerAdapter) this.player).isSeekable())) {
                    MutableState rangeState = this.seekRangeState;
                    Long pendingSeek = (Long) this.pendingSeekState.getValue();
                    long startMs;
                    // The anchor is the pending seek if one exists, else durationState's value,
                    // else the player's current position.
                    if (pendingSeek != null) {
                        startMs = pendingSeek;
                    } else {
                        Long l = (Long) this.durationState.getValue();
                        startMs = l != null ? l.longValue() : ((ExoPlayerAdapter) this.player).getCurrentPositionMs();
                    }
                    // A new range starts with offset 0 and its target at the anchor.
                    rangeState.setValue(new PlaybackRange(startMs, 0L, startMs));
                }
            }
            case 1 -> {
                PlaybackRange playbackRange = (PlaybackRange) this.seekRangeState.getValue();
                if (playbackRange != null) {
                    List list = ArticleScales.SCALE_STEPS;
                    long anchorMs = playbackRange.start;
                    long durationMs = this.durationSource.getLongValue();
                    // A delta of 1.0 moves the target by 120000 ms. Example: anchor 30000 and
                    // delta 0.25 give 60000; with a duration of 50000 the limit is 49000, so the
                    // target is clamped to 49000 with an offset of 19000.
                    long targetMs = anchorMs + ((long) (delta * 120000));
                    if (targetMs < 0) {
                        targetMs = 0;
                    }
                    // With a known duration, stay at least one second before the end.
                    long upperMs = durationMs > 0 ? durationMs - 1000 < 0 ? 0L : durationMs - 1000 : targetMs;
                    long clampedMs = targetMs <= upperMs ? targetMs : upperMs;
                    this.seekRangeState.setValue(new PlaybackRange(playbackRange.start, clampedMs - playbackRange.start, clampedMs));
                    // Writing the clamped time makes the shown position follow the drag before any
                    // seek happens.
                    PlaybackScreenKt.writeTime(this.positionSink, clampedMs);
                }
            }
            case 2 -> {
                PlaybackRange committedRange = (PlaybackRange) this.seekRangeState.getValue();
                if (committedRange != null) {
                    long commitMs = committedRange.target;
                    // Resets seekSink, seeks to the target, writes that time and shows the
                    // controls, in that order.
                    PlaybackScreenKt.writeInt(this.seekSink, 0);
                    PlaybackScreenKt.seekTo(this.player, this.durationState, commitMs);
                    PlaybackScreenKt.writeTime(this.positionSink, commitMs);
                    PlaybackScreenKt.showControls(this.readyState, this.readySink);
                }
                // Cleared even without a range, so a commit always ends the gesture.
                this.seekRangeState.setValue(null);
            }
            case 3 -> {
                this.seekRangeState.setValue(null);
            }
            default -> {
                Errors.noBranchMatched();
                return null;
            }
        }
        // Each handled phase returns Unit.INSTANCE.
        return Unit.INSTANCE;
    }
}
