package unnamed

import kotlinx.coroutines.flow.StateFlow

/** A suspend lambda in its compiled form, invoke(argument, continuation) (CategoryStreamLoader, MovieDataSource's loaders). */
typealias Invokable2 = Function2<Any?, Any?, Any?>

/** A read-only state flow handed in untyped (MovieDataSource's stored-account flow). */
typealias StateStream = StateFlow<*>

/**
 * MovieDataSource's answer cache: at most [maxSize] entries by id, the least recently used dropped
 * first; with [ttlMillis] an entry older than that reads as absent.
 */
class TtlCache(private val maxSize: Int, private val ttlMillis: Long?) {
    private val entries = LruMap<Long, Pair<Long, Any>>(maxSize, 0.75f, true)

    @Synchronized
    fun get(id: Long): Any? {
        val (storedAt, value) = entries[id] ?: return null
        if (ttlMillis != null && System.currentTimeMillis() - storedAt > ttlMillis) {
            entries.remove(id)
            return null
        }
        return value
    }

    @Synchronized
    fun put(id: Long, value: Any) {
        entries[id] = Pair(System.currentTimeMillis(), value)
    }

    @Synchronized
    fun clear() = entries.clear()
}
