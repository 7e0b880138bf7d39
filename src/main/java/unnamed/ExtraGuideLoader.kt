/*
 * Keeps a secondary programme guide in the database by downloading guide files from a fixed
 * registry of sources, matching their channels to the user's channels and saving the chosen links.
 * refreshIfDue and refreshInBackground decide whether a pass should start, then run refresh on a
 * new single-thread dispatcher; enabledState makes these two entry points refuse a pass while one
 * is running. refresh selects the sources that serve the user's parsed channels and calls
 * fetchSource for each one it runs. It then merges the downloaded, previously stored and near-term
 * schedules and hands them to EpgChannelMatcher. Per-source timing and HTTP validators are kept in
 * SharedPreferences keyed by source id, and clearState bumps a generation counter that makes any
 * pass in flight abandon its work.
 */
package unnamed

import android.content.SharedPreferences
import android.net.ConnectivityManager
import android.net.Network
import android.os.SystemClock
import android.util.Log
import java.io.BufferedInputStream
import java.io.IOException
import java.io.InputStream
import java.util.concurrent.CancellationException
import java.util.concurrent.Executors
import java.util.zip.GZIPInputStream
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import android.app.Application as MarqueeApp
import unnamed.ChannelEntry as ProgrammeMatch
import unnamed.ChannelStats as GuideSchedule
import unnamed.GuideLink as ChannelRule
import unnamed.GuideNames as SearchHelpers
import kotlin.Unit
import tv.marquee.player.data.db.MarqueeDatabase

/**
 * The three lambdas are called again at each use, so their answers can change between passes or
 * during one pass.
 */
class ExtraGuideLoader(
    app: MarqueeApp,
    creds: Int,
    database: MarqueeDatabase,
    httpClient: OkHttpClient,
    featureEnabled: () -> Boolean,
    skipWhenBusy: () -> Boolean,
    sourceNames: () -> Map<Long, String>,
) {
    val guideDao = database.marqueeDao
    val database = database
    val sources = EpgSourceRegistry.SOURCES
    val connectivity: ConnectivityManager? = app.getSystemService(ConnectivityManager::class.java)
    /**
     * Uses mode 0 (private). A creds value of 1 uses the unsuffixed file name, and any other value
     * gets its own file. Keys are read., tried., fails., ends., notNeeded., etag. and modified.
     * followed by a source id, plus matched and rules.
     */
    @JvmField val prefs: SharedPreferences = app.getSharedPreferences(
        if (creds == 1) "extra-guide" else "extra-guide-$creds",
        0,
    )
    /**
     * Derived from the shared client, so it reuses that client's settings but is limited to
     * HTTP/1.1 and given its own cookie jar.
     */
    val client: OkHttpClient = httpClient.newBuilder()
        .protocols(listOf(Protocol.HTTP_1_1))
        .cookieJar(EmptyCookieJar())
        .build()
    /**
     * True while refreshInBackground owns a pass. Its compareAndSet is the only guard against
     * overlapping passes started through that method.
     */
    val enabledState = MutableStateFlow(false)
    val enabledFlow: StateFlow<Boolean> = enabledState

    /**
     * Set only after a pass has finished its fetch loop, so it describes the most recent completed
     * attempt.
     */
    @Volatile
    var hasOfflineSources: Boolean = false

    val sourceNames = sourceNames
    val featureEnabled = featureEnabled
    val skipWhenBusy = skipWhenBusy

    /**
     * Each refresh captures this value. Once clearState increments it, the captured cancel check
     * returns true and the pass stops at its next check.
     */
    @Volatile var generation: Int = 0

    /**
     * True only when the source has been read successfully, has no pending failures, is not marked
     * as unneeded, and its stored schedule end is less than three hours away. A source that was
     * never read stores 0 for read and is never fresh.
     */
    fun isFresh(source: GuideSource, now: Long): Boolean {
        val id = source.id
        return prefs.getLong("read.$id", 0) != 0L &&
            prefs.getInt("fails.$id", 0) == 0 &&
            !prefs.contains("notNeeded.$id") &&
            prefs.getLong("ends.$id", 0) - now < CATCHUP_THRESHOLD_SEC
    }

    /**
     * Checks the gates in order: unneeded mark, failure backoff, then schedule age. A missing key
     * reads as 0, so "now minus 0" passes the first two gates.
     */
    fun isDue(source: GuideSource, now: Long): Boolean {
        val id = source.id
        if (now - prefs.getLong("notNeeded.$id", 0) < REDO_INTERVAL_SEC) return false
        val fails = prefs.getInt("fails.$id", 0)
        // Retry delay doubles with each failure, up to 16 hours.
        val backoff = BACKOFF_BASE_SEC shl (fails - 1).coerceIn(0, MAX_BACKOFF_STEPS)
        // With 0 or 1 failures the wait is 3600 s. With 3 failures it is 3600 shl 2 = 14400 s.
        if (now - prefs.getLong("tried.$id", 0) < backoff) return false
        val fetchedAt = prefs.getLong("read.$id", 0)
        // A source that has never been read is due as soon as the backoff allows.
        if (fetchedAt == 0L) return true
        val ageSec = now - fetchedAt
        if (ageSec < source.minGapSec) return false
        val remaining = prefs.getLong("ends.$id", 0) - now
        // Due when the remaining schedule is shorter than the source's maxAgeSec, or when the last
        // read is at least three days old, whichever comes first.
        return remaining < source.maxAgeSec || ageSec >= MAX_AGE_SEC
    }

    /**
     * Returns null when the server reports no change, and the new ETag and Last-Modified pair when
     * it parsed a body. Programmes are written straight to the DAO while parsing, and channel
     * schedules are collected into the received map keyed by guide id.
     */
    fun fetchSource(
        source: GuideSource,
        matcher: EpgChannelMatcher,
        received: HashMap<String, ProgrammeBucket>,
        now: Long,
        allowCaching: Boolean,
        cancel: () -> Boolean,
    ): Pair<String?, String?>? {
        val id = source.id
        val etag = prefs.getString("etag.$id", null)
        val lastModified = prefs.getString("modified.$id", null)
        val request = Request.Builder().run {
            url(source.url)
            header("User-Agent", "CherryTV/0.18.0")
            // When caching is off, the validators are not sent, which forces a full download.
            if (allowCaching) {
                if (etag != null) header("If-None-Match", etag)
                if (lastModified != null) header("If-Modified-Since", lastModified)
            }
            build()
        }
        val response = client.newCall(request).execute()
        return response.use {
            val code = it.code
            when {
                // A 304 response only arrives when validators were sent, so it means the stored
                // copy is still current.
                code == 304 -> null
                !it.isSuccessful -> throw IOException("HTTP $code")
                else -> run {
                    val newEtag = it.header("ETag")
                    // A server that ignores the conditional headers but returns the same ETag is
                    // treated as unchanged as well.
                    if (allowCaching && newEtag != null && newEtag == etag) {
                        return@run null
                    }
                    // contentLength is -1 when the header is absent, so this only rejects bodies
                    // that declare a large size up front. Undeclared sizes go through the
                    // LimitedInputStream wrapper with the same 15,000,000-byte cap.
                    if (it.body!!.contentLength() > MAX_DOWNLOAD_BYTES) throw IOException("guide file too big")
                    val buffered = ArrayList<ProgrammeEntity>(500)
                    val stream = BufferedInputStream(
                        ProgrammeDecoder(
                            LimitedInputStream(it.body!!.byteStream(), MAX_DOWNLOAD_BYTES),
                            skipWhenBusy,
                            cancel,
                        ),
                        65536,
                    )
                    // Peek at the gzip magic bytes to decide whether the file is compressed.
                    stream.mark(2)
                    // Gzip files start with bytes 0x1f 0x8b (31, 139). If the first byte differs,
                    // the second read is skipped, and reset rewinds the stream in either case.
                    val gzipped = stream.read() == 31 && stream.read() == 139
                    stream.reset()
                    val decoded: InputStream = if (gzipped) GZIPInputStream(stream, 65536) else stream
                    // The decompressed stream gets a separate 400,000,000-byte cap. Each programme
                    // the matcher emits goes through this callback.
                    matcher.loadSchedule(
                        source,
                        LimitedInputStream(decoded, MAX_DECOMPRESSED_BYTES),
                        now,
                        received,
                    ) { programme: ProgrammeEntity ->
                        buffered += programme
                        // Writes in batches of 500 so the list stays small. The check after the
                        // loop writes the final partial batch.
                        if (buffered.size >= 500) {
                            guideDao.insertAll(buffered)
                            buffered.clear()
                        }
                    }
                    if (buffered.isNotEmpty()) {
                        guideDao.insertAll(buffered)
                    }
                    // Both values can be null. refresh stores them as the next request's
                    // validators.
                    Pair(newEtag, it.header("Last-Modified"))
                }
            }
        }
    }

    /**
     * Incrementing generation before wiping prefs cancels a running pass. Its later writes then
     * hit a cleared file, and refreshInBackground restarts.
     */
    fun clearState() {
        generation++
        prefs.edit().clear().apply()
    }

    // Drops old programmes, and extra-guide programmes and links whose source is no longer configured.
    fun deleteStaleProgrammes(now: Long): Boolean {
        // "none" is added so "x:none:" links survive. Programmes that ended more than 21600 s (6
        // h) before now are dropped. Returns true only if some guide link was removed.
        val keepPrefixes = sources.map { it.id } + "none"
        guideDao.deleteOlderThan(now - 21600L)
        guideDao.deleteExtraProgrammesNotIn(keepPrefixes)
        return guideDao.deleteGuideLinksNotIn(keepPrefixes) > 0
    }

    /**
     * Returns false only when the pass was cancelled or a run had failed or offline sources with
     * nothing loaded. Passes that skip the download also return true.
     */
    fun refresh(force: Boolean): Boolean {
        val startMs = SystemClock.elapsedRealtime()
        val now = System.currentTimeMillis() / 1000L
        val myGeneration = generation
        val cancelCheck = { generation != myGeneration }
        // Cleared at the start, and again on every early exit after fetching, so nothing partial
        // from a previous or cancelled pass is left behind.
        guideDao.clearTable()
        val allFeed = ArrayList<ProgrammeMatch>()
        val ruleIndex = HashMap<Long, String>()
        // Channels the user has marked as having no feed, with the channel name in effect when the
        // mark was made.
        val hidden = guideDao.guideLinks()
            .filter { it.guideId == "x:none:" }
            .associateBy({ it.channelId }, { it.channelName })
        val existing = HashMap<Long, String>()
        // Reads channel rows over the next 43200 s (12 h).
        val withinHalfDay = guideDao.loadSettings(now, now + 43200)
        for (link in withinHalfDay) {
            // A hidden mark stays valid only while the channel still has the same name. Keeping it
            // in ruleIndex lets it survive below.
            if (hidden[link.channelId] == link.name) {
                ruleIndex[link.channelId] = link.name
            }
            val parsed = SearchHelpers.parse(link.name, link.group, link.category, link.epgId)
            // A channel is skipped if its name cannot be parsed, if it already has a guide but the
            // parse disagrees with its group or category, if no country is known ("??" counts as
            // unknown), or if isAndPicture matches.
            if (parsed == null ||
                link.hasGuide && !SearchHelpers.sameAs(parsed, link.group, link.category) ||
                parsed.country == null ||
                parsed.country == "??" ||
                SearchHelpers.isAndPicture(parsed)
            ) {
                continue
            }
            allFeed += ProgrammeMatch(link.channelId, parsed, link.hasGuide)
            ruleIndex[link.channelId] = link.name
            // Existing guide ids are kept so their near-term programmes can be compared later.
            if (link.hasGuide) {
                val epgId = link.epgId
                if (epgId != null) existing[link.channelId] = epgId
            }
        }
        // The filter above guarantees a non-null country here.
        val wantedNames = allFeed.mapTo(HashSet<String>()) { it.parsed.country!! }
        // A source is wanted when any of its channelNames matches a parsed country. A source with
        // an empty list is never wanted.
        val wantedSources = sources.filter { ext ->
            val channelNames = ext.channelNames
            if (channelNames.isEmpty()) return@filter false
            for (it in channelNames) {
                if (it in wantedNames) return@filter true
            }
            false
        }
        if (cancelCheck()) return false
        // Sources that serve none of these channels are stamped notNeeded. isDue then ignores them
        // for 24 h, and isFresh ignores them until they are wanted again.
        val done = prefs.edit()
        for (source in sources) {
            if (source in wantedSources) {
                done.remove("notNeeded.${source.id}")
            } else {
                done.putLong("notNeeded.${source.id}", now)
            }
        }
        done.apply()
        // When force is set, due checks and backoff are skipped.
        val needed = if (force) wantedSources else wantedSources.filter { isDue(it, now) }
        if (needed.isNotEmpty()) {
            // Without force, a busy device only goes ahead if a needed source's schedule is about
            // to run out.
            if (force || !skipWhenBusy() || needed.any { isFresh(it, now) }) {
                val priorityById = sources.associateBy({ it.id }, { it.priority.toInt() })
                val matcher = EpgChannelMatcher(allFeed) { sourceId: String -> priorityById[sourceId] }
                val received = HashMap<String, ProgrammeBucket>()
                val loaded = ArrayList<GuideSource>()
                val unchanged = ArrayList<String>()
                val failedIds = ArrayList<String>()
                val attempted = ArrayList<String>()
                val offline = ArrayList<String>()
                val validators = HashMap<String, Pair<String?, String?>>()
                for (input in wantedSources) {
                    // A primary source is read again when a higher-priority source already covers its channels.
                    val skip = input.isPrimary && loaded.any {
                        it.priority > input.priority &&
                            it.channelNames.any { name -> name in input.channelNames }
                    }
                    // The loop walks all wanted sources in registry order, so loaded only holds
                    // sources processed earlier.
                    val run = input in needed || skip
                    if (!run) continue
                    if (cancelCheck()) break
                    val unconditional = skip
                    try {
                        // The cancel check is passed down so parsing can stop as well.
                        val stored = fetchSource(input, matcher, received, now, !unconditional, cancelCheck)
                        attempted += input.id
                        if (stored == null) {
                            unchanged += input.id
                        } else {
                            loaded += input
                            validators[input.id] = stored
                        }
                    } catch (failed: Exception) {
                        // Cancellation and thread interruption are rethrown so refreshInBackground
                        // can handle them.
                        if (failed is ReadCancelledException || Thread.currentThread().isInterrupted) throw failed
                        if (!ErrorLog.isCancellation(failed)) {
                            // Any other error counts as a failure only while a network is active.
                            // Otherwise the source is listed as offline, with no tried stamp and
                            // no backoff.
                            val network: Network? = connectivity?.activeNetwork
                            if (network != null) {
                                attempted += input.id
                                failedIds += input.id
                                Log.w("Marquee", "Extra guide: ${input.id} not read: ${Throwables.describe(failed)}")
                                continue
                            }
                        }
                        offline += input.id
                        Log.i("Marquee", "Extra guide: ${input.id} not read: offline (${Throwables.describe(failed)})")
                    }
                }

                val elapsedSec = (SystemClock.elapsedRealtime() - startMs) / 1000
                // A reset during downloads throws away what was written, because the stored links
                // would no longer match the cleared state.
                if (cancelCheck()) {
                    guideDao.clearTable()
                    return false
                }
                hasOfflineSources = offline.isNotEmpty()
                val persisted = prefs.edit()
                // Failures add one to the fails count, which lengthens isDue's backoff. A source
                // that was read or found unchanged clears the count.
                for (id in attempted) persisted.putLong("tried.$id", now)
                for (id in unchanged) persisted.putLong("read.$id", now).remove("fails.$id")
                for (id in failedIds) persisted.putInt("fails.$id", prefs.getInt("fails.$id", 0) + 1)
                persisted.apply()
                // Nothing new was parsed, so no links change. Only stale rows are pruned.
                if (loaded.isEmpty()) {
                    guideDao.clearTable()
                    database.runInTransaction(Runnable { deleteStaleProgrammes(now) })
                    Log.i(
                        "Marquee",
                        "Extra guide: nothing new (${unchanged.size} unchanged, ${failedIds.size} failed: " +
                            "${failedIds.joinToString(",")}${if (offline.isNotEmpty()) ", ${offline.size} offline" else ""}) " +
                            "in $elapsedSec s",
                    )
                    // True only if every attempted source was unchanged.
                    return failedIds.isEmpty() && offline.isEmpty()
                }
                val loadedIds = loaded.mapTo(HashSet<String>()) { it.id }
                // Links into sources that were not reloaded stay valid while the channel keeps its
                // name. The matcher treats them as existing links, and their stored programmes
                // compete in matching.
                val aliases = guideDao.guideLinks().filter { alias ->
                    EpgChannelMatcher.sourceIdOf(alias.guideId) !in loadedIds &&
                        ruleIndex[alias.channelId] == alias.channelName
                }
                for (alias in aliases) {
                    matcher.addExistingLink(alias.channelId, alias.guideId)
                }
                // Only buckets from sources that were just loaded are used.
                val merged = HashMap<String, GuideSchedule>()
                for ((id, text) in received) {
                    if (EpgChannelMatcher.sourceIdOf(id) in loadedIds) merged[id] = text.toSchedule()
                }
                val keepIds = aliases.map { it.guideId }.distinct()
                val byId = HashMap<String, ProgrammeBucket>()
                // Ids are queried 500 at a time to keep each query's list bounded. Programmes from
                // the last 6 h onward are included.
                val chunks = keepIds.chunked(500)
                for (chunk in chunks) {
                    for (p in guideDao.programmesFor(chunk, now - 21600L)) {
                        byId.getOrPut(p.epgId) { ProgrammeBucket(now) }.add(p.start, p.end, p.title)
                    }
                }
                val guideIds = byId.mapValues { it.value.toSchedule() }
                merged.putAll(guideIds)
                // For channels that already have a guide and have candidates, the next 6 h of
                // their current guide is passed to matchChannels for comparison.
                val liveIds = existing.filterKeys { matcher.candidatesFor(it).isNotEmpty() }
                val horizonNow = now
                val horizonEnd = now + 21600L
                val horizonById = HashMap<String, ProgrammeBucket>()
                val liveChildren = liveIds.values.distinct().chunked(500)
                for (chunk in liveChildren) {
                    for (p in guideDao.programmesBetween(chunk, horizonNow, horizonEnd)) {
                        horizonById.getOrPut(p.epgId) { ProgrammeBucket(horizonNow) }.add(p.start, p.end, p.title)
                    }
                }
                val horizonIds = horizonById.mapValues { it.value.toSchedule() }
                val horizonMatches = liveIds.mapNotNull { (channel, live) ->
                    horizonIds[live]?.let { Pair(channel, it) }
                }
                val matches = matcher.matchChannels(merged, now, horizonMatches.toMap())
                val stored = hidden.filter { (channel, expected) -> ruleIndex[channel] == expected }
                // chooseLinks is told whether every wanted source loaded in this pass.
                val restrict = wantedSources.all { it in loaded }
                val refreshed = EpgChannelMatcher.chooseLinks(matches, stored.keys, matcher.knownChannels(), restrict)
                val knownProblems = refreshed.map { (channel, value) ->
                    ChannelRule(channel, ruleIndex.getValue(channel), value)
                }
                // chooseLinks marks a channel with "x:none:" when sources disagree. These are
                // counted separately from real matches.
                val conflicts = knownProblems.filter { it.guideId == "x:none:" }
                val newMatchCount = knownProblems.size - conflicts.size
                val sourceTitles = sourceNames()
                // A channel whose name still equals the title from sourceNames is forced to
                // "x:none:", replacing any match found here. ruleIndex supplies the previous name,
                // with getCategoryName as a fallback.
                val aliasedIds = sourceTitles.filter { (channel, title) ->
                    val previous = ruleIndex[channel] ?: guideDao.getCategoryName(channel)
                    previous == title
                }
                val newMappings = knownProblems.filter { it.channelId !in aliasedIds }
                val noFeed = aliasedIds.map { (id, title) ->
                    ChannelRule(id, title, "x:none:")
                }
                val mergedRules = newMappings + noFeed
                // Only guide ids from sources that were just loaded are passed in.
                val linkedGuideIds = mergedRules.map { it.guideId }
                    .filter { EpgChannelMatcher.sourceIdOf(it) in loadedIds }
                    .distinct()
                // Links and their sources are replaced in one transaction, so readers never see a
                // half-updated set.
                database.runInTransaction(Runnable {
                    guideDao.replaceGuideLinks(loaded, linkedGuideIds, now, mergedRules)
                })
                val editorAfterParse = prefs.edit()
                for (source in loaded) {
                    val objects = ArrayList<Long>()
                    for (link in mergedRules) {
                        val match = merged[link.guideId] ?: continue
                        if (EpgChannelMatcher.sourceIdOf(link.guideId) != source.id) continue
                        objects += match.endsAt ?: continue
                    }
                    // Ends [100, 200, 300, 400] give index 4 / 2 = 2, so 300 is stored. With no
                    // matched schedules, now + fallbackSec is stored instead.
                    val schedule = objects.sorted()
                    editorAfterParse.putLong("read.${source.id}", now)
                    editorAfterParse.remove("fails.${source.id}")
                    // The median end time of the matched schedules decides when this source is read again.
                    editorAfterParse
                        .putLong("ends.${source.id}", schedule.getOrElse(schedule.size / 2) { source.fallbackSec + now })
                    // Passing null to putString removes the key, so a server without validators
                    // clears the old ones.
                    validators[source.id]?.let { (etag, modified) ->
                        editorAfterParse.putString("etag.${source.id}", etag).putString("modified.${source.id}", modified)
                    }
                }
                // Excludes disagreement markers.
                editorAfterParse.putInt("matched", newMatchCount)
                editorAfterParse.apply()
                val namedInput = HashSet<String>()
                for (input in wantedSources) {
                    namedInput.addAll(input.channelNames)
                }
                val feedInOrder = allFeed.filter { it.parsed.country in namedInput }
                val readyIds = HashSet<Long>()
                for (mapping in mergedRules) readyIds += mapping.channelId
                val size = feedInOrder.size
                val dbCount = guideDao.countRows()
                Log.i(
                    "Marquee",
                    "Extra guide: $newMatchCount of $size Hindi/sports channels matched ($dbCount programmes) in $elapsedSec s; " +
                        "read ${loaded.joinToString(",") { it.id }}${if (unchanged.isNotEmpty()) ", unchanged ${unchanged.joinToString(",")}" else ""}" +
                        (if (failedIds.isNotEmpty()) ", failed ${failedIds.joinToString(",")}" else ""),
                )
                // Lists channels of wanted countries that got no rule, with their names
                // deduplicated and sorted.
                val outbound = feedInOrder.filter { it.channelId !in readyIds }
                val problemNames = outbound.map { ruleIndex.getValue(it.channelId) }
                val orderedProblems = problemNames.distinct().sorted()
                val window = 60
                val mismatched = orderedProblems.chunked(window)
                // Logs names in groups of 60. The second group is labelled 61 to 120, or ends at
                // the total if fewer remain.
                mismatched.forEachIndexed { index, part ->
                    Log.i("Marquee", "Extra guide: no match (${index * 60 + 1}-${index * 60 + part.size} of ${orderedProblems.size}): ${part.joinToString(" · ")}")
                }
                if (conflicts.isNotEmpty()) {
                    Log.i(
                        "Marquee",
                        "Extra guide: sources disagree for ${conflicts.size} channels: " +
                            conflicts.map { it.channelName }.distinct().sorted().take(window).joinToString(" · "),
                    )
                }
                return true
            }
        }
        // Reached when no source needed reading or the busy check declined. Old rows are still
        // pruned.
        database.runInTransaction(Runnable { deleteStaleProgrammes(now) })
        return true
    }

    /**
     * Returns false without working when the feature is off or a pass is already running.
     * Otherwise it returns refresh's result, or false if that threw.
     */
    suspend fun refreshInBackground(force: Boolean): Boolean {
        if (!featureEnabled() || !enabledState.compareAndSet(false, true)) return false
        val myGeneration = generation
        // A rules value other than 1 wipes all per-source state, so every source is read again
        // from scratch.
        if (prefs.getInt("rules", 0) != 1) {
            prefs.edit().clear().putInt("rules", 1).apply()
        }
        // Each call gets its own thread, which is closed in the finally block.
        val dispatcher = Executors.newSingleThreadExecutor { runnable -> Thread(runnable) }.asCoroutineDispatcher()
        var result = false
        try {
            result = withContext(dispatcher) { refresh(force) }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // A changed generation means clearState ran during the pass, so the exception is
            // treated as a deliberate stop.
            if (generation != myGeneration) {
                Log.i("Marquee", "Extra guide: stopped to start again (another login, or a guide shown again)")
            } else {
                Log.w("Marquee", "Extra guide failed: " + Throwables.describe(e))
            }
        } finally {
            // The running flag is cleared before the restart check, otherwise refreshIfDue would
            // refuse to start.
            dispatcher.close()
            enabledState.value = false
            // A reset happened while reading: start over with the new state.
            if (generation != myGeneration && currentCoroutineContext().isActive) {
                // The restart's result is not returned. After clearState every source is unread
                // and therefore due.
                refreshIfDue()
            }
        }
        return result
    }

    /**
     * Checks due status across every registry source. refresh later narrows this to the wanted
     * ones, and a due source that is no longer wanted can still start a pass that only prunes.
     */
    suspend fun refreshIfDue(): Boolean {
        if (!featureEnabled() || enabledState.value) return false
        if (prefs.getInt("rules", 0) != 1) {
            prefs.edit().clear().putInt("rules", 1).apply()
        }
        val now = System.currentTimeMillis() / 1000
        val due = sources.filter { isDue(it, now) }
        return when {
            due.isEmpty() -> false
            // Mirrors the busy check in refresh, so a pass is not started just to be declined
            // there.
            skipWhenBusy() && due.none { isFresh(it, now) } -> false
            else -> refreshInBackground(false)
        }
    }

    /**
     * All time constants are in seconds and all size constants are in bytes.
     */
    companion object {
        private const val MAX_DOWNLOAD_BYTES = 15_000_000L
        private const val MAX_DECOMPRESSED_BYTES = 400_000_000L
        private const val CATCHUP_THRESHOLD_SEC = 3 * 60 * 60L
        private const val BACKOFF_BASE_SEC = 60 * 60L
        private const val MAX_BACKOFF_STEPS = 4
        private const val MAX_AGE_SEC = 3 * 24 * 60 * 60L
        private const val REDO_INTERVAL_SEC = 24 * 60 * 60L
    }
}
