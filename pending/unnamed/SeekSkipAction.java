/*
 * Handles one directional key press on the playback screen. A press counts only when the action is
 * enabled, input is unblocked, an item is loaded and no error is showing. A center press goes to
 * PlaybackScreenKt.onCenterPressed and shows the controls. A left or right press seeks by a fixed
 * step through seekBy, using the shared seekOffset clock to accumulate a run of presses, then
 * marks the screen as seeking.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;
import androidx.media3.exoplayer.ExoPlayer;

import java.util.List;
import kotlin.jvm.functions.Function1;

public final class SeekSkipAction implements Function1 {
    public final boolean disabled;
    public final MutableState blockedState;
    public final MutableState currentItemState;
    public final MutableState errorState;
    public final g33 counterState;
    public final Clock seekOffset;
    public final ExoPlayer player;
    public final CoroutineScope scope;
    public final Clock positionClock;
    public final MutableState playbackState;
    public final MutableState controlsState;
    public final g33 controlsCounter;
    public final MutableState seekPreviewState;
    public final Clock lastInteractionClock;
    public final MutableState seekIndicatorState;
    public final MutableState seekingState;
    public final ContentHub hub;
    public final XtreamApiClient apiClient;
    public final FilmPlayer filmPlayer;
    public final MutableState progressState;
    public final MutableState resumeState;

    public SeekSkipAction(boolean disabled, MutableState blockedState, MutableState currentItemState, MutableState errorState, g33 counterState, Clock seekOffset, ExoPlayer player, CoroutineScope scope, Clock positionClock, MutableState playbackState, MutableState controlsState, g33 controlsCounter, MutableState seekPreviewState, Clock lastInteractionClock, MutableState seekIndicatorState, MutableState seekingState, ContentHub hub, XtreamApiClient apiClient, FilmPlayer filmPlayer, MutableState progressState, MutableState resumeState) {
        this.disabled = disabled;
        this.blockedState = blockedState;
        this.currentItemState = currentItemState;
        this.errorState = errorState;
        this.counterState = counterState;
        this.seekOffset = seekOffset;
        this.player = player;
        this.scope = scope;
        this.positionClock = positionClock;
        this.playbackState = playbackState;
        this.controlsState = controlsState;
        this.controlsCounter = controlsCounter;
        this.seekPreviewState = seekPreviewState;
        this.lastInteractionClock = lastInteractionClock;
        this.seekIndicatorState = seekIndicatorState;
        this.seekingState = seekingState;
        this.hub = hub;
        this.apiClient = apiClient;
        this.filmPlayer = filmPlayer;
        this.progressState = progressState;
        this.resumeState = resumeState;
    }

    @Override
    public final Object invoke(Object obj) {
        SeekDirection direction = (SeekDirection) obj;
        // If the action is disabled, input is blocked or no item is loaded, the method returns
        // sw4.a without changing any state.
        if (!this.disabled && !((Boolean) this.blockedState.getValue()).booleanValue() && this.currentItemState.getValue() != null) {
            // A non-null error message also suppresses every key, so neither a seek nor the center
            // action runs while an error is set.
            if (((String) this.errorState.getValue()) == null) {
                // Each accepted press resets counterState to zero before the direction is
                // examined.
                PlaybackScreenKt.setIntValue(this.counterState, 0);
                // Ordinals 0 and 2 fall through to the seek code below, and ordinal 1 is the
                // center press; any other ordinal hits Errors.unreachable and returns null.
                int ordinal = direction.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            Errors.unreachable();
                            return null;
                        }
                    } else {
                        // The center branch never touches seekOffset, so an offset built up by
                        // earlier seeks is left as it was.
                        PlaybackScreenKt.onCenterPressed(this.player, this.playbackState, this.currentItemState, this.hub, this.apiClient, this.filmPlayer, this.progressState, this.errorState, this.resumeState, this.lastInteractionClock);
                        PlaybackScreenKt.showControls(this.controlsState, this.controlsCounter);
                        return sw4.a;
                    }
                }
                // Only LEFT seeks backward; the other seek ordinal moves forward by the same
                // 30000.
                long step = direction == SeekDirection.LEFT ? -30000L : 30000L;
                List list = ArticleScales.SCALE_STEPS;
                long pending = this.seekOffset.get();
                // Reset the accumulated offset when it is empty or the seek direction changed
                if ((pending != 0L && (pending > 0L) != (step > 0L) ? step : pending + step) == step) {
                    this.seekOffset.set(0L);
                }
                // seekBy runs after any reset, so a reversed direction starts from a zero offset
                // rather than cancelling the earlier run.
                PlaybackScreenKt.seekBy(this.player, this.scope, this.positionClock, this.playbackState, this.controlsState, this.controlsCounter, this.seekPreviewState, this.seekOffset, this.lastInteractionClock, this.seekIndicatorState, this.seekingState, step);
                // This write comes after seekBy, which also receives seekingState, so seekingState
                // is true once the method returns.
                this.seekingState.setValue(Boolean.TRUE);
                // Only the full Controls state is hidden; any other ControlsState value is left as
                // it is.
                if ((ControlsState) this.controlsState.getValue() == ControlsState.Controls) {
                    this.controlsState.setValue(ControlsState.None);
                }
            }
        }
        return sw4.a;
    }
}
