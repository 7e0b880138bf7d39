package unnamed

import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope
import androidx.compose.runtime.State
import androidx.room.util.performSuspending
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

/*
 * The details screens' loaders (MediaDetailsScreenKt.MovieScreen / SeriesScreen): each is the
 * suspend block of a produceState or LaunchedEffect the screen remembers; the completion value
 * the first commit passes is always null and the kind byte picks the job where a class has two.
 */

/**
 * The film screen's film-information lookups (produceState): kind 1 = the opened film's match on
 * the film-information service, looked up by its title once its row has loaded (the hub's
 * suggestion index, as MovieFetchJob's kind 0 asks it); kind 0 = the catalogue's titles like that
 * match ([state] holds it), the film itself left out.
 */
class MovieFetch(
    @JvmField val state: State<*>,
    @JvmField val hub: MarqueeHub,
    @JvmField val movieId: Long,
    completion: Continuation<*>?,
    @JvmField val kind: Byte,
) : suspend (ProduceStateScope<Any?>) -> kotlin.Unit {
    override suspend fun invoke(scope: ProduceStateScope<Any?>) {
        if (kind.toInt() == 1) {
            scope.value = null
            val title = (state.value as MovieItem?)?.title ?: return
            scope.value = hub.mediaIndex.resolveTmdbId("movie", movieId, title, null)
        } else {
            val match = state.value as MovieDetails? ?: return
            scope.value = hub.mediaIndex.suggestFor("movie", match, setOf(movieId))
        }
    }
}

/**
 * The shown film's loads (produceState, keyed on it): kind 1 = its provider details (get_vod_info
 * through the hub's film details source), kept in the hub's metadata cache for the session and
 * shown as ResultReady (a null payload when the provider gives none); kind 0 = its match on the
 * film-information service.
 */
class MovieFetch3(
    @JvmField val hub: MarqueeHub,
    @JvmField val shown: MovieItem,
    completion: Continuation<*>?,
    @JvmField val kind: Byte,
) : suspend (ProduceStateScope<Any?>) -> kotlin.Unit {
    override suspend fun invoke(scope: ProduceStateScope<Any?>) {
        if (kind.toInt() == 1) {
            val details = hub.search.getOrLoad(shown.id, MovieRequest(shown.id))
            if (details != null) hub.metadataCache.movies[shown.id] = details
            scope.value = ResultReady(details)
        } else {
            scope.value = hub.mediaIndex.resolveTmdbId("movie", shown.id, shown.title, null)
        }
    }
}

/**
 * The series screen's match on the film-information service (produceState keyed on the series):
 * looked up by the series' name and the year of its release date, as the suggestion index looks
 * series up.
 */
class SeriesDetailsFetch(
    @JvmField val hub: MarqueeHub,
    @JvmField val seriesId: Long,
    @JvmField val series: SeriesItem,
    completion: Continuation<*>?,
) : suspend (ProduceStateScope<Any?>) -> kotlin.Unit {
    override suspend fun invoke(scope: ProduceStateScope<Any?>) {
        val year = series.releaseDate?.take(4)?.toIntOrNull()
        scope.value = hub.mediaIndex.resolveTmdbId("series", seriesId, series.name, year)
    }
}

/**
 * The series screen's loads: with a reload count, its provider details (get_series_info, the
 * episodes with them), kept in the hub's metadata cache and shown as ResultReady (null when the
 * provider cannot be read: the screen then offers a retry, which counts the reload up); with the
 * match's state, the catalogue's series like that match, the series itself left out.
 */
class SeriesFetch : suspend (ProduceStateScope<Any?>) -> kotlin.Unit {
    @JvmField val hub: MarqueeHub
    @JvmField val seriesId: Long
    @JvmField val reloadCount: MutableState<*>?
    @JvmField val matchState: State<*>?

    constructor(hub: MarqueeHub, seriesId: Long, reloadCount: MutableState<*>, completion: Continuation<*>?) {
        this.hub = hub
        this.seriesId = seriesId
        this.reloadCount = reloadCount
        this.matchState = null
    }

    constructor(matchState: State<*>, hub: MarqueeHub, seriesId: Long, completion: Continuation<*>?) {
        this.hub = hub
        this.seriesId = seriesId
        this.reloadCount = null
        this.matchState = matchState
    }

    override suspend fun invoke(scope: ProduceStateScope<Any?>) {
        val matchState = matchState
        if (matchState != null) {
            val match = matchState.value as MovieDetails? ?: return
            scope.value = hub.mediaIndex.suggestFor("series", match, setOf(seriesId))
            return
        }
        val info = try {
            hub.client()?.fetchPlayerApi(
                "get_series_info",
                mapOf("series_id" to seriesId.toString()),
                handle = { ResponseParser(0.toByte()).invoke(it) ?: kotlin.Unit },
            ) as? XtreamSeriesInfo
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.w("Marquee", "A series' details could not be read: " + ErrorFormat.describe(e))
            null
        }
        if (info != null) hub.metadataCache.series[seriesId] = info
        scope.value = ResultReady(info)
    }
}
