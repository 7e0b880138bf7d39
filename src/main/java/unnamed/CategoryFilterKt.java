/*
 * Builds the Compose screen for hiding categories. It collects the live, movie and series category
 * lists from the catalog DAO and waits until all three have arrived. It then shows a tab for each
 * non-empty kind, Show all and Hide all badges for the selected kind, and a lazy grid of that
 * kind's categories. The chosen tab is kept in saved state, and the grid state is rebuilt when the
 * tab changes. Remembered values are stored in composition slots in call order, so the order of
 * the rememberedValue calls must stay the same on every composition.
 */
package unnamed;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import kotlinx.coroutines.flow.Flow;
import kotlin.Pair;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;

import androidx.compose.runtime.Composer;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Deferred;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public abstract class CategoryFilterKt {

    /**
     * Tab keys with their titles, in display order; the keys match those of the category map built
     * below.
     */
    public static final List categoryLabels = Errors2.listOf(new Pair[]{
            new Pair("live", "Channels"),
            new Pair("movie", "Movies"),
            new Pair("series", "Series")});

    public static final void HideCategories(Composer composer, int changed) {
        composer.startRestartGroup(1031981231);
        ScopeUpdateScope restartScope;
        ScreenContentLambda block;
        // When shouldExecute returns false the body is skipped and the composer jumps to the group
        // end.
        if (composer.shouldExecute(changed != 0, changed & 1)) {
            MediaRepository queries = AppTheme.getMarqueeApp(composer).getCatalogDao();
            // Each rememberedValue call returns the slot saved at this point on the previous
            // composition; a result equal to EMPTY means nothing is stored yet, so the value is
            // created and saved.
            Object scope = composer.rememberedValue();
            Object empty = ScreenDefaults.EMPTY;
            if (scope == empty) {
                scope = Assertions.rememberCoroutineScope(composer);
                composer.updateRememberedValue(scope);
            }
            CoroutineScope coroutineScope = (CoroutineScope) scope;
            // Touch mode comes from a composition local. It switches the hint text, the padding,
            // the grid cells and whether tabs react to focus.
            boolean touchMode = (Boolean) composer.consume(Surfaces.glowShadow);
            Object liveFlow = composer.rememberedValue();
            if (liveFlow == empty) {
                // The flow is created once and remembered, so recompositions keep collecting the
                // same query.
                liveFlow = queries.liveCategories();
                composer.updateRememberedValue(liveFlow);
            }
            // Collected with a null initial value, so this state reads null until the flow emits.
            State liveState = StateCollectors.collectAsState((Flow) liveFlow, null, composer, 48);
            Object movieFlow = composer.rememberedValue();
            if (movieFlow == empty) {
                movieFlow = queries.movieCategories();
                composer.updateRememberedValue(movieFlow);
            }
            State movieState = StateCollectors.collectAsState((Flow) movieFlow, null, composer, 48);
            Object seriesFlow = composer.rememberedValue();
            if (seriesFlow == empty) {
                seriesFlow = queries.seriesCategories();
                composer.updateRememberedValue(seriesFlow);
            }
            Pair[] pairs = new Pair[3];
            State seriesState = StateCollectors.collectAsState((Flow) seriesFlow, null, composer, 48);
            List value = (List) liveState.getValue();
            String selected = "live";
            pairs[0] = new Pair(selected, value);
            List value1 = (List) movieState.getValue();
            pairs[1] = new Pair("movie", value1);
            List value2 = (List) seriesState.getValue();
            pairs[2] = new Pair("series", value2);
            // For example, with live and movies loaded and series not yet emitted, the map holds
            // null for series.
            Map map = MapUtils.mapOf(pairs);
            Iterable iterable = (Iterable) map.values();
            l1:
            {
                // The scan stops at the first null list. Running past the last value means every
                // list has arrived, and drawing continues after l1.
                if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                    Iterator iterator = iterable.iterator();
                    do {
                        if (!iterator.hasNext()) {
                            break l1;
                        }
                    } while ((List) iterator.next() != null);
                    // A category list is still null: end the group early
                    restartScope = composer.endRestartGroup();
                    if (restartScope != null) {
                        block = new ScreenContentLambda(changed, (byte) 21);
                        restartScope.updateScope(block);
                    }
                    return;
                }
            }
            // available keeps the label pairs whose category list is non-empty, in categoryLabels
            // order; if movies have no categories, the tabs are Channels and Series.
            ArrayList available = new ArrayList();
            Iterator it = categoryLabels.iterator();
            while (it.hasNext()) {
                Object label = it.next();
                List channels = (List) map.get((String) ((Pair) label).getFirst());
                if (channels == null) {
                    channels = DefaultValue.EMPTY;
                }
                if (!channels.isEmpty()) {
                    available.add(label);
                }
            }
            Object[] inputs = new Object[0];
            Object initial = composer.rememberedValue();
            if (initial == empty) {
                initial = new DefaultValueSupplier((byte) 21);
                composer.updateRememberedValue(initial);
            }
            // The selected key lives in saved state, with its default from the remembered
            // supplier; it may name a tab that is no longer available.
            MutableState selectedTab = (MutableState) ComposeUtilsKt.rememberSavedDefault(inputs, (Function0) initial, composer, 48);
            l3:
            {
                // The saved key is kept only when it names an available tab. Otherwise the first
                // available key is used, so with only series available a saved "movie" becomes
                // "series". With no tab available, selected stays "live".
                if (!available.isEmpty()) {
                    Iterator candidates = available.iterator();
                    while (candidates.hasNext()) {
                        if (MediaDownloadUi.equalsNullSafe(((Pair) candidates.next()).getFirst(), (String) selectedTab.getValue())) {
                            selected = (String) selectedTab.getValue();
                            break l3;
                        }
                    }
                }
                Pair first = (Pair) CollectionUtils.firstOrNull(available);
                if (first != null) {
                    String firstKey = (String) first.getFirst();
                    if (firstKey != null) {
                        selected = firstKey;
                    }
                }
            }
            // A missing list becomes the empty default, so the count and the grid handle a kind
            // with no entries.
            List items = (List) map.get(selected);
            if (items == null) {
                items = DefaultValue.EMPTY;
            }
            int count;
            // count is the number of categories not marked hidden and goes to the info panel; it
            // throws if the count wraps below zero.
            if (items.isEmpty()) {
                count = 0;
            } else {
                Iterator itemIterator = items.iterator();
                count = 0;
                while (itemIterator.hasNext()) {
                    if (!((CategoryItem) itemIterator.next()).hidden && ++count < 0) {
                        Errors2.throwCountOverflow();
                        throw null;
                    }
                }
            }
            // A change of selected key creates a new LazyGridState at index 0 and offset 0, so a
            // new tab starts at the top.
            boolean f = composer.changed(selected);
            Object gridValue = composer.rememberedValue();
            if (f || gridValue == empty) {
                gridValue = new LazyGridState(0, 0);
                composer.updateRememberedValue(gridValue);
            }
            LazyGridState gridState = (LazyGridState) gridValue;
            Object focusValue = composer.rememberedValue();
            if (focusValue == empty) {
                // focusPending starts true and is passed to both the tab focus callbacks and the
                // grid content.
                focusValue = SearchHelpers.createStateHolder(Boolean.TRUE);
                composer.updateRememberedValue(focusValue);
            }
            MutableState focusPending = (MutableState) focusValue;
            Modifier fillModifier = Sizing.fillMaxSize;
            ColumnMeasurePolicy measurePolicy = StyleDefaults.rememberStyle(ComposeUtils.top, StatusMessages.start, composer, 0);
            // The column node follows the composer's node steps: create the node when inserting,
            // reuse it otherwise, then set its measure policy, locals, key hash and modifier.
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier modifier = MediaDownloadUi.materialize(composer, fillModifier);
            UiNodes.companion.getClass();
            composer.startReusableNode();
            boolean z = composer.getInserting();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            if (z) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            CompositionKey setMeasurePolicy = StatusMessages.setMeasurePolicy;
            ComposerUpdates.set(setMeasurePolicy, composer, measurePolicy);
            CompositionKey setLocals = StatusMessages.setLocals;
            ComposerUpdates.set(setLocals, composer, locals);
            Integer keyHash = hashCode;
            CompositionKey setKeyHash = StatusMessages.setKeyHash;
            ComposerUpdates.set(setKeyHash, composer, keyHash);
            ComposerUpdates.end(composer);
            CompositionKey setModifier = StatusMessages.setModifier;
            ComposerUpdates.set(setModifier, composer, modifier);
            // Touch devices get a tap hint; other devices get a hint about pressing OK.
            String hint = touchMode ? "Tap to hide or show" : "Press OK on a category to hide it, again to show it";
            Surfaces.InfoPanel("Hide categories", hint, false, Composable.composableLambda(-281321981, new VisibleCountLambda(count), composer), composer, 3078, 4);
            Modifier.Companion companion = Modifier.Companion;
            // The tab row scrolls sideways, with 16 of horizontal padding in touch mode,
            // Surfaces.iconSize otherwise, and 4 vertically.
            Modifier rowPadding = MediaDownloadUi.padSymmetric(Assertions.horizontalScroll(Sizing.fillMaxWidth(companion, 1f), Assertions.rememberScrollState(composer), false), touchMode ? 16f : Surfaces.iconSize, 4f);
            RowMeasurePolicy rowPolicy = PainterFactory.rememberRowPolicy(new SpacedArrangement(9f, new ErrorLog((byte) 3)), StatusMessages.centerVertically, composer, 54);
            int hashCode1 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = MediaDownloadUi.materialize(composer, rowPadding);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerUpdates.set(setMeasurePolicy, composer, rowPolicy);
            ComposerUpdates.set(setLocals, composer, rowLocals);
            Strings.updateKey(hashCode1, composer, setKeyHash, composer);
            ComposerUpdates.set(setModifier, composer, rowModifier);
            // A replace group wraps the tab loop, so the number of tabs can change between
            // compositions without shifting the slots that follow.
            composer.startReplaceGroup(1417483138);
            Iterator tabs = available.iterator();
            while (tabs.hasNext()) {
                Pair channelRule = (Pair) tabs.next();
                String key = (String) channelRule.getFirst();
                String title = (String) channelRule.getSecond();
                boolean isSelected = MediaDownloadUi.equalsNullSafe(key, selected);
                Modifier itemModifier;
                // Each branch opens a replace group with its own key, so a change of touch mode
                // swaps the whole group and does not misalign the remembered focus callback.
                if (touchMode) {
                    composer.startReplaceGroup(1809498052);
                    composer.endReplaceGroup();
                    itemModifier = companion;
                } else {
                    composer.startReplaceGroup(1809498848);
                    // Focus callbacks exist only outside touch mode and are rebuilt when
                    // selectedTab or the key changes, so each one holds its own tab's key.
                    boolean tabChanged = composer.changed(selectedTab) | composer.changed(key);
                    Object focusCallback = composer.rememberedValue();
                    if (tabChanged || focusCallback == empty) {
                        focusCallback = new CategoryToggleCallback(key, focusPending, selectedTab, (byte) 4);
                        composer.updateRememberedValue(focusCallback);
                    }
                    itemModifier = DelayUtils.onFocusChanged(companion, (Function1) focusCallback);
                    composer.endReplaceGroup();
                }
                // Click callbacks follow the same rule and write the tab's key into selectedTab
                // through ClickHandler.
                boolean clickChanged = composer.changed(selectedTab) | composer.changed(key);
                Object clickCallback = composer.rememberedValue();
                if (clickChanged || clickCallback == empty) {
                    clickCallback = new ClickHandler(key, selectedTab, (byte) 0);
                    composer.updateRememberedValue(clickCallback);
                }
                // A tab's badge is highlighted when its key equals the resolved selection.
                Surfaces.ChannelBadge(title, (Function0) clickCallback, itemModifier, null, isSelected, 0, composer, 0, 40);
            }
            composer.endReplaceGroup();
            Modifier spacerModifier = Sizing.height(companion, touchMode ? 6f : 24f);
            Spacers.spacer(composer, spacerModifier);
            // Show all and Hide all both use ShowAllCallback and differ only in the last byte, 0
            // or 1. Both are rebuilt when the scope, the DAO or the selected key changes, so each
            // holds the key being shown.
            boolean showChanged = composer.changedInstance(coroutineScope) | composer.changedInstance(queries) | composer.changed(selected);
            Object showAll = composer.rememberedValue();
            if (showChanged || showAll == empty) {
                showAll = new ShowAllCallback(coroutineScope, queries, selected, (byte) 0);
                composer.updateRememberedValue(showAll);
            }
            Surfaces.ChannelBadge("Show all", (Function0) showAll, null, null, false, 0, composer, 6, 60);
            boolean hideChanged = composer.changedInstance(coroutineScope) | composer.changedInstance(queries) | composer.changed(selected);
            Object hideAll = composer.rememberedValue();
            if (hideChanged || hideAll == empty) {
                hideAll = new ShowAllCallback(coroutineScope, queries, selected, (byte) 1);
                composer.updateRememberedValue(hideAll);
            }
            Surfaces.ChannelBadge("Hide all", (Function0) hideAll, null, null, false, 0, composer, 6, 60);
            // Closes the row node; the second endNode below closes the column.
            composer.endNode();
            // Touch mode builds cells from a 150 minimum size; otherwise SizeStrategy(4) is used.
            CellSizeStrategy cells = touchMode ? new MinSizeStrategy(150f) : new SizeStrategy(4);
            Padding contentPadding = touchMode ? new Padding(16f, 8f, 16f, 20f) : new Padding(Surfaces.iconSize, 10f, Surfaces.iconSize, 27f);
            SpacedArrangement verticalSpacing = new SpacedArrangement(9f, new ErrorLog((byte) 3));
            SpacedArrangement horizontalSpacing = new SpacedArrangement(9f, new ErrorLog((byte) 3));
            Modifier gridModifier = Sizing.fillMaxSize;
            // The grid content is rebuilt when the item list instance, touch mode, scope or DAO
            // changes. Lists are compared by identity, so each new emission of the flow rebuilds
            // it.
            boolean gridChanged = composer.changedInstance(items) | composer.changed(touchMode) | composer.changedInstance(coroutineScope) | composer.changedInstance(queries);
            Object content = composer.rememberedValue();
            if (gridChanged || content == empty) {
                FilterListCallback callback = new FilterListCallback(items, touchMode, coroutineScope, queries, focusPending);
                composer.updateRememberedValue(callback);
                content = callback;
            }
            Composable.ModalSheet(cells, gridModifier, gridState, contentPadding, horizontalSpacing, verticalSpacing, null, false, null, (Function1) content, composer, 1769520, 0, 912);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // Registers a restart block with the same changed bits, so the composer can run this
        // function again.
        restartScope = composer.endRestartGroup();
        if (restartScope == null) {
            return;
        }
        block = new ScreenContentLambda(changed, (byte) 22);
        restartScope.updateScope(block);
    }
}
