package unnamed;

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
    * AccountScreen's four RowData entries and its focus requesters line up with these titles by
    * position. The tab index is used to index all three.
    */
   public static final List tabTitles;
   public static final List categoryFilters;

   static {
      tabTitles = Errors2.listOf(new String[]{"My things", "Channels", "Movies", "Series"});
      // This order is the order of featured rows on the live page. Each pattern contributes at
      // most one category.
      categoryFilters = Errors2.listOf(new Matcher2[]{new Matcher2(0, "sport"), new Matcher2(0, "\\bnews"),
            new Matcher2(0, "\\bkid|cartoon|children|junior")});
   }

   public static final s23 contentPadding = new s23(AppTheme.iconSize, 6.0F, AppTheme.iconSize, 27.0F);
   /**
    * Used as a key: AccountScreen provides screenFocused under it, and LiveNowRow reads the value
    * back.
    */
   public static final ResourceKey cardShape = new ResourceKey(new ByteLambda((byte) 21), (byte) 1);
   /**
    * Used for both spacing arguments of every grid and poster row in this file.
    */
   public static final bh cardBorder = new bh(9.0F, new ErrorLog((byte) 3));
   public static final float cardWidth = 92.0F;

   /**
    * Live page. It returns early, each time with its own restart tag (0, 1 or 2; 3 at the normal
    * end), until the categories, the recent list and, on first showing, every row are present. It
    * then lays out a favourites section followed by one section per featured category.
    */
   public static final void HomeRows(RowData rowData, boolean active, td1 onActive, td1 onOpen, af1 composer, int changed) {
      composer.c0(1808093789);
      int dirty = changed | (composer.f(rowData) ? 4 : 2) | (composer.g(active) ? 32 : 16) | (composer.h(onActive) ? 256 : 128)
            | (composer.h(onOpen) ? 2048 : 1024);
      fp3 scope;
      // The mask 0x493 covers bit 0 and the low bit of each of the four parameter groups. The test
      // is false only when the result is 1170, which is 2 | 16 | 128 | 1024. That happens when bit
      // 0 is clear and every parameter check above picked its lower value.
      if(composer.S(dirty & 1, (dirty & 0x493) != 1170)) {
         DownloadsNavigator navigator = (DownloadsNavigator) composer.j(AppTheme.tonalShadow);
         MediaRepository mediaRepository = AppTheme.appState(composer).mediaRepository;
         Object remembered = composer.P();
         tf4 empty = n80.a;
         if(remembered == empty) {
            remembered = uu4.S(composer);
            composer.k0(remembered);
         }
         vd0 coroutineScope = (vd0) remembered;
         ut2 ticker = AppTheme.rememberTicker(0, 1, 0L, composer);
         AppState appState = AppTheme.appState(composer);
         ContentRepository repository = appState.libraryCounts;
         ud4 recentState = xj.n(repository.recentlyWatched, composer);
         ud4 categoriesState = xj.n(repository.categories("live"), composer);
         Integer countValue = (Integer) xj.n(repository.channelCount, composer).getValue();
         int count;
         if(countValue != null) {
            count = countValue;
         } else {
            count = 0;
         }
         Integer typeCountValue = (Integer) xj.n((vd4) fl2.U("live", repository.typeCounts), composer).getValue();
         int typeCount;
         if(typeCountValue != null) {
            typeCount = typeCountValue;
         } else {
            typeCount = 0;
         }
         ud4 orderState = xj.n(appState.categoryOrderPrefs.categoryMap, composer);
         Object shownValue = composer.P();
         if(shownValue == empty) {
            boolean[] created = {false};
            composer.k0(created);
            shownValue = created;
         }
         boolean[] shownOnce = (boolean[]) shownValue;
         List categories = (List) categoriesState.getValue();
         List order = (List) ((Map) orderState.getValue()).get("live");
         boolean categoriesChanged = composer.f(categories) | composer.f(order);
         Object visibleValue = composer.P();
         Object found = null;
         if(categoriesChanged || visibleValue == empty) {
            Iterable all = (List) categoriesState.getValue();
            if(all != null) {
               ArrayList shown = new ArrayList<>();
               for(Object element : all) {
                  CategoryItem category = (CategoryItem) element;
                  // Hidden categories and categories with no items are never shown. A null
                  // category list gives a null `visible` and the early return below.
                  if(!category.hidden && category.itemCount > 0) {
                     shown.add(element);
                  }
               }
               visibleValue = CoroutineUtilsKt.sortByNameOrder(shown, (List) ((Map) orderState.getValue()).get("live"));
            } else {
               visibleValue = null;
            }
            composer.k0(visibleValue);
         }
         List visible = (List) visibleValue;
         if(visible == null) {
            scope = composer.t();
            if(scope != null) {
               scope.d = new LayoutCallback(rowData, active, onActive, onOpen, changed, (byte) 0);
               return;
            }
            return;
         }
         // One featured category per filter, first match wins, no duplicates.
         boolean visibleChanged = composer.f(visible);
         Object featuredValue = composer.P();
         if(visibleChanged || featuredValue == empty) {
            ArrayList matched = new ArrayList<>();
            // Filters run in categoryFilters order, and each one takes only the first visible
            // category whose name it matches. The featured order is therefore filter order, not
            // display order.
            for(Matcher2 filter : (List<Matcher2>) HomeScreensKt.categoryFilters) {
               Iterator iterator = visible.iterator();
               Object candidate;
               do {
                  if(!iterator.hasNext()) {
                     candidate = null;
                     break;
                  }
                  candidate = iterator.next();
               } while(!filter.matches(((CategoryItem) candidate).name));
               CategoryItem first = (CategoryItem) candidate;
               if(first != null) {
                  matched.add(first);
               }
            }
            // Deduplicates by id and keeps the first occurrence. If one category is the first
            // match of two filters, it counts only for the earlier filter. The later filter gets
            // no row at all, because it never looks past its first match.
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
            composer.k0(distinct);
            featuredValue = distinct;
         }
         Iterable featured = (List) featuredValue;
         boolean featuredChanged = composer.f(featured);
         Object keysValue = composer.P();
         if(featuredChanged || keysValue == empty) {
            // "favorites" always leads the key list, ahead of the featured ids in filter order.
            // The combined flow and the initial map are both built from these keys, so they stay
            // in step.
            List favorites = Errors2.listOfOne("favorites");
            ArrayList ids = new ArrayList<>(u30.D0(featured, 10));
            for(CategoryItem category : (Iterable<CategoryItem>) featured) {
               ids.add(category.id);
            }
            keysValue = t30.c1(favorites, ids);
            composer.k0(keysValue);
         }
         List keys = (List) keysValue;
         boolean keysChanged = composer.f(keys);
         Object flowValue = composer.P();
         // One onNow flow is created per key and combined together with the key list. The block is
         // rebuilt only when keysChanged is true or the stored value equals `empty`.
         if(keysChanged || flowValue == empty) {
            if(keys.isEmpty()) {
               flowValue = new ConstantFlow(ey0.l, (byte) 1);
            } else {
               ArrayList flows = new ArrayList<>(u30.D0(keys, 10));
               Iterator iterator = keys.iterator();
               while(iterator.hasNext()) {
                  flows.add(repository.onNow((String) iterator.next()));
               }
               v71[] array = (v71[]) t30.m1(flows).toArray(new v71[0]);
               flowValue = new CombinedFlow(array, keys, (byte) 1);
            }
            composer.k0(flowValue);
         }
         v71 rowsFlow = (v71) flowValue;
         boolean flowChanged = composer.f(rowsFlow);
         Object initialValue = composer.P();
         if(flowChanged || initialValue == empty) {
            int capacity;
            // The initial map keeps the keys' insertion order and never starts below a capacity of
            // 16. It seeds rowsState with each onNow flow's current value under the same keys.
            LinkedHashMap initial = new LinkedHashMap<>((capacity = fl2.V(u30.D0(keys, 10))) < 16 ? 16 : capacity);
            initialValue = initial;
            for(Object key : keys) {
               initial.put(key, (List) repository.onNow((String) key).getValue());
            }
            composer.k0(initialValue);
         }
         ud4 rowsState = xj.l(rowsFlow, (Map) initialValue, composer, 0);
         List recent = (List) recentState.getValue();
         if(recent == null) {
            scope = composer.t();
            if(scope != null) {
               scope.d = new LayoutCallback(rowData, active, onActive, onOpen, changed, (byte) 1);
               return;
            }
            return;
         }
         // On first showing, wait until every row has loaded.
         checkRows: {
            // While shownOnce[0] is false, this returns early as soon as any key's row is null.
            // Empty lists do not hold it back; only null rows do. While the element is true, the
            // check is skipped entirely.
            if(!shownOnce[0] && (keys == null || !keys.isEmpty())) {
               Iterator iterator = keys.iterator();
               String key;
               do {
                  if(!iterator.hasNext()) {
                     break checkRows;
                  }
                  key = (String) iterator.next();
               } while(((Map) rowsState.getValue()).get(key) != null);
               scope = composer.t();
               if(scope != null) {
                  scope.d = new LayoutCallback(rowData, active, onActive, onOpen, changed, (byte) 2);
                  return;
               }
               return;
            }
         }
         // shownOnce is one array instance kept across runs. The task built here and the check
         // above read the same element.
         boolean shownChanged = composer.h(shownOnce);
         Object markValue = composer.P();
         if(shownChanged || markValue == empty) {
            markValue = new SwitchTask2(shownOnce, (byte) 9);
            composer.k0(markValue);
         }
         uu4.k((rd1) markValue, composer);
         boolean rowsChanged = composer.f((Map) rowsState.getValue()) | composer.f(featured);
         Object sectionsValue = composer.P();
         if(rowsChanged || sectionsValue == empty) {
            md2 builder = Errors2.newMutableList();
            List favoriteItems = (List) ((Map) rowsState.getValue()).get("favorites");
            // Favourites always take section index 0. They are added only when the row is non-null
            // and non-empty.
            if(favoriteItems != null) {
               if(favoriteItems.isEmpty()) {
                  favoriteItems = null;
               }
               if(favoriteItems != null) {
                  builder.add(new RowSection("favorites", "On now in your favourites", FavoritesLink.INSTANCE, favoriteItems, 0));
               }
            }
            int index = 0;
            // Featured sections are numbered from 1 by their position in `featured`. An empty or
            // missing row is skipped without renumbering the rest. Example: featured [sport, news,
            // kids] with news empty gives sections 0 (favourites), 1 and 3.
            for(Object element : featured) {
               int next = index + 1;
               // Guards against the counter wrapping negative past Integer.MAX_VALUE.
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
                     builder.add(new RowSection(category.id, TextJoin.concat("On now in ", name), new SectionLink(category.id, category.group, name), items, next));
                  }
               }
               index = next;
            }
            sectionsValue = Errors2.toList(builder);
            composer.k0(sectionsValue);
         }
         List sections = (List) sectionsValue;
         ut2 lastCategory = Errors2.rememberFlow("live", composer, 6);
         // Looks up only the visible categories, searching for the id stored in the CacheEntry. A
         // stored category that is now hidden or empty finds nothing, and no title is shown. A
         // null entry is compared as a null id through equalsNullSafe.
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
            composer.b0(1740061150);
         } else {
            composer.b0(1740061151);
            Errors2.ShowTitle(Errors2.toTitleRes(current.name), composer, 0);
         }
         composer.p(false);
         boolean recentChanged = composer.f(recent);
         Object recentValue = composer.P();
         if(recentChanged || recentValue == empty) {
            recentValue = t30.h1(recent, 4);
            composer.k0(recentValue);
         }
         List recentTop = (List) recentValue;
         Alignment3 focus = rowData.focus;
         // Adds three rows beyond the category count. Example: 10 visible categories give a
         // rowCount of 13.
         int rowCount = visible.size() + 3;
         // Reorders the flag groups to match TitleBar's parameter order (active, rowData,
         // onActive). dirty >> 3 & 0xe moves active's 32/16 down to 4/2, dirty << 3 & 0x70 moves
         // rowData's 4/2 up to 32/16, and onActive's 0x380 group stays where it is.
         TitleBar(active, rowData, onActive, composer, dirty >> 3 & 0xe | dirty << 3 & 0x70 | dirty & 0x380);
         ug1 columns = new ug1(4);
         w52 gridState = rowData.gridState;
         s41 fill = g94.c;
         // Lists every value the row content captures. A newly captured value must be added here
         // as well, or the stored OnNowLambda keeps the old one. (dirty & 0x1c00) == 2048 is
         // onOpen's flag and (dirty & 0xe) == 4 is rowData's flag.
         boolean contentChanged = composer.h(recentTop) | composer.f(ticker) | composer.f(focus) | (dirty & 0x1c00) == 2048
               | composer.h(coroutineScope) | composer.h(navigator) | composer.h(mediaRepository) | composer.h(sections)
               | (dirty & 0xe) == 4 | composer.d(rowCount) | composer.d(count) | composer.d(typeCount) | composer.h(recent)
               | composer.h(visible) | composer.f(lastCategory) | composer.h(appState);
         Object contentValue = composer.P();
         if(contentChanged || contentValue == empty) {
            contentValue = new OnNowLambda(recentTop, sections, visible, focus, onOpen, coroutineScope, navigator, mediaRepository,
                  ticker, rowData, rowCount, count, typeCount, recent, appState, lastCategory);
            composer.k0(contentValue);
         }
         td1 rowContent = (td1) contentValue;
         la0.c(columns, fill, gridState, HomeScreensKt.contentPadding, HomeScreensKt.cardBorder, HomeScreensKt.cardBorder, null, false,
               null, rowContent, composer, 1772592, 0, 912);
      } else {
         composer.V();
      }
      scope = composer.t();
      if(scope == null) {
         return;
      }
      scope.d = new LayoutCallback(rowData, active, onActive, onOpen, changed, (byte) 3);
   }

   public static final void DownloadsSection(ud4 downloadsState, Alignment3 focus, td1 onEdge, af1 composer, int changed) {
      composer.c0(944612304);
      int dirty = changed | (composer.f(downloadsState) ? 4 : 2) | (composer.f(focus) ? 32 : 16) | (composer.h(onEdge) ? 256 : 128);
      if(composer.S(dirty & 1, (dirty & 0x93) != 146)) {
         DownloadsNavigator navigator = (DownloadsNavigator) composer.j(AppTheme.tonalShadow);
         // downloadsState must hold a non-null list, because the count and both searches iterate
         // it.
         List downloads = (List) downloadsState.getValue();
         Object running = null;
         int done;
         if(downloads != null && downloads.isEmpty()) {
            done = 0;
         } else {
            Iterator iterator = downloads.iterator();
            done = 0;
            while(iterator.hasNext()) {
               // Counts DONE items. The overflow check stops the count from wrapping negative.
               if(((DownloadItem) iterator.next()).state == DownloadStatus.DONE && ++done < 0) {
                  Errors2.throwCountOverflow();
                  throw null;
               }
            }
         }
         Iterator iterator = downloads.iterator();
         while(iterator.hasNext()) {
            Object element = iterator.next();
            // Only the first RUNNING item is passed on; any later ones are ignored.
            if(((DownloadItem) element).state == DownloadStatus.RUNNING) {
               running = element;
               break;
            }
         }
         DownloadItem active = (DownloadItem) running;
         boolean anyFailed;
         check: {
            none: {
               // anyFailed is true when at least one item is FAILED. An empty list gives false.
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
         boolean navigatorChanged = composer.h(navigator);
         Object clickValue = composer.P();
         if(navigatorChanged || clickValue == n80.a) {
            clickValue = new MenuActionRunner(navigator, (byte) 8);
            composer.k0(clickValue);
         }
         // Index 0 with count 1 makes this button both the first and the last card, so both edge
         // flags are set.
         AppTheme.StyledButton((rd1) clickValue,
               withRowEdge(AppTheme.decorateItem(g94.e(g94.c(bq2.b, 1.0F), 64.0F), focus, "mine:downloads", true, composer, dirty & 0x70 | 0xd86, 0), 0,
                     1, onEdge), null, null, 0L, 0L, 0L, 0.0F, 0L, la0.G(-2034771243, new BannerLambda(done, active, anyFailed), composer), composer, 805306368,
               508);
      } else {
         composer.V();
      }
      fp3 scope = composer.t();
      if(scope != null) {
         scope.d = new KeyLambda(downloadsState, focus, onEdge, changed, (byte) 5);
      }
   }

   public static final void ContentContainer(w52 gridState, eq2 modifier, td1 content, af1 composer, int changed) {
      composer.c0(8241328);
      int dirty = (composer.f(gridState) ? 4 : 2) | changed | (composer.f(modifier) ? 32 : 16) | (composer.h(content) ? 256 : 128);
      if(composer.S(dirty & 1, (dirty & 0x93) != 146)) {
         // dirty & 0x70 passes modifier's flag through unchanged. dirty << 6 & 0x380 moves
         // gridState's 4/2 to 256/128, and dirty >> 6 & 0xe moves content's 256/128 to 4/2 in the
         // second flag word.
         la0.c(new ug1(4), modifier, gridState, HomeScreensKt.contentPadding, HomeScreensKt.cardBorder, HomeScreensKt.cardBorder, null, false,
               null, content, composer, dirty & 0x70 | 0x1b0c00 | dirty << 6 & 0x380, dirty >> 6 & 0xe, 912);
      } else {
         composer.V();
      }
      fp3 scope = composer.t();
      if(scope != null) {
         scope.d = new MenuLambda(gridState, modifier, content, changed);
      }
   }

   /**
    * Top-level screen. It builds the header with tabs and status, the trial and access notices,
    * the sync errors and bottom content, and then the tab pager.
    */
   public static final void AccountScreen(af1 composer, int changed) {
      CompositionKey setModifier = p3.E;
      CompositionKey setHash = p3.H;
      CompositionKey setLocals = p3.F;
      CompositionKey setPolicy = p3.G;
      fp start = p3.y;
      yg top = cu3.c;
      zg startArrangement = cu3.a;
      gp centerVertically = p3.w;
      composer.c0(2024755919);
      if(composer.S(changed & 1, changed != 0)) {
         DownloadsNavigator navigator = (DownloadsNavigator) composer.j(AppTheme.tonalShadow);
         AppState appState = AppTheme.appState(composer);
         StoreHolder session = appState.sessionInfo;
         ActivationRequest activation = appState.healthMonitor;
         Object[] noInputs = new Object[0];
         boolean appChanged = composer.h(appState);
         Object remembered = composer.P();
         tf4 empty = n80.a;
         if(appChanged || remembered == empty) {
            remembered = new AccountSource(appState, (byte) 12);
            composer.k0(remembered);
         }
         StallCounter tabs = (StallCounter) yi3.l(noInputs, (rd1) remembered, composer, 0);
         Object scopeValue = composer.P();
         if(scopeValue == empty) {
            scopeValue = uu4.S(composer);
            composer.k0(scopeValue);
         }
         vd0 coroutineScope = (vd0) scopeValue;
         ud4 statusState = xj.n(session.status, composer);
         // One RowData per tab, in the same order as tabTitles. rowData.get(tabs.current()) relies
         // on the two lists having the same length.
         List rowData = Errors2.listOf(new RowData[]{rememberRowData(composer), rememberRowData(composer), rememberRowData(composer),
               rememberRowData(composer)});
         Object requestersValue = composer.P();
         Iterable titles = HomeScreensKt.tabTitles;
         // One requester per tab title, created only once. Tab buttons index into this list by
         // their position, so it must be at least as long as tabTitles.
         if(requestersValue == empty) {
            ArrayList created = new ArrayList<>(u30.D0(titles, 10));
            requestersValue = created;
            for(String title : (Iterable<String>) titles) {
               created.add(new ka1());
            }
            composer.k0(requestersValue);
         }
         List requesters = (List) requestersValue;
         ud4 licenseState = xj.n(activation.trialState, composer);
         Object contentRequesterValue = composer.P();
         ka1 contentRequester = (ka1) (contentRequesterValue == empty ? Outlines.rememberFocusRequester(composer) : contentRequesterValue);
         boolean preferLive = ((PlayerSettings) composer.j(AppTheme.elevatedShadow)).preferLive;
         Object[] noInputs1 = new Object[0];
         boolean preferChanged = composer.g(preferLive);
         Object toggleValue = composer.P();
         if(preferChanged || toggleValue == empty) {
            toggleValue = new ToggleLambda(preferLive);
            composer.k0(toggleValue);
         }
         ut2 preferState = (ut2) yi3.l(noInputs1, (rd1) toggleValue, composer, 0);
         Boolean preferKey = preferLive;
         boolean syncChanged = composer.f(preferState) | composer.g(preferLive) | composer.f(rowData);
         Object syncValue = composer.P();
         if(syncChanged || syncValue == empty) {
            syncValue = new SyncLambda(preferLive, rowData, preferState, null);
            composer.k0(syncValue);
         }
         uu4.e((he1) syncValue, composer, preferKey);
         Object[] noInputs2 = new Object[0];
         Object firstValue = composer.P();
         if(firstValue == empty) {
            firstValue = new ByteLambda((byte) 20);
            composer.k0(firstValue);
         }
         ut2 firstLaunch = (ut2) yi3.l(noInputs2, (rd1) firstValue, composer, 48);
         Object tabBarValue = composer.P();
         if(tabBarValue == empty) {
            // The tab bar starts focused only when firstLaunch is false.
            tabBarValue = nn3.n(!(Boolean) firstLaunch.getValue());
            composer.k0(tabBarValue);
         }
         ut2 tabBarFocused = (ut2) tabBarValue;
         Object gridRequesterValue = composer.P();
         ka1 gridRequester = (ka1) (gridRequesterValue == empty ? Outlines.rememberFocusRequester(composer) : gridRequesterValue);
         Object pendingFocusValue = composer.P();
         if(pendingFocusValue == empty) {
            pendingFocusValue = nn3.n(Boolean.FALSE);
            composer.k0(pendingFocusValue);
         }
         ut2 pendingFocus = (ut2) pendingFocusValue;
         Object lastKeyValue = composer.P();
         if(lastKeyValue == empty) {
            lastKeyValue = nn3.n(null);
            composer.k0(lastKeyValue);
         }
         ut2 lastKey = (ut2) lastKeyValue;
         boolean tabsChanged = composer.f(tabs);
         Object selectValue = composer.P();
         if(tabsChanged || selectValue == empty) {
            selectValue = new ActionsLambda(gridRequester, tabs, pendingFocus, lastKey, tabBarFocused);
            composer.k0(selectValue);
         }
         td1 onSelect = (td1) selectValue;
         boolean requestersChanged = composer.h(requesters) | composer.f(tabs);
         Object moveValue = composer.P();
         if(requestersChanged || moveValue == empty) {
            moveValue = new ListLambda(requesters, tabs, tabBarFocused, pendingFocus, (byte) 1);
            composer.k0(moveValue);
         }
         td1 onMoveUp = (td1) moveValue;
         boolean firstChanged = composer.f(firstLaunch);
         Object retryValue = composer.P();
         if(firstChanged || retryValue == empty) {
            retryValue = new RetryLoopJob(firstLaunch, contentRequester, tabBarFocused, null);
            composer.k0(retryValue);
         }
         he1 firstEffect = (he1) retryValue;
         sw4 unit = sw4.a;
         uu4.e(firstEffect, composer, unit);
         Object screenFocusedValue = composer.P();
         if(screenFocusedValue == empty) {
            screenFocusedValue = nn3.n(Boolean.FALSE);
            composer.k0(screenFocusedValue);
         }
         ut2 screenFocused = (ut2) screenFocusedValue;
         boolean rowsChanged = composer.f(rowData) | composer.f(tabs);
         Object focusEffectValue = composer.P();
         if(rowsChanged || focusEffectValue == empty) {
            focusEffectValue = new FocusEffect(screenFocused, rowData, pendingFocus, tabBarFocused, tabs, null, (byte) 3);
            composer.k0(focusEffectValue);
         }
         uu4.e((he1) focusEffectValue, composer, unit);
         ut2 pendingPlay = xj.n(appState.pendingPlay, composer);
         Integer pendingValue = (Integer) pendingPlay.getValue();
         boolean pendingChanged = composer.f(pendingPlay) | composer.h(appState) | composer.f(tabs);
         Object pendingEffectValue = composer.P();
         if(pendingChanged || pendingEffectValue == empty) {
            pendingEffectValue = new PendingPlayEffect(appState, pendingPlay, tabs, tabBarFocused, null);
            composer.k0(pendingEffectValue);
         }
         uu4.e((he1) pendingEffectValue, composer, pendingValue);
         RowData currentRow = (RowData) rowData.get(tabs.current());
         w52 currentGrid = currentRow.gridState;
         boolean pageChanged = composer.d(tabs.current());
         Object backEnabledValue = composer.P();
         // backEnabled is rebuilt only when the page index changes, so it always follows the
         // current page's grid and row data.
         if(pageChanged || backEnabledValue == empty) {
            backEnabledValue = oa4.b(new PairLambda(currentGrid, currentRow, (byte) 13));
            composer.k0(backEnabledValue);
         }
         boolean backEnabled = (Boolean) ((ud4) backEnabledValue).getValue();
         boolean backChanged = composer.h(coroutineScope) | composer.f(currentRow) | composer.f(currentGrid);
         Object backValue = composer.P();
         if(backChanged || backValue == empty) {
            backValue = new CardLambda(gridRequester, coroutineScope, pendingFocus, currentRow, currentGrid, tabBarFocused);
            composer.k0(backValue);
         }
         g8.a(0, 0, (rd1) backValue, composer, backEnabled);
         s41 fill = g94.c;
         Object focusChangeValue = composer.P();
         if(focusChangeValue == empty) {
            focusChangeValue = new ClickLambda(screenFocused, (byte) 4);
            composer.k0(focusChangeValue);
         }
         eq2 focusModifier = tq.I(fill, (td1) focusChangeValue);
         Object keyHandlerValue = composer.P();
         if(keyHandlerValue == empty) {
            keyHandlerValue = new KeyEventHandler3(lastKey, (byte) 3);
            composer.k0(keyHandlerValue);
         }
         eq2 rootModifier = tq.K(focusModifier, (td1) keyHandlerValue);
         t40 columnPolicy = s40.a(top, start, composer, 0);
         int hash = Long.hashCode(composer.T);
         r63 locals = composer.l();
         eq2 materialized = CoroutineUtilsKt.materialize(composer, rootModifier);
         composer.e0();
         boolean inserting = composer.S;
         i12 constructor = f42.e0;
         if(inserting) {
            composer.k(constructor);
         } else {
            composer.n0();
         }
         tp3.g(setPolicy, composer, columnPolicy);
         tp3.g(setLocals, composer, locals);
         Outlines.setCompositeKeyHash(hash, composer, setHash, composer);
         tp3.g(setModifier, composer, materialized);
         cx0.a(composer, 0);
         boolean restoreChanged = composer.h(requesters) | composer.f(tabs);
         Object restoreValue = composer.P();
         if(restoreChanged || restoreValue == empty) {
            restoreValue = new PairLambda(requesters, tabs, (byte) 14);
            composer.k0(restoreValue);
         }
         ip3.b(null, (rd1) restoreValue, composer, 0, 1);
         bq2 base = bq2.b;
         eq2 headerModifier = CoroutineUtilsKt.padHorizontal(g94.e(g94.c(base, 1.0F), 52.0F), AppTheme.iconSize, 0.0F, 2);
         su3 headerPolicy = qu3.a(startArrangement, centerVertically, composer, 48);
         int headerHash = Long.hashCode(composer.T);
         r63 headerLocals = composer.l();
         eq2 headerMaterialized = CoroutineUtilsKt.materialize(composer, headerModifier);
         composer.e0();
         if(composer.S) {
            composer.k(constructor);
         } else {
            composer.n0();
         }
         tp3.g(setPolicy, composer, headerPolicy);
         tp3.g(setLocals, composer, headerLocals);
         Outlines.setCompositeKeyHash(headerHash, composer, setHash, composer);
         tp3.g(setModifier, composer, headerMaterialized);
         rn4.c(ActionButtons.appTitle(), null, 0L, 0L, 0L, 0L, 0, false, 1, 0, null, null,
               mo4.a(TextColors.title, 0L, 0L, lc1.t, null, fl3.o(-0.5), null, null, 0L, null, 16777083), composer, 0);
         ep3.d(composer, g94.k(base, 22.0F));
         boolean licenseChanged = composer.f(licenseState);
         Object tabsKeyValue = composer.P();
         if(licenseChanged || tabsKeyValue == empty) {
            tabsKeyValue = new RowLambda(licenseState, contentRequester, (byte) 12);
            composer.k0(tabsKeyValue);
         }
         eq2 tabsKeyModifier = tq.K(base, (td1) tabsKeyValue);
         boolean tabsMoveChanged = composer.h(requesters) | composer.f(tabs);
         Object tabsMoveValue = composer.P();
         if(tabsMoveChanged || tabsMoveValue == empty) {
            tabsMoveValue = new CategoryLambda(requesters, tabs, (byte) 11);
            composer.k0(tabsMoveValue);
         }
         eq2 tabsModifier = Errors2.withFocusGroup(la0.w(tabsKeyModifier, (td1) tabsMoveValue));
         su3 tabsPolicy = qu3.a(startArrangement, centerVertically, composer, 48);
         int tabsHash = Long.hashCode(composer.T);
         r63 tabsLocals = composer.l();
         eq2 tabsMaterialized = CoroutineUtilsKt.materialize(composer, tabsModifier);
         composer.e0();
         if(composer.S) {
            composer.k(constructor);
         } else {
            composer.n0();
         }
         tp3.g(setPolicy, composer, tabsPolicy);
         tp3.g(setLocals, composer, tabsLocals);
         Outlines.setCompositeKeyHash(tabsHash, composer, setHash, composer);
         tp3.g(setModifier, composer, tabsMaterialized);
         composer.b0(1841362896);
         int index = 0;
         for(Object element : titles) {
            int next = index + 1;
            if(index < 0) {
               Errors2.throwIndexOverflow();
               throw null;
            }
            String title = (String) element;
            // The title's position is its tab index. Both FocusLambda instances carry that index:
            // tag 0 for focus and tag 1 for click.
            boolean selected = tabs.current() == index;
            boolean focusChanged = composer.f(tabs) | composer.d(index);
            Object focusValue = composer.P();
            if(focusChanged || focusValue == empty) {
               focusValue = new FocusLambda(index, tabs, tabBarFocused, (byte) 0);
               composer.k0(focusValue);
            }
            rd1 onFocused = (rd1) focusValue;
            boolean clickChanged = composer.f(tabs) | composer.d(index);
            Object clickValue = composer.P();
            if(clickChanged || clickValue == empty) {
               clickValue = new FocusLambda(index, tabs, tabBarFocused, (byte) 1);
               composer.k0(clickValue);
            }
            TabButton(title, selected, onFocused, (rd1) clickValue, ContentRenderer.focusRequester(base, (ka1) requesters.get(index)), composer, 0);
            ep3.d(composer, g94.k(base, 6.0F));
            index = next;
         }
         composer.p(false);
         composer.p(true);
         ep3.d(composer, tu3.a(1.0F));
         SyncStatus status = (SyncStatus) statusState.getValue();
         SyncMessage message;
         // Only a SyncMessage status is shown here; any other status shows nothing.
         if(status instanceof SyncMessage) {
            message = (SyncMessage) status;
         } else {
            message = null;
         }
         if(message == null) {
            composer.b0(227055836);
            composer.p(false);
         } else {
            composer.b0(227055837);
            String text = message.message();
            mo4 body = TextColors.body;
            rn4.b(text, null, AppTheme2.colors().muted, 0L, 0L, null, 0L, 0, false, 0, 0, null, body, composer, 0, 0, 65530);
            ep3.d(composer, g94.k(base, 12.0F));
            composer.p(false);
         }
         boolean searchChanged = composer.h(navigator);
         Object searchValue = composer.P();
         if(searchChanged || searchValue == empty) {
            searchValue = new IconLambda(navigator, (byte) 3);
            composer.k0(searchValue);
         }
         AppTheme.IconButton(2131165303, "Search", (rd1) searchValue, null, false, composer, 48, 24);
         ep3.d(composer, g94.k(base, 6.0F));
         boolean settingsChanged = composer.h(navigator);
         Object settingsValue = composer.P();
         if(settingsChanged || settingsValue == empty) {
            settingsValue = new IconLambda(navigator, (byte) 4);
            composer.k0(settingsValue);
         }
         AppTheme.IconButton(2131165305, "Settings", (rd1) settingsValue, null, false, composer, 48, 24);
         ep3.d(composer, g94.k(base, 6.0F));
         boolean extraChanged = composer.h(navigator);
         Object extraValue = composer.P();
         if(extraChanged || extraValue == empty) {
            extraValue = new IconLambda(navigator, (byte) 5);
            composer.k0(extraValue);
         }
         tq.b((rd1) extraValue, null, composer, 0);
         composer.p(true);
         eq2 gridModifier = ContentRenderer.focusRequester(base, gridRequester);
         Object gridFocusValue = composer.P();
         if(gridFocusValue == empty) {
            gridFocusValue = new ClickLambda(pendingFocus, (byte) 3);
            composer.k0(gridFocusValue);
         }
         eq2 gridHandled = la0.w(gridModifier, (td1) gridFocusValue);
         boolean moveUpChanged = composer.f(onMoveUp);
         Object forwardValue = composer.P();
         if(moveUpChanged || forwardValue == empty) {
            forwardValue = new TabKeyHandler(onMoveUp, (byte) 0);
            composer.k0(forwardValue);
         }
         dr.a(Errors2.withFocusTarget(tq.J(gridHandled, (td1) forwardValue), null, 3), composer, 0);
         Composer2Value license = (Composer2Value) licenseState.getValue();
         ListenerStatus trial;
         // The trial notice appears only when the license is a ListenerStatus with a non-null
         // trialEnd.
         if(license instanceof ListenerStatus) {
            trial = (ListenerStatus) license;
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
            composer.b0(-157450138);
            composer.p(false);
         } else {
            composer.b0(-157450137);
            long endSeconds = trialEnd.longValue();
            // Times are passed in seconds. currentTimeMillis() / 1000 truncates, so 5999 ms
            // becomes 5. trialEnd is read as seconds too.
            String remaining = DateText.relativeTime(endSeconds, System.currentTimeMillis() / 1000L);
            eq2 rowModifier = CoroutineUtilsKt.padEdges(CoroutineUtilsKt.padHorizontal(base, AppTheme.iconSize, 0.0F, 2), 0.0F, 0.0F, 0.0F, 4.0F, 7);
            su3 rowPolicy = qu3.a(startArrangement, centerVertically, composer, 48);
            int rowHash = Long.hashCode(composer.T);
            r63 rowLocals = composer.l();
            eq2 rowMaterialized = CoroutineUtilsKt.materialize(composer, rowModifier);
            composer.e0();
            if(composer.S) {
               composer.k(constructor);
            } else {
               composer.n0();
            }
            tp3.g(setPolicy, composer, rowPolicy);
            tp3.g(setLocals, composer, rowLocals);
            Outlines.setCompositeKeyHash(rowHash, composer, setHash, composer);
            tp3.g(setModifier, composer, rowMaterialized);
            String trialText = "Free trial, " + remaining + ".";
            mo4 body = TextColors.body;
            mo4 bold = mo4.a(body, 0L, 0L, lc1.r, null, 0L, null, null, 0L, null, 16777211);
            rn4.b(trialText, null, AppTheme2.colors().accent, 0L, 0L, null, 0L, 0, false, 0, 0, null, bold, composer, 0, 0, 65530);
            ep3.d(composer, g94.k(base, 6.0F));
            long muted = AppTheme2.colors().muted;
            float weight = 1.0F;
            if(!(1.0F > 0.0)) {
               aw1.a("invalid weight; must be greater than zero");
            }
            rn4.b("To keep using Lumen Player after that, enter the join code you were sent, or ask the person who gave it to you to activate this device.",
                  new v42(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight, false), muted, 0L, 0L, null, 0L, 2, false,
                  1, 0, null, body, composer, 0, 3120, 55288);
            ep3.d(composer, g94.k(base, 4.0F));
            rn4.b("Code ".concat(activation.code()), null, AppTheme2.colors().muted, 0L, 0L, null, 0L, 0, false, 1, 0, null, body, composer, 0, 3072,
                  57338);
            ep3.d(composer, g94.k(base, 10.0F));
            boolean activateChanged = composer.f(firstLaunch) | composer.h(navigator);
            Object activateValue = composer.P();
            if(activateChanged || activateValue == empty) {
               activateValue = new PairLambda(navigator, firstLaunch, (byte) 12);
               composer.k0(activateValue);
            }
            rd1 onActivate = (rd1) activateValue;
            eq2 buttonModifier = ContentRenderer.focusRequester(base, contentRequester);
            boolean buttonKeyChanged = composer.h(requesters) | composer.f(tabs);
            Object buttonKeyValue = composer.P();
            if(buttonKeyChanged || buttonKeyValue == empty) {
               buttonKeyValue = new RowLambda(requesters, tabs, (byte) 13);
               composer.k0(buttonKeyValue);
            }
            ActionButton(onActivate, tq.K(buttonModifier, (td1) buttonKeyValue), composer, 6);
            composer.p(true);
            composer.p(false);
         }
         composer.b0(-154578359);
         composer.p(false);
         Composer2Value license2 = (Composer2Value) licenseState.getValue();
         ListenerStatus access;
         // The access notice follows the same rule as the trial notice: a ListenerStatus with a
         // non-null accessEnd.
         if(license2 instanceof ListenerStatus) {
            access = (ListenerStatus) license2;
         } else {
            access = null;
         }
         Number accessEnd;
         if(access != null) {
            accessEnd = access.accessEnd;
         } else {
            accessEnd = null;
         }
         if(accessEnd == null) {
            composer.b0(-154305312);
            composer.p(false);
         } else {
            composer.b0(-154305311);
            long endSeconds = accessEnd.longValue();
            long now = System.currentTimeMillis() / 1000L;
            // Warn during the last week of access.
            if(DateText.daysBetweenDefault(endSeconds, now) <= 7) {
               composer.b0(871435529);
               eq2 rowModifier = CoroutineUtilsKt.padEdges(CoroutineUtilsKt.padHorizontal(base, AppTheme.iconSize, 0.0F, 2), 0.0F, 0.0F, 0.0F, 4.0F, 7);
               su3 rowPolicy = qu3.a(startArrangement, centerVertically, composer, 48);
               int rowHash = Long.hashCode(composer.T);
               r63 rowLocals = composer.l();
               eq2 rowMaterialized = CoroutineUtilsKt.materialize(composer, rowModifier);
               composer.e0();
               if(composer.S) {
                  composer.k(constructor);
               } else {
                  composer.n0();
               }
               tp3.g(setPolicy, composer, rowPolicy);
               tp3.g(setLocals, composer, rowLocals);
               Outlines.setCompositeKeyHash(rowHash, composer, setHash, composer);
               tp3.g(setModifier, composer, rowMaterialized);
               String accessText = Outlines.concat5("Your access ends ", DateText.relativeDay(endSeconds, now), ", on ", DateText.formatShortDate(endSeconds), ".");
               mo4 body = TextColors.body;
               mo4 bold = mo4.a(body, 0L, 0L, lc1.r, null, 0L, null, null, 0L, null, 16777211);
               rn4.b(accessText, null, AppTheme2.colors().accent, 0L, 0L, null, 0L, 0, false, 0, 0, null, bold, composer, 0, 0, 65530);
               ep3.d(composer, g94.k(base, 6.0F));
               rn4.b("To keep using Lumen Player, ask the person who gave it to you to renew this device. Code "
                     .concat(activation.code()), null, AppTheme2.colors().muted, 0L, 0L, null, 0L, 2, false, 1, 0, null, body, composer, 0, 3120,
                     55290);
               composer.p(true);
               composer.p(false);
            } else {
               composer.b0(872208173);
               composer.p(false);
            }
            composer.p(false);
         }
         ud4 errorsState = xj.n(session.errors, composer);
         // The error list shows only when there are errors and the status is not a SyncMessage. A
         // status message in the header replaces the errors.
         if(!((List) errorsState.getValue()).isEmpty() && !((SyncStatus) statusState.getValue() instanceof SyncMessage)) {
            composer.b0(-153257697);
            eq2 errorsModifier = CoroutineUtilsKt.padEdges(CoroutineUtilsKt.padHorizontal(base, AppTheme.iconSize, 0.0F, 2), 0.0F, 0.0F, 0.0F, 4.0F, 7);
            t40 errorsPolicy = s40.a(top, start, composer, 0);
            int errorsHash = Long.hashCode(composer.T);
            r63 errorsLocals = composer.l();
            eq2 errorsMaterialized = CoroutineUtilsKt.materialize(composer, errorsModifier);
            composer.e0();
            if(composer.S) {
               composer.k(constructor);
            } else {
               composer.n0();
            }
            tp3.g(setPolicy, composer, errorsPolicy);
            tp3.g(setLocals, composer, errorsLocals);
            Outlines.setCompositeKeyHash(errorsHash, composer, setHash, composer);
            tp3.g(setModifier, composer, errorsMaterialized);
            composer.b0(-2049953355);
            for(String error : (List<String>) errorsState.getValue()) {
               mo4 body = TextColors.body;
               rn4.b(error, null, AppTheme2.colors().error, 0L, 0L, null, 0L, 0, false, 0, 0, null, body, composer, 0, 0, 65530);
            }
            composer.p(false);
            mo4 body = TextColors.body;
            rn4.b("Open Settings and choose \"Refresh channels, movies and series now\" to try again.", null,
                  AppTheme2.colors().muted, 0L, 0L, null, 0L, 0, false, 0, 0, null, body, composer, 6, 0, 65530);
            composer.p(true);
            composer.p(false);
         } else {
            composer.b0(-152909815);
            composer.p(false);
         }
         ActionButtons.BottomContent(composer);
         // Provides screenFocused under cardShape for everything in the pager. LiveNowRow reads
         // this same key.
         cu3.b(HomeScreensKt.cardShape.provides(screenFocused), la0.G(1499665369, new TabPagerContent(rowData, onMoveUp, onSelect, preferLive, tabs, tabBarFocused), composer), composer, 56);
         composer.p(true);
      } else {
         composer.V();
      }
      fp3 scope = composer.t();
      if(scope != null) {
         scope.d = new CompositionKey(changed);
      }
   }

   /**
    * Unboxing a null value throws NullPointerException, so the state must hold a Boolean.
    */
   public static final boolean readFlag(ut2 state) {
      return (Boolean) state.getValue();
   }

   public static final void writeFlag(ut2 state, boolean value) {
      state.setValue(value);
   }

   public static final void TitleBar(boolean active, RowData rowData, td1 onActive, af1 composer, int changed) {
      composer.c0(1547522632);
      int dirty;
      // Each parameter is compared only when its bits in changed are zero. Callers that pass
      // remapped flags make that decision for it.
      if((changed & 6) == 0) {
         dirty = (composer.g(active) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      if((changed & 0x30) == 0) {
         dirty |= composer.f(rowData) ? 32 : 16;
      }
      if((changed & 0x180) == 0) {
         dirty |= composer.h(onActive) ? 256 : 128;
      }
      if(composer.S(dirty & 1, (dirty & 0x93) != 146)) {
         Boolean key = active;
         // invalid is set when any parameter flag reads as changed (4, 32 or 256). The effect is
         // then rebuilt with the new values and keyed on active.
         int invalid = ((dirty & 0xe) == 4 ? 1 : 0) | ((dirty & 0x70) == 32 ? 1 : 0) | ((dirty & 0x380) == 256 ? 1 : 0);
         Object effect = composer.P();
         if(invalid != 0 || effect == n80.a) {
            effect = new BooleanLambda(active, rowData, onActive, null);
            composer.k0(effect);
         }
         uu4.e((he1) effect, composer, key);
      } else {
         composer.V();
      }
      fp3 scope = composer.t();
      if(scope != null) {
         scope.d = new BooleanLambda2(active, rowData, onActive, changed);
      }
   }

   /**
    * Page for one content type. It combines the rule-matched category rows, continue-watching,
    * recently added and saved items, and a featured header.
    */
   public static final void CategoryRow(String type, RowData rowData, boolean active, td1 onActive, td1 onOpen, af1 composer, int changed) {
      CompositionKey setModifier = p3.E;
      CompositionKey setHash = p3.H;
      CompositionKey setLocals = p3.F;
      CompositionKey setPolicy = p3.G;
      composer.c0(1889072081);
      int dirty;
      if((changed & 6) == 0) {
         dirty = (composer.f(type) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      if((changed & 0x30) == 0) {
         dirty |= composer.f(rowData) ? 32 : 16;
      }
      if((changed & 0x180) == 0) {
         dirty |= composer.g(active) ? 256 : 128;
      }
      if((changed & 0xc00) == 0) {
         dirty |= composer.h(onActive) ? 2048 : 1024;
      }
      if((changed & 0x6000) == 0) {
         dirty |= composer.h(onOpen) ? 16384 : 8192;
      }
      fp3 scope;
      RowCategoryLambda restart;
      body: {
         if(composer.S(dirty & 1, (dirty & 0x2493) != 9362)) {
            DownloadsNavigator navigator = (DownloadsNavigator) composer.j(AppTheme.tonalShadow);
            AppTheme.appState(composer);
            AppState appState = AppTheme.appState(composer);
            ContentRepository repository = appState.libraryCounts;
            ud4 categoriesState = xj.n(repository.categories(type), composer);
            Integer countValue = (Integer) xj.n((vd4) fl2.U(type, repository.typeCounts), composer).getValue();
            int count = countValue != null ? countValue.intValue() : 0;
            // Movies read continue-watching under the "movie" key; every other type reads it under
            // "episode".
            ud4 continueState = xj.n((vd4) fl2.U(type.equals("movie") ? "movie" : "episode", repository.continueWatching), composer);
            ud4 addedState = xj.n(repository.recentlyAdded(type), composer);
            ud4 savedState = xj.n((vd4) fl2.U(type, repository.savedItems), composer);
            Object remembered = composer.P();
            tf4 empty = n80.a;
            if(remembered == empty) {
               remembered = nn3.n(null);
               composer.k0(remembered);
            }
            ut2 selectedSection = (ut2) remembered;
            Object selectedValue = composer.P();
            if(selectedValue == empty) {
               selectedValue = nn3.n(null);
               composer.k0(selectedValue);
            }
            ut2 selectedItem = (ut2) selectedValue;
            Object setterValue = composer.P();
            if(setterValue == empty) {
               setterValue = new SelectionSetter(selectedSection, selectedItem, (byte) 0);
               composer.k0(setterValue);
            }
            td1 onSelect = (td1) setterValue;
            Object cacheValue = composer.P();
            if(cacheValue == empty) {
               cacheValue = new HashMap<>();
               composer.k0(cacheValue);
            }
            HashMap cache = (HashMap) cacheValue;
            Integer versionValue = (Integer) xj.n((vd4) fl2.U(type, repository.typeVersions), composer).getValue();
            int version;
            if(versionValue != null) {
               version = versionValue;
            } else {
               version = 0;
            }
            ud4 orderState = xj.n(appState.categoryOrderPrefs.categoryMap, composer);
            List categories = (List) categoriesState.getValue();
            List order = (List) ((Map) orderState.getValue()).get(type);
            boolean categoriesChanged = composer.f(categories) | composer.f(order);
            Object visibleValue = composer.P();
            // Uses the same visibility rule as the live page: hidden categories and empty ones are
            // dropped, and the rest are sorted by the saved order for this type.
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
               composer.k0(sorted);
               visibleValue = sorted;
            }
            List visible = (List) visibleValue;
            // Each early return stores a restart tagged with its own byte (1 to 6 here, 0 at the
            // normal end). All paths share the single scope.d assignment after the body block.
            if(visible == null) {
               scope = composer.t();
               if(scope != null) {
                  restart = new RowCategoryLambda(type, rowData, active, onActive, onOpen, changed, (byte) 1);
                  break body;
               }
               return;
            }
            List continueItems = (List) continueState.getValue();
            if(continueItems == null) {
               scope = composer.t();
               if(scope != null) {
                  restart = new RowCategoryLambda(type, rowData, active, onActive, onOpen, changed, (byte) 2);
                  break body;
               }
               return;
            }
            int typeDirty = dirty & 0xe;
            // typeDirty is the flag group for `type`. It is reused for rememberFlow, for the rows
            // flow and for the content check.
            ut2 lastCategory = Errors2.rememberFlow(type, composer, typeDirty);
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
               composer.b0(392362794);
            } else {
               composer.b0(392362795);
               Errors2.ShowTitle(Errors2.toTitleRes(current.name), composer, 0);
            }
            composer.p(false);
            List added = (List) addedState.getValue();
            if(added == null) {
               scope = composer.t();
               if(scope != null) {
                  restart = new RowCategoryLambda(type, rowData, active, onActive, onOpen, changed, (byte) 3);
                  break body;
               }
               return;
            }
            List ranked = SectionHelpers.collectList((vd4) fl2.U(type, appState.catalogSync.topByType), composer);
            if(ranked == null) {
               scope = composer.t();
               if(scope != null) {
                  restart = new RowCategoryLambda(type, rowData, active, onActive, onOpen, changed, (byte) 4);
                  break body;
               }
               return;
            }
            // For each channel rule, remember the first category whose words match it.
            boolean visibleChanged = composer.f(visible);
            Object pairsValue = composer.P();
            if(visibleChanged || pairsValue == empty) {
               HashMap firstMatch = new HashMap<>();
               Iterator categoryIterator = visible.iterator();
               int position = 0;
               // Scans the visible categories in display order. `position` is the category's index
               // in `visible`; it is stored so that the pair can be rebuilt later with
               // visible.get(position).
               categoryLoop: while(categoryIterator.hasNext()) {
                  int nextPosition = position + 1;
                  String[] parts = new String[2];
                  CategoryItem category = (CategoryItem) categoryIterator.next();
                  parts[0] = category.group;
                  parts[1] = category.name;
                  // Group and name are joined with a space, and "+" and "&" are replaced by the
                  // words PLUS and AND before splitting. A rule therefore has to use those words,
                  // not the symbols.
                  String joined = t30.W0(ph.U0(parts), " ", null, null, null, 62);
                  ArrayList words = SearchEngine.splitWords(rf4.L(rf4.L(joined, "+", " PLUS "), "&", " AND "));
                  ArrayList normalized = new ArrayList<>(u30.D0(words, 10));
                  int size = words.size();
                  int wordIndex = 0;
                  while(wordIndex < size) {
                     Object word = words.get(wordIndex);
                     wordIndex++;
                     normalized.add(SearchEngine.stripDiacritics((String) word));
                  }
                  // Rules are tried in ChannelRule.RULES order, and the first rule that matches
                  // takes the category. A category therefore serves at most one rule, and a later
                  // rule that would also match it must find a different category.
                  Iterator ruleIterator = ChannelRule.RULES.iterator();
                  while(true) {
                     n0 rules = (n0) ruleIterator;
                     Object match;
                     matched: {
                        if(rules.hasNext()) {
                           Object candidate;
                           match = candidate = rules.next();
                           ChannelRule rule = (ChannelRule) candidate;
                           ArrayList include = rule.includeWords;
                           // A rule whose include list is empty never matches. The test fails and
                           // control falls through to the next rule.
                           if(include == null || !include.isEmpty()) {
                              int includeSize = include.size();
                              int includeIndex = 0;
                              includeLoop: while(includeIndex < includeSize) {
                                 Object includeWord = include.get(includeIndex);
                                 includeIndex++;
                                 String phrase = (String) includeWord;
                                 int wordCount = normalized.size();
                                 int startIndex;
                                 // A phrase is tried from every word position. From each start,
                                 // consecutive words are joined with no separator until the text
                                 // is at least as long as the phrase, so a phrase that spans
                                 // several words must be stored without spaces. Example: with
                                 // words sky, sports, news and the phrase "sportsnews", start 0
                                 // gives "sky", then "skysports" (9 of 10), then "skysportsnews"
                                 // (13), which is no match; start 1 gives "sports", then
                                 // "sportsnews" (10), which matches.
                                 for(int from = 0; from < wordCount; from = startIndex + 1) {
                                    int total = normalized.size();
                                    startIndex = from;
                                    String joinedWords = "";
                                    for(; from < total; from++) {
                                       Object part = normalized.get(from);
                                       joinedWords = new StringBuilder(joinedWords).append(part).toString();
                                       // Joining stops as soon as the length reaches the phrase
                                       // length, so only an exact concatenation can be equal. An
                                       // overshoot such as "sportsnewsroom" against "sportsnews"
                                       // is a miss at that start, and the loop moves on to the
                                       // next start.
                                       if(joinedWords.length() >= phrase.length()) {
                                          break;
                                       }
                                    }
                                    if(joinedWords.equals(phrase)) {
                                       ArrayList exclude = rule.excludeWords;
                                       // When there are no exclude words, the include match alone
                                       // is enough, and the rule claims this category at once.
                                       if(exclude != null && exclude.isEmpty()) {
                                          break matched;
                                       }
                                       // Exclude words use the same concatenation test over every
                                       // start position. One hit is enough to reject the rule for
                                       // this category.
                                       int excludeSize = exclude.size();
                                       int excludeIndex = 0;
                                       while(excludeIndex < excludeSize) {
                                          Object excludeWord = exclude.get(excludeIndex);
                                          excludeIndex++;
                                          String other = (String) excludeWord;
                                          int otherCount = normalized.size();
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
                                                // Leaving includeLoop also skips the rule's
                                                // remaining include words. A category that was
                                                // excluded cannot be rescued by another include word
                                                // of the same rule; the scan goes on to the next
                                                // rule.
                                                break includeLoop;
                                             }
                                          }
                                       }
                                       // The include word matched and no exclude word matched, so
                                       // this rule claims the category.
                                       break matched;
                                    }
                                 }
                              }
                           }
                           continue;
                        }
                        match = null;
                     }
                     ChannelRule matchedRule = (ChannelRule) match;
                     if(matchedRule != null) {
                        // putIfAbsent keeps the earliest category for each rule, so display order
                        // decides between two matches. Example: with visible [Sport 1, Sport 2]
                        // both matching one rule, the rule maps to position 0.
                        firstMatch.putIfAbsent(matchedRule, position);
                        // The category scan ends early once firstMatch.size() equals
                        // ChannelRule.RULES.a(). Because of putIfAbsent, later categories could
                        // not change any entry anyway.
                        if(firstMatch.size() == ChannelRule.RULES.a()) {
                           break;
                        }
                     }
                     // A category that matches no rule only advances the position.
                     position = nextPosition;
                     continue categoryLoop;
                  }
                  break;
               }
               qz0 allRules = ChannelRule.RULES;
               ArrayList created = new ArrayList<>();
               n0 entryIterator = new n0(allRules);
               // Pairs are listed in RULES order, not category order, and rules without a match
               // are dropped. matched, ids and rowLists are all derived from this list, so they
               // all follow rule order.
               while(entryIterator.hasNext()) {
                  ChannelRule rule = (ChannelRule) entryIterator.next();
                  Number matchIndex = (Integer) firstMatch.get(rule);
                  RulePair pair;
                  if(matchIndex != null) {
                     int at = matchIndex.intValue();
                     // firstMatch holds indices into the same `visible` list this block was built
                     // from. Pairs are rebuilt under the same visibleChanged test, which keeps
                     // each index in range.
                     pair = new RulePair(rule, visible.get(at));
                  } else {
                     pair = null;
                  }
                  if(pair != null) {
                     created.add(pair);
                  }
               }
               composer.k0(created);
               pairsValue = created;
            }
            List pairs = (List) pairsValue;
            boolean pairsChanged = composer.f(pairs);
            Object matchedValue = composer.P();
            if(pairsChanged || matchedValue == empty) {
               ArrayList matchedCategories = new ArrayList<>(u30.D0(pairs, 10));
               matchedValue = matchedCategories;
               Iterator pairIterator = pairs.iterator();
               while(pairIterator.hasNext()) {
                  matchedCategories.add((CategoryItem) ((RulePair) pairIterator.next()).category);
               }
               composer.k0(matchedValue);
            }
            List matched = (List) matchedValue;
            boolean matchedChanged = composer.f(matched);
            Object idsValue = composer.P();
            if(matchedChanged || idsValue == empty) {
               ArrayList created = new ArrayList<>(u30.D0(matched, 10));
               idsValue = created;
               Iterator matchedIterator = matched.iterator();
               while(matchedIterator.hasNext()) {
                  created.add(((CategoryItem) matchedIterator.next()).id);
               }
               composer.k0(idsValue);
            }
            List ids = (List) idsValue;
            // typeDirty == 4 means type's flag read as changed. A new type therefore forces a new
            // rows flow even when the ids are equal.
            boolean idsChanged = typeDirty == 4 | composer.f(ids);
            Object flowValue = composer.P();
            if(idsChanged || flowValue == empty) {
               flowValue = repository.rowsFlow(type, ids);
               composer.k0(flowValue);
            }
            v71 rowsFlow = (v71) flowValue;
            boolean flowChanged = composer.f(rowsFlow);
            Object initialValue = composer.P();
            if(flowChanged || initialValue == empty) {
               initialValue = repository.rowsSnapshot(type, ids);
               composer.k0(initialValue);
            }
            ud4 rowsState = xj.l(rowsFlow, (Map) initialValue, composer, 0);
            // Skip drawing until at least one category row has loaded.
            loaded: {
               // With no ids, nothing is waited for. With ids, this returns early only when every
               // id's row is still null; a single loaded row is enough to go on.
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
                  scope = composer.t();
                  if(scope != null) {
                     restart = new RowCategoryLambda(type, rowData, active, onActive, onOpen, changed, (byte) 5);
                     break body;
                  }
                  return;
               }
            }
            boolean noCategories = visible.isEmpty();
            List fallback = dy0.l;
            i12 constructor = f42.e0;
            if(noCategories) {
               composer.b0(393552451);
               Boolean key = active;
               int invalid = ((dirty & 0x1c00) == 2048 ? 1 : 0) | ((dirty & 0x380) == 256 ? 1 : 0);
               Object effect = composer.P();
               if(invalid != 0 || effect == empty) {
                  effect = new CategoryEmptyLambda(active, onActive, null, (byte) 0);
                  composer.k0(effect);
               }
               uu4.e((he1) effect, composer, key);
               String label;
               if(type.equals("movie")) {
                  label = "movies";
               } else {
                  label = "series";
               }
               s41 fill = g94.c;
               fm2 boxPolicy = dr.c(p3.q, false);
               int hash = Long.hashCode(composer.T);
               r63 locals = composer.l();
               eq2 materialized = CoroutineUtilsKt.materialize(composer, fill);
               composer.e0();
               if(composer.S) {
                  composer.k(constructor);
               } else {
                  composer.n0();
               }
               tp3.g(setPolicy, composer, boxPolicy);
               tp3.g(setLocals, composer, locals);
               Outlines.setCompositeKeyHash(hash, composer, setHash, composer);
               tp3.g(setModifier, composer, materialized);
               List all = (List) categoriesState.getValue();
               if(all != null) {
                  fallback = all;
               }
               String message;
               explain: {
                  none: {
                     // Shows the "hidden" message when any category, hidden or not, has items.
                     // Otherwise it says the provider has none. Every type other than "movie" is
                     // labelled series.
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
               mo4 style = TextColors.large;
               rn4.b(message, null, AppTheme2.colors().muted, 0L, 0L, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65530);
               composer.p(true);
               composer.p(false);
               scope = composer.t();
               if(scope != null) {
                  restart = new RowCategoryLambda(type, rowData, active, onActive, onOpen, changed, (byte) 6);
                  break body;
               }
               return;
            }
            composer.b0(394180945);
            composer.p(false);
            Alignment3 focus = rowData.focus;
            Object dialogValue = composer.P();
            if(dialogValue == empty) {
               dialogValue = nn3.n(null);
               composer.k0(dialogValue);
            }
            ut2 dialogItem = (ut2) dialogValue;
            Object scopeValue = composer.P();
            if(scopeValue == empty) {
               scopeValue = uu4.S(composer);
               composer.k0(scopeValue);
            }
            vd0 coroutineScope = (vd0) scopeValue;
            Object counterValue = composer.P();
            if(counterValue == empty) {
               counterValue = new StallCounter(0);
               composer.k0(counterValue);
            }
            StallCounter counter = (StallCounter) counterValue;
            boolean holderChanged = composer.h(coroutineScope) | composer.f(focus);
            Object holderValue = composer.P();
            if(holderChanged || holderValue == empty) {
               holderValue = new HolderFactory(coroutineScope, focus, counter, (byte) 0);
               composer.k0(holderValue);
            }
            ItemHolder holder = SectionHelpers.rememberHolder((rd1) holderValue, composer, 0);
            PlaybackInfo pending = (PlaybackInfo) dialogItem.getValue();
            if(pending == null) {
               composer.b0(394915179);
               composer.p(false);
            } else {
               composer.b0(394915180);
               String title = pending.title;
               boolean playChanged = composer.h(appState) | composer.h(pending) | composer.h(coroutineScope) | composer.f(focus);
               Object playValue = composer.P();
               if(playChanged || playValue == empty) {
                  playValue = new PlayAction(appState, pending, coroutineScope, dialogItem, focus, (byte) 0);
                  composer.k0(playValue);
               }
               rd1 onPlay = (rd1) playValue;
               Object clearValue = composer.P();
               if(clearValue == empty) {
                  clearValue = new StateClearer(dialogItem, (byte) 1);
                  composer.k0(clearValue);
               }
               rd1 onDismiss = (rd1) clearValue;
               String kind = pending.kind;
               ElementState target = PosterHelper.buildTarget(pending.id, pending.episodeId, kind);
               boolean navigatorChanged = composer.h(navigator);
               Object openValue = composer.P();
               if(navigatorChanged || openValue == empty) {
                  openValue = new DialogDismiss(navigator, dialogItem, (byte) 1);
                  composer.k0(openValue);
               }
               SectionHelpers.PlayDialog(title, onPlay, onDismiss, target, (td1) openValue, composer, 384);
               composer.p(false);
            }
            int headerRows;
            // Uses two header rows, plus a third when something was recently added. Example: 12
            // visible categories and an empty added list give a rowCount of 14.
            if(added.isEmpty()) {
               headerRows = 2;
            } else {
               headerRows = 3;
            }
            int rowCount = visible.size() + headerRows;
            boolean addedChanged = composer.f(added);
            Object addedTopValue = composer.P();
            if(addedChanged || addedTopValue == empty) {
               addedTopValue = t30.h1(added, 20);
               composer.k0(addedTopValue);
            }
            List addedTop = (List) addedTopValue;
            List saved = (List) savedState.getValue();
            if(saved == null) {
               // fallback is still dy0.l at this point. Only the empty-page branch reassigns it,
               // and that branch always returns.
               saved = fallback;
            }
            boolean savedChanged = composer.f(saved);
            Object savedTopValue = composer.P();
            if(savedChanged || savedTopValue == empty) {
               savedTopValue = t30.h1(saved, 20);
               composer.k0(savedTopValue);
            }
            List savedTop = (List) savedTopValue;
            Map rows = (Map) rowsState.getValue();
            boolean matchedListChanged = composer.f(matched);
            boolean rowsChanged = composer.f(rows) | matchedListChanged;
            Object rowListsValue = composer.P();
            if(rowsChanged || rowListsValue == empty) {
               // rowLists is built one-to-one from matched: entry i is the row for matched[i] and
               // may be null.
               ArrayList created = new ArrayList<>(u30.D0(matched, 10));
               rowListsValue = created;
               for(CategoryItem category : (List<CategoryItem>) matched) {
                  created.add((List) ((Map) rowsState.getValue()).get(category.id));
               }
               composer.k0(rowListsValue);
            }
            List rowLists = (List) rowListsValue;
            // firstRow is the index of the first non-null, non-empty row, or -1 when there is
            // none. Example: [null, [], [a]] gives 2.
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
            RankedItem topRanked = (RankedItem) t30.R0(ranked);
            MovieItem2 hero;
            if(topRanked != null) {
               hero = topRanked.item();
            } else {
               hero = (MovieItem2) t30.R0(added);
               if(hero == null) {
                  hero = (MovieItem2) t30.R0(saved);
                  if(hero == null) {
                     List rowItems = (List) t30.S0(firstRow, rowLists);
                     if(rowItems != null) {
                        hero = (MovieItem2) t30.R0(rowItems);
                     } else {
                        hero = null;
                     }
                  }
               }
            }
            List firstItems = (List) t30.S0(firstRow, rowLists);
            MovieItem2 firstItem;
            String heroKey;
            if(firstItems != null && (firstItem = (MovieItem2) t30.R0(firstItems)) != null) {
               // firstRow also indexes matched, because rowLists was built one-to-one from it.
               // Example: type "movie", row id "12" and item 345 give "movie:row-12:345".
               String rowId = ((CategoryItem) matched.get(firstRow)).id;
               long itemId = firstItem.id;
               heroKey = new StringBuilder(type).append(":row-").append(rowId).append(":").append(itemId).toString();
            } else {
               heroKey = type.concat(":favorites");
            }
            // Checked in the same order as the hero: ranked first, then added. When the hero comes
            // from saved items or a row, the badge is null.
            String badge = !ranked.isEmpty() ? "TODAY'S NUMBER 1" : !added.isEmpty() ? "JUST ADDED" : null;
            int focusDirty = dirty & 0x70;
            // Remaps flags to TitleBar's order. dirty >> 6 & 0xe moves active's 256/128 to 4/2,
            // rowData's 0x70 group stays, and dirty >> 3 & 0x380 moves onActive's 2048/1024 to
            // 256/128.
            TitleBar(active, rowData, onActive, composer, dirty >> 6 & 0xe | focusDirty | dirty >> 3 & 0x380);
            s41 fill = g94.c;
            t40 columnPolicy = s40.a(cu3.c, p3.y, composer, 0);
            int hash = Long.hashCode(composer.T);
            r63 locals = composer.l();
            eq2 materialized = CoroutineUtilsKt.materialize(composer, fill);
            composer.e0();
            if(composer.S) {
               composer.k(constructor);
            } else {
               composer.n0();
            }
            tp3.g(setPolicy, composer, columnPolicy);
            tp3.g(setLocals, composer, locals);
            Outlines.setCompositeKeyHash(hash, composer, setHash, composer);
            tp3.g(setModifier, composer, materialized);
            // Setting 0x30 makes (changed & 0x30) non-zero inside ResumeCard, so ResumeCard does
            // not run its own check of selectedSection.
            ResumeCard(type, selectedSection, hero, badge, composer, typeDirty | 0x30);
            ug1 columns = new ug1(4);
            w52 gridState = rowData.gridState;
            // As on the live page, this lists every captured value. A value left out here keeps
            // its old copy inside the stored RowContentLambda.
            boolean contentChanged = typeDirty == 4 | (composer.h(continueItems) | composer.h(cache) | composer.f(focus)) | (dirty & 0xe000) == 16384
                  | composer.h(navigator) | composer.h(ranked) | focusDirty == 32 | composer.f(holder) | composer.h(added) | composer.h(addedTop)
                  | composer.h(saved) | composer.h(savedTop) | composer.f(heroKey) | composer.h(matched) | composer.h(rowLists) | composer.h(pairs)
                  | composer.d(firstRow) | composer.d(rowCount) | composer.d(count) | composer.d(headerRows) | composer.d(version)
                  | composer.h(visible) | composer.f(lastCategory) | composer.h(appState);
            Object contentValue = composer.P();
            if(contentChanged || contentValue == empty) {
               contentValue = new RowContentLambda(continueItems, ranked, added, saved, matched, firstRow, visible, cache, focus, type, onOpen,
                     navigator, onSelect, dialogItem, rowData, holder, addedTop, counter, savedTop, heroKey, rowLists, pairs, rowCount, count,
                     headerRows, version, appState, lastCategory);
               composer.k0(contentValue);
            }
            td1 rowContent = (td1) contentValue;
            la0.c(columns, fill, gridState, HomeScreensKt.contentPadding, HomeScreensKt.cardBorder, HomeScreensKt.cardBorder, null, false,
                  null, rowContent, composer, 1772592, 0, 912);
            composer.p(true);
         } else {
            composer.V();
         }
         scope = composer.t();
         if(scope == null) {
            return;
         }
         restart = new RowCategoryLambda(type, rowData, active, onActive, onOpen, changed, (byte) 0);
      }
      scope.d = restart;
   }

   /**
    * Caches one composable per key in the caller's map. A null result from the factory is stored,
    * but it reads back as null, so the factory runs again on the next call.
    */
   public static final td1 cachedComposable(HashMap cache, td1 factory, String key) {
      Object value = cache.get(key);
      if(value == null) {
         value = (td1) factory.a(key);
         cache.put(key, value);
      }
      return (td1) value;
   }

   /**
    * Featured header for a category page. It shows the selected item, or the fallback when nothing
    * is selected.
    */
   public static final void ResumeCard(String type, ud4 selected, MovieItem2 fallback, String badge, af1 composer, int changed) {
      composer.c0(578321383);
      int dirty;
      if((changed & 6) == 0) {
         dirty = (composer.f(type) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      if((changed & 0x30) == 0) {
         dirty |= composer.f(selected) ? 32 : 16;
      }
      if((changed & 0x180) == 0) {
         // Bit 0x200 of changed selects which of the two comparisons is used for fallback.
         dirty |= ((changed & 0x200) == 0 ? composer.f(fallback) : composer.h(fallback)) ? 256 : 128;
      }
      if((changed & 0xc00) == 0) {
         dirty |= composer.f(badge) ? 2048 : 1024;
      }
      if(composer.S(dirty & 1, (dirty & 0x493) != 1170)) {
         MovieItem2 value = (MovieItem2) selected.getValue();
         // A selected item always wins over the fallback. The badge is shown only with the
         // fallback, never with a selected item.
         MovieItem2 shown = value == null ? fallback : value;
         float padding = AppTheme.iconSize;
         ContentRenderer.FeaturedHeader(type, shown, CoroutineUtilsKt.padHorizontal(bq2.b, padding, 0.0F, 2), value == null ? badge : null, composer, dirty & 0xe, 0);
      } else {
         composer.V();
      }
      fp3 scope = composer.t();
      if(scope != null) {
         scope.d = new PositionUpdater(type, selected, fallback, badge, changed);
      }
   }

   public static final void ActionButton(rd1 onClick, eq2 modifier, af1 composer, int changed) {
      composer.c0(-71184500);
      int dirty = changed | (composer.h(onClick) ? 32 : 16) | (composer.f(modifier) ? 256 : 128);
      if(composer.S(dirty & 1, (dirty & 0x93) != 146)) {
         // Sets a fixed height of 26 and a corner of 7. dirty >> 3 & 0xe moves onClick's 32/16
         // flag down to 4/2 for StyledButton's first argument.
         eq2 sized = g94.e(modifier, 26.0F);
         ju3 shape = ku3.a(7.0F);
         AppTheme.StyledButton(onClick, sized, null, shape, AppTheme2.colors().buttonContainer, AppTheme2.colors().buttonContent,
               AppTheme2.colors().buttonFocused, 1.04F, 0L, la0.G(-514291353, new ActionButtonContent((byte) 0), composer), composer,
               dirty >> 3 & 0xe | 0x30c00000, 260);
      } else {
         composer.V();
      }
      fp3 scope = composer.t();
      if(scope != null) {
         scope.d = new ActionButtonRestart(onClick, modifier, changed, (byte) 0);
      }
   }

   public static final void FavoritesHome(RowData rowData, boolean active, td1 onActive, td1 onOpen, af1 composer, int changed) {
      composer.c0(836828028);
      int dirty;
      if((changed & 6) == 0) {
         dirty = (composer.f(rowData) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      if((changed & 0x30) == 0) {
         dirty |= composer.g(active) ? 32 : 16;
      }
      if((changed & 0x180) == 0) {
         dirty |= composer.h(onActive) ? 256 : 128;
      }
      int flags = (changed & 0xc00) == 0 ? dirty | (composer.h(onOpen) ? 2048 : 1024) : dirty;
      fp3 scope;
      FavoritesRestart restart;
      body: {
         if(composer.S(flags & 1, (flags & 0x493) != 1170)) {
            DownloadsNavigator navigator = (DownloadsNavigator) composer.j(AppTheme.tonalShadow);
            MediaRepository mediaRepository = AppTheme.appState(composer).mediaRepository;
            Object remembered = composer.P();
            tf4 empty = n80.a;
            if(remembered == empty) {
               remembered = uu4.S(composer);
               composer.k0(remembered);
            }
            vd0 coroutineScope = (vd0) remembered;
            ut2 ticker = AppTheme.rememberTicker(0, 1, 0L, composer);
            ContentRepository repository = AppTheme.appState(composer).libraryCounts;
            ud4 favoritesState = xj.n(repository.favorites, composer);
            ud4 recentState = xj.n(repository.recentlyWatched, composer);
            ud4 historyState = xj.n(repository.history, composer);
            ud4 watchlistState = xj.n(repository.watchlist, composer);
            ut2 downloadsState = xj.n(AppTheme.appState(composer).downloads.items, composer);
            boolean downloadsChanged = composer.f(downloadsState);
            Object hasDownloadsValue = composer.P();
            if(downloadsChanged || hasDownloadsValue == empty) {
               hasDownloadsValue = oa4.b(new SwitchTask2(downloadsState, (byte) 10));
               composer.k0(hasDownloadsValue);
            }
            ud4 hasDownloads = (ud4) hasDownloadsValue;
            List favorites = (List) favoritesState.getValue();
            // Waits until favourites, recent, history, watchlist and both ranked lists are all
            // non-null. Each missing list returns with its own restart tag, 2 to 7.
            if(favorites == null) {
               scope = composer.t();
               if(scope != null) {
                  restart = new FavoritesRestart(rowData, active, onActive, onOpen, changed, (byte) 2);
                  break body;
               }
               return;
            }
            boolean recentChanged = composer.f((List) recentState.getValue());
            Object recentValue = composer.P();
            if(recentChanged || recentValue == empty) {
               List all = (List) recentState.getValue();
               if(all != null) {
                  recentValue = t30.h1(all, 4);
               } else {
                  recentValue = null;
               }
               composer.k0(recentValue);
            }
            List recent = (List) recentValue;
            if(recent == null) {
               scope = composer.t();
               if(scope != null) {
                  restart = new FavoritesRestart(rowData, active, onActive, onOpen, changed, (byte) 3);
                  break body;
               }
               return;
            }
            boolean historyChanged = composer.f((List) historyState.getValue());
            Object historyValue = composer.P();
            if(historyChanged || historyValue == empty) {
               List all = (List) historyState.getValue();
               if(all != null) {
                  historyValue = t30.h1(all, 8);
               } else {
                  historyValue = null;
               }
               composer.k0(historyValue);
            }
            List history = (List) historyValue;
            if(history == null) {
               scope = composer.t();
               if(scope != null) {
                  restart = new FavoritesRestart(rowData, active, onActive, onOpen, changed, (byte) 4);
                  break body;
               }
               return;
            }
            List watchlist = (List) watchlistState.getValue();
            if(watchlist == null) {
               scope = composer.t();
               if(scope != null) {
                  restart = new FavoritesRestart(rowData, active, onActive, onOpen, changed, (byte) 5);
                  break body;
               }
               return;
            }
            CatalogSync catalog = AppTheme.appState(composer).catalogSync;
            // ranked is read under the null key of topByType; rankedAll comes from topOverall.
            List ranked = SectionHelpers.collectList((vd4) fl2.U(null, catalog.topByType), composer);
            List rankedAll = SectionHelpers.collectList(catalog.topOverall, composer);
            if(ranked == null) {
               scope = composer.t();
               if(scope != null) {
                  restart = new FavoritesRestart(rowData, active, onActive, onOpen, changed, (byte) 6);
                  break body;
               }
               return;
            }
            if(rankedAll == null) {
               scope = composer.t();
               if(scope != null) {
                  restart = new FavoritesRestart(rowData, active, onActive, onOpen, changed, (byte) 7);
                  break body;
               }
               return;
            }
            Alignment3 focus = rowData.focus;
            Object dialogValue = composer.P();
            if(dialogValue == empty) {
               dialogValue = nn3.n(null);
               composer.k0(dialogValue);
            }
            ut2 dialogItem = (ut2) dialogValue;
            PlaybackController playback = AppTheme.appState(composer).playback;
            boolean holderChanged = composer.h(coroutineScope) | composer.f(focus);
            Object holderValue = composer.P();
            if(holderChanged || holderValue == empty) {
               holderValue = new PairLambda(coroutineScope, focus, (byte) 15);
               composer.k0(holderValue);
            }
            ItemHolder holder = SectionHelpers.rememberHolder((rd1) holderValue, composer, 0);
            PlaybackInfo pending = (PlaybackInfo) dialogItem.getValue();
            if(pending == null) {
               composer.b0(1955447082);
               composer.p(false);
            } else {
               composer.b0(1955447083);
               String title = pending.title;
               boolean playChanged = composer.h(playback) | composer.h(pending) | composer.h(coroutineScope) | composer.f(focus);
               Object playValue = composer.P();
               if(playChanged || playValue == empty) {
                  playValue = new PlayAction(playback, pending, coroutineScope, dialogItem, focus, (byte) 2);
                  composer.k0(playValue);
               }
               rd1 onPlay = (rd1) playValue;
               Object clearValue = composer.P();
               if(clearValue == empty) {
                  clearValue = new StateClearer(dialogItem, (byte) 0);
                  composer.k0(clearValue);
               }
               rd1 onDismiss = (rd1) clearValue;
               String kind = pending.kind;
               ElementState target = PosterHelper.buildTarget(pending.id, pending.episodeId, kind);
               boolean navigatorChanged = composer.h(navigator);
               Object openValue = composer.P();
               if(navigatorChanged || openValue == empty) {
                  openValue = new DialogDismiss(navigator, dialogItem, (byte) 0);
                  composer.k0(openValue);
               }
               td1 onOpenDetails = (td1) openValue;
               SectionHelpers.PlayDialog(title, onPlay, onDismiss, target, onOpenDetails, composer, 384);
               composer.p(false);
            }
            // Shows the empty page only when every list is empty, there are no downloads and both
            // ranked lists are empty. Any single item shows the grid instead.
            if(favorites.isEmpty() && recent.isEmpty() && history.isEmpty() && watchlist.isEmpty() && !isTrue(hasDownloads)
                  && ranked.isEmpty() && rankedAll.isEmpty()) {
               composer.b0(1956282254);
               Boolean key = active;
               // 0x380 is onActive's group (256 means changed) and 0x70 is active's group (32
               // means changed).
               int invalid = ((flags & 0x380) == 256 ? 1 : 0) | ((flags & 0x70) == 32 ? 1 : 0);
               Object effect = composer.P();
               if(invalid != 0 || effect == empty) {
                  effect = new CategoryEmptyLambda(active, onActive, null, (byte) 1);
                  composer.k0(effect);
               }
               uu4.e((he1) effect, composer, key);
               s41 fill = g94.c;
               fm2 boxPolicy = dr.c(p3.q, false);
               int hash = Long.hashCode(composer.T);
               r63 locals = composer.l();
               eq2 materialized = CoroutineUtilsKt.materialize(composer, fill);
               composer.e0();
               if(composer.S) {
                  composer.k(f42.e0);
               } else {
                  composer.n0();
               }
               tp3.g(p3.G, composer, boxPolicy);
               tp3.g(p3.F, composer, locals);
               Integer boxedHash = hash;
               tp3.g(p3.H, composer, boxedHash);
               tp3.e(composer);
               tp3.g(p3.E, composer, materialized);
               mo4 style = TextColors.large;
               rn4.b("Nothing here yet. What you watch, and what you mark as a favourite by holding OK on it, will appear on this page.",
                     null, AppTheme2.colors().muted, 0L, 0L, null, 0L, 0, false, 0, 0, null, style, composer, 6, 0, 65530);
               composer.p(true);
               composer.p(false);
               scope = composer.t();
               if(scope != null) {
                  restart = new FavoritesRestart(rowData, active, onActive, onOpen, changed, (byte) 0);
                  break body;
               }
               return;
            }
            composer.b0(1956705094);
            composer.p(false);
            // Uses the same remapping as the live page: active and rowData swap groups, and
            // onActive stays in place.
            TitleBar(active, rowData, onActive, composer, flags >> 3 & 0xe | flags << 3 & 0x70 | flags & 0x380);
            ug1 columns = new ug1(4);
            w52 gridState = rowData.gridState;
            s41 fill = g94.c;
            boolean contentChanged = (flags & 0x1c00) == 2048 | (composer.f(hasDownloads) | composer.f(downloadsState) | composer.f(focus))
                  | composer.h(favorites) | composer.h(navigator) | composer.h(ranked) | (flags & 0xe) == 4 | composer.f(holder)
                  | composer.h(rankedAll) | composer.h(recent) | composer.f(ticker) | composer.h(coroutineScope) | composer.h(mediaRepository)
                  | composer.h(history) | composer.h(watchlist);
            Object contentValue = composer.P();
            if(contentChanged || contentValue == empty) {
               contentValue = new FavoritesContent(favorites, ranked, rankedAll, rowData, recent, history, watchlist, hasDownloads, downloadsState,
                     focus, onOpen, navigator, dialogItem, holder, coroutineScope, mediaRepository, ticker);
               composer.k0(contentValue);
            }
            td1 rowContent = (td1) contentValue;
            la0.c(columns, fill, gridState, HomeScreensKt.contentPadding, HomeScreensKt.cardBorder, HomeScreensKt.cardBorder, null, false,
                  null, rowContent, composer, 1772592, 0, 912);
         } else {
            composer.V();
         }
         scope = composer.t();
         if(scope == null) {
            return;
         }
         restart = new FavoritesRestart(rowData, active, onActive, onOpen, changed, (byte) 1);
      }
      scope.d = restart;
   }

   /**
    * Unboxing a null value throws NullPointerException, so the state must hold a Boolean.
    */
   public static final boolean isTrue(ud4 state) {
      return (Boolean) state.getValue();
   }

   public static final void LiveNowRow(RowSection section, long now, f82 listState, Alignment3 focus, boolean active, td1 onOpen, af1 composer, int changed) {
      composer.c0(1347931373);
      int dirty = changed | (composer.f(section) ? 4 : 2) | (composer.e(now) ? 32 : 16) | (composer.f(listState) ? 256 : 128)
            | (composer.f(focus) ? 2048 : 1024) | (composer.g(active) ? 16384 : 8192) | (composer.h(onOpen) ? 131072 : 65536);
      if(composer.S(dirty & 1, (0x12493 & dirty) != 74898)) {
         DownloadsNavigator navigator = (DownloadsNavigator) composer.j(AppTheme.tonalShadow);
         // Reads the value AccountScreen provides under cardShape.
         ud4 screenFocused = (ud4) composer.j(cardShape);
         Object remembered = composer.P();
         tf4 empty = n80.a;
         if(remembered == empty) {
            remembered = new HashMap<>();
            composer.k0(remembered);
         }
         HashMap cache = (HashMap) remembered;
         Object counterValue = composer.P();
         if(counterValue == empty) {
            counterValue = new int[]{0};
            composer.k0(counterValue);
         }
         int[] counter = (int[]) counterValue;
         // Example: a section key of "sport" gives the prefix "live:now:sport:".
         String keyPrefix = Outlines.concat3("live:now:", section.key, ":");
         List items = section.items;
         boolean effectChanged = (dirty & 0x1c00) == 2048 | composer.f(keyPrefix) | (dirty & 0xe) == 4 | composer.f(screenFocused)
               | composer.h(counter) | composer.h(cache);
         Object effect = composer.P();
         if(effectChanged || effect == empty) {
            LiveLambda created = new LiveLambda(focus, keyPrefix, section, screenFocused, counter, cache, null);
            composer.k0(created);
            effect = created;
         }
         // The items list is passed to uu4.e as the key.
         uu4.e((he1) effect, composer, items);
         ContentRenderer.Frame(null, null, la0.G(-1036216361, new LiveNowContent(listState, section, now, navigator, cache, counter, focus, keyPrefix, active, onOpen), composer), composer, 3072, 7);
      } else {
         composer.V();
      }
      fp3 scope = composer.t();
      if(scope != null) {
         scope.d = new LiveNowRestart(section, now, listState, focus, active, onOpen, changed);
      }
   }

   public static final void ScrollableSection(String key, List items, f82 listState, Alignment3 focus, String focusKey, VisibilityState visibility,
         boolean active, td1 onOpen, ItemHolder holder, td1 onFocusChanged, int rowIndex, String badge, af1 composer, int changed, int changed1,
         int defaults) {
      composer.c0(-377178503);
      int dirty = ((changed & 6) == 0 ? (composer.f(key) ? 4 : 2) | changed : changed) | (composer.f(items) ? 32 : 16)
            | (composer.f(listState) ? 256 : 128) | (composer.f(focus) ? 2048 : 1024);
      if((changed & 0x6000) == 0) {
         dirty |= composer.f(focusKey) ? 16384 : 8192;
      }
      if((0x30000 & changed) == 0) {
         dirty |= composer.f(visibility) ? 131072 : 65536;
      }
      if((changed & 0x180000) == 0) {
         dirty |= composer.g(active) ? 1048576 : 524288;
      }
      if((changed & 0xc00000) == 0) {
         dirty |= composer.h(onOpen) ? 8388608 : 4194304;
      }
      if((changed & 0x6000000) == 0) {
         dirty |= composer.f(holder) ? 67108864 : 33554432;
      }
      if((changed & 0x30000000) == 0) {
         dirty |= composer.h(onFocusChanged) ? 536870912 : 268435456;
      }
      int dirty1;
      if((changed1 & 6) == 0) {
         dirty1 = changed1 | (composer.d(rowIndex) ? 4 : 2);
      } else {
         dirty1 = changed1;
      }
      // 0x800 is 1 << 11, badge's parameter position. When it is set, badge is treated as null and
      // dirty1 gets 0x30, so badge is not compared.
      int badgeDefault = defaults & 0x800;
      if(badgeDefault != 0) {
         dirty1 |= 0x30;
      } else if((changed1 & 0x30) == 0) {
         dirty1 |= composer.f(badge) ? 32 : 16;
      }
      String shownBadge;
      // 18 is 2 | 16, the lower values for rowIndex and badge.
      if(composer.S(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 0x13) != 18)) {
         if(badgeDefault != 0) {
            shownBadge = null;
         } else {
            shownBadge = badge;
         }
         DownloadsNavigator navigator = (DownloadsNavigator) composer.j(AppTheme.tonalShadow);
         float padding = AppTheme.iconSize;
         s23 rowPadding = CoroutineUtilsKt.horizontalPadding(padding, 2);
         EdgePadding edges = new EdgePadding(padding);
         eq2 modifier = ContentRenderer.layoutWith(bq2.b, edges);
         // 0x70000000 is onFocusChanged's group; 536870912, which is 0x20000000, marks it as
         // changed.
         int focusFlag = 0x70000000 & dirty;
         int focusChanged = focusFlag == 536870912 ? 1 : 0;
         Object focusValue = composer.P();
         tf4 empty = n80.a;
         if(focusChanged != 0 || focusValue == empty) {
            focusValue = new FocusForwarder(onFocusChanged, (byte) 0);
            composer.k0(focusValue);
         }
         eq2 focused = tq.I(modifier, (td1) focusValue);
         boolean itemsChanged = (dirty & 0x70) == 32 | (dirty1 & 0xe) == 4 | (dirty & 0xe) == 4 | (dirty & 0x1c00) == 2048
               | (0xe000 & dirty) == 16384 | (0x380000 & dirty) == 1048576 | (0x1c00000 & dirty) == 8388608 | composer.h(navigator)
               | (0xe000000 & dirty) == 67108864 | (0x70000 & dirty) == 131072 | (dirty1 & 0x70) == 32
               | focusFlag == 536870912;
         Object itemsValue = composer.P();
         if(itemsChanged || itemsValue == empty) {
            SectionItems created = new SectionItems(items, rowIndex, key, focus, focusKey, active, onOpen, navigator, holder, visibility, shownBadge, onFocusChanged);
            composer.k0(created);
            itemsValue = created;
         }
         td1 rowItems = (td1) itemsValue;
         tq.j(focused, listState, rowPadding, cardBorder, null, null, false, null, rowItems, composer, dirty >> 3 & 0x70 | 0x6000, 488);
      } else {
         composer.V();
         // When the body is skipped, badge is kept as passed. In both cases the restart gets
         // shownBadge with the same defaults.
         shownBadge = badge;
      }
      fp3 scope = composer.t();
      if(scope != null) {
         scope.d = new SectionRestart(key, items, listState, focus, focusKey, visibility, active, onOpen, holder, onFocusChanged, rowIndex, shownBadge, changed, changed1, defaults);
      }
   }

   public static final void PosterButton(PlaybackInfo info, rd1 onClick, eq2 modifier, rd1 onLongClick, af1 composer, int changed) {
      composer.c0(-943879926);
      int dirty = changed | (composer.f(info) ? 4 : 2) | (composer.h(onClick) ? 32 : 16) | (composer.f(modifier) ? 256 : 128) | (composer.h(onLongClick) ? 2048 : 1024);
      if(composer.S(dirty & 1, (dirty & 0x493) != 1170)) {
         // Full width and 88 high. shifted & 0xe carries onClick's flag and shifted & 0x380
         // carries onLongClick's flag (2048/1024 becomes 256/128).
         eq2 sized = g94.e(g94.c(modifier, 1.0F), 88.0F);
         o70 content = la0.G(-986078683, new PosterContent(info, (byte) 0), composer);
         int shifted = dirty >> 3;
         AppTheme.StyledButton(onClick, sized, onLongClick, null, 0L, 0L, 0L, 0.0F, 0L, content, composer, shifted & 0xe | 0x30000000 | shifted & 0x380, 504);
      } else {
         composer.V();
      }
      fp3 scope = composer.t();
      if(scope != null) {
         scope.d = new PosterRestart(info, onClick, modifier, onLongClick, changed);
      }
   }

   public static final void PosterRow(List items, f82 listState, Alignment3 focus, String focusKey, boolean active, td1 onOpen, ItemHolder holder, af1 composer, int changed) {
      composer.c0(-317179391);
      int dirty = changed | (composer.f(items) ? 4 : 2) | (composer.f(listState) ? 32 : 16) | (composer.f(focus) ? 256 : 128)
            | (composer.f(focusKey) ? 2048 : 1024) | (composer.g(active) ? 16384 : 8192) | (composer.h(onOpen) ? 131072 : 65536)
            | (composer.f(holder) ? 1048576 : 524288);
      if(composer.S(dirty & 1, (0x92493 & dirty) != 599186)) {
         DownloadsNavigator navigator = (DownloadsNavigator) composer.j(AppTheme.tonalShadow);
         float padding = AppTheme.iconSize;
         s23 rowPadding = CoroutineUtilsKt.horizontalPadding(padding, 2);
         EdgePadding edges = new EdgePadding(padding);
         eq2 modifier = ContentRenderer.layoutWith(bq2.b, edges);
         boolean itemsChanged = (dirty & 0xe) == 4 | (dirty & 0x380) == 256 | (dirty & 0x1c00) == 2048 | (0xe000 & dirty) == 16384
               | (0x70000 & dirty) == 131072 | composer.h(navigator) | (0x380000 & dirty) == 1048576;
         Object itemsValue = composer.P();
         if(itemsChanged || itemsValue == n80.a) {
            PosterRowItems created = new PosterRowItems(items, focus, focusKey, active, onOpen, navigator, holder);
            composer.k0(created);
            itemsValue = created;
         }
         td1 rowItems = (td1) itemsValue;
         tq.j(modifier, listState, rowPadding, cardBorder, null, null, false, null, rowItems, composer, dirty & 0x70 | 0x6000, 488);
      } else {
         composer.V();
      }
      fp3 scope = composer.t();
      if(scope != null) {
         scope.d = new PosterRowRestart(items, listState, focus, focusKey, active, onOpen, holder, changed);
      }
   }

   public static final void TabButton(String title, boolean selected, rd1 onFocused, rd1 onClick, eq2 modifier, af1 composer, int changed) {
      composer.c0(43953039);
      int dirty = changed | (composer.f(title) ? 4 : 2) | (composer.g(selected) ? 32 : 16) | (composer.h(onFocused) ? 256 : 128)
            | (composer.h(onClick) ? 2048 : 1024) | (composer.f(modifier) ? 16384 : 8192);
      if(composer.S(dirty & 1, (dirty & 0x2493) != 9362)) {
         eq2 sized = g94.e(modifier, 32.0F);
         int focusChanged = (dirty & 0x380) == 256 ? 1 : 0;
         Object focusValue = composer.P();
         if(focusChanged != 0 || focusValue == n80.a) {
            focusValue = new IconLambda2(onFocused, (byte) 14);
            composer.k0(focusValue);
         }
         AppTheme.StyledButton(onClick, tq.I(sized, (td1) focusValue), null, ku3.a(8.0F), a40.f, 0L, 0L, 1.04F, 0L,
               la0.G(-788692204, new TabLabel(selected, title, (byte) 1), composer), composer, dirty >> 9 & 0xe | 0x30c06000, 356);
      } else {
         composer.V();
      }
      fp3 scope = composer.t();
      if(scope != null) {
         scope.d = new TabRestart(title, selected, onFocused, onClick, modifier, changed);
      }
   }

   public static final void GridSection(List items, f82 listState, Alignment3 focus, String focusKey, boolean active, td1 onOpen, ItemHolder holder,
         td1 onFocusChanged, af1 composer, int changed, int defaults) {
      composer.c0(593258653);
      int dirty = (composer.f(items) ? 4 : 2) | changed | (composer.f(listState) ? 32 : 16) | (composer.f(focus) ? 256 : 128);
      int dirtyAll = ((changed & 0xc00) == 0 ? dirty | (composer.f(focusKey) ? 2048 : 1024) : dirty) | (composer.g(active) ? 16384 : 8192)
            | (composer.h(onOpen) ? 131072 : 65536) | (composer.f(holder) ? 1048576 : 524288);
      // 0x80 is 1 << 7, onFocusChanged's position. When it is set, flags get 0xc00000, and inside
      // the body a remembered NoOpCallback replaces the callback. The restart then stores that
      // replacement.
      int callbackDefault = defaults & 0x80;
      int flags;
      td1 focusCallback;
      if(callbackDefault != 0) {
         flags = dirtyAll | 0xc00000;
         focusCallback = onFocusChanged;
      } else {
         focusCallback = onFocusChanged;
         flags = dirtyAll | (composer.h(onFocusChanged) ? 8388608 : 4194304);
      }
      if(composer.S(flags & 1, (flags & 0x492493) != 4793490)) {
         tf4 empty = n80.a;
         if(callbackDefault != 0) {
            Object noOp = composer.P();
            if(noOp == empty) {
               noOp = new NoOpCallback((byte) 14);
               composer.k0(noOp);
            }
            focusCallback = (td1) noOp;
         }
         DownloadsNavigator navigator = (DownloadsNavigator) composer.j(AppTheme.tonalShadow);
         float padding = AppTheme.iconSize;
         s23 rowPadding = CoroutineUtilsKt.horizontalPadding(padding, 2);
         // Spaces items 2 apart here, where the other rows use cardBorder's 9.
         bh spacing = new bh(2.0F, new ErrorLog((byte) 3));
         EdgePadding edges = new EdgePadding(padding);
         eq2 modifier = ContentRenderer.layoutWith(bq2.b, edges);
         int callbackFlag = 0x1c00000 & flags;
         int callbackChanged = callbackFlag == 8388608 ? 1 : 0;
         Object focusValue = composer.P();
         if(callbackChanged != 0 || focusValue == empty) {
            focusValue = new FocusCallback(focusCallback, (byte) 1);
            composer.k0(focusValue);
         }
         eq2 focused = tq.I(modifier, (td1) focusValue);
         boolean itemsChanged = (flags & 0x380) == 256 | (flags & 0xe) == 4 | (flags & 0x1c00) == 2048 | (0xe000 & flags) == 16384
               | (0x70000 & flags) == 131072 | composer.h(navigator) | (0x380000 & flags) == 1048576 | callbackFlag == 8388608;
         Object itemsValue = composer.P();
         if(itemsChanged || itemsValue == empty) {
            GridItems created = new GridItems(items, focus, focusKey, active, onOpen, navigator, holder, focusCallback);
            composer.k0(created);
            itemsValue = created;
         }
         tq.j(focused, listState, rowPadding, spacing, null, null, false, null, (td1) itemsValue, composer, flags & 0x70 | 0x6000, 488);
      } else {
         composer.V();
      }
      fp3 scope = composer.t();
      if(scope != null) {
         scope.d = new GridRestart(items, listState, focus, focusKey, active, onOpen, holder, focusCallback, changed, defaults);
      }
   }

   public static final MovieItem2 toPlaybackItem(PlaybackInfo info) {
      // An episode with an episodeId becomes an item keyed by that id. Any other info, including
      // an episode without an episodeId, uses info.id.
      if(CoroutineUtilsKt.equalsNullSafe(info.kind, "episode")) {
         Long episodeId = info.episodeId;
         if(episodeId != null) {
            return new MovieItem2(episodeId.longValue(), info.title, info.poster, null, null, null, false, null, false, false, 3840);
         }
      }
      return new MovieItem2(info.id, info.title, info.poster, null, null, null, false, null, false, false, 3840);
   }

   public static final eq2 withFocusHighlight(eq2 modifier, boolean first, boolean last, td1 onEdge) {
      // With neither edge flagged, the same modifier is returned and no EdgeFocusModifier is
      // added.
      if(!first && !last) {
         return modifier;
      }
      return modifier.g(new EdgeFocusModifier(first, last, onEdge));
   }

   public static final RowData rememberRowData(af1 composer) {
      Alignment3 focus = AppTheme.rememberSearchState(composer, 0);
      w52 gridState = y52.a(composer);
      f82 firstList = h82.a(0, composer, 3);
      f82 secondList = h82.a(0, composer, 3);
      f82 thirdList = h82.a(0, composer, 3);
      f82 fourthList = h82.a(0, composer, 3);
      f82 fifthList = h82.a(0, composer, 3);
      composer.b0(959019162);
      ArrayList rowStates = new ArrayList<>(8);
      // Always creates eight extra list states. The fourth and fifth list states go into a
      // two-element list.
      for(int index = 0; index < 8; index++) {
         rowStates.add(h82.a(0, composer, 3));
      }
      composer.p(false);
      Alignment3 secondFocus = AppTheme.rememberSearchState(composer, 0);
      Object[] noInputs = new Object[0];
      Object remembered = composer.P();
      tf4 empty = n80.a;
      if(remembered == empty) {
         remembered = new ByteLambda((byte) 22);
         composer.k0(remembered);
      }
      ut2 firstState = (ut2) yi3.l(noInputs, (rd1) remembered, composer, 48);
      Object[] noInputs1 = new Object[0];
      Object secondValue = composer.P();
      if(secondValue == empty) {
         secondValue = new ByteLambda((byte) 23);
         composer.k0(secondValue);
      }
      ut2 secondState = (ut2) yi3.l(noInputs1, (rd1) secondValue, composer, 48);
      Object rowDataValue = composer.P();
      if(rowDataValue == empty) {
         RowData created = new RowData(focus, gridState, firstList, secondList, thirdList, Errors2.listOf(new f82[]{fourthList, fifthList}), rowStates,
               secondFocus, firstState, secondState);
         composer.k0(created);
         rowDataValue = created;
      }
      return (RowData) rowDataValue;
   }

   // Rows are four cards wide; flags the first and last card of each row.
   public static final eq2 withRowEdge(eq2 modifier, int index, int count, td1 onEdge) {
      // Examples with count 6: index 4 is column 0, so it is first; index 5 is column 1 but the
      // final card, so it is last; index 3 is column 3, so it is last. With count 0, count - 1 is
      // -1 and never matches.
      int column = index % 4;
      return withFocusHighlight(modifier, column == 0, column == 3 || index == count - 1, onEdge);
   }

   public static final void LabelText(d52 scope, String label) {
      ContentTypeLambda contentType = new ContentTypeLambda((byte) 12);
      LabelContent content = new LabelContent(label, (byte) 0);
      d52.U(scope, null, contentType, "label", new o70(-1114997766, true, content), 1);
   }

   public static final EpisodeItem toEpisodeInfo(PlaybackInfo info) {
      String kind = info.kind;
      long id = info.id;
      String title = info.title;
      Integer season = info.season;
      Integer episode;
      String subtitle;
      // The subtitle is set only when both numbers are present. Example: season 2, episode 5 gives
      // "Season 2 · Episode 5".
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
      return new EpisodeItem(kind, id, title, subtitle, overview, poster, episodeId, seasonNumber, episodeNumber, null, null, 1536);
   }
}
