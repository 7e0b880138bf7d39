package unnamed;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function1;
import kotlin.Pair;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.List;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;

// ContentLambda4 cases 0-5, 10, 11 and the default, moved unchanged: no file builds these kinds (6-9 are HomeScreenBuilder's and stay).
final class ContentLambda4Cases {
    public final byte kind;
    public final Object captured;

    ContentLambda4Cases(Object captured, byte kind) {
        this.kind = kind;
        this.captured = captured;
    }

    public final Object invoke(Object first, Object second, Object third) {
        byte kind = this.kind;
        Function0 endRestart = ComposeUiNode.Companion.getConstructor();
        Modifier alignment = BaseModifier.EMPTY;
        Object emptySlot = ScreenDefaults.Default;
        Unit unit = Unit.INSTANCE;
        boolean flagTrue = true;
        boolean flagFalse = false;
        Object captured = this.captured;
        switch (kind) {
            case 0: {
                EpisodeProgressInfo info = (EpisodeProgressInfo) captured;
                String title = info.title;
                RowScope scope = (RowScope) first;
                Composer composer = (Composer) second;
                int changed = (Integer) third;
                scope.getClass();
                // The body runs unless the masked change bits equal exactly 16. When skipped, the
                // nodes emitted earlier are kept. changed & 1 is passed separately.
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    Modifier containerModifier = Sizing.FILL_MAX_SIZE;
                    RowMeasurePolicy measurePolicy = PainterFactory.rowPolicy(Alignment2.START, ComposeKeys.ROW_TOP, composer, 0);
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap parentRef = composer.getCurrentCompositionLocalMap();
                    Modifier rowModifier = RememberUtil.materialize(composer, containerModifier);
                    UiNodes.companion.getClass();
                    // Every node here follows the same order: start the node, then create it on
                    // first insertion or reuse the existing one. After that come the measure
                    // policy, locals, key hash and modifier.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(endRestart);
                    } else {
                        composer.useNode();
                    }
                    CompositionKey setMeasure = ComposeKeys.SET_MEASURE_POLICY;
                    ComposerUpdates.set(setMeasure, composer, measurePolicy);
                    CompositionKey setDensity = ComposeKeys.SET_LOCALS;
                    ComposerUpdates.set(setDensity, composer, parentRef);
                    Integer hashBox = hashCode;
                    CompositionKey setHash = ComposeKeys.SET_KEY_HASH;
                    ComposerUpdates.set(setHash, composer, hashBox);
                    ComposerUpdates.updateHash(composer);
                    CompositionKey setModifier = ComposeKeys.SET_MODIFIER;
                    ComposerUpdates.set(setModifier, composer, rowModifier);
                    // The artwork box is 59 by 88 dp with rounded corners. Its background colour
                    // comes from the subtitle, so the box still shows when title is null and no
                    // image is drawn.
                    Modifier paddedModifier = Padding.clip(Sizing.height(Sizing.width(alignment, 59.0F), 88.0F), Shapes.rounded(8.0F, 8.0F, 6));
                    String subtitle = info.subtitle;
                    long position = info.position;
                    long duration = info.duration;
                    Integer episode = info.episode;
                    Integer season = info.season;
                    Modifier textModifier = Accessibility.withBackground(paddedModifier, AppTheme.colorFor(subtitle), 0.0F, 6);
                    androidx.compose.ui.Alignment shape = ComposeKeys.BOX_TOP_START;
                    MeasurePolicy boxMeasure = BoxLayoutFactory.boxPolicy(shape, false);
                    int hashCode1 = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap parentRef1 = composer.getCurrentCompositionLocalMap();
                    Modifier rowModifier1 = RememberUtil.materialize(composer, textModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(endRestart);
                    } else {
                        composer.useNode();
                    }
                    ComposerUpdates.set(setMeasure, composer, boxMeasure);
                    ComposerUpdates.set(setDensity, composer, parentRef1);
                    StringBuilderUtil.setHash(hashCode1, composer, setHash, composer);
                    ComposerUpdates.set(setModifier, composer, rowModifier1);
                    // Both branches open a replace group with its own fixed key and close it.
                    // Switching between a present and an absent title therefore swaps the whole
                    // group.
                    if (title != null) {
                        composer.startReplaceGroup(225950957);
                        Widgets.image(title, containerModifier, composer, 1573296, 1976);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(226082087);
                        composer.endReplaceGroup();
                    }
                    // Closes the artwork box. The outer row stays open until the last of the three
                    // end(true) calls below.
                    composer.endNode();
                    // Text area: a box filling the row with 10 dp padding. It holds a top-aligned
                    // label column and a bottom-aligned progress column.
                    Modifier spacerModifier = RememberUtil.padding(containerModifier, 10.0F);
                    MeasurePolicy boxMeasure1 = BoxLayoutFactory.boxPolicy(shape, false);
                    int hashCode2 = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap parentRef2 = composer.getCurrentCompositionLocalMap();
                    Modifier rowModifier2 = RememberUtil.materialize(composer, spacerModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(endRestart);
                    } else {
                        composer.useNode();
                    }
                    ComposerUpdates.set(setMeasure, composer, boxMeasure1);
                    ComposerUpdates.set(setDensity, composer, parentRef2);
                    StringBuilderUtil.setHash(hashCode2, composer, setHash, composer);
                    ComposerUpdates.set(setModifier, composer, rowModifier2);
                    BoxScope rowBuilder = BoxScopeInstance.INSTANCE;
                    Modifier weightedModifier = rowBuilder.align(alignment, shape);
                    androidx.compose.foundation.layout.Arrangement.Vertical iconColor = Alignment2.TOP;
                    androidx.compose.ui.Alignment.Horizontal verticalAlign = ComposeKeys.COLUMN_START;
                    ColumnMeasurePolicy columnPolicy = ColumnPolicies.columnPolicy(iconColor, verticalAlign, composer, 0);
                    int hashCode3 = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap parentRef3 = composer.getCurrentCompositionLocalMap();
                    Modifier rowModifier3 = RememberUtil.materialize(composer, weightedModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(endRestart);
                    } else {
                        composer.useNode();
                    }
                    ComposerUpdates.set(setMeasure, composer, columnPolicy);
                    ComposerUpdates.set(setDensity, composer, parentRef3);
                    StringBuilderUtil.setHash(hashCode3, composer, setHash, composer);
                    ComposerUpdates.set(setModifier, composer, rowModifier3);
                    String seasonLabel = info.subtitle;
                    TextStyle seasonStyle = TextColors.MEDIUM;
                    // The compact titles setting from the theme local passes 1 instead of 2 for
                    // this argument.
                    TextComposable.text(seasonLabel, null, 0L, 0L, 0L, null, 0L, 2, false, ((PlayerSettings) composer.consume(AppTheme.LOCAL_SETTINGS)).compactTitles ? 1 : 2, 0, null, seasonStyle, composer, 0, 48, 55294);
                    // The episode line appears only when both numbers are present. For example,
                    // season 2 and episode 5 give "Season 2 · Episode 5". If either is null, an
                    // empty group keeps the slot layout the same.
                    if (season != null && episode != null) {
                        composer.startReplaceGroup(160967525);
                        String episodeLabel = "Season " + season + " \u00b7 Episode " + episode;
                        TextStyle episodeStyle = TextColors.SMALL;
                        AppColors episodeColors = AppTheme2.DEFAULT_COLORS;
                        TextComposable.text(episodeLabel, null, AppTheme2.current().mutedColor, 0L, 0L, null, 0L, 0, false, 0, 0, null, episodeStyle, composer, 0, 0, 65530);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(161092052);
                        composer.endReplaceGroup();
                    }
                    // Closes the upper label column.
                    composer.endNode();
                    Modifier progressModifier = rowBuilder.align(alignment, ComposeKeys.BOX_BOTTOM);
                    ColumnMeasurePolicy progressPolicy = ColumnPolicies.columnPolicy(iconColor, verticalAlign, composer, 0);
                    int hashCode4 = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap parentRef4 = composer.getCurrentCompositionLocalMap();
                    Modifier rowModifier4 = RememberUtil.materialize(composer, progressModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(endRestart);
                    } else {
                        composer.useNode();
                    }
                    ComposerUpdates.set(setMeasure, composer, progressPolicy);
                    ComposerUpdates.set(setDensity, composer, parentRef4);
                    StringBuilderUtil.setHash(hashCode4, composer, setHash, composer);
                    ComposerUpdates.set(setModifier, composer, rowModifier4);
                    // Remaining time in milliseconds, held at zero when the position has run past
                    // the duration.
                    long remaining = duration - position;
                    if (remaining < 0L) {
                        remaining = 0L;
                    }
                    int i;
                    // Position and duration both zero means nothing has been watched yet. That
                    // case shows "Next episode" and no progress bar.
                    if (position == 0L && duration == 0L) {
                        i = 1;
                    } else {
                        i = 0;
                    }
                    // Checked in order: not started, unknown duration (shows the formatted
                    // position), under one minute left, then whole minutes. For example, duration
                    // 3,000,000 with position 2,815,000 leaves 185,000 ms, shown as "3 min left"
                    // because the division truncates.
                    String statusLabel = i != 0 ? "Next episode" : duration <= 0L ? AppTheme.formatDuration(position) : remaining < 60000L ? "Almost finished" : StringBuilderUtil.concat(remaining / 60000L, " min left");
                    TextStyle statusStyle = TextColors.SMALL;
                    AppColors statusColors = AppTheme2.DEFAULT_COLORS;
                    TextComposable.text(statusLabel, null, AppTheme2.current().mutedColor, 0L, 0L, null, 0L, 0, false, 0, 0, null, statusStyle, composer, 0, 0, 65530);
                    if (i == 0) {
                        StringBuilderUtil.spacerGroup(composer, 505702507, alignment, 5.0F, composer);
                        // Fraction watched: 30,000 of 120,000 ms gives 0.25. A zero or negative
                        // duration draws 0 instead of dividing by it.
                        AppTheme.progressBar(duration > 0L ? (float) position / duration : 0.0F, 0.0F, 48, 4, composer, Sizing.fillMaxWidth(alignment, 1.0F));
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(505979275);
                        composer.endReplaceGroup();
                    }
                    // These three calls close the progress column, the text box and the outer row,
                    // in that order.
                    composer.endNode();
                    composer.endNode();
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                ErrorHandler handler = (ErrorHandler) captured;
                Throwable error = (Throwable) first;
                CallContext context = (CallContext) third;
                // Only the throwable is used; the second and third arguments are ignored.
                handler.handle(error);
                return unit;
            }
            case 2: {
                EditorSession session = (EditorSession) captured;
                int start = (Integer) first;
                int end = (Integer) second;
                boolean fromUser = (Boolean) third;
                // Offsets that did not come from the user are mapped back to positions in the
                // original text before they are compared or stored.
                if (!fromUser) {
                    start = session.offsetMapping.toOriginal(start);
                }
                if (!fromUser) {
                    end = session.offsetMapping.toOriginal(end);
                }
                if (session.enabled) {
                    long packed = session.value.selection;
                    int rangeBase = RangeDefaults.BASE;
                    // The current selection packs its start in the high 32 bits and its end in the
                    // low 32. A new range equal to it changes nothing and reports false.
                    if (start != (int) (packed >> 32) || end != (int) (packed & 0xffffffffL)) {
                        int min = Math.min(start, end);
                        HandleState handleState = HandleState.None;
                        // Start may exceed end for a reversed selection, so the bounds check uses
                        // the min and the max. An end equal to the text length is allowed.
                        if (min >= 0 && Math.max(start, end) <= session.value.annotatedText.text.length()) {
                            // A non-empty range from a non-user source enters selection mode. A
                            // collapsed range, or one from the user, hides the toolbar and handles
                            // instead. Both paths push the new range.
                            if (!fromUser && start != end) {
                                session.selectionState.enterSelection(true);
                            } else {
                                StateHolder stateHolder = session.selectionState;
                                stateHolder.setToolbarVisible(false);
                                stateHolder.setHandleState(handleState);
                            }
                            // The text is kept and only the selection is replaced, packed from
                            // start and end.
                            session.controller.onValueChange.invoke(new EditValue(session.value.annotatedText, FocusSearch.packRange(start, end), null));
                        } else {
                            // Out-of-range offsets still clear the toolbar and handles, but leave
                            // the value untouched and report false.
                            StateHolder stateHolder = session.selectionState;
                            stateHolder.setToolbarVisible(false);
                            stateHolder.setHandleState(handleState);
                            flagTrue = false;
                        }
                    } else {
                        flagTrue = false;
                    }
                } else {
                    flagTrue = false;
                }
                // True only when the session is enabled and the range both differs from the
                // current selection and lies within the text.
                return flagTrue;
            }
            case 3: {
                Pair pair = (Pair) captured;
                LazyItemScope key = (LazyItemScope) first;
                Composer composer = (Composer) second;
                int changed = (Integer) third;
                key.getClass();
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    // pair.first must be a String and pair.second a List, or these casts fail.
                    MediaDetailsScreenKt.InfoSection(0, composer, (String) pair.getFirst(), (List) pair.getSecond());
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                DragState dragState = (DragState) captured;
                PointerChange previous = (PointerChange) first;
                PointerChange current = (PointerChange) second;
                DragDelta delta = (DragDelta) third;
                long position = current.position;
                // Only the current pointer position is recorded; the previous change and the delta
                // are ignored.
                dragState.tracker.addPosition(position, DebugOverlayState.MODE);
                return unit;
            }
            case 5: {
                ComposableLambda content = (ComposableLambda) captured;
                BoxWithConstraintsScope constraints = (BoxWithConstraintsScope) first;
                Composer composer = (Composer) second;
                int changed = (Integer) third;
                constraints.getClass();
                // When the caller passed no change information for constraints, the composer is
                // asked: 4 marks them changed, 2 unchanged. The check below then skips only when
                // the masked bits equal 18.
                if ((changed & 6) == 0) {
                    changed |= composer.changed(constraints) ? 4 : 2;
                }
                if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
                    // Panel width is the maximum extent less 492 dp, then bounded to 300..460. For
                    // example, 900 gives 408 and stays, 700 gives 208 and becomes 300, and 1000
                    // gives 508 and becomes 460.
                    float available = ConstraintUtils.maxWidth(constraints) - 422.0F - 70.0F;
                    DpValue dp = new DpValue(available);
                    DpValue dpMin = new DpValue(300.0F);
                    DpValue dpMax = new DpValue(460.0F);
                    // With bounds of 300 and 460 this always holds, so the panel is drawn.
                    if (dpMin.compareTo(dpMax) <= 0) {
                        // Clamp the panel width to 300..460 dp
                        if (dp.compareTo(dpMin) < 0) {
                            dp = dpMin;
                        } else if (dp.compareTo(dpMax) > 0) {
                            dp = dpMax;
                        }
                        Modifier panelBase = Sizing.fillMaxHeight(alignment, 1.0F);
                        float dpValue = dp.value;
                        AppHelpers.panel(Sizing.width(panelBase, dpValue), false, composer, 48);
                        // The first padding value is the panel width plus 30 dp, so the content
                        // starts beside the panel. For example, a 408 dp panel gives 438. The
                        // other three values are fixed.
                        Modifier contentModifier = RememberUtil.paddingEach(Sizing.fillMaxHeight(alignment, 1.0F), dpValue + 30.0F, 36.0F, 40.0F, 26.0F);
                        ColumnMeasurePolicy columnPolicy = ColumnPolicies.columnPolicy(Alignment2.TOP, ComposeKeys.COLUMN_START, composer, 0);
                        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap parentRef = composer.getCurrentCompositionLocalMap();
                        Modifier rowModifier = RememberUtil.materialize(composer, contentModifier);
                        UiNodes.companion.getClass();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(endRestart);
                        } else {
                            composer.useNode();
                        }
                        ComposerUpdates.set(ComposeKeys.SET_MEASURE_POLICY, composer, columnPolicy);
                        ComposerUpdates.set(ComposeKeys.SET_LOCALS, composer, parentRef);
                        Integer hashBox = hashCode;
                        ComposerUpdates.set(ComposeKeys.SET_KEY_HASH, composer, hashBox);
                        ComposerUpdates.updateHash(composer);
                        ComposerUpdates.set(ComposeKeys.SET_MODIFIER, composer, rowModifier);
                        // The caller's content is drawn inside the column, with 6 as its changed
                        // mask.
                        content.invoke(ColumnScopeInstance.INSTANCE, composer, 6);
                        composer.endNode();
                    } else {
                        ErrorLog.rangeError("Cannot coerce value to an empty range: maximum ", dpMax.value, " is less than minimum ", dpMin.value, 46);
                        unit = null;
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 10: {
                MarqueeHub appState = (MarqueeHub) captured;
                LazyItemScope key = (LazyItemScope) first;
                Composer composer = (Composer) second;
                int changed = (Integer) third;
                key.getClass();
                if (composer.shouldExecute((changed & 0x11) != 16 ? true : flagFalse, changed & 1)) {
                    boolean changedState = composer.changedInstance(appState);
                    Object deleteLambda = composer.rememberedValue();
                    // Rebuilt only when a different appState instance arrives.
                    if (changedState || deleteLambda == emptySlot) {
                        deleteLambda = new ActionLambda(appState, (byte) 8);
                        composer.updateRememberedValue(deleteLambda);
                    }
                    PlaylistUi.ConfirmRow("Delete all downloads", "Frees the space they take. They can be downloaded again.", null, (Function0) deleteLambda, composer, 54);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 11: {
                GestureHandler handler = (GestureHandler) captured;
                Modifier modifier = (Modifier) first;
                Composer composer = (Composer) second;
                ((Integer) third).getClass();
                // This case returns a Modifier built inside its own replace group. It has no skip
                // check and runs on every call.
                composer.startReplaceGroup(-102778667);
                // The scope and the state, which starts at null, have no keys, so each is created
                // once per group instance.
                Object scopeSlot = composer.rememberedValue();
                if (scopeSlot == emptySlot) {
                    scopeSlot = Activities.rememberScope(composer);
                    composer.updateRememberedValue(scopeSlot);
                }
                kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) scopeSlot;
                Object stateSlot = composer.rememberedValue();
                if (stateSlot == emptySlot) {
                    stateSlot = MathUtil.stateOf(null);
                    composer.updateRememberedValue(stateSlot);
                }
                MutableState state = (MutableState) stateSlot;
                MutableState handlerState = MathUtil.rememberUpdated(handler, composer);
                boolean changedKey = composer.changed(null);
                Object effectSlot = composer.rememberedValue();
                // The effect action is keyed on null and shares the state with the pointer handler
                // below.
                if (changedKey || effectSlot == emptySlot) {
                    effectSlot = new TaggedSetter(state, (byte) 17);
                    composer.updateRememberedValue(effectSlot);
                }
                Activities.disposableEffect(null, (Function1) effectSlot, composer);
                boolean changedAll = composer.changedInstance(scope) | composer.changed(null) | composer.changed(handlerState);
                Object handlerSlot = composer.rememberedValue();
                if (changedAll || handlerSlot == emptySlot) {
                    // The pointer handler is rebuilt when the scope instance or handlerState
                    // changes.
                    handlerSlot = new DragPointerHandler(scope, state, handlerState);
                    composer.updateRememberedValue(handlerSlot);
                }
                Modifier result = androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt.pointerInput(alignment, null, (PointerInputEventHandler) handlerSlot);
                composer.endReplaceGroup();
                return result;
            }
            default: {
                StateHolder stateHolder = (StateHolder) captured;
                Modifier modifier = (Modifier) first;
                Composer composer = (Composer) second;
                ((Integer) third).getClass();
                // Like case 11, this returns a modifier and runs on every call.
                composer.startReplaceGroup(1980580247);
                ViewState2 viewState = (ViewState2) composer.consume(ThemeHolder.LOCAL);
                Object stateSlot = composer.rememberedValue();
                if (stateSlot == emptySlot) {
                    // The offset state starts at FloatUtil(0L) and is created once.
                    stateSlot = MathUtil.stateOf(new FloatUtil(0L));
                    composer.updateRememberedValue(stateSlot);
                }
                MutableState state = (MutableState) stateSlot;
                boolean changedHolder = composer.changedInstance(stateHolder);
                Object startSlot = composer.rememberedValue();
                // The start task is rebuilt when a different stateHolder instance arrives, and the
                // move task when viewState compares unequal. Both share the offset state.
                if (changedHolder || startSlot == emptySlot) {
                    startSlot = new StateTask(stateHolder, state, (byte) 3);
                    composer.updateRememberedValue(startSlot);
                }
                Function0 startTask = (Function0) startSlot;
                boolean changedView = composer.changed(viewState);
                Object moveSlot = composer.rememberedValue();
                if (changedView || moveSlot == emptySlot) {
                    moveSlot = new OffsetTask(viewState, state, (byte) 0);
                    composer.updateRememberedValue(moveSlot);
                }
                Function1 moveTask = (Function1) moveSlot;
                Point2 emptyPoint = Empty.INSTANCE;
                // The overlay is chained onto the incoming modifier, so the modifiers before it
                // are kept.
                Modifier result = RememberUtil.chain(modifier, new PlayerOverlayContentCases(startTask, moveTask, (byte) 9));
                composer.endReplaceGroup();
                return result;
            }
        }
    }
}
