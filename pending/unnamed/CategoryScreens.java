/*
 * Builds a Jetpack Compose browser for movie categories: a narrow column of heading chips on the
 * left, and on the right a hero header above a lazy list of content rows. movieCategoryBrowser
 * collects the category list, counts and the saved, recent, watched and top-today lists from the
 * content repository. It keeps only shown categories that hold items, orders them, groups them
 * into headings, and matches the selection stored in CategoryScreenState against those headings.
 * Heading clicks and keys lead to selectCategoryAndRefocus and selectCategory, which store the new
 * id, bump a version counter and scroll the list and pager rows back to the start. headingTarget
 * and rowCallback fill per-id caches that stay remembered across recompositions, and categoryRow
 * draws one category's row once its items have loaded.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.ui.node.ComposeUiNode;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.focus.FocusManager;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.ui.text.TextStyle;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class CategoryScreens {
    /**
     * Synthetic first heading with id "top" and an empty item list. selectCategory turns this id
     * into a null selection, and the heading loop passes no count for it, so its chip never shows
     * a number.
     */
    public static final MovieCategory topCategory = new MovieCategory("top", "Top picks", DefaultValue.EMPTY);

    /**
     * Draws one heading chip: a full-width button 36 high with 8 rounded corners, filled with the
     * theme's primary colour when selected and the unselected chip colour otherwise. Its label is
     * a remembered composable lambda built from the selected flag, the title and the count, and
     * the chip skips recomposition when all five inputs are unchanged.
     */
    public static final void drawCategoryTitle(final String title, final Integer count, final boolean selected, final Function0 onClick, Modifier modifier, Composer composer, final int changed) {
        composer.startRestartGroup(371059042);
        // Each argument takes three bits, starting at bit 1. The higher value (4, 0x20, 0x100,
        // 0x800, 0x4000) marks an argument as different, and the lower one marks it as unchanged.
        // These bits are ORed onto the caller's changed value, so every argument is compared here
        // on every call.
        int flags = changed | (composer.changed(title) ? 4 : 2) | (composer.changed(count) ? 0x20 : 16) | (composer.changed(selected) ? 0x100 : 0x80) | (composer.changedInstance(onClick) ? 0x800 : 0x400) | (composer.changed(modifier) ? 0x4000 : 0x2000);
        // 0x2492 is the pattern in which all five arguments are unchanged. The body is skipped
        // only when that pattern holds and the composer allows skipping for bit 0.
        if(!composer.shouldExecute((flags & 0x2493) != 0x2492, flags & 1)) {
            composer.skipToGroupEnd();
        }
        else {
            Modifier chipModifier = Sizing.height(Sizing.fillMaxWidth(modifier, 1.0f), 36.0f);
            CornerSizeImpl shape = CornerSizeKt.rounded(8.0f);
            long background;
            if(selected) {
                ThemeDefaults defaults = Theme.DEFAULTS;
                background = Theme.colors().primary;
            }
            else {
                background = Colors.UNSELECTED_CHIP;
            }
            // flags >> 9 & 14 moves onClick's bits, which sit at bits 10 to 12, down to bits 1 to
            // 3, the slot of StyledButton's first parameter. This lets the button skip work when
            // the click handler is stable.
            AppTheme.StyledButton(onClick, chipModifier, null, shape, background, 0L, 0L, 1.03f, 0L, Composable.composableLambda(-219750873, new PagerResult(selected, title, count), composer), composer, flags >> 9 & 14 | 0x30C00000, 356);
        }
        // endRestartGroup returns null when nothing in the group read observable state; otherwise
        // the block re-runs this chip alone with the same arguments and the caller's original
        // changed value.
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if(scope != null) {
            scope.block = new NativeFetchOptions(title, count, selected, onClick, modifier, changed);
        }
    }

    /**
     * Top-level screen. The input bit layout is: state at bits 1 to 3, active at 4 to 6,
     * onActivated at 7 to 9 and onKeyEvent at 10 to 12. Every exit, early or normal, ends the
     * restart group and installs a restart block, so the screen recomposes when any collected
     * state that was still null later delivers a value.
     */
    public static final void movieCategoryBrowser(CategoryScreenState state, boolean active, Function1 onActivated, Function1 onKeyEvent, Composer composer, int changed) {
        // The four keys used for every inline layout node below. They set the node's modifier,
        // composite key hash, composition locals and measure policy.
        CompositionKey setModifier = StatusMessages.fillPolicy;
        CompositionKey setKeyHash = StatusMessages.maxPolicy;
        CompositionKey setLocals = StatusMessages.fixedPolicy;
        CompositionKey setMeasurePolicy = StatusMessages.minPolicy;
        HorizontalAlignment start = StatusMessages.START;
        // getClass on each required argument throws NullPointerException for a null argument
        // before any group is started.
        state.getClass();
        onActivated.getClass();
        onKeyEvent.getClass();
        composer.startRestartGroup(-1030160493);
        int flags;
        // A caller that already knows an argument's status passes its bits in changed. Only the
        // arguments whose bits are zero are compared against the slot table here.
        if((changed & 6) == 0) {
            flags = (composer.changed(state) ? 4 : 2) | changed;
        }
        else {
            flags = changed;
        }
        if((changed & 0x30) == 0) {
            flags |= (composer.changed(active) ? 0x20 : 16);
        }
        if((changed & 0x180) == 0) {
            flags |= (composer.changedInstance(onActivated) ? 0x100 : 0x80);
        }
        if((changed & 0xC00) == 0) {
            flags |= (composer.changedInstance(onKeyEvent) ? 0x800 : 0x400);
        }
        RecomposeScopeImpl restartScope;
        // 0x492 is the pattern in which all four arguments are unchanged, so the whole screen
        // skips only when none of them changed.
        if(!composer.shouldExecute((flags & 0x493) != 0x492, flags & 1)) {
            composer.skipToGroupEnd();
        }
        else {
            DeviceConfig deviceConfig = (DeviceConfig)composer.consume(AppTheme.LOCAL_DEVICE_CONFIG);
            AppContainer container = AppTheme.container(composer);
            ContentRepository repository = container.content;
            // Remembered-slot pattern used throughout: ScreenDefaults.EMPTY marks a slot that has
            // never been written. The coroutine scope is therefore created on first composition
            // and then reused at this position.
            Object scopeValue = composer.rememberedValue();
            Object empty = ScreenDefaults.EMPTY;
            if(scopeValue == empty) {
                scopeValue = ComposeHelpers.rememberScope(composer);
                composer.updateRememberedValue(scopeValue);
            }
            CoroutineScope coroutineScope = (CoroutineScope)scopeValue;
            State categoriesState = Accessibility.collectAsState(repository.categories("movie"), composer);
            // The count flow yields null until it first emits, and that null is read as 0.
            Integer countValue = (Integer)Accessibility.collectAsState((FlowState)MapUtils.getValue("movie", repository.countFlows), composer).getValue();
            int count;
            if(countValue != null) {
                count = countValue;
            }
            else {
                count = 0;
            }
            State savedState = Accessibility.collectAsState((FlowState)MapUtils.getValue("movie", repository.savedFlows), composer);
            State recentState = Accessibility.collectAsState(repository.recentlyAdded("movie"), composer);
            State watchedState = Accessibility.collectAsState((FlowState)MapUtils.getValue("movie", repository.watchedFlows), composer);
            // focusedItem and pendingItem are created once, each starting at null, and the handler
            // built below captures both. That handler is later passed to the list content as the
            // item-focus callback.
            Object focusedValue = composer.rememberedValue();
            if(focusedValue == empty) {
                focusedValue = SearchHelpers.createStateHolder(null);
                composer.updateRememberedValue(focusedValue);
            }
            MutableState focusedItem = (MutableState)focusedValue;
            Object pendingValue = composer.rememberedValue();
            if(pendingValue == empty) {
                pendingValue = SearchHelpers.createStateHolder(null);
                composer.updateRememberedValue(pendingValue);
            }
            MutableState pendingItem = (MutableState)pendingValue;
            Object focusHandlerValue = composer.rememberedValue();
            if(focusHandlerValue == empty) {
                focusHandlerValue = new FocusedItemHandler(focusedItem, pendingItem, (byte)1);
                composer.updateRememberedValue(focusHandlerValue);
            }
            Function1 onItemFocused = (Function1)focusHandlerValue;
            // A remembered map created once and handed to the list content. Its entries therefore
            // outlive recompositions of this screen.
            Object rowCacheValue = composer.rememberedValue();
            if(rowCacheValue == empty) {
                rowCacheValue = new HashMap<>();
                composer.updateRememberedValue(rowCacheValue);
            }
            HashMap rowCache = (HashMap)rowCacheValue;
            Integer extraValue = (Integer)Accessibility.collectAsState((FlowState)MapUtils.getValue("movie", repository.extraCountFlows), composer).getValue();
            int extraCount;
            if(extraValue != null) {
                extraCount = extraValue;
            }
            else {
                extraCount = 0;
            }
            State orderState = Accessibility.collectAsState(container.settings.categoryOrder, composer);
            List categories = (List)categoriesState.getValue();
            List order = (List)((Map)orderState.getValue()).get("movie");
            // Both changed calls are joined with a non-short-circuit OR, so each one always runs
            // and uses its slot. This keeps the slot table aligned between compositions.
            boolean categoriesChanged = composer.changed(categories);
            boolean visibleChanged = composer.changed(order) | categoriesChanged;
            Object visibleValue = composer.rememberedValue();
            // The visible list is rebuilt on first composition or when the categories or the saved
            // order for "movie" change. Example: with categories A (hidden, 5 items), B (shown, 0
            // items) and C (shown, 3 items), only C is kept, and then it is ordered by the saved
            // name order.
            if(visibleChanged || visibleValue == empty) {
                Iterable current = (List)categoriesState.getValue();
                List sorted;
                if(current != null) {
                    // Only categories that are shown and have items
                    ArrayList shown = new ArrayList<>();
                    for(Object entry: current) {
                        CategoryItem item = (CategoryItem)entry;
                        if(!item.hidden && item.itemCount > 0) {
                            shown.add(entry);
                        }
                    }
                    sorted = MediaDownloadUi.sortByNameOrder(shown, (List)((Map)orderState.getValue()).get("movie"));
                }
                else {
                    sorted = null;
                }
                // The remembered value can be null while the category flow has not produced a list
                // yet, and the null check that follows relies on this.
                composer.updateRememberedValue(sorted);
                visibleValue = sorted;
            }
            List visibleCategories = (List)visibleValue;
            // The four null checks below stop the screen from drawing until categories, saved,
            // recent and top-today have all loaded. Each exit uses its own byte tag in the restart
            // block.
            if(visibleCategories == null) {
                restartScope = composer.endRestartGroup();
                if(restartScope != null) {
                    restartScope.block = new ConverterController(state, active, onActivated, onKeyEvent, changed, (byte)9);
                }
                return;
            }
            List saved = (List)savedState.getValue();
            if(saved == null) {
                restartScope = composer.endRestartGroup();
                if(restartScope != null) {
                    restartScope.block = new ConverterController(state, active, onActivated, onKeyEvent, changed, (byte)10);
                }
                return;
            }
            List recent = (List)recentState.getValue();
            if(recent == null) {
                restartScope = composer.endRestartGroup();
                if(restartScope != null) {
                    restartScope.block = new ConverterController(state, active, onActivated, onKeyEvent, changed, (byte)11);
                }
                return;
            }
            List topToday = ListStates.collectList((FlowState)MapUtils.getValue("movie", container.charts.dailyTopFlows), composer);
            if(topToday == null) {
                restartScope = composer.endRestartGroup();
                if(restartScope != null) {
                    restartScope.block = new ConverterController(state, active, onActivated, onKeyEvent, changed, (byte)12);
                }
                return;
            }
            // fallback starts as the shared empty list. The empty-categories branch may replace it
            // with the full list, but that branch always returns, so later code still sees the
            // empty list.
            boolean noCategories = visibleCategories.isEmpty();
            List fallback = DefaultValue.EMPTY;
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if(noCategories) {
                composer.startReplaceGroup(-1967595327);
                Boolean activeKey = active;
                // Set when the active bits (0x20) or the onActivated bits (0x100) mark a change,
                // so the effect lambda captures the current values.
                int effectChanged = ((flags & 0x70) == 0x20 ? 1 : 0) | ((flags & 0x380) == 0x100 ? 1 : 0);
                Object effectValue = composer.rememberedValue();
                if(effectChanged != 0 || effectValue == empty) {
                    effectValue = new ActivationEffect(active, onActivated, null, (byte)2);
                    composer.updateRememberedValue(effectValue);
                }
                // Launched with active as its key, so the effect restarts whenever active flips.
                ComposeHelpers.launchEffect((Function2)effectValue, composer, activeKey);
                Modifier boxFill = Sizing.FILL_MAX_SIZE;
                MeasurePolicy boxPolicy = BoxLayouts.measurePolicy(StatusMessages.CENTER, false);
                // Inline Box centred in the full size: it creates a node on first insertion and
                // otherwise reuses the existing node, then writes the measure policy, locals, key
                // hash and modifier.
                int boxKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                Modifier boxModifier = MediaDownloadUi.materializeModifier(composer, boxFill);
                ComposeUtils.NODE_COMPANION.getClass();
                composer.startReusableNode();
                if(composer.getInserting()) {
                    composer.createNode(nodeFactory);
                }
                else {
                    composer.useNode();
                }
                ComposerUpdates.set(setMeasurePolicy, composer, boxPolicy);
                ComposerUpdates.set(setLocals, composer, boxLocals);
                Strings.setKeyHash(boxKeyHash, composer, setKeyHash, composer);
                ComposerUpdates.set(setModifier, composer, boxModifier);
                // This check covers all categories, including hidden ones, so the message can tell
                // hidden items apart from an empty catalogue.
                List allCategories = (List)categoriesState.getValue();
                if(allCategories != null) {
                    fallback = allCategories;
                }
                // Items exist but every category holding them is hidden
                boolean anyWithItems = false;
                // Example: every category is hidden but one of them holds 4 items, so the
                // hidden-categories hint is shown; if every count is 0, the "no movies" text is
                // shown instead.
                for(Object entry: fallback) {
                    if(((CategoryItem)entry).itemCount > 0) {
                        anyWithItems = true;
                        break;
                    }
                }
                String message = anyWithItems ? "All your movies are in hidden categories. Open Settings and choose \"Hide categories\" to show them." : "Your provider has no movies.";
                TextStyle bodyStyle = TextStyles.BODY;
                ThemeDefaults defaults = Theme.DEFAULTS;
                TextViews.text(message, null, Theme.colors().secondaryText, 0L, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0, 65530);
                composer.endNode();
                composer.endReplaceGroup();
                restartScope = composer.endRestartGroup();
                if(restartScope != null) {
                    restartScope.block = new ConverterController(state, active, onActivated, onKeyEvent, changed, (byte)13);
                }
                return;
            }
            // An empty replace group, so that this position has a group of its own, apart from the
            // empty-state branch.
            composer.startReplaceGroup(-1967028337);
            composer.endReplaceGroup();
            boolean visibleCategoriesChanged = composer.changed(visibleCategories);
            Object headingsValue = composer.rememberedValue();
            // Headings are rebuilt only when the visible list changes. Each category is wrapped in
            // a SearchItem with its name, group and count, sorted by SearchItem's own ordering,
            // and bucketed by group; the LinkedHashMap keeps groups in the order they first
            // appear.
            if(visibleCategoriesChanged || headingsValue == empty) {
                ArrayList searchItems = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(visibleCategories, 10));
                for(CategoryItem item: (List<CategoryItem>)visibleCategories) {
                    searchItems.add(new SearchItem(item, item.name, item.group, Integer.valueOf(item.itemCount), 16));
                }
                Iterable sortedItems = LayoutHelpers.sorted(searchItems);
                LinkedHashMap groups = new LinkedHashMap<>();
                for(Object entry: sortedItems) {
                    String group = ((SearchItem)entry).group;
                    Object members = groups.get(group);
                    if(members == null) {
                        ArrayList created = new ArrayList<>();
                        groups.put(group, created);
                        members = created;
                    }
                    ((List)members).add(entry);
                }
                // Fewer than two groups: one heading holds everything
                if(groups.size() < 2) {
                    // With zero or one group, a single heading "h:" titled "All categories" holds
                    // visibleCategories in its original order, not the sorted order.
                    headingsValue = CollectionUtils.listOf(new MovieCategory("h:", "All categories", visibleCategories));
                }
                else {
                    ArrayList headings = new ArrayList<>(groups.size());
                    for(Map.Entry entry: (Set<Map.Entry>)groups.entrySet()) {
                        String key = (String)entry.getKey();
                        Iterable members = (List)entry.getValue();
                        String suffix;
                        // A null group gets the id "h:" and the title "Other". A group such as
                        // "Drama" gets the id "h:Drama" and keeps "Drama" as its title, with its
                        // categories in sorted order.
                        if(key == null) {
                            suffix = "";
                        }
                        else {
                            suffix = key;
                        }
                        String headingId = "h:".concat(suffix);
                        if(key == null) {
                            key = "Other";
                        }
                        ArrayList headingItems = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(members, 10));
                        for(SearchItem searchItem: (Iterable<SearchItem>)members) {
                            headingItems.add((CategoryItem)searchItem.item);
                        }
                        headings.add(new MovieCategory(headingId, key, headingItems));
                    }
                    headingsValue = headings;
                }
                composer.updateRememberedValue(headingsValue);
            }
            Iterable headingCategories = (List)headingsValue;
            // Linear search for the heading whose id equals the stored selection. When the stored
            // value is null or no longer matches any heading, selected is null and selectedId
            // falls back to "top".
            Iterator iterator = headingCategories.iterator();
            Object match;
            do {
                if(!iterator.hasNext()) {
                    match = null;
                    break;
                }
                match = iterator.next();
            } while(!((MovieCategory)match).id.equals(state.selectedCategory.getValue()));
            MovieCategory selected = (MovieCategory)match;
            String selectedId = selected != null ? selected.id : "top";
            Boolean noSelection = selected == null;
            boolean selectedChanged = composer.changedInstance(selected);
            int stateFlags = flags & 0xE;
            // stateFlags == 4 means the state argument was marked as changed, so the reset effect
            // is rebuilt with the new state as well as when the matched heading changes.
            boolean resetChanged = selectedChanged | stateFlags == 4;
            Object resetValue = composer.rememberedValue();
            if(resetChanged || resetValue == empty) {
                resetValue = new CategoryResetEffect(selected, state, null, (byte)4);
                composer.updateRememberedValue(resetValue);
            }
            // Keyed by noSelection, so the reset effect restarts when the screen moves between
            // having and not having a matched heading.
            ComposeHelpers.launchEffect((Function2)resetValue, composer, noSelection);
            DownloadManager2 headingFocus = state.headingFocus;
            DownloadManager2 contentFocus = state.contentFocus;
            Object targetsValue = composer.rememberedValue();
            if(targetsValue == empty) {
                targetsValue = new HashMap<>();
                composer.updateRememberedValue(targetsValue);
            }
            // Per-id focus targets created on demand by headingTarget and kept for the life of
            // this composition position, so each heading keeps the same FocusTarget across
            // recompositions.
            HashMap headingTargets = (HashMap)targetsValue;
            Object[] noInputs = new Object[0];
            Object versionFactory = composer.rememberedValue();
            if(versionFactory == empty) {
                versionFactory = new NodeFactory((byte)15);
                composer.updateRememberedValue(versionFactory);
            }
            // The version counter survives configuration changes through rememberSaveable. Its
            // factory is created once, and selectCategory increments the counter on every real
            // selection change.
            MutableIntState selectionVersion = (MutableIntState)Saveables.rememberSaveable(noInputs, (Function0)versionFactory, composer, 48);
            Object jobValue = composer.rememberedValue();
            if(jobValue == empty) {
                jobValue = SearchHelpers.createStateHolder(null);
                composer.updateRememberedValue(jobValue);
            }
            MutableState headingJob = (MutableState)jobValue;
            // The restore effect is rebuilt when state, the selection version or the content focus
            // holder changes; it is launched with state as its key.
            boolean restoreChanged = stateFlags == 4 | composer.changed(selectionVersion) | composer.changed(contentFocus);
            Object restoreValue = composer.rememberedValue();
            if(restoreChanged || restoreValue == empty) {
                restoreValue = new FocusRestoreEffect(headingJob, state, contentFocus, selectionVersion, null);
                composer.updateRememberedValue(restoreValue);
            }
            ComposeHelpers.launchEffect((Function2)restoreValue, composer, state);
            FocusManager focusManager = (FocusManager)composer.consume(ThemeHolder.focusManagerLocal);
            Object focusedHeadingValue = composer.rememberedValue();
            if(focusedHeadingValue == empty) {
                focusedHeadingValue = SearchHelpers.createStateHolder(null);
                composer.updateRememberedValue(focusedHeadingValue);
            }
            MutableState focusedHeading = (MutableState)focusedHeadingValue;
            boolean keyTargetsChanged = composer.changedInstance(headingTargets) | composer.changed(selectedId);
            int keyFlags = flags & 0x1C00;
            // The content key handler captures onKeyEvent, the selected id and the heading
            // targets. It is rebuilt when onKeyEvent's bits show 0x800 or when either of the other
            // two changes.
            boolean keyHandlerChanged = keyFlags == 0x800 | keyTargetsChanged;
            Object keyHandlerValue = composer.rememberedValue();
            if(keyHandlerChanged || keyHandlerValue == empty) {
                keyHandlerValue = new MultiCallback(onKeyEvent, selectedId, headingTargets, (byte)8);
                composer.updateRememberedValue(keyHandlerValue);
            }
            Function1 contentKeyHandler = (Function1)keyHandlerValue;
            Object detailsValue = composer.rememberedValue();
            if(detailsValue == empty) {
                detailsValue = SearchHelpers.createStateHolder(null);
                composer.updateRememberedValue(detailsValue);
            }
            MutableState detailsState = (MutableState)detailsValue;
            Object scrollVersionValue = composer.rememberedValue();
            if(scrollVersionValue == empty) {
                scrollVersionValue = SnapshotIntStateKt.mutableIntStateOf(0);
                composer.updateRememberedValue(scrollVersionValue);
            }
            // Starts at 0 and is remembered once. Both the scroll lambda and the list content
            // capture it.
            MutableIntState scrollVersion = (MutableIntState)scrollVersionValue;
            boolean scrollChanged = composer.changedInstance(coroutineScope) | composer.changed(contentFocus);
            Object scrollValue = composer.rememberedValue();
            if(scrollChanged || scrollValue == empty) {
                scrollValue = new ScrollStateLambda(coroutineScope, contentFocus, scrollVersion, (byte)1);
                composer.updateRememberedValue(scrollValue);
            }
            OpHolder scrollHandler = ListStates.rememberScrollHandler((Function0)scrollValue, composer, 0);
            DetailsItem details = (DetailsItem)detailsState.getValue();
            // Two leading rows by default. The details dialog is drawn only while detailsState
            // holds an item, and drawing it does not change the row count.
            int leadingRows;
            if(details == null) {
                composer.startReplaceGroup(-1963580022);
                composer.endReplaceGroup();
                leadingRows = 2;
            }
            else {
                composer.startReplaceGroup(-1963580021);
                String detailsTitle = details.title;
                // The confirm action is rebuilt whenever the container, the details item, the
                // scope or the content focus changes, so it never acts on a stale item.
                boolean confirmChanged = composer.changedInstance(container) | composer.changedInstance(details) | composer.changedInstance(coroutineScope) | composer.changed(contentFocus);
                Object confirmValue = composer.rememberedValue();
                if(confirmChanged || confirmValue == empty) {
                    confirmValue = new DetailsAction(container, details, coroutineScope, detailsState, contentFocus, (byte)1);
                    composer.updateRememberedValue(confirmValue);
                }
                Function0 onConfirm = (Function0)confirmValue;
                Object dismissValue = composer.rememberedValue();
                if(dismissValue == empty) {
                    // Built once; this lambda captures only detailsState.
                    dismissValue = new StateClearLambda(detailsState, (byte)6);
                    composer.updateRememberedValue(dismissValue);
                }
                Function0 onDismiss = (Function0)dismissValue;
                Set supported = ArtworkUrls.SUPPORTED;
                String detailsId = details.id;
                ArtworkSpec artwork = ArtworkUrls.build(details.source, details.poster, detailsId);
                boolean deviceChanged = composer.changedInstance(deviceConfig);
                Object playValue = composer.rememberedValue();
                // The play handler is rebuilt only when the device config instance changes.
                if(deviceChanged || playValue == empty) {
                    playValue = new DeviceStateLambda(deviceConfig, detailsState, (byte)2);
                    composer.updateRememberedValue(playValue);
                }
                Function1 onPlay = (Function1)playValue;
                leadingRows = 2;
                ListStates.detailsDialog(detailsTitle, onConfirm, onDismiss, artwork, onPlay, composer, 384);
                composer.endReplaceGroup();
            }
            // Example: a non-empty recent list raises leadingRows from 2 to 3 before it is passed
            // to the list content.
            if(!recent.isEmpty()) {
                leadingRows = 3;
            }
            boolean recentChanged = composer.changed(recent);
            Object recentPreviewValue = composer.rememberedValue();
            if(recentChanged || recentPreviewValue == empty) {
                // Previews hold at most the first 20 items and are recomputed only when the source
                // list changes.
                recentPreviewValue = CollectionOps.take(recent, 20);
                composer.updateRememberedValue(recentPreviewValue);
            }
            List recentPreview = (List)recentPreviewValue;
            List watched = (List)watchedState.getValue();
            // A watched list that has not loaded yet is treated as empty here and does not stop
            // the screen.
            if(watched == null) {
                watched = fallback;
            }
            boolean watchedChanged = composer.changed(watched);
            Object watchedPreviewValue = composer.rememberedValue();
            if(watchedChanged || watchedPreviewValue == empty) {
                watchedPreviewValue = CollectionOps.take(watched, 20);
                composer.updateRememberedValue(watchedPreviewValue);
            }
            List watchedPreview = (List)watchedPreviewValue;
            // The hero item is the first top-today entry, then the first recent item, then the
            // first watched item. Example: top-today empty, recent [X] gives hero X with the label
            // "JUST ADDED"; top-today and recent both empty with watched [W] gives hero W and no
            // label.
            RankedEntry topEntry = (RankedEntry)CollectionOps.firstOrNull(topToday);
            MediaItem heroItem;
            if(topEntry != null) {
                heroItem = topEntry.item();
            }
            else {
                heroItem = (MediaItem)CollectionOps.firstOrNull(recent);
                if(heroItem == null) {
                    heroItem = (MediaItem)CollectionOps.firstOrNull(watched);
                }
            }
            String heroLabel = !topToday.isEmpty() ? "TODAY'S NUMBER 1" : !recent.isEmpty() ? "JUST ADDED" : null;
            Boolean activeKey = active;
            // The activation effect is rebuilt when onActivated, active or state are marked
            // changed, or when either focus holder changes; it restarts whenever active flips.
            boolean activationChanged = (flags & 0x380) == 0x100 | ((flags & 0x70) == 0x20 | stateFlags == 4 | composer.changed(contentFocus) | composer.changed(headingFocus));
            Object activationValue = composer.rememberedValue();
            if(activationChanged || activationValue == empty) {
                activationValue = new ActivationHandler(active, state, contentFocus, headingFocus, onActivated, null);
                composer.updateRememberedValue(activationValue);
            }
            ComposeHelpers.launchEffect((Function2)activationValue, composer, activeKey);
            int keyModifierChanged = keyFlags == 0x800 ? 1 : 0;
            Object keyModifierValue = composer.rememberedValue();
            Modifier.Companion base = Modifier.Companion;
            if(keyModifierChanged != 0 || keyModifierValue == empty) {
                // Built once and rebuilt only when onKeyEvent's bits show a change. It is appended
                // after the per-heading key handler on every chip.
                Modifier keyModifier = MediaRows.keyHandler(base, true, false, onKeyEvent);
                composer.updateRememberedValue(keyModifier);
                keyModifierValue = keyModifier;
            }
            Modifier headingKeyModifier = (Modifier)keyModifierValue;
            boolean headingsChanged = composer.changed(headingCategories);
            Object allValue = composer.rememberedValue();
            if(headingsChanged || allValue == empty) {
                // The "top" heading is always first, followed by the grouped headings, and the
                // result is recomputed only when the headings change.
                allValue = CollectionOps.plus(CollectionUtils.listOf(CategoryScreens.topCategory), headingCategories);
                composer.updateRememberedValue(allValue);
            }
            Iterable allCategories = (List)allValue;
            Modifier rowFill = Sizing.FILL_MAX_SIZE;
            // The outer Row node that holds the heading column and the content column; it fills
            // the whole size.
            RowPolicy rowPolicy = RowLayouts.rowMeasurePolicy(LayoutHelpers.START, StatusMessages.TOP, composer, 0);
            int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = MediaDownloadUi.materializeModifier(composer, rowFill);
            ComposeUtils.NODE_COMPANION.getClass();
            composer.startReusableNode();
            if(composer.getInserting()) {
                composer.createNode(nodeFactory);
            }
            else {
                composer.useNode();
            }
            ComposerUpdates.set(setMeasurePolicy, composer, rowPolicy);
            ComposerUpdates.set(setLocals, composer, rowLocals);
            Strings.setKeyHash(rowKeyHash, composer, setKeyHash, composer);
            ComposerUpdates.set(setModifier, composer, rowModifier);
            // The heading column is 172 wide, fills the height and is padded at the start by the
            // screen padding.
            Modifier headingsBase = Sizing.fillMaxHeight(Sizing.width(MediaDownloadUi.padding(base, AppTheme.SCREEN_PADDING, 0.0f, 0.0f, 0.0f, 14), 172.0f), 1.0f);
            boolean positionChanged = composer.changedInstance(headingTargets) | composer.changed(selectedId);
            Object positionValue = composer.rememberedValue();
            if(positionChanged || positionValue == empty) {
                // The positioning callback captures the selected id and the heading targets, so it
                // is rebuilt when either of them changes.
                positionValue = new HeadingPositionCallback(selectedId, headingTargets, (byte)1);
                composer.updateRememberedValue(positionValue);
            }
            Modifier headingsGroup = CollectionUtils.focusGroup(Composable.onPositioned(headingsBase, (Function1)positionValue));
            int focusCallbackChanged = stateFlags == 4 ? 1 : 0;
            Object focusCallbackValue = composer.rememberedValue();
            if(focusCallbackChanged != 0 || focusCallbackValue == empty) {
                focusCallbackValue = new FocusStateCallback(state, focusedHeading, (byte)19);
                composer.updateRememberedValue(focusCallbackValue);
            }
            // The heading column is a focus group that scrolls vertically, and its focus changes
            // are reported through the state callback.
            Modifier headingsModifier = MediaDownloadUi.padding(ComposeHelpers.verticalScroll(FocusEvents.onFocusChanged(headingsGroup, (Function1)focusCallbackValue), ComposeHelpers.rememberScrollState(composer), true), 0.0f, 6.0f, 0.0f, 27.0f, 5);
            // Chips are spaced 3 apart and aligned to the start edge.
            ColumnPolicy headingsPolicy = ColumnLayouts.columnMeasurePolicy(new SpacedArrangement(3.0f, new AlignmentLambda((byte)3)), start, composer, 6);
            int headingsKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap headingsLocals = composer.getCurrentCompositionLocalMap();
            Modifier headingsNodeModifier = MediaDownloadUi.materializeModifier(composer, headingsModifier);
            composer.startReusableNode();
            if(composer.getInserting()) {
                composer.createNode(nodeFactory);
            }
            else {
                composer.useNode();
            }
            ComposerUpdates.set(setMeasurePolicy, composer, headingsPolicy);
            ComposerUpdates.set(setLocals, composer, headingsLocals);
            Strings.setKeyHash(headingsKeyHash, composer, setKeyHash, composer);
            ComposerUpdates.set(setModifier, composer, headingsNodeModifier);
            composer.startReplaceGroup(-775750430);
            for(MovieCategory category: (Iterable<MovieCategory>)allCategories) {
                String categoryTitle = category.title;
                String categoryId = category.id;
                Integer size = category.items.size();
                // Example: heading "h:Drama" holding 4 categories shows 4, while "top" passes null
                // and shows no count.
                Integer shownCount = !categoryId.equals("top") ? size : null;
                boolean isSelected = categoryId.equals(selectedId);
                // The click and key handlers depend on the same inputs. Each is rebuilt when state
                // is marked changed or when the version, content focus, scope, focus manager or
                // category changes.
                boolean clickChanged = stateFlags == 4 | composer.changed(selectionVersion) | composer.changed(contentFocus) | composer.changedInstance(coroutineScope) | composer.changedInstance(focusManager) | composer.changedInstance(category);
                Object clickValue = composer.rememberedValue();
                if(clickChanged || clickValue == empty) {
                    clickValue = new HeadingClickAction(category, coroutineScope, headingJob, state, contentFocus, selectionVersion, focusedHeading, focusManager);
                    composer.updateRememberedValue(clickValue);
                }
                Function0 onClick = (Function0)clickValue;
                // Each chip's focus target is reused through headingTargets, and its focus is
                // tracked under the key "movie:heading:" plus the category id, marked as selected
                // when the id matches selectedId.
                Modifier headingModifier = AppTheme.trackedFocus(FocusModifiers.focusTarget(base, headingTarget(categoryId, headingTargets)), headingFocus, "movie:heading:".concat(categoryId), categoryId.equals(selectedId), composer, 0, 0);
                boolean categoryChanged = composer.changedInstance(category);
                Object focusChangeValue = composer.rememberedValue();
                if(categoryChanged || focusChangeValue == empty) {
                    focusChangeValue = new MultiCallback(category, focusedHeading, headingJob, (byte)9);
                    composer.updateRememberedValue(focusChangeValue);
                }
                Modifier focusedModifier = FocusEvents.onFocusChanged(headingModifier, (Function1)focusChangeValue);
                boolean headingKeyChanged = stateFlags == 4 | composer.changed(selectionVersion) | composer.changed(contentFocus) | composer.changedInstance(coroutineScope) | composer.changedInstance(focusManager) | composer.changedInstance(category);
                Object headingKeyValue = composer.rememberedValue();
                if(headingKeyChanged || headingKeyValue == empty) {
                    headingKeyValue = new HeadingKeyHandler(category, coroutineScope, headingJob, state, contentFocus, selectionVersion, focusedHeading, focusManager);
                    composer.updateRememberedValue(headingKeyValue);
                }
                // Passing 0 as changed makes the chip compare every argument itself.
                drawCategoryTitle(categoryTitle, shownCount, isSelected, onClick, FocusEvents.onKey(focusedModifier, (Function1)headingKeyValue).then(headingKeyModifier), composer, 0);
            }
            composer.endReplaceGroup();
            composer.endNode();
            // The content column takes the remaining row width through weight 1 and fills the
            // height.
            Modifier contentBase = Sizing.fillMaxHeight(new WeightElement(1.0f, true), 1.0f);
            ColumnPolicy contentPolicy = ColumnLayouts.columnMeasurePolicy(LayoutHelpers.TOP, start, composer, 0);
            int contentKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap contentLocals = composer.getCurrentCompositionLocalMap();
            Modifier contentModifier = MediaDownloadUi.materializeModifier(composer, contentBase);
            ComposeUtils.NODE_COMPANION.getClass();
            composer.startReusableNode();
            if(composer.getInserting()) {
                composer.createNode(nodeFactory);
            }
            else {
                composer.useNode();
            }
            ComposerUpdates.set(setMeasurePolicy, composer, contentPolicy);
            ComposerUpdates.set(setLocals, composer, contentLocals);
            Strings.setKeyHash(contentKeyHash, composer, setKeyHash, composer);
            ComposerUpdates.set(setModifier, composer, contentModifier);
            // The hero header reads focusedItem, the same state the item-focus handler updates.
            MediaRows.heroHeader("movie", focusedItem, heroItem, heroLabel, composer, 54);
            SuspendFunction listState = state.listState;
            Modifier listFill = Sizing.FILL_MAX_SIZE;
            Object layerValue = composer.rememberedValue();
            if(layerValue == empty) {
                layerValue = new LayerConfig((byte)29);
                composer.updateRememberedValue(layerValue);
            }
            Modifier listBase = LayoutHelpers.withSettings(listFill, (Function1)layerValue);
            int listFocusChanged = stateFlags == 4 ? 1 : 0;
            Object listFocusValue = composer.rememberedValue();
            if(listFocusChanged != 0 || listFocusValue == empty) {
                // The list focus callback is rebuilt only when state is marked changed.
                listFocusValue = new ListFocusCallback(state, (byte)23);
                composer.updateRememberedValue(listFocusValue);
            }
            Modifier listModifier = FocusEvents.onFocusChanged(listBase, (Function1)listFocusValue);
            // This long OR chain runs every changed call on every composition. The content lambda
            // is rebuilt if any of its twenty captured inputs differ.
            boolean contentChanged = stateFlags == 4 | (composer.changedInstance(selected) | composer.changed(selectionVersion) | composer.changed(contentFocus) | composer.changed(contentKeyHandler) | composer.changed(scrollHandler) | composer.changedInstance(rowCache) | composer.changedInstance(saved)
                    | composer.changedInstance(deviceConfig) | composer.changedInstance(topToday)) | composer.changedInstance(recent) | composer.changedInstance(recentPreview) | composer.changedInstance(watched) | composer.changedInstance(watchedPreview) | composer.changed(leadingRows)
                    | composer.changed(count) | composer.changed(extraCount);
            Object contentValue = composer.rememberedValue();
            if(contentChanged || contentValue == empty) {
                contentValue = new CategoryContent(selected, saved, topToday, recent, watched, selectionVersion, contentFocus, contentKeyHandler, scrollHandler, scrollVersion, rowCache, onItemFocused, deviceConfig, detailsState, state, recentPreview,
                        watchedPreview, leadingRows, count, extraCount);
                composer.updateRememberedValue(contentValue);
            }
            // Draws the rows with the list state kept in CategoryScreenState, which selectCategory
            // resets.
            MediaRows.lazyList(listState, listModifier, (Function1)contentValue, composer, 0);
            // The first endNode closes the content column and the second closes the outer row.
            composer.endNode();
            composer.endNode();
        }
        // Normal exit. The restart block re-runs the whole screen with the original changed value.
        restartScope = composer.endRestartGroup();
        if(restartScope != null) {
            restartScope.block = new ConverterController(state, active, onActivated, onKeyEvent, changed, (byte)8);
        }
    }

    /**
     * Get-or-create: the first call for an id stores a new FocusTarget, and later calls with the
     * same id return that same instance.
     */
    public static final FocusTarget headingTarget(String s, HashMap targets) {
        Object target = targets.get(s);
        if(target == null) {
            target = new FocusTarget();
            targets.put(s, target);
        }
        return (FocusTarget)target;
    }

    /**
     * Turns "top" into null, then does nothing if the value equals the current selection.
     * Otherwise it stores the id, bumps the version, calls request on the given focus holder,
     * resets the list state and scrolls every pager row to page 0, offset 0. Example: current null
     * with s "top" gives null equals null, so nothing changes.
     */
    public static final void selectCategory(CategoryScreenState state, DownloadManager2 focus, MutableIntState version, String s) {
        if(MediaDownloadUi.areEqual(s, "top")) {
            s = null;
        }
        if(!MediaDownloadUi.areEqual(s, state.selectedCategory.getValue())) {
            state.selectedCategory.setValue(s);
            version.setIntValue(version.getIntValue() + 1);
            focus.request();
            SuspendFunction.reset(state.listState);
            for(Object entry: state.rowStates()) {
                PagerState pagerState = (PagerState)entry;
                PagerStateCompanion companion = PagerState.COMPANION;
                pagerState.scrollToItem(0, 0);
            }
        }
    }

    public static final void selectCategoryAndRefocus(CoroutineScope coroutineScope, MutableState headingJob, CategoryScreenState state, DownloadManager2 focus, MutableIntState version, MutableState focusJob, FocusManager focusManager, String s) {
        // Clears the heading state before selecting, so the next heading interaction starts from
        // null.
        headingJob.setValue(null);
        CategoryScreens.selectCategory(state, focus, version, s);
        ResultHolder runningJob = (ResultHolder)focusJob.getValue();
        // Only start a new focus job when none is running
        if(runningJob == null || !runningJob.isActive()) {
            focusJob.setValue(MediaDownloadUi.launch(coroutineScope, null, new MultiSuspendLambda(focus, focusManager, null, (byte)19), 3));
        }
    }

    /**
     * Per-key cache of row callbacks: the factory runs on the first request for a key, and later
     * requests return the stored callback. If the factory returns null, that null is stored, and
     * the next get misses again and calls the factory once more.
     */
    public static final Function1 rowCallback(HashMap cache, Function1 factory, String s) {
        Object callback = cache.get(s);
        if(callback == null) {
            callback = (Function1)factory.invoke(s);
            cache.put(s, callback);
        }
        return (Function1)callback;
    }

    /**
     * Draws one category's row. Arguments fill eight three-bit slots starting at bit 1, in
     * parameter order from item to onItemFocused.
     */
    public static final void categoryRow(CategoryItem item, String sectionKey, boolean active, DownloadManager2 focus, int rowIndex, Function1 onItemClick, OpHolder scrollHandler, Function1 onItemFocused, Composer composer, int changed) {
        composer.startRestartGroup(-757243251);
        int flags = changed | (composer.changed(item) ? 4 : 2) | (composer.changed(sectionKey) ? 0x20 : 16) | (composer.changed(active) ? 0x100 : 0x80) | (composer.changed(focus) ? 0x800 : 0x400) | (composer.changed(rowIndex) ? 0x4000 : 0x2000) | (composer.changedInstance(onItemClick) ? 0x20000 : 0x10000) | (composer.changed(scrollHandler) ? 0x100000 : 0x80000) | (composer.changedInstance(onItemFocused) ? 0x800000 : 0x400000);
        // 0x492492 is the pattern in which all eight arguments are unchanged, so the row skips
        // only when none of them changed.
        if(!composer.shouldExecute((0x492493 & flags) != 0x492492, flags & 1)) {
            composer.skipToGroupEnd();
        }
        else {
            ContentRepository repository = AppTheme.container(composer).content;
            String id = item.id;
            boolean idChanged = composer.changed(id);
            Object idsValue = composer.rememberedValue();
            Object empty = ScreenDefaults.EMPTY;
            // The single-id list is recreated only when the id changes. The flow and the initial
            // map below are keyed on this list, so they too are rebuilt only when the id changes.
            if(idChanged || idsValue == empty) {
                idsValue = CollectionUtils.listOf(id);
                composer.updateRememberedValue(idsValue);
            }
            List ids = (List)idsValue;
            boolean idsChanged = composer.changed(ids);
            Object flowValue = composer.rememberedValue();
            if(idsChanged || flowValue == empty) {
                flowValue = repository.rowItems("movie", ids);
                composer.updateRememberedValue(flowValue);
            }
            Deferred2 rowFlow = (Deferred2)flowValue;
            boolean initialChanged = composer.changed(ids);
            Object initialValue = composer.rememberedValue();
            if(initialChanged || initialValue == empty) {
                initialValue = repository.initialRowItems("movie", ids);
                composer.updateRememberedValue(initialValue);
            }
            // The first composition shows the initial map, and later emissions of the flow replace
            // it.
            State rowState = Accessibility.collectAsStateWithInitial(rowFlow, (Map)initialValue, composer, 0);
            // The pager is remembered at page 0; selectCategory scrolls these pagers back to page
            // 0.
            PagerState pagerState = PagerStates.remember(0, composer, 3);
            List rowItems = (List)((Map)rowState.getValue()).get(id);
            // A missing entry for this id means the row has not loaded. A spacer with the card's
            // width and aspect ratio 0.6666667 holds the space, making its height 1.5 times the
            // width, so the layout does not jump when items arrive.
            if(rowItems == null) {
                // Placeholder with the card's size while the row loads
                composer.startReplaceGroup(-1864785509);
                Spacers.spacer(composer, ComposeHelpers.aspectRatio(Sizing.width(Modifier.Companion, MediaRows.CARD_WIDTH), 0.6666667f));
                composer.endReplaceGroup();
                RecomposeScopeImpl scope = composer.endRestartGroup();
                if(scope != null) {
                    scope.block = new RowRestartAction(item, sectionKey, active, focus, rowIndex, onItemClick, scrollHandler, onItemFocused, changed, (byte)0);
                }
                return;
            }
            else {
                composer.startReplaceGroup(-1864699019);
                composer.endReplaceGroup();
                // The list key is "row-" plus the id, so id "42" gives "row-42". The section key
                // goes into RowKey beside the id.
                String rowKey = "row-" + id;
                RowKey key = new RowKey(id, sectionKey);
                int shifted = flags << 6;
                // The shifts and masks move each argument's change bits into the slot of the
                // matching parameter of MediaRows.row, so the row can skip arguments that did not
                // change.
                MediaRows.row("movie", rowItems, pagerState, focus, rowKey, key, active, onItemClick, scrollHandler, onItemFocused, rowIndex, null, composer, flags & 0x1C00 | 6 | flags << 12 & 0x380000 | 0x1C00000 & shifted | 0xE000000 & shifted | shifted & 0x70000000, flags >> 12 & 14, 0x800);
            }
        }
        // Normal exit, reached only after the loaded branch; the placeholder branch installs its
        // own restart block before returning.
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if(scope != null) {
            scope.block = new RowRestartAction(item, sectionKey, active, focus, rowIndex, onItemClick, scrollHandler, onItemFocused, changed, (byte)1);
        }
    }
}
