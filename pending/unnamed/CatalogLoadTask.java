/*
 * Applies a fetched catalog snapshot to the local database in one call. It merges categories whose
 * kinds are not skipped, then movies, then moves history entries onto remapped episode and series
 * ids, then merges channels. Last, it compares the stored category names with the snapshot's names
 * and rewrites the hidden-category records to follow renamed categories. The steps run in this
 * order because the rename check reads categories back only after the merges above it have written
 * them. The two merge results, the history entries that could not be moved and the rename map are
 * returned together in a SyncResult.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;

public final class CatalogLoadTask implements Callable {

    public final CatalogSnapshot snapshot;

    /**
     * Kind strings matched against RemoteCategory.kind, against the literals "movie" and "live",
     * and against ChannelRule.first.
     */
    public final Set skippedKinds;

    /**
     * Old episode id to new episode id; its keys alone decide which history entries are moved.
     */
    public final HashMap episodeIdRemap;

    /**
     * Old series id to new series id; a history entry whose series id has no mapping here ends up
     * in the failed list.
     */
    public final Map seriesIdRemap;

    public final SyncManager syncManager;

    public CatalogLoadTask(CatalogSnapshot snapshot, Set skippedKinds, HashMap episodeIdRemap, Map seriesIdRemap, SyncManager syncManager) {
        this.snapshot = snapshot;
        this.skippedKinds = skippedKinds;
        this.episodeIdRemap = episodeIdRemap;
        this.seriesIdRemap = seriesIdRemap;
        this.syncManager = syncManager;
    }

    @Override
    public final Object call() {
        Iterable movies;
        SyncManager syncManager = this.syncManager;
        XtreamDatabaseQueries queries = syncManager.queries;
        CatalogSnapshot snapshot = this.snapshot;
        Set skippedKinds = this.skippedKinds;
        HashMap episodeIdRemap = this.episodeIdRemap;
        Iterable categories = snapshot.categories;
        ArrayList keptCategories = new ArrayList();
        Iterator it = categories.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            // A category whose kind is skipped is left out before the merge, so the merge never
            // sees it.
            if (!skippedKinds.contains(((RemoteCategory) next).kind)) {
                keptCategories.add(next);
            }
        }
        // The four callbacks are built on the same syncManager, and only the byte passed to each
        // differs from the movie and channel merges further down.
        MergeResult categoryResult = CatalogueLoadScreen.partitionChanges(keptCategories, new SyncStepAction(syncManager, (byte) 2), new SyncStepAction(syncManager, (byte) 3), new CacheActionHandler(syncManager, (byte) 0), new SyncItemAction(syncManager, (byte) 0));
        if (skippedKinds.contains("movie")) {
            // When movies are skipped the merge still runs, but on an empty iterable rather than
            // the snapshot's movies.
            movies = DefaultValue.EMPTY;
        } else {
            movies = snapshot.movies;
        }
        MergeResult movieResult = CatalogueLoadScreen.partitionChanges(movies, new SyncStepAction(syncManager, (byte) 4), new SyncStepAction(syncManager, (byte) 5), new CacheActionHandler(syncManager, (byte) 1), new SyncItemAction(syncManager, (byte) 1));
        // history entries whose episode ids have a replacement
        Iterable history = snapshot.history;
        ArrayList remappedHistory = new ArrayList();
        Iterator it2 = history.iterator();
        while (it2.hasNext()) {
            Object next = it2.next();
            if (episodeIdRemap.containsKey(((HistoryEntry) next).id)) {
                remappedHistory.add(next);
            }
        }
        // This pass finishes for every remapped entry before any replacement is written in the
        // next loop, and each action runs in its own transaction.
        Iterator it3 = remappedHistory.iterator();
        while (it3.hasNext()) {
            long id = ((HistoryEntry) it3.next()).id;
            // getClass() fails with a NullPointerException when queries is null, before any
            // database work starts.
            queries.getClass();
            ComposeUtils.runInTransaction(queries.database, false, true, new DbActionFunction("episode", id, (byte) 5));
        }
        ArrayList failedEntries = new ArrayList();
        Iterator it4 = remappedHistory.iterator();
        while (it4.hasNext()) {
            HistoryEntry historyEntry = (HistoryEntry) it4.next();
            Long newId = (Long) episodeIdRemap.get(historyEntry.id);
            Long newSeriesId = (Long) this.seriesIdRemap.get(historyEntry.seriesId);
            // Both ids must map. For example, an entry with id 7 mapped to 42 but with series id 3
            // missing from seriesIdRemap is added to failedEntries, even though the earlier pass
            // already ran for id 7.
            if (newId != null && newSeriesId != null) {
                HistoryEntry updated = HistoryEntry.copy(historyEntry, newId, newSeriesId, 1789);
                // An insert result of -1 counts as a failure, and the entry falls through to
                // failedEntries.
                if (((Number) ComposeUtils.runInTransaction(queries.database, false, true, new ContextBlock(queries, updated, (byte) 1))).longValue() != -1L) {
                    continue;
                }
            }
            failedEntries.add(historyEntry);
        }
        // The channel merge result is discarded, and DatabaseOperation 14 runs only when live
        // channels were merged.
        if (!skippedKinds.contains("live")) {
            CatalogueLoadScreen.partitionChanges(snapshot.channels, new SyncStepAction(syncManager, (byte) 0), new SyncStepAction(syncManager, (byte) 1), new CacheActionHandler(syncManager, (byte) 2), new SyncItemAction(syncManager, (byte) 2));
            ComposeUtils.runInTransaction(queries.database, false, true, new DatabaseOperation((byte) 14));
        }
        // Stored categories are read back after all merges, so the name comparison below sees the
        // rows just written.
        Iterable storedCategories = (List) ComposeUtils.runInTransaction(queries.database, true, false, new DatabaseOperation((byte) 3));
        int expectedSize = MapUtils.mapCapacity(CollectionSizes.sizeOrDefault(storedCategories, 10));
        int capacity;
        // The map capacity is never below 16.
        if (expectedSize < 16) {
            capacity = 16;
        } else {
            capacity = expectedSize;
        }
        // (kind, id) to the display string built by keyToString; it is used below to detect
        // renames.
        LinkedHashMap namesByKey = new LinkedHashMap(capacity);
        for (Category category : (Iterable<Category>) storedCategories) {
            namesByKey.put(new ChannelRule(category.kind, category.id), SyncManager.keyToString(category));
        }
        // (kind, display name) to every stored id with that name, in stored order; a duplicate
        // name adds its id to the same list.
        LinkedHashMap idsByName = new LinkedHashMap();
        for (Category category : (Iterable<Category>) storedCategories) {
            String kind = category.kind;
            String name = SyncManager.keyToString(category);
            ChannelRule key = new ChannelRule(kind, name);
            Object ids = idsByName.get(key);
            if (ids == null) {
                ids = new ArrayList();
                idsByName.put(key, ids);
            }
            ((List) ids).add(category.id);
        }
        // keys whose stored name changed, mapped to the id now carrying that name
        HashMap renamedKeys = new HashMap();
        Iterator it5 = snapshot.categoryNames.entrySet().iterator();
        while (it5.hasNext()) {
            Map.Entry entry = (Map.Entry) it5.next();
            ChannelRule channelRule = (ChannelRule) entry.getKey();
            String value = (String) entry.getValue();
            // A snapshot key with no stored row reads as null, which differs from any non-null
            // name, so that key counts as renamed.
            if (!skippedKinds.contains(channelRule.first) && !MediaDownloadUi.equalsNullSafe(namesByKey.get(channelRule), value)) {
                String newId = null;
                List ids = (List) idsByName.get(new ChannelRule(channelRule.first, value));
                if (ids != null) {
                    // The first stored id that now carries the snapshot's name; this stays null
                    // when no stored category has that name.
                    newId = (String) ListUtils.firstOrNull(ids);
                }
                renamedKeys.put(channelRule, newId);
            }
        }
        // Hidden-category records are rewritten only when at least one key changed.
        if (!renamedKeys.isEmpty()) {
            Iterable hiddenCategories = snapshot.hiddenCategories;
            ArrayList updatedHidden = new ArrayList();
            for (HiddenCategory hiddenCategory : (Iterable<HiddenCategory>) hiddenCategories) {
                ChannelRule key = new ChannelRule(hiddenCategory.kind, hiddenCategory.id);
                // Example: hidden (live, "5") whose key maps to "9" becomes (live, "9"); if it
                // maps to null the record is dropped; a key not in the map is kept as it is.
                if (renamedKeys.containsKey(key)) {
                    String newId = (String) renamedKeys.get(key);
                    if (newId != null) {
                        hiddenCategory = new HiddenCategory(hiddenCategory.kind, newId);
                    } else {
                        hiddenCategory = null;
                    }
                }
                if (hiddenCategory != null) {
                    updatedHidden.add(hiddenCategory);
                }
            }
            // DatabaseOperation 24 runs before the rebuilt list is written, and each runs in its
            // own transaction.
            ComposeUtils.runInTransaction(queries.database, false, true, new DatabaseOperation((byte) 24));
            ComposeUtils.runInTransaction(queries.database, false, true, new QueriesListAction(queries, updatedHidden, (byte) 0));
        }
        return new SyncResult(categoryResult, movieResult, failedEntries, renamedKeys);
    }
}
