/*
 * Compose content lambda for a playback screen that emits a full-size box node, draws a gradient
 * and a clock inside it, then drives TransportControls. It reads the shared visibility, panel,
 * playing and loading states plus three clocks on each run. The panel state decides whether
 * options are open, whether controls are enabled, which label is shown and whether the modifier
 * gains focus and click handling.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.jvm.functions.Function3;

public final class TransportControlsContent implements Function3 {
    public final FocusRequester onAction;
    public final FilmPlayer player;
    public final Episode episode;
    public final MutableState controlsVisible;
    public final MutableState panel;
    public final Clock positionClock;
    public final Clock bufferedClock;
    public final Clock durationClock;
    public final MutableState playingState;
    public final MutableState loadingState;

    public TransportControlsContent(FocusRequester onAction, FilmPlayer player, Episode episode,
                                    MutableState controlsVisible, MutableState panel,
                                    Clock positionClock, Clock bufferedClock, Clock durationClock,
                                    MutableState playingState, MutableState loadingState) {
        this.onAction = onAction;
        this.player = player;
        this.episode = episode;
        this.controlsVisible = controlsVisible;
        this.panel = panel;
        this.positionClock = positionClock;
        this.bufferedClock = bufferedClock;
        this.durationClock = durationClock;
        this.playingState = playingState;
        this.loadingState = loadingState;
    }

    @Override
    public final Object invoke(Object useState2, Object composer, Object flags) {
        Composer composer2 = (Composer)composer;
        int flags2 = (Integer)flags;
        // Only checks the receiver is non-null; a null throws NullPointerException here.
        useState2.getClass();
        // The second argument is false only when flags & 17 equals 16, e.g. flags 16 gives false
        // and flags 17 gives true; if shouldRun refuses, the whole body is skipped.
        if (!composer2.shouldRun((flags2 & 1), (flags2 & 17) != 16))
        {
            composer2.skipToEnd();
        } else
        {
            SizeModifier sizeModifier = Sizing.full;
            LayoutPolicy layoutPolicy = BoxLayoutFactory.create(StatusMessages.topStartAlignment, false);
            int i = Long.hashCode(composer2.keyHash);
            LocalMap localMap = composer2.localValues();
            Color3 color3 = MediaDownloadUi.resolve(composer2, sizeModifier);
            UiNodeFactory.instance.getClass();
            // Opens the box node that end(true) closes at the end; a new node is created only
            // while inserting, otherwise the existing one is reused.
            composer2.startNode();
            if (composer2.inserting)
            {
                composer2.createNode(NodeCreators.defaultCreator);
            } else
            {
                composer2.reuseNode();
            }
            // The layout policy, local values, key hash and modifier are written in this order,
            // with commit called before the modifier is set.
            ComposerUpdates.set(StatusMessages.minPolicy, composer2, layoutPolicy);
            ComposerUpdates.set(StatusMessages.fixedPolicy, composer2, localMap);
            Integer hash = Integer.valueOf(i);
            ComposerUpdates.set(StatusMessages.maxPolicy, composer2, hash);
            ComposerUpdates.commit(composer2);
            ComposerUpdates.set(StatusMessages.fillPolicy, composer2, color3);
            PlayerOverlayKt.drawGradient(0, composer2, 6, 1);
            PlayerOverlayKt.showClock(composer2, 6);
            MutableState visibleState = controlsVisible;
            boolean visible = (Boolean)visibleState.getValue();
            PlayerPanel options = PlayerPanel.Options;
            MutableState panelState = panel;
            // Options count as open only while controls are visible, so hidden controls with the
            // panel on Options give false.
            boolean optionsOpen = visible && (PlayerPanel)panelState.getValue() == options;
            long position = positionClock.current();
            long buffered = bufferedClock.current();
            long duration = durationClock.current();
            MutableState playing = playingState;
            // Loading wins over playing, so a playing player that is still loading shows as not
            // playing.
            boolean isPlaying = (Boolean)playing.getValue() && !(Boolean)loadingState.getValue();
            // Example: panel Tracks gives false, panel Options with hidden controls gives false,
            // and any other panel gives true.
            boolean enabled = optionsOpen
                    || (PlayerPanel)panelState.getValue() != options && (PlayerPanel)panelState.getValue() != PlayerPanel.Tracks;
            String label = optionsOpen ? ((Boolean)playing.getValue() ? "Pause" : "Play") : "Pause and options";
            PlayerPanel current = (PlayerPanel)panelState.getValue();
            Color3 modifier = Palette.base;
            // Only the Options branch wraps the modifier; its StateToggle on the visibility state
            // is remembered once and reused on later runs, and distinct group keys keep both
            // branches' slots apart.
            if (current == options)
            {
                composer2.startGroup(-1391646524);
                Color3 withAction = CoroutineRunner.withCallback(modifier, onAction);
                Object remembered = composer2.rememberedValue();
                if (remembered == Sentinels.empty)
                {
                    remembered = new StateToggle(visibleState, (byte)3);
                    composer2.updateRememberedValue(remembered);
                }
                modifier = Errors2.wrap(DelayUtils.withClick(withAction, (ClickHandler)remembered), null, 3);
                composer2.end(false);
            } else
            {
                composer2.startGroup(-1391486502);
                composer2.end(false);
            }
            // The player's latest error is read on every run and passed straight to
            // TransportControls.
            PlaybackError error = (PlaybackError)player.lastErrorState.getValue();
            PlaybackScreenKt.TransportControls(episode, position, buffered, duration, isPlaying, enabled, error, label, optionsOpen, modifier, composer2, 6);
            composer2.end(true);
        }
        // Returns Unit whether or not the body was skipped.
        return UnitValue.instance;
    }
}
