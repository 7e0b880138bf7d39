/*
 * Serves movie data by id from a time-limited cache, and on a miss loads it through a pending
 * result shared by concurrent callers. Construction launches an observer of the state stream in
 * the given scope.
 */
package unnamed

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger
import unnamed.AuthSource as CacheStore
import kotlinx.coroutines.CoroutineScope as AppWorkScope
import kotlinx.coroutines.CoroutineScope as WorkScope

class MovieDataSource(
    cacheStore: CacheStore,
    scope: AppWorkScope,
    stateStream: StateStream
) {
    @JvmField
    val cacheStore: CacheStore = cacheStore

    @JvmField
    val scope: WorkScope = scope

    @JvmField
    val liveTtlCache: TtlCache = TtlCache(64, null)

    @JvmField
    val vodTtlCache: TtlCache = TtlCache(8, 600000L)

    @JvmField
    val pending = ConcurrentHashMap<Long, Any>()

    @JvmField
    val requests = ConcurrentHashMap<Long, Any>()

    @JvmField
    val counter = AtomicInteger()

    init {
        VodRowApi.launch(
            scope,
            null,
            StateObserver(stateStream, this, null, 7),
            3
        )
    }

    // Concurrent loads of the same id share one pending result, which is dropped once awaited.
    suspend fun getOrLoad(
        id: Long,
        cache: TtlCache,
        map: ConcurrentHashMap<Long, Any>,
        loader: Invokable2
    ): Any? {
        // A cache hit returns without touching the map.
        cache.get(id)?.let { return it }
        val task = CacheLoadTask(this, cache, id, loader)
        val deferred = map.computeIfAbsent(id, MapLoader(task, 1)) as PendingResult
        try {
            return deferred.await()
        } finally {
            // Runs on success, failure and cancellation; the two-argument remove deletes the entry
            // only while it is still this result, so a newer load for the id stays.
            map.remove(id, deferred)
        }
    }

    /**
     * Uses the VOD cache and the requests map, loading through a MovieRequest for this id.
     */
    suspend fun fetch(id: Long): Any? =
        getOrLoad(id, vodTtlCache, requests, MovieRequest(id, null, 1))
}
