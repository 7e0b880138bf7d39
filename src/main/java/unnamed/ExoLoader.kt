/*
 * Bundles several unrelated roles into one class through three untyped fields, source, sessions
 * and listener; each constructor fills them for one role, and methods cast them to the types that
 * role uses. The roles are a loader that runs one LoadTask at a time on a single-thread executor,
 * an allocator wrapper that counts blocks per key, an extractor prober, emoji glyph checks and
 * sequence scanning, EPG lookup, per-thread values, provider initialization, a locale cache and a
 * pair of buffered channels. A method called on an instance built for another role fails its cast
 * with ClassCastException. Within a role, order matters: startLoading comes before the cancel
 * calls, and acquire must record an allocation before forgetAllocation can release it.
 */
package unnamed

import androidx.media3.common.C
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.os.LocaleList
import android.os.Looper
import android.os.SystemClock
import android.os.Trace
import java.io.EOFException
import java.io.IOException
import java.nio.ByteBuffer
import java.util.ArrayList
import java.util.HashMap
import java.util.HashSet
import java.util.WeakHashMap
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference
import android.os.Trace as Tracing
import unnamed.MediaExtractor as FormatExtractor
import unnamed.ArgumentChecks as Utils
import unnamed.VideoResolution as VideoQuality
import okio.buffer
import okio.BufferedSource as ReadChannel
import okio.BufferedSource as BufferedReadChannel
import okio.BufferedSink as WriteChannel
import okio.BufferedSink as BufferedWriteChannel
import okio.Source as ByteInput
import okio.Sink as ByteOutput
import kotlinx.coroutines.CoroutineScope as WorkScope
import kotlin.coroutines.cancellation.CancellationException
import unnamed.ValuePair as ValueHolder
import unnamed.AuthSource as ClientSource
import unnamed.XtreamApiClient as PortalApi
import unnamed.ResponseMapper as ShortEpgParser
import unnamed.EpgEntry as EpgListing
import unnamed.Channel2 as ChannelItem
import unnamed.MediaRepository as EpgDatabaseHolder
import unnamed.LoadParams as Params
import unnamed.AudioAttributesItem as AudioAttributes
import unnamed.BaseDataSource as DataReader
import unnamed.DefaultExtractorInput as PositionReader
import unnamed.ResultBuilder as ItemsBuilder
import unnamed.ArrayImmutableList as ImmutableItems
import unnamed.LoadableTask as LoadJob
import unnamed.LoadEvents as LoadCallback
import unnamed.MediaUtils2 as PaintChecks
import unnamed.TrackFormat as MediaFormat
import unnamed.TrackCapabilities as Sink
import unnamed.KeyedUpdateTask as UpdateTask

/**
 * The four interfaces are only usable on instances built for the matching role, because their
 * methods cast the same three fields.
 */
class ExoLoader : BlockAllocator, ReadChannelPair, Sink, LoaderErrorThrower {
    /**
     * The main role object, depending on the constructor: a Context, an AllocatorRegistry, a
     * buffered sink, a pending IOException, the extractor input, a ParamsOwner, the main thread's
     * value or a SyncLock.
     */
    @JvmField
    var source: Any? = null

    /**
     * Secondary state, such as the executor, the allocation-to-key map, the provider cache, the
     * per-thread value map or the last seen LocaleList.
     */
    @JvmField
    var sessions: Any? = null

    /**
     * Third role slot, such as the running LoadTask, the chosen extractor, the allocation key, the
     * buffered source or the cached LocaleGroup.
     */
    @JvmField
    var listener: Any? = null

    /**
     * Keeps one value in sessions, which the loader methods read as a ReleasableExecutor and the
     * track methods read as a Sink.
     */
    constructor(value: Any?) {
        sessions = value
    }

    /**
     * The first element of the pair is wrapped as a buffered reader for getTimeline; the second is
     * wrapped as a buffered writer for getSource.
     */
    constructor(holder: ValueHolder) {
        sessions = holder
        val input = holder.first as ByteInput
        listener = input.buffer()
        source = (holder.second as ByteOutput).buffer()
    }

    /**
     * Builds a loader whose single worker thread is named "ExoPlayer:Loader:" plus name; the
     * executor reaches sessions through the one-value constructor.
     */
    constructor(name: String) : this(
        ReleasableExecutor(
            Executors.newSingleThreadExecutor(NamedThreadFactory("ExoPlayer:Loader:" + name, 1.toByte())),
            ExecutorReleaser(19.toByte())
        )
    )

    /**
     * Allocator wrapper: acquire tags every block it hands out with this key in the map, so the
     * key's counter in the shared registry can be lowered again on release.
     */
    constructor(registry: AllocatorRegistry, key: AllocationKey) {
        source = registry
        sessions = HashMap<Any?, Any?>()
        listener = key
    }

    /**
     * Kind 10 makes the three tracked sets used by routeSample, isSkipped and hasPendingTasks.
     * Kind 21 makes the per-thread map and its lock. Any unlisted kind leaves only a SyncLock, so
     * getLocales starts with an empty cache.
     */
    constructor(kind: Byte) {
        when (kind.toInt()) {
            3 -> {
                sessions = SparseStore(16)
                listener = ObjectMap()
                source = SyncLock(4.toByte())
            }
            10 -> {
                sessions = TrackedSet(8.toByte())
                listener = TrackedSet(8.toByte())
                source = TrackedSet(8.toByte())
            }
            13 -> sessions = ObjectMap()
            19 -> sessions = ObjectMap()
            21 -> {
                sessions = AtomicReference(ThreadMaps.EMPTY)
                listener = Any()
            }
            22 -> {
                sessions = WeakHashMap<Any?, Any?>()
                listener = WeakHashMap<Any?, Any?>()
                source = WeakHashMap<Any?, Any?>()
            }
            else -> source = SyncLock(4.toByte())
        }
    }

    /**
     * Leaves every field null; getInstance fills them afterwards.
     */
    constructor()

    /**
     * The params getters and setters read and write one shared params object reached through
     * source.
     */
    fun getSelectionOptions(): Params = (source as ParamsOwner).params.selectionOptions

    fun getTotalBytes(): Long = (source as ParamsOwner).params.totalBytes

    /**
     * A non-null source here is the stored load error that throwIfFailed throws first.
     */
    fun hasIoException(): Boolean = (source as IOException?) != null

    fun matchesEmoji(
        text: CharSequence,
        start: Int,
        end: Int,
        emojiMetadata: EmojiMetadata
    ): Boolean {
        // The low two bits of state cache the glyph check: 0 means not checked yet, 1 means no
        // glyph and 2 means a glyph was found.
        if ((emojiMetadata.state and 3) == 0) {
            val checker = source as GlyphChecker
            val item = emojiMetadata.metadataItem()
            val offset = item.offsetOf(8)
            if (offset != 0) {
                (item.buffer as ByteBuffer).getShort(offset + item.position)
            }
            // A thread-local builder is reused for each check instead of allocating a new string
            // buffer per emoji.
            val builders = GlyphChecker.stringBuilders
            if (builders.get() == null) {
                builders.set(StringBuilder())
            }
            val builder = builders.get() as StringBuilder
            // The builder is cleared first because it still holds the text from the previous call
            // on this thread.
            builder.setLength(0)
            var index = start
            while (index < end) {
                builder.append(text[index])
                index++
            }
            val hasGlyph = PaintChecks.hasGlyph(checker.paint, builder.toString())
            // Bit 4 survives the update. For example, state 4 with a glyph found becomes 4 or 2 =
            // 6, and 6 and 3 = 2, so later calls return true without checking again.
            val keptFlags = emojiMetadata.state and 4
            emojiMetadata.state = if (hasGlyph) keptFlags or 2 else keptFlags or 1
        }
        return (emojiMetadata.state and 3) == 2
    }

    suspend fun fetchEpgWindow(
        epgId: String,
        items: List<ProgrammeEntity>,
        now: Long,
        totalDays: Int
    ): ArrayList<ProgrammeEntity> {
        // uncovered ranges between the stored programmes, plus an open range after the last one
        val gaps = ArrayList<Pair<Long, Long>>()
        // The scan treats items as ordered by start and uses cursor as the end of the covered time
        // so far, beginning at now.
        var cursor = now
        for (programme in items) {
            // Only holes larger than 600 count as gaps. With the cursor at 1000, a programme
            // starting at 1700 adds the gap (1000, 1700); a programme starting at 1500 adds
            // nothing.
            if (programme.start - cursor > 600L) {
                gaps.add(Pair(cursor, programme.start))
            }
            // Taking the maximum keeps a short programme nested inside a longer one from moving
            // the cursor backwards.
            cursor = Math.max(cursor, programme.end)
        }
        // An open-ended range after the last programme is added only when fewer items are stored
        // than the totalDays limit.
        if (items.size < totalDays) {
            gaps.add(Pair(cursor, Long.MAX_VALUE))
        }
        val result = ArrayList<ProgrammeEntity>()
        for (gap in gaps) {
            val database = listener as EpgDatabaseHolder
            // Each gap runs its own query. The filter then drops any result overlapping a stored
            // programme by more than 600 at each edge: against a stored 1000–2000, a candidate
            // 1200–1900 is dropped (1200 < 1400 and 1900 > 1600), while 2400–3000 is kept.
            val fetched = DatabaseCalls.runQuery(
                database.database,
                true,
                false,
                ProgrammeRangeQuery(totalDays, gap.first, gap.second, epgId)
            ) as Iterable<ProgrammeEntity>
            // keep only programmes that do not overlap a stored one
            result.addAll(fetched.filter { candidate ->
                items.none { candidate.start < it.end - 600L && candidate.end > it.start + 600L }
            })
        }
        return result
    }

    @Throws(UnrecognizedFormatException::class)
    fun probeExtractors(
        dataReader: DataReader,
        uri: Uri,
        responseHeaders: Map<*, *>,
        position: Long,
        length: Long,
        output: ExtractorOutput
    ) {
        // Every candidate reads from the same input, which starts at position.
        val input = PositionReader(dataReader, position, length)
        // The input is kept in source so getPosition can report how far it has read.
        source = input
        // Once an extractor has been chosen it is reused, and the method returns before setOutput,
        // so the output is only attached on the call that chose it.
        if ((listener as FormatExtractor?) != null) {
            return
        }
        val extractors = (sessions as ExtractorsFactory).createExtractorsForUri(uri, responseHeaders)
        val count = extractors.size
        Utils.checkNonNegative(count, "expectedSize")
        // Sniff failure details are collected so that the exception thrown when no extractor
        // matches can report them.
        val sniffFailures = ItemsBuilder(count)
        val extractor: FormatExtractor
        // A lone extractor is taken without sniffing; with several, the first whose sniff succeeds
        // wins.
        if (extractors.size != 1) {
            for (candidate in extractors) {
                try {
                    if (candidate.sniff(input)) {
                        listener = candidate
                        break
                    }
                    sniffFailures.add(candidate.getSniffFailureDetails())
                } catch (e: EOFException) {
                    // not enough data for this extractor; the next one is tried
                } finally {
                    // A sniff that did not select an extractor must leave the read position at its
                    // start, or the next candidate would see shifted data.
                    StateChecks.checkState((listener as FormatExtractor?) != null || input.getPosition() == position)
                    // Resetting the peek position lets the next candidate peek the same bytes from
                    // the start.
                    input.resetPeekPosition()
                }
            }
            val found = listener as FormatExtractor?
            if (found == null) {
                // The message lists the names of all candidates, joined with commas.
                val message = "None of the available extractors (" +
                    TextJoiner.commaSeparated().join(
                        ListUtils.transform(ImmutableItems.copyOf(extractors), ExtractorNameFunction(9.toByte()))
                    ) + ") could read the stream."
                throw UnrecognizedFormatException(message, sniffFailures.build())
            }
            extractor = found
        } else {
            extractor = extractors[0]
            listener = extractor
        }
        extractor.setOutput(output)
    }

    fun hasLoadTask(): Boolean = (listener as LoadTask?) != null

    /**
     * True when any of the three tracked sets still holds a node.
     */
    fun hasPendingTasks(): Boolean {
        return !(((sessions as TrackedSet).items as OrderedSet).isEmpty() &&
            ((source as TrackedSet).items as OrderedSet).isEmpty() &&
            ((listener as TrackedSet).items as OrderedSet).isEmpty())
    }

    fun scanEmojiSequence(
        text: CharSequence,
        start: Int,
        end: Int,
        maxEmojiCount: Int,
        processAll: Boolean,
        callback: EmojiCallback
    ): Any? {
        // Each scan starts a fresh state machine at the root node kept in the first element of the
        // listener pair.
        val machine = EmojiStateMachine((listener as ValueHolder).first as EmojiNode)
        var codePoint = Character.codePointAt(text, start)
        var emojiCount = 0
        var keepProcessing = true
        var matchStart = start
        var currentOffset = start
        // Scanning stops at end, after maxEmojiCount reported emojis, or once the callback returns
        // false.
        while (currentOffset < end && emojiCount < maxEmojiCount && keepProcessing) {
            val node = machine.currentNode.children.get(codePoint) as EmojiNode?
            // 1: reset and step past the first code point, 2: extend the match, 3: flush the matched emoji
            val action: Int
            // Outside a match, a code point with a child node starts a match, and any other code
            // point is skipped.
            if (machine.state != 2) {
                if (node == null) {
                    machine.reset()
                    action = 1
                } else {
                    machine.state = 2
                    machine.currentNode = node
                    machine.matchCount = 1
                    action = 2
                }
            } else if (node != null) {
                machine.currentNode = node
                machine.matchCount++
                action = 2
            } else if (codePoint == 65038) {
                machine.reset()
                action = 1
            } else if (codePoint != 65039) {
                val current = machine.currentNode
                if (current.metadata != null) {
                    if (machine.matchCount == 1) {
                        if (!machine.isPresentationDefault()) {
                            machine.reset()
                            action = 1
                        } else {
                            machine.flushNode = machine.currentNode
                            machine.reset()
                            action = 3
                        }
                    } else {
                        machine.flushNode = current
                        machine.reset()
                        action = 3
                    }
                } else {
                    machine.reset()
                    action = 1
                }
            } else {
                action = 2
            }
            machine.lastCodePoint = codePoint
            when (action) {
                1 -> {
                    // A reset restarts one code point after matchStart, not at currentOffset. For
                    // "AB", where A starts a path and B breaks it, scanning resumes at B with
                    // matchStart 1.
                    currentOffset = Character.charCount(Character.codePointAt(text, matchStart)) + matchStart
                    if (currentOffset < end) {
                        codePoint = Character.codePointAt(text, currentOffset)
                    }
                    matchStart = currentOffset
                }
                2 -> {
                    // Extending moves past the current code point and reads the next one only
                    // while still before end.
                    currentOffset = Character.charCount(codePoint) + currentOffset
                    if (currentOffset < end) {
                        codePoint = Character.codePointAt(text, currentOffset)
                    }
                }
                3 -> {
                    // A flush does not advance currentOffset, so the code point that ended the
                    // match is tested again as the start of the next one. Matches are reported
                    // when processAll is set or no glyph exists, and only reported matches count.
                    if (processAll || !matchesEmoji(text, matchStart, currentOffset, machine.flushNode.metadata)) {
                        keepProcessing = callback.handleEmoji(text, matchStart, currentOffset, machine.flushNode.metadata)
                        emojiCount++
                    }
                    matchStart = currentOffset
                }
            }
        }
        // A match still open at the end of the range is reported under the same rules, but it does
        // not increase emojiCount.
        if (machine.state == 2 && machine.currentNode.metadata != null &&
            (machine.matchCount > 1 || machine.isPresentationDefault()) &&
            emojiCount < maxEmojiCount && keepProcessing &&
            (processAll || !matchesEmoji(text, matchStart, currentOffset, machine.currentNode.metadata))
        ) {
            callback.handleEmoji(text, matchStart, currentOffset, machine.currentNode.metadata)
        }
        return callback.getResult()
    }

    /**
     * The release callback is submitted to the executor before the executor is handed to its
     * releaser.
     */
    fun cancelLoading(callback: ReleaseCallback?) {
        val executor = sessions as ReleasableExecutor
        val task = listener as LoadTask?
        if (task != null) {
            task.cancel(true)
        }
        if (callback != null) {
            executor.execute(CallbackRunnable(callback, 1.toByte()))
        }
        executor.releaser.accept(executor.executor)
    }

    /**
     * The allocation must have been recorded by acquire on this wrapper; otherwise the key is null
     * and key!! throws.
     */
    fun forgetAllocation(allocation: AllocationBlock?) {
        val key = (sessions as HashMap<Any?, Any?>).remove(allocation) as AllocationKey?
        val counter = (source as AllocatorRegistry).counters.get(key!!) as AllocationCounter?
        if (counter != null) {
            // The counter is locked by itself because the lock on this wrapper does not cover
            // other holders of the same registry.
            synchronized(counter) {
                counter.count--
            }
        }
    }

    fun launchUpdate(key: String, items: List<*>) {
        val scope = listener as WorkScope
        // The update runs as an UpdateTask on the background context inside the scope stored in
        // listener.
        launch(scope, Dispatching.backgroundContext, UpdateTask(this, key, items, null), 2)
    }

    fun setThreadValue(value: Any?) {
        // The main thread's value lives directly in source with no lock; the values of other
        // threads live in the map held by sessions.
        val threadId = ThreadIds.currentThreadId()
        if (threadId == MainThreadInfo.threadId) {
            source = value
            return
        }
        // Writers serialize on listener. An existing entry is overwritten in place; otherwise the
        // reference is replaced with a map that includes the new thread, so readers can use get
        // without locking.
        synchronized(listener!!) {
            val values = (sessions as AtomicReference<*>).get() as ThreadValueMap
            val index = values.indexOf(threadId)
            if (index >= 0) {
                values.values[index] = value
                return
            }
            (sessions as AtomicReference<Any?>).set(values.with(threadId, value))
        }
    }

    fun setVideoQuality(videoQuality: VideoQuality?) {
        (source as ParamsOwner).params.videoQuality = videoQuality
    }

    fun setAudioTrack(audioTrack: AudioAttributes?) {
        (source as ParamsOwner).params.audioTrack = audioTrack
    }

    fun setSelectionOptions(config: Params?) {
        (source as ParamsOwner).params.selectionOptions = config
    }

    fun setTotalBytes(totalBytes: Long) {
        (source as ParamsOwner).params.totalBytes = totalBytes
    }

    fun startLoading(job: LoadJob, callback: LoadCallback, retryCount: Int) {
        // Must be called on a thread with a Looper; otherwise the !! throws NullPointerException.
        val looper = Looper.myLooper()!!
        // Clearing source drops any earlier stored error, so throwIfFailed only reports failures
        // from this load onward.
        source = null
        val startElapsedRealtime = SystemClock.elapsedRealtime()
        val loadTask = LoadTask(this, looper, job, callback, retryCount, startElapsedRealtime)
        // Only one task may run at a time; a second start before the task slot is cleared fails
        // this check.
        StateChecks.checkState((listener as LoadTask?) == null)
        listener = loadTask
        loadTask.start()
    }

    /**
     * Pairs with tryAcquireLoad. A count that drops below zero means unblock ran more times than a
     * successful acquire.
     */
    fun unblock() {
        synchronized(this) {
            (sessions as AtomicInteger).decrementAndGet()
            if ((sessions as AtomicInteger).get() < 0) {
                throw IllegalStateException("Unbalanced call to unblock() detected.")
            }
        }
    }

    /**
     * Removes the entry held in source from the list stored under the key in listener. A list that
     * still has entries is put back: [a, b] becomes [b], while [a] removes the key entirely.
     */
    fun removeListener() {
        val store = sessions as ObjectMap
        val key = listener as String?
        val entries = store.remove(key) as MutableList<Any?>?
        entries?.remove(source as RecordEntry?)
        if (entries != null && !entries.isEmpty()) {
            store.set(key, entries)
        }
    }

    suspend fun loadEpgForChannel(itemTag: ChannelItem, timestamp: Long, totalDays: Int): List<ProgrammeEntity> {
        val cache = sessions as HashMap<Long, CachedEpg>
        val database = listener as EpgDatabaseHolder
        val none = emptyList<ProgrammeEntity>()
        // This sentinel source id turns EPG off for the channel.
        if (areEqual(itemTag.epgSourceId, "x:none:")) {
            return none
        }
        val sourceId = itemTag.epgSourceId
        // A missing source id or a null query result both count as no stored programmes.
        val stored = (if (sourceId == null) {
            null
        } else {
            DatabaseCalls.runQuery(
                database.database,
                true,
                false,
                ChannelProgrammeQuery(totalDays, timestamp, sourceId)
            ) as List<ProgrammeEntity>?
        }) ?: none
        val epgId = itemTag.epgChannelId
        // When stored rows exist, only the gaps between them are looked up by channel id;
        // otherwise the full window is queried by channel id.
        val matched = if (epgId == null) {
            null
        } else if (!stored.isEmpty()) {
            fetchEpgWindow(epgId, stored, timestamp, totalDays)
        } else {
            DatabaseCalls.runQuery(
                database.database,
                true,
                false,
                ChannelProgrammeQuery(totalDays, timestamp, epgId)
            ) as List<ProgrammeEntity>?
        }
        // Stored and matched rows are merged, sorted, and cut to at most totalDays entries.
        val combined = (stored + (matched ?: none)).sortedWith(ProgrammeOrder(3.toByte())).take(totalDays)
        if (!combined.isEmpty()) {
            return combined
        }
        // A channel with an override never falls back to the network.
        if (itemTag.epgOverride != null) {
            return none
        }
        // the cached short EPG is only reused while it is younger than 900
        var cached = cache[itemTag.streamId]
        // For example, with fetchedAt 1000, a timestamp of 1800 reuses the cache and a timestamp
        // of 1900 fetches again.
        if (cached == null || timestamp - cached.fetchedAt >= 900L) {
            cached = null
        }
        var programmes: Iterable<ProgrammeEntity>? = null
        if (cached != null) {
            programmes = cached.programmes
        }
        if (programmes == null) {
            // Cancellation is rethrown so the coroutine still stops. Any other failure returns an
            // empty list and caches nothing.
            val fetched = try {
                fetchShortEpg(itemTag)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                return none
            }
            cache[itemTag.streamId] = CachedEpg(timestamp, fetched)
            programmes = fetched
        }
        // Only programmes that have not yet ended at timestamp are kept, up to totalDays of them.
        return programmes.filter { it.end > timestamp }.take(totalDays)
    }

    @Synchronized
    override fun release(node: AllocationNode?) {
        (source as AllocatorRegistry).delegate.release(node)
        // After the delegate frees the chain, each node's allocation is removed from the map and
        // its key counter is lowered.
        var current = node
        while (current != null) {
            forgetAllocation(current.getAllocation())
            current = current.next()
        }
    }

    /**
     * A stored error wins. A task error is thrown only after errorCount exceeds minRetryCount:
     * with a minimum of 3, the fourth error throws.
     */
    override fun throwIfFailed() {
        val error = source as IOException?
        if (error != null) {
            throw error
        }
        val task = listener as LoadTask?
        if (task != null) {
            val minRetryCount = task.minRetryCount
            val taskError = task.currentError
            if (taskError != null && task.errorCount > minRetryCount) {
                throw taskError
            }
        }
    }

    override fun supportsFormat(format: MediaFormat): Int {
        // While the switch is off, every format is reported with all-zero capabilities.
        if ((source as FeatureSwitch).enabled.get() as Boolean) {
            return (listener as RendererProvider).getCapabilities().supportsFormat(format)
        }
        return Sink.create(0, 0, 0, 0)
    }

    @Synchronized
    override fun trim() {
        (source as AllocatorRegistry).delegate.trim()
    }

    @Synchronized
    override fun releaseAllocation(allocation: AllocationBlock) {
        (source as AllocatorRegistry).delegate.releaseAllocation(allocation)
        forgetAllocation(allocation)
    }

    @Synchronized
    override fun acquire(): AllocationBlock {
        // Each new block is mapped to this wrapper's key, and that key's counter goes up, so the
        // release paths can lower it again.
        val registry = source as AllocatorRegistry
        val allocation = registry.delegate.acquire()
        (sessions as HashMap<Any?, Any?>).put(allocation, listener as AllocationKey?)
        val counter = registry.counters.get(listener as AllocationKey?) as AllocationCounter?
        if (counter != null) {
            synchronized(counter) {
                counter.count++
            }
        }
        return allocation
    }

    override fun getSource(): WriteChannel = source as BufferedWriteChannel

    /**
     * The name, track type and track count come from the Sink kept in sessions.
     */
    override fun getName(): String = (sessions as Sink).getName()

    /**
     * Always reports 65536.
     */
    override fun getBufferSize(): Int {
        synchronized(this) {
            (source as AllocatorRegistry).delegate
        }
        return 65536
    }

    override fun getTrackType(): Int = (sessions as Sink).getTrackType()

    fun routeSample(node: TreeNode, kind: ChangeKind) {
        val firstSet = sessions as TrackedSet
        val secondSet = listener as TrackedSet
        val thirdSet = source as TrackedSet
        // Kinds 0 and 1 add to the third set plus the first or second set. Kinds 2 and 3 go to the
        // third set only when the node has a rootLink, and otherwise to the first or second set.
        when (kind.ordinal) {
            0 -> {
                firstSet.add(node)
                thirdSet.add(node)
            }
            1 -> {
                secondSet.add(node)
                thirdSet.add(node)
            }
            2 -> if (node.rootLink != null) thirdSet.add(node) else firstSet.add(node)
            3 -> if (node.rootLink != null) thirdSet.add(node) else secondSet.add(node)
            else -> throw NoWhenBranchMatchedException()
        }
    }

    override fun getTimeline(): ReadChannel = listener as BufferedReadChannel

    fun tryAcquireLoad(): Boolean {
        synchronized(this) {
            // The count rises only while the listener flag is false; the caller must balance each
            // true result with unblock.
            if (!(listener as AtomicBoolean).get()) {
                (sessions as AtomicInteger).incrementAndGet()
                return true
            }
        }
        return false
    }

    fun cancelCurrentLoad() {
        // Requires a running task; with none, the cast fails. cancel(false) does not interrupt the
        // task.
        val loadTask = listener as LoadTask
        loadTask.cancel(false)
    }

    fun isSkipped(node: TreeNode): Boolean {
        // A node without a rootLink is never skipped. Any other node is skipped when it is in the
        // first or second set.
        val isAlwaysEnabled = node.rootLink == null
        val isBlocked = ((sessions as TrackedSet).items as OrderedSet).contains(node) ||
            ((listener as TrackedSet).items as OrderedSet).contains(node)
        return !isAlwaysEnabled && isBlocked
    }

    fun loadProviders(bundle: Bundle?) {
        // The discovered set lives on the instance, so classes found by earlier calls are
        // initialized again here, which the provider cache turns into lookups.
        val discovered = listener as HashSet<Class<*>>
        // metadata value that marks an entry as a provider class
        val markerValue = (source as Context).getString(2131623938)
        if (bundle != null) {
            try {
                val initializing = HashSet<Class<*>>()
                for (key in bundle.keySet()) {
                    // Keys whose value equals the marker string are treated as class names, and
                    // only subclasses of ProviderBase are kept.
                    if (markerValue == bundle.getString(key, null)) {
                        val candidate = Class.forName(key)
                        if (ProviderBase::class.java.isAssignableFrom(candidate)) {
                            discovered.add(candidate)
                        }
                    }
                }
                for (providerClass in discovered) {
                    initProvider(providerClass, initializing)
                }
            } catch (e: ClassNotFoundException) {
                throw UnsupportedModeException(e)
            }
        }
    }

    override fun getTrackCount(): Int = (sessions as Sink).getTrackCount()

    /**
     * Initializes dependencies depth-first before the provider itself and caches each result in
     * sessions. The initializing set catches cycles: if A needs B and B needs A, the second visit
     * to A throws. A cycle error raised in a dependency reaches the caller wrapped in
     * UnsupportedModeException.
     */
    fun initProvider(providerClass: Class<*>, initializing: HashSet<Class<*>>): Any? {
        val providers = sessions as HashMap<Class<*>, Any?>
        val tracingEnabled = Tracing.isEnabled()
        var result: Any? = null
        try {
            if (tracingEnabled) {
                Tracing.beginSection(providerClass.simpleName)
            }
            if (initializing.contains(providerClass)) {
                throw IllegalStateException("Cannot initialize " + providerClass.name + ". Cycle detected.")
            }
            if (!providers.containsKey(providerClass)) {
                initializing.add(providerClass)
                try {
                    val provider = providerClass.getDeclaredConstructor().newInstance() as ProviderBase
                    val dependencies = provider.dependencies() as List<Class<*>>
                    if (!dependencies.isEmpty()) {
                        for (dependency in dependencies) {
                            if (!providers.containsKey(dependency)) {
                                initProvider(dependency, initializing)
                            }
                        }
                    }
                    result = provider.create(source as Context)
                    initializing.remove(providerClass)
                    providers[providerClass] = result
                } catch (e: Throwable) {
                    throw UnsupportedModeException(e)
                }
            } else {
                result = providers[providerClass]
            }
        } finally {
            Trace.endSection()
        }
        return result
    }

    /**
     * The short EPG request asks for at most 8 listings for the stream. Each listing becomes an
     * entity under the channel's EPG id, or an empty id when there is none.
     */
    suspend fun fetchShortEpg(itemTag: ChannelItem): List<ProgrammeEntity> {
        val response = runCatching {
            val api = (source as ClientSource).current() as PortalApi?
            if (api == null) {
                null
            } else {
                api.request(
                    "get_short_epg",
                    mapOf("stream_id" to itemTag.streamId.toString(), "limit" to 8.toString()),
                    parser = ShortEpgParser(28.toByte())
                ) as List<*>?
            }
        }
        // A missing api or a null response gives an empty list; a failed request is rethrown.
        val listings = (response.getOrThrow() as List<EpgListing>?) ?: emptyList()
        return listings.map { listing ->
            ProgrammeEntity(itemTag.epgChannelId ?: "", listing.start, listing.end, listing.title, listing.description)
        }
    }

    /**
     * Returns null for a non-main thread that never set a value.
     */
    fun getThreadValue(): Any? {
        val threadId = ThreadIds.currentThreadId()
        if (threadId == MainThreadInfo.threadId) {
            return source
        }
        val values = (sessions as AtomicReference<*>).get() as ThreadValueMap
        val index = values.indexOf(threadId)
        if (index >= 0) {
            return values.values[index]
        }
        return null
    }

    fun getVideoQuality(): VideoQuality = (source as ParamsOwner).params.videoQuality

    fun getLocales(): LocaleGroup {
        val locales = LocaleList.getDefault()
        // The group is rebuilt only when the default LocaleList is a different object from the
        // last one seen; otherwise the cached group is returned under the lock.
        val current = synchronized(source as SyncLock) {
            val cached = listener as LocaleGroup?
            if (cached == null || locales !== (sessions as LocaleList?)) {
                val size = locales.size()
                val items = ArrayList<LocaleItem>(size)
                for (i in 0 until size) {
                    items.add(LocaleItem(locales.get(i)))
                }
                val group = LocaleGroup(items)
                sessions = locales
                listener = group
                return group
            }
            cached
        }
        return current
    }

    /**
     * Returns -1 until probeExtractors has created an input.
     */
    fun getPosition(): Long {
        val reader = source as PositionReader?
        if (reader != null) {
            return reader.getPosition()
        }
        return -1L
    }

    fun getAudioTrack(): AudioAttributes = (source as ParamsOwner).params.audioTrack

    companion object {
        @Volatile
        @JvmField
        var instance: ExoLoader? = null

        @JvmField
        val lock = Any()

        /**
         * The three shared actions differ only in their code; all carry C.TIME_UNSET.
         */
        @JvmField
        val RETRY_ACTION = LoadErrorAction(0, C.TIME_UNSET)

        @JvmField
        val NO_RETRY_ACTION = LoadErrorAction(2, C.TIME_UNSET)

        @JvmField
        val FATAL_ACTION = LoadErrorAction(3, C.TIME_UNSET)

        /**
         * Lazy singleton with double-checked locking on a volatile field. It gets the application
         * context, an empty discovered-class set and an empty provider cache, which is what
         * loadProviders and initProvider expect.
         */
        @JvmStatic
        fun getInstance(context: Context): ExoLoader {
            if (instance == null) {
                synchronized(lock) {
                    if (instance == null) {
                        val created = ExoLoader()
                        created.source = context.applicationContext
                        created.listener = HashSet<Any?>()
                        created.sessions = HashMap<Any?, Any?>()
                        instance = created
                    }
                }
            }
            return instance!!
        }
    }
}
