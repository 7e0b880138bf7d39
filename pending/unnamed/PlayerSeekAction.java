/*
 * Function0 that captures playback-related states and, when invoked, advances playback to the next
 * item if playbackState currently holds true. The phase byte picks how audioState is updated
 * first. Both branches then pass every captured state to PlaybackScreenKt.jumpToItem, together
 * with a target of subtitleState plus one. When playbackState holds false, no state is changed.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.media3.exoplayer.ExoPlayer;
import kotlin.jvm.functions.Function0;

public final class PlayerSeekAction implements Function0 {

    /**
     * Only 0 is treated specially by invoke; every other value takes the default branch.
     */
    public final byte phase;
    public final MutableState playbackState;
    public final IntStateHolder audioState;
    public final IntStateHolder subtitleState;
    public final ExoPlayer videoState;
    public final FilmPlayer bufferState;
    public final Episode trackIndex;
    public final MutableState shuffleMode;
    public final MutableState errorState;
    public final MutableState repeatMode;
    public final MutableState seekTarget;
    public final MutableState retryCount;
    public final MutableState volume;
    public final IntStateHolder speed;
    public final MutableState queueState;
    public final TimeState startClock;
    public final TimeState endClock;
    public final MutableState pendingState;
    public final MutableState readyState;
    public final Size3 sizeState;

    /**
     * The phase byte comes last in the parameter list but is stored first. Every other parameter
     * maps in order onto the field of matching position.
     */
    public PlayerSeekAction(MutableState mutableState2, IntStateHolder intState, IntStateHolder intState2, ExoPlayer exoPlayer, FilmPlayer filmPlayer, Episode episode, MutableState mutableState22, MutableState mutableState23, MutableState mutableState24, MutableState mutableState25, MutableState mutableState26, MutableState mutableState27, IntStateHolder intState3, MutableState mutableState28, TimeState timeState, TimeState timeState2, MutableState mutableState29, MutableState mutableState210, Size3 size3, byte b) {
        this.phase = b;
        this.playbackState = mutableState2;
        this.audioState = intState;
        this.subtitleState = intState2;
        this.videoState = exoPlayer;
        this.bufferState = filmPlayer;
        this.trackIndex = episode;
        this.shuffleMode = mutableState22;
        this.errorState = mutableState23;
        this.repeatMode = mutableState24;
        this.seekTarget = mutableState25;
        this.retryCount = mutableState26;
        this.volume = mutableState27;
        this.speed = intState3;
        this.queueState = mutableState28;
        this.startClock = timeState;
        this.endClock = timeState2;
        this.pendingState = mutableState29;
        this.readyState = mutableState210;
        this.sizeState = size3;
    }

    @Override
    public final Object invoke() {
        // The phase and the shared states are read into locals once, before the branch.
        byte phase = this.phase;
        UnitValue unit = UnitValue.INSTANCE;
        IntStateHolder audioState = this.audioState;
        switch (phase) {
            case 0: {
                MutableState playbackState = this.playbackState;
                // The value is cast to Boolean and unboxed, so the state must hold a non-null
                // Boolean.
                if ((Boolean) playbackState.getValue()) {
                    // In phase 0 audioState is reset to 0. In the default branch it is
                    // incremented, so a value of 3 becomes 0 here but 4 there.
                    PlaybackScreenKt.writeInt(audioState, 0);
                    IntStateHolder subtitleState = this.subtitleState;
                    // The target passed to jumpToItem is one past subtitleState's current value;
                    // for example, 2 yields 3. subtitleState itself is also passed along, so
                    // jumpToItem can update it.
                    int next = subtitleState.getIntValue() + 1;
                    PlaybackScreenKt.jumpToItem(videoState, bufferState, trackIndex, shuffleMode, playbackState, errorState, repeatMode, seekTarget, retryCount, volume, speed, queueState, startClock, endClock, pendingState, readyState, sizeState, subtitleState, next);
                }
                // Unit is returned whether or not the jump happened.
                return unit;
            }
            default: {
                MutableState playbackState = this.playbackState;
                if ((Boolean) playbackState.getValue()) {
                    // Unlike phase 0, this branch keeps the running count in audioState and adds
                    // one to it.
                    PlaybackScreenKt.writeInt(audioState, audioState.getIntValue() + 1);
                    IntStateHolder subtitleState = this.subtitleState;
                    int next = subtitleState.getIntValue() + 1;
                    PlaybackScreenKt.jumpToItem(videoState, bufferState, trackIndex, shuffleMode, playbackState, errorState, repeatMode, seekTarget, retryCount, volume, speed, queueState, startClock, endClock, pendingState, readyState, sizeState, subtitleState, next);
                }
                return unit;
            }
        }
    }
}
