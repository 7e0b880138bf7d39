package unnamed

import unnamed.AccessRules.urlCacheKey
import android.content.Context
import unnamed.MediaRepository as XtreamDatabaseQueries
import android.os.Build
import android.os.SystemClock
import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import org.json.JSONObject
import android.app.Application as MarqueeApp
import unnamed.CurrentValue as ValueSource
import unnamed.DevicesNewestFirst as SortComparator
import unnamed.SnapshotJson as ChannelRule
import unnamed.FavouritesMerge.mergeState as mergeFavourites
import unnamed.FavouritesMerge.mergeProgress as diffFavourites
import unnamed.FavouritesMerge.sameState as sameFavourites
import unnamed.FavouritesMerge.describeCounts as describeFavourites

/**
 * Favourites follow: syncs the favourites list with the cloud per playlist login.
 * The last synced snapshot and a pending "found on another device" prompt are kept
 * per login in preferences.
 */
class FavouritesSync(
    app: MarqueeApp,
    val favsRepo: FavsStore,
    private val scope: CoroutineScope,
    private val accountSource: XtreamDatabaseQueries,
    private val listCache: ListCache,
    private val listener: ListListener,
    mode: Int,
    private val filter: ValueSource<String?>,
    private val loginSource: AccountSource,
) {
    /**
     * Mode 1 keeps the unsuffixed file and every other mode gets its own, so modes never share
     * state; mode 2 uses "favs-follow-2".
     */
    private val prefs = app.getSharedPreferences(
        if (mode == 1) "favs-follow" else "favs-follow-$mode", Context.MODE_PRIVATE)

    /**
     * Trailing slashes are trimmed so the path joins with one slash. A blank base gives null,
     * which turns sync off in start and syncFavourites.
     */
    @JvmField val apiUrl: String? = "https://sync-worker.example".trim().trimEnd('/')
        .takeIf { it.isNotEmpty() }?.let { "$it/api/favs" }

    val deviceName = "${Build.MANUFACTURER} ${Build.MODEL}".trim()

    private fun clearLocal() {
        // Collects keys first, then removes them in one edit. This covers every login, not just
        // the current one.
        val stale = prefs.all.keys.filter { it.startsWith("snap:") || it.startsWith("prompt:") }
        prefs.edit().apply { stale.forEach { remove(it) } }.apply()
        // A zero time makes the recent-sync shortcut fail, so the next sync goes to the server.
        _snapshot.value = null; _prompt.value = null; lastSyncTime = 0L
    }

    private fun loginKey(): String? =
        loginSource.current()?.let { urlCacheKey(it.first, it.second) }

    /** The snapshot's entries without the currently filtered-out key, sorted. */
    fun visible(snapshot: FavouriteSnapshot) =
        snapshot.entries.filterKeys { it != filter.current() }.values.sortedWith(SortComparator)

    /** The Java screens' name for [visible] (FavouritesLambda's "found on another device" prompt). */
    fun devicesFor(snapshot: FavouriteSnapshot) = visible(snapshot)

    private val _enabled = MutableStateFlow(prefs.getBoolean("on", true))
    val enabled: StateFlow<Boolean> = _enabled
    private val _snapshot = MutableStateFlow<FavouriteSnapshot?>(null)
    val snapshot: StateFlow<FavouriteSnapshot?> = _snapshot
    private val _prompt = MutableStateFlow<FavouriteSnapshot?>(null)
    val prompt: StateFlow<FavouriteSnapshot?> = _prompt
    private val _busy = MutableStateFlow(false)
    val busy: StateFlow<Boolean> = _busy
    private val _status = MutableStateFlow<String?>(null)
    val status: StateFlow<String?> = _status

    /** The four states under the names the settings' Data rows read them by (FavouritesSettingsContent). */
    @JvmField val enabledRef: StateFlow<Boolean> = _enabled
    @JvmField val snapshotRef: StateFlow<FavouriteSnapshot?> = _snapshot
    @JvmField val busyRef: StateFlow<Boolean> = _busy
    @JvmField val statusRef: StateFlow<String?> = _status

    /** The Data rows' name for [visible]: the other devices that keep these favourites ("Also on: ..."). */
    fun filteredValues(snapshot: FavouriteSnapshot) = visible(snapshot)

    @Volatile var stale = false
    @Volatile private var lastSyncTime = 0L
    private val mutex = Mutex()

    /** Sync if more than 10 minutes have passed since the last successful sync. */
    fun refreshIfStale() {
        // 600_000 ms is 10 minutes. elapsedRealtime is monotonic, so wall-clock changes don't
        // affect this check.
        if (SystemClock.elapsedRealtime() - lastSyncTime > 600_000L) scope.launch { syncFavourites("resume") }
    }

    fun setEnabled(on: Boolean) {
        prefs.edit().putBoolean("on", on).apply()
        _enabled.value = on
        if (on) scope.launch { syncFavourites("enabled") }
    }

    fun requestRefresh() {
        scope.launch { syncFavourites("manual", force = true) }
    }

    fun start() {
        if (apiUrl == null) return
        val key = loginKey()
        // Stored state is restored only when "mark" names the current login, so another login's
        // snapshot is never shown.
        if (key != null && prefs.getString("mark", null) == key) {
            _snapshot.value = prefs.getString("snap:$key", null)?.let { parseFavourites(it) }
            _prompt.value = prefs.getString("prompt:$key", null)?.let { parseFavourites(it) }
        }
        // Both launches go through the mutex, so they run one after the other.
        syncJob?.cancel()
        syncJob = scope.launch { syncFavourites("login") }
        scope.launch { syncFavourites("start") }
    }
    private var syncJob: Job? = null

    /** Ends the login sync that [start] began (MainActivity.onStop; onResume starts it again). */
    fun stop() {
        syncJob?.cancel()
    }

    /**
     * Reads the current login's stored snapshot and prompt off the main thread (MarqueeHub runs it
     * once at start on Dispatchers.Default), so they show before the first sync answers.
     */
    fun preload() {
        val key = loginKey() ?: return
        if (prefs.getString("mark", null) != key) return
        if (_snapshot.value == null) _snapshot.value = prefs.getString("snap:$key", null)?.let { parseFavourites(it) }
        if (_prompt.value == null) _prompt.value = prefs.getString("prompt:$key", null)?.let { parseFavourites(it) }
    }

    suspend fun applyChanges(changes: FollowChanges) {
        // With no changes at all, the repository write and callbacks are skipped.
        if (changes.added.isEmpty() && changes.removed.isEmpty() && changes.updated.isEmpty() &&
            changes.moved.isEmpty() && changes.cacheLists.isEmpty() && changes.changedLists.isEmpty()) return
        withContext(Dispatchers.IO) { favsRepo.applyChanges(changes) }
        changes.cacheLists.forEach { (url, streams) ->
            if (streams.isEmpty()) listCache.put(url, null) else listCache.put(url, streams)
        }
        changes.changedLists.forEach { (url, episodes) -> listener.onListChanged(url, episodes) }
    }

    /** Sync with the cloud. [force] bypasses the on/off flag and the recent-sync
     *  shortcut; [ignoreMark] syncs even while a prompt is pending and skips the
     *  initial fetch. */
    suspend fun syncFavourites(login: String, force: Boolean = false, ignoreMark: Boolean = false) {
        // force overrides the on/off flag, but not a missing endpoint or login.
        if (apiUrl == null || !(_enabled.value || force)) return
        val key = loginKey() ?: return
        mutex.withLock {
            // "mark" records whose data the preferences hold. A different login wipes every
            // snapshot and prompt first.
            if (prefs.getString("mark", null) != key) {
                clearLocal()
                prefs.edit().putString("mark", key).apply()
                Log.i("Marquee", "Favourites follow ($login): a login new to this device, starting afresh")
            }
            // A pending prompt blocks syncing, so the cloud copy isn't overwritten before the user
            // answers.
            if (prefs.contains("prompt:$key") && !ignoreMark) return
            val saved = prefs.getString("snap:$key", null)?.let { parseFavourites(it) }
            val local = withContext(Dispatchers.IO) { favsRepo.localFavourites() }
            val removedIds = withContext(Dispatchers.IO) { favsRepo.removedIds() }
            val lists = listCache.lists.value
            // Seconds since the epoch.
            val now = System.currentTimeMillis() / 1000L
            val merged = mergeFavourites(now, saved, local, removedIds, lists)
            val recent = SystemClock.elapsedRealtime() - lastSyncTime < 600_000L
            if (!force && saved != null && recent && sameFavourites(merged, saved)) {
                stale = false
                return
            }
            _busy.value = true
            try {
                // Nothing local yet: first look for favourites saved from another device.
                if (saved == null && merged.isEmpty() && !ignoreMark) {
                    val data = withContext(Dispatchers.IO) {
                        favsRepo.request(apiUrl, deviceName, key, "get", null)
                    } ?: return
                    val found = data.optJSONObject("favs")?.let { ChannelRule.parse(it) }
                    if (found != null && !found.isEmpty()) {
                        // The prompt is persisted, so it survives restarts and keeps blocking
                        // syncs.
                        prefs.edit().putString("prompt:$key", found.toJson().toString()).apply()
                        _prompt.value = found
                        _snapshot.value = found
                        _status.value = "Found favourites from another device"
                        Log.i("Marquee",
                            "Favourites follow ($login): found ${describeFavourites(found)} for this login; asking")
                        return
                    }
                }
                val body = merged.toJson()
                val data = withContext(Dispatchers.IO) {
                    favsRepo.request(apiUrl, deviceName, key, "put", body)
                } ?: return
                val favs = data.optJSONObject("favs") ?: return
                val remote = ChannelRule.parse(favs)
                // The server's reply is authoritative; local data is brought in line with it.
                val changes = diffFavourites(now, remote, local, removedIds, lists)
                applyChanges(changes)
                // The snapshot is saved only after the changes are applied.
                prefs.edit().putString("snap:$key", remote.toJson().toString()).apply()
                _snapshot.value = remote
                lastSyncTime = SystemClock.elapsedRealtime()
                stale = false
                _status.value = "Up to date"
                Log.i("Marquee",
                    "Favourites follow ($login): ${changes.summary()}; ${describeFavourites(remote)} kept")
            } finally {
                _busy.value = false
            }
        }
    }

    /**
     * Unreadable stored JSON yields null and is treated as no snapshot.
     */
    private fun parseFavourites(s: String): FavouriteSnapshot? = try {
        ChannelRule.parse(JSONObject(s))
    } catch (_: Throwable) { null }

    fun syncIfStale() {
        if (stale) scope.launch { syncFavourites("stale") }
    }
}
