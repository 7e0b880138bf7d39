/*
 * Jetpack Compose screens for a media player. HomeContent holds the selected tab index and
 * switches between the home feed, Live TV, a movies or series category grid, and settings, with a
 * tab bar below. HomeFeed gathers flows from the app container into one lazy column.
 * CategoryScreen turns category and count flows into filters, keeps the chosen filter under a
 * saved string key from filterKey, and shows a sorted poster grid. Cards, poster rows and account
 * banners are smaller pieces those screens use; each restartable function re-registers itself with
 * endRestartGroup so it can recompose alone.
 */
package unnamed;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.foundation.lazy.grid.LazyGridStateKt;
import androidx.compose.foundation.lazy.grid.GridCells;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.StateFlow;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.foundation.layout.Arrangement;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.State;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.Alignment;

import android.content.Context;
import android.content.res.Configuration;

import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public abstract class ContentScreensKt {
    /**
     * The bottom bar's five entries. HomeContent treats a tab's list position as its index: 0 is
     * Home, 1 Live TV, 2 Movies, 3 Series, and any other value shows settings. Reordering this
     * list changes which screen each button opens.
     */
    public static final List navTabs = CollectionUtils.j0(new NavTab[]{new NavTab(2131165287, "Home"), new NavTab(2131165311, "Live TV"), new NavTab(2131165295, "Movies"), new NavTab(2131165304, "Series"), new NavTab(2131165305, "Settings")});

    /** Home's recently watched channels row (PlayerOverlayContent kind 6): the channel cards of ButtonPanel.channels. */
    public static final void FilterChips(List channels, Function1 onSelect, Composer composer, int changed) {
        ButtonPanel.channels(channels, onSelect, composer, changed);
    }

    /**
     * Lays history entries out as a horizontal lazy row with 16 horizontal padding and 12 between
     * cards. The per-item content is a ContinueWatchingRowItems holding the list and the click
     * callback.
     */
    public static final void ContinueWatchingRow(List items, Function1 onClick, Composer composer, int changed) {
        composer.startRestartGroup(43973880);
        // Each parameter takes a three-bit group. items uses bits 1–3 (4 means changed, 2 means
        // same) and onClick uses bits 4–6 (32 changed, 16 same). The caller's own flags are OR-ed
        // in.
        int dirty = (composer.changed(items) ? 4 : 2) | changed | (composer.changedInstance(onClick) ? 32 : 16);
        // The body is skipped only when both parameters report same and the force bit 0 is clear:
        // mask 0x13 then equals 18. A new items list sets bit 2 instead of bit 1, so the masked
        // value is no longer 18 and the row is emitted again.
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            PaddingValues padding = CoroutineUtilsKt.horizontalPadding(16.0F, 2);
            SpacedArrangement spacing = new SpacedArrangement(12.0F, new ErrorLog((byte) 3));
            // The remembered content is rebuilt only when items or onClick changed, read from the
            // bit groups instead of another changed() call. Equal inputs keep the same content
            // object, so the lazy row sees no new lambda.
            int invalid = ((dirty & 0xe) != 4 ? 0 : 1) | ((dirty & 0x70) == 32 ? 1 : 0);
            Object content = composer.rememberedValue();
            // A fresh slot holds the empty marker, so the first composition always builds the
            // content.
            if (invalid != 0 || content == ScreenDefaults.EMPTY) {
                content = new ContinueWatchingRowItems(items, onClick);
                composer.updateRememberedValue(content);
            }
            // The content lambda is the only per-item input, so the row's cells come entirely from
            // ContinueWatchingRowItems.
            LazyLists.lazyRow(null, null, padding, spacing, null, null, false, null, (Function1) content, composer, 24576, 491);
        } else {
            // Nothing changed, so the runtime keeps what this group emitted last time.
            composer.skipToGroupEnd();
        }
        // A scope comes back only when this group can be recomposed on its own. The lambda stored
        // in it is built from this call's items, onClick and flags, so a rerun repeats this same
        // call.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposeBlockLambda((byte) 16, changed, items, onClick));
        }
    }

    /**
     * Draws one history entry as a 250 by 96 card with corners rounded by 12. A 64 by 96 poster
     * box sits on the left. A text column fills the rest: title and an optional season/episode
     * line at the top, a status line and progress bar at the bottom. Tap goes to onClick and long
     * press to onLongClick.
     */
    public static final void ContinueWatchingCard(HistoryEntry item, Function0 onClick, Function0 onLongClick, Composer composer, int changed) {
        composer.startRestartGroup(-1837962973);
        // item uses bits 1–3, onClick bits 4–6 and onLongClick bits 7–9. Mask 0x93 reads each
        // parameter's 'same' bit plus the force bit. 146 (2 + 16 + 128) means all three are
        // unchanged.
        int dirty = changed | (composer.changed(item) ? 4 : 2) | (composer.changedInstance(onClick) ? 32 : 16) | (composer.changedInstance(onLongClick) ? 256 : 128);
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            Modifier modifier = Modifier.Companion;
            Modifier clipped = Clipping.clip(Sizing.height(Sizing.width(modifier, 250.0F), 96.0F), CornerSizeKt.rounded(12.0F));
            Theme theme = Theme.INSTANCE;
            // The background is applied after the clip, so it fills only the rounded shape. The
            // combined click wraps the whole card, so both gestures cover the poster and the text.
            Modifier cardModifier = Clickables.combined(Accessibility.background(clipped, Theme.current().surface, CoroutineUtilsKt.rectangle), onLongClick, onClick);
            MeasurePolicy rowPolicy = RowLayout.a(Arrangements.start, ComposeKeys.v, composer, 0);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = CoroutineUtilsKt.materializeModifier(composer, cardModifier);
            UiNodes.companion.getClass();
            // Every layout node here follows the same emit sequence. Start a reusable node, create
            // it when inserting or reuse the existing one, then set measure policy, composition
            // locals, composite key hash and modifier. Each start must be paired with the endNode
            // that closes the same node.
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            CompositionKey setPolicy = ComposeKeys.SetMeasurePolicy;
            ComposerUpdates.g(setPolicy, composer, rowPolicy);
            CompositionKey setLocals = ComposeKeys.SetResolvedLocals;
            ComposerUpdates.g(setLocals, composer, locals);
            Integer integer = hashCode;
            CompositionKey setHash = ComposeKeys.SetCompositeKeyHash;
            ComposerUpdates.g(setHash, composer, integer);
            ComposerUpdates.e(composer);
            CompositionKey setModifier = ComposeKeys.SetModifier;
            ComposerUpdates.g(setModifier, composer, rowModifier);
            Modifier posterSize = Sizing.height(Sizing.width(modifier, 64.0F), 96.0F);
            String title = item.title;
            String imageUrl = item.imageUrl;
            long position = item.positionMs;
            long duration = item.durationMs;
            Integer episode = item.episode;
            Integer season = item.season;
            // The placeholder brush comes from the title, so the poster box has a fill even when
            // imageUrl is null and nothing is drawn over it.
            Modifier posterModifier = Accessibility.background(posterSize, Surfaces.placeholderBrush(title), 0.0F, 6);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(ComposeKeys.m, false);
            int hashCode1 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals1 = composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = CoroutineUtilsKt.materializeModifier(composer, posterModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposerUpdates.g(setPolicy, composer, boxPolicy);
            ComposerUpdates.g(setLocals, composer, locals1);
            Strings.updateCompositeKeyHash(hashCode1, composer, setHash, composer);
            ComposerUpdates.g(setModifier, composer, boxModifier);
            // The two branches open replace groups with different keys. Moving between 'has image'
            // and 'no image' therefore replaces the slots instead of matching the image's slots
            // against an empty group.
            if (imageUrl != null) {
                composer.startReplaceGroup(-278579045);
                Spacers.asyncImage(imageUrl, Sizing.fillMaxSize, composer, 1573296, 1976);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-278447915);
                composer.endReplaceGroup();
            }
            composer.endNode();
            // The text column fills the area beside the poster with 10 padding. spaceBetween puts
            // the title block at the top and the status block at the bottom.
            Modifier textAreaModifier = CoroutineUtilsKt.padding(new FloatFlagModifierElement(1.0F, true).then(Sizing.fillMaxSize), 10.0F);
            Arrangement.HorizontalOrVertical spaceBetween = Arrangement.INSTANCE.getSpaceBetween();
            Alignment.Horizontal start = ComposeKeys.start;
            MeasurePolicy textColumnPolicy = ColumnKt.columnMeasurePolicy(spaceBetween, start, composer, 6);
            int hashCode2 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals2 = composer.getCurrentCompositionLocalMap();
            Modifier textAreaNodeModifier = CoroutineUtilsKt.materializeModifier(composer, textAreaModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposerUpdates.g(setPolicy, composer, textColumnPolicy);
            ComposerUpdates.g(setLocals, composer, locals2);
            Strings.updateCompositeKeyHash(hashCode2, composer, setHash, composer);
            ComposerUpdates.g(setModifier, composer, textAreaNodeModifier);
            Arrangement.Vertical top = Arrangements.top;
            MeasurePolicy titlePolicy = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
            int hashCode3 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals3 = composer.getCurrentCompositionLocalMap();
            Modifier titleModifier = CoroutineUtilsKt.materializeModifier(composer, modifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposerUpdates.g(setPolicy, composer, titlePolicy);
            ComposerUpdates.g(setLocals, composer, locals3);
            Strings.updateCompositeKeyHash(hashCode3, composer, setHash, composer);
            ComposerUpdates.g(setModifier, composer, titleModifier);
            TextComposable.text(item.title, null, 0L, 0L, 0L, null, 0L, 2, false, 2, 0, null, TextColors.titleSmall, composer, 0, 3120, 55294);
            // The episode line needs both season and episode. With either one null an empty group
            // is opened instead. Season 2 and episode 5 give 'Season 2 · Episode 5'.
            if (season != null && episode != null) {
                composer.startReplaceGroup(505444434);
                String episodeText = "Season " + season + " \u00b7 Episode " + episode;
                TextStyle style = TextColors.body;
                TextComposable.text(episodeText, null, Theme.current().textSecondary, 0L, 0L, null, 0L, 0, false, 1, 0, null, style, composer, 0, 3072, 57338);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(505582415);
                composer.endReplaceGroup();
            }
            composer.endNode();
            MeasurePolicy statusPolicy = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
            int hashCode4 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals4 = composer.getCurrentCompositionLocalMap();
            Modifier statusModifier = CoroutineUtilsKt.materializeModifier(composer, modifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposerUpdates.g(setPolicy, composer, statusPolicy);
            ComposerUpdates.g(setLocals, composer, locals4);
            Strings.updateCompositeKeyHash(hashCode4, composer, setHash, composer);
            ComposerUpdates.g(setModifier, composer, statusModifier);
            // Remaining time is clamped at zero, so a position past the duration never gives a
            // negative minute count.
            long remaining = duration - position;
            if (remaining < 0L) {
                remaining = 0L;
            }
            int notStarted;
            // An entry with both position and duration at zero counts as not started. It is
            // labelled 'Next episode' and gets no progress bar.
            if (position == 0L && duration == 0L) {
                notStarted = 1;
            } else {
                notStarted = 0;
            }
            // The status text is chosen in this order. Not started gives 'Next episode'. A
            // duration of 0 or less shows the formatted position. Under 60,000 ms left gives
            // 'Almost finished'. Otherwise whole minutes are shown: duration 3,000,000 and
            // position 1,170,000 leave 1,830,000 ms, which truncates to 30.
            String status = notStarted != 0 ? "Next episode"
                    : duration <= 0L ? Surfaces.formatTime(position) : remaining < 60000L ? "Almost finished" : Inlines.concat(remaining / 60000L, " min left");
            TextStyle style = TextColors.body;
            TextComposable.text(status, null, Theme.current().textSecondary, 0L, 0L, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65530);
            if (notStarted == 0) {
                Strings.v(composer, -1161276449, modifier, 5.0F, composer);
                // Progress is position over duration, or 0 when the duration is not positive.
                // 1,170,000 of 3,000,000 ms puts the bar at 0.39.
                Surfaces.ProgressBar(duration > 0L ? (float) position / duration : 0.0F, 0.0F, 48, 4, composer, Sizing.fillMaxWidth(modifier, 1.0F));
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1161067912);
                composer.endReplaceGroup();
            }
            // These three endNode calls close, in order, the status column, the text column and
            // the outer row.
            composer.endNode();
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The stored lambda keeps item, both callbacks and the flags, so a rerun of this card
            // uses the same arguments.
            scope.updateScope(new CardRestartLambda(item, onClick, onLongClick, changed, (byte) 7));
        }
    }

    /** The series screen's name for ContinueWatchingCard (an episode's progress card). */
    public static final void EpisodeProgressCard(HistoryEntry item, Function0 onClick, Function0 onLongClick, Composer composer, int changed) {
        ContinueWatchingCard(item, onClick, onLongClick, composer, changed);
    }

    /**
     * Home shell. It holds the selected tab index and shows that tab's screen in a box above the
     * tab bar. It follows tab requests from the container and hides the bar in landscape Live TV.
     */
    public static final void HomeContent(Composer composer, int changed) {
        composer.startRestartGroup(-1182300107);
        // With no parameters of its own, only the caller's flags decide. Zero means nothing is
        // forced and the body may be skipped.
        if (composer.shouldExecute(changed != 0, changed & 1)) {
            MarqueeHub container = AppTheme.container(composer);
            Object[] inputs = new Object[0];
            boolean containerChanged = composer.changedInstance(container);
            Object tabInit = composer.rememberedValue();
            Object empty = ScreenDefaults.EMPTY;
            // The initializer for the saveable tab index depends on the container instance, so a
            // new container rebuilds it. rememberSaveable still restores a saved index instead of
            // calling the initializer again.
            if (containerChanged || tabInit == empty) {
                tabInit = new ActionLambda(container, (byte) 1);
                composer.updateRememberedValue(tabInit);
            }
            MutableIntState tab = (MutableIntState) RememberSaveableKt.rememberSaveable(inputs, (Function0) tabInit, composer, 0);
            Object liveTarget = composer.rememberedValue();
            // liveSelection holds the channel target that Live TV opens with. null means no
            // channel was chosen, and Live TV then opens on ChannelKey.All.
            if (liveTarget == empty) {
                liveTarget = MathUtil.stateOf(null);
                composer.updateRememberedValue(liveTarget);
            }
            MutableState liveSelection = (MutableState) liveTarget;
            // Tab requests made elsewhere arrive through container.selectedTab. The effect below
            // is keyed on the requested value, so it is relaunched each time that value changes.
            State tabRequest = StateUi.collect(container.selectedTab, composer);
            Integer requested = (Integer) tabRequest.getValue();
            boolean effectChanged = composer.changed(tabRequest) | composer.changedInstance(container) | composer.changed(tab);
            Object effect = composer.rememberedValue();
            if (effectChanged || effect == empty) {
                // The effect task is rebuilt whenever the request state, the container or the tab
                // state changes, so a relaunch never runs with stale references.
                SuspendTask task = new SuspendTask(container, tabRequest, tab, null, (byte) 8);
                composer.updateRememberedValue(task);
                effect = task;
            }
            Assertions.launchedEffect((Function2) effect, composer, requested);
            // Back handling is enabled only off tab 0. On the home tab this handler does not take
            // the back press.
            boolean backEnabled = tab.getIntValue() != 0;
            boolean tabChanged = composer.changed(tab);
            Object onBack = composer.rememberedValue();
            if (tabChanged || onBack == empty) {
                onBack = new ObserveFlowAction(tab, (byte) 1);
                composer.updateRememberedValue(onBack);
            }
            Handlers.backHandler(0, 0, (Function0) onBack, composer, backEnabled);
            // Configuration.orientation 2 is the landscape constant.
            int landscape = ((Configuration) composer.consume(AndroidLocals.localConfiguration)).orientation == 2 ? 1 : 0;
            // Live TV in landscape takes the whole screen and hides the tab bar
            int fullScreen;
            if (tab.getIntValue() == 1 && landscape != 0) {
                fullScreen = 1;
            } else {
                fullScreen = 0;
            }
            Modifier fillMax = Sizing.fillMaxSize;
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangements.top, ComposeKeys.start, composer, 0);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = CoroutineUtilsKt.materializeModifier(composer, fillMax);
            UiNodes.companion.getClass();
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            CompositionKey setPolicy = ComposeKeys.SetMeasurePolicy;
            ComposerUpdates.g(setPolicy, composer, columnPolicy);
            CompositionKey setLocals = ComposeKeys.SetResolvedLocals;
            ComposerUpdates.g(setLocals, composer, locals);
            Integer integer = hashCode;
            CompositionKey setHash = ComposeKeys.SetCompositeKeyHash;
            ComposerUpdates.g(setHash, composer, integer);
            ComposerUpdates.e(composer);
            CompositionKey setModifier = ComposeKeys.SetModifier;
            ComposerUpdates.g(setModifier, composer, columnModifier);
            Modifier weighted = Sizing.fillMaxWidth(new FloatFlagModifierElement(1.0F, true), 1.0F);
            Modifier insets = Modifier.Companion;
            // In full screen no inset padding is added. Otherwise navigation-bar insets are
            // applied to the sides chosen by the sides mask, so the content keeps clear of the
            // navigation bar.
            if (fullScreen != 0) {
                composer.startReplaceGroup(-554299897);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-554299065);
                WeakHashMap holders = Insets.holders;
                InsetSource navigationBars = Insets.current(composer).navigationBars;
                int sides = 0x10 | InsetSides.HORIZONTAL;
                insets = InsetModifiers.insetsPadding(insets, new InsetSides(navigationBars, sides));
                composer.endReplaceGroup();
            }
            Modifier contentModifier = weighted.then(insets);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(ComposeKeys.m, false);
            int hashCode1 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals1 = composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = CoroutineUtilsKt.materializeModifier(composer, contentModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposerUpdates.g(setPolicy, composer, boxPolicy);
            ComposerUpdates.g(setLocals, composer, locals1);
            Strings.updateCompositeKeyHash(hashCode1, composer, setHash, composer);
            ComposerUpdates.g(setModifier, composer, boxModifier);
            // Tab dispatch: 0 is the home feed, 1 Live TV, 2 and 3 the category grid for 'movie'
            // and 'series', and any other value settings. This matches the order of navTabs.
            int current = tab.getIntValue();
            if (current != 0) {
                if (current != 1) {
                    if (current != 2 && current != 3) {
                        composer.startReplaceGroup(1104825173);
                        PlaylistUi.SettingsScreen(6, 0, composer, true);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1104814735);
                        ContentWriter.closeBlock(composer);
                        composer.startReplaceGroup(-110330704);
                        // The movable group is keyed by the tab index. Movies (2) and Series (3)
                        // therefore keep separate remembered state, such as the saved filter key
                        // and grid position, instead of sharing one slot when the user switches
                        // between them.
                        composer.startMovableGroup(1104820266, tab.getIntValue());
                        CategoryScreen(tab.getIntValue() == 2 ? "movie" : "series", null, null, composer, 432);
                        composer.endReplaceGroup();
                        composer.endReplaceGroup();
                        composer.endReplaceGroup();
                    }
                } else {
                    Long channelId = null;
                    composer.startReplaceGroup(-110978325);
                    // With no target set, channelId stays null and the group falls back to
                    // ChannelKey.All.
                    ChannelTarget target = (ChannelTarget) liveSelection.getValue();
                    if (target != null) {
                        channelId = target.channelId;
                    }
                    ChannelKey group = target != null ? target.key : ChannelKey.All.INSTANCE;
                    Object onClose = composer.rememberedValue();
                    // The close callback captures only liveSelection, which is remembered for the
                    // life of this composition, so it is created once.
                    if (onClose == empty) {
                        onClose = new SelectRecordAction(liveSelection, (byte) 25);
                        composer.updateRememberedValue(onClose);
                    }
                    ChannelScreen.liveTvScreen(channelId, group, null, (Function0) onClose, composer, 3456, 0);
                    composer.endReplaceGroup();
                }
            } else {
                composer.startReplaceGroup(1104789714);
                // The feed's two callbacks close over the tab state. openLive also gets
                // liveSelection. Both are rebuilt when the tab state object changes.
                boolean changedTab = composer.changed(tab);
                Object openLive = composer.rememberedValue();
                if (changedTab || openLive == empty) {
                    openLive = new ComposeBlockLambda(liveSelection, tab, (byte) 15);
                    composer.updateRememberedValue(openLive);
                }
                Function2 onOpenLive = (Function2) openLive;
                boolean changedTab1 = composer.changed(tab);
                Object selectTab = composer.rememberedValue();
                if (changedTab1 || selectTab == empty) {
                    selectTab = new ItemAction(tab, (byte) 0);
                    composer.updateRememberedValue(selectTab);
                }
                HomeFeed(onOpenLive, (Function1) selectTab, composer, 0);
                composer.endReplaceGroup();
            }
            composer.endNode();
            // The tab bar is drawn below the content box only outside full screen. Both branches
            // open a group that the shared endReplaceGroup below closes.
            if (fullScreen == 0) {
                composer.startReplaceGroup(-554255449);
                int selected = tab.getIntValue();
                boolean changedTab = composer.changed(tab);
                Object selectTab = composer.rememberedValue();
                if (changedTab || selectTab == empty) {
                    selectTab = new ItemAction(tab, (byte) 1);
                    composer.updateRememberedValue(selectTab);
                }
                Function1 onSelect = (Function1) selectTab;
                HomeTabs.tabBar(ContentScreensKt.navTabs, selected, onSelect, composer, 0);
            } else {
                composer.startReplaceGroup(-2011293);
            }
            composer.endReplaceGroup();
            // Closes the outer column that holds the content box and the tab bar.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ContentWriterAction(changed, (byte) 6));
        }
    }

    /**
     * Builds the home page as one lazy column. It collects category rows, suggestions, recent
     * movies and series, per-kind rows, recent channels, history and sync status from the
     * container. It keeps two saved states seeded from the database and passes all of them to
     * HomeScreenBuilder, which defines the column's items. A held history entry opens an actions
     * dialog.
     */
    public static final void HomeFeed(Function2 onOpenLive, Function1 onSelectTab, Composer composer, int changed) {
        composer.startRestartGroup(614689325);
        int dirty = changed | (composer.changedInstance(onOpenLive) ? 4 : 2) | (composer.changedInstance(onSelectTab) ? 32 : 16);
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            DownloadsNavigator navigator = (DownloadsNavigator) composer.consume(Surfaces.LocalNavigator);
            MarqueeHub container = AppTheme.container(composer);
            SuggestionRepository home = container.getMediaIndex();
            ContentRepository content = container.content;
            MediaRepository database = container.repository;
            MutableState syncState = StateUi.collect(container.sync.getStatusView(), composer);
            StateFlow recentChannels = content.categoryFlow;
            LinkedHashMap rowsByKind = content.itemFlows;
            MutableState recentChannelsState = StateUi.collect(recentChannels, composer);
            Object[] rowInputs = new Object[0];
            boolean databaseChanged = composer.changedInstance(database);
            Object rowInit = composer.rememberedValue();
            Object empty = ScreenDefaults.EMPTY;
            if (databaseChanged || rowInit == empty) {
                rowInit = new LongQueryAction(database, (byte) 0);
                composer.updateRememberedValue(rowInit);
            }
            // savedRowState and savedGridState are restorable states. Their initial values come
            // from two LongQueryAction variants (0 and 1) over the same database, rebuilt when the
            // database instance changes.
            MutableState savedRowState = Surfaces.rememberSaved(rowInputs, (Function1) rowInit, composer, 48, 0);
            Object[] gridInputs = new Object[0];
            boolean databaseChanged1 = composer.changedInstance(database);
            Object gridInit = composer.rememberedValue();
            if (databaseChanged1 || gridInit == empty) {
                gridInit = new LongQueryAction(database, (byte) 1);
                composer.updateRememberedValue(gridInit);
            }
            MutableState savedGridState = Surfaces.rememberSaved(gridInputs, (Function1) gridInit, composer, 48, 0);
            MutableState recentMovies = StateUi.collect(content.getHiddenCategoryFlow("movie"), composer);
            MutableState recentSeries = StateUi.collect(content.getHiddenCategoryFlow("series"), composer);
            // selectedItem is the history entry whose actions dialog is open; null means no
            // dialog.
            Object selection = composer.rememberedValue();
            if (selection == empty) {
                selection = MathUtil.stateOf(null);
                composer.updateRememberedValue(selection);
            }
            MutableState selectedItem = (MutableState) selection;
            HistoryEntry current = (HistoryEntry) selectedItem.getValue();
            if (current == null) {
                composer.startReplaceGroup(-1530009500);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1530009499);
                String title = current.title;
                // The remove action captures the container, the entry and the selection state. It
                // is rebuilt when the dialog opens for another entry.
                boolean removeChanged = composer.changedInstance(container) | composer.changedInstance(current);
                Object remove = composer.rememberedValue();
                if (removeChanged || remove == empty) {
                    remove = new MenuLambda(container, current, selectedItem, (byte) 11, false);
                    composer.updateRememberedValue(remove);
                }
                Function0 onRemove = (Function0) remove;
                Object dismiss = composer.rememberedValue();
                if (dismiss == empty) {
                    dismiss = new SelectRecordAction(selectedItem, (byte) 28);
                    composer.updateRememberedValue(dismiss);
                }
                Function0 onDismiss = (Function0) dismiss;
                Set tags = ChannelTags.tags;
                // The playback source is built from the entry's type, extension and its id as
                // text; id 42 becomes '42'.
                String id = String.valueOf(current.id);
                ElementState source = ChannelTags.source(current.type, current.extension, id);
                boolean navigatorChanged = composer.changedInstance(navigator);
                Object play = composer.rememberedValue();
                if (navigatorChanged || play == empty) {
                    play = new InfoLambda(navigator, selectedItem);
                    composer.updateRememberedValue(play);
                }
                SectionItemHelper.ItemActionsDialog(title, onRemove, onDismiss, source, (Function1) play, composer, 384);
                composer.endReplaceGroup();
            }
            // The general row list is read from the category map under the null key. A null value
            // falls back to DefaultValue.l, and so does a null suggestion list.
            List rows = (List) StateUi.collect((StateFlow) MapUtils.getValue(null, home.getCategoryMap()), composer).getValue();
            List featured = DefaultValue.l;
            if (rows == null) {
                rows = featured;
            }
            List featuredValue = (List) StateUi.collect(home.getBecauseSuggestions(), composer).getValue();
            if (featuredValue != null) {
                featured = featuredValue;
            }
            MutableState movieRows = StateUi.collect((StateFlow) MapUtils.getValue("movie", rowsByKind), composer);
            MutableState seriesRows = StateUi.collect((StateFlow) MapUtils.getValue("series", rowsByKind), composer);
            MutableState continueWatching = StateUi.collect(content.channelFlow, composer);
            MutableState historyEntries = StateUi.collect(container.history.getEntries(), composer);
            Modifier fillMax = Sizing.fillMaxSize;
            PaddingValues padding = CoroutineUtilsKt.paddingValues(0.0F, 0.0F, 0.0F, 20.0F, 7);
            // The builder is rebuilt whenever any captured input changes. The two callbacks are
            // checked through the dirty bits: onSelectTab via 0x70 == 32, onOpenLive via 0xe == 4.
            // Everything else is checked with changed() on its state or list. An input left out of
            // this check would leave the builder holding an old value.
            boolean feedChanged = composer.changedInstance(navigator) | (dirty & 0x70) == 32 | composer.changed(historyEntries) | composer.changed(recentChannelsState) | composer.changedInstance(rows) | composer.changedInstance(featured) | composer.changed(savedRowState)
                    | (dirty & 0xe) == 4 | composer.changed(savedGridState) | composer.changed(recentMovies) | composer.changed(recentSeries) | composer.changed(movieRows) | composer.changed(seriesRows) | composer.changed(continueWatching)
                    | composer.changed(syncState);
            Object feed = composer.rememberedValue();
            if (feedChanged || feed == empty) {
                HomeScreenBuilder builder = new HomeScreenBuilder(rows, featured, navigator, onSelectTab, historyEntries, recentChannelsState, selectedItem, savedRowState, (BinaryFunction) onOpenLive, savedGridState, recentMovies, recentSeries, movieRows, seriesRows, continueWatching, syncState);
                composer.updateRememberedValue(builder);
                feed = builder;
            }
            // Only 20 of bottom padding is set; the column fills the available size.
            LazyLists.lazyColumn(fillMax, null, padding, null, null, null, false, null, (Function1) feed, composer, 390, 506);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposeBlockLambda((byte) 17, changed, onOpenLive, onSelectTab));
        }
    }

    /**
     * Grid screen for one kind, 'movie' or 'series'. It builds built-in and category filters and
     * picks the active one from the filter argument or the saved choice. It loads posters for that
     * filter, sorts them and applies local favourite overrides. Then it shows a header, filter
     * chips, the poster grid and an optional category picker. A non-null filter fixes the screen
     * to that filter and hides the chips and the picker.
     */
    public static final void CategoryScreen(String kind, ScheduleState filter, Function0 onBack, Composer composer, int changed) {
        // Calling getClass() on kind fails at once on null, before any group is opened.
        kind.getClass();
        composer.startRestartGroup(1141690566);
        int dirty = (composer.changed(kind) ? 4 : 2) | changed;
        // filter and onBack are compared only when the caller's flags leave their bit groups at 0.
        // A caller that already knows their state passes those bits, and the changed() call is
        // skipped.
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(filter) ? 32 : 16;
        }
        int flags = (changed & 0x180) == 0 ? dirty | (composer.changedInstance(onBack) ? 256 : 128) : dirty;
        // Mask 0x93 against 146, as in the card: skip only when kind, filter and onBack are all
        // unchanged and no force bit is set.
        if (composer.shouldExecute((flags & 0x93) != 146, flags & 1)) {
            DownloadsNavigator navigator = (DownloadsNavigator) composer.consume(Surfaces.LocalNavigator);
            MarqueeHub container = AppTheme.container(composer);
            ContentRepository content = container.content;
            Context context = (Context) composer.consume(AndroidLocals.localContext);
            Object scopeHolder = composer.rememberedValue();
            Object empty = ScreenDefaults.EMPTY;
            // The coroutine scope is created once for this slot and kept across recompositions.
            if (scopeHolder == empty) {
                scopeHolder = Assertions.rememberScope(composer);
                composer.updateRememberedValue(scopeHolder);
            }
            CoroutineScope scope = (CoroutineScope) scopeHolder;
            PlayerSettings settings = (PlayerSettings) composer.consume(Surfaces.LocalSettings);
            State categoriesState = StateUi.collect(content.getTypeFlow(kind), composer);
            State extraCategoriesState = StateUi.collect(container.categories.byKind, composer);
            State favoriteCountState = StateUi.collect((StateFlow) MapUtils.getValue(kind, content.favoriteCounts), composer);
            State watchedCountState = StateUi.collect((StateFlow) MapUtils.getValue(kind, content.continueWatchingFlows), composer);
            State recentlyAddedState = StateUi.collect(content.getHiddenCategoryFlow(kind), composer);
            Integer favoriteCount = (Integer) favoriteCountState.getValue();
            Integer watchedCount = (Integer) watchedCountState.getValue();
            Collection recentlyAdded = (List) recentlyAddedState.getValue();
            Boolean hasRecent = recentlyAdded != null ? Boolean.valueOf(!recentlyAdded.isEmpty()) : null;
            // Built-ins are recomputed only when the favourite count, the watched count or the
            // has-recent flag changes. New items in a list that was already non-empty do not
            // trigger it.
            boolean builtInsChanged = composer.changed(favoriteCount) | composer.changed(watchedCount) | composer.changed(hasRecent);
            Object builtIns = composer.rememberedValue();
            ScheduleState.Watched watched = ScheduleState.Watched.INSTANCE;
            ScheduleState.Any added = ScheduleState.Any.INSTANCE;
            // The order is fixed. 'Recently added' comes first when the recent list is non-empty,
            // then Favourites when its count is above 0, then Recently watched when its count is
            // above 0. A null count counts as 0, so counts 3 and null with an empty recent list
            // give only [Favourites].
            if (builtInsChanged || builtIns == empty) {
                List builder = CollectionUtils.newListBuilder();
                Collection recent = (List) recentlyAddedState.getValue();
                if (recent != null && !recent.isEmpty()) {
                    builder.add(added);
                }
                Integer favorites = (Integer) favoriteCountState.getValue();
                if ((favorites != null ? favorites.intValue() : 0) > 0) {
                    builder.add(ScheduleState.Favourites.INSTANCE);
                }
                Integer watchedItems = (Integer) watchedCountState.getValue();
                if ((watchedItems != null ? watchedItems.intValue() : 0) > 0) {
                    builder.add(watched);
                }
                builtIns = CollectionUtils.buildList(builder);
                composer.updateRememberedValue(builtIns);
            }
            List builtInFilters = (List) builtIns;
            List categoryList = (List) categoriesState.getValue();
            Map extraCategories = (Map) extraCategoriesState.getValue();
            boolean categoriesChanged = composer.changed(categoryList) | composer.changed(extraCategories);
            Object categoryChips = composer.rememberedValue();
            List emptyList = DefaultValue.l;
            if (categoriesChanged || categoryChips == empty) {
                Iterable categories = (List) categoriesState.getValue();
                Iterable source = categories == null ? emptyList : categories;
                ArrayList visible = new ArrayList<>();
                for (Object entry : source) {
                    CategoryItem category = (CategoryItem) entry;
                    // A category becomes a chip only if it is not hidden and has at least one
                    // item.
                    if (!category.hidden && category.count > 0) {
                        visible.add(entry);
                    }
                }
                // This kind's extra categories from container.categories are appended after the
                // visible ones without the hidden or count check.
                Iterable combined = CollectionUtils.plus(visible, (List) ((Map) extraCategoriesState.getValue()).get(kind));
                ArrayList chips = new ArrayList<>(CollectionSize.collectionSizeOrDefault(combined, 10));
                categoryChips = chips;
                for (CategoryItem category : (Iterable<CategoryItem>) combined) {
                    // Each chip carries a Category filter made from the category's id and name,
                    // plus its group, its count and its locked flag.
                    chips.add(new SearchItem(new ScheduleState.Category(category.id, category.name), category.name, category.group, Integer.valueOf(category.count), category.locked));
                }
                composer.updateRememberedValue(categoryChips);
            }
            List categoryItems = (List) categoryChips;
            boolean itemsChanged = composer.changed(categoryItems);
            Object sorted = composer.rememberedValue();
            if (itemsChanged || sorted == empty) {
                // groupByCategory gives the picker's grouped list, recomputed only when the chips
                // change.
                sorted = CategoryFilterUi.groupByCategory(categoryItems);
                composer.updateRememberedValue(sorted);
            }
            List sortedItems = (List) sorted;
            boolean filtersChanged = composer.changed(builtInFilters) | composer.changed(categoryItems);
            Object allFiltersHolder = composer.rememberedValue();
            if (filtersChanged || allFiltersHolder == empty) {
                ArrayList categoryFilters = new ArrayList<>(CollectionSize.collectionSizeOrDefault(categoryItems, 10));
                Iterator iterator = categoryItems.iterator();
                while (iterator.hasNext()) {
                    categoryFilters.add((ScheduleState) ((SearchItem) iterator.next()).filter);
                }
                // allFilters has the built-ins first, then one Category filter per chip in chip
                // order. The saved key is matched against this list.
                allFiltersHolder = CollectionUtils.plus(builtInFilters, categoryFilters);
                composer.updateRememberedValue(allFiltersHolder);
            }
            List allFilters = (List) allFiltersHolder;
            Object[] keyInputs = {kind};
            int filterChanged = (flags & 0x70) != 32 ? 0 : 1;
            Object keyInit = composer.rememberedValue();
            // The initializer depends on the filter argument. rememberSaveable is keyed on kind,
            // so moving between movies and series starts a fresh saved key instead of reusing the
            // other kind's.
            if (filterChanged != 0 || keyInit == empty) {
                keyInit = new SavedFilterKey(filter, (byte) 21);
                composer.updateRememberedValue(keyInit);
            }
            MutableState savedFilterKey = (MutableState) RememberSaveableKt.rememberSaveable(keyInputs, (Function0) keyInit, composer, 0);
            ScheduleState activeFilter;
            // Without a fixed filter, the active one is the first in allFilters whose filterKey
            // equals the saved key, else the first filter. A saved 'c:12' whose category is now
            // hidden falls back to the first entry. An empty allFilters gives null.
            if (filter == null) {
                Iterator iterator = allFilters.iterator();
                Object found;
                do {
                    if (!iterator.hasNext()) {
                        found = null;
                        break;
                    }
                    found = iterator.next();
                } while (!filterKey((ScheduleState) found).equals((String) savedFilterKey.getValue()));
                activeFilter = (ScheduleState) found;
                if (activeFilter == null) {
                    activeFilter = (ScheduleState) CollectionUtils.firstOrNull(allFilters);
                }
            } else {
                activeFilter = filter;
            }
            Object[] pickerInputs = {kind};
            Object pickerInit = composer.rememberedValue();
            if (pickerInit == empty) {
                pickerInit = new KeyedHolder((byte) 4);
                composer.updateRememberedValue(pickerInit);
            }
            // pickerOpen is saved per kind, so an open picker is restored along with the rest of
            // the saved state.
            MutableState pickerOpen = (MutableState) RememberSaveableKt.rememberSaveable(pickerInputs, (Function0) pickerInit, composer, 48);
            State orderState = StateUi.collect(container.categoryOrder.state, composer);
            boolean orderChanged = composer.changed((Map) orderState.getValue()) | composer.changed(categoryItems);
            Object pinned = composer.rememberedValue();
            Collection filters;
            // pinnedFilters follows the saved order for this kind. Each stored id is matched to
            // the chip with that Category id, and ids with no matching chip are dropped. It is
            // recomputed only when the order map or the chips change. filters is allFilters on
            // both paths.
            if (!orderChanged && pinned != empty) {
                filters = allFilters;
            } else {
                Iterable order = (List) ((Map) orderState.getValue()).get(kind);
                Iterable orderedIds = order == null ? emptyList : order;
                ArrayList pinnedList = new ArrayList<>();
                for (String id : (Iterable<String>) orderedIds) {
                    Iterator iterator = categoryItems.iterator();
                    Object match;
                    ScheduleState.Category category;
                    do {
                        if (!iterator.hasNext()) {
                            match = null;
                            break;
                        }
                        match = iterator.next();
                        Object itemFilter = ((SearchItem) match).filter;
                        if (itemFilter instanceof ScheduleState.Category) {
                            category = (ScheduleState.Category) itemFilter;
                        } else {
                            category = null;
                        }
                    } while (!CoreUtils.areEqual(category != null ? category.id : null, id));
                    SearchItem chip = (SearchItem) match;
                    ScheduleState chipFilter;
                    if (chip != null) {
                        chipFilter = (ScheduleState) chip.filter;
                    } else {
                        chipFilter = null;
                    }
                    if (chipFilter != null) {
                        pinnedList.add(chipFilter);
                    }
                }
                filters = allFilters;
                composer.updateRememberedValue(pinnedList);
                pinned = pinnedList;
            }
            List pinnedFilters = (List) pinned;
            boolean sortable;
            // Lists for 'Recently watched' and for Custom filters are not sorted, so they keep the
            // order their flow gives.
            if (!CoreUtils.areEqual(activeFilter, watched) && !(activeFilter instanceof ScheduleState.Custom)) {
                sortable = true;
            } else {
                sortable = false;
            }
            SortOrder sort;
            // Any kind other than 'movie' uses the series sort setting.
            if (kind.equals("movie")) {
                sort = settings.movieSort;
            } else {
                sort = settings.seriesSort;
            }
            // One actions holder is shared by the sheet below and the grid cells, so the sheet
            // acts on the poster the cells report.
            ItemActionsHolder actions = SectionItemHelper.rememberActions(null, composer, 1);
            // A held poster of this grid offers its actions (the first commit's action sheet).
            ItemActionsSheets.show(actions, kind, composer, 0);
            int kindFlags = flags & 0xe;
            // The poster flow is recreated when kind or the active filter changes. With no active
            // filter, a Function0Value over the empty list is collected instead of postersFor.
            boolean queryChanged = kindFlags == 4 | composer.changed(activeFilter);
            Object query = composer.rememberedValue();
            if (queryChanged || query == empty) {
                if (activeFilter != null) {
                    query = ChannelListKt.postersFor(container, kind, activeFilter);
                } else {
                    query = new Function0Value(emptyList, (byte) 1);
                }
                composer.updateRememberedValue(query);
            }
            // For 'Recently added', this kind's session cache seeds the first value, so cached
            // posters can appear before the flow emits. Other filters start at null, which keeps
            // the loading message up.
            State itemsState = StateUi.collectWithInitial((Flow) query, CoreUtils.areEqual(activeFilter, added) ? (List) container.getSessionCache().flowFor(kind).getValue() : null, composer, 0);
            boolean activeChanged = composer.changed(activeFilter);
            Object overrides = composer.rememberedValue();
            // Favourite overrides belong to the current filter. A new active filter gets a fresh
            // empty map, so toggles made under the previous one are dropped.
            if (activeChanged || overrides == empty) {
                overrides = MathUtil.stateOf(kotlin.collections.MapsKt.emptyMap());
                composer.updateRememberedValue(overrides);
            }
            State favoriteOverrides = (MutableState) overrides;
            List loadedItems = (List) itemsState.getValue();
            Map overrideMap = (Map) favoriteOverrides.getValue();
            boolean listChanged = composer.changed(loadedItems) | composer.changed(sort.ordinal()) | composer.changed(sortable) | composer.changed(overrideMap);
            Object shown = composer.rememberedValue();
            // The shown list is the loaded list (empty while null), sorted when sortable. Each
            // item whose id has an override is then copied with that value. An override {7: true}
            // changes only item 7, and it stays in its sorted position.
            if (listChanged || shown == empty) {
                List source = emptyList;
                List loaded = (List) itemsState.getValue();
                if (loaded != null) {
                    source = loaded;
                }
                if (sortable) {
                    source = ChannelListKt.applySortOrder(source, sort);
                }
                ArrayList result = new ArrayList<>(CollectionSize.collectionSizeOrDefault(source, 10));
                shown = result;
                for (MovieItem2 item : (List<MovieItem2>) source) {
                    Boolean favorite = (Boolean) ((Map) favoriteOverrides.getValue()).get(item.id);
                    if (favorite != null) {
                        item = MovieItem2.copy(item, favorite, null, null, 4031);
                    }
                    result.add(item);
                }
                composer.updateRememberedValue(shown);
            }
            List items = (List) shown;
            Modifier fillMax = Sizing.fillMaxSize;
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(ComposeKeys.m, false);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = CoroutineUtilsKt.materializeModifier(composer, fillMax);
            UiNodes.companion.getClass();
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            CompositionKey setPolicy = ComposeKeys.SetMeasurePolicy;
            ComposerUpdates.g(setPolicy, composer, boxPolicy);
            CompositionKey setLocals = ComposeKeys.SetResolvedLocals;
            ComposerUpdates.g(setLocals, composer, locals);
            Integer integer = hashCode;
            CompositionKey setHash = ComposeKeys.SetCompositeKeyHash;
            ComposerUpdates.g(setHash, composer, integer);
            ComposerUpdates.e(composer);
            CompositionKey setModifier = ComposeKeys.SetModifier;
            ComposerUpdates.g(setModifier, composer, boxModifier);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangements.top, ComposeKeys.start, composer, 0);
            int hashCode1 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals1 = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = CoroutineUtilsKt.materializeModifier(composer, fillMax);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposerUpdates.g(setPolicy, composer, columnPolicy);
            ComposerUpdates.g(setLocals, composer, locals1);
            Strings.updateCompositeKeyHash(hashCode1, composer, setHash, composer);
            ComposerUpdates.g(setModifier, composer, columnModifier);
            // The title is '★ ' plus the filter label when the screen is fixed to a filter,
            // otherwise 'Movies' or 'Series'. flags >> 3 & 0x70 moves onBack's bits 7–9 to 4–6,
            // the header's second-parameter slot.
            TouchUi.screenHeader(filter != null ? "\u2605 " + filterLabel(filter) : kind.equals("movie") ? "Movies" : "Series", onBack,
                    Composable.lambda(-1091611004, new MenuContentLambda(sortable, sort, container, kind, navigator, (byte) 3), composer), composer, flags >> 3 & 0x70 | 0x180, 0);
            // Chips appear only when no filter is fixed and at least one filter exists. chipKey
            // and chipLabel capture nothing, so each is built once.
            if (filter == null && !filters.isEmpty()) {
                composer.startReplaceGroup(1708934795);
                Object first = composer.rememberedValue();
                if (first == empty) {
                    first = new ComposeRefLambda((byte) 24);
                    composer.updateRememberedValue(first);
                }
                Function1 chipKey = (Function1) first;
                Object second = composer.rememberedValue();
                if (second == empty) {
                    second = new ComposeRefLambda((byte) 25);
                    composer.updateRememberedValue(second);
                }
                Function1 chipLabel = (Function1) second;
                boolean selectChanged = composer.changedInstance(categoryItems) | composer.changed(savedFilterKey);
                Object select = composer.rememberedValue();
                if (selectChanged || select == empty) {
                    // Choosing a chip runs a GetOrPutTask holding the saved key state and the
                    // chips. It is rebuilt when either of them changes.
                    select = new GetOrPutTask(savedFilterKey, categoryItems);
                    composer.updateRememberedValue(select);
                }
                Function1 onSelect = (Function1) select;
                boolean pickerChanged = composer.changed(pickerOpen);
                Object openPicker = composer.rememberedValue();
                if (pickerChanged || openPicker == empty) {
                    openPicker = new SelectRecordAction(pickerOpen, (byte) 27);
                    composer.updateRememberedValue(openPicker);
                }
                CategoryFilterUi.searchFieldBlock(builtInFilters, pinnedFilters, activeFilter, chipKey, chipLabel, onSelect, (Function0) openPicker, null, false, composer, 27648, 384);
                Spacers.d(composer, Sizing.height(Modifier.Companion, 10.0F));
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1709377816);
                composer.endReplaceGroup();
            }
            Iterable pickerFilters;
            // Loading shows until both the category list and the poster list have a first value.
            // After that an empty result gets the kind's empty message.
            if ((List) categoriesState.getValue() != null && (List) itemsState.getValue() != null) {
                if (items.isEmpty()) {
                    composer.startReplaceGroup(-1884517034);
                    TouchUi.emptyMessage(kind.equals("movie") ? "No movies here." : "No series here.", null, composer, 0);
                    composer.endReplaceGroup();
                    pickerFilters = builtInFilters;
                } else {
                    composer.startReplaceGroup(1681298264);
                    String key;
                    if (activeFilter != null) {
                        key = filterKey(activeFilter);
                    } else {
                        key = null;
                    }
                    // The group key combines the active filter's key with the sort (the runtime's
                    // joinKey keeps the key the slot holds when it is the same pair).
                    Object groupKey = composer.joinKey(key, sort);
                    // Because the grid state is remembered inside this movable group, a new filter
                    // or sort disposes the old grid state and starts a fresh one at the top.
                    composer.startMovableGroup(-1884512441, groupKey);
                    pickerFilters = builtInFilters;
                    // Columns are adaptive with a minimum cell size of 104. Padding is 16 at the
                    // sides, 2 on top and 20 at the bottom. Spacing is 10 between columns and 14
                    // between rows.
                    GridCells columns = CellGrids.of(new MinSizeStrategy(104.0F));
                    LazyGridState gridState = LazyGridStateKt.rememberLazyGridState(0, 0, composer, 0, 3);
                    Padding padding = new Padding(16.0F, 2.0F, 16.0F, 20.0F);
                    SpacedArrangement horizontalSpacing = new SpacedArrangement(10.0F, new ErrorLog((byte) 3));
                    SpacedArrangement verticalSpacing = new SpacedArrangement(14.0F, new ErrorLog((byte) 3));
                    boolean gridChanged = composer.changedInstance(items) | composer.changedInstance(navigator) | kindFlags == 4 | composer.changed(actions) | composer.changed(favoriteOverrides);
                    Object gridContent = composer.rememberedValue();
                    if (gridChanged || gridContent == empty) {
                        // The grid content captures items, navigator, kind, the actions holder and
                        // the overrides state, and is rebuilt when any of them changes.
                        gridContent = new StepTask(items, navigator, kind, actions, favoriteOverrides, (byte) 11);
                        composer.updateRememberedValue(gridContent);
                    }
                    LazyGrids.verticalGrid(columns, fillMax, gridState, padding, verticalSpacing, horizontalSpacing, null, false, null, (Function1) gridContent, composer, 1769520, 0, 912);
                    composer.endReplaceGroup();
                    composer.endReplaceGroup();
                }
            } else {
                pickerFilters = builtInFilters;
                composer.startReplaceGroup(-1884518944);
                TouchUi.emptyMessage("Loading\u2026", null, composer, 6);
                composer.endReplaceGroup();
            }
            composer.endNode();
            // The picker overlays the screen only when pickerOpen is set and no filter is fixed.
            // Its top entries come from the built-in filters, because pickerFilters is
            // builtInFilters on every path. Its body comes from the grouped category list.
            if ((Boolean) pickerOpen.getValue() && filter == null) {
                composer.startReplaceGroup(-1552665318);
                ArrayList pickerItems = new ArrayList<>(CollectionSize.collectionSizeOrDefault(pickerFilters, 10));
                for (ScheduleState builtIn : (Iterable<ScheduleState>) pickerFilters) {
                    pickerItems.add(new SearchItem(builtIn, filterLabel(builtIn), null, null, 28));
                }
                Object itemKey = composer.rememberedValue();
                if (itemKey == empty) {
                    itemKey = new ComposeRefLambda((byte) 26);
                    composer.updateRememberedValue(itemKey);
                }
                Function1 pickerKey = (Function1) itemKey;
                boolean pickChanged = composer.changed(pickerOpen) | composer.changedInstance(categoryItems) | composer.changed(savedFilterKey) | composer.changedInstance(container) | kindFlags == 4;
                Object pick = composer.rememberedValue();
                if (pickChanged || pick == empty) {
                    // The pick action captures pickerOpen, the container, kind, the saved key and
                    // the chips, and is rebuilt when any of them changes.
                    StepTask onPick = new StepTask(pickerOpen, container, kind, savedFilterKey, categoryItems, (byte) 12);
                    composer.updateRememberedValue(onPick);
                    pick = onPick;
                }
                Function1 onPick = (Function1) pick;
                boolean closeChanged = composer.changed(pickerOpen);
                Object close = composer.rememberedValue();
                if (closeChanged || close == empty) {
                    close = new SelectRecordAction(pickerOpen, (byte) 26);
                    composer.updateRememberedValue(close);
                }
                CategoryFilterUi.categoryFilterList(pickerItems, sortedItems, activeFilter, pickerKey, onPick, (Function0) close, composer, 3072);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1552104094);
                composer.endReplaceGroup();
            }
            // Closes the outer box that holds the column and the picker overlay.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restart = composer.endRestartGroup();
        if (restart != null) {
            restart.updateScope(new ScreenStateHandler(kind, filter, onBack, changed, (byte) 1));
        }
    }

    /**
     * Opens a category, asking for the PIN first when its chip is locked. Only Category filters
     * are checked. A locked chip whose Category id equals the filter's id calls
     * ParentalControl.requestPin with a prompt naming the category and onOpen as the follow-up,
     * and returns without calling onOpen itself. Any other filter, an empty list, or no locked
     * match calls onOpen at once.
     */
    public static final void checkParentalLock(List items, ScheduleState filter, Function0 onOpen) {
        if (filter instanceof ScheduleState.Category && (items == null || !items.isEmpty())) {
            for (SearchItem item : (List<SearchItem>) items) {
                if (item.locked) {
                    Object itemFilter = item.filter;
                    boolean isCategory = itemFilter instanceof ScheduleState.Category;
                    String id = null;
                    ScheduleState.Category category;
                    if (isCategory) {
                        category = (ScheduleState.Category) itemFilter;
                    } else {
                        category = null;
                    }
                    if (category != null) {
                        id = category.id;
                    }
                    ScheduleState.Category target = (ScheduleState.Category) filter;
                    if (CoreUtils.areEqual(id, target.id)) {
                        ParentalControl parental = ParentalControl.INSTANCE;
                        ParentalControl.requestPin(target.name + " is locked. Enter the PIN to open it.", onOpen);
                        return;
                    }
                }
            }
        }
        onOpen.invoke();
    }

    /**
     * Stack of account and sync messages. A trial notice and an expiry warning within seven days
     * are shown for an activated install. A sync error card is shown when errors exist and no
     * login notice is active. A login notice line is shown when sync reports one. Each is drawn
     * only when its state applies.
     */
    public static final void AccountStatusBanner(Function0 onOpenSettings, Composer composer, int changed) {
        composer.startRestartGroup(-660080701);
        int dirty = changed | (composer.changedInstance(onOpenSettings) ? 4 : 2);
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            MarqueeHub container = AppTheme.container(composer);
            SyncManager sync = container.sync;
            ActivationManager activation = container.getSyncQueue();
            State syncState = StateUi.collect(sync.getStatusView(), composer);
            StateUi.collect(container.playlist.state, composer);
            State activationStatus = StateUi.collect(activation.status, composer);
            State syncErrors = StateUi.collect(sync.getItemsView(), composer);
            DownloadsNavigator navigator = (DownloadsNavigator) composer.consume(Surfaces.LocalNavigator);
            UtilityBase.Effects(composer, 0);
            UpdateStatusCards.UpdateStatusCard(null, null, composer, 0, 3);
            State accountState = StateUi.collect((StateFlow) container.provider.state, composer);
            StateUi.collect((StateFlow) container.getProviderStatus(), composer);
            composer.startReplaceGroup(-80940563);
            composer.endReplaceGroup();
            ProviderInfo account = (ProviderInfo) accountState.getValue();
            Object empty = ScreenDefaults.EMPTY;
            composer.startReplaceGroup(-2102372144);
            composer.endReplaceGroup();
            ActivationState status = (ActivationState) activationStatus.getValue();
            ActivatedInfo license;
            // Trial and expiry both come from ActivatedInfo; any other activation state shows
            // neither message.
            if (status instanceof ActivatedInfo) {
                license = (ActivatedInfo) status;
            } else {
                license = null;
            }
            Number trialEnd;
            if (license != null) {
                trialEnd = license.trialEndsAt;
            } else {
                trialEnd = null;
            }
            if (trialEnd == null) {
                composer.startReplaceGroup(-2102017349);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-2102017348);
                // trialEndsAt is in seconds, matching the millisecond clock divided by 1000.
                long end = trialEnd.longValue();
                DateTimeFormatter formatter = DateUtils.FORMATTER;
                String title = Strings.concat("Free trial, ", DateUtils.describeRemaining(end, System.currentTimeMillis() / 1000L), ".");
                String label = Strings.label;
                String message = "Tap here to enter the join code you were sent, or ask the person who gave you Maple Player to activate this phone. Code "
                        .concat(activation.code());
                Theme theme = Theme.INSTANCE;
                long color = Theme.current().warning;
                boolean navigatorChanged = composer.changedInstance(navigator);
                Object onClick = composer.rememberedValue();
                // The trial notice's click runs a MenuActionRunner on the navigator, rebuilt when
                // the navigator changes.
                if (navigatorChanged || onClick == empty) {
                    onClick = new MenuActionRunner(navigator, (byte) 23);
                    composer.updateRememberedValue(onClick);
                }
                InfoMessage(title, message, color, (Function0) onClick, composer, 0, 0);
                composer.endReplaceGroup();
            }
            ActivationState status1 = (ActivationState) activationStatus.getValue();
            ActivatedInfo license1;
            if (status1 instanceof ActivatedInfo) {
                license1 = (ActivatedInfo) status1;
            } else {
                license1 = null;
            }
            Number expiry;
            if (license1 != null) {
                expiry = license1.expiresAt;
            } else {
                expiry = null;
            }
            if (expiry == null) {
                composer.startReplaceGroup(-2101488892);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-2101488891);
                long end = expiry.longValue();
                long now = System.currentTimeMillis() / 1000L;
                DateTimeFormatter formatter = DateUtils.FORMATTER;
                // The warning shows when daysBetween(end, now) is 7 or less. Otherwise an empty
                // group is opened in its place.
                if (DateUtils.daysBetween(end, now) <= 7) {
                    composer.startReplaceGroup(1076290434);
                    String title = Strings.concat("Your access ends ", DateUtils.relativeDay(end, now), ", on ", DateUtils.formatDate(end), ".");
                    String label = Strings.label;
                    String message = "To keep using Maple Player, ask the person who gave it to you to renew this phone. Code "
                            .concat(activation.code());
                    Theme theme = Theme.INSTANCE;
                    // This notice has no click: defaults bit 8 makes InfoMessage drop onClick.
                    InfoMessage(title, message, Theme.current().warning, null, composer, 0, 8);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1076599876);
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            }
            // Sync errors are joined with spaces into the card title. They are skipped during a
            // login notice, which gets the plain text line below instead.
            if (!((List) syncErrors.getValue()).isEmpty() && !((LoadStatus) syncState.getValue() instanceof LoadStatus.LoginNotice)) {
                composer.startReplaceGroup(-2100997479);
                String errors = CollectionUtils.joinToString((List) syncErrors.getValue(), " ", null, null, null, 62);
                Theme theme = Theme.INSTANCE;
                InfoMessage(errors, "Open Settings and choose \"Refresh channels, movies and series now\" to try again.", Theme.current().error,
                        onOpenSettings, composer, dirty << 9 & 0x1c00 | 0x30, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-2100837953);
                composer.endReplaceGroup();
            }
            LoadStatus state = (LoadStatus) syncState.getValue();
            LoadStatus.LoginNotice failure;
            if (state instanceof LoadStatus.LoginNotice) {
                failure = (LoadStatus.LoginNotice) state;
            } else {
                failure = null;
            }
            if (failure == null) {
                composer.startReplaceGroup(-2100798522);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-2100798521);
                // The login notice is plain secondary-colour text with the same outer padding as
                // the cards, and it has no click.
                String message = failure.getMessage();
                TextStyle style = TextColors.body;
                Theme theme = Theme.INSTANCE;
                long color = Theme.current().textSecondary;
                TextComposable.text(message, CoroutineUtilsKt.W(Modifier.Companion, 16.0F, 4.0F), color, 0L, 0L, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65528);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ActionHolder(changed, onOpenSettings));
        }
    }

    /**
     * Full-width card with corners rounded by 12, a coloured title and a secondary-colour message.
     * Bit 8 of defaults means the caller left out onClick, which then becomes null. The card is
     * clickable only when a click is present. It opens no restart group, so it recomposes with its
     * caller.
     */
    public static final void InfoMessage(String title, String message, long titleColor, Function0 onClick, Composer composer, int changed, int defaults) {
        Function0 click;
        if ((defaults & 8) != 0) {
            click = null;
        } else {
            click = onClick;
        }
        Modifier modifier = Modifier.Companion;
        Modifier clipped = Clipping.clip(Sizing.fillMaxWidth(CoroutineUtilsKt.W(modifier, 16.0F, 4.0F), 1.0F), CornerSizeKt.rounded(12.0F));
        Theme theme = Theme.INSTANCE;
        // The modifier order is clip, background, optional click, then inner padding, so the click
        // area covers the whole rounded card including its padding.
        Modifier boxModifier = CoroutineUtilsKt.W(Accessibility.background(clipped, Theme.current().surface, CoroutineUtilsKt.rectangle).then(click != null ? Clickables.combined(modifier, null, click) : modifier), 12.0F, 9.0F);
        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangements.top, ComposeKeys.start, composer, 0);
        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
        Modifier columnModifier = CoroutineUtilsKt.materializeModifier(composer, boxModifier);
        UiNodes.companion.getClass();
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(ComposeUiNode.Companion.getConstructor());
        } else {
            composer.useNode();
        }
        ComposerUpdates.g(ComposeKeys.SetMeasurePolicy, composer, columnPolicy);
        ComposerUpdates.g(ComposeKeys.SetResolvedLocals, composer, locals);
        Integer integer = hashCode;
        ComposerUpdates.g(ComposeKeys.SetCompositeKeyHash, composer, integer);
        ComposerUpdates.e(composer);
        ComposerUpdates.g(ComposeKeys.SetModifier, composer, columnModifier);
        // changed & 0x38e passes the title's and titleColor's bit groups (1–3 and 7–9) straight to
        // the text and color slots of the title. changed >> 3 & 0xe moves message's bits 4–6 down
        // to the first slot of the second text.
        TextComposable.text(title, null, titleColor, 0L, 0L, null, 0L, 0, false, 0, 0, null, TextColors.title, composer, changed & 0x38e, 0, 65530);
        TextStyle style = TextColors.body;
        TextComposable.text(message, null, Theme.current().textSecondary, 0L, 0L, null, 0L, 0, false, 0, 0, null, style, composer, changed >> 3 & 0xe, 0, 65530);
        composer.endNode();
    }

    /**
     * Horizontal lazy row of posters with 16 side padding and 10 spacing. The cells come from
     * PosterRowItems variant 1, which receives the navigator.
     */
    public static final void PosterRow(List items, Composer composer, int changed) {
        composer.startRestartGroup(763966474);
        int dirty = (composer.changed(items) ? 4 : 2) | changed;
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            DownloadsNavigator navigator = (DownloadsNavigator) composer.consume(Surfaces.LocalNavigator);
            PaddingValues padding = CoroutineUtilsKt.horizontalPadding(16.0F, 2);
            SpacedArrangement spacing = new SpacedArrangement(10.0F, new ErrorLog((byte) 3));
            // Whether items changed is read from the dirty bits. A new navigator instance also
            // rebuilds the content.
            boolean itemsChanged = (dirty & 0xe) == 4;
            boolean invalid = composer.changedInstance(navigator) | itemsChanged;
            Object content = composer.rememberedValue();
            if (invalid || content == ScreenDefaults.EMPTY) {
                content = new PosterRowItems(items, navigator, (byte) 1);
                composer.updateRememberedValue(content);
            }
            LazyLists.lazyRow(null, null, padding, spacing, null, null, false, null, (Function1) content, composer, 24576, 491);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RowRestartLambda(items, changed, (byte) 2));
        }
    }

    /**
     * Same layout as PosterRow, but with 4 spacing and PosterRowItems variant 2.
     */
    public static final void CompactPosterRow(List items, Composer composer, int changed) {
        composer.startRestartGroup(998389302);
        int dirty = (composer.changed(items) ? 4 : 2) | changed;
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            DownloadsNavigator navigator = (DownloadsNavigator) composer.consume(Surfaces.LocalNavigator);
            PaddingValues padding = CoroutineUtilsKt.horizontalPadding(16.0F, 2);
            SpacedArrangement spacing = new SpacedArrangement(4.0F, new ErrorLog((byte) 3));
            boolean itemsChanged = (dirty & 0xe) == 4;
            boolean invalid = composer.changedInstance(navigator) | itemsChanged;
            Object content = composer.rememberedValue();
            if (invalid || content == ScreenDefaults.EMPTY) {
                content = new PosterRowItems(items, navigator, (byte) 2);
                composer.updateRememberedValue(content);
            }
            LazyLists.lazyRow(null, null, padding, spacing, null, null, false, null, (Function1) content, composer, 24576, 491);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RowRestartLambda(items, changed, (byte) 3));
        }
    }

    /** The suggestions' row ("Top 10", "Because you watched"): PosterRow's layout over SuggestionRowItems. */
    public static final void CarouselRow(List items, Composer composer, int changed) {
        composer.startRestartGroup(1174283526);
        int dirty = (composer.changed(items) ? 4 : 2) | changed;
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            DownloadsNavigator navigator = (DownloadsNavigator) composer.consume(Surfaces.LocalNavigator);
            // The content is rebuilt when the navigator instance changes or the items' bit group
            // reports changed.
            boolean invalid = composer.changedInstance(navigator) | (dirty & 0xe) == 4;
            Object content = composer.rememberedValue();
            if (invalid || content == ScreenDefaults.EMPTY) {
                content = new SuggestionRowItems(items, navigator);
                composer.updateRememberedValue(content);
            }
            LazyLists.lazyRow(null, null, CoroutineUtilsKt.horizontalPadding(16.0F, 2), new SpacedArrangement(10.0F, new ErrorLog((byte) 3)),
                    null, null, false, null, (Function1) content, composer, 24576, 491);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ListSearchLambda(items, changed, (byte) 2));
        }
    }

    /**
     * Stable string for a filter. It is the saved value for the chosen filter and part of the
     * grid's group key, so changing these strings stops saved choices from matching. Category ids
     * get 'c:' and Custom ids 'like:': Category id '12' gives 'c:12'. Other variants reach
     * Errors.e() and then return null.
     */
    public static final String filterKey(ScheduleState filter) {
        if (CoreUtils.areEqual(filter, ScheduleState.Any.INSTANCE)) {
            return "added";
        }
        if (CoreUtils.areEqual(filter, ScheduleState.Favourites.INSTANCE)) {
            return "favorites";
        }
        if (CoreUtils.areEqual(filter, ScheduleState.Watched.INSTANCE)) {
            return "watched";
        }
        if (filter instanceof ScheduleState.Category) {
            return Strings.concat("c:", ((ScheduleState.Category) filter).id);
        }
        if (filter instanceof ScheduleState.Custom) {
            return Strings.concat("like:", ((ScheduleState.Custom) filter).id);
        }
        Errors.e();
        return null;
    }

    /**
     * Display text for a filter, used for a fixed screen's title and for the picker's built-in
     * entries. A Category shows its name, and a Custom filter reads 'More like ' plus its title.
     */
    public static final String filterLabel(ScheduleState filter) {
        if (CoreUtils.areEqual(filter, ScheduleState.Any.INSTANCE)) {
            return "Recently added";
        }
        if (CoreUtils.areEqual(filter, ScheduleState.Favourites.INSTANCE)) {
            return "\u2605 Favourites";
        }
        if (CoreUtils.areEqual(filter, ScheduleState.Watched.INSTANCE)) {
            return "Recently watched";
        }
        if (filter instanceof ScheduleState.Category) {
            return ((ScheduleState.Category) filter).name;
        }
        if (filter instanceof ScheduleState.Custom) {
            return Strings.concat("More like ", ((ScheduleState.Custom) filter).title);
        }
        Errors.e();
        return null;
    }

    /**
     * Adds one section item to a lazy list, or nothing when items is empty. The title is the item
     * key, and lazy list keys must be unique, so two sections with one title in the same list
     * would collide.
     */
    public static final void posterSection(LazyListScope scope, String title, List items, String category, Function0 onMore) {
        if (items.isEmpty()) {
            return;
        }
        SectionRowItem content = new SectionRowItem(title, onMore, items, category);
        scope.item(title, null, (Function3) new ComposableLambdaImpl(-1884257730, true, content));
    }
}
