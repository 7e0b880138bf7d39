/*
 * Composes the player's control overlay inside an AnimatedVisibility content lambda. It has three
 * parts: a top bar of navigation, track and playback option buttons; a centered rewind, play/pause
 * and forward row; and a bottom column with a seek track and a time row. Every value and callback
 * comes in through the constructor and is only read in invoke. The four MutableState fields are
 * handed to the pointer handlers built on the track, and sliderValueState also drives the drawn
 * progress. Nodes use the composer's reusable-node calls, and each conditional piece sits in a
 * replaceable group so slot positions stay aligned across recompositions.
 */
package unnamed;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Modifier;
import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.runtime.State;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;import androidx.compose.foundation.layout.ColumnMeasurePolicy;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;

import java.util.List;
import java.util.WeakHashMap;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * Follows the three-argument composable lambda shape: scope, composer and change mask come in, and
 * Unit goes out.
 */
public final class PlayerControlsOverlay implements Function3 {

    /**
     * Plain values are fixed for this instance; changes reach the overlay either through a new
     * instance or through the MutableState fields.
     */
    public PlayerControlsOverlay(boolean isFullScreen,
                                 Function0 onBackClick,
                                 boolean showSound,
                                 Function1 onSoundToggle,
                                 boolean showSubtitles,
                                 boolean showPictureQuality,
                                 PlayerSettings playbackState,
                                 Function0 onLanguageClick,
                                 MarqueeHub languageController,
                                 float speed,
                                 Function0 onSpeedClick,
                                 Function0 onReportClick,
                                 Function0 onLockClick,
                                 boolean hasNextEpisode,
                                 Function0 onNextEpisodeClick,
                                 Episode titleInfo,
                                 Function1 onVolumeChange,
                                 boolean isPlaying,
                                 Function0 onPlayPauseClick,
                                 long durationMillis,
                                 long positionMillis,
                                 MutableState seekState,
                                 MutableState seekStartState,
                                 MutableState seekEndState,
                                 MutableState sliderValueState,
                                 long bufferedPosition,
                                 FilmPlayer menuState,
                                 Function0 onFullScreenClick) {
        this.isFullScreen = isFullScreen;
        this.onBackClick = onBackClick;
        this.showSound = showSound;
        this.onSoundToggle = onSoundToggle;
        this.showSubtitles = showSubtitles;
        this.showPictureQuality = showPictureQuality;
        this.playbackState = playbackState;
        this.onLanguageClick = onLanguageClick;
        this.languageController = languageController;
        this.speed = speed;
        this.onSpeedClick = onSpeedClick;
        this.onReportClick = onReportClick;
        this.onLockClick = onLockClick;
        this.hasNextEpisode = hasNextEpisode;
        this.onNextEpisodeClick = onNextEpisodeClick;
        this.titleInfo = titleInfo;
        this.onVolumeChange = onVolumeChange;
        this.isPlaying = isPlaying;
        this.onPlayPauseClick = onPlayPauseClick;
        this.durationMillis = durationMillis;
        this.positionMillis = positionMillis;
        this.seekState = seekState;
        this.seekStartState = seekStartState;
        this.seekEndState = seekEndState;
        this.sliderValueState = sliderValueState;
        this.bufferedPosition = bufferedPosition;
        this.menuState = menuState;
        this.onFullScreenClick = onFullScreenClick;
    }

    /**
     * Must be in the same unit as durationMillis, because the two are divided to size the buffered
     * bar.
     */
    public final long bufferedPosition;
    public final long durationMillis;
    public final boolean hasNextEpisode;
    public final boolean isFullScreen;
    public final boolean isPlaying;
    public final boolean showPictureQuality;
    public final boolean showSound;
    public final boolean showSubtitles;
    /**
     * Used only through SpeedFormat, to label the speed button.
     */
    public final float speed;
    public final long positionMillis;
    public final MarqueeHub languageController;
    public final Episode titleInfo;
    /**
     * Supplies the status message state that the time row shows.
     */
    public final FilmPlayer menuState;
    public final MutableState seekStartState;
    public final MutableState seekEndState;
    /**
     * Null when no drag value is set. Otherwise it holds a fraction of durationMillis that
     * replaces the player position in the bar and in the time text, and it enlarges the thumb.
     */
    public final MutableState sliderValueState;
    public final MutableState seekState;
    /**
     * Source of the language button label and of the rewind and forward step sizes.
     */
    public final PlayerSettings playbackState;
    public final Function0 onLanguageClick;
    public final Function0 onBackClick;
    public final Function0 onSpeedClick;
    public final Function0 onReportClick;
    public final Function0 onLockClick;
    public final Function0 onNextEpisodeClick;
    public final Function0 onPlayPauseClick;
    public final Function0 onFullScreenClick;
    /**
     * Passed to both SeekAction instances, kind 0 for the rewind button and kind 1 for forward.
     */
    public final Function1 onVolumeChange;
    /**
     * Shared by the sound, subtitles and picture quality buttons, wrapped in ClickAction kinds 15,
     * 16 and 17.
     */
    public final Function1 onSoundToggle;


    @Override
    public final Object invoke(Object holderObject, Object composerObject, Object maskObject) {
        AnimatedVisibilityScope scope = (AnimatedVisibilityScope) holderObject;
        Composer composer = (Composer) composerObject;
        int mask = (Integer) maskObject;
        Alignment.Horizontal start = LayoutConstants.start;
        Arrangement.Vertical top = Arrangements.top;
        // Skip check. With mask 16, (16 & 0x11) is 16, so the first argument is false; if the
        // composer allows skipping, control goes to skipToGroupEnd. With mask 17 or 0 the body
        // runs.
        boolean shouldExecute = composer.shouldExecute((mask & 0x11) != 16, mask & 1);
        Unit unit = Unit.INSTANCE;
        if (shouldExecute) {
            // Root box filling the whole player
            Modifier fillMaxSize = Sizing.fillMaxSize;
            Alignment topStart = LayoutConstants.topStart;
            // The root box aligns children top-start and does not pass its minimum constraints
            // down to them.
            MeasurePolicy rootPolicy = BoxLayout.measurePolicy(topStart, false);
            // The composer's long key hash is folded to an int for the node's key-hash update.
            int rootKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rootLocals = composer.getCurrentCompositionLocalMap();
            Modifier rootModifier = Modifiers.materialize(composer, fillMaxSize);
            // Starts the root node, which is closed by the last endNode before returning; every
            // node below is nested between such a start and its own endNode. createNode runs only
            // while inserting; otherwise the existing node is reused.
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 nodeFactory = ViewNode.factory;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            CompositionKey setMeasurePolicy = LayoutConstants.setMeasurePolicy;
            // Every emitted node gets the same four updates: measure policy, composition locals,
            // key hash and modifier. They go through the CompositionKey setters taken here.
            ComposerUpdates.set(setMeasurePolicy, composer, rootPolicy);
            CompositionKey setLocals = LayoutConstants.setCompositionLocals;
            ComposerUpdates.set(setLocals, composer, rootLocals);
            Integer rootKey = rootKeyHash;
            CompositionKey setKeyHash = LayoutConstants.setCompositeKeyHash;
            ComposerUpdates.set(setKeyHash, composer, rootKey);
            ComposerUpdates.commit(composer);
            CompositionKey setModifier = LayoutConstants.setModifier;
            ComposerUpdates.set(setModifier, composer, rootModifier);

            // Top bar
            BoxScope boxScope = BoxScopeInstance.INSTANCE;
            Modifier modifier = Modifier.Companion;
            // The top bar spans the full width at the top-start corner of the root box.
            Modifier topBarBase = ActionButtons.withFill(Sizing.fillMaxWidth(boxScope.align(modifier, topStart), 1.0F), true);
            WeakHashMap insetsHolders = Insets.holders;
            InsetSource topInsets = Insets.current(composer).systemBars;
            // The top bar is padded by the system-bar insets first, then by 8 on both axes.
            Modifier topBarModifier = Modifiers.padSymmetric(InsetModifiers.insetsPadding(topBarBase, new InsetSides(topInsets, 15)), 8.0F, 8.0F);
            Alignment.Vertical centerVertically = LayoutConstants.centerVertically;
            Arrangement.Horizontal horizontalStart = Arrangements.start;
            // The top bar items are laid out from the start and centered vertically.
            RowMeasurePolicy topBarPolicy = RowLayout.measurePolicy(horizontalStart, centerVertically, composer, 48);
            int topBarKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap topBarLocals = composer.getCurrentCompositionLocalMap();
            Modifier topBarMaterialized = Modifiers.materialize(composer, topBarModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerUpdates.set(setMeasurePolicy, composer, topBarPolicy);
            ComposerUpdates.set(setLocals, composer, topBarLocals);
            NodeUpdates.setCompositeKeyHash(topBarKeyHash, composer, setKeyHash, composer);
            ComposerUpdates.set(setModifier, composer, topBarMaterialized);
            boolean isFullScreen = this.isFullScreen;
            // Kept in a local because the full-screen toggle in the time row reuses this text.
            String leaveFullScreen = "Leave full screen";
            // The back button's label follows the mode, so in full screen the same button reads as
            // leaving it.
            String backLabel = isFullScreen ? "Leave full screen" : "Back";
            long white = Color2.White;
            ActionButtons.actionButton(2131165273, backLabel, this.onBackClick, null, white, 0.0F, 0.0F, 0L, composer, 24576, 232);
            // In full screen a title column follows the back button; otherwise a divider built on
            // the same spacer modifier takes its slot.
            if (isFullScreen) {
                composer.startReplaceableGroup(-1726291683);
                Modifier titleModifier = Modifiers.padWithDefaults(Spacing.spacer(1.0F), 4.0F, 0.0F, 0.0F, 0.0F, 14);
                // The title column stacks the title and the optional subtitle from the top,
                // aligned to the start.
                ColumnMeasurePolicy titlePolicy = ColumnLayout.measurePolicy(top, start, composer, 0);
                int titleKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap titleLocals = composer.getCurrentCompositionLocalMap();
                Modifier titleMaterialized = Modifiers.materialize(composer, titleModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposerUpdates.set(setMeasurePolicy, composer, titlePolicy);
                ComposerUpdates.set(setLocals, composer, titleLocals);
                NodeUpdates.setCompositeKeyHash(titleKeyHash, composer, setKeyHash, composer);
                ComposerUpdates.set(setModifier, composer, titleMaterialized);
                Episode titleInfo = this.titleInfo;
                // The title is drawn in white with the primary text style at 16 sp.
                Texts.text(titleInfo.title, null, white, 0L, 0L, null, 0L, 2, false, 1, 0, null,
                        TextStyles.create(TextColors.primary, 0L, TextUnits.sp(16), null, null, 0L, null, null, 0L, null, 16777213), composer, 384, 3120,
                        55290);
                // A null subtitle still opens an empty group, so the single endReplaceGroup below
                // always has a partner.
                if (titleInfo.subtitle != null) {
                    composer.startReplaceableGroup(1261440268);
                    String subtitle = titleInfo.subtitle;
                    TextStyle secondary = TextColors.secondary;
                    Texts.text(subtitle, null, Color2.withAlpha(white, 0.75F), 0L, 0L, null, 0L, 2, false, 1, 0, null, secondary, composer, 384, 3120, 55290);
                } else {
                    composer.startReplaceableGroup(1261563276);
                }
                // Closes the subtitle group, then the title node, then the full-screen group,
                // mirroring the three opens above.
                composer.endReplaceGroup();
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceableGroup(-1725853126);
                Dividers.divider(composer, Spacing.spacer(1.0F));
                composer.endReplaceGroup();
            }
            boolean showSound = this.showSound;
            Function1 onSoundToggle = this.onSoundToggle;
            // rememberedValue returns this sentinel when the slot holds nothing yet, as on first
            // composition.
            Object empty = ComposerDefaults.EMPTY;
            if (showSound) {
                composer.startReplaceableGroup(1606898575);
                boolean soundChanged = composer.changed(onSoundToggle);
                Object soundAction = composer.rememberedValue();
                // The ClickAction is rebuilt only when the callback changed or nothing is
                // remembered, so a stable callback keeps the same instance across recompositions.
                if (soundChanged || soundAction == empty) {
                    soundAction = new ClickAction(onSoundToggle, (byte) 15);
                    composer.updateRememberedValue(soundAction);
                }
                ActionButtons.actionButton(2131165272, "Sound", (Function0) soundAction, null, white, 0.0F, 0.0F, 0L, composer, 24624, 232);
            } else {
                // An empty group with a different key keeps the group structure balanced when the
                // button is hidden.
                composer.startReplaceableGroup(-1725649859);
            }
            composer.endReplaceGroup();
            if (showSubtitles) {
                composer.startReplaceableGroup(1606903195);
                // The subtitles button keys on the same onSoundToggle callback; only the
                // ClickAction kind differs.
                boolean subtitlesChanged = composer.changed(onSoundToggle);
                Object subtitlesAction = composer.rememberedValue();
                if (subtitlesChanged || subtitlesAction == empty) {
                    subtitlesAction = new ClickAction(onSoundToggle, (byte) 16);
                    composer.updateRememberedValue(subtitlesAction);
                }
                ActionButtons.actionButton(2131165309, "Subtitles", (Function0) subtitlesAction, null, white, 0.0F, 0.0F, 0L, composer, 24624, 232);
            } else {
                composer.startReplaceableGroup(-1725495107);
            }
            composer.endReplaceGroup();
            if (showPictureQuality) {
                composer.startReplaceableGroup(1606908059);
                boolean qualityChanged = composer.changed(onSoundToggle);
                Object qualityAction = composer.rememberedValue();
                if (qualityChanged || qualityAction == empty) {
                    qualityAction = new ClickAction(onSoundToggle, (byte) 17);
                    composer.updateRememberedValue(qualityAction);
                }
                ActionButtons.actionButton(2131165301, "Picture quality", (Function0) qualityAction, null, white, 0.0F, 0.0F, 0L, composer, 24624, 232);
            } else {
                composer.startReplaceableGroup(-1725344323);
            }
            composer.endReplaceGroup();
            PlayerSettings playbackState = this.playbackState;
            if (isFullScreen) {
                composer.startReplaceableGroup(-1725223671);
                String languageLabel = playbackState.scaling.label;
                Function0 onLanguageClick = this.onLanguageClick;
                boolean languageChanged = composer.changed(onLanguageClick);
                MarqueeHub languageController = this.languageController;
                // The non-short-circuit | makes both changed checks run every time, which keeps
                // the composer's slot reads in the same order.
                boolean languageInvalid = languageChanged | composer.changedInstance(languageController);
                Object languageAction = composer.rememberedValue();
                if (languageInvalid || languageAction == empty) {
                    languageAction = new LanguageAction(onLanguageClick, languageController, (byte) 3);
                    composer.updateRememberedValue(languageAction);
                }
                // The label is the current scaling option's label from playbackState.
                ActionButtons.textButton(languageLabel, (Function0) languageAction, null, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceableGroup(-1724958435);
                composer.endReplaceGroup();
            }
            // The speed and Report buttons show in both modes; the speed label is derived from the
            // speed field by SpeedFormat.
            ActionButtons.textButton(SpeedFormat.format(speed), onSpeedClick, null, composer, 0);
            ActionButtons.textButton("Report", this.onReportClick, null, composer, 6);
            if (isFullScreen) {
                composer.startReplaceableGroup(1606932801);
                // Lock is offered only in full screen.
                ActionButtons.actionButton(2131165292, "Lock the screen", onLockClick, null, white, 0.0F, 0.0F, 0L, composer, 24624, 232);
            } else {
                composer.startReplaceableGroup(-1724602307);
            }
            composer.endReplaceGroup();
            // Next episode needs both full screen and hasNextEpisode; if either is false, an empty
            // group is opened instead.
            if (isFullScreen && this.hasNextEpisode) {
                composer.startReplaceableGroup(1606936912);
                ActionButtons.textButton("Next episode", this.onNextEpisodeClick, null, composer, 6);
            } else {
                composer.startReplaceableGroup(-1724521955);
            }
            composer.endReplaceGroup();
            // Closes the top bar row.
            composer.endNode();

            // Center row: rewind, play/pause, forward
            Modifier centerModifier = boxScope.align(modifier, LayoutConstants.center);
            // Full screen spaces the center buttons 40 apart; the compact mode uses 28.
            float spacing = isFullScreen ? 40.0F : 28.0F;
            RowMeasurePolicy centerPolicy = RowLayout.measurePolicy(new SpacedArrangement(spacing, new ArrangeAlignment((byte) 3)), centerVertically, composer, 48);
            int centerKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap centerLocals = composer.getCurrentCompositionLocalMap();
            Modifier centerMaterialized = Modifiers.materialize(composer, centerModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerUpdates.set(setMeasurePolicy, composer, centerPolicy);
            ComposerUpdates.set(setLocals, composer, centerLocals);
            NodeUpdates.setCompositeKeyHash(centerKeyHash, composer, setKeyHash, composer);
            ComposerUpdates.set(setModifier, composer, centerMaterialized);
            List speedOptions = PlayerSettings.options;
            // The rewind label is a Unicode minus sign followed by the formatted rewind step.
            String rewindLabel = "\u2212".concat(SearchHelpers.formatStep(playbackState.rewindStep));
            // The seek buttons take the compact flag whenever the overlay is not in full screen.
            boolean compact = !isFullScreen;
            Function1 onVolumeChange = this.onVolumeChange;
            boolean rewindInvalid = composer.changed(onVolumeChange) | composer.changedInstance(playbackState);
            Object rewindAction = composer.rememberedValue();
            if (rewindInvalid || rewindAction == empty) {
                rewindAction = new SeekAction(onVolumeChange, playbackState, (byte) 0);
                composer.updateRememberedValue(rewindAction);
            }
            PlayerScreen.seekButton(2131165302, rewindLabel, compact, (Function0) rewindAction, composer, 0);
            boolean isPlaying = this.isPlaying;
            // The icon and label swap with isPlaying: playing shows Pause, and paused shows Play.
            int playIcon = isPlaying ? 2131165297 : 2131165299;
            String playLabel = isPlaying ? "Pause" : "Play";
            // In full screen the play button grows from 56 to 72 and its icon from 26 to 32; the
            // background is black at 45% alpha.
            float buttonSize = isFullScreen ? 72.0F : 56.0F;
            float iconSize = isFullScreen ? 32.0F : 26.0F;
            long buttonBackground = Color2.withAlpha(Color2.Black, 0.45F);
            ActionButtons.actionButton(playIcon, playLabel, onPlayPauseClick, null, white, buttonSize, iconSize, buttonBackground, composer, 12607488, 8);
            String forwardLabel = "+".concat(SearchHelpers.formatStep(playbackState.forwardStep));
            // Forward reads its own remembered slot with the same keys as rewind; the two actions
            // differ only in the SeekAction kind.
            boolean forwardInvalid = composer.changed(onVolumeChange) | composer.changedInstance(playbackState);
            Object forwardAction = composer.rememberedValue();
            if (forwardInvalid || forwardAction == empty) {
                forwardAction = new SeekAction(onVolumeChange, playbackState, (byte) 1);
                composer.updateRememberedValue(forwardAction);
            }
            PlayerScreen.seekButton(2131165284, forwardLabel, compact, (Function0) forwardAction, composer, 0);
            // Closes the center row after its three buttons.
            composer.endNode();

            // Bottom bar: seek bar and time row
            Modifier bottomBase = ActionButtons.withFill(Sizing.fillMaxWidth(boxScope.align(modifier, LayoutConstants.bottomCenter), 1.0F), false);
            InsetSource bottomInsets = Insets.current(composer).systemBars;
            // The bottom column is inset by the system bars, then padded by 20, 24, 20 and 12 on
            // its sides.
            Modifier bottomModifier = Modifiers.padAllSides(InsetModifiers.insetsPadding(bottomBase, new InsetSides(bottomInsets, 15)), 20.0F, 24.0F, 20.0F, 12.0F);
            ColumnMeasurePolicy bottomPolicy = ColumnLayout.measurePolicy(top, start, composer, 0);
            int bottomKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap bottomLocals = composer.getCurrentCompositionLocalMap();
            Modifier bottomMaterialized = Modifiers.materialize(composer, bottomModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerUpdates.set(setMeasurePolicy, composer, bottomPolicy);
            ComposerUpdates.set(setLocals, composer, bottomLocals);
            NodeUpdates.setCompositeKeyHash(bottomKeyHash, composer, setKeyHash, composer);
            ComposerUpdates.set(setModifier, composer, bottomMaterialized);
            MutableState sliderValueState = this.sliderValueState;
            // Read once here for the bar; the time row reads the state again further down.
            Float sliderValue = (Float) sliderValueState.getValue();
            long duration = durationMillis;
            long position = positionMillis;
            // While dragging, the slider value wins over the player position
            float progress;
            if (sliderValue != null) {
                progress = sliderValue;
            } else if (duration > 0L) {
                // The ratio of position to duration is clamped to 0..1: 30000 of 120000 gives
                // 0.25, and a position past the end gives 1.
                progress = SearchHelpers.coerceInFloat((float) position / duration, 0.0F, 1.0F);
            } else {
                // An unknown or zero duration shows an empty bar instead of dividing by zero.
                progress = 0.0F;
            }
            // The touch target is 32 tall across the full width, while the bars drawn inside it
            // are 4 tall.
            Modifier trackModifier = Sizing.height(Sizing.fillMaxWidth(modifier, 1.0F), 32.0F);
            MutableState seekState = this.seekState;
            boolean seekChanged = composer.changed(seekState);
            MutableState seekStartState = this.seekStartState;
            boolean seekStartChanged = seekChanged | composer.changed(seekStartState);
            MutableState seekEndState = this.seekEndState;
            boolean tapInvalid = seekStartChanged | composer.changed(seekEndState);
            Object tapHandler = composer.rememberedValue();
            // The tap handler is rebuilt when any of the three seek states changes.
            if (tapInvalid || tapHandler == empty) {
                tapHandler = new DragPointerHandler(seekState, seekStartState, seekEndState);
                composer.updateRememberedValue(tapHandler);
            }
            Modifier tapModifier = PointerInputs.pointerInput(trackModifier, unit, (PointerInputEventHandler) tapHandler);
            // Same three states as the tap handler, combined with | so every changed call runs.
            boolean dragInvalid = composer.changed(seekState) | composer.changed(seekEndState) | composer.changed(seekStartState);
            Object dragHandler = composer.rememberedValue();
            if (dragInvalid || dragHandler == empty) {
                // The drag handler also receives sliderValueState, the value read above for
                // progress.
                dragHandler = new SeekDragHandler(seekState, sliderValueState, seekEndState, seekStartState);
                composer.updateRememberedValue(dragHandler);
            }
            // Both pointer-input modifiers are chained on the same track modifier, so the tap and
            // drag handlers share one node.
            Modifier dragModifier = PointerInputs.pointerInput(tapModifier, unit, (PointerInputEventHandler) dragHandler);
            MeasurePolicy trackPolicy = BoxLayout.measurePolicy(LayoutConstants.centerStart, false);
            int trackKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap trackLocals = composer.getCurrentCompositionLocalMap();
            Modifier trackMaterialized = Modifiers.materialize(composer, dragModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerUpdates.set(setMeasurePolicy, composer, trackPolicy);
            ComposerUpdates.set(setLocals, composer, trackLocals);
            NodeUpdates.setCompositeKeyHash(trackKeyHash, composer, setKeyHash, composer);
            ComposerUpdates.set(setModifier, composer, trackMaterialized);
            // The full-width background track is white at 22% alpha; the next two bars are drawn
            // over it in order.
            Modifier trackBar = ClipModifiers.clip(Sizing.height(Sizing.fillMaxWidth(modifier, 1.0F), 4.0F), RoundedShapes.rounded(2.0F));
            long trackColor = Color2.withAlpha(white, 0.22F);
            Shape rectangle = Modifiers.rectangleShape;
            BoxLayout.box(Backgrounds.background(trackBar, trackColor, rectangle), composer, 0);
            float buffered;
            // Without a positive duration, the buffered bar has zero width.
            if (duration > 0L) {
                float bufferedAmount = bufferedPosition;
                // The buffered fraction is clamped between the current progress and 1, so its bar
                // is never shorter than the progress bar. For example, 20000 of 100000 is 0.2,
                // raised to 0.3 when progress is 0.3.
                buffered = SearchHelpers.coerceInFloat(bufferedAmount / duration, progress, 1.0F);
            } else {
                buffered = 0.0F;
            }
            // The buffered bar is white at 50% alpha, with its width set by the buffered fraction.
            Modifier bufferedBar = ClipModifiers.clip(Sizing.height(Sizing.fillMaxWidth(modifier, buffered), 4.0F), RoundedShapes.rounded(2.0F));
            BoxLayout.box(Backgrounds.background(bufferedBar, Color2.withAlpha(white, 0.5F), rectangle), composer, 0);
            Modifier progressBar = ClipModifiers.clip(Sizing.height(Sizing.fillMaxWidth(modifier, progress), 4.0F), RoundedShapes.rounded(2.0F));
            ProvidableCompositionLocal colorsLocal = ThemeColors.local;
            // The progress bar uses the theme's primary color and, drawn last, sits over the
            // buffered bar.
            BoxLayout.box(Backgrounds.background(progressBar, ThemeColors.current().primary, rectangle), composer, 0);
            // A container as wide as the progress fraction puts the thumb at its end edge; with
            // the offset of 8, a 16 thumb is centered on the progress point.
            Modifier thumbTrack = Sizing.fillMaxWidth(modifier, progress);
            MeasurePolicy thumbPolicy = BoxLayout.measurePolicy(topStart, false);
            int thumbKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap thumbLocals = composer.getCurrentCompositionLocalMap();
            Modifier thumbMaterialized = Modifiers.materialize(composer, thumbTrack);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerUpdates.set(setMeasurePolicy, composer, thumbPolicy);
            ComposerUpdates.set(setLocals, composer, thumbLocals);
            NodeUpdates.setCompositeKeyHash(thumbKeyHash, composer, setKeyHash, composer);
            ComposerUpdates.set(setModifier, composer, thumbMaterialized);
            // Thumb grows while the slider is being dragged
            BoxLayout.box(Backgrounds.background(ClipModifiers.clip(Sizing.size(OffsetModifiers.offsetWithDefaults(boxScope.align(modifier, LayoutConstants.centerEnd), 8.0F, 0.0F, 2), (Float) sliderValueState.getValue() != null ? 20.0F : 16.0F),
                    RoundedShapes.circle), white, rectangle), composer, 0);
            // Closes the thumb container and then the track box.
            composer.endNode();
            composer.endNode();
            // The time row holds, from left to right: position, a spacer divider, total duration,
            // status message and the full-screen toggle.
            RowMeasurePolicy timePolicy = RowLayout.measurePolicy(horizontalStart, centerVertically, composer, 48);
            int timeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap timeLocals = composer.getCurrentCompositionLocalMap();
            Modifier timeMaterialized = Modifiers.materialize(composer, modifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerUpdates.set(setMeasurePolicy, composer, timePolicy);
            ComposerUpdates.set(setLocals, composer, timeLocals);
            NodeUpdates.setCompositeKeyHash(timeKeyHash, composer, setKeyHash, composer);
            ComposerUpdates.set(setModifier, composer, timeMaterialized);
            Float draggedValue = (Float) sliderValueState.getValue();
            if (draggedValue != null) {
                // While dragging, the text shows the dragged time: 0.5 of 600000 ms is 300000 ms.
                position = (long) (draggedValue.floatValue() * duration);
            }
            String positionText = FormattingUtils.formatDuration(position);
            TextStyle muted = TextColors.muted;
            Texts.text(positionText, null, white, 0L, 0L, null, 0L, 0, false, 0, 0, null, muted, composer, 384, 0, 65530);
            Dividers.divider(composer, Spacing.spacer(1.0F));
            // The total duration is shown only when it is positive.
            if (duration > 0L) {
                composer.startReplaceableGroup(1309455754);
                Texts.text(FormattingUtils.formatDuration(duration), null, Color2.withAlpha(white, 0.75F), 0L, 0L, null, 0L, 0, false, 0, 0, null, muted, composer, 384, 0, 65530);
            } else {
                composer.startReplaceableGroup(1309545127);
            }
            composer.endReplaceGroup();
            // The status text is read from menuState's statusMessage state on each composition.
            StatusIndicator.show((String) menuState.statusMessage.getValue(), Sizing.wrapWidth(Modifiers.padWithDefaults(modifier, 8.0F, 0.0F, 0.0F, 0.0F, 14)), composer, 48, 0);
            int fullScreenIcon = isFullScreen ? 2131165286 : 2131165285;
            // The icon and label flip with the mode, reusing the leave-full-screen text from the
            // back button.
            String fullScreenLabel = !isFullScreen ? "Full screen" : leaveFullScreen;
            Modifier fullScreenModifier = Sizing.wrapWidth(Modifiers.padWithDefaults(modifier, 6.0F, 0.0F, 0.0F, 0.0F, 14));
            // The full-screen button is sized 36 with a 22 icon.
            ActionButtons.actionButton(fullScreenIcon, fullScreenLabel, onFullScreenClick, fullScreenModifier, white, 36.0F, 22.0F, 0L, composer, 1797120, 128);
            // Closes the time row, the bottom column and the root box, in that order.
            composer.endNode();
            composer.endNode();
            composer.endNode();
            return unit;
        }
        // On a skipped composition, the composer jumps past this group and keeps what was emitted
        // before.
        composer.skipToGroupEnd();
        return unit;
    }
}
