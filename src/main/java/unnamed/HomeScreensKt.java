/*
 * Builds the top-level Compose screens: a tabbed shell (AccountScreen) that keeps one RowData per
 * tab, and page bodies (HomeRows, CategoryRow, FavoritesHome) that turn repository flows into
 * four-column grids of rows. Each page body collects its repository state and ends composition
 * early while a list it needs is still null, registering the same call again for recomposition. It
 * then derives filtered, ordered and featured lists through remembered values that are rebuilt
 * only when their inputs change. The shell shares focus and key state with its effects and lambdas
 * through remembered MutableStates, and provides its screen-focus state through the cardShape
 * composition local, which LiveNowRow reads back. Smaller composables and helpers build the rows,
 * buttons, edge-focus modifiers and item conversions that the grid contents use.
 */
package unnamed;
import kotlin.collections.MapsKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.foundation.lazy.grid.LazyGridScope;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.text.Regex;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.foundation.lazy.grid.LazyGridStateKt;
import androidx.compose.foundation.lazy.grid.GridCells;
import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.foundation.lazy.LazyListState;
import kotlinx.coroutines.flow.StateFlow;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.ui.focus.FocusRequester;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.layout.Arrangement;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.LayoutModifierKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

// Top-level home, library and account screens.
public abstract class HomeScreensKt {
   /**
    * Four tab labels. AccountScreen creates one FocusRequester and one TabButton per entry and
    * pairs them by index with its four RowData holders, so the saved tab index stays valid only
    * while this list and that RowData list keep the same length.
    */
   public static final List tabTitles;
   /**
    * Patterns that choose the featured live categories in HomeRows; the static block below sets
    * their order and their matching rules.
    */
   public static final List categoryFilters;

   static {
      tabTitles = Errors2.listOf(new String[]{"My things", "Channels", "Movies", "Series"});
      // Order matters: HomeRows walks these patterns in sequence, so the featured live rows come
      // out as sports first, then news, then children's categories. All three are case-insensitive
      // and match anywhere in a name. In the third pattern the word boundary binds only to the kid
      // alternative, so "Mycartoon" still matches through cartoon, while "Skid" does not match
      // through kid because a letter comes before the k.
      categoryFilters = Errors2.listOf(new Regex[]{new Regex("(?i)sport"), new Regex("(?i)\\bnews"),
            new Regex("(?i)\\bkid|cartoon|children|junior")});
   }

   /**
    * Shared by every four-column grid in this file. The first and third values reuse the theme's
    * icon size, and the other two are the fixed 6 and 27.
    */
   public static final Padding contentPadding = new Padding(AppTheme.iconSize, 6.0F, AppTheme.iconSize, 27.0F);
   /**
    * Despite its name, this composition local carries the screen-focus MutableState rather than a
    * shape. AccountScreen provides its screenFocused flag through it around the tab pager, and
    * LiveNowRow consumes it as a State and passes it to its effect.
    */
   public static final ProvidableCompositionLocal cardShape = ThemeLocals.local(new ByteLambda((byte) 21), (byte) 1);
   /**
    * A spaced arrangement with a gap of 9. The grids use it for both their horizontal and their
    * vertical spacing, and PosterRow and ScrollableSection use it for the spacing of their cards.
    * GridSection builds its own arrangement with a gap of 2 instead.
    */
   public static final SpacedArrangement cardBorder = new SpacedArrangement(9.0F, new ErrorLog((byte) 3));
   public static final float cardWidth = 92.0F;

   /**
    * Live-channel page body. It derives the visible live categories and picks at most one featured
    * category per filter. It then combines the on-now flows of "favorites" and of each featured id
    * into one map. The sections built from that map, together with the recent items and counts, go
    * to a four-column grid. Composition stops early, re-registering this same call, while the
    * categories, the recently watched list or, on first showing, any row is still null.
    */
   public static final void HomeRows(RowData rowData, boolean active, Function1 onActive, Function1 onOpen, Composer composer, int changed) {
      composer.startRestartGroup(1808093789);
      // Each parameter takes a three-bit slot: rowData in 0xe, active in 0x70, onActive in 0x380
      // and onOpen in 0x1c00. Within a slot the lower value (2, 16, 128, 1024) marks the argument
      // as unchanged and the higher one (4, 32, 256, 2048) as changed. These bits are ORed onto
      // the flags the caller passed in.
      int dirty = changed | (composer.changed(rowData) ? 4 : 2) | (composer.changed(active) ? 32 : 16) | (composer.changedInstance(onActive) ? 256 : 128)
            | (composer.changedInstance(onOpen) ? 2048 : 1024);
      ScopeUpdateScope scope;
      // The mask 0x493 keeps bit 0 and the unchanged bit of each slot. The result equals 1170
      // (1024 + 128 + 16 + 2) only when all four arguments are unchanged and bit 0 is clear, which
      // is the only case in which shouldExecute may skip the body.
      if(composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
         // The navigator comes from the AppTheme.tonalShadow composition local, not from a
         // parameter. The grid content lambda captures it, so the contentChanged check also
         // compares the navigator instance.
         DownloadsNavigator navigator = (DownloadsNavigator) composer.consume(AppTheme.tonalShadow);
         MediaRepository mediaRepository = AppTheme.appState(composer).mediaRepository;
         // This is the remember pattern used throughout the file. On first composition
         // rememberedValue returns the ScreenDefaults.EMPTY sentinel, so the value is built once
         // and stored. Slots are matched by call order, so adding, removing or reordering
         // remembered reads shifts every later slot and mixes up their values.
         Object remembered = composer.rememberedValue();
         Object empty = ScreenDefaults.EMPTY;
         if(remembered == empty) {
            remembered = Assertions.rememberScope(composer);
            composer.updateRememberedValue(remembered);
         }
         CoroutineScope coroutineScope = (CoroutineScope) remembered;
         // The ticker is only handed to the grid content. Because contentChanged includes
         // changed(ticker), a new ticker state object rebuilds the content lambda.
         MutableState ticker = AppTheme.rememberTicker(0, 1, 0L, composer);
         MarqueeHub appState = AppTheme.appState(composer);
         ContentRepository repository = appState.libraryCounts;
         State recentState = StateUi.collect(repository.recentlyWatched, composer);
         // The categories use type "live". The channel count and the "live" entry of typeCounts
         // are collected next, and both fall back to 0 while their flows still hold null.
         State categoriesState = StateUi.collect(repository.categories("live"), composer);
         Integer countValue = (Integer) StateUi.collect(repository.channelCount, composer).getValue();
         int count;
         if(countValue != null) {
            count = countValue;
         } else {
            count = 0;
         }
         Integer typeCountValue = (Integer) StateUi.collect((StateFlow) MapUtils.getValue("live", repository.typeCounts), composer).getValue();
         int typeCount;
         if(typeCountValue != null) {
            typeCount = typeCountValue;
         } else {
            typeCount = 0;
         }
         // Maps each content type to a saved category order. The "live" entry may be null and is
         // passed as-is to sortByNameOrder.
         State orderState = StateUi.collect(appState.categoryOrderPrefs.categoryMap, composer);
         // A one-element boolean array remembered once and never replaced. Writing shownOnce[0]
         // persists across recompositions without invalidating anything, and the flag gates the
         // wait-for-every-row check further down.
         Object shownValue = composer.rememberedValue();
         if(shownValue == empty) {
            boolean[] created = {false};
            composer.updateRememberedValue(created);
            shownValue = created;
         }
         boolean[] shownOnce = (boolean[]) shownValue;
         List categories = (List) categoriesState.getValue();
         List order = (List) ((Map) orderState.getValue()).get("live");
         // The visible list is rebuilt when either the categories or the saved order differs. The
         // non-short-circuit | makes both changed() calls run every time, which keeps the
         // composer's slot sequence fixed.
         boolean categoriesChanged = composer.changed(categories) | composer.changed(order);
         Object visibleValue = composer.rememberedValue();
         Object found = null;
         // Keeps categories that are not hidden and have at least one item, then orders them by
         // the saved live order. For example, [A hidden, B with 0 items, C with 5 items] leaves
         // [C]. A null category list stores null, which ends composition just below.
         if(categoriesChanged || visibleValue == empty) {
            Iterable all = (List) categoriesState.getValue();
            if(all != null) {
               ArrayList shown = new ArrayList<>();
               for(Object element : all) {
                  CategoryItem category = (CategoryItem) element;
                  if(!category.hidden && category.itemCount > 0) {
                     shown.add(element);
                  }
               }
               visibleValue = CoroutineUtilsKt.sortByNameOrder(shown, (List) ((Map) orderState.getValue()).get("live"));
            } else {
               visibleValue = null;
            }
            composer.updateRememberedValue(visibleValue);
         }
         List visible = (List) visibleValue;
         // While the categories are still loading, composition ends here. LayoutCallback tag 0
         // lets the runtime call HomeRows again with the same arguments and the caller's original
         // changed flags, not the computed dirty flags.
         if(visible == null) {
            scope = composer.endRestartGroup();
            if(scope != null) {
               scope.updateScope(new LayoutCallback(rowData, active, onActive, onOpen, changed, (byte) 0));
               return;
            }
            return;
         }
         // One featured category per filter, first match wins, no duplicates.
         boolean visibleChanged = composer.changed(visible);
         Object featuredValue = composer.rememberedValue();
         if(visibleChanged || featuredValue == empty) {
            // Worked example: for visible [Sports News, World News, Kids TV], the sport filter
            // takes Sports News, the news filter also stops at Sports News because "News" follows
            // a space, and the children filter takes Kids TV. That gives [Sports News, Sports
            // News, Kids TV] before the de-duplication below.
            ArrayList matched = new ArrayList<>();
            for(Regex filter : (List<Regex>) HomeScreensKt.categoryFilters) {
               Iterator iterator = visible.iterator();
               Object candidate;
               do {
                  if(!iterator.hasNext()) {
                     candidate = null;
                     break;
                  }
                  candidate = iterator.next();
               } while(!filter.containsMatchIn(((CategoryItem) candidate).name));
               CategoryItem first = (CategoryItem) candidate;
               if(first != null) {
                  matched.add(first);
               }
            }
            // HashSet.add returns false for an id already seen. The first occurrence keeps its
            // place and later ones are dropped, so the example above becomes [Sports News, Kids
            // TV].
            HashSet seen = new HashSet<>();
            ArrayList distinct = new ArrayList<>();
            int size = matched.size();
            int index = 0;
            while(index < size) {
               Object element = matched.get(index);
               index++;
               if(seen.add(((CategoryItem) element).id)) {
                  distinct.add(element);
               }
            }
            composer.updateRememberedValue(distinct);
            featuredValue = distinct;
         }
         Iterable featured = (List) featuredValue;
         boolean featuredChanged = composer.changed(featured);
         Object keysValue = composer.rememberedValue();
         if(featuredChanged || keysValue == empty) {
            // The keys start with "favorites", followed by each featured id in featured order. For
            // example, featured ids [s1, k2] give [favorites, s1, k2].
            List favorites = Errors2.listOfOne("favorites");
            ArrayList ids = new ArrayList<>(CollectionSize.collectionSizeOrDefault(featured, 10));
            for(CategoryItem category : (Iterable<CategoryItem>) featured) {
               ids.add(category.id);
            }
            keysValue = CollectionUtils.plus(favorites, ids);
            composer.updateRememberedValue(keysValue);
         }
         List keys = (List) keysValue;
         boolean keysChanged = composer.changed(keys);
         Object flowValue = composer.rememberedValue();
         // One on-now flow is requested per key. The flows array is built in key order, so
         // position i in the array and position i in the key list passed to CombinedFlow refer to
         // the same key.
         if(keysChanged || flowValue == empty) {
            if(keys.isEmpty()) {
               flowValue = new ConstantFlow(MapsKt.emptyMap(), (byte) 1);
            } else {
               ArrayList flows = new ArrayList<>(CollectionSize.collectionSizeOrDefault(keys, 10));
               Iterator iterator = keys.iterator();
               while(iterator.hasNext()) {
                  flows.add(repository.onNow((String) iterator.next()));
               }
               Flow[] array = (Flow[]) CollectionUtils.toList(flows).toArray(new Flow[0]);
               flowValue = new CombinedFlow(array, keys, (byte) 1);
            }
            composer.updateRememberedValue(flowValue);
         }
         Flow rowsFlow = (Flow) flowValue;
         boolean flowChanged = composer.changed(rowsFlow);
         Object initialValue = composer.rememberedValue();
         if(flowChanged || initialValue == empty) {
            int capacity;
            // The initial map is filled with the current value of each key's on-now flow, so the
            // first frame already has data before the combined flow emits. Its capacity is derived
            // from the key count but is never under 16.
            LinkedHashMap initial = new LinkedHashMap<>((capacity = MapUtils.mapCapacity(CollectionSize.collectionSizeOrDefault(keys, 10))) < 16 ? 16 : capacity);
            initialValue = initial;
            for(Object key : keys) {
               initial.put(key, (List) repository.onNow((String) key).getValue());
            }
            composer.updateRememberedValue(initialValue);
         }
         // collectWithInitial starts from the snapshot map and then follows the combined flow.
         // Both the flow and its initial map are remembered on the key list, so rowsState gets a
         // new source only when the keys change.
         State rowsState = StateUi.collectWithInitial(rowsFlow, (Map) initialValue, composer, 0);
         List recent = (List) recentState.getValue();
         if(recent == null) {
            scope = composer.endRestartGroup();
            if(scope != null) {
               scope.updateScope(new LayoutCallback(rowData, active, onActive, onOpen, changed, (byte) 1));
               return;
            }
            return;
         }
         // On first showing, wait until every row has loaded.
         checkRows: {
            // The wait applies only while shownOnce[0] is false. The loop walks the keys until one
            // maps to null. If every key has a non-null row, the labelled break skips the early
            // return. For example, keys [favorites, s1] with rows {favorites=[…], s1=null} end
            // here under restart tag 2.
            if(!shownOnce[0] && (keys == null || !keys.isEmpty())) {
               Iterator iterator = keys.iterator();
               String key;
               do {
                  if(!iterator.hasNext()) {
                     break checkRows;
                  }
                  key = (String) iterator.next();
               } while(((Map) rowsState.getValue()).get(key) != null);
               scope = composer.endRestartGroup();
               if(scope != null) {
                  scope.updateScope(new LayoutCallback(rowData, active, onActive, onOpen, changed, (byte) 2));
                  return;
               }
               return;
            }
         }
         // This point is reached only after the wait has passed. The effect built over shownOnce
         // goes to sideEffect, which runs after the composition commits. Since the array is
         // remembered once, changedInstance stays false, so the effect object is built only on the
         // first pass.
         boolean shownChanged = composer.changedInstance(shownOnce);
         Object markValue = composer.rememberedValue();
         if(shownChanged || markValue == empty) {
            markValue = new SwitchTask2(shownOnce, (byte) 9);
            composer.updateRememberedValue(markValue);
         }
         Assertions.sideEffect((Function0) markValue, composer);
         // Sections are rebuilt when the rows map or the featured list changes. Favourites get
         // index 0 and each featured category gets its 1-based featured position. Null or empty
         // rows are skipped without renumbering, so featured [A, B] with A empty yields [favorites
         // 0, B 2].
         boolean rowsChanged = composer.changed((Map) rowsState.getValue()) | composer.changed(featured);
         Object sectionsValue = composer.rememberedValue();
         if(rowsChanged || sectionsValue == empty) {
            List builder = Errors2.newMutableList();
            List favoriteItems = (List) ((Map) rowsState.getValue()).get("favorites");
            if(favoriteItems != null) {
               if(favoriteItems.isEmpty()) {
                  favoriteItems = null;
               }
               if(favoriteItems != null) {
                  builder.add(new RowSection("favorites", "On now in your favourites", ChannelKey.Favourites.INSTANCE, favoriteItems, 0));
               }
            }
            int index = 0;
            for(Object element : featured) {
               int next = index + 1;
               // The running index goes negative only after wrapping past Integer.MAX_VALUE, and
               // that case is handed to throwIndexOverflow.
               if(index < 0) {
                  Errors2.throwIndexOverflow();
                  throw null;
               }
               CategoryItem category = (CategoryItem) element;
               Map rows = (Map) rowsState.getValue();
               String id = category.id;
               String name = category.name;
               List items = (List) rows.get(id);
               if(items != null) {
                  if(items.isEmpty()) {
                     items = null;
                  }
                  if(items != null) {
                     builder.add(new RowSection(category.id, Strings.concat("On now in ", name), new ChannelKey.Named(category.id, category.group, name), items, next));
                  }
               }
               index = next;
            }
            sectionsValue = Errors2.toList(builder);
            composer.updateRememberedValue(sectionsValue);
         }
         List sections = (List) sectionsValue;
         // rememberFlow("live") yields a state whose value may be a CacheEntry. The loop looks for
         // the visible category with the same id, and a found category's name is passed through
         // toTitleRes to ShowTitle. The two replace-group keys keep the with-title and
         // without-title shapes in separate slots.
         MutableState lastCategory = Errors2.rememberFlow("live", composer, 6);
         Iterator iterator = visible.iterator();
         while(iterator.hasNext()) {
            Object element = iterator.next();
            String id = ((CategoryItem) element).id;
            CacheEntry entry = (CacheEntry) lastCategory.getValue();
            if(CoroutineUtilsKt.equalsNullSafe(id, entry != null ? entry.categoryId : null)) {
               found = element;
               break;
            }
         }
         CategoryItem current = (CategoryItem) found;
         if(current == null) {
            composer.startReplaceGroup(1740061150);
         } else {
            composer.startReplaceGroup(1740061151);
            Errors2.ShowTitle(Errors2.toTitleRes(current.name), composer, 0);
         }
         composer.endReplaceGroup();
         boolean recentChanged = composer.changed(recent);
         Object recentValue = composer.rememberedValue();
         if(recentChanged || recentValue == empty) {
            // Only the first four recently watched items reach the grid. Taking them once per
            // change of the list keeps the trimmed list's identity, so changedInstance(recentTop)
            // stays false between recompositions.
            recentValue = CollectionUtils.take(recent, 4);
            composer.updateRememberedValue(recentValue);
         }
         List recentTop = (List) recentValue;
         DownloadManager2 focus = rowData.focus;
         // One grid row per visible category plus three more; for example, 5 visible categories
         // give 8.
         int rowCount = visible.size() + 3;
         // TitleBar takes (active, rowData, onActive), so the slots are rearranged. dirty >> 3 &
         // 0xe moves active's slot into the first position, dirty << 3 & 0x70 moves rowData's slot
         // into the second, and onActive's slot stays at 0x380. For example, a changed active (32)
         // becomes 4 in TitleBar.
         TitleBar(active, rowData, onActive, composer, dirty >> 3 & 0xe | dirty << 3 & 0x70 | dirty & 0x380);
         GridCells columns = new GridCells.Fixed(4);
         LazyGridState gridState = rowData.gridState;
         Modifier fill = Sizing.fillMaxSize;
         // The content lambda captures every value listed here, so any change must rebuild it.
         // (dirty & 0x1c00) == 2048 means onOpen changed and (dirty & 0xe) == 4 means rowData
         // changed; these are read from the flags instead of asking the composer again. The
         // non-short-circuit | keeps every changed() call running.
         boolean contentChanged = composer.changedInstance(recentTop) | composer.changed(ticker) | composer.changed(focus) | (dirty & 0x1c00) == 2048
               | composer.changedInstance(coroutineScope) | composer.changedInstance(navigator) | composer.changedInstance(mediaRepository) | composer.changedInstance(sections)
               | (dirty & 0xe) == 4 | composer.changed(rowCount) | composer.changed(count) | composer.changed(typeCount) | composer.changedInstance(recent)
               | composer.changedInstance(visible) | composer.changed(lastCategory) | composer.changedInstance(appState);
         Object contentValue = composer.rememberedValue();
         if(contentChanged || contentValue == empty) {
            contentValue = new CategoryListContent2(recentTop, sections, visible, focus, onOpen, coroutineScope, navigator, mediaRepository,
                  ticker, rowData, rowCount, count, typeCount, recent, appState, lastCategory);
            composer.updateRememberedValue(contentValue);
         }
         Function1 rowContent = (Function1) contentValue;
         // A fixed four-column grid filling the screen. It scrolls with the LazyGridState held by
         // rowData, so the scroll position lives with the RowData rather than with this
         // composable. cardBorder serves as both arrangements.
         LazyGrids.verticalGrid(columns, fill, gridState, HomeScreensKt.contentPadding, HomeScreensKt.cardBorder, HomeScreensKt.cardBorder, null, false,
               null, rowContent, composer, 1772592, 0, 912);
      } else {
         // Nothing changed and nothing was invalidated, so the previous output is reused.
         composer.skipToGroupEnd();
      }
      // This registers the restart for the normal path. The early exits above register the same
      // call under tags 0 to 2, and this one uses tag 3.
      scope = composer.endRestartGroup();
      if(scope == null) {
         return;
      }
      scope.updateScope(new LayoutCallback(rowData, active, onActive, onOpen, changed, (byte) 3));
   }

   /**
    * A single full-width downloads button, 64 high. It scans the downloads three times: it counts
    * DONE items, finds the first RUNNING item and checks for any FAILED item, then passes all
    * three to the banner content. For example, states [DONE, RUNNING, FAILED, DONE] give done 2,
    * the RUNNING item as active and anyFailed true.
    */
   public static final void DownloadsSection(State downloadsState, DownloadManager2 focus, Function1 onEdge, Composer composer, int changed) {
      composer.startRestartGroup(944612304);
      int dirty = changed | (composer.changed(downloadsState) ? 4 : 2) | (composer.changed(focus) ? 32 : 16) | (composer.changedInstance(onEdge) ? 256 : 128);
      // Three slots here: the mask 0x93 keeps bit 0 plus the unchanged bits 2, 16 and 128. 146 =
      // 128 + 16 + 2 means all three arguments are unchanged.
      if(composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
         DownloadsNavigator navigator = (DownloadsNavigator) composer.consume(AppTheme.tonalShadow);
         List downloads = (List) downloadsState.getValue();
         Object running = null;
         int done;
         if(downloads != null && downloads.isEmpty()) {
            done = 0;
         } else {
            Iterator iterator = downloads.iterator();
            done = 0;
            while(iterator.hasNext()) {
               // The pre-increment goes negative only when the count wraps past Integer.MAX_VALUE,
               // which is reported through throwCountOverflow.
               if(((DownloadItem) iterator.next()).state == DownloadStatus.DONE && ++done < 0) {
                  Errors2.throwCountOverflow();
                  throw null;
               }
            }
         }
         Iterator iterator = downloads.iterator();
         while(iterator.hasNext()) {
            Object element = iterator.next();
            if(((DownloadItem) element).state == DownloadStatus.RUNNING) {
               running = element;
               break;
            }
         }
         DownloadItem active = (DownloadItem) running;
         boolean anyFailed;
         // The labelled blocks compute anyFailed. An empty list, or a scan that reaches the end,
         // falls out of none and sets false. The first FAILED item breaks out of check with true.
         check: {
            none: {
               if(!downloads.isEmpty()) {
                  Iterator failedIterator = downloads.iterator();
                  do {
                     if(!failedIterator.hasNext()) {
                        break none;
                     }
                  } while(((DownloadItem) failedIterator.next()).state != DownloadStatus.FAILED);
                  anyFailed = true;
                  break check;
               }
            }
            anyFailed = false;
         }
         // The click handler holds the navigator and is rebuilt only when the navigator instance
         // changes.
         boolean navigatorChanged = composer.changedInstance(navigator);
         Object clickValue = composer.rememberedValue();
         if(navigatorChanged || clickValue == ScreenDefaults.EMPTY) {
            clickValue = new MenuActionRunner(navigator, (byte) 8);
            composer.updateRememberedValue(clickValue);
         }
         // decorateItem ties the button to the focus holder under the key "mine:downloads".
         // withRowEdge with index 0 and count 1 marks the button as both the first card (column 0)
         // and the last card (0 == 1 - 1), so onEdge applies on both sides.
         AppTheme.StyledButton((Function0) clickValue,
               withRowEdge(AppTheme.decorateItem(Sizing.height(Sizing.fillMaxWidth(Modifier.Companion, 1.0F), 64.0F), focus, "mine:downloads", true, composer, dirty & 0x70 | 0xd86, 0), 0,
                     1, onEdge), null, null, 0L, 0L, 0L, 0.0F, 0L, Composable.lambda(-2034771243, new BannerLambda(done, active, anyFailed), composer), composer, 805306368,
               508);
      } else {
         composer.skipToGroupEnd();
      }
      ScopeUpdateScope scope = composer.endRestartGroup();
      if(scope != null) {
         scope.updateScope(new DownloadsSectionRestart(downloadsState, focus, onEdge, changed, (byte) 5));
      }
   }

   /**
    * A generic four-column grid with this file's shared padding and spacing. The caller supplies
    * the content lambda and the scroll state.
    */
   public static final void ContentContainer(LazyGridState gridState, Modifier modifier, Function1 content, Composer composer, int changed) {
      composer.startRestartGroup(8241328);
      int dirty = (composer.changed(gridState) ? 4 : 2) | changed | (composer.changed(modifier) ? 32 : 16) | (composer.changedInstance(content) ? 256 : 128);
      if(composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
         // The grid's flags are built from this call's slots. modifier's slot (0x70) stays in
         // place, gridState's slot moves up by six into 0x380, and content's slot moves down by
         // six into the first slot of the second flag word.
         LazyGrids.verticalGrid(new GridCells.Fixed(4), modifier, gridState, HomeScreensKt.contentPadding, HomeScreensKt.cardBorder, HomeScreensKt.cardBorder, null, false,
               null, content, composer, dirty & 0x70 | 0x1b0c00 | dirty << 6 & 0x380, dirty >> 6 & 0xe, 912);
      } else {
         composer.skipToGroupEnd();
      }
      ScopeUpdateScope scope = composer.endRestartGroup();
      if(scope != null) {
         scope.updateScope(new MenuLambda(gridState, modifier, content, changed));
      }
   }

   /**
    * Root screen shell. It emits a column holding the status card, a header row (title, tabs,
    * login notice, icon buttons), a focusable placeholder box, optional trial, access-end and
    * error rows, the bottom content, and finally the tab pager. Focus moves are coordinated
    * through remembered MutableStates (tabBarFocused, pendingFocus, lastKey, screenFocused) that
    * are shared by the effects, key handlers and callbacks created here.
    */
   public static final void AccountScreen(Composer composer, int changed) {
      CompositionKey setModifier = ComposeKeys.SetModifier;
      CompositionKey setHash = ComposeKeys.SetCompositeKeyHash;
      CompositionKey setLocals = ComposeKeys.SetResolvedLocals;
      CompositionKey setPolicy = ComposeKeys.SetMeasurePolicy;
      Alignment.Horizontal start = ComposeKeys.start;
      Arrangement.Vertical top = Arrangements.top;
      Arrangement.Horizontal startArrangement = Arrangements.start;
      Alignment.Vertical centerVertically = ComposeKeys.centerVertically;
      composer.startRestartGroup(2024755919);
      // With no parameters, skipping depends only on the caller's changed flags being zero.
      if(composer.shouldExecute(changed != 0, changed & 1)) {
         DownloadsNavigator navigator = (DownloadsNavigator) composer.consume(AppTheme.tonalShadow);
         MarqueeHub appState = AppTheme.appState(composer);
         SyncManager session = appState.sync;
         ActivationManager activation = appState.healthMonitor;
         Object[] noInputs = new Object[0];
         boolean appChanged = composer.changedInstance(appState);
         Object remembered = composer.rememberedValue();
         Object empty = ScreenDefaults.EMPTY;
         if(appChanged || remembered == empty) {
            remembered = new ActionLambda(appState, (byte) 1);
            composer.updateRememberedValue(remembered);
         }
         // The selected tab index survives recreation through rememberSaveable. Its initial value
         // comes from the lambda built on appState; rebuilding that lambda does not reset a value
         // that has already been saved.
         MutableIntState tabs = (MutableIntState) RememberSaveableKt.rememberSaveable(noInputs, (Function0) remembered, composer, 0);
         Object scopeValue = composer.rememberedValue();
         if(scopeValue == empty) {
            scopeValue = Assertions.rememberScope(composer);
            composer.updateRememberedValue(scopeValue);
         }
         CoroutineScope coroutineScope = (CoroutineScope) scopeValue;
         State statusState = StateUi.collect(session.getStatusView(), composer);
         // Four RowData holders, one per tab title, each from its own rememberRowData call. Their
         // remembered slots are tied to call position, so the list is rebuilt on every composition
         // but holds the same holders each time.
         List rowData = Errors2.listOf(new RowData[]{rememberRowData(composer), rememberRowData(composer), rememberRowData(composer),
               rememberRowData(composer)});
         Object requestersValue = composer.rememberedValue();
         Iterable titles = HomeScreensKt.tabTitles;
         // One FocusRequester per tab title, created on first composition only. Tab button i and
         // the focus-move callbacks use requesters[i].
         if(requestersValue == empty) {
            ArrayList created = new ArrayList<>(CollectionSize.collectionSizeOrDefault(titles, 10));
            requestersValue = created;
            for(String title : (Iterable<String>) titles) {
               created.add(new FocusRequester());
            }
            composer.updateRememberedValue(requestersValue);
         }
         List requesters = (List) requestersValue;
         State licenseState = StateUi.collect(activation.trialState, composer);
         Object contentRequesterValue = composer.rememberedValue();
         FocusRequester contentRequester = (FocusRequester) (contentRequesterValue == empty ? Outlines.rememberFocusRequester(composer) : contentRequesterValue);
         // preferLive comes from the PlayerSettings composition local. Its saveable copy,
         // preferState, is seeded from it once. The SyncLambda effect is keyed on preferLive and
         // receives preferLive, rowData and preferState.
         boolean preferLive = ((PlayerSettings) composer.consume(AppTheme.elevatedShadow)).preferLive;
         Object[] noInputs1 = new Object[0];
         boolean preferChanged = composer.changed(preferLive);
         Object toggleValue = composer.rememberedValue();
         if(preferChanged || toggleValue == empty) {
            toggleValue = new ToggleLambda(preferLive);
            composer.updateRememberedValue(toggleValue);
         }
         MutableState preferState = (MutableState) RememberSaveableKt.rememberSaveable(noInputs1, (Function0) toggleValue, composer, 0);
         Boolean preferKey = preferLive;
         boolean syncChanged = composer.changed(preferState) | composer.changed(preferLive) | composer.changed(rowData);
         Object syncValue = composer.rememberedValue();
         if(syncChanged || syncValue == empty) {
            syncValue = new SyncLambda(preferLive, rowData, preferState, null);
            composer.updateRememberedValue(syncValue);
         }
         Assertions.launchedEffect((Function2) syncValue, composer, preferKey);
         Object[] noInputs2 = new Object[0];
         Object firstValue = composer.rememberedValue();
         if(firstValue == empty) {
            firstValue = new ByteLambda((byte) 20);
            composer.updateRememberedValue(firstValue);
         }
         // firstLaunch is saveable, so it keeps its value across recreation. tabBarFocused starts
         // as its negation and is remembered without keys, so later changes to firstLaunch do not
         // reset it.
         MutableState firstLaunch = (MutableState) RememberSaveableKt.rememberSaveable(noInputs2, (Function0) firstValue, composer, 48);
         Object tabBarValue = composer.rememberedValue();
         if(tabBarValue == empty) {
            tabBarValue = MathUtil.stateOf(!(Boolean) firstLaunch.getValue());
            composer.updateRememberedValue(tabBarValue);
         }
         MutableState tabBarFocused = (MutableState) tabBarValue;
         Object gridRequesterValue = composer.rememberedValue();
         FocusRequester gridRequester = (FocusRequester) (gridRequesterValue == empty ? Outlines.rememberFocusRequester(composer) : gridRequesterValue);
         Object pendingFocusValue = composer.rememberedValue();
         if(pendingFocusValue == empty) {
            pendingFocusValue = MathUtil.stateOf(Boolean.FALSE);
            composer.updateRememberedValue(pendingFocusValue);
         }
         MutableState pendingFocus = (MutableState) pendingFocusValue;
         Object lastKeyValue = composer.rememberedValue();
         if(lastKeyValue == empty) {
            lastKeyValue = MathUtil.stateOf(null);
            composer.updateRememberedValue(lastKeyValue);
         }
         // pendingFocus starts false and lastKey starts null. The selection callback, the move-up
         // callback, the key handlers and the effects below all capture these same state objects.
         MutableState lastKey = (MutableState) lastKeyValue;
         boolean tabsChanged = composer.changed(tabs);
         Object selectValue = composer.rememberedValue();
         if(tabsChanged || selectValue == empty) {
            // onSelect captures the tabs state object rather than the current index. The tabs
            // state is remembered, so changed(tabs) rarely rebuilds this callback.
            selectValue = new ActionsLambda(gridRequester, tabs, pendingFocus, lastKey, tabBarFocused);
            composer.updateRememberedValue(selectValue);
         }
         Function1 onSelect = (Function1) selectValue;
         boolean requestersChanged = composer.changedInstance(requesters) | composer.changed(tabs);
         Object moveValue = composer.rememberedValue();
         if(requestersChanged || moveValue == empty) {
            moveValue = new ListLambda(requesters, tabs, tabBarFocused, pendingFocus, (byte) 1);
            composer.updateRememberedValue(moveValue);
         }
         Function1 onMoveUp = (Function1) moveValue;
         boolean firstChanged = composer.changed(firstLaunch);
         Object retryValue = composer.rememberedValue();
         if(firstChanged || retryValue == empty) {
            retryValue = new RetryLoopJob(firstLaunch, contentRequester, tabBarFocused, null);
            composer.updateRememberedValue(retryValue);
         }
         Function2 firstEffect = (Function2) retryValue;
         Unit unit = Unit.INSTANCE;
         // This effect is keyed on Unit, so the key never changes between recompositions; a new
         // firstEffect lambda after a firstLaunch change does not alter that key.
         Assertions.launchedEffect(firstEffect, composer, unit);
         Object screenFocusedValue = composer.rememberedValue();
         if(screenFocusedValue == empty) {
            screenFocusedValue = MathUtil.stateOf(Boolean.FALSE);
            composer.updateRememberedValue(screenFocusedValue);
         }
         MutableState screenFocused = (MutableState) screenFocusedValue;
         boolean rowsChanged = composer.changed(rowData) | composer.changed(tabs);
         Object focusEffectValue = composer.rememberedValue();
         if(rowsChanged || focusEffectValue == empty) {
            focusEffectValue = new FocusEffect(screenFocused, rowData, pendingFocus, tabBarFocused, tabs, null, (byte) 3);
            composer.updateRememberedValue(focusEffectValue);
         }
         // Also keyed on Unit. The focus effect receives screenFocused, rowData, pendingFocus,
         // tabBarFocused and tabs.
         Assertions.launchedEffect((Function2) focusEffectValue, composer, unit);
         MutableState pendingPlay = StateUi.collect(appState.pendingPlay, composer);
         Integer pendingValue = (Integer) pendingPlay.getValue();
         boolean pendingChanged = composer.changed(pendingPlay) | composer.changedInstance(appState) | composer.changed(tabs);
         Object pendingEffectValue = composer.rememberedValue();
         if(pendingChanged || pendingEffectValue == empty) {
            pendingEffectValue = new PendingPlayEffect(appState, pendingPlay, tabs, tabBarFocused, null);
            composer.updateRememberedValue(pendingEffectValue);
         }
         // The key is the collected pendingPlay value, so a different value, including a change to
         // or from null, gives this effect a new key.
         Assertions.launchedEffect((Function2) pendingEffectValue, composer, pendingValue);
         // The current tab index selects its RowData, so the index has to stay within the four
         // holders built above.
         RowData currentRow = (RowData) rowData.get(tabs.getIntValue());
         LazyGridState currentGrid = currentRow.gridState;
         boolean pageChanged = composer.changed(tabs.getIntValue());
         Object backEnabledValue = composer.rememberedValue();
         // The derived state is recreated when the tab index changes, because it captures that
         // tab's grid and row. Reading it here subscribes this composition to its value, which
         // turns the back handler on or off.
         if(pageChanged || backEnabledValue == empty) {
            backEnabledValue = SnapshotStateKt.derivedStateOf(new PairLambda(currentGrid, currentRow, (byte) 13));
            composer.updateRememberedValue(backEnabledValue);
         }
         boolean backEnabled = (Boolean) ((State) backEnabledValue).getValue();
         boolean backChanged = composer.changedInstance(coroutineScope) | composer.changed(currentRow) | composer.changed(currentGrid);
         Object backValue = composer.rememberedValue();
         if(backChanged || backValue == empty) {
            backValue = new CardLambda(gridRequester, coroutineScope, pendingFocus, currentRow, currentGrid, tabBarFocused);
            composer.updateRememberedValue(backValue);
         }
         // The back handler's callback holds gridRequester, the scope, pendingFocus, the current
         // row and grid, and tabBarFocused. It is rebuilt when the scope, the row or the grid
         // changes.
         Handlers.backHandler(0, 0, (Function0) backValue, composer, backEnabled);
         Modifier fill = Sizing.fillMaxSize;
         Object focusChangeValue = composer.rememberedValue();
         if(focusChangeValue == empty) {
            focusChangeValue = new ClickLambda(screenFocused, (byte) 4);
            composer.updateRememberedValue(focusChangeValue);
         }
         // Focus changes of the root column go to a handler holding screenFocused, and its key
         // events go to one holding lastKey. Both handlers are remembered once with no keys.
         Modifier focusModifier = DelayUtils.onFocusChanged(fill, (Function1) focusChangeValue);
         Object keyHandlerValue = composer.rememberedValue();
         if(keyHandlerValue == empty) {
            keyHandlerValue = new KeyEventHandler3(lastKey, (byte) 3);
            composer.updateRememberedValue(keyHandlerValue);
         }
         Modifier rootModifier = DelayUtils.onKeyEvent(focusModifier, (Function1) keyHandlerValue);
         // The root column node is emitted by hand. After startReusableNode, the node is created
         // on first insertion and reused afterwards; then the measure policy, the composition
         // locals, the composite key hash and the materialized modifier are set before any
         // children. Each later endNode closes the innermost node opened this way, so every branch
         // must balance them.
         MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
         int hash = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
         Modifier materialized = CoroutineUtilsKt.materialize(composer, rootModifier);
         composer.startReusableNode();
         boolean inserting = composer.getInserting();
         Function0 constructor = ComposeUiNode.Companion.getConstructor();
         if(inserting) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }
         ComposerUpdates.g(setPolicy, composer, columnPolicy);
         ComposerUpdates.g(setLocals, composer, locals);
         Outlines.setCompositeKeyHash(hash, composer, setHash, composer);
         ComposerUpdates.g(setModifier, composer, materialized);
         UtilityBase.Effects(composer, 0);
         boolean restoreChanged = composer.changedInstance(requesters) | composer.changed(tabs);
         Object restoreValue = composer.rememberedValue();
         if(restoreChanged || restoreValue == empty) {
            restoreValue = new PairLambda(requesters, tabs, (byte) 14);
            composer.updateRememberedValue(restoreValue);
         }
         UpdateStatusCards.UpdateStatusCard(null, (Function0) restoreValue, composer, 0, 1);
         Modifier base = Modifier.Companion;
         // Header row: full width, 52 high, padded sideways by the icon size, with its children
         // centred vertically by the row policy below.
         Modifier headerModifier = CoroutineUtilsKt.padHorizontal(Sizing.height(Sizing.fillMaxWidth(base, 1.0F), 52.0F), AppTheme.iconSize, 0.0F, 2);
         MeasurePolicy headerPolicy = RowLayout.a(startArrangement, centerVertically, composer, 48);
         int headerHash = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
         Modifier headerMaterialized = CoroutineUtilsKt.materialize(composer, headerModifier);
         composer.startReusableNode();
         if(composer.getInserting()) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }
         ComposerUpdates.g(setPolicy, composer, headerPolicy);
         ComposerUpdates.g(setLocals, composer, headerLocals);
         Outlines.setCompositeKeyHash(headerHash, composer, setHash, composer);
         ComposerUpdates.g(setModifier, composer, headerMaterialized);
         // The app title uses the title colour, the heavy weight and a letter spacing of -0.5 sp.
         TextComposable.annotatedText(Branding.appTitle(), null, 0L, 0L, 0L, 0L, 0, false, 1, 0, null, null,
               TextStyles.a(TextColors.title, 0L, 0L, FontWeights.heavy, null, ResultChecksKt.sp(-0.5), null, null, 0L, null, 16777083), composer, 0);
         Spacers.d(composer, Sizing.width(base, 22.0F));
         boolean licenseChanged = composer.changed(licenseState);
         Object tabsKeyValue = composer.rememberedValue();
         if(licenseChanged || tabsKeyValue == empty) {
            tabsKeyValue = new RowLambda(licenseState, contentRequester, (byte) 12);
            composer.updateRememberedValue(tabsKeyValue);
         }
         // The tab strip is a focus group. Its key handler holds licenseState and contentRequester
         // and is rebuilt when licenseState changes. Its focus-event handler holds the requesters
         // and tabs.
         Modifier tabsKeyModifier = DelayUtils.onKeyEvent(base, (Function1) tabsKeyValue);
         boolean tabsMoveChanged = composer.changedInstance(requesters) | composer.changed(tabs);
         Object tabsMoveValue = composer.rememberedValue();
         if(tabsMoveChanged || tabsMoveValue == empty) {
            tabsMoveValue = new CategoryLambda(requesters, tabs, (byte) 11);
            composer.updateRememberedValue(tabsMoveValue);
         }
         Modifier tabsModifier = Errors2.withFocusGroup(DelayUtils.onFocusEvent(tabsKeyModifier, (Function1) tabsMoveValue));
         MeasurePolicy tabsPolicy = RowLayout.a(startArrangement, centerVertically, composer, 48);
         int tabsHash = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap tabsLocals = composer.getCurrentCompositionLocalMap();
         Modifier tabsMaterialized = CoroutineUtilsKt.materialize(composer, tabsModifier);
         composer.startReusableNode();
         if(composer.getInserting()) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }
         ComposerUpdates.g(setPolicy, composer, tabsPolicy);
         ComposerUpdates.g(setLocals, composer, tabsLocals);
         Outlines.setCompositeKeyHash(tabsHash, composer, setHash, composer);
         ComposerUpdates.g(setModifier, composer, tabsMaterialized);
         // Each title compares its index with the tabs state to decide whether it is selected. The
         // focus callback (tag 0) and the click callback (tag 1) capture the index and sit in
         // per-iteration slots inside this replace group. For example, with tabs at 2 only the
         // "Movies" button is selected.
         composer.startReplaceGroup(1841362896);
         int index = 0;
         for(Object element : titles) {
            int next = index + 1;
            if(index < 0) {
               Errors2.throwIndexOverflow();
               throw null;
            }
            String title = (String) element;
            boolean selected = tabs.getIntValue() == index;
            boolean focusChanged = composer.changed(tabs) | composer.changed(index);
            Object focusValue = composer.rememberedValue();
            if(focusChanged || focusValue == empty) {
               focusValue = new FocusLambda(index, tabs, tabBarFocused, (byte) 0);
               composer.updateRememberedValue(focusValue);
            }
            Function0 onFocused = (Function0) focusValue;
            boolean clickChanged = composer.changed(tabs) | composer.changed(index);
            Object clickValue = composer.rememberedValue();
            if(clickChanged || clickValue == empty) {
               clickValue = new FocusLambda(index, tabs, tabBarFocused, (byte) 1);
               composer.updateRememberedValue(clickValue);
            }
            TabButton(title, selected, onFocused, (Function0) clickValue, CoroutineRunner.focusRequester(base, (FocusRequester) requesters.get(index)), composer, 0);
            Spacers.d(composer, Sizing.width(base, 6.0F));
            index = next;
         }
         composer.endReplaceGroup();
         composer.endNode();
         Spacers.d(composer, new FloatFlagModifierElement(1.0F, true));
         // A LoginNotice status shows its message in muted body text, followed by a gap of 12. Any
         // other status, including null, fails the instanceof test and shows nothing.
         LoadStatus status = (LoadStatus) statusState.getValue();
         LoadStatus.LoginNotice message;
         if(status instanceof LoadStatus.LoginNotice) {
            message = (LoadStatus.LoginNotice) status;
         } else {
            message = null;
         }
         if(message == null) {
            composer.startReplaceGroup(227055836);
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(227055837);
            String text = message.getMessage();
            TextStyle body = TextColors.body;
            TextComposable.text(text, null, AppTheme2.colors().muted, 0L, 0L, null, 0L, 0, false, 0, 0, null, body, composer, 0, 0, 65530);
            Spacers.d(composer, Sizing.width(base, 12.0F));
            composer.endReplaceGroup();
         }
         boolean searchChanged = composer.changedInstance(navigator);
         Object searchValue = composer.rememberedValue();
         if(searchChanged || searchValue == empty) {
            searchValue = new IconLambda(navigator, (byte) 3);
            composer.updateRememberedValue(searchValue);
         }
         // The search and settings icons and the navigation button each get their own IconLambda
         // over the navigator, with tags 3, 4 and 5. Each one is rebuilt when the navigator
         // instance changes.
         AppTheme.IconButton(2131165303, "Search", (Function0) searchValue, null, false, composer, 48, 24);
         Spacers.d(composer, Sizing.width(base, 6.0F));
         boolean settingsChanged = composer.changedInstance(navigator);
         Object settingsValue = composer.rememberedValue();
         if(settingsChanged || settingsValue == empty) {
            settingsValue = new IconLambda(navigator, (byte) 4);
            composer.updateRememberedValue(settingsValue);
         }
         AppTheme.IconButton(2131165305, "Settings", (Function0) settingsValue, null, false, composer, 48, 24);
         Spacers.d(composer, Sizing.width(base, 6.0F));
         boolean extraChanged = composer.changedInstance(navigator);
         Object extraValue = composer.rememberedValue();
         if(extraChanged || extraValue == empty) {
            extraValue = new IconLambda(navigator, (byte) 5);
            composer.updateRememberedValue(extraValue);
         }
         Closer.navButton((Function0) extraValue, null, composer, 0);
         // Closes the header row. The tab strip was closed by the earlier endNode after the tab
         // loop.
         composer.endNode();
         Modifier gridModifier = CoroutineRunner.focusRequester(base, gridRequester);
         Object gridFocusValue = composer.rememberedValue();
         if(gridFocusValue == empty) {
            gridFocusValue = new ClickLambda(pendingFocus, (byte) 3);
            composer.updateRememberedValue(gridFocusValue);
         }
         Modifier gridHandled = DelayUtils.onFocusEvent(gridModifier, (Function1) gridFocusValue);
         boolean moveUpChanged = composer.changed(onMoveUp);
         Object forwardValue = composer.rememberedValue();
         if(moveUpChanged || forwardValue == empty) {
            forwardValue = new TabKeyHandler(onMoveUp, (byte) 0);
            composer.updateRememberedValue(forwardValue);
         }
         // A content-less box that can take focus through gridRequester. Its focus events go to
         // the handler holding pendingFocus, and its preview key events go to TabKeyHandler, which
         // wraps onMoveUp.
         BoxKt.Box(Errors2.withFocusTarget(KeyModifiers.onPreviewKey(gridHandled, (Function1) forwardValue), null, 3), composer, 0);
         // The trial line appears only when the license state is an ActivatedInfo with a non-null
         // trialEnd. Any other state, or a null end, takes the empty replace group.
         ActivationState license = (ActivationState) licenseState.getValue();
         ActivatedInfo trial;
         if(license instanceof ActivatedInfo) {
            trial = (ActivatedInfo) license;
         } else {
            trial = null;
         }
         Number trialEnd;
         if(trial != null) {
            trialEnd = trial.trialEnd;
         } else {
            trialEnd = null;
         }
         if(trialEnd == null) {
            composer.startReplaceGroup(-157450138);
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(-157450137);
            long endSeconds = trialEnd.longValue();
            // Both times are in whole seconds: the current time is System.currentTimeMillis() /
            // 1000, truncated, so 1999 ms counts as 1 second.
            String remaining = DateUtils.relativeTime(endSeconds, System.currentTimeMillis() / 1000L);
            Modifier rowModifier = CoroutineUtilsKt.padEdges(CoroutineUtilsKt.padHorizontal(base, AppTheme.iconSize, 0.0F, 2), 0.0F, 0.0F, 0.0F, 4.0F, 7);
            MeasurePolicy rowPolicy = RowLayout.a(startArrangement, centerVertically, composer, 48);
            int rowHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = CoroutineUtilsKt.materialize(composer, rowModifier);
            composer.startReusableNode();
            if(composer.getInserting()) {
               composer.createNode(constructor);
            } else {
               composer.useNode();
            }
            ComposerUpdates.g(setPolicy, composer, rowPolicy);
            ComposerUpdates.g(setLocals, composer, rowLocals);
            Outlines.setCompositeKeyHash(rowHash, composer, setHash, composer);
            ComposerUpdates.g(setModifier, composer, rowMaterialized);
            // The row shows "Free trial, " plus the relative text and a period in bold accent
            // colour. It is followed by a muted explanatory note, the activation code and the
            // activate button.
            String trialText = "Free trial, " + remaining + ".";
            TextStyle body = TextColors.body;
            TextStyle bold = TextStyles.a(body, 0L, 0L, FontWeights.bold, null, 0L, null, null, 0L, null, 16777211);
            TextComposable.text(trialText, null, AppTheme2.colors().accent, 0L, 0L, null, 0L, 0, false, 0, 0, null, bold, composer, 0, 0, 65530);
            Spacers.d(composer, Sizing.width(base, 6.0F));
            long muted = AppTheme2.colors().muted;
            float weight = 1.0F;
            if(!(1.0F > 0.0)) {
               RequireLetters.INSTANCE.a("invalid weight; must be greater than zero");
            }
            TextComposable.text("To keep using Lumen Player after that, enter the join code you were sent, or ask the person who gave it to you to activate this device.",
                  new FloatFlagModifierElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight, false), muted, 0L, 0L, null, 0L, 2, false,
                  1, 0, null, body, composer, 0, 3120, 55288);
            Spacers.d(composer, Sizing.width(base, 4.0F));
            TextComposable.text("Code ".concat(activation.code()), null, AppTheme2.colors().muted, 0L, 0L, null, 0L, 0, false, 1, 0, null, body, composer, 0, 3072,
                  57338);
            Spacers.d(composer, Sizing.width(base, 10.0F));
            // The activate callback holds the navigator and firstLaunch. The button takes focus
            // through contentRequester, the same requester passed to firstEffect and to the tab
            // strip's key handler. Its own key handler holds the requesters and tabs.
            boolean activateChanged = composer.changed(firstLaunch) | composer.changedInstance(navigator);
            Object activateValue = composer.rememberedValue();
            if(activateChanged || activateValue == empty) {
               activateValue = new PairLambda(navigator, firstLaunch, (byte) 12);
               composer.updateRememberedValue(activateValue);
            }
            Function0 onActivate = (Function0) activateValue;
            Modifier buttonModifier = CoroutineRunner.focusRequester(base, contentRequester);
            boolean buttonKeyChanged = composer.changedInstance(requesters) | composer.changed(tabs);
            Object buttonKeyValue = composer.rememberedValue();
            if(buttonKeyChanged || buttonKeyValue == empty) {
               buttonKeyValue = new RowLambda(requesters, tabs, (byte) 13);
               composer.updateRememberedValue(buttonKeyValue);
            }
            ActionButton(onActivate, DelayUtils.onKeyEvent(buttonModifier, (Function1) buttonKeyValue), composer, 6);
            composer.endNode();
            composer.endReplaceGroup();
         }
         composer.startReplaceGroup(-154578359);
         composer.endReplaceGroup();
         ActivationState license2 = (ActivationState) licenseState.getValue();
         ActivatedInfo access;
         if(license2 instanceof ActivatedInfo) {
            access = (ActivatedInfo) license2;
         } else {
            access = null;
         }
         Number accessEnd;
         if(access != null) {
            accessEnd = access.accessEnd;
         } else {
            accessEnd = null;
         }
         // The outer group is entered whenever accessEnd is set. The inner row appears only when
         // daysBetweenDefault(endSeconds, now) is 7 or less; otherwise an empty group keeps the
         // slot shape stable.
         if(accessEnd == null) {
            composer.startReplaceGroup(-154305312);
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(-154305311);
            long endSeconds = accessEnd.longValue();
            long now = System.currentTimeMillis() / 1000L;
            // Warn during the last week of access.
            if(DateUtils.daysBetweenDefault(endSeconds, now) <= 7) {
               composer.startReplaceGroup(871435529);
               Modifier rowModifier = CoroutineUtilsKt.padEdges(CoroutineUtilsKt.padHorizontal(base, AppTheme.iconSize, 0.0F, 2), 0.0F, 0.0F, 0.0F, 4.0F, 7);
               MeasurePolicy rowPolicy = RowLayout.a(startArrangement, centerVertically, composer, 48);
               int rowHash = Long.hashCode(composer.getCompositeKeyHashCode());
               CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
               Modifier rowMaterialized = CoroutineUtilsKt.materialize(composer, rowModifier);
               composer.startReusableNode();
               if(composer.getInserting()) {
                  composer.createNode(constructor);
               } else {
                  composer.useNode();
               }
               ComposerUpdates.g(setPolicy, composer, rowPolicy);
               ComposerUpdates.g(setLocals, composer, rowLocals);
               Outlines.setCompositeKeyHash(rowHash, composer, setHash, composer);
               ComposerUpdates.g(setModifier, composer, rowMaterialized);
               // The bold line joins the relativeDay text and the formatShortDate text of the same
               // end time. The muted line appends the activation code to the renewal request.
               String accessText = Outlines.concat5("Your access ends ", DateUtils.relativeDay(endSeconds, now), ", on ", DateUtils.formatShortDate(endSeconds), ".");
               TextStyle body = TextColors.body;
               TextStyle bold = TextStyles.a(body, 0L, 0L, FontWeights.bold, null, 0L, null, null, 0L, null, 16777211);
               TextComposable.text(accessText, null, AppTheme2.colors().accent, 0L, 0L, null, 0L, 0, false, 0, 0, null, bold, composer, 0, 0, 65530);
               Spacers.d(composer, Sizing.width(base, 6.0F));
               TextComposable.text("To keep using Lumen Player, ask the person who gave it to you to renew this device. Code "
                     .concat(activation.code()), null, AppTheme2.colors().muted, 0L, 0L, null, 0L, 2, false, 1, 0, null, body, composer, 0, 3120,
                     55290);
               composer.endNode();
               composer.endReplaceGroup();
            } else {
               composer.startReplaceGroup(872208173);
               composer.endReplaceGroup();
            }
            composer.endReplaceGroup();
         }
         // The error block needs a non-empty item list from the session and a status that is not a
         // LoginNotice, so the header's login notice and these errors never show together. Each
         // error gets its own line in the error colour, followed by a fixed hint.
         State errorsState = StateUi.collect(session.getItemsView(), composer);
         if(!((List) errorsState.getValue()).isEmpty() && !((LoadStatus) statusState.getValue() instanceof LoadStatus.LoginNotice)) {
            composer.startReplaceGroup(-153257697);
            Modifier errorsModifier = CoroutineUtilsKt.padEdges(CoroutineUtilsKt.padHorizontal(base, AppTheme.iconSize, 0.0F, 2), 0.0F, 0.0F, 0.0F, 4.0F, 7);
            MeasurePolicy errorsPolicy = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
            int errorsHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap errorsLocals = composer.getCurrentCompositionLocalMap();
            Modifier errorsMaterialized = CoroutineUtilsKt.materialize(composer, errorsModifier);
            composer.startReusableNode();
            if(composer.getInserting()) {
               composer.createNode(constructor);
            } else {
               composer.useNode();
            }
            ComposerUpdates.g(setPolicy, composer, errorsPolicy);
            ComposerUpdates.g(setLocals, composer, errorsLocals);
            Outlines.setCompositeKeyHash(errorsHash, composer, setHash, composer);
            ComposerUpdates.g(setModifier, composer, errorsMaterialized);
            composer.startReplaceGroup(-2049953355);
            for(String error : (List<String>) errorsState.getValue()) {
               TextStyle body = TextColors.body;
               TextComposable.text(error, null, AppTheme2.colors().error, 0L, 0L, null, 0L, 0, false, 0, 0, null, body, composer, 0, 0, 65530);
            }
            composer.endReplaceGroup();
            TextStyle body = TextColors.body;
            TextComposable.text("Open Settings and choose \"Refresh channels, movies and series now\" to try again.", null,
                  AppTheme2.colors().muted, 0L, 0L, null, 0L, 0, false, 0, 0, null, body, composer, 6, 0, 65530);
            composer.endNode();
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(-152909815);
            composer.endReplaceGroup();
         }
         // BottomContent is emitted before the pager. screenFocused is then provided through
         // cardShape around the pager content, so LiveNowRow, when composed inside it, reads the
         // focus flag without any parameter passing.
         ActionButtons.BottomContent(composer);
         ComposeUtils.provideLocal(HomeScreensKt.cardShape.provides(screenFocused), Composable.lambda(1499665369, new TabPagerContent(rowData, onMoveUp, onSelect, preferLive, tabs, tabBarFocused), composer), composer, 56);
         // Closes the root column opened at the start of the body.
         composer.endNode();
      } else {
         composer.skipToGroupEnd();
      }
      ScopeUpdateScope scope = composer.endRestartGroup();
      if(scope != null) {
         scope.updateScope(new AccountScreenRestart(changed));
      }
   }

   /**
    * Unboxes the state's value, so the state must hold a non-null Boolean; a null unboxes into a
    * NullPointerException.
    */
   public static final boolean readFlag(MutableState state) {
      return (Boolean) state.getValue();
   }

   public static final void writeFlag(MutableState state, boolean value) {
      state.setValue(value);
   }

   /**
    * Emits nothing visible. It only launches an effect keyed on active, and the effect captures
    * active, rowData and onActive.
    */
   public static final void TitleBar(boolean active, RowData rowData, Function1 onActive, Composer composer, int changed) {
      composer.startRestartGroup(1547522632);
      int dirty;
      // A slot that arrives non-zero from the caller is used as-is, and only a zero slot makes
      // TitleBar ask the composer. The page bodies pass their own slots rearranged, so these calls
      // are usually skipped.
      if((changed & 6) == 0) {
         dirty = (composer.changed(active) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      if((changed & 0x30) == 0) {
         dirty |= composer.changed(rowData) ? 32 : 16;
      }
      if((changed & 0x180) == 0) {
         dirty |= composer.changedInstance(onActive) ? 256 : 128;
      }
      if(composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
         Boolean key = active;
         // invalid is 1 when any argument's slot reads changed (4, 32 or 256); in that case a new
         // effect lambda is stored, while the effect key stays active.
         int invalid = ((dirty & 0xe) == 4 ? 1 : 0) | ((dirty & 0x70) == 32 ? 1 : 0) | ((dirty & 0x380) == 256 ? 1 : 0);
         Object effect = composer.rememberedValue();
         if(invalid != 0 || effect == ScreenDefaults.EMPTY) {
            effect = new BooleanLambda(active, rowData, onActive, null);
            composer.updateRememberedValue(effect);
         }
         Assertions.launchedEffect((Function2) effect, composer, key);
      } else {
         composer.skipToGroupEnd();
      }
      ScopeUpdateScope scope = composer.endRestartGroup();
      if(scope != null) {
         scope.updateScope(new BooleanLambda2(active, rowData, onActive, changed));
      }
   }

   /**
    * Movie or series page body for the given type. It filters and orders categories like HomeRows
    * does, matches them against FeaturedRule.RULES to choose the featured rows, and loads those
    * rows. When no category is visible it shows an explanatory message. Otherwise it emits a hero
    * card (ResumeCard) above a four-column grid, and drives the play dialog and item action sheets
    * through states remembered here.
    */
   public static final void CategoryRow(String type, RowData rowData, boolean active, Function1 onActive, Function1 onOpen, Composer composer, int changed) {
      CompositionKey setModifier = ComposeKeys.SetModifier;
      CompositionKey setHash = ComposeKeys.SetCompositeKeyHash;
      CompositionKey setLocals = ComposeKeys.SetResolvedLocals;
      CompositionKey setPolicy = ComposeKeys.SetMeasurePolicy;
      composer.startRestartGroup(1889072081);
      int dirty;
      if((changed & 6) == 0) {
         dirty = (composer.changed(type) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      if((changed & 0x30) == 0) {
         dirty |= composer.changed(rowData) ? 32 : 16;
      }
      if((changed & 0x180) == 0) {
         dirty |= composer.changed(active) ? 256 : 128;
      }
      if((changed & 0xc00) == 0) {
         dirty |= composer.changedInstance(onActive) ? 2048 : 1024;
      }
      if((changed & 0x6000) == 0) {
         dirty |= composer.changedInstance(onOpen) ? 16384 : 8192;
      }
      ScopeUpdateScope scope;
      RowCategoryLambda restart;
      body: {
         // Five slots: the mask 0x2493 keeps bit 0 and the unchanged bits 2, 16, 128, 1024 and
         // 8192. 9362 is their sum, meaning every argument is unchanged.
         if(composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            DownloadsNavigator navigator = (DownloadsNavigator) composer.consume(AppTheme.tonalShadow);
            AppTheme.appState(composer);
            MarqueeHub appState = AppTheme.appState(composer);
            ContentRepository repository = appState.libraryCounts;
            State categoriesState = StateUi.collect(repository.categories(type), composer);
            Integer countValue = (Integer) StateUi.collect((StateFlow) MapUtils.getValue(type, repository.typeCounts), composer).getValue();
            int count = countValue != null ? countValue.intValue() : 0;
            // Continue-watching lists are keyed "movie" for the movie type and "episode" for every
            // other type.
            State continueState = StateUi.collect((StateFlow) MapUtils.getValue(type.equals("movie") ? "movie" : "episode", repository.continueWatching), composer);
            State addedState = StateUi.collect(appState.getSessionCache().flowFor(type), composer);
            State savedState = StateUi.collect((StateFlow) MapUtils.getValue(type, repository.savedItems), composer);
            Object remembered = composer.rememberedValue();
            Object empty = ScreenDefaults.EMPTY;
            // selectedSection and selectedItem both start null and are remembered once. onSelect
            // holds both, and ResumeCard reads selectedSection, so a selection changes the hero
            // card without touching the grid lambda.
            if(remembered == empty) {
               remembered = MathUtil.stateOf(null);
               composer.updateRememberedValue(remembered);
            }
            MutableState selectedSection = (MutableState) remembered;
            Object selectedValue = composer.rememberedValue();
            if(selectedValue == empty) {
               selectedValue = MathUtil.stateOf(null);
               composer.updateRememberedValue(selectedValue);
            }
            MutableState selectedItem = (MutableState) selectedValue;
            Object setterValue = composer.rememberedValue();
            if(setterValue == empty) {
               setterValue = new SelectionSetter(selectedSection, selectedItem, (byte) 0);
               composer.updateRememberedValue(setterValue);
            }
            Function1 onSelect = (Function1) setterValue;
            // A HashMap remembered once and passed to the grid content, so its entries outlive
            // recompositions of this page.
            Object cacheValue = composer.rememberedValue();
            if(cacheValue == empty) {
               cacheValue = new HashMap<>();
               composer.updateRememberedValue(cacheValue);
            }
            HashMap cache = (HashMap) cacheValue;
            // The type's version number, falling back to 0 while null. It is compared in
            // contentChanged so that a new version rebuilds the grid content.
            Integer versionValue = (Integer) StateUi.collect((StateFlow) MapUtils.getValue(type, repository.typeVersions), composer).getValue();
            int version;
            if(versionValue != null) {
               version = versionValue;
            } else {
               version = 0;
            }
            State orderState = StateUi.collect(appState.categoryOrderPrefs.categoryMap, composer);
            List categories = (List) categoriesState.getValue();
            List order = (List) ((Map) orderState.getValue()).get(type);
            boolean categoriesChanged = composer.changed(categories) | composer.changed(order);
            Object visibleValue = composer.rememberedValue();
            if(categoriesChanged || visibleValue == empty) {
               Iterable all = (List) categoriesState.getValue();
               List sorted;
               if(all != null) {
                  ArrayList shown = new ArrayList<>();
                  for(Object element : all) {
                     CategoryItem category = (CategoryItem) element;
                     if(!category.hidden && category.itemCount > 0) {
                        shown.add(element);
                     }
                  }
                  sorted = CoroutineUtilsKt.sortByNameOrder(shown, (List) ((Map) orderState.getValue()).get(type));
               } else {
                  sorted = null;
               }
               composer.updateRememberedValue(sorted);
               visibleValue = sorted;
            }
            List visible = (List) visibleValue;
            // From here on, composition ends early while visible, continueItems, added or ranked
            // is still null, each case with its own restart tag. break body routes each of these
            // exits to the single updateScope call at the end, and a null scope returns directly.
            if(visible == null) {
               scope = composer.endRestartGroup();
               if(scope != null) {
                  restart = new RowCategoryLambda(type, rowData, active, onActive, onOpen, changed, (byte) 1);
                  break body;
               }
               return;
            }
            List continueItems = (List) continueState.getValue();
            if(continueItems == null) {
               scope = composer.endRestartGroup();
               if(scope != null) {
                  restart = new RowCategoryLambda(type, rowData, active, onActive, onOpen, changed, (byte) 2);
                  break body;
               }
               return;
            }
            // typeDirty keeps only the type's slot. It is passed to rememberFlow and ResumeCard,
            // and when it equals 4 the type has changed, which the flow and content checks below
            // rely on.
            int typeDirty = dirty & 0xe;
            // rememberFlow for this type gives a state whose value may hold a category id. The
            // do-while loop finds the first visible category with that id, or null, and the title
            // is shown only when one is found.
            MutableState lastCategory = Errors2.rememberFlow(type, composer, typeDirty);
            Iterator iterator = visible.iterator();
            Object found;
            String id;
            CacheEntry entry;
            do {
               if(!iterator.hasNext()) {
                  found = null;
                  break;
               }
               found = iterator.next();
               id = ((CategoryItem) found).id;
               entry = (CacheEntry) lastCategory.getValue();
            } while(!CoroutineUtilsKt.equalsNullSafe(id, entry != null ? entry.categoryId : null));
            CategoryItem current = (CategoryItem) found;
            if(current == null) {
               composer.startReplaceGroup(392362794);
            } else {
               composer.startReplaceGroup(392362795);
               Errors2.ShowTitle(Errors2.toTitleRes(current.name), composer, 0);
            }
            composer.endReplaceGroup();
            List added = (List) addedState.getValue();
            if(added == null) {
               scope = composer.endRestartGroup();
               if(scope != null) {
                  restart = new RowCategoryLambda(type, rowData, active, onActive, onOpen, changed, (byte) 3);
                  break body;
               }
               return;
            }
            // The top picks for this type come from catalogSync.topByType. The first one decides
            // both the hero item and the "TODAY'S NUMBER 1" badge.
            List ranked = SectionHelpers.collectList((StateFlow) MapUtils.getValue(type, appState.catalogSync.topByType), composer);
            if(ranked == null) {
               scope = composer.endRestartGroup();
               if(scope != null) {
                  restart = new RowCategoryLambda(type, rowData, active, onActive, onOpen, changed, (byte) 4);
                  break body;
               }
               return;
            }
            // For each channel rule, remember the first category whose words match it.
            boolean visibleChanged = composer.changed(visible);
            Object pairsValue = composer.rememberedValue();
            if(visibleChanged || pairsValue == empty) {
               HashMap firstMatch = new HashMap<>();
               Iterator categoryIterator = visible.iterator();
               int position = 0;
               categoryLoop: while(categoryIterator.hasNext()) {
                  int nextPosition = position + 1;
                  // The category's group and name are joined with a space, "+" and "&" are spelled
                  // out as PLUS and AND, the text is split into words, and diacritics are stripped
                  // from each word. For example, "Action & Adventure" becomes the words of "Action
                  // AND  Adventure".
                  String[] parts = new String[2];
                  CategoryItem category = (CategoryItem) categoryIterator.next();
                  parts[0] = category.group;
                  parts[1] = category.name;
                  String joined = CollectionUtils.joinToString(ArrayUtils.U0(parts), " ", null, null, null, 62);
                  ArrayList words = SearchEngine.splitWords(LongParser.replaceAll(LongParser.replaceAll(joined, "+", " PLUS "), "&", " AND "));
                  ArrayList normalized = new ArrayList<>(CollectionSize.collectionSizeOrDefault(words, 10));
                  int size = words.size();
                  int wordIndex = 0;
                  while(wordIndex < size) {
                     Object word = words.get(wordIndex);
                     wordIndex++;
                     normalized.add(SearchEngine.stripDiacritics((String) word));
                  }
                  // Rules are tried in RULES order, and the first rule that matches wins for this
                  // category. A rule matches when one of its include phrases matches and none of
                  // its exclude phrases does. An exclude hit breaks out of the whole include loop
                  // and moves on to the next rule, even if later include phrases would also have
                  // matched.
                  Iterator ruleIterator = FeaturedRule.RULES.iterator();
                  while(true) {
                     Iterator rules = ruleIterator;
                     Object match;
                     matched: {
                        if(rules.hasNext()) {
                           Object candidate;
                           match = candidate = rules.next();
                           FeaturedRule rule = (FeaturedRule) candidate;
                           ArrayList include = rule.includeWords;
                           if(include == null || !include.isEmpty()) {
                              int includeSize = include.size();
                              int includeIndex = 0;
                              includeLoop: while(includeIndex < includeSize) {
                                 Object includeWord = include.get(includeIndex);
                                 includeIndex++;
                                 String phrase = (String) includeWord;
                                 int wordCount = normalized.size();
                                 int startIndex;
                                 // A phrase matches when consecutive words, glued together with no
                                 // separator, spell it exactly. From each start position, words
                                 // are appended until the text is at least as long as the phrase,
                                 // then compared. For example, with words [a, bc, d] and phrase
                                 // "bcd", start 0 builds "abc" (no match) and start 1 builds "bcd"
                                 // (match). A phrase ending inside a word never matches.
                                 for(int from = 0; from < wordCount; from = startIndex + 1) {
                                    int total = normalized.size();
                                    startIndex = from;
                                    String joinedWords = "";
                                    for(; from < total; from++) {
                                       Object part = normalized.get(from);
                                       joinedWords = new StringBuilder(joinedWords).append(part).toString();
                                       if(joinedWords.length() >= phrase.length()) {
                                          break;
                                       }
                                    }
                                    if(joinedWords.equals(phrase)) {
                                       ArrayList exclude = rule.excludeWords;
                                       if(exclude != null && exclude.isEmpty()) {
                                          break matched;
                                       }
                                       int excludeSize = exclude.size();
                                       int excludeIndex = 0;
                                       while(excludeIndex < excludeSize) {
                                          Object excludeWord = exclude.get(excludeIndex);
                                          excludeIndex++;
                                          String other = (String) excludeWord;
                                          int otherCount = normalized.size();
                                          // Exclude phrases use the same gluing scheme, trying
                                          // every start position. One hit is enough to reject the
                                          // rule for this category.
                                          for(int otherStart = 0; otherStart < otherCount; otherStart++) {
                                             int otherTotal = normalized.size();
                                             String otherJoined = "";
                                             for(int otherIndex = otherStart; otherIndex < otherTotal; otherIndex++) {
                                                Object otherPart = normalized.get(otherIndex);
                                                otherJoined = new StringBuilder(otherJoined).append(otherPart).toString();
                                                if(otherJoined.length() >= other.length()) {
                                                   break;
                                                }
                                             }
                                             if(otherJoined.equals(other)) {
                                                break includeLoop;
                                             }
                                          }
                                       }
                                       break matched;
                                    }
                                 }
                              }
                           }
                           continue;
                        }
                        match = null;
                     }
                     FeaturedRule matchedRule = (FeaturedRule) match;
                     if(matchedRule != null) {
                        // putIfAbsent keeps the earliest category position for each rule. Once
                        // every rule has a position the scan stops, since later categories cannot
                        // change the result. For example, if rule R1 matches categories 1 and 2
                        // and rule R2 matches category 0, firstMatch becomes {R1→1, R2→0}.
                        firstMatch.putIfAbsent(matchedRule, position);
                        if(firstMatch.size() == FeaturedRule.RULES.size()) {
                           break;
                        }
                     }
                     position = nextPosition;
                     continue categoryLoop;
                  }
                  break;
               }
               // Pairs are emitted in RULES order, not category order, and rules without a match
               // are left out. With the map above and RULES [R1, R2], the pairs are [(R1,
               // visible[1]), (R2, visible[0])].
               List allRules = FeaturedRule.RULES;
               ArrayList created = new ArrayList<>();
               Iterator entryIterator = allRules.iterator();
               while(entryIterator.hasNext()) {
                  FeaturedRule rule = (FeaturedRule) entryIterator.next();
                  Number matchIndex = (Integer) firstMatch.get(rule);
                  RulePair pair;
                  if(matchIndex != null) {
                     int at = matchIndex.intValue();
                     pair = new RulePair(rule, visible.get(at));
                  } else {
                     pair = null;
                  }
                  if(pair != null) {
                     created.add(pair);
                  }
               }
               composer.updateRememberedValue(created);
               pairsValue = created;
            }
            List pairs = (List) pairsValue;
            boolean pairsChanged = composer.changed(pairs);
            Object matchedValue = composer.rememberedValue();
            if(pairsChanged || matchedValue == empty) {
               // matched holds the paired categories in pair order, and ids holds their ids in the
               // same order. Both lists are remembered so that identical inputs keep the same list
               // instance.
               ArrayList matchedCategories = new ArrayList<>(CollectionSize.collectionSizeOrDefault(pairs, 10));
               matchedValue = matchedCategories;
               Iterator pairIterator = pairs.iterator();
               while(pairIterator.hasNext()) {
                  matchedCategories.add((CategoryItem) ((RulePair) pairIterator.next()).category);
               }
               composer.updateRememberedValue(matchedValue);
            }
            List matched = (List) matchedValue;
            boolean matchedChanged = composer.changed(matched);
            Object idsValue = composer.rememberedValue();
            if(matchedChanged || idsValue == empty) {
               ArrayList created = new ArrayList<>(CollectionSize.collectionSizeOrDefault(matched, 10));
               idsValue = created;
               Iterator matchedIterator = matched.iterator();
               while(matchedIterator.hasNext()) {
                  created.add(((CategoryItem) matchedIterator.next()).id);
               }
               composer.updateRememberedValue(idsValue);
            }
            List ids = (List) idsValue;
            // The rows flow and its snapshot are keyed on the type and the id list. typeDirty == 4
            // forces a new flow when the type argument changed, even if the ids are equal.
            boolean idsChanged = typeDirty == 4 | composer.changed(ids);
            Object flowValue = composer.rememberedValue();
            if(idsChanged || flowValue == empty) {
               flowValue = repository.rowsFlow(type, ids);
               composer.updateRememberedValue(flowValue);
            }
            Flow rowsFlow = (Flow) flowValue;
            boolean flowChanged = composer.changed(rowsFlow);
            Object initialValue = composer.rememberedValue();
            if(flowChanged || initialValue == empty) {
               initialValue = repository.rowsSnapshot(type, ids);
               composer.updateRememberedValue(initialValue);
            }
            State rowsState = StateUi.collectWithInitial(rowsFlow, (Map) initialValue, composer, 0);
            // Skip drawing until at least one category row has loaded.
            loaded: {
               // With ids [a, b] and rows {a=null, b=[…]}, drawing continues; with both rows null,
               // composition returns under tag 5. An empty id list skips the wait, since there is
               // no row to wait for.
               if(!ids.isEmpty()) {
                  missing: {
                     if(!ids.isEmpty()) {
                        Iterator idIterator = ids.iterator();
                        String key;
                        do {
                           if(!idIterator.hasNext()) {
                              break missing;
                           }
                           key = (String) idIterator.next();
                        } while(((Map) rowsState.getValue()).get(key) == null);
                        break loaded;
                     }
                  }
                  scope = composer.endRestartGroup();
                  if(scope != null) {
                     restart = new RowCategoryLambda(type, rowData, active, onActive, onOpen, changed, (byte) 5);
                     break body;
                  }
                  return;
               }
            }
            // With no visible category the page shows only a message, after launching the
            // empty-page effect keyed on active. visible drops only hidden or empty categories, so
            // if any category in the full list (or in the DefaultValue.l fallback while that list
            // is null) has items, they must all be hidden. For example, type "series" with [X
            // having 0 items] yields "Your provider has no series."
            boolean noCategories = visible.isEmpty();
            List fallback = DefaultValue.l;
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            if(noCategories) {
               composer.startReplaceGroup(393552451);
               Boolean key = active;
               // (dirty & 0x1c00) == 2048 means onActive changed and (dirty & 0x380) == 256 means
               // active changed; either one stores a new effect lambda.
               int invalid = ((dirty & 0x1c00) == 2048 ? 1 : 0) | ((dirty & 0x380) == 256 ? 1 : 0);
               Object effect = composer.rememberedValue();
               if(invalid != 0 || effect == empty) {
                  effect = new CategoryEmptyLambda(active, onActive, null, (byte) 0);
                  composer.updateRememberedValue(effect);
               }
               Assertions.launchedEffect((Function2) effect, composer, key);
               // Every type other than "movie" is labelled "series" in the messages.
               String label;
               if(type.equals("movie")) {
                  label = "movies";
               } else {
                  label = "series";
               }
               Modifier fill = Sizing.fillMaxSize;
               MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(ComposeKeys.topStart, false);
               int hash = Long.hashCode(composer.getCompositeKeyHashCode());
               CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
               Modifier materialized = CoroutineUtilsKt.materialize(composer, fill);
               composer.startReusableNode();
               if(composer.getInserting()) {
                  composer.createNode(constructor);
               } else {
                  composer.useNode();
               }
               ComposerUpdates.g(setPolicy, composer, boxPolicy);
               ComposerUpdates.g(setLocals, composer, locals);
               Outlines.setCompositeKeyHash(hash, composer, setHash, composer);
               ComposerUpdates.g(setModifier, composer, materialized);
               List all = (List) categoriesState.getValue();
               if(all != null) {
                  fallback = all;
               }
               String message;
               explain: {
                  none: {
                     if(!fallback.isEmpty()) {
                        Iterator allIterator = fallback.iterator();
                        do {
                           if(!allIterator.hasNext()) {
                              break none;
                           }
                        } while(((CategoryItem) allIterator.next()).itemCount <= 0);
                        message = Outlines.concat3("All your ", label,
                              " are in hidden categories. Open Settings and choose \"Hide categories\" to show them.");
                        break explain;
                     }
                  }
                  message = Outlines.concat3("Your provider has no ", label, ".");
               }
               TextStyle style = TextColors.large;
               TextComposable.text(message, null, AppTheme2.colors().muted, 0L, 0L, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65530);
               composer.endNode();
               composer.endReplaceGroup();
               scope = composer.endRestartGroup();
               if(scope != null) {
                  restart = new RowCategoryLambda(type, rowData, active, onActive, onOpen, changed, (byte) 6);
                  break body;
               }
               return;
            }
            composer.startReplaceGroup(394180945);
            composer.endReplaceGroup();
            // dialogItem holds the PlaybackInfo whose play dialog is open, and null means no
            // dialog. The grid content receives this state, and the dialog's play and dismiss
            // callbacks both receive it.
            DownloadManager2 focus = rowData.focus;
            Object dialogValue = composer.rememberedValue();
            if(dialogValue == empty) {
               dialogValue = MathUtil.stateOf(null);
               composer.updateRememberedValue(dialogValue);
            }
            MutableState dialogItem = (MutableState) dialogValue;
            Object scopeValue = composer.rememberedValue();
            if(scopeValue == empty) {
               scopeValue = Assertions.rememberScope(composer);
               composer.updateRememberedValue(scopeValue);
            }
            CoroutineScope coroutineScope = (CoroutineScope) scopeValue;
            Object counterValue = composer.rememberedValue();
            if(counterValue == empty) {
               counterValue = SnapshotIntStateKt.mutableIntStateOf(0);
               composer.updateRememberedValue(counterValue);
            }
            // counter is an int state remembered once and handed to the holder factory and to the
            // grid content. The factory lambda is rebuilt when the coroutine scope or the focus
            // holder changes.
            MutableIntState counter = (MutableIntState) counterValue;
            boolean holderChanged = composer.changedInstance(coroutineScope) | composer.changed(focus);
            Object holderValue = composer.rememberedValue();
            if(holderChanged || holderValue == empty) {
               holderValue = new HolderFactory(coroutineScope, focus, counter, (byte) 0);
               composer.updateRememberedValue(holderValue);
            }
            ItemActionsHolder holder = SectionHelpers.rememberHolder((Function0) holderValue, composer, 0);
            // A held film or series of this row offers its actions (the first commit's action sheet).
            ItemActionsSheets.show(holder, type, composer, 0);
            // While a PlaybackInfo is pending, PlayDialog shows its title. The play action holds
            // appState, the pending item, the scope, dialogItem and focus. The dismiss action is
            // remembered once. The details callback holds the navigator and dialogItem, and the
            // target is built from the id, episodeId and kind.
            PlaybackInfo pending = (PlaybackInfo) dialogItem.getValue();
            if(pending == null) {
               composer.startReplaceGroup(394915179);
               composer.endReplaceGroup();
            } else {
               composer.startReplaceGroup(394915180);
               String title = pending.title;
               boolean playChanged = composer.changedInstance(appState) | composer.changedInstance(pending) | composer.changedInstance(coroutineScope) | composer.changed(focus);
               Object playValue = composer.rememberedValue();
               if(playChanged || playValue == empty) {
                  playValue = new PlayAction(appState, pending, coroutineScope, dialogItem, focus, (byte) 0);
                  composer.updateRememberedValue(playValue);
               }
               Function0 onPlay = (Function0) playValue;
               Object clearValue = composer.rememberedValue();
               if(clearValue == empty) {
                  clearValue = new SelectRecordAction(dialogItem, (byte) 28);
                  composer.updateRememberedValue(clearValue);
               }
               Function0 onDismiss = (Function0) clearValue;
               String kind = pending.kind;
               ElementState target = PosterHelper.buildTarget(pending.id, pending.episodeId, kind);
               boolean navigatorChanged = composer.changedInstance(navigator);
               Object openValue = composer.rememberedValue();
               if(navigatorChanged || openValue == empty) {
                  openValue = new DialogDismiss(navigator, dialogItem, (byte) 1);
                  composer.updateRememberedValue(openValue);
               }
               SectionHelpers.PlayDialog(title, onPlay, onDismiss, target, (Function1) openValue, composer, 384);
               composer.endReplaceGroup();
            }
            // Two header rows, or three when recently added items exist. For example, 6 visible
            // categories and a non-empty added list give a rowCount of 9.
            int headerRows;
            if(added.isEmpty()) {
               headerRows = 2;
            } else {
               headerRows = 3;
            }
            int rowCount = visible.size() + headerRows;
            boolean addedChanged = composer.changed(added);
            Object addedTopValue = composer.rememberedValue();
            if(addedChanged || addedTopValue == empty) {
               // At most 20 recently added items reach the grid. Trimming once per change of the
               // list keeps the trimmed list's identity for the changedInstance checks below.
               addedTopValue = CollectionUtils.take(added, 20);
               composer.updateRememberedValue(addedTopValue);
            }
            List addedTop = (List) addedTopValue;
            // A null saved list falls back to DefaultValue.l. fallback is reassigned only inside
            // the empty-page branch, and that branch returns, so here it is still that list.
            List saved = (List) savedState.getValue();
            if(saved == null) {
               saved = fallback;
            }
            boolean savedChanged = composer.changed(saved);
            Object savedTopValue = composer.rememberedValue();
            if(savedChanged || savedTopValue == empty) {
               savedTopValue = CollectionUtils.take(saved, 20);
               composer.updateRememberedValue(savedTopValue);
            }
            List savedTop = (List) savedTopValue;
            Map rows = (Map) rowsState.getValue();
            boolean matchedListChanged = composer.changed(matched);
            boolean rowsChanged = composer.changed(rows) | matchedListChanged;
            Object rowListsValue = composer.rememberedValue();
            // One entry per matched category, in the same order, holding that category's rows or
            // null. Index i of rowLists, matched and pairs refers to the same category.
            if(rowsChanged || rowListsValue == empty) {
               ArrayList created = new ArrayList<>(CollectionSize.collectionSizeOrDefault(matched, 10));
               rowListsValue = created;
               for(CategoryItem category : (List<CategoryItem>) matched) {
                  created.add((List) ((Map) rowsState.getValue()).get(category.id));
               }
               composer.updateRememberedValue(rowListsValue);
            }
            List rowLists = (List) rowListsValue;
            // firstRow is the index of the first row list that is non-null and non-empty, or -1
            // when there is none. For example, [null, [], [m1]] gives 2.
            Iterator rowIterator = rowLists.iterator();
            int firstRow = 0;
            while(true) {
               if(!rowIterator.hasNext()) {
                  firstRow = -1;
                  break;
               }
               Collection items = (List) rowIterator.next();
               if(items != null && !items.isEmpty()) {
                  break;
               }
               firstRow++;
            }
            // Hero item: today's top pick, else newest, else saved, else first row item.
            Suggestion topRanked = (Suggestion) CollectionUtils.firstOrNull(ranked);
            MovieItem2 hero;
            if(topRanked != null) {
               // topRanked.item() is taken without a null check. The later fallbacks run only when
               // ranked yields no first entry at all.
               hero = topRanked.item();
            } else {
               hero = (MovieItem2) CollectionUtils.firstOrNull(added);
               if(hero == null) {
                  hero = (MovieItem2) CollectionUtils.firstOrNull(saved);
                  if(hero == null) {
                     List rowItems = (List) CollectionUtils.getOrNull(firstRow, rowLists);
                     if(rowItems != null) {
                        hero = (MovieItem2) CollectionUtils.firstOrNull(rowItems);
                     } else {
                        hero = null;
                     }
                  }
               }
            }
            List firstItems = (List) CollectionUtils.getOrNull(firstRow, rowLists);
            MovieItem2 firstItem;
            String heroKey;
            // heroKey names the first item of the first loaded row. For example, type "movie", row
            // id "12" and item id 345 give "movie:row-12:345", and with no such item the key is
            // "movie:favorites". matched.get(firstRow) lines up with rowLists because both lists
            // are built in the same order.
            if(firstItems != null && (firstItem = (MovieItem2) CollectionUtils.firstOrNull(firstItems)) != null) {
               String rowId = ((CategoryItem) matched.get(firstRow)).id;
               long itemId = firstItem.id;
               heroKey = new StringBuilder(type).append(":row-").append(rowId).append(":").append(itemId).toString();
            } else {
               heroKey = type.concat(":favorites");
            }
            // The badge follows the hero's source: ranked picks get "TODAY'S NUMBER 1", otherwise
            // recent additions get "JUST ADDED", and a saved or row item gets none. ResumeCard
            // shows the badge only while no item is selected.
            String badge = !ranked.isEmpty() ? "TODAY'S NUMBER 1" : !added.isEmpty() ? "JUST ADDED" : null;
            int focusDirty = dirty & 0x70;
            // active's slot (0x380) moves down by six into the first position, rowData's slot
            // stays at 0x70, and onActive's slot (0x1c00) moves down by three into 0x380.
            TitleBar(active, rowData, onActive, composer, dirty >> 6 & 0xe | focusDirty | dirty >> 3 & 0x380);
            Modifier fill = Sizing.fillMaxSize;
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangements.top, ComposeKeys.start, composer, 0);
            int hash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = CoroutineUtilsKt.materialize(composer, fill);
            composer.startReusableNode();
            if(composer.getInserting()) {
               composer.createNode(constructor);
            } else {
               composer.useNode();
            }
            ComposerUpdates.g(setPolicy, composer, columnPolicy);
            ComposerUpdates.g(setLocals, composer, locals);
            Outlines.setCompositeKeyHash(hash, composer, setHash, composer);
            ComposerUpdates.g(setModifier, composer, materialized);
            // The hero card sits above the grid inside the same column, so it stays in place while
            // the grid scrolls.
            ResumeCard(type, selectedSection, hero, badge, composer, typeDirty | 0x30);
            GridCells columns = new GridCells.Fixed(4);
            LazyGridState gridState = rowData.gridState;
            // Every captured value that can change is compared here. typeDirty == 4, focusDirty ==
            // 32 and (dirty & 0xe000) == 16384 reuse this call's flags for type, rowData and
            // onOpen. The non-short-circuit | keeps every changed() call running so that slot
            // positions stay fixed.
            boolean contentChanged = typeDirty == 4 | (composer.changedInstance(continueItems) | composer.changedInstance(cache) | composer.changed(focus)) | (dirty & 0xe000) == 16384
                  | composer.changedInstance(navigator) | composer.changedInstance(ranked) | focusDirty == 32 | composer.changed(holder) | composer.changedInstance(added) | composer.changedInstance(addedTop)
                  | composer.changedInstance(saved) | composer.changedInstance(savedTop) | composer.changed(heroKey) | composer.changedInstance(matched) | composer.changedInstance(rowLists) | composer.changedInstance(pairs)
                  | composer.changed(firstRow) | composer.changed(rowCount) | composer.changed(count) | composer.changed(headerRows) | composer.changed(version)
                  | composer.changedInstance(visible) | composer.changed(lastCategory) | composer.changedInstance(appState);
            Object contentValue = composer.rememberedValue();
            if(contentChanged || contentValue == empty) {
               contentValue = new RowContentLambda(continueItems, ranked, added, saved, matched, firstRow, visible, cache, focus, type, onOpen,
                     navigator, onSelect, dialogItem, rowData, holder, addedTop, counter, savedTop, heroKey, rowLists, pairs, rowCount, count,
                     headerRows, version, appState, lastCategory);
               composer.updateRememberedValue(contentValue);
            }
            Function1 rowContent = (Function1) contentValue;
            LazyGrids.verticalGrid(columns, fill, gridState, HomeScreensKt.contentPadding, HomeScreensKt.cardBorder, HomeScreensKt.cardBorder, null, false,
                  null, rowContent, composer, 1772592, 0, 912);
            composer.endNode();
         } else {
            composer.skipToGroupEnd();
         }
         // The normal exit uses tag 0, and every break body lands at the updateScope call below
         // with its own restart object.
         scope = composer.endRestartGroup();
         if(scope == null) {
            return;
         }
         restart = new RowCategoryLambda(type, rowData, active, onActive, onOpen, changed, (byte) 0);
      }
      scope.updateScope(restart);
   }

   /**
    * Memoises one composable-producing function per key: the factory runs on the first lookup of a
    * key and its result is stored in cache. For example, two lookups of "movie:row-1" call the
    * factory once. A null result is stored too, but get cannot tell it from absence, so the
    * factory runs again next time.
    */
   public static final Function1 cachedComposable(HashMap cache, Function1 factory, String key) {
      Object value = cache.get(key);
      if(value == null) {
         value = (Function1) factory.invoke(key);
         cache.put(key, value);
      }
      return (Function1) value;
   }

   /**
    * Hero header: shows the selected item when one is set, otherwise the fallback item. The badge
    * is passed only with the fallback, so a selected item is always shown without one.
    */
   public static final void ResumeCard(String type, State selected, MovieItem2 fallback, String badge, Composer composer, int changed) {
      composer.startRestartGroup(578321383);
      int dirty;
      if((changed & 6) == 0) {
         dirty = (composer.changed(type) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      if((changed & 0x30) == 0) {
         dirty |= composer.changed(selected) ? 32 : 16;
      }
      if((changed & 0x180) == 0) {
         dirty |= ((changed & 0x200) == 0 ? composer.changed(fallback) : composer.changedInstance(fallback)) ? 256 : 128;
      }
      if((changed & 0xc00) == 0) {
         dirty |= composer.changed(badge) ? 2048 : 1024;
      }
      if(composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
         MovieItem2 value = (MovieItem2) selected.getValue();
         // Both the selected item and the fallback may be null, and FeaturedHeader receives
         // whichever results.
         MovieItem2 shown = value == null ? fallback : value;
         float padding = AppTheme.iconSize;
         HomeCardsKt.FeaturedHeader(type, shown, CoroutineUtilsKt.padHorizontal(Modifier.Companion, padding, 0.0F, 2), value == null ? badge : null, composer, dirty & 0xe, 0);
      } else {
         composer.skipToGroupEnd();
      }
      ScopeUpdateScope scope = composer.endRestartGroup();
      if(scope != null) {
         scope.updateScope(new ResumeCardRestart(type, selected, fallback, badge, changed));
      }
   }

   /**
    * A small button, 26 high, with corners of radius 7, the theme's button container, content and
    * focus colours, and a fixed label from ActionButtonContent.
    */
   public static final void ActionButton(Function0 onClick, Modifier modifier, Composer composer, int changed) {
      composer.startRestartGroup(-71184500);
      int dirty = changed | (composer.changedInstance(onClick) ? 32 : 16) | (composer.changed(modifier) ? 256 : 128);
      if(composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
         Modifier sized = Sizing.height(modifier, 26.0F);
         Shape shape = CornerSizeKt.rounded(7.0F);
         AppTheme.StyledButton(onClick, sized, null, shape, AppTheme2.colors().buttonContainer, AppTheme2.colors().buttonContent,
               AppTheme2.colors().buttonFocused, 1.04F, 0L, Composable.lambda(-514291353, new ActionButtonContent((byte) 0), composer), composer,
               dirty >> 3 & 0xe | 0x30c00000, 260);
      } else {
         composer.skipToGroupEnd();
      }
      ScopeUpdateScope scope = composer.endRestartGroup();
      if(scope != null) {
         scope.updateScope(new ActionButtonRestart(onClick, modifier, changed, (byte) 0));
      }
   }

   /**
    * "My"-style page body over personal lists. It collects favourites, recently watched, history,
    * watchlist, downloads and two ranking lists, waiting under restart tags 2 to 7 until each list
    * is non-null. It then shows either a "Nothing here yet" message, when every list is empty and
    * there are no downloads, or a four-column grid built by HomeContentBuilder.
    */
   public static final void FavoritesHome(RowData rowData, boolean active, Function1 onActive, Function1 onOpen, Composer composer, int changed) {
      composer.startRestartGroup(836828028);
      int dirty;
      if((changed & 6) == 0) {
         dirty = (composer.changed(rowData) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      if((changed & 0x30) == 0) {
         dirty |= composer.changed(active) ? 32 : 16;
      }
      if((changed & 0x180) == 0) {
         dirty |= composer.changedInstance(onActive) ? 256 : 128;
      }
      // onOpen's slot is filled only when the caller left it at 0; otherwise the caller's bits
      // stand.
      int flags = (changed & 0xc00) == 0 ? dirty | (composer.changedInstance(onOpen) ? 2048 : 1024) : dirty;
      ScopeUpdateScope scope;
      FavoritesRestart restart;
      body: {
         if(composer.shouldExecute((flags & 0x493) != 1170, flags & 1)) {
            DownloadsNavigator navigator = (DownloadsNavigator) composer.consume(AppTheme.tonalShadow);
            MediaRepository mediaRepository = AppTheme.appState(composer).mediaRepository;
            Object remembered = composer.rememberedValue();
            Object empty = ScreenDefaults.EMPTY;
            if(remembered == empty) {
               remembered = Assertions.rememberScope(composer);
               composer.updateRememberedValue(remembered);
            }
            CoroutineScope coroutineScope = (CoroutineScope) remembered;
            MutableState ticker = AppTheme.rememberTicker(0, 1, 0L, composer);
            ContentRepository repository = AppTheme.appState(composer).libraryCounts;
            State favoritesState = StateUi.collect(repository.favorites, composer);
            State recentState = StateUi.collect(repository.recentlyWatched, composer);
            State historyState = StateUi.collect(repository.history, composer);
            State watchlistState = StateUi.collect(repository.watchlist, composer);
            MutableState downloadsState = StateUi.collect(AppTheme.appState(composer).downloads.items, composer);
            boolean downloadsChanged = composer.changed(downloadsState);
            Object hasDownloadsValue = composer.rememberedValue();
            // hasDownloads is a derived state over the downloads list, recreated only when the
            // downloads state object changes, and read through isTrue below.
            if(downloadsChanged || hasDownloadsValue == empty) {
               hasDownloadsValue = SnapshotStateKt.derivedStateOf(new SwitchTask2(downloadsState, (byte) 10));
               composer.updateRememberedValue(hasDownloadsValue);
            }
            State hasDownloads = (State) hasDownloadsValue;
            List favorites = (List) favoritesState.getValue();
            if(favorites == null) {
               scope = composer.endRestartGroup();
               if(scope != null) {
                  restart = new FavoritesRestart(rowData, active, onActive, onOpen, changed, (byte) 2);
                  break body;
               }
               return;
            }
            boolean recentChanged = composer.changed((List) recentState.getValue());
            Object recentValue = composer.rememberedValue();
            // Recently watched is trimmed to 4 and history to 8. A null source stores null, which
            // ends composition at the next check under its own tag.
            if(recentChanged || recentValue == empty) {
               List all = (List) recentState.getValue();
               if(all != null) {
                  recentValue = CollectionUtils.take(all, 4);
               } else {
                  recentValue = null;
               }
               composer.updateRememberedValue(recentValue);
            }
            List recent = (List) recentValue;
            if(recent == null) {
               scope = composer.endRestartGroup();
               if(scope != null) {
                  restart = new FavoritesRestart(rowData, active, onActive, onOpen, changed, (byte) 3);
                  break body;
               }
               return;
            }
            boolean historyChanged = composer.changed((List) historyState.getValue());
            Object historyValue = composer.rememberedValue();
            if(historyChanged || historyValue == empty) {
               List all = (List) historyState.getValue();
               if(all != null) {
                  historyValue = CollectionUtils.take(all, 8);
               } else {
                  historyValue = null;
               }
               composer.updateRememberedValue(historyValue);
            }
            List history = (List) historyValue;
            if(history == null) {
               scope = composer.endRestartGroup();
               if(scope != null) {
                  restart = new FavoritesRestart(rowData, active, onActive, onOpen, changed, (byte) 4);
                  break body;
               }
               return;
            }
            List watchlist = (List) watchlistState.getValue();
            if(watchlist == null) {
               scope = composer.endRestartGroup();
               if(scope != null) {
                  restart = new FavoritesRestart(rowData, active, onActive, onOpen, changed, (byte) 5);
                  break body;
               }
               return;
            }
            SuggestionRepository catalog = AppTheme.appState(composer).catalogSync;
            // Two ranking lists: topByType read with a null key, and topOverall. Each one ends
            // composition while it is still null.
            List ranked = SectionHelpers.collectList((StateFlow) MapUtils.getValue(null, catalog.topByType), composer);
            List rankedAll = SectionHelpers.collectList(catalog.topOverall, composer);
            if(ranked == null) {
               scope = composer.endRestartGroup();
               if(scope != null) {
                  restart = new FavoritesRestart(rowData, active, onActive, onOpen, changed, (byte) 6);
                  break body;
               }
               return;
            }
            if(rankedAll == null) {
               scope = composer.endRestartGroup();
               if(scope != null) {
                  restart = new FavoritesRestart(rowData, active, onActive, onOpen, changed, (byte) 7);
                  break body;
               }
               return;
            }
            DownloadManager2 focus = rowData.focus;
            Object dialogValue = composer.rememberedValue();
            if(dialogValue == empty) {
               dialogValue = MathUtil.stateOf(null);
               composer.updateRememberedValue(dialogValue);
            }
            MutableState dialogItem = (MutableState) dialogValue;
            PlaybackController playback = AppTheme.appState(composer).playback;
            boolean holderChanged = composer.changedInstance(coroutineScope) | composer.changed(focus);
            Object holderValue = composer.rememberedValue();
            if(holderChanged || holderValue == empty) {
               holderValue = new PairLambda(coroutineScope, focus, (byte) 15);
               composer.updateRememberedValue(holderValue);
            }
            ItemActionsHolder holder = SectionHelpers.rememberHolder((Function0) holderValue, composer, 0);
            // A held film or series of this page offers its actions (the first commit's action sheet), under its kind.
            ItemActionsSheets.show(holder, composer, 0);
            PlaybackInfo pending = (PlaybackInfo) dialogItem.getValue();
            if(pending == null) {
               composer.startReplaceGroup(1955447082);
               composer.endReplaceGroup();
            } else {
               composer.startReplaceGroup(1955447083);
               String title = pending.title;
               // The same dialog shape as CategoryRow, except that play goes through the
               // PlaybackController with tag 2 instead of appState with tag 0.
               boolean playChanged = composer.changedInstance(playback) | composer.changedInstance(pending) | composer.changedInstance(coroutineScope) | composer.changed(focus);
               Object playValue = composer.rememberedValue();
               if(playChanged || playValue == empty) {
                  playValue = new PlayAction(playback, pending, coroutineScope, dialogItem, focus, (byte) 2);
                  composer.updateRememberedValue(playValue);
               }
               Function0 onPlay = (Function0) playValue;
               Object clearValue = composer.rememberedValue();
               if(clearValue == empty) {
                  clearValue = new SelectRecordAction(dialogItem, (byte) 28);
                  composer.updateRememberedValue(clearValue);
               }
               Function0 onDismiss = (Function0) clearValue;
               String kind = pending.kind;
               ElementState target = PosterHelper.buildTarget(pending.id, pending.episodeId, kind);
               boolean navigatorChanged = composer.changedInstance(navigator);
               Object openValue = composer.rememberedValue();
               if(navigatorChanged || openValue == empty) {
                  openValue = new DialogDismiss(navigator, dialogItem, (byte) 0);
                  composer.updateRememberedValue(openValue);
               }
               Function1 onOpenDetails = (Function1) openValue;
               SectionHelpers.PlayDialog(title, onPlay, onDismiss, target, onOpenDetails, composer, 384);
               composer.endReplaceGroup();
            }
            // Only when all seven checks hold does the empty message show; any non-empty list, or
            // a true hasDownloads, takes the grid path instead.
            if(favorites.isEmpty() && recent.isEmpty() && history.isEmpty() && watchlist.isEmpty() && !isTrue(hasDownloads)
                  && ranked.isEmpty() && rankedAll.isEmpty()) {
               composer.startReplaceGroup(1956282254);
               Boolean key = active;
               int invalid = ((flags & 0x380) == 256 ? 1 : 0) | ((flags & 0x70) == 32 ? 1 : 0);
               Object effect = composer.rememberedValue();
               if(invalid != 0 || effect == empty) {
                  effect = new CategoryEmptyLambda(active, onActive, null, (byte) 1);
                  composer.updateRememberedValue(effect);
               }
               Assertions.launchedEffect((Function2) effect, composer, key);
               Modifier fill = Sizing.fillMaxSize;
               MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(ComposeKeys.topStart, false);
               int hash = Long.hashCode(composer.getCompositeKeyHashCode());
               CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
               Modifier materialized = CoroutineUtilsKt.materialize(composer, fill);
               composer.startReusableNode();
               if(composer.getInserting()) {
                  composer.createNode(ComposeUiNode.Companion.getConstructor());
               } else {
                  composer.useNode();
               }
               ComposerUpdates.g(ComposeKeys.SetMeasurePolicy, composer, boxPolicy);
               ComposerUpdates.g(ComposeKeys.SetResolvedLocals, composer, locals);
               Integer boxedHash = hash;
               ComposerUpdates.g(ComposeKeys.SetCompositeKeyHash, composer, boxedHash);
               ComposerUpdates.e(composer);
               ComposerUpdates.g(ComposeKeys.SetModifier, composer, materialized);
               TextStyle style = TextColors.large;
               TextComposable.text("Nothing here yet. What you watch, and what you mark as a favourite by holding OK on it, will appear on this page.",
                     null, AppTheme2.colors().muted, 0L, 0L, null, 0L, 0, false, 0, 0, null, style, composer, 6, 0, 65530);
               composer.endNode();
               composer.endReplaceGroup();
               scope = composer.endRestartGroup();
               if(scope != null) {
                  restart = new FavoritesRestart(rowData, active, onActive, onOpen, changed, (byte) 0);
                  break body;
               }
               return;
            }
            composer.startReplaceGroup(1956705094);
            composer.endReplaceGroup();
            // flags >> 3 & 0xe moves active into TitleBar's first slot, flags << 3 & 0x70 moves
            // rowData into the second, and onActive stays at 0x380.
            TitleBar(active, rowData, onActive, composer, flags >> 3 & 0xe | flags << 3 & 0x70 | flags & 0x380);
            GridCells columns = new GridCells.Fixed(4);
            LazyGridState gridState = rowData.gridState;
            Modifier fill = Sizing.fillMaxSize;
            boolean contentChanged = (flags & 0x1c00) == 2048 | (composer.changed(hasDownloads) | composer.changed(downloadsState) | composer.changed(focus))
                  | composer.changedInstance(favorites) | composer.changedInstance(navigator) | composer.changedInstance(ranked) | (flags & 0xe) == 4 | composer.changed(holder)
                  | composer.changedInstance(rankedAll) | composer.changedInstance(recent) | composer.changed(ticker) | composer.changedInstance(coroutineScope) | composer.changedInstance(mediaRepository)
                  | composer.changedInstance(history) | composer.changedInstance(watchlist);
            Object contentValue = composer.rememberedValue();
            if(contentChanged || contentValue == empty) {
               contentValue = new HomeContentBuilder(favorites, ranked, rankedAll, rowData, recent, history, watchlist, hasDownloads, downloadsState,
                     focus, onOpen, navigator, dialogItem, holder, coroutineScope, mediaRepository, ticker);
               composer.updateRememberedValue(contentValue);
            }
            Function1 rowContent = (Function1) contentValue;
            LazyGrids.verticalGrid(columns, fill, gridState, HomeScreensKt.contentPadding, HomeScreensKt.cardBorder, HomeScreensKt.cardBorder, null, false,
                  null, rowContent, composer, 1772592, 0, 912);
         } else {
            composer.skipToGroupEnd();
         }
         scope = composer.endRestartGroup();
         if(scope == null) {
            return;
         }
         restart = new FavoritesRestart(rowData, active, onActive, onOpen, changed, (byte) 1);
      }
      scope.updateScope(restart);
   }

   /**
    * Like readFlag, this unboxes the state's value, so a null value throws a NullPointerException.
    */
   public static final boolean isTrue(State state) {
      return (Boolean) state.getValue();
   }

   /**
    * One live "on now" row inside a frame. Item keys are prefixed with "live:now:", the section
    * key and a colon, for example "live:now:favorites:". The effect is keyed on the section's item
    * list and receives the focus holder, the prefix, the section, the screen-focus state, a
    * counter array and a cache map.
    */
   public static final void LiveNowRow(RowSection section, long now, LazyListState listState, DownloadManager2 focus, boolean active, Function1 onOpen, Composer composer, int changed) {
      composer.startRestartGroup(1347931373);
      int dirty = changed | (composer.changed(section) ? 4 : 2) | (composer.changed(now) ? 32 : 16) | (composer.changed(listState) ? 256 : 128)
            | (composer.changed(focus) ? 2048 : 1024) | (composer.changed(active) ? 16384 : 8192) | (composer.changedInstance(onOpen) ? 131072 : 65536);
      // Six slots: the mask 0x12493 keeps bit 0 and the unchanged bits 2, 16, 128, 1024, 8192 and
      // 65536. Their sum, 74898, means all six arguments are unchanged.
      if(composer.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
         DownloadsNavigator navigator = (DownloadsNavigator) composer.consume(AppTheme.tonalShadow);
         // Reads the screen-focus state that AccountScreen provides through cardShape.
         State screenFocused = (State) composer.consume(cardShape);
         Object remembered = composer.rememberedValue();
         Object empty = ScreenDefaults.EMPTY;
         if(remembered == empty) {
            remembered = new HashMap<>();
            composer.updateRememberedValue(remembered);
         }
         HashMap cache = (HashMap) remembered;
         Object counterValue = composer.rememberedValue();
         if(counterValue == empty) {
            // A one-element int array remembered once. Writes to counter[0] persist without
            // invalidating the composition, and the same array goes to both the effect and the row
            // content.
            counterValue = new int[]{0};
            composer.updateRememberedValue(counterValue);
         }
         int[] counter = (int[]) counterValue;
         String keyPrefix = Outlines.concat3("live:now:", section.key, ":");
         List items = section.items;
         boolean effectChanged = (dirty & 0x1c00) == 2048 | composer.changed(keyPrefix) | (dirty & 0xe) == 4 | composer.changed(screenFocused)
               | composer.changedInstance(counter) | composer.changedInstance(cache);
         Object effect = composer.rememberedValue();
         if(effectChanged || effect == empty) {
            LiveLambda created = new LiveLambda(focus, keyPrefix, section, screenFocused, counter, cache, null);
            composer.updateRememberedValue(created);
            effect = created;
         }
         Assertions.launchedEffect((Function2) effect, composer, items);
         HomeRowPartsKt.Frame(null, null, Composable.lambda(-1036216361, new LiveNowContent(listState, section, now, navigator, cache, counter, focus, keyPrefix, active, onOpen), composer), composer, 3072, 7);
      } else {
         composer.skipToGroupEnd();
      }
      ScopeUpdateScope scope = composer.endRestartGroup();
      if(scope != null) {
         scope.updateScope(new LiveNowRestart(section, now, listState, focus, active, onOpen, changed));
      }
   }

   /**
    * A horizontal lazy row of one section's items, padded sideways by the icon size, with an
    * optional badge. There are too many parameters for one flag word: rowIndex and badge take the
    * slots of changed1, and defaults marks which parameters the caller left out.
    */
   public static final void ScrollableSection(String key, List items, LazyListState listState, DownloadManager2 focus, String focusKey, long visibility,
         boolean active, Function1 onOpen, ItemActionsHolder holder, Function1 onFocusChanged, int rowIndex, String badge, Composer composer, int changed, int changed1,
         int defaults) {
      composer.startRestartGroup(-377178503);
      int dirty = ((changed & 6) == 0 ? (composer.changed(key) ? 4 : 2) | changed : changed) | (composer.changed(items) ? 32 : 16)
            | (composer.changed(listState) ? 256 : 128) | (composer.changed(focus) ? 2048 : 1024);
      if((changed & 0x6000) == 0) {
         dirty |= composer.changed(focusKey) ? 16384 : 8192;
      }
      if((0x30000 & changed) == 0) {
         dirty |= composer.changed(visibility) ? 131072 : 65536;
      }
      if((changed & 0x180000) == 0) {
         dirty |= composer.changed(active) ? 1048576 : 524288;
      }
      if((changed & 0xc00000) == 0) {
         dirty |= composer.changedInstance(onOpen) ? 8388608 : 4194304;
      }
      if((changed & 0x6000000) == 0) {
         dirty |= composer.changed(holder) ? 67108864 : 33554432;
      }
      if((changed & 0x30000000) == 0) {
         dirty |= composer.changedInstance(onFocusChanged) ? 536870912 : 268435456;
      }
      int dirty1;
      if((changed1 & 6) == 0) {
         dirty1 = changed1 | (composer.changed(rowIndex) ? 4 : 2);
      } else {
         dirty1 = changed1;
      }
      // Bit 11 of defaults stands for badge, the twelfth parameter counting from key at zero. When
      // it is set, badge's slot is filled with 0x30 instead of asking the composer, and null is
      // used as the badge.
      int badgeDefault = defaults & 0x800;
      if(badgeDefault != 0) {
         dirty1 |= 0x30;
      } else if((changed1 & 0x30) == 0) {
         dirty1 |= composer.changed(badge) ? 32 : 16;
      }
      String shownBadge;
      // The mask 0x12492493 keeps bit 0 and the unchanged bit of the ten slots in dirty; 306783378
      // is 0x12492492, meaning all ten are unchanged. changed1's two slots are checked the same
      // way against 18 = 16 + 2.
      if(composer.shouldExecute((dirty & 0x12492493) != 306783378 || (dirty1 & 0x13) != 18, dirty & 1)) {
         if(badgeDefault != 0) {
            shownBadge = null;
         } else {
            shownBadge = badge;
         }
         DownloadsNavigator navigator = (DownloadsNavigator) composer.consume(AppTheme.tonalShadow);
         float padding = AppTheme.iconSize;
         PaddingValues rowPadding = CoroutineUtilsKt.horizontalPadding(padding, 2);
         EdgePadding edges = new EdgePadding(padding);
         Modifier modifier = LayoutModifierKt.layout(Modifier.Companion, edges);
         // onFocusChanged occupies the top slot, 0x70000000; 536870912 (0x20000000) is its changed
         // value, and it rebuilds the focus forwarder.
         int focusFlag = 0x70000000 & dirty;
         int focusChanged = focusFlag == 536870912 ? 1 : 0;
         Object focusValue = composer.rememberedValue();
         Object empty = ScreenDefaults.EMPTY;
         if(focusChanged != 0 || focusValue == empty) {
            focusValue = new FocusForwarder(onFocusChanged, (byte) 0);
            composer.updateRememberedValue(focusValue);
         }
         Modifier focused = DelayUtils.onFocusChanged(modifier, (Function1) focusValue);
         // Each term tests one argument's changed value in its slot, for example (dirty1 & 0xe) ==
         // 4 for rowIndex and (dirty1 & 0x70) == 32 for badge. A changed navigator instance also
         // rebuilds the items lambda.
         boolean itemsChanged = (dirty & 0x70) == 32 | (dirty1 & 0xe) == 4 | (dirty & 0xe) == 4 | (dirty & 0x1c00) == 2048
               | (0xe000 & dirty) == 16384 | (0x380000 & dirty) == 1048576 | (0x1c00000 & dirty) == 8388608 | composer.changedInstance(navigator)
               | (0xe000000 & dirty) == 67108864 | (0x70000 & dirty) == 131072 | (dirty1 & 0x70) == 32
               | focusFlag == 536870912;
         Object itemsValue = composer.rememberedValue();
         if(itemsChanged || itemsValue == empty) {
            SectionItems created = new SectionItems(items, rowIndex, key, focus, focusKey, active, onOpen, navigator, holder, visibility, shownBadge, onFocusChanged);
            composer.updateRememberedValue(created);
            itemsValue = created;
         }
         Function1 rowItems = (Function1) itemsValue;
         // dirty >> 3 & 0x70 moves listState's slot (0x380) into lazyRow's second position.
         LazyLists.lazyRow(focused, listState, rowPadding, cardBorder, null, null, false, null, rowItems, composer, dirty >> 3 & 0x70 | 0x6000, 488);
      } else {
         composer.skipToGroupEnd();
         // On a skipped pass the caller's badge is kept, so the restart lambda passes the same
         // value back.
         shownBadge = badge;
      }
      ScopeUpdateScope scope = composer.endRestartGroup();
      if(scope != null) {
         scope.updateScope(new SectionRestart(key, items, listState, focus, focusKey, visibility, active, onOpen, holder, onFocusChanged, rowIndex, shownBadge, changed, changed1, defaults));
      }
   }

   /**
    * A full-width poster button, 88 high, with click and long-click callbacks and content drawn
    * from the PlaybackInfo.
    */
   public static final void PosterButton(PlaybackInfo info, Function0 onClick, Modifier modifier, Function0 onLongClick, Composer composer, int changed) {
      composer.startRestartGroup(-943879926);
      int dirty = changed | (composer.changed(info) ? 4 : 2) | (composer.changedInstance(onClick) ? 32 : 16) | (composer.changed(modifier) ? 256 : 128) | (composer.changedInstance(onLongClick) ? 2048 : 1024);
      if(composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
         Modifier sized = Sizing.height(Sizing.fillMaxWidth(modifier, 1.0F), 88.0F);
         ComposableLambdaImpl content = Composable.lambda(-986078683, new PosterContent(info, (byte) 0), composer);
         // After shifting by three, shifted & 0xe is onClick's slot and shifted & 0x380 is
         // onLongClick's slot, matching StyledButton's first and third parameters. modifier's slot
         // is not passed on because sized is a new modifier.
         int shifted = dirty >> 3;
         AppTheme.StyledButton(onClick, sized, onLongClick, null, 0L, 0L, 0L, 0.0F, 0L, content, composer, shifted & 0xe | 0x30000000 | shifted & 0x380, 504);
      } else {
         composer.skipToGroupEnd();
      }
      ScopeUpdateScope scope = composer.endRestartGroup();
      if(scope != null) {
         scope.updateScope(new PosterRestart(info, onClick, modifier, onLongClick, changed));
      }
   }

   /**
    * A horizontal row of poster items with the shared 9 spacing. The items lambda holds every
    * parameter and the navigator, and lazyRow receives listState's slot unchanged in 0x70.
    */
   public static final void PosterRow(List items, LazyListState listState, DownloadManager2 focus, String focusKey, boolean active, Function1 onOpen, ItemActionsHolder holder, Composer composer, int changed) {
      composer.startRestartGroup(-317179391);
      int dirty = changed | (composer.changed(items) ? 4 : 2) | (composer.changed(listState) ? 32 : 16) | (composer.changed(focus) ? 256 : 128)
            | (composer.changed(focusKey) ? 2048 : 1024) | (composer.changed(active) ? 16384 : 8192) | (composer.changedInstance(onOpen) ? 131072 : 65536)
            | (composer.changed(holder) ? 1048576 : 524288);
      // Seven slots: 599186 = 2 + 16 + 128 + 1024 + 8192 + 65536 + 524288, meaning all seven
      // arguments are unchanged.
      if(composer.shouldExecute((0x92493 & dirty) != 599186, dirty & 1)) {
         DownloadsNavigator navigator = (DownloadsNavigator) composer.consume(AppTheme.tonalShadow);
         float padding = AppTheme.iconSize;
         PaddingValues rowPadding = CoroutineUtilsKt.horizontalPadding(padding, 2);
         EdgePadding edges = new EdgePadding(padding);
         Modifier modifier = LayoutModifierKt.layout(Modifier.Companion, edges);
         boolean itemsChanged = (dirty & 0xe) == 4 | (dirty & 0x380) == 256 | (dirty & 0x1c00) == 2048 | (0xe000 & dirty) == 16384
               | (0x70000 & dirty) == 131072 | composer.changedInstance(navigator) | (0x380000 & dirty) == 1048576;
         Object itemsValue = composer.rememberedValue();
         if(itemsChanged || itemsValue == ScreenDefaults.EMPTY) {
            PosterRowItems created = new PosterRowItems(items, focus, focusKey, active, onOpen, navigator, holder);
            composer.updateRememberedValue(created);
            itemsValue = created;
         }
         Function1 rowItems = (Function1) itemsValue;
         LazyLists.lazyRow(modifier, listState, rowPadding, cardBorder, null, null, false, null, rowItems, composer, dirty & 0x70 | 0x6000, 488);
      } else {
         composer.skipToGroupEnd();
      }
      ScopeUpdateScope scope = composer.endRestartGroup();
      if(scope != null) {
         scope.updateScope(new PosterRowRestart(items, listState, focus, focusKey, active, onOpen, holder, changed));
      }
   }

   /**
    * A tab button, 32 high, with corners of radius 8. Its focus changes go to a handler wrapping
    * onFocused, and its label content shows the title and the selected state.
    */
   public static final void TabButton(String title, boolean selected, Function0 onFocused, Function0 onClick, Modifier modifier, Composer composer, int changed) {
      composer.startRestartGroup(43953039);
      int dirty = changed | (composer.changed(title) ? 4 : 2) | (composer.changed(selected) ? 32 : 16) | (composer.changedInstance(onFocused) ? 256 : 128)
            | (composer.changedInstance(onClick) ? 2048 : 1024) | (composer.changed(modifier) ? 16384 : 8192);
      if(composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
         Modifier sized = Sizing.height(modifier, 32.0F);
         // (dirty & 0x380) == 256 means onFocused changed, which rebuilds the focus handler.
         int focusChanged = (dirty & 0x380) == 256 ? 1 : 0;
         Object focusValue = composer.rememberedValue();
         if(focusChanged != 0 || focusValue == ScreenDefaults.EMPTY) {
            focusValue = new IconLambda2(onFocused, (byte) 14);
            composer.updateRememberedValue(focusValue);
         }
         // dirty >> 9 & 0xe moves onClick's slot (0x1c00) into StyledButton's first position.
         AppTheme.StyledButton(onClick, DelayUtils.onFocusChanged(sized, (Function1) focusValue), null, CornerSizeKt.rounded(8.0F), ColorLetters.INSTANCE.getF(), 0L, 0L, 1.04F, 0L,
               Composable.lambda(-788692204, new LabelContent(selected, title, (byte) 1), composer), composer, dirty >> 9 & 0xe | 0x30c06000, 356);
      } else {
         composer.skipToGroupEnd();
      }
      ScopeUpdateScope scope = composer.endRestartGroup();
      if(scope != null) {
         scope.updateScope(new TabRestart(title, selected, onFocused, onClick, modifier, changed));
      }
   }

   /**
    * Like PosterRow but with a gap of 2 and a focus callback. When the caller leaves the callback
    * out, a remembered no-op takes its place.
    */
   public static final void GridSection(List items, LazyListState listState, DownloadManager2 focus, String focusKey, boolean active, Function1 onOpen, ItemActionsHolder holder,
         Function1 onFocusChanged, Composer composer, int changed, int defaults) {
      composer.startRestartGroup(593258653);
      int dirty = (composer.changed(items) ? 4 : 2) | changed | (composer.changed(listState) ? 32 : 16) | (composer.changed(focus) ? 256 : 128);
      int dirtyAll = ((changed & 0xc00) == 0 ? dirty | (composer.changed(focusKey) ? 2048 : 1024) : dirty) | (composer.changed(active) ? 16384 : 8192)
            | (composer.changedInstance(onOpen) ? 131072 : 65536) | (composer.changed(holder) ? 1048576 : 524288);
      // Bit 7 of defaults stands for onFocusChanged, the eighth parameter counting from items at
      // zero. When it is set, the slot is filled with 0xc00000 and the no-op callback is used.
      int callbackDefault = defaults & 0x80;
      int flags;
      Function1 focusCallback;
      if(callbackDefault != 0) {
         flags = dirtyAll | 0xc00000;
         focusCallback = onFocusChanged;
      } else {
         focusCallback = onFocusChanged;
         flags = dirtyAll | (composer.changedInstance(onFocusChanged) ? 8388608 : 4194304);
      }
      // Eight slots: 4793490 is the sum of the unchanged bits 2 through 4194304, meaning all eight
      // arguments are unchanged.
      if(composer.shouldExecute((flags & 0x492493) != 4793490, flags & 1)) {
         Object empty = ScreenDefaults.EMPTY;
         if(callbackDefault != 0) {
            Object noOp = composer.rememberedValue();
            if(noOp == empty) {
               noOp = new NoOpCallback((byte) 14);
               composer.updateRememberedValue(noOp);
            }
            focusCallback = (Function1) noOp;
         }
         DownloadsNavigator navigator = (DownloadsNavigator) composer.consume(AppTheme.tonalShadow);
         float padding = AppTheme.iconSize;
         PaddingValues rowPadding = CoroutineUtilsKt.horizontalPadding(padding, 2);
         // This section's own spacing of 2 replaces the shared cardBorder gap of 9.
         SpacedArrangement spacing = new SpacedArrangement(2.0F, new ErrorLog((byte) 3));
         EdgePadding edges = new EdgePadding(padding);
         Modifier modifier = LayoutModifierKt.layout(Modifier.Companion, edges);
         int callbackFlag = 0x1c00000 & flags;
         int callbackChanged = callbackFlag == 8388608 ? 1 : 0;
         Object focusValue = composer.rememberedValue();
         if(callbackChanged != 0 || focusValue == empty) {
            focusValue = new FocusCallback(focusCallback, (byte) 1);
            composer.updateRememberedValue(focusValue);
         }
         Modifier focused = DelayUtils.onFocusChanged(modifier, (Function1) focusValue);
         boolean itemsChanged = (flags & 0x380) == 256 | (flags & 0xe) == 4 | (flags & 0x1c00) == 2048 | (0xe000 & flags) == 16384
               | (0x70000 & flags) == 131072 | composer.changedInstance(navigator) | (0x380000 & flags) == 1048576 | callbackFlag == 8388608;
         Object itemsValue = composer.rememberedValue();
         if(itemsChanged || itemsValue == empty) {
            GridItems created = new GridItems(items, focus, focusKey, active, onOpen, navigator, holder, focusCallback);
            composer.updateRememberedValue(created);
            itemsValue = created;
         }
         LazyLists.lazyRow(focused, listState, rowPadding, spacing, null, null, false, null, (Function1) itemsValue, composer, flags & 0x70 | 0x6000, 488);
      } else {
         composer.skipToGroupEnd();
      }
      ScopeUpdateScope scope = composer.endRestartGroup();
      if(scope != null) {
         scope.updateScope(new GridRestart(items, listState, focus, focusKey, active, onOpen, holder, focusCallback, changed, defaults));
      }
   }

   /**
    * An "episode" with a non-null episodeId uses that id as the item id; every other case uses
    * info.id. For example, kind "episode", id 10 and episodeId 77 give an item with id 77, and the
    * same info with a null episodeId gives 10.
    */
   public static final MovieItem2 toPlaybackItem(PlaybackInfo info) {
      if(CoroutineUtilsKt.equalsNullSafe(info.kind, "episode")) {
         Long episodeId = info.episodeId;
         if(episodeId != null) {
            return new MovieItem2(episodeId.longValue(), info.title, info.poster, null, null, null, false, null, false, false, 3840);
         }
      }
      return new MovieItem2(info.id, info.title, info.poster, null, null, null, false, null, false, false, 3840);
   }

   /**
    * Returns the modifier unchanged when the card is at neither edge; otherwise it chains an
    * EdgeFocusModifier that carries both flags and onEdge.
    */
   public static final Modifier withFocusHighlight(Modifier modifier, boolean first, boolean last, Function1 onEdge) {
      if(!first && !last) {
         return modifier;
      }
      return modifier.then(new EdgeFocusModifier(first, last, onEdge));
   }

   /**
    * Builds and remembers every state one tab needs: two focus holders, a grid state, five list
    * states, eight more list states and two saveable values. All are remembered by call position,
    * so the order and count of calls here must not change between compositions. The RowData itself
    * is created only on the first composition.
    */
   public static final RowData rememberRowData(Composer composer) {
      DownloadManager2 focus = AppTheme.rememberSearchState(composer, 0);
      LazyGridState gridState = LazyGridStateKt.rememberLazyGridState(0, 0, composer, 0, 3);
      LazyListState firstList = LazyListStateKt.rememberLazyListState(0, 0, composer, 0, 3);
      LazyListState secondList = LazyListStateKt.rememberLazyListState(0, 0, composer, 0, 3);
      LazyListState thirdList = LazyListStateKt.rememberLazyListState(0, 0, composer, 0, 3);
      LazyListState fourthList = LazyListStateKt.rememberLazyListState(0, 0, composer, 0, 3);
      LazyListState fifthList = LazyListStateKt.rememberLazyListState(0, 0, composer, 0, 3);
      // The loop always makes eight calls inside its own replace group, so the slot layout stays
      // the same on every composition.
      composer.startReplaceGroup(959019162);
      ArrayList rowStates = new ArrayList<>(8);
      for(int index = 0; index < 8; index++) {
         rowStates.add(LazyListStateKt.rememberLazyListState(0, 0, composer, 0, 3));
      }
      composer.endReplaceGroup();
      DownloadManager2 secondFocus = AppTheme.rememberSearchState(composer, 0);
      Object[] noInputs = new Object[0];
      Object remembered = composer.rememberedValue();
      Object empty = ScreenDefaults.EMPTY;
      if(remembered == empty) {
         remembered = new ByteLambda((byte) 22);
         composer.updateRememberedValue(remembered);
      }
      MutableState firstState = (MutableState) RememberSaveableKt.rememberSaveable(noInputs, (Function0) remembered, composer, 48);
      Object[] noInputs1 = new Object[0];
      Object secondValue = composer.rememberedValue();
      if(secondValue == empty) {
         secondValue = new ByteLambda((byte) 23);
         composer.updateRememberedValue(secondValue);
      }
      MutableState secondState = (MutableState) RememberSaveableKt.rememberSaveable(noInputs1, (Function0) secondValue, composer, 48);
      // RowData is created once from the states of the first composition. The remembered states
      // are stable themselves, so the holder keeps referring to live objects.
      Object rowDataValue = composer.rememberedValue();
      if(rowDataValue == empty) {
         RowData created = new RowData(focus, gridState, firstList, secondList, thirdList, Errors2.listOf(new LazyListState[]{fourthList, fifthList}), rowStates,
               secondFocus, firstState, secondState);
         composer.updateRememberedValue(created);
         rowDataValue = created;
      }
      return (RowData) rowDataValue;
   }

   // Rows are four cards wide; flags the first and last card of each row.
   public static final Modifier withRowEdge(Modifier modifier, int index, int count, Function1 onEdge) {
      // Four cards per row, so the column is index % 4. For example, index 5 of 6 gives column 1,
      // which is not first but is last because 5 == 6 - 1; index 7 of 20 gives column 3, which is
      // last.
      int column = index % 4;
      return withFocusHighlight(modifier, column == 0, column == 3 || index == count - 1, onEdge);
   }

   /**
    * Adds one grid item: the ContentTypeLambda fills the span argument of LazyGridScope.item, the
    * key is null, and "label" is the content type.
    */
   public static final void LabelText(LazyGridScope scope, String label) {
      ContentTypeLambda contentType = new ContentTypeLambda((byte) 12);
      LabelContent content = new LabelContent(label, (byte) 0);
      scope.item(null, (Function1) contentType, "label", (Function3) new ComposableLambdaImpl(-1114997766, true, content));
   }

   /**
    * Copies the playback fields into an Episode, adding a readable subtitle.
    */
   public static final Episode toEpisodeInfo(PlaybackInfo info) {
      String kind = info.kind;
      long id = info.id;
      String title = info.title;
      Integer season = info.season;
      Integer episode;
      String subtitle;
      // The subtitle appears only when both numbers are set; for example, season 2 and episode 5
      // give "Season 2 · Episode 5", and a missing episode number gives null.
      if(season != null && (episode = info.episode) != null) {
         subtitle = "Season " + season + " \u00b7 Episode " + episode;
      } else {
         subtitle = null;
      }
      String overview = info.overview;
      String poster = info.poster;
      Long episodeId = info.episodeId;
      Integer seasonNumber = info.season;
      Integer episodeNumber = info.episode;
      return new Episode(kind, id, title, subtitle, overview, poster, episodeId, seasonNumber, episodeNumber, null, null, 1536);
   }
}
