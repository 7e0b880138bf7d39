/*
 * Turns a remote-control key event into player actions and reports whether it handled the event.
 * Each call unwraps the Android KeyEvent, reads the skip lengths from PlayerSettings and scales
 * them by how long the key has been held. Two exclusive branches follow. The first covers the
 * Options panel while playWhenReadyState is true and only seeks and toggles play. The second
 * covers the screen with no Options, Tracks or Info panel open and also handles select, menu,
 * play, pause and options keys. Both need the screen unlocked, inputState false and a selection
 * present; any other state returns FALSE. The work itself goes to PlaybackScreenKt helpers that
 * share the stored states.
 */
package unnamed;

import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableIntState;import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;

import android.view.KeyEvent;

import androidx.media3.exoplayer.ExoPlayer;

/**
 * isLocked and keyConfig are fixed at construction, so a lock change needs a new handler. The
 * state holders are read afresh on every event.
 */
public final class RemoteKeyHandler implements SingleArgFunction {
    public final boolean isLocked;
    public final PlayerSettings keyConfig;
    public final Episode controlsState;
    public final MutableState pauseState;
    public final ExoPlayer player;
    public final MutableState playWhenReadyState;
    public final MutableState mediaState;
    public final MutableState trackState;
    public final MutableState panelState;
    public final MutableState selectionState;
    public final MutableState inputState;
    public final MutableState chapterState;
    public final MutableState dialogState;
    public final MutableState captionState;
    public final MutableState audioState;
    public final MutableState subtitleState;
    public final MutableIntState backState;
    public final MutableIntState repeatState;
    public final MutableState speedState;
    public final MutableIntState upState;
    public final MutableIntState volumeStepState;
    public final MutableIntState leftSeekState;
    public final MutableIntState rightSeekState;
    public final MutableIntState optionsCursorState;
    public final CoroutineScope focusState;
    public final MutableIntState seekStepState;
    public final MutableLongState timeoutState;
    public final MutableLongState hideState;
    public final MutableLongState showState;
    public final MarqueeHub scopeState;
    public final MutableState playState;
    public final MutableState downState;
    public final FilmPlayer filmState;
    public final XtreamApiClient gestureState;

    /**
     * Parameter order differs from field order, and many adjacent parameters share MutableState,
     * MutableIntState or MutableLongState types. A swapped pair still compiles but routes the
     * wrong state.
     */
    public RemoteKeyHandler(boolean isLocked, PlayerSettings keyConfig, Episode controlsState, ExoPlayer player,
            MutableState playWhenReadyState, MutableState panelState, MutableState inputState,
            MutableState selectionState, MutableIntState seekStepState, MutableIntState volumeStepState, CoroutineScope focusState,
            MutableLongState timeoutState, MutableState mediaState, MutableIntState repeatState, MutableState trackState,
            MutableLongState hideState, MutableLongState showState, MutableState pauseState, MutableState playState,
            MarqueeHub scopeState, XtreamApiClient gestureState, FilmPlayer filmState, MutableState subtitleState,
            MutableState audioState, MutableState captionState, MutableState chapterState, MutableIntState leftSeekState,
            MutableIntState rightSeekState, MutableState speedState, MutableState dialogState, MutableIntState upState,
            MutableState downState, MutableIntState optionsCursorState, MutableIntState backState) {
        this.isLocked = isLocked;
        this.keyConfig = keyConfig;
        this.controlsState = controlsState;
        this.player = player;
        this.playWhenReadyState = playWhenReadyState;
        this.panelState = panelState;
        this.inputState = inputState;
        this.selectionState = selectionState;
        this.seekStepState = seekStepState;
        this.volumeStepState = volumeStepState;
        this.focusState = focusState;
        this.timeoutState = timeoutState;
        this.mediaState = mediaState;
        this.repeatState = repeatState;
        this.trackState = trackState;
        this.hideState = hideState;
        this.showState = showState;
        this.pauseState = pauseState;
        this.playState = playState;
        this.scopeState = scopeState;
        this.gestureState = gestureState;
        this.filmState = filmState;
        this.subtitleState = subtitleState;
        this.audioState = audioState;
        this.captionState = captionState;
        this.chapterState = chapterState;
        this.leftSeekState = leftSeekState;
        this.rightSeekState = rightSeekState;
        this.speedState = speedState;
        this.dialogState = dialogState;
        this.upState = upState;
        this.downState = downState;
        this.optionsCursorState = optionsCursorState;
        this.backState = backState;
    }

    @Override
    public final Object apply(Object event) {
        // The Android key event behind the compose one (KeyEventWrapper.nativeOf).
        KeyEvent keyEvent = KeyEventWrapper.nativeOf(event);
        // Read on every event rather than cached in the handler.
        int seekBackSeconds = this.keyConfig.skipBackSeconds;
        int seekForwardSeconds = this.keyConfig.skipForwardSeconds;
        // Throws NullPointerException if no native event came back.
        keyEvent.getClass();
        boolean keyDown;
        // keyDown is true only when MathUtils.keyEventType returns 2, and every other type counts
        // as a release. Each event is therefore acted on either as a press or as a release, never
        // both.
        if (MathUtils.keyEventType(keyEvent) == 2) {
            keyDown = true;
        } else {
            keyDown = false;
        }

        // Held keys seek further the longer they repeat
        int repeatCount = keyEvent.getRepeatCount();
        // A repeatCount of 0 to 7 gives 1, 8 to 19 gives 2, and 20 or more gives 4; a negative
        // count also gives 4. With skipBackSeconds 10 and repeatCount 12, the rewind below is -10
        // * 1000 * 2 = -20000 ms.
        int speedFactor = repeatCount >= 0 && repeatCount < 8 ? 1 : (8 <= repeatCount && repeatCount < 20 ? 2 : 4);
        boolean playWhenReady = (Boolean) this.playWhenReadyState.getValue();
        // This branch needs playWhenReadyState true as well as an unlocked screen, no input and a
        // selection. If the Options panel is open while playWhenReadyState is false, the second
        // branch rejects the event too, and it returns FALSE.
        if (playWhenReady && this.panelState.getValue() == PlayerPanel.Options && !this.isLocked
                && !(Boolean) this.inputState.getValue() && this.selectionState.getValue() != null) {
            // Runs for every event that reaches this branch, whether or not the key is handled.
            IntStateUpdates.update(this.seekStepState, 1);
            if (keyDown) {
                PlaybackScreenKt.writeInt(this.volumeStepState, 0);
            }

            // The key code is packed into a long so that Rating.keysEqual can compare it with the
            // Rating key constants.
            long key = ComposeUtils.packIntToLong(keyEvent.getKeyCode());
            if (Rating.keysEqual(key, Rating.rewindKey) || Rating.keysEqual(key, Rating.rewindAltKey)) {
                if (keyDown) {
                    // Seeks act on the press only. The release still returns TRUE, so both halves
                    // of the pair report handled.
                    PlaybackScreenKt.seekBy(this.player, this.focusState, this.timeoutState, this.mediaState, this.panelState, this.repeatState, this.trackState, this.hideState, this.showState, this.pauseState, this.playState, -seekBackSeconds * 1000L * speedFactor);
                }
            } else if (Rating.keysEqual(key, Rating.forwardKey) || Rating.keysEqual(key, Rating.forwardAltKey)) {
                if (keyDown) {
                    PlaybackScreenKt.seekBy(this.player, this.focusState, this.timeoutState, this.mediaState, this.panelState, this.repeatState, this.trackState, this.hideState, this.showState, this.pauseState, this.playState, seekForwardSeconds * 1000L * speedFactor);
                }
            } else if (Rating.keysEqual(key, Rating.selectKey) || Rating.keysEqual(key, Rating.selectAltKey)
                    || Rating.keysEqual(key, Rating.selectExtraKey) || Rating.keysEqual(key, Rating.playPauseKey)) {
                // Select and play-pause toggle on the release, not the press, so a held key
                // toggles once instead of on every repeat.
                if (!keyDown) {
                    PlaybackScreenKt.togglePlayPause(this.player, this.mediaState, this.selectionState, this.scopeState, this.gestureState, this.filmState, this.subtitleState, this.audioState, this.captionState, this.showState);
                }
            } else {
                // Any other key in the Options panel is reported as not handled, after
                // seekStepState was already updated.
                return Boolean.FALSE;
            }

            return Boolean.TRUE;
        }

        // This branch needs an unlocked screen, no input, a selection present, and none of the
        // Options, Tracks or Info panels showing. playWhenReadyState does not matter here.
        if (!this.isLocked && !(Boolean) this.inputState.getValue() && this.selectionState.getValue() != null
                && this.panelState.getValue() != PlayerPanel.Options && this.panelState.getValue() != PlayerPanel.Tracks
                && this.panelState.getValue() != PlayerPanel.Info) {
            // As in the Options branch, every press resets volumeStepState to 0 before the key is
            // matched, even for keys that end up unhandled.
            if (keyDown) {
                PlaybackScreenKt.writeInt(this.volumeStepState, 0);
            }

            long key = ComposeUtils.packIntToLong(keyEvent.getKeyCode());
            boolean handled;
            if (Rating.keysEqual(key, Rating.rewindKey) || Rating.keysEqual(key, Rating.rewindAltKey)) {
                if (keyDown) {
                    PlaybackScreenKt.seekBy(this.player, this.focusState, this.timeoutState, this.mediaState, this.panelState, this.repeatState, this.trackState, this.hideState, this.showState, this.pauseState, this.playState, -seekBackSeconds * 1000L * speedFactor);
                }
                handled = true;
            } else if (Rating.keysEqual(key, Rating.forwardKey) || Rating.keysEqual(key, Rating.forwardAltKey)) {
                if (keyDown) {
                    PlaybackScreenKt.seekBy(this.player, this.focusState, this.timeoutState, this.mediaState, this.panelState, this.repeatState, this.trackState, this.hideState, this.showState, this.pauseState, this.playState, seekForwardSeconds * 1000L * speedFactor);
                }
                handled = true;
            } else if (Rating.keysEqual(key, Rating.selectKey) || Rating.keysEqual(key, Rating.selectAltKey)
                    || Rating.keysEqual(key, Rating.selectExtraKey)) {
                // Select acts on release and picks one of three actions by priority. It reloads
                // when audioState is set, otherwise calls switchOnStall when chapterState is set,
                // otherwise opens Options.
                if (!keyDown) {
                    if (this.audioState.getValue() != null) {
                        long position = ((ExoPlayerAdapter) this.player).getPosition();
                        // A negative player position is clamped to 0 (-40 becomes 0), so
                        // loadSource never gets a start before the beginning.
                        long clampedPosition = position < 0L ? 0L : position;
                        PlaybackScreenKt.loadSource(this.scopeState, this.gestureState, this.filmState, this.subtitleState, this.audioState, this.captionState, this.selectionState, this.showState, this.mediaState, this.controlsState, clampedPosition);
                        PlaybackScreenKt.showControls(this.panelState, this.repeatState);
                    } else if (this.chapterState.getValue() != null) {
                        PlaybackScreenKt.switchOnStall(this.player, this.filmState, this.focusState, this.chapterState, this.leftSeekState, this.rightSeekState, this.speedState, this.scopeState, this.gestureState, this.subtitleState, this.audioState, this.captionState, this.selectionState, this.showState, this.mediaState);
                    } else {
                        // dialogState is cleared before showOptions in each of the three places
                        // that open the panel.
                        this.dialogState.setValue(null);
                        PlaybackScreenKt.showOptions(this.playWhenReadyState, this.downState, this.panelState, this.upState, this.optionsCursorState, this.backState);
                    }
                }
                handled = true;
            } else if (Rating.keysEqual(key, Rating.playPauseKey)) {
                // Unlike play-pause in the Options branch, this one also shows the controls after
                // toggling.
                if (!keyDown) {
                    PlaybackScreenKt.togglePlayPause(this.player, this.mediaState, this.selectionState, this.scopeState, this.gestureState, this.filmState, this.subtitleState, this.audioState, this.captionState, this.showState);
                    PlaybackScreenKt.showControls(this.panelState, this.repeatState);
                }
                handled = true;
            } else if (Rating.keysEqual(key, Rating.menuKey)) {
                // Menu is ignored while audioState holds a value, but it still reports handled.
                if (!keyDown && this.audioState.getValue() == null) {
                    this.dialogState.setValue(null);
                    PlaybackScreenKt.showOptions(this.playWhenReadyState, this.downState, this.panelState, this.upState, this.optionsCursorState, this.backState);
                }
                handled = true;
            } else if (Rating.keysEqual(key, Rating.playKey)) {
                if (keyDown) {
                    // The play key acts on the press. A non-null mediaState goes through
                    // playSelected with false; otherwise the adapter simply resumes playing.
                    if (this.mediaState.getValue() != null) {
                        PlaybackScreenKt.playSelected(this.player, this.mediaState, this.selectionState, this.scopeState, this.gestureState, this.filmState, this.subtitleState, this.audioState, this.captionState, this.showState, false);
                    } else {
                        ((ExoPlayerAdapter) this.player).setPlaying(true);
                    }
                }
                handled = true;
            } else if (Rating.keysEqual(key, Rating.pauseKey)) {
                // Pause acts on the press, yet showControls runs on both the press and the
                // release.
                if (keyDown) {
                    ((ExoPlayerAdapter) this.player).setPlaying(false);
                }
                PlaybackScreenKt.showControls(this.panelState, this.repeatState);
                handled = true;
            } else if (Rating.keysEqual(key, Rating.optionsKey) || Rating.keysEqual(key, Rating.optionsAltKey)) {
                // Options keys open the panel on the press, with no audioState check, unlike the
                // menu key.
                if (keyDown) {
                    this.dialogState.setValue(null);
                    PlaybackScreenKt.showOptions(this.playWhenReadyState, this.downState, this.panelState, this.upState, this.optionsCursorState, this.backState);
                }
                handled = true;
            } else {
                handled = false;
            }

            // handled is boxed to Boolean on return, and only keys matched above report true.
            return handled;
        }

        // Reached with a locked screen, active input, no selection, the Tracks or Info panel open,
        // or Options open while playWhenReadyState is false.
        return Boolean.FALSE;
    }
}
