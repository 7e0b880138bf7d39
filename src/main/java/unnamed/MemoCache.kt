package unnamed

import java.util.concurrent.ConcurrentHashMap

/**
 * The hub's in-memory caches (MarqueeHub's `Cache()`: logoCache and metadata). The hub sets what
 * the cache stands on: [backing] (the database, or a map), [source] (the scope, or the DAO) and
 * [loader] (a LoadTracker, or the client supplier). [movies] and [series] keep the details shown
 * for a film or a series by its id for the session (MediaDetailsScreenKt reads them as
 * metadataCache.movies/series); [lists] keeps the newest episode list the favourites follow
 * reported for a playlist URL (the cache is FavouritesSync's ListListener).
 */
class MemoCache : ListListener {
    @Volatile var backing: Any? = null
    @Volatile var source: Any? = null
    @Volatile var loader: Any? = null

    @JvmField val movies: MutableMap<Long, Any> = ConcurrentHashMap()
    @JvmField val series: MutableMap<Long, Any> = ConcurrentHashMap()
    @JvmField val lists: MutableMap<String, Any> = ConcurrentHashMap()

    /** A null or empty list drops what was kept for [url]. */
    override fun onListChanged(url: String, episodes: Any?) {
        if (episodes == null || (episodes as? Collection<*>)?.isEmpty() == true) lists.remove(url)
        else lists[url] = episodes
    }
}
