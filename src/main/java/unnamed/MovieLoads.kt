package unnamed

import java.util.function.Function
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitCancellation

/** One id's load shared by concurrent callers of MovieDataSource.getOrLoad. */
typealias PendingResult = Deferred<Any?>

/**
 * Loads [id] through [loader] (a suspend lambda handed the signed-in client) and keeps a non-null
 * answer in [cache], unless the account changed while it ran (the source's counter moved on).
 * invoke(scope, continuation) is the launched form LaunchAction starts.
 */
class CacheLoadTask(
    @JvmField val source: MovieDataSource,
    @JvmField val cache: TtlCache,
    @JvmField val id: Long,
    @JvmField val loader: Invokable2,
    completion: Any? = null,
) : Invokable2 {
    suspend fun run(): Any? {
        val generation = source.counter.get()
        val client = source.cacheStore.current() ?: return null
        val value = suspendCoroutineUninterceptedOrReturn<Any?> { loader.invoke(client, it) }
        if (value != null && generation == source.counter.get()) cache.put(id, value)
        return value
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Any?): Any? =
        (suspend { run() }).startCoroutineUninterceptedOrReturn(completion as Continuation<Any?>)
}

/** computeIfAbsent's loader (kind 1): starts the task in the source's scope. */
class MapLoader(@JvmField val task: CacheLoadTask, @JvmField val kind: Int) : Function<Long, Any> {
    override fun apply(id: Long): Any = task.source.scope.async { task.run() }
}

/**
 * MovieDataSource's loader of one film's get_vod_info answer (kind 1): a [MovieResponse], or null
 * when the provider has no info for [vodId].
 */
class MovieRequest(@JvmField val vodId: Long, completion: Any? = null, @JvmField val kind: Int = 1) : Invokable2 {
    suspend fun load(client: XtreamApiClient): MovieResponse? =
        // ValueConverter's default case is the get_vod_info parser; no other case is numbered 29.
        client.fetchPlayerApi("get_vod_info", mapOf("vod_id" to vodId.toString())) {
            listOfNotNull(ValueConverter(29.toByte()).invoke(it) as MovieResponse?)
        }.firstOrNull()

    @Suppress("UNCHECKED_CAST")
    override fun invoke(client: Any?, completion: Any?): Any? =
        (suspend { load(client as XtreamApiClient) }).startCoroutineUninterceptedOrReturn(completion as Continuation<Any?>)
}

/** The films' load MediaInfoRepository asks for by request: the VOD-info cache's entry. */
suspend fun MovieDataSource.getOrLoad(id: Long, request: MovieRequest): MovieResponse? =
    getOrLoad(id, vodTtlCache, requests, request) as MovieResponse?

/**
 * MovieDataSource's watcher of the stored account (kind 7): each change drops both caches and
 * moves the counter on, so answers of the previous account are neither served nor stored.
 */
class StateObserver(
    @JvmField val flow: Any?,
    @JvmField val owner: Any?,
    completion: Any?,
    @JvmField val kind: Int,
) : Invokable2 {
    suspend fun run() {
        val source = owner as MovieDataSource
        (flow as StateStream).collect {
            source.counter.incrementAndGet()
            source.liveTtlCache.clear()
            source.vodTtlCache.clear()
        }
    }

    /**
     * Kind 8, the details screen's effect (CursorUtil.resolveStreamInfo, [flow] the hub, [owner] the
     * film's or episode's stream URL): warms that stream up while the screen shows it, not while
     * the player holds the provider's connection, and lets it go when the screen leaves it unless
     * the player took it over (plainest form; not told).
     */
    suspend fun warmUp() {
        val hub = flow as MarqueeHub
        val url = owner as String
        FilmWarmUp.start(url, hub.http, Long.MAX_VALUE / 4, { !hub.clientFactory.playerHoldsConnection() })
        try {
            awaitCancellation()
        } finally {
            val cache = synchronized(FilmWarmUp.lock) { FilmWarmUp.current?.takeIf { it.url == url } }
            if (cache != null && !synchronized(cache.lock) { cache.takenOver }) FilmWarmUp.stop(cache)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Any?): Any? {
        if (kind == 8) return (suspend { warmUp() }).startCoroutineUninterceptedOrReturn(completion as Continuation<Any?>)
        if (kind != 7) throw UnsupportedOperationException("StateObserver kind $kind is not written")
        return (suspend { run() }).startCoroutineUninterceptedOrReturn(completion as Continuation<Any?>)
    }
}

/** The launch form MovieDataSource calls: MediaDownloadUi's launch (mask bit 1 = no context, bit 2 = default start). */
object VodRowApi {
    fun launch(scope: CoroutineScope, context: CoroutineContext?, block: Invokable2, mask: Int): Job =
        launchWithDefaults(scope, context, block, mask)
}
