/*
 * Coordinates a single provider account. It signs in, re-checks the account info, and loads the
 * channel, movie and series lists. On a login change it moves the saved library over to the new
 * ids, and it refreshes the guide around players that hold the connection. One Mutex serialises
 * signIn (through runSync), changeLogin, checkSubscription and forgetAboutMe. Progress and errors
 * go out through statusFlow, and busyFlow keeps to one guide refresh at a time. changeLogin must
 * read the snapshot and the old series names before saveLogin and reloadLists replace the rows.
 * remapLibrary then uses them and clears seriesNamesBefore once it has read it.
 */
package unnamed

import kotlin.Unit
import okhttp3.OkHttpClient as ApiTransport
import unnamed.Category as CategoryEntity
import unnamed.CheckFailure as SubscriptionError
import unnamed.ConnectionSlots as KeyFilter
import unnamed.FavouriteEntry as Favourite
import unnamed.LibrarySnapshot as Snapshot
import unnamed.LoginListener as ConfigProvider
import unnamed.NextEpisode as ProgressEntry
import unnamed.ProviderInfo as Account
import unnamed.StoreBundle as GroupElement
import android.util.Log
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runInterruptible
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import tv.marquee.player.data.db.MarqueeDatabase

/** Signs in and out, checks the subscription, refreshes the guide and moves the library over to
 * new login details. */
class SyncManager(
    val database: MarqueeDatabase,
    val provider: ApiTransport,
    val store: ListCache,
    val connectionSlots: KeyFilter,
    val refreshSlots: KeyFilter,
    val prefsRepo: GroupElement,
    val notifier: ConfigProvider
) {
    /**
     * Taken once at construction; every list lookup, load and remap in this class goes through it.
     */
    @JvmField val dao: MediaRepository = database.getMarqueeDao()
    /**
     * Kotlin's Mutex is not reentrant, so no method that takes it may call another one that does.
     * reloadLists and restorePrevious take no lock, so changeLogin can call them while it holds
     * the lock.
     */
    val mutex = Mutex()

    /**
     * Idle at rest, NetworkStatus(label, progress) while locked work runs, and
     * LoginNotice(message, flag) after a failure until clearError or the next run.
     */
    val statusFlow = MutableStateFlow<LoadStatus>(LoadStatus.Idle)
    /**
     * statusView, busyView and itemsView hand out the same flows typed as StateFlow, so collectors
     * cannot set them.
     */
    val statusView: StateFlow<LoadStatus> = statusFlow
    /**
     * Set only by compareAndSet in refreshGuideIfFree and reset in its finally block. A second
     * caller sees true and returns false instead of waiting.
     */
    val busyFlow = MutableStateFlow(false)
    val busyView: StateFlow<Boolean> = busyFlow
    val itemsFlow = MutableStateFlow<List<Any>>(emptyList())
    val itemsView: StateFlow<List<Any>> = itemsFlow
    /** The last login change's report (changeLogin), kept for the message that follows it; the settings screen collects it. */
    @JvmField val lastResult = MutableStateFlow<LoginChangeReport?>(null)
    /** Series names read before a login change reloads the lists, keyed by old series id. */
    private var seriesNamesBefore: Map<Long, String?>? = null

    /**
     * Type "live" or "movie" picks that table; any other string, "episode" included, searches
     * series. remapLibrary keeps only the first id returned.
     */
    fun idsNamed(type: String, name: String): List<Long> {
        if (type == "live") return dao.liveIdsNamed(name)
        if (type == "movie") return dao.movieIdsNamed(name)
        return dao.seriesIdsNamed(name)
    }

    /**
     * Uses the same dispatch as idsNamed; a type other than "live" or "movie" reads the series
     * name.
     */
    fun nameOf(type: String, id: Long): String? {
        if (type == "live") return dao.liveName(id)
        if (type == "movie") return dao.movieName(id)
        return dao.seriesName(id)
    }

    /** Loads the given lists with [client] and returns the ones that failed. */
    suspend fun reloadLists(
        client: XtreamApiClient,
        lists: Set<ListKind> = ListKind.entries.toSet()
    ): Set<ListKind> = coroutineScope {
        // The tracker records each list whose load fails, and that set is returned. An empty set
        // means every requested list loaded.
        val tracker = ListTracker(lists)
        loadSelected(client, lists, tracker)
        tracker.failed
    }

    /**
     * Returns null, with a LoginNotice or nothing set, when there is no account, when the new
     * details fail, or when lists fail for a different account. Otherwise it returns the remap
     * report.
     */
    suspend fun changeLogin(details: Credentials): LoginChangeReport? = mutex.withLock {
        // With no signed-in account nothing is checked and the status is left untouched.
        val account = store.current.value as Account? ?: return@withLock null
        val times = store.loadTimes()
        val total = store.prefs.getLong("loadTotalMs", -1L)
        // The stored total defaults to -1, so a missing or negative value passes null to
        // LoadTimes. A total of 4200 is passed as 4200.
        val progress = toProgress(LoadTimes(times, if (total < 0L) null else total).estimate())
        statusFlow.value = LoadStatus.NetworkStatus("Checking the new details\u2026", progress)
        try {
            // fetchAccountInfo checks the new details before anything is saved, so bad details end
            // in the generic catch with the old login intact.
            val client = createClient(details)
            val info = client.fetchAccountInfo()
            // Snapshot and names are read here, before saveLogin and reloadLists change the rows
            // they come from.
            val snapshot = snapshot()
            // Keyed by old series id and read on the IO dispatcher. A null value means the old row
            // had no name.
            seriesNamesBefore = withContext(Dispatchers.IO) {
                snapshot.items.mapNotNull { it.seriesId }.distinct().associateWith { nameOf("series", it) }
            }
            val loadedBefore = store.loadedLists()
            // Compared before saving, while account.details still holds the old login.
            val sameAccount = sameAccount(account.details, details)
            store.saveLogin(details, info)
            // A load that throws, rather than reporting a failed list, puts the old account back
            // under NonCancellable, so even a cancellation cannot skip that step. The exception is
            // then rethrown to the outer catches.
            val failed = try {
                reloadLists(client)
            } catch (e: Throwable) {
                // The old login is put back before the failure goes on.
                withContext(NonCancellable) { store.saveAccount(account) }
                throw e
            }
            // A different account with any failed list is refused and restored. For the same host,
            // port and user the new details are kept, and remapLibrary skips only the types that
            // failed.
            if (!failed.isEmpty() && !sameAccount) {
                // Sorting by ordinal keeps the message order stable. Labels A and B give "A and
                // B".
                val names = joinNames(failed.sortedBy { it.ordinal }.map { it.label })
                Log.w("Marquee", "Login change refused: $names did not load from the new details")
                val restored = try {
                    // Run under NonCancellable so the old account and lists go back even if the
                    // caller is cancelled meanwhile. Any exception from it only changes the
                    // wording of the notice.
                    withContext(NonCancellable) { restorePrevious(account, failed, loadedBefore) }
                    true
                } catch (e: Exception) {
                    Log.w("Marquee", "Putting the old login back failed: " + Activities.logLine(e))
                    false
                }
                statusFlow.value = LoadStatus.LoginNotice(
                    if (restored) "$names couldn't be loaded from the new details. Nothing was changed."
                    else "$names couldn't be loaded from the new details, and the previous login couldn't be put back.",
                    true
                )
                return@withLock null
            }
            // setStatus keeps the progress estimate set at the start and changes only the label.
            setStatus("Checking your favourites\u2026")
            val report = remapLibrary(snapshot, client, failed)
            Log.i(
                "Marquee",
                "Login changed: ${report.kept} favourites kept, ${report.foundByName} found by name, " +
                    "${report.notFound.size} not found, ${report.droppedFromContinue.size} out of Continue watching, " +
                    "${failed.size} lists not checked"
            )
            // On success the status clears, the notifier gets null, and the report is kept in
            // lastResult as well as returned.
            statusFlow.value = LoadStatus.Idle
            notifier.publish(null)
            lastResult.value = report
            report
        } catch (e: CancellationException) {
            statusFlow.value = LoadStatus.Idle
            throw e
        } catch (e: Exception) {
            Log.w("Marquee", "Changing the login failed: " + Activities.logLine(e))
            val message = Activities.userText(e) + " Nothing was changed."
            val kind = (e as? NetworkException)?.kind
            // The flag is true only for a NetworkException whose kind is not AUTH_FAILED. Refused
            // logins and non-network exceptions give false.
            statusFlow.value = LoadStatus.LoginNotice(message, kind != null && kind != ErrorKind.AUTH_FAILED)
            null
        }
    }

    /**
     * Returns false at once when a locked operation is running. The check is not atomic, so if the
     * lock is taken just after it, checkSubscription waits for it.
     */
    suspend fun checkSubscriptionIfFree(): Boolean {
        if (mutex.isLocked) return false
        return checkSubscription()
    }

    /**
     * Uses the stored details. Success saves the fresh account info; failure records a classified
     * error through subscriptionErrorOf. statusFlow is never touched here.
     */
    suspend fun checkSubscription(): Boolean = mutex.withLock {
        val account = store.current.value as Account? ?: return@withLock false
        try {
            val details = account.details
            val info = createClient(details).fetchAccountInfo()
            store.saveLogin(details, info)
            true
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.w("Marquee", "Subscription check failed: " + ErrorFormat.describe(e))
            store.setSubscriptionError(subscriptionErrorOf(e))
            false
        }
    }

    /**
     * A running NetworkStatus is left alone; only a LoginNotice is cleared.
     */
    fun clearError() {
        if (statusFlow.value is LoadStatus.LoginNotice) statusFlow.value = LoadStatus.Idle
    }

    /**
     * Each call builds a new client over the shared transport.
     */
    fun createClient(details: Credentials): XtreamApiClient = XtreamApiClient(details, provider)

    /** Moves favourites, custom lists, recents and Continue watching over to the ids of the new login. */
    suspend fun remapLibrary(snapshot: Snapshot, client: XtreamApiClient, failed: Set<ListKind>): LoginChangeReport {
        // Types whose lists did not load are left as they are.
        val skipped = buildSet {
            if (failed.contains(ListKind.CHANNELS)) add("live")
            if (failed.contains(ListKind.MOVIES)) add("movie")
            if (failed.contains(ListKind.SERIES)) {
                add("series")
                add("episode")
            }
        }
        // The names are read once and the field is cleared. When it is null, names come from the
        // current rows through nameOf.
        val namesBefore = seriesNamesBefore.also { seriesNamesBefore = null }
        // Maps each old series id to the first new id with the same name, or to null. Example: old
        // 12 named "X", new ids [40, 41] named "X", gives 12 to 40.
        val seriesIds: Map<Long, Long?> = if (skipped.contains("series")) {
            emptyMap()
        } else {
            withContext(Dispatchers.IO) {
                snapshot.items.mapNotNull { it.seriesId }.distinct().associateWith { oldId ->
                    (if (namesBefore != null) namesBefore[oldId] else nameOf("series", oldId))
                        ?.let { idsNamed("series", it).firstOrNull() }
                }
            }
        }

        val episodes = HashMap<Long, Map<Pair<Int, Int>, Long>>()
        // At most 40 distinct new series are fetched. Series beyond that have no episode map, so
        // their episodes resolve to null.
        for (seriesId in seriesIds.values.filterNotNull().distinct().take(40)) {
            val list: Iterable<EpisodeInfo> = try {
                val info = client.fetchPlayerApi(
                    "get_series_info",
                    mapOf("series_id" to seriesId.toString()),
                    handle = { ResponseParser(0.toByte()).invoke(it) ?: kotlin.Unit }
                ) as? XtreamSeriesInfo
                info?.episodes?.filterIsInstance<EpisodeInfo>() ?: emptyList()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Log.w("Marquee", "Login change: a series' episodes could not be read: " + ErrorFormat.describe(e))
                emptyList()
            }
            // Keyed by (season, episode number). When two episodes share a key, associate keeps
            // the last one.
            episodes[seriesId] = list.associate { Pair(it.season, it.episodeNum) to it.id }
        }

        // Old episode id to new id or null. Only items whose series was looked up get an entry.
        val episodeIds = HashMap<Long, Long?>()
        for (item in snapshot.items) {
            if (seriesIds.containsKey(item.seriesId)) {
                episodeIds[item.id] = newEpisodeId(seriesIds, episodes, item.seriesId, item.season, item.episode)
            }
        }
        // Continue-watching entries are added too, so their episodes get new ids even when no
        // saved item holds them.
        val progressNow = prefsRepo.progressStore()?.current?.value as Map<Long, ProgressEntry>?
        if (progressNow != null) {
            for (entry in progressNow.values) {
                if (seriesIds.containsKey(entry.seriesId)) {
                    episodeIds[entry.episodeId] =
                        newEpisodeId(seriesIds, episodes, entry.seriesId, entry.season, entry.episode)
                }
            }
        }

        // NonCancellable lets the database remap finish once started, so a cancellation cannot
        // leave it half applied.
        val result: RemapResult = withContext(NonCancellable + Dispatchers.IO) {
            dao.remap(snapshot, skipped, episodeIds, seriesIds)
        }

        val favourites = prefsRepo.favouritesStore()
        val favouriteRenames = result.keyRenames
        // Each list is rewritten through remapIds with the ids that have a rename for its key, and
        // saved only if the result differs.
        for ((key, value) in favourites.entries.value as Map<String, List<String>>) {
            val kept = value.filter { favouriteRenames.containsKey(Pair(key, it)) }
            val replacements = kept.associateWith { favouriteRenames[Pair(key, it)] }
            val updated = remapIds(value, replacements)
            if (updated != value) {
                favourites.putList(key, updated)
            }
        }

        val customLists = prefsRepo.customListsStore()
        val listRenames = result.keyRenames
        for ((key, value) in customLists.entries.value as Map<String, List<String>>) {
            val kept = value.filter { listRenames.containsKey(Pair(key, it)) }
            val replacements = kept.associateWith { listRenames[Pair(key, it)] }
            val updated = remapIds(value, replacements)
            if (updated != value) {
                customLists.prefs.edit().putString(key, updated.joinToString("\u001f")).apply()
                customLists.entries.value = (customLists.entries.value as Map<String, List<String>>) + (key to updated)
            }
        }

        // A null new id means the title is gone.
        val episodeMap = HashMap<Pair<String, Long>, Long?>()
        for (favourite in result.changes.removed) {
            episodeMap[Pair(favourite.type, favourite.id)] = null
        }
        episodeMap.putAll(result.changes.renamed)
        for ((oldId, newId) in episodeIds) {
            episodeMap[Pair("episode", oldId)] = newId
        }

        val recent = prefsRepo.recentStore()
        val old = recent.entries.value as Map<String, Long>
        val updatedRecent = HashMap<String, Long>()
        // Keys look like "type:id". A mapped key with a null id is dropped, and a new id moves it.
        // Keys that are unmapped or not numeric are kept as they are.
        for ((key, time) in old) {
            val type = key.substringBefore(':')
            val id = key.substringAfter(':').toLongOrNull()
            if (id != null && episodeMap.containsKey(Pair(type, id))) {
                val newId = episodeMap[Pair(type, id)]
                if (newId != null) {
                    val newKey = "$type:$newId"
                    // When two old keys land on one new key the later time wins. "movie:5"@100 and
                    // "movie:7"@200, both mapped to 9, give "movie:9"@200.
                    updatedRecent[newKey] = maxOf(time, updatedRecent["$type:$newId"] ?: 0L)
                }
            } else {
                updatedRecent[key] = maxOf(time, updatedRecent[key] ?: 0L)
            }
        }
        if (updatedRecent != old) {
            // All keys are cleared and written again; commit saves synchronously before the flow
            // is updated.
            val editor = recent.prefs.edit().clear()
            for ((key, time) in updatedRecent) {
                editor.putLong(key, time)
            }
            editor.commit()
            recent.entries.value = updatedRecent
        }

        val progress = prefsRepo.progressStore()!!
        val current = progress.entries.value as Map<Long, ProgressEntry>
        val moved = HashMap<Long, ProgressEntry>()
        // Keyed by series id. An entry is kept as is when its series was not looked up, and
        // dropped when the series has no match or its looked-up episode is null. Example: series
        // 12 to 40 with episode 300 to 550 gives an entry under 40 with episode 550.
        for ((seriesId, entry) in current) {
            if (!seriesIds.containsKey(seriesId)) {
                moved[seriesId] = entry
                continue
            }
            val newSeries = seriesIds[seriesId] ?: continue
            val newEpisode = if (episodeIds.containsKey(entry.episodeId)) {
                episodeIds[entry.episodeId] ?: continue
            } else {
                // An episode that was never looked up stays only if its series id is unchanged.
                if (newSeries != seriesId) continue
                entry.episodeId
            }
            moved[newSeries] = entry.copy(seriesId = newSeries, episodeId = newEpisode)
        }
        if (moved != current) {
            // Prefs and flow are emptied first, so putProgress rebuilds the store with only the
            // moved entries.
            progress.prefs.edit().clear().commit()
            progress.entries.value = emptyMap<Long, ProgressEntry>()
            for (entry in moved.values) {
                progress.putProgress(entry)
            }
        }

        val removedItems = result.changes.removed.map { it.item as SnapshotItem }
        // Titles of removed or dropped items for which isInProgress holds, with duplicates
        // removed.
        val dropped = (removedItems + result.droppedItems)
            .filter { isInProgress(it.position, it.duration) }
            .map { it.title }
            .distinct()
        val kept = result.counts.kept
        val foundByName = result.counts.foundByName
        val notFound = result.counts.notFound.map { it.name }
        val notChecked = failed.sortedBy { it.ordinal }.map { it.label }
        // Counts snapshot favourites whose type was skipped because its list failed.
        val unchecked = snapshot.favourites.count { skipped.contains(it.type) }
        return LoginChangeReport(kept, foundByName, notFound, dropped, notChecked, unchecked)
    }

    /**
     * Tries at most 5 times. Each try waits for the connection, then loads; a false from loadGuide
     * counts as a player taking the connection. The result is false when the account is gone or
     * the tries run out.
     */
    suspend fun refreshGuide(): Boolean {
        var attempt = 0
        while (true) {
            if (attempt >= 5) {
                Log.i("Marquee", "Guide refresh left for later: players took the connection 5 times")
                return false
            }
            waitForConnection()
            val account = store.current.value as Account? ?: return false
            // Seconds since the epoch; saved as "guideRefreshed" only on success.
            val started = System.currentTimeMillis() / 1000L
            val loaded = coroutineScope { createClient(account.details).loadGuide(dao, started) }
            if (loaded) {
                store.prefs.edit().putLong("guideRefreshed", started).apply()
                store.entries.value = store.summary()
                Log.i("Marquee", "Guide loaded in " + (System.currentTimeMillis() / 1000L - started) + " s")
                return true
            }
            Log.i("Marquee", "Guide refresh stopped: a player took the provider's only connection")
            attempt++
        }
    }

    /**
     * Runs channels, movies and series in that order, each under its own tracker entry, so one
     * failing does not stop the rest.
     */
    suspend fun loadSelected(client: XtreamApiClient, lists: Set<ListKind>, tracker: ListTracker) {
        if (lists.contains(ListKind.CHANNELS)) {
            tracker.track(ListKind.CHANNELS) { client.loadChannels(dao) }
        }
        if (lists.contains(ListKind.MOVIES)) {
            tracker.track(ListKind.MOVIES) { client.loadMovies(dao) }
        }
        if (lists.contains(ListKind.SERIES)) {
            tracker.track(ListKind.SERIES) { client.loadSeries(dao) }
        }
    }

    /** True while a player is watching and the provider allows only one connection. */
    fun playerHoldsConnection(): Boolean {
        // No flow counts as 0 players. An account with no known limit counts as 1. One player with
        // a limit of 2 gives false.
        val players = connectionSlots.current() as StateFlow<Int>?
        if ((players?.value ?: 0) > 0) {
            val maxConnections = (store.current.value as Account?)?.maxConnections ?: 1
            if (maxConnections <= 1) return true
        }
        return false
    }

    /**
     * Puts the account and the loaded-list set back, then reloads the failed lists with the old
     * details. A save failure is rethrown at the end.
     */
    suspend fun restorePrevious(account: Account, lists: Set<ListKind>, loadedBefore: Set<ListKind>) {
        // A failure to save the account is held back so that the lists are still put back, then thrown.
        var saveFailure: Throwable? = null
        try {
            store.saveAccount(account)
        } catch (e: Throwable) {
            saveFailure = e
        }
        store.setLoadedLists(loadedBefore)
        if (lists.isEmpty()) {
            saveFailure?.let { throw it }
            return
        }
        setStatus("Putting your lists back\u2026")
        // Any exception other than cancellation counts as every list still failing.
        val stillFailed = try {
            reloadLists(createClient(account.details), lists)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            lists
        }
        if (!stillFailed.isEmpty()) {
            Log.w("Marquee", "Putting the lists back: " + stillFailed.size + " could not be loaded again")
            // Lists still failing are removed from the loaded set, "refreshed" is set to 0, and
            // the summary is published again.
            store.setLoadedLists(loadedBefore - stillFailed)
            store.prefs.edit().putLong("refreshed", 0L).apply()
            store.entries.value = store.summary()
        }
        saveFailure?.let { throw it }
    }

    suspend fun refreshGuideIfFree(): Boolean {
        // With no account the refresh is skipped and busyFlow is never set.
        if (store.current.value == null) return false
        if (!busyFlow.compareAndSet(false, true)) return false
        try {
            return refreshGuide()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.w("Marquee", "Guide refresh failed: " + ErrorFormat.describe(e))
            return false
        } finally {
            // Reset on every exit, cancellation included, so a later refresh can start.
            busyFlow.value = false
        }
    }

    /**
     * Deletes every category of the type before inserting, so the result is exactly the given
     * list. Each row gets its list index and the title and group split from the name.
     */
    fun replaceCategories(type: String, categories: List<ProviderCategory>) {
        dao.deleteCategories(type)
        val rows = categories.mapIndexed { index, category ->
            val parsed = CategoryNames.split(category.name)
            CategoryEntity(index, type, category.id, parsed.title, parsed.group)
        }
        dao.insertCategories(rows)
    }

    /**
     * Under the lock, sets a progress estimate the same way changeLogin does and runs body. The
     * result is true on success, false with a LoginNotice on failure, and cancellation is
     * rethrown.
     */
    suspend fun runSync(label: String, body: suspend () -> Unit): Boolean = mutex.withLock {
        val times = store.loadTimes()
        val total = store.prefs.getLong("loadTotalMs", -1L)
        val progress = toProgress(LoadTimes(times, if (total < 0L) null else total).estimate())
        statusFlow.value = LoadStatus.NetworkStatus(label, progress)
        try {
            body()
            statusFlow.value = LoadStatus.Idle
            true
        } catch (e: CancellationException) {
            statusFlow.value = LoadStatus.Idle
            throw e
        } catch (e: Exception) {
            Log.w("Marquee", "Sync failed: " + ErrorFormat.describe(e))
            val message = Activities.userText(e)
            val kind = (e as? NetworkException)?.kind
            statusFlow.value = LoadStatus.LoginNotice(message, kind != null && kind != ErrorKind.AUTH_FAILED)
            false
        }
    }

    /**
     * replaced is set only after saveLogin succeeds for a different host, port or user. The
     * notifier gets that old account, or null for a first or same-account sign-in.
     */
    suspend fun signIn(details: Credentials): Boolean {
        var replaced: Account? = null
        val previous = store.current.value as Account?
        val ok = runSync("Signing in\u2026") {
            store.saveLogin(details, createClient(details).fetchAccountInfo())
            if (previous != null && !sameAccount(previous.details, details)) replaced = previous
        }
        if (ok || replaced != null) notifier.publish(replaced)
        return ok
    }

    /**
     * Under the lock, so no sync writes between the wipe and the reset. runInterruptible lets
     * cancellation interrupt the blocking clear.
     */
    suspend fun forgetAboutMe() = mutex.withLock {
        // Data is wiped first, then the status goes back to Idle.
        runInterruptible(Dispatchers.IO) { database.clearAllTables() }
        store.prefs.edit().clear().apply()
        store.entries.value = null
        statusFlow.value = LoadStatus.Idle
    }

    /**
     * Wraps favourite rows and adds the Continue-watching series ids, so itemsFor covers both.
     * Only itemsFor runs on the IO dispatcher.
     */
    suspend fun snapshot(): Snapshot {
        val rows = dao.favouriteRows()
        val favourites = rows.map { row ->
            Favourite(row.type, row.id, row.name, FavouriteItem(row.position, row.id, row.addedAt, row.type))
        }
        val progressIds = (prefsRepo.progressStore()?.current?.value as Map<Long, ProgressEntry>?)?.keys
            ?: emptySet()
        return withContext(Dispatchers.IO) {
            Snapshot(dao.itemsFor(favourites, progressIds), favourites)
        }
    }

    fun setStatus(label: String) {
        // The current progress is kept if a NetworkStatus is showing; otherwise the new status has
        // null progress.
        val current = statusFlow.value as? LoadStatus.NetworkStatus
        statusFlow.value = LoadStatus.NetworkStatus(label, current?.progress)
    }

    suspend fun waitForConnection() {
        // Without a player-count flow there is nothing to wait for.
        val players = connectionSlots.current() as StateFlow<Int>? ?: return
        var waited = false
        while (playerHoldsConnection()) {
            if (!waited) {
                Log.i("Marquee", "Guide refresh waits: a player has the provider's only connection")
            }
            // Suspends until the flow emits a value for which the check is false. The 10 s delay
            // and loop then confirm the player has not taken the connection back.
            players.first { !playerHoldsConnection() }
            waited = true
            delay(GUIDE_RETRY_MS)
        }
    }

    companion object {
        private const val GUIDE_RETRY_MS = 10_000L

        /** Joins names as "A, B and C". */
        fun joinNames(names: List<String>): String {
            if (names.size <= 1) {
                return names.joinToString()
            }
            return names.dropLast(1).joinToString(", ") + " and " + names.last()
        }

        fun categoryKey(category: CategoryEntity): String =
            "${category.group ?: ""}\u001f${category.providerId}"

        /** The category key as Java callers name it. */
        @JvmStatic fun keyToString(category: CategoryEntity): String = categoryKey(category)

        /**
         * AUTH_FAILED maps to LOGIN_REFUSED, bad response or JSON maps to BAD_ANSWER, and anything
         * else, non-network exceptions included, maps to UNREACHABLE.
         */
        fun subscriptionErrorOf(e: Exception): SubscriptionError =
            when ((e as? NetworkException)?.kind) {
                ErrorKind.AUTH_FAILED -> SubscriptionError.LOGIN_REFUSED
                ErrorKind.BAD_RESPONSE, ErrorKind.BAD_JSON -> SubscriptionError.BAD_ANSWER
                else -> SubscriptionError.UNREACHABLE
            }

        fun newEpisodeId(
            seriesIds: Map<Long, Long?>,
            episodes: HashMap<Long, Map<Pair<Int, Int>, Long>>,
            seriesId: Long?,
            season: Int?,
            episode: Int?
        ): Long? {
            // Null when the series has no new id, season or episode is null, or that series'
            // episodes were not fetched.
            val newSeries = seriesIds[seriesId]
            if (newSeries != null && season != null && episode != null) {
                return episodes[newSeries]?.get(Pair(season, episode))
            }
            return null
        }

        /** Rejects a load where something was listed but nothing came back. */
        fun checkCounts(listed: Int, loaded: Int, otherListed: Int, otherLoaded: Int) {
            if (listed > 0 && loaded == 0) {
                throw NetworkException(ErrorKind.BAD_RESPONSE)
            }
            if (otherListed > 0 && otherLoaded == 0 && loaded > 0) {
                throw NetworkException(ErrorKind.BAD_RESPONSE)
            }
        }

        /** Same host, port and user name. */
        fun sameAccount(first: Credentials, second: Credentials): Boolean {
            // A null URL on either side gives false. Hosts compare ignoring letter case, and the
            // password is not compared.
            val firstUrl = first.serverUrl
            if (firstUrl != null) {
                val secondUrl = second.serverUrl
                if (secondUrl != null && firstUrl.host.equals(secondUrl.host, ignoreCase = true) &&
                    firstUrl.port == secondUrl.port && first.username == second.username
                ) {
                    return true
                }
            }
            return false
        }
    }
}
