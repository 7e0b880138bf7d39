/*
 * Builds movie and series suggestions by matching TMDB data to the local catalogue and publishes
 * them as state flows. Watch history feeds awaitRefresh, whose seeds go through suggestByTmdbId,
 * resolveTmdbId and findMatchingItem into fetchSuggestionMatches, and the results land in
 * becauseState. publishCategory fills the per-kind top lists the same way. Both kinds of list pass
 * through excludeHidden, using the locked-id state, before callers see them. Settings changes
 * re-run both publishers, and in-memory caches keyed "kind:id" hold TMDB ids and poster paths,
 * while persistState and loadPersisted save and restore the lists as "kind:id" text.
 */
package unnamed

import android.content.SharedPreferences
import unnamed.PlayerSettings as BannerState
import kotlin.Unit
import unnamed.MovieDetails as ApiResult
import unnamed.MovieSummary as TmdbResult
import unnamed.Suggestion as MovieSummary
import unnamed.TmdbTitles as TitleMatcher
import unnamed.NameMatch as MatchCandidate
import android.util.Log
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import org.json.JSONArray
import org.json.JSONObject
import android.app.Application as MarqueeApp
import tv.marquee.player.data.db.MarqueeDatabase
import java.util.concurrent.ConcurrentHashMap
import kotlin.math.abs
import kotlin.math.min

/**
 * Constructor parameters become public properties. Every coroutine the class starts, including the
 * shared lookups in inFlight, runs in scope, so cancelling scope stops refreshes and pending
 * matches.
 */
class SuggestionRepository(
    val app: MarqueeApp,
    val tmdbClient: TmdbRepository,
    val database: MarqueeDatabase,
    val dao: MediaRepository,
    val settingsFlow: StateFlow<BannerState>,
    val scope: CoroutineScope,
) {

    /**
     * Maps "type:streamId" to the matched TMDB id. A value of -1 records a lookup that found
     * nothing, so findMatchingItem returns null without searching again.
     */
    val idCache = ConcurrentHashMap<String, Long>()
    /**
     * Holds the running lookup for each "type:streamId" only while it is being awaited;
     * resolveTmdbId removes it afterwards, so results are not kept here.
     */
    val inFlight = ConcurrentHashMap<String, Deferred<ApiResult?>>()
    /**
     * Maps "mediaType:id" to a poster URL. An empty string is stored as-is and read back as null,
     * so a known absence is not fetched again.
     */
    val posterCache = ConcurrentHashMap<String, String>()
    /**
     * Maps "kind:id" to the resized poster path found by lookupTitle; "" marks an item that was
     * looked up and had no match or no poster.
     */
    val titleCache = ConcurrentHashMap<String, String>()
    /**
     * Held by lookupTitle for its whole lookup, so title lookups run one at a time and a second
     * caller for the same key finds the first caller's cached result.
     */
    val mutex = Mutex()

    companion object {
        // Uppercase tokens; a Set lookup is case-sensitive, so a token has to be uppercased before
        // it is tested against this set.
        val qualityTags = setOf(
            "NETFLIX", "NF", "AMZ", "AMAZON", "PRIME", "HOTSTAR", "DISNEY", "ZEE5", "ZEE",
            "SONYLIV", "SONY", "JIO", "JIOCINEMA", "HBO", "APPLE", "MX", "ALT", "AHA", "SUN",
            "VOOT", "EROS", "HOICHOI",
            "EN", "ENG", "IN", "HI", "HIN", "HINDI", "TA", "TE", "ML", "KN", "PA", "PB", "BN",
            "MR", "GU", "UR", "US", "UK",
            "IND",
            "4K", "UHD", "FHD", "HD", "SD",
            "MULTI", "DUAL", "VIP", "NEW",
        )

        // Matches a leading tag of 2 to 10 letters, digits or plus signs, followed by a bar,
        // colon, hyphen or en dash and at least one space. For example, "NF | Title" matches "NF |
        // ", and group 1 is the tag.
        val prefixPattern = Regex("^\\s*([A-Za-z0-9+]{2,10})\\s*[|:\\-\u2013]\\s+")
        // Captures a 19xx or 20xx year in two ways. Group 1 catches a year in parentheses or
        // brackets, as in "Title (2019)". Group 2 catches a year after a trailing hyphen or en
        // dash at the very end, as in "Title - 2019". In each match only one of the two groups is
        // non-null.
        val yearPattern = Regex("[\\[(]\\s*((?:19|20)\\d{2})\\s*[)\\]]|[-\u2013]\\s*((?:19|20)\\d{2})\\s*$")
        // Matches one trailing bracketed or parenthesised group that has no nested brackets,
        // together with the spaces around it, e.g. " [HDRip]" at the end of a name.
        val bracketPattern = Regex("\\s*[\\[(][^\\[\\]()]*[)\\]]\\s*$")
        // Matches a single whitespace-led quality or language tag at the very end,
        // case-sensitively. One replace on "Title HD HINDI" removes only "HINDI" and leaves "Title
        // HD".
        val qualitySuffixPattern = Regex(
            "\\s+(?:4K|UHD|FHD|HD|SD|HDR|HEVC|x264|x265|H\\.?264|H\\.?265|1080p|720p|2160p|480p" +
                "|DUBBED|DUB|HINDI|HIN|TAMIL|TELUGU|MALAYALAM|KANNADA|PUNJABI|URDU" +
                "|MULTI|DUAL|AUDIO)\\s*$",
        )
        val whitespacePattern = Regex("\\s+")

        // Stored as "kind:id" pairs, the form parseSuggestions reads back.
        fun joinCsv(list: List<MovieSummary>?): String? {
            // A null list stays null, so that key reads back as null and loadPersisted leaves the
            // matching state alone. An empty list gives "", which parses back to an empty list.
            if (list == null) return null
            return list.joinToString(",") { item -> "${item.kind}:${item.item.id}" }
        }

        // Drops items whose id is in the hidden set for their kind; a kind missing from the map
        // hides nothing. When every set is empty, the input list is returned unchanged and the
        // filter is skipped.
        fun excludeHidden(matches: List<MovieSummary>, hiddenMap: Map<String, Set<Long>>): List<MovieSummary> {
            val hasAny = hiddenMap.values.any { it.isNotEmpty() }
            if (!hasAny) return matches
            return matches.filter { m ->
                val type = m.kind
                hiddenMap[type]?.contains(m.item.id) != true
            }
        }

        // Reverses joinCsv. Null input gives null, and text with no well-formed "kind:id" pair
        // gives an empty list; malformed parts such as "movie" or "movie:x" are skipped. Items are
        // loaded in two batch queries and returned in stored order, and ids no longer found in the
        // database are dropped.
        suspend fun parseSuggestions(f: SuggestionRepository, s: String?): List<MovieSummary>? {
            if (s == null) return null
            val parts = s.split(',')
            val parsed = ArrayList<Pair<String, Long>>()
            for (part in parts) {
                val segments = part.split(':')
                if (segments.size == 2) {
                    val tag = segments[0]
                    val id = segments[1].toLongOrNull()
                    if (id != null) {
                        parsed.add(Pair(tag, id))
                    }
                }
            }
            // For example, "" splits into [""], which has no colon, so a stored empty list comes
            // back empty without any query.
            if (parsed.isEmpty()) return emptyList()

            val movieIds = parsed.filter { it.first == "movie" }.map { it.second }
            val movies = f.dao.fetchMoviesByIds(movieIds) as List<MovieItem>
            val movieMap = movies.associateBy({ it.id }) { it.toItem() }

            val seriesIds = parsed.filter { it.first == "series" }.map { it.second }
            val series = f.dao.fetchSeriesByIds(seriesIds) as List<SeriesItem>
            val seriesMap = series.associateBy({ it.id }) { it.toItem() }

            return parsed.mapNotNull { t ->
                val tag = t.first
                val id = t.second
                // Any tag other than "movie" is looked up among series.
                val item = if (tag == "movie") movieMap[id] else seriesMap[id]
                if (item != null) MovieSummary(item, tag) else null
            }
        }
    }

    /**
     * Raw lists per kind, before hidden items are filtered out; the null key holds the mixed list.
     * Null means not yet loaded, while an empty list means loaded with nothing or suggestions
     * switched off.
     */
    val categoryStates = mapOf<String?, MutableStateFlow<List<MovieSummary>?>>(
        null to MutableStateFlow(null),
        "movie" to MutableStateFlow(null),
        "series" to MutableStateFlow(null),
    )

    /**
     * Unfiltered "because you watched" rows; publishTop writes them, and persistState saves them.
     */
    val becauseState = MutableStateFlow<List<WatchedRow>?>(null)

    // Locked/hidden item ids per kind.
    val combinedState: StateFlow<Map<String, Set<Long>>> = combine(
        dao.observeLockedMovieIds(),
        dao.observeLockedSeriesIds(),
    ) { movies, series -> mapOf("movie" to movies, "series" to series) }
        .stateIn(scope, SharingStarted.Eagerly, emptyMap())

    /**
     * Each public list is re-filtered whenever its raw list or the locked ids change, so locking
     * an item removes it from the shown lists without recomputing suggestions. The lists start
     * eagerly with null, and the insertion order is null, movie, series.
     */
    val categoryMap: LinkedHashMap<String?, StateFlow<List<MovieSummary>?>> =
        LinkedHashMap<String?, StateFlow<List<MovieSummary>?>>().apply {
            for ((key, flow) in categoryStates) {
                put(
                    key,
                    combine(flow, combinedState) { list, hidden -> list?.let { excludeHidden(it, hidden) } }
                        .stateIn(scope, SharingStarted.Eagerly, null),
                )
            }
        }

    /**
     * Filters each row's items the same way; a row keeps its place even if filtering leaves it
     * with no items.
     */
    val becauseSuggestions: StateFlow<List<WatchedRow>?> =
        combine(becauseState, combinedState) { rows, hidden ->
            rows?.map { row -> WatchedRow(row.watched, excludeHidden(row.items, hidden)) }
        }.stateIn(scope, SharingStarted.Eagerly, null)

    /** The TV home's names ("My things", HomeScreensKt.FavoritesHome): the top lists by kind, and the "because you watched" rows. */
    @JvmField val topByType = categoryMap
    @JvmField val topOverall = becauseSuggestions

    /**
     * The latest publishCategory job; it is cancelled before each new one starts, so a slower
     * fetch for an older tab cannot overwrite newer lists.
     */
    var movieJob: Job? = null
    /**
     * The latest publishTop build; it is cancelled before each rebuild, so only the newest seeds
     * publish rows.
     */
    var refreshJob: Job? = null
    /**
     * Holds the lists written by persistState and read by loadPersisted.
     */
    val prefs: SharedPreferences = app.getSharedPreferences("suggestions", 0)

    /**
     * The last seeds taken from history, kept so that settings changes and prepareNames can
     * rebuild rows without re-reading history. It is volatile because publishTop may write it from
     * any calling thread.
     */
    @Volatile
    var topItems: List<SeedTitle> = emptyList()

    /**
     * Stamps the first-run time in "film-info". Once the stored stamp is at least 7,776,000,000 ms
     * old, the whole file is cleared on IO; that also removes "cleared", so the next start stamps
     * a fresh time.
     */
    init {
        val persistedPrefs = app.getSharedPreferences("film-info", 0)
        val now = System.currentTimeMillis()
        val lastCleared = persistedPrefs.getLong("cleared", 0)
        if (lastCleared == 0L) {
            persistedPrefs.edit().putLong("cleared", now).apply()
        } else if (now - lastCleared >= 7_776_000_000L) {
            scope.launch(Dispatchers.IO) {
                persistedPrefs.edit().clear().apply()
            }
        }

        // Five independent coroutines start at construction. A StateFlow collector receives the
        // current value first, so both settings collectors publish at once. Each publish cancels
        // the job before it, so the last call wins.
        launchIn { prepareNames() }
        launchIn { loadPersisted() }
        launchIn { settingsFlow.collect { publishCategory(it.topTab, it.suggestionsEnabled) } }
        // Each history emission becomes at most four seeds, and the "because" rows are rebuilt
        // from them.
        launchIn { dao.observeHistory().collect { publishTop(awaitRefresh(it), settingsFlow.value.suggestionsEnabled) } }
        launchIn { settingsFlow.collect { publishTop(topItems, it.suggestionsEnabled) } }
    }

    /**
     * Runs block in scope and returns its Job, so callers can cancel it.
     */
    fun launchIn(block: suspend () -> Unit): Job {
        return scope.launch { block() }
    }

    /**
     * Waits 4 s, runs updateMatchNames on IO, and republishes both kinds of list only when it
     * reports updated rows, since fetchSuggestionMatches looks catalogue items up by those match
     * names.
     */
    suspend fun prepareNames() {
        delay(4000)
        var count = 0
        withContext(Dispatchers.IO) {
            count = dao.updateMatchNames()
        }
        if (count > 0) {
            Log.i("Marquee", "Names for comparing with TMDB worked out for $count films and series")
            val s = settingsFlow.value
            publishCategory(s.topTab, s.suggestionsEnabled)
            publishTop(topItems, s.suggestionsEnabled)
        }
    }

    // Concurrent lookups for the same item share one request.
    suspend fun resolveTmdbId(type: String, streamId: Long, streamExt: String, streamType: Int?): ApiResult? {
        // Returns null without any work when suggestions are off.
        if (!settingsFlow.value.suggestionsEnabled) return null
        val key = "$type:$streamId"
        // computeIfAbsent atomically creates one Deferred per key. The async runs in scope, not in
        // the caller, so it keeps running for other waiters even if this caller is cancelled.
        val entry = inFlight.computeIfAbsent(key) {
            scope.async { findMatchingItem(type, streamId, streamExt, streamType) }
        }
        try {
            return entry.await()
        } finally {
            // The two-argument remove deletes only this exact Deferred, so a newer lookup started
            // later for the same key is not discarded.
            inFlight.remove(key, entry)
        }
    }

    /** getCachedName for a list poster (GuideIcons.GuideCard's MediaRef): the same cache, by kind and id. */
    fun getCachedName(ref: MediaRef): String? = getCachedName(ref.toCard())

    /**
     * Prefers the card's own posterUrl and otherwise uses titleCache. A "" result means an earlier
     * lookup found nothing, which lookupTitle turns into null.
     */
    fun getCachedName(item: MediaCard): String? {
        val cached = item.posterUrl
        if (cached == null) {
            return titleCache["${item.kind}:${item.id}"]
        }
        return cached
    }

    /**
     * Matches the hit's TMDB recommendations against the catalogue, removes hidden items and keeps
     * at most 15.
     */
    suspend fun suggestFor(type: String, tmdbHit: ApiResult, excludeIds: Set<Long>): List<MovieSummary> {
        val s = settingsFlow.value
        if (!s.suggestionsEnabled) return emptyList()
        val genreIds = tmdbHit.recommendations
        val matches = fetchSuggestionMatches(type, genreIds, excludeIds)
        val filtered = excludeHidden(matches, combinedState.value)
        return filtered.take(15)
    }

    /**
     * Resolves a TMDB hit in three stages: first idCache, then the TMDB id stored on the catalogue
     * row if it still agrees with the name and year, and finally a TMDB search. A year passed in
     * overrides the one split from the name.
     */
    suspend fun findMatchingItem(type: String, streamId: Long, streamName: String, streamYear: Int?): ApiResult? {
        val category = if (type == "movie") "movie" else "tv"
        val cached = idCache["$type:$streamId"]
        if (cached != null) {
            // -1 is a cached miss. Any other cached id is fetched from TMDB again, since only the
            // id is cached.
            return if (cached == -1L) null else tmdbClient.fetch(category, cached)
        }

        val r = TitleMatcher.splitYear(streamName)
        val cleanedName = r.first
        var year: Int? = r.second
        if (streamYear != null) year = streamYear

        val isMovie = type == "movie"
        val storedTid = if (isMovie) dao.movieTmdbId(streamId) else dao.seriesTmdbId(streamId)
        if (storedTid != null) {
            val tmdbHit = tmdbClient.fetch(category, storedTid)
            if (tmdbHit != null) {
                val name = tmdbHit.title
                val originalName = tmdbHit.originalTitle
                val hitYear = tmdbHit.year
                // A stored id is accepted only when a year is unknown or the two years are within
                // one of each other. For example, 2010 against 2011 passes, while 2010 against
                // 2012 falls through to the search.
                if (year == null || hitYear == null || abs(year - hitYear) <= 1) {
                    val aName = TitleMatcher.normalize(cleanedName)
                    if (aName.isNotEmpty()) {
                        val names = listOf(
                            TitleMatcher.normalize(name),
                            TitleMatcher.normalize(originalName),
                        )
                        for (b in names) {
                            if (b.isNotEmpty()) {
                                // Names match when they are equal, or when the shorter one has at
                                // least 4 characters and is contained in the other. Normalized
                                // names "dark" and "darkknight" match, while "it" and "itfollows"
                                // do not.
                                if (b == aName || min(b.length, aName.length) >= 4 && (
                                        b.contains(aName) || aName.contains(b)
                                    )) {
                                    idCache["$type:$streamId"] = storedTid
                                    return tmdbHit
                                }
                            }
                        }
                    }
                }
            }
        }

        // Names shorter than 2 characters and failed searches return null without caching, so the
        // next call tries again.
        if (cleanedName.length < 2) return null
        val searchResults = tmdbClient.search(category, cleanedName, year) ?: return null

        // filterMatches gets the year both times, so the retry widens only the search, not the
        // filtering.
        var filtered = TitleMatcher.filterMatches(cleanedName, year, searchResults)
        if (filtered.isEmpty() && year != null) {
            // Retry without the year filter on the search itself.
            val retryResults = tmdbClient.search(category, cleanedName, null) ?: return null
            filtered = TitleMatcher.filterMatches(cleanedName, year, retryResults)
        }

        // A single candidate wins outright. With several candidates, the most popular wins only
        // when the year is known; without a year they stay ambiguous.
        val best = if (filtered.size == 1) {
            filtered[0]
        } else if (filtered.size > 1 && year != null) {
            filtered.maxBy { it.popularity }
        } else {
            null
        }
        if (best != null) {
            idCache["$type:$streamId"] = best.id
            return tmdbClient.fetch(category, best.id)
        }
        // This records -1 only when there were no candidates, because a known year with several
        // candidates already chose a best. An ambiguous result without a year is left uncached, so
        // a later call searches again.
        if (filtered.size < 2 || year != null) {
            idCache["$type:$streamId"] = -1L
        }
        return null
    }

    /**
     * For series, the year comes from the first four characters of releaseDate, e.g. "2014-09-21"
     * gives 2014, and a non-numeric date gives null. The passed id is excluded from the results,
     * hidden items are removed, and unlike suggestFor there is no cap on the count.
     */
    suspend fun suggestByTmdbId(type: String, tmdbId: Long, streamName: String): List<MovieSummary> {
        val year = if (type == "series") {
            (dao.fetchSeriesByIds(listOf(tmdbId)) as List<SeriesItem>).firstOrNull()?.releaseDate?.let { text ->
                text.take(4).toIntOrNull()
            }
        } else null

        val tmdbHit = resolveTmdbId(type, tmdbId, streamName, year) ?: return emptyList()

        val genreIds = tmdbHit.recommendations
        val excludeIds = setOf(tmdbId)
        val matches = fetchSuggestionMatches(type, genreIds, excludeIds)
        return excludeHidden(matches, combinedState.value)
    }

    /**
     * Finds a resized poster path for a card. It checks the cache quickly, then checks again under
     * mutex, so concurrent callers for one key make one TMDB request. With a tmdbId it fetches
     * directly as movie or tv; otherwise it falls back to findMatchingItem.
     */
    suspend fun lookupTitle(item: MediaCard): String? {
        if (!settingsFlow.value.suggestionsEnabled) return null
        val cached = getCachedName(item)
        if (cached != null) {
            return if (cached.isEmpty()) null else cached
        }
        val stableKey = "${item.kind}:${item.id}"
        mutex.withLock {
            val stored = titleCache[stableKey]
            if (stored != null) {
                return if (stored.isEmpty()) null else stored
            }
            val tmdbHit = try {
                val tmdbId = item.tmdbId
                if (tmdbId != null) {
                    val category = if (item.kind != "movie") "tv" else "movie"
                    tmdbClient.fetch(category, tmdbId)
                } else {
                    findMatchingItem(item.kind, item.id, item.name, null)
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                return null
            }
            var result: String? = null
            if (tmdbHit != null) {
                val path = tmdbHit.posterPath
                if (path != null) {
                    // For example, ".../t/p/w500/x.jpg" becomes ".../t/p/w342/x.jpg"; paths
                    // without that segment are kept unchanged.
                    result = path.replace("/t/p/w500/", "/t/p/w342/")
                }
            }
            // "" caches the absence of a poster, so the next lookup returns null without any TMDB
            // call.
            titleCache[stableKey] = result ?: ""
            return result
        }
    }

    /**
     * Checks posterCache by media type and id. A null fetch is not cached and will be retried,
     * while an empty URL is cached and then reported as null.
     */
    suspend fun fetchPosterUrl(tmdbHit: ApiResult): String? {
        if (!settingsFlow.value.suggestionsEnabled) return null
        val cacheKey = "${tmdbHit.mediaType}:${tmdbHit.id}"
        val cachedPoster = posterCache[cacheKey]
        if (cachedPoster != null) {
            return if (cachedPoster.isEmpty()) null else cachedPoster
        }
        val fetchedPoster = tmdbClient.fetchPoster(tmdbHit.mediaType, tmdbHit.id)
        if (fetchedPoster != null) {
            posterCache[cacheKey] = fetchedPoster.url
            val url = fetchedPoster.url
            if (url.isNotEmpty()) return url
        }
        return null
    }

    // Maps TMDB results to catalog items, first by stored TMDB id, then by normalized name and year.
    suspend fun fetchSuggestionMatches(
        type: String,
        genreIds: List<TmdbResult>,
        excludeIds: Set<Long>,
    ): List<MovieSummary> {
        // Maps a TMDB id to a catalogue item id. Excluded items never enter it, and when several
        // rows share a TMDB id the first one returned is kept.
        val exactMatches = HashMap<Long, Long>()
        // Maps a normalized match name to the catalogue records that carry that name.
        val nameIndex = HashMap<String, MutableList<MatchCandidate>>()
        val isMovie = type == "movie"

        // Empty input returns before any database query.
        if (genreIds.isEmpty()) return emptyList()

        val resultIds = genreIds.map { it.id }
        val tmdbItems = if (isMovie) dao.findMoviesByTmdbIds(resultIds) else dao.findSeriesByTmdbIds(resultIds)
        for (item in tmdbItems) {
            if (!excludeIds.contains(item.itemId)) {
                exactMatches.putIfAbsent(item.tmdbId, item.itemId)
            }
        }

        val unmatchedGenreIds = genreIds.filter { !exactMatches.containsKey(it.id) }
        val allNames = ArrayList<String>()
        for (gIq in unmatchedGenreIds) {
            allNames.add(TitleMatcher.normalize(gIq.title))
            allNames.add(TitleMatcher.normalize(gIq.originalTitle))
        }
        // Names shorter than 2 characters and duplicates are dropped, and the lookups go in chunks
        // of 400 names per query.
        val validNames = allNames.filter { it.length >= 2 }.distinct()
        for (chunk in validNames.chunked(400)) {
            val records = if (isMovie) dao.findMoviesByMatchNames(chunk) else dao.findSeriesByMatchNames(chunk)
            for (r in records) {
                nameIndex.getOrPut(r.matchName) { ArrayList() }.add(r)
            }
        }

        // Keyed by catalogue item id and filled in TMDB result order, so the output follows TMDB's
        // order and the first TMDB result to claim an item keeps it.
        val matchMap = LinkedHashMap<Long, TmdbResult>()

        for (gIq in genreIds) {
            val streamId = gIq.id
            val year = gIq.year

            val matchedTmdbId = exactMatches[streamId]
            if (matchedTmdbId != null) {
                if (!matchMap.containsKey(matchedTmdbId)) {
                    matchMap[matchedTmdbId] = gIq
                }
                continue
            }

            val all = (nameIndex[TitleMatcher.normalize(gIq.title)] ?: emptyList()) +
                (nameIndex[TitleMatcher.normalize(gIq.originalTitle)] ?: emptyList())
            val unique = all.distinctBy { it.id }
            // Rejects a catalogue record already tied to a different TMDB id; records with no TMDB
            // id, or tied to this one, stay.
            val filtered = unique.filter { r -> r.tmdbId == null || r.tmdbId == streamId }
            var tmdbId: Long? = if (filtered.isEmpty()) {
                null
            } else {
                // Prefers a record whose year is within one of TMDB's, e.g. 2015 against 2016.
                // With none, the first undated record is accepted only when the normalized title
                // has at least 6 characters.
                val close = filtered.filter {
                    val matchYear = it.matchYear
                    matchYear != null && year != null && abs(matchYear - year) <= 1
                }
                if (close.isNotEmpty()) {
                    close.first().id
                } else {
                    val undated = filtered.filter { it.matchYear == null }.firstOrNull()
                    // An undated match is only trusted for longer titles.
                    if (undated != null && TitleMatcher.normalize(gIq.title).length >= 6) undated.id else null
                }
            }
            // Name matches are checked against excludeIds here, since unlike exact matches they
            // were not filtered when they were collected.
            if (tmdbId != null && excludeIds.contains(tmdbId)) tmdbId = null
            if (tmdbId == null) continue
            if (!matchMap.containsKey(tmdbId)) {
                matchMap[tmdbId] = gIq
            }
        }

        if (matchMap.isEmpty()) return emptyList()

        // Fetches all matched ids in one batch; ids missing from the result are skipped below.
        val tmdbItemsById = if (isMovie) {
            (dao.fetchMoviesByIds(matchMap.keys.toList()) as List<MovieItem>).associateBy({ it.id }) { it.toItem() }
        } else {
            (dao.fetchSeriesByIds(matchMap.keys.toList()) as List<SeriesItem>).associateBy({ it.id }) { it.toItem() }
        }

        val results = ArrayList<MovieSummary>()
        for ((tmdbId, gIq) in matchMap) {
            val tmdbItem = tmdbItemsById[tmdbId] ?: continue
            // The copy carries TMDB's id and rating from the matching result.
            results.add(MovieSummary(tmdbItem.copy(tmdbId = gIq.id, rating = gIq.rating), type))
        }

        return results
    }

    // Up to four distinct titles from the watch history; episodes count as their series.
    suspend fun awaitRefresh(list: List<HistoryEntry>): List<SeedTitle> {
        // Keys of the form "kind:id" keep first-seen order. For example, history of [episode of
        // series 5, another episode of series 5, movie 9] yields series:5, then movie:9. Other
        // kinds are skipped, as are episodes without a seriesId or a known series name.
        val deduped = LinkedHashMap<String, SeedTitle>()
        for (item in list) {
            val seed = if (item.kind == "movie") {
                SeedTitle(item.itemId, "movie", item.name)
            } else if (item.kind == "episode") {
                val seriesId = item.seriesId
                if (seriesId != null) {
                    val seriesName = dao.seriesName(seriesId)
                    if (seriesName != null) SeedTitle(seriesId, "series", seriesName) else null
                } else {
                    null
                }
            } else {
                null
            }
            if (seed == null) continue
            deduped.putIfAbsent("${seed.kind}:${seed.id}", seed)
            // Stops reading history once there are 4 seeds, which also stops further series-name
            // queries.
            if (deduped.size >= 4) break
        }
        return deduped.values.toList()
    }

    /**
     * Stores the seeds first so that later settings changes can replay them, then cancels the
     * previous build. When loggedIn is false, the rows become an empty list at once. Otherwise the
     * seeds are processed one after another, and only rows with suggestions are published, all
     * together at the end, so a build cancelled midway publishes nothing.
     */
    fun publishTop(itemsList: List<SeedTitle>, loggedIn: Boolean) {
        topItems = itemsList
        refreshJob?.cancel()
        if (!loggedIn) {
            becauseState.value = emptyList()
            return
        }
        refreshJob = launchIn {
            val rows = ArrayList<WatchedRow>()
            for (seed in itemsList) {
                val items = suggestByTmdbId(seed.kind, seed.id, seed.name)
                if (items.isNotEmpty()) {
                    rows.add(WatchedRow(seed.name, items))
                }
            }
            becauseState.value = rows
        }
    }

    /**
     * Cancels any running fetch first. Turning suggestions off sets all three lists to empty lists
     * rather than null.
     */
    fun publishCategory(tab: String, loggedIn: Boolean) {
        movieJob?.cancel()
        if (!loggedIn) {
            for (state in categoryStates.values) {
                state.value = emptyList()
            }
            return
        }
        // The top films and series of the tab's region (TypedFetcher: 0 films, 1 series) matched to the catalogue; the
        // null key takes both, films first; a failed fetch counts as empty (plainest form; not told).
        movieJob = launchIn {
            val movies = fetchSuggestionMatches("movie", TypedFetcher(this, tab, 0)() ?: emptyList(), emptySet())
            val series = fetchSuggestionMatches("series", TypedFetcher(this, tab, 1)() ?: emptyList(), emptySet())
            // All three lists are written only after both fetches finish, so they change together.
            categoryStates.getValue("movie").value = movies
            categoryStates.getValue("series").value = series
            categoryStates.getValue(null).value = movies + series
        }
    }

    /**
     * Saves the current raw, unfiltered lists. A null list is passed to putString as null, and the
     * "because" rows are saved as a JSON array of objects, each with "watched" and "items" text.
     */
    fun persistState() {
        val j = JSONArray()
        val rows = becauseState.value
        if (rows != null) {
            for (wr in rows) {
                j.put(
                    JSONObject()
                        .put("watched", wr.watched)
                        .put("items", joinCsv(wr.items)),
                )
            }
        }
        prefs.edit()
            .putString("top", joinCsv(categoryStates.getValue(null).value))
            .putString("top:movie", joinCsv(categoryStates.getValue("movie").value))
            .putString("top:series", joinCsv(categoryStates.getValue("series").value))
            .putString("because", j.toString())
            .apply()
    }

    /**
     * Skips restoring when suggestions are off. Each list is replaced only when its stored text
     * parses to non-null, and any exception ends the restore, leaving the lists already set in
     * place.
     */
    suspend fun loadPersisted() {
        if (!settingsFlow.value.suggestionsEnabled) return
        try {
            var str: String?
            var parsed: List<MovieSummary>?
            str = prefs.getString("top", null)
            parsed = parseSuggestions(this, str)
            if (parsed != null) categoryStates.getValue(null).value = parsed

            str = prefs.getString("top:movie", null)
            parsed = parseSuggestions(this, str)
            if (parsed != null) categoryStates.getValue("movie").value = parsed

            str = prefs.getString("top:series", null)
            parsed = parseSuggestions(this, str)
            if (parsed != null) categoryStates.getValue("series").value = parsed

            val raw = prefs.getString("because", null) ?: "[]"
            val j = JSONArray(raw)
            val rows = ArrayList<WatchedRow>()
            for (i in 0 until j.length()) {
                val o = j.optJSONObject(i) ?: continue
                val items = parseSuggestions(this, o.optString("items")) ?: emptyList()
                // Rows that restore fewer than 3 items are dropped.
                if (items.size >= 3) {
                    rows.add(WatchedRow(o.optString("watched"), items))
                }
            }
            // Rows overwrite the state only when the key exists, so a first run keeps null,
            // meaning not loaded, rather than an empty list.
            if (prefs.contains("because")) {
                becauseState.value = rows
            }
        } catch (e: Throwable) {
        }
    }
}

/** The settings' suggestions switch and the top list's source, under SuggestionRepository's names for them. */
val BannerState.suggestionsEnabled: Boolean get() = suggestions
/**
 * A null topFrom becomes "", and publishCategory passes that on as the tab.
 */
private val BannerState.topTab: String get() = topFrom ?: ""
