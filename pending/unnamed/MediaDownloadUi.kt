@file:JvmName("MediaDownloadUi")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
@file:JvmMultifileClass

package unnamed

import unnamed.DownloadsNavigator as Navigator
import androidx.compose.runtime.Composer as UiComposer
import androidx.compose.ui.Modifier as UiModifier
import androidx.compose.ui.Modifier.Companion as EmptyModifier
import unnamed.AppTheme as AppUi
import unnamed.ScreenDefaults as ComposerMarkers
import unnamed.TextComposable as TextUi
import unnamed.DatabaseUtil as Formats
import unnamed.TextColors as TextStyles
import unnamed.JsonUtils as StringOps
import unnamed.Errors2 as Lists
import unnamed.DownloadItem as DownloadRecord
import unnamed.BoxLayoutFactory as BoxPolicies
import unnamed.ColumnPolicy as ColumnPolicies
import unnamed.RowPolicy as RowPolicies
import unnamed.Spacers as UiBits
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.animation.core.AnimationVector1D as FloatVector1
import androidx.compose.animation.core.AnimationVector2D as FloatVector2
import androidx.compose.animation.core.AnimationVector3D as FloatVector3
import androidx.compose.animation.core.AnimationVector4D as FloatVector4
import okio.ByteString as ByteSequence
import okio.Buffer as TrieBuffer
import android.app.UiModeManager
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.Log
import android.util.TypedValue
import java.io.IOException
import java.lang.reflect.Constructor
import java.lang.reflect.Modifier
import java.util.ArrayList
import java.util.Arrays
import java.util.Collections
import java.util.LinkedHashMap
import java.util.Locale
import kotlin.coroutines.coroutineContext
import org.xmlpull.v1.XmlPullParserException

val posInfinityVector1: FloatVector1 = FloatVector1(Float.POSITIVE_INFINITY)

val posInfinityVector2: FloatVector2 = FloatVector2(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY)

val posInfinityVector3: FloatVector3 =
    FloatVector3(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY)

val posInfinityVector4: FloatVector4 =
    FloatVector4(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY)

val negInfinityVector1: FloatVector1 = FloatVector1(Float.NEGATIVE_INFINITY)

val negInfinityVector2: FloatVector2 = FloatVector2(Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY)

val negInfinityVector3: FloatVector3 =
    FloatVector3(Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY)

val negInfinityVector4: FloatVector4 = FloatVector4(
    Float.NEGATIVE_INFINITY,
    Float.NEGATIVE_INFINITY,
    Float.NEGATIVE_INFINITY,
    Float.NEGATIVE_INFINITY
)

val defaultCompositeKey: StableLambda = StableLambda(1593548411, false, BinaryFunction(0.toByte()))

val emptyStringKey: TaggedConstant = TaggedConstant(4.toByte())

val emptyArray: Array<EntryType> = emptyArray<EntryType>()

val defaultPolicy: TaggedPolicy = TaggedPolicy(2.toByte())

/**
 * Guards the modification and list of StateListRecord in readSnapshotOrRetry and writeRecord, so a
 * version and its list are always seen as a pair.
 */
val lock: Any = Any()

fun findParagraphIndex(index: Int, paragraphBreakIndices: List<ParagraphRange>): Int {
    val lastEnd = paragraphBreakIndices.last().endIndex
    if (index > paragraphBreakIndices.last().endIndex) {
        ArgumentChecks.fail("Index $index should be less or equal than last line's end $lastEnd")
    }
    // The comparator matches a paragraph when startIndex <= index < endIndex, so endIndex is
    // exclusive. The list must not be empty.
    val res = paragraphBreakIndices.binarySearch {
        when {
            it.startIndex > index -> 1
            it.endIndex <= index -> -1
            else -> 0
        }
    }
    if (res >= 0 && res < paragraphBreakIndices.size) {
        return res
    }
    val size = paragraphBreakIndices.size
    val paragraphString = JoinHelper.joinToString(paragraphBreakIndices, null, ItemFormatter(10.toByte()), 31)
    ArgumentChecks.fail(
        CodeHelpers.builderOf(res, size, "Found paragraph index ", " should be in range [0, ", ").\nDebug info: index=")
            .append(index).append(", paragraphs=[").append(paragraphString).append("]").toString()
    )
    return res
}

fun findLineIndex(index: Int, lineStarts: List<ParagraphRange>): Int {
    // A negative return means no line range contains index.
    return lineStarts.binarySearch {
        when {
            it.startLineIndex > index -> 1
            it.endLineIndex <= index -> -1
            else -> 0
        }
    }
}

fun findSegmentIndex(breaks: ArrayList<ParagraphRange>, fraction: Float): Int {
    // Positions at or above the last bottom clamp to the last segment, and positions at or below 0
    // clamp to the first.
    if (fraction <= 0f) return 0
    if (fraction >= breaks.last().bottom) return breaks.lastIndex
    return breaks.binarySearch {
        when {
            it.top > fraction -> 1
            it.bottom <= fraction -> -1
            else -> 0
        }
    }
}

fun ArrayList<ParagraphRange>.forEachLineUntil(segment: Long, action: Lambda1) {
    var index = findParagraphIndex(TextRanges.min(segment), this)
    val count = size
    while (index < count) {
        val line = this[index]
        if (line.startIndex >= TextRanges.max(segment)) break
        // Empty lines (start == end) are skipped without calling action. The walk stops at the
        // first line starting at or after the segment's max.
        if (line.startIndex != line.endIndex) action.invoke(line)
        index++
    }
}

suspend fun FlowSource.firstMatchingSuspend(predicate: Lambda2): Any? {
    // NULL_VALUE tells "nothing found" apart from a matching element that is itself null.
    val notFound = FlowSymbols.NULL_VALUE
    val found = ValueHolder()
    found.value = notFound
    val collector = FirstMatchCollector(predicate, found, 3.toByte())
    try {
        collect(collector)
    } catch (e: FlowAbort) {
        // Only the abort raised by this collector ends the search
        if (e.owner !== collector) throw e
        // After the search is aborted, a cancellation of the caller is still honoured.
        Extensions.ensureActive(coroutineContext)
    }
    val result = found.value
    if (result !== notFound) return result
    ElementChecks.noSuchElement("Expected at least one element matching the predicate")
    return null
}

suspend fun CollectableFlow.firstSuspend(): Any? {
    val notFound = FlowSymbols.NULL_VALUE
    val found = ValueHolder()
    found.value = notFound
    val collector = FirstValueCollector(found, 1.toByte())
    try {
        collect(collector)
    } catch (e: FlowAbort) {
        if (e.owner !== collector) throw e
        Extensions.ensureActive(coroutineContext)
    }
    val result = found.value
    if (result !== notFound) return result
    ElementChecks.noSuchElement("Expected at least one element")
    return null
}

/**
 * The search is depth-first, left subtree before right, and returns the first node whose pair
 * equals (first, second).
 */
fun Any?.findPairMatch(first: Any?, second: Any?): Any? = when (this) {
    !is PairNode -> null
    else -> {
        if (areEqual(this.left(), first) && areEqual(this.right(), second)) this
        else this.left().findPairMatch(first, second) ?: this.right().findPairMatch(first, second)
    }
}

fun SnapshotStateObject.getCurrentRecord(): StateListRecord {
    return SnapshotOps.readable(this.head, this) as StateListRecord
}

fun SnapshotStateObject.getRecordVersion(): Int {
    return (SnapshotOps.current(this.head) as StateListRecord).structuralChange
}

fun ScopeLike.isJobActive(): Boolean {
    // A context without a job counts as active.
    val job = context().get(Registry.JOB_KEY) as JobLike?
    return job?.isActive() ?: true
}

fun Char.isUpperAsciiLetter(): Boolean {
    return this in 'A'..'Z'
}

fun loadFontResource(font: FontResource, context: Context): Typeface {
    val id = font.resId
    var typeface: Typeface? = null
    if (!context.isRestricted) {
        val value = TypedValue()
        val res = context.resources
        // Retrieve raw font file path
        res.getValue(id, value, true)
        val file = value.string ?: throw Resources.NotFoundException(
            "Resource \"${res.getResourceName(id)}\" (${Integer.toHexString(id)}) is not a Font: $value"
        )

        val str = file.toString()
        // Only paths under res/ are loaded. Any other value leaves typeface null and ends in
        // NotFoundException.
        if (str.startsWith("res/")) {
            val cache = TypefaceLoader.typefaceCache
            // The cache key includes the Resources, id, path and asset cookie, so different
            // resource sets never share an entry.
            typeface = cache.get(TypefaceLoader.cacheKey(res, id, str, value.assetCookie)) as Typeface?
            if (typeface == null) {
                try {
                    // A path ending in .xml is parsed as a font-family description, and anything
                    // else is loaded as a single font file.
                    if (!str.lowercase(Locale.getDefault()).endsWith(".xml")) {
                        val assetCookie = value.assetCookie
                        typeface = TypefaceLoader.impl.createFromFontFile(context, res, id, str)
                        if (typeface != null) {
                            cache.put(TypefaceLoader.cacheKey(res, id, str, assetCookie), typeface)
                        }
                    } else {
                        val fontResource = ResourceParsers.parseFontFamily(res.getXml(id), res)
                        typeface = if (fontResource != null) {
                            TypefaceLoader.createFromFamily(context, fontResource, res, id, str, value.assetCookie, null)
                        } else {
                            Log.e("ResourcesCompat", "Failed to find font-family tag")
                            null
                        }
                    }
                } catch (e: XmlPullParserException) {
                    Log.e("ResourcesCompat", "Failed to parse xml resource $str", e)
                    typeface = null
                } catch (e: IOException) {
                    Log.e("ResourcesCompat", "Failed to read xml resource $str", e)
                    typeface = null
                }
            }
        }
        if (typeface == null) {
            throw Resources.NotFoundException(
                "Font resource ID #0x${Integer.toHexString(id)} could not be retrieved."
            )
        }
    }
    return typeface!!
}

fun suffixWithIndex(count: Int, title: String): String {
    // A count of 1 keeps the bare title, and 2 gives "title-2".
    if (count == 1) return title
    return StringBuilder(title).append("-").append(count).toString()
}

fun readSnapshotOrRetry(state: SnapshotStateObject, block: Lambda1): Boolean {
    // This is an optimistic update. The version and list are read together under lock, the block
    // edits a builder outside it, and writeRecord stores the result only if the version is still
    // the same. On a lost race the loop reruns the block, so the block may run more than once and
    // must tolerate that.
    while (true) {
        var version = 0
        var currentList: PersistentListBase? = null
        synchronized(lock) {
            val currentRecord = SnapshotOps.current(state.head) as StateListRecord
            version = currentRecord.modification
            currentList = currentRecord.list
        }

        val list = currentList!!
        val builder = list.builder()
        val result = block.invoke(builder)
        val newList = builder.build()

        // Write only if the list changed; retry when another writer got there first
        if (!areEqual(newList, list)) {
            val head = state.head
            var snapshot: SnapshotHandle? = null
            var written = false
            synchronized(SnapshotOps.lock) {
                snapshot = SnapshotOps.currentSnapshot()
                written = writeRecord(
                    SnapshotOps.writableRecord(head, state, snapshot) as StateListRecord,
                    version,
                    newList,
                    true
                )
            }
            SnapshotOps.notifyWrite(snapshot, state)
            if (!written) continue
        }
        // The result comes from the block's last run, the one whose list was written or needed no
        // write.
        return result as Boolean
    }
}

fun List<*>.filterActiveItems(categoryId: List<*>?): List<*> {
    val baseList = ArrayList<Any?>()
    for (item in this) {
        val category = item as CategoryItem
        // Hidden categories and categories with a count of 0 or less are dropped before sorting.
        if (!category.hidden && category.count > 0) baseList.add(item)
    }
    return sortByOrder(baseList, categoryId)
}

fun sortByOrder(list: ArrayList<*>, order: List<*>?): List<*> {
    // A null or empty order returns the input list itself, unsorted.
    if (order != null && !order.isEmpty()) {
        val indexed = IndexedIterable(IteratorSource(order, 9.toByte()))
        val capacity = MapSizing.capacity(CollectionSizing.sizeOrDefault(indexed, 10))
        // Build a map from name to its position in the requested order
        val orderMap = LinkedHashMap<String, Int>(if (capacity < 16) 16 else capacity)
        val iterator = indexed.iterator() as IndexingIterator
        while (iterator.source.hasNext()) {
            val entry = iterator.next() as IndexedItem
            // If a name appears twice, its later position wins.
            orderMap[entry.value as String] = entry.index
        }
        return ListUtils.sortedWith(list, OrderComparator(orderMap, 1.toByte()))
    }
    return list
}

fun updateEpisodeSelection(jv: Navigator, currentEpisodes: List<*>, record: DownloadRecord) {
    val seriesId = record.seriesId
    val isEpisode = areEqual(record.kind, "episode")
    val mode = ResumeMode.ASK
    if (isEpisode && seriesId != null) {
        // Find this series' completed episodes.
        val seriesEpisodes = currentEpisodes.filter {
            val episode = it as DownloadRecord
            areEqual(episode.kind, "episode") && episode.seriesId == seriesId && episode.state == DownloadState.DONE
        }
        val sorted = ListUtils.sortedWith(
            seriesEpisodes,
            ComposeExtras.compareBy(EpisodeSortKey(4.toByte()), EpisodeSortKey(5.toByte()))
        ) as List<*>
        val requests = sorted.map { toDownloadRequest(it as DownloadRecord) }
        // A record that is not among the finished episodes, for example one still downloading,
        // starts the queue at the first one.
        val startAt = sorted.indexOfFirst { (it as DownloadRecord).key() == record.key() }
        jv.navigate(PlaybackQueue(requests, if (startAt >= 0) startAt else 0, mode))
        return
    }
    // Films, and episodes without a series, play as a queue of one.
    jv.navigate(PlaybackQueue(Lists.listOf(toDownloadRequest(record)), 0, mode))
}

/** Download control for TV screens: a status button with the failure text below it. */
fun DownloadItemRow(
    item: DownloadRequest,
    modifier: UiModifier?,
    errorMaxLines: Int,
    showError: Boolean,
    composer: UiComposer,
    changed: Int,
    defaults: Int
) {
    var maxLines = errorMaxLines
    var withError = showError
    composer.startRestartGroup(-1813201789)
    // Above bit 0, each parameter owns a 3-bit slot: item at 0x6, modifier at 0x30, maxLines at
    // 0x180 and showError at 0xc00. A value of 4 in a slot means changed and 2 means unchanged.
    val itemDirty = (if (composer.changed(item)) 4 else 2) or changed
    // The modifier argument is not read: the control always lays out on the empty modifier
    var dirty = itemDirty or 0x30
    val maxLinesDefault = defaults and 4
    if (maxLinesDefault != 0) {
        dirty = itemDirty or 0x1b0
    } else if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changedInt(maxLines)) 256 else 128)
    }
    val showErrorDefault = defaults and 8
    if (showErrorDefault != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.changedBoolean(withError)) 2048 else 1024)
    }
    val usedModifier: UiModifier?
    if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
        // Parameters left at their default are filled in only inside the executed body: 4 error
        // lines, and the error shown.
        if (maxLinesDefault != 0) maxLines = 4
        if (showErrorDefault != 0) withError = true
        val action = rememberDownloadAction(item, composer, dirty and 0xe)
        val liveRecord = action.first as DownloadRecord?
        val onAction = action.second as Lambda1
        val confirmation = rememberDeleteConfirmation(composer)
        val deletePending = confirmation.first as Boolean
        val startConfirm = confirmation.second as Lambda1
        // The fraction is truncated when turned into a percent, so 0.999 shows 99.
        val percent = ((liveRecord?.progress() ?: 0f) * 100f).toInt()
        val columnPolicy = ColumnPolicies.measurePolicy(CoreStatics.TOP, Registry.COLUMN_ALIGNMENT, composer, 0)
        val keyHash = composer.compoundKeyHash.hashCode()
        val locals = composer.currentLocals()
        val base = EmptyModifier.INSTANCE
        val columnModifier = rememberModifier(composer, base)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(NodeFactories.LAYOUT_NODE)
        } else {
            composer.useNode()
        }
        NodeUpdater.update(Registry.SET_MEASURE_POLICY, composer, columnPolicy)
        NodeUpdater.update(Registry.SET_LOCALS, composer, locals)
        NodeUpdater.update(Registry.SET_KEY_HASH, composer, keyHash)
        NodeUpdater.applyPending(composer)
        NodeUpdater.update(Registry.SET_MODIFIER, composer, columnModifier)
        val state = liveRecord?.state
        // These branches follow the declaration order of DownloadState: ordinal 4 is DONE and 5 is
        // FAILED. Reordering the enum changes the texts shown.
        val statusText = when (state?.ordinal) {
            null -> "Download"
            0 -> "Download waiting its turn"
            1 -> CodeHelpers.wrap(percent, "Downloading ", "%")
            2 -> "Download waits while you watch"
            3 -> CodeHelpers.wrap(percent, "Download paused at ", "%")
            4 -> if (deletePending) "Press OK again to delete the download" else "Downloaded"
            5 -> "Download failed: try again"
            else -> {
                SharedLambda.noWhenBranchMatched()
                return
            }
        }
        val statusIcon = if (liveRecord?.state == DownloadState.DONE) 2131165280 else 2131165283
        val clickChanged = composer.changedInstance(liveRecord) or composer.changedBoolean(deletePending) or
            composer.changed(startConfirm) or composer.changed(onAction)
        var onClick = composer.rememberedValue()
        // The click handler is rebuilt whenever the record, the pending-delete flag or either
        // callback changes, so it never acts on a stale record.
        if (clickChanged || onClick === ComposerMarkers.EMPTY) {
            onClick = DownloadClickHandler(liveRecord, deletePending, startConfirm, onAction, 0.toByte())
            composer.updateRememberedValue(onClick)
        }
        AppUi.tvActionButton(statusText, onClick as Lambda0, null, statusIcon, false, 0, composer, 0, 52)
        // Each branch opens a group with its own key, so switching branches replaces the content
        // instead of reusing it.
        if (withError) {
            composer.startReplaceGroup(1284493995)
            DownloadErrorText(liveRecord, null, maxLines, composer, dirty and 0x380, 2)
        } else {
            composer.startReplaceGroup(1164656233)
        }
        composer.end(false)
        composer.end(true)
        usedModifier = base
    } else {
        composer.skipToGroupEnd()
        usedModifier = modifier
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = DownloadItemRecompose(item, usedModifier, maxLines, withError, changed, defaults)
    }
}

fun rememberDeleteConfirmation(composer: UiComposer): ValuePair {
    // Remembered values are matched by call order. The three remember calls here must run in the
    // same order on every composition.
    var pendingState = composer.rememberedValue()
    val empty = ComposerMarkers.EMPTY
    if (pendingState === empty) {
        pendingState = RuntimeOps.mutableStateOf(false)
        composer.updateRememberedValue(pendingState)
    }
    val pending = pendingState as MutableStateHolder
    val pendingKey = pending.value as Boolean
    var reset = composer.rememberedValue()
    if (reset === empty) {
        reset = ResetEffect(pending, null, 4.toByte())
        composer.updateRememberedValue(reset)
    }
    // The effect is keyed on the pending flag, so it relaunches each time the flag flips.
    UiUtils.launchedEffect(reset as Lambda2, composer, pendingKey)
    val deletePending = pending.value as Boolean
    var arm = composer.rememberedValue()
    if (arm === empty) {
        arm = StateSetter(pending, 7.toByte())
        composer.updateRememberedValue(arm)
    }
    return ValuePair(deletePending, arm as Lambda1)
}

/** One row of the TV Downloads list: thumbnail, title, status line and progress. */
fun DownloadRecordRow(record: DownloadRecord, trailingText: String?, composer: UiComposer, changed: Int) {
    composer.startRestartGroup(529737493)
    val recordDirty = changed or (if (composer.changed(record)) 4 else 2)
    val dirty =
        if ((changed and 0x30) == 0) recordDirty or (if (composer.changed(trailingText)) 32 else 16) else recordDirty
    // Skipping needs both the record and trailingText slots unchanged: the pattern 0x12 with bit 0
    // clear.
    if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
        val fill = Sizing.FILL
        val rowModifier = fill.padSymmetricMasked(10f, 0f, 2)
        val rowPolicy = RowPolicies.measurePolicy(CoreStatics.START, Registry.ROW_ALIGNMENT, composer, 48)
        val rowKeyHash = composer.compoundKeyHash.hashCode()
        val rowLocals = composer.currentLocals()
        val rowMaterialized = rememberModifier(composer, rowModifier)
        composer.startReusableNode()
        val layoutNode = NodeFactories.LAYOUT_NODE
        if (composer.inserting) {
            composer.createNode(layoutNode)
        } else {
            composer.useNode()
        }
        val setPolicy = Registry.SET_MEASURE_POLICY
        NodeUpdater.update(setPolicy, composer, rowPolicy)
        val setLocals = Registry.SET_LOCALS
        NodeUpdater.update(setLocals, composer, rowLocals)
        val setKeyHash = Registry.SET_KEY_HASH
        NodeUpdater.update(setKeyHash, composer, rowKeyHash)
        NodeUpdater.applyPending(composer)
        val setModifier = Registry.SET_MODIFIER
        NodeUpdater.update(setModifier, composer, rowMaterialized)
        val base = EmptyModifier.INSTANCE
        val thumbModifier = Extensions.clip(Sizing.height(Sizing.width(base, 40f), 60f), Shapes.rounded(5f))
        val title = record.title
        val posterUrl = record.posterUrl
        val totalBytes = record.totalBytes
        val state = record.state
        val thumbBackground = ComposeExtras.background(thumbModifier, AppUi.placeholderColor(title), 0f, 6)
        val boxPolicy = BoxPolicies.measurePolicy(Registry.THUMBNAIL_ALIGNMENT, false)
        val boxKeyHash = composer.compoundKeyHash.hashCode()
        val boxLocals = composer.currentLocals()
        val boxMaterialized = rememberModifier(composer, thumbBackground)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(layoutNode)
        } else {
            composer.useNode()
        }
        NodeUpdater.update(setPolicy, composer, boxPolicy)
        NodeUpdater.update(setLocals, composer, boxLocals)
        CodeHelpers.updateKeyHash(boxKeyHash, composer, setKeyHash, composer)
        NodeUpdater.update(setModifier, composer, boxMaterialized)
        if (posterUrl != null) {
            composer.startReplaceGroup(1281289668)
            UiBits.asyncImage(posterUrl, fill, composer, 1573296, 1976)
        } else {
            composer.startReplaceGroup(1281400183)
        }
        composer.end(false)
        composer.end(true)
        UiBits.spacer(composer, Sizing.width(base, 12f))
        val weight = WeightModifier(1f, true)
        val columnPolicy = ColumnPolicies.measurePolicy(CoreStatics.TOP, Registry.COLUMN_ALIGNMENT, composer, 0)
        val columnKeyHash = composer.compoundKeyHash.hashCode()
        val columnLocals = composer.currentLocals()
        val columnMaterialized = rememberModifier(composer, weight)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(layoutNode)
        } else {
            composer.useNode()
        }
        NodeUpdater.update(setPolicy, composer, columnPolicy)
        NodeUpdater.update(setLocals, composer, columnLocals)
        CodeHelpers.updateKeyHash(columnKeyHash, composer, setKeyHash, composer)
        NodeUpdater.update(setModifier, composer, columnMaterialized)
        TextUi.text(record.title, null, 0L, 0L, 0L, null, 0L, 2, false, 1, 0, null, TextStyles.TITLE, composer, 0, 3120, 55294)
        val subtitle = record.subtitle
        if (subtitle != null) {
            composer.startReplaceGroup(1903108471)
            TextUi.text(
                subtitle, null, Theme.colors().secondaryText, 0L, 0L, null, 0L, 2, false, 1, 0, null,
                TextStyles.SMALL, composer, 0, 3120, 55290
            )
        } else {
            composer.startReplaceGroup(1903216103)
        }
        composer.end(false)
        val percent = (record.progress() * 100f).toInt()
        val statusText = when (state.ordinal) {
            0 -> "Waiting its turn"
            1 -> if (totalBytes > 0L) {
                "Downloading: " + percent + "% of " + Formats.formatBytes(totalBytes)
            } else {
                "Downloading: " + Formats.formatBytes(record.downloadedBytes)
            }
            2 -> "Waits while you watch: your provider allows one connection at a time"
            3 -> if (totalBytes > 0L) CodeHelpers.wrap(percent, "Paused at ", "%") else "Paused"
            4 -> "Downloaded \u00b7 " + Formats.formatBytes(totalBytes)
            5 -> {
                val message = record.errorMessage
                StringOps.trim("Couldn't download. " + (message ?: "")).toString()
            }
            else -> {
                SharedLambda.noWhenBranchMatched()
                return
            }
        }
        val smallStyle = TextStyles.SMALL
        val statusMaxLines = if (state == DownloadState.FAILED) 3 else 2
        val statusColor = when (state.ordinal) {
            4 -> Theme.colors().success
            5 -> Theme.colors().error
            else -> Theme.colors().secondaryText
        }
        TextUi.text(
            statusText, null, statusColor, 0L, 0L, null, 0L, 2, false, statusMaxLines, 0, null,
            smallStyle, composer, 0, 48, 55290
        )
        // A progress bar appears only while the download is not finished and its total size is
        // known.
        if (state != DownloadState.DONE && totalBytes > 0L) {
            CodeHelpers.spacerGroup(composer, 1903691364, base, 4f, composer)
            AppUi.progressBar(record.progress(), 0f, 48, 4, composer, Sizing.fillWidthFraction(base, 0.6f))
            composer.end(false)
        } else {
            composer.startReplaceGroup(1903817255)
            composer.end(false)
        }
        composer.end(true)
        if (trailingText != null) {
            composer.startReplaceGroup(1426520632)
            TextUi.text(
                trailingText, null, Theme.colors().muted, 0L, 0L, null, 0L, 0, false, 0, 0, null,
                smallStyle, composer, (dirty shr 3) and 0xe, 0, 65530
            )
        } else {
            composer.startReplaceGroup(1426575409)
        }
        composer.end(false)
        composer.end(true)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = DownloadRecordRecompose(record, trailingText, changed)
    }
}

fun collectDownloadRecord(kind: String, contentId: Long, composer: UiComposer, changed: Int): DownloadRecord? {
    val registry = AppUi.appContainer(composer).downloads
    val registryChanged = composer.changed(registry)
    // The kind is compared only when the caller's bits leave it open. Bits 0 give 0 xor 6 = 6 > 4,
    // so kind is compared. Bits 2 give 4, so it is treated as unchanged. Bits 4 mean the caller
    // reports a change and force a rebuild.
    val invalid = ((((changed and 0xe) xor 6) > 4 && composer.changed(kind)) || (changed and 6) == 4) or
        registryChanged or composer.changedLong(contentId)
    var flow = composer.rememberedValue()
    // Rebuilding the flow object starts a fresh collection. Until it emits, the collected value is
    // null.
    if (invalid || flow === ComposerMarkers.EMPTY) {
        flow = DownloadFlowFactory(registry.records, kind, contentId)
        composer.updateRememberedValue(flow)
    }
    return ComposeExtras.collectFlowAsState(flow as FlowSource, null, composer, 48).value as DownloadRecord?
}

/** The failure message of a failed download, if there is one. */
fun DownloadErrorText(
    record: DownloadRecord?,
    modifier: UiModifier?,
    errorMaxLines: Int,
    composer: UiComposer,
    changed: Int,
    defaults: Int
) {
    var maxLines = errorMaxLines
    composer.startRestartGroup(-73821558)
    // Only when the caller has not already settled the record slot (bits 0x6) is it compared here.
    // Bit 8 selects an instance comparison instead of equality.
    var dirty = if ((changed and 6) == 0) {
        val recordChanged =
            if ((changed and 8) == 0) composer.changed(record) else composer.changedInstance(record)
        (if (recordChanged) 4 else 2) or changed
    } else {
        changed
    }
    val modifierDefault = defaults and 2
    var usedModifier = modifier
    if (modifierDefault != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(modifier)) 32 else 16)
    }
    val maxLinesDefault = defaults and 4
    if (maxLinesDefault != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changedInt(maxLines)) 256 else 128)
    }
    // Skipping needs the record, modifier and maxLines slots all unchanged: the pattern 0x92 with
    // bit 0 clear.
    if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
        if (modifierDefault != 0) usedModifier = EmptyModifier.INSTANCE
        if (maxLinesDefault != 0) maxLines = 4
        val failed = if (record != null && record.state == DownloadState.FAILED) record else null
        val message = failed?.errorMessage
        // No failure message leaves the UI empty, but the restart group must still be closed and
        // its update block set before returning.
        if (message == null) {
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = DownloadErrorRecompose(record, usedModifier, maxLines, changed, defaults, 0.toByte())
            }
            return
        }
        // Shifting by 3 moves the maxLines slot from 0x380 to 0x1c00, the slot the text call reads
        // for its maxLines argument.
        TextUi.text(
            message,
            Sizing.widthIn(usedModifier!!.padAllSidesMasked(0f, 6f, 0f, 0f, 13), 420f),
            Theme.colors().error, 0L, 0L, null, 0L, 2, false, maxLines, 0, null,
            TextStyles.SMALL, composer, 0, ((dirty shl 3) and 0x1c00) or 0x30, 55288
        )
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = DownloadErrorRecompose(record, usedModifier, maxLines, changed, defaults, 1.toByte())
    }
}

/** Pairs the live download record for [item] with the action that acts on it. */
fun rememberDownloadAction(item: DownloadRequest, composer: UiComposer, changed: Int): ValuePair {
    val container = AppUi.appContainer(composer)
    val context = composer.consume(AndroidLocals.LOCAL_CONTEXT) as Context
    val record = collectDownloadRecord(item.kind, item.contentId, composer, 0)
    val startDownload = rememberStartDownload(composer)
    val invalid = composer.changedInstance(record) or composer.changed(startDownload) or
        ((((changed and 0xe) xor 6) > 4 && composer.changedInstance(item)) || (changed and 6) == 4) or
        composer.changedInstance(container) or composer.changedInstance(context)
    var action = composer.rememberedValue()
    if (invalid || action === ComposerMarkers.EMPTY) {
        action = ContextualLambda(record, startDownload, item, container, context, 5.toByte())
        composer.updateRememberedValue(action)
    }
    return ValuePair(record, action as Lambda1)
}

/** TV Downloads screen. */
fun DownloadsScreen(composer: UiComposer, changed: Int) {
    composer.startRestartGroup(-812011771)
    // This records the enclosing group so the early return below can close every group opened
    // since then with endToMarker.
    val groupMarker = if (composer.inserting) -composer.writer.parent else composer.reader.parent
    if (composer.shouldExecute(changed and 1, changed != 0)) {
        val navigator = composer.consume(AppUi.LOCAL_NAVIGATOR) as Navigator
        val container = AppUi.appContainer(composer)
        val context = composer.consume(AndroidLocals.LOCAL_CONTEXT) as Context
        val downloads = ComposeExtras.collectAsState(container.downloads.allDownloads, composer)
        val listChanged = composer.changed(downloads.value as List<*>)
        var sorted = composer.rememberedValue()
        val empty = ComposerMarkers.EMPTY
        if (listChanged || sorted === empty) {
            sorted = ListUtils.sortedWith(downloads.value as List<*>, DownloadComparator(14.toByte()))
            composer.updateRememberedValue(sorted)
        }
        val items = sorted as List<*>
        val focusTarget = AppUi.rememberFocusTarget(composer, 1)
        var rowFocus = composer.rememberedValue()
        // The focus map is created once and kept for the life of this screen. It is never rebuilt.
        if (rowFocus === empty) {
            rowFocus = LinkedHashMap<Any?, Any?>()
            composer.updateRememberedValue(rowFocus)
        }
        val focusMap = rowFocus as Map<*, *>
        val fill = Sizing.FILL
        val columnPolicy = ColumnPolicies.measurePolicy(CoreStatics.TOP, Registry.COLUMN_ALIGNMENT, composer, 0)
        val keyHash = composer.compoundKeyHash.hashCode()
        val locals = composer.currentLocals()
        val columnModifier = rememberModifier(composer, fill)
        composer.startReusableNode()
        val layoutNode = NodeFactories.LAYOUT_NODE
        if (composer.inserting) {
            composer.createNode(layoutNode)
        } else {
            composer.useNode()
        }
        val setPolicy = Registry.SET_MEASURE_POLICY
        NodeUpdater.update(setPolicy, composer, columnPolicy)
        val setLocals = Registry.SET_LOCALS
        NodeUpdater.update(setLocals, composer, locals)
        val setKeyHash = Registry.SET_KEY_HASH
        NodeUpdater.update(setKeyHash, composer, keyHash)
        NodeUpdater.applyPending(composer)
        val setModifier = Registry.SET_MODIFIER
        NodeUpdater.update(setModifier, composer, columnModifier)
        composer.startReplaceGroup(1359152420)
        AppUi.tvScreenHeader("Downloads", storageSummary(downloads.value as List<*>, composer), false, null, composer, 6, 12)
        // The empty state returns early, so it must close its groups and set the update block
        // itself.
        if (items.isEmpty()) {
            composer.startReplaceGroup(1359133757)
            val boxPolicy = BoxPolicies.measurePolicy(Registry.EMPTY_STATE_ALIGNMENT, false)
            val boxKeyHash = composer.compoundKeyHash.hashCode()
            val boxLocals = composer.currentLocals()
            val boxModifier = rememberModifier(composer, fill)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(layoutNode)
            } else {
                composer.useNode()
            }
            NodeUpdater.update(setPolicy, composer, boxPolicy)
            NodeUpdater.update(setLocals, composer, boxLocals)
            CodeHelpers.updateKeyHash(boxKeyHash, composer, setKeyHash, composer)
            NodeUpdater.update(setModifier, composer, boxModifier)
            TextUi.text(
                "Nothing downloaded yet. On a film's page choose Download. On a series, hold OK on an episode.",
                null, Theme.colors().secondaryText, 0L, 0L, null, 0L, 0, false, 0, 0, null,
                TextStyles.BODY, composer, 0, 0, 65530
            )
            composer.end(true)
            composer.endToMarker(groupMarker)
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = ScreenRecompose(changed, 15.toByte())
            }
            return
        }
        composer.startReplaceGroup(1359370163)
        composer.end(false)
        // Mask bit 2 zeroes the top, giving padding of 120 start, 0 top, 120 end and 27 bottom.
        val contentPadding = paddingValues(120f, 0f, 120f, 27f, 2)
        val arrangement = SpacedArrangement(6f, SharedLambda(3.toByte()))
        val contentChanged = composer.changedInstance(items) or composer.changedInstance(navigator) or
            composer.changed(downloads) or composer.changedInstance(container) or
            composer.changedInstance(context) or composer.changedInstance(focusMap) or composer.changed(focusTarget)
        var content = composer.rememberedValue()
        if (contentChanged || content === empty) {
            val listContent = TvDownloadListContent(items, navigator, downloads, container, context, focusMap, focusTarget)
            composer.updateRememberedValue(listContent)
            content = listContent
        }
        LazyLists.lazyColumn(fill, null, contentPadding, arrangement, null, null, false, null, content as Lambda1, composer, 24966, 490)
        composer.end(false)
        composer.end(true)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = ScreenRecompose(changed, 16.toByte())
    }
}

fun rememberStartDownload(composer: UiComposer): Lambda1 {
    val container = AppUi.appContainer(composer)
    val context = composer.consume(AndroidLocals.LOCAL_CONTEXT) as Context
    val tvMode = composer.consume(AppUi.LOCAL_TV_MODE) as Boolean
    val contract = ResultContract(0.toByte())
    var onResult = composer.rememberedValue()
    val empty = ComposerMarkers.EMPTY
    if (onResult === empty) {
        onResult = SingleArgLambda(29.toByte())
        composer.updateRememberedValue(onResult)
    }
    val launcher = UiUtils.rememberLauncher(contract, onResult as Lambda1, composer, 48)
    val navigator = composer.consume(AppUi.LOCAL_NAVIGATOR) as Navigator
    val invalid = composer.changed(container) or composer.changedBoolean(tvMode) or composer.changed(navigator)
    var action = composer.rememberedValue()
    if (invalid || action === empty) {
        val start = StartDownloadAction(container, navigator, tvMode, context, launcher)
        composer.updateRememberedValue(start)
        action = start
    }
    return action as Lambda1
}

/** "12 MB used · 200 MB free on this device" */
fun storageSummary(items: List<*>, composer: UiComposer): String {
    val registry = AppUi.appContainer(composer).downloads
    val doneCount = items.count { (it as DownloadRecord).state == DownloadState.DONE }
    val size = items.size
    var downloaded = 0L
    for (item in items) {
        downloaded += (item as DownloadRecord).downloadedBytes
    }
    // Recompute only when the downloaded amount moves by another 50 MB step
    val step = downloaded / 50000000L
    val invalid = composer.changedInt(size) or composer.changedInt(doneCount) or composer.changedLong(step)
    var summary = composer.rememberedValue()
    if (invalid || summary === ComposerMarkers.EMPTY) {
        val used = Formats.formatBytes(registry.usedBytes())
        val free = Formats.formatBytes(registry.directory.usableSpace)
        summary = StringBuilder(used).append(" used \u00b7 ").append(free).append(" free on this device").toString()
        composer.updateRememberedValue(summary)
    }
    return summary as String
}

fun removeSlotValue(table: SlotEditor, index: Int, value: Any?) {
    val slot = table.slotIndex(index)
    val slots = table.slots
    // The slot is cleared before the check, so it is emptied even when the check fails.
    val previous = slots[slot]
    slots[slot] = ComposerMarkers.EMPTY
    if (value === previous) return
    ComposeErrors.runtimeError("Slot table is out of sync (expected $value, got $previous)")
}

fun removeEntriesBetween(start: Int, end: Int, entries: MutableList<*>) {
    var index = findIndexByLocation(start, entries)
    if (index < 0) {
        // A missing start is turned back into its insertion point. Entries with location in
        // [start, end) are then removed, and end itself is kept.
        index = -(index + 1)
    }
    while (index < entries.size && (entries[index] as LocationEntry).location < end) {
        entries.removeAt(index)
    }
}

/** Download control for touch screens: a full-width status button with progress and failure text. */
fun DownloadStatusRow(item: DownloadRequest, modifier: UiModifier?, composer: UiComposer, changed: Int) {
    composer.startRestartGroup(27378169)
    // The modifier argument is not read: the control always lays out on the empty modifier
    val dirty = changed or (if (composer.changed(item)) 4 else 2) or 0x30
    val usedModifier: UiModifier?
    if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
        val action = rememberDownloadAction(item, composer, dirty and 0xe)
        val record = action.first as DownloadRecord?
        val onAction = action.second as Lambda1
        val confirmation = rememberDeleteConfirmation(composer)
        val deletePending = confirmation.first as Boolean
        val startConfirm = confirmation.second as Lambda1
        val percent = ((record?.progress() ?: 0f) * 100f).toInt()
        val columnPolicy = ColumnPolicies.measurePolicy(CoreStatics.TOP, Registry.COLUMN_ALIGNMENT, composer, 0)
        val keyHash = composer.compoundKeyHash.hashCode()
        val locals = composer.currentLocals()
        val base = EmptyModifier.INSTANCE
        val columnModifier = rememberModifier(composer, base)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(NodeFactories.LAYOUT_NODE)
        } else {
            composer.useNode()
        }
        NodeUpdater.update(Registry.SET_MEASURE_POLICY, composer, columnPolicy)
        NodeUpdater.update(Registry.SET_LOCALS, composer, locals)
        NodeUpdater.update(Registry.SET_KEY_HASH, composer, keyHash)
        NodeUpdater.applyPending(composer)
        NodeUpdater.update(Registry.SET_MODIFIER, composer, columnModifier)
        val state = record?.state
        val statusText = when (state?.ordinal) {
            null -> "Download"
            0 -> "Waiting to download \u00b7 tap to pause"
            1 -> CodeHelpers.wrap(percent, "Downloading ", "% \u00b7 tap to pause")
            2 -> "Download waits while you watch"
            3 -> CodeHelpers.wrap(percent, "Paused at ", "% \u00b7 tap to carry on")
            4 -> if (deletePending) "Tap again to delete the download" else "Downloaded \u00b7 tap to delete"
            5 -> "Download failed \u00b7 tap to try again"
            else -> {
                SharedLambda.noWhenBranchMatched()
                return
            }
        }
        val done = DownloadState.DONE
        val statusIcon = if (record?.state == done) 2131165280 else 2131165283
        val buttonModifier = Sizing.fillWidthFraction(base, 1f)
        val clickChanged = composer.changedInstance(record) or composer.changedBoolean(deletePending) or
            composer.changed(startConfirm) or composer.changed(onAction)
        var onClick = composer.rememberedValue()
        if (clickChanged || onClick === ComposerMarkers.EMPTY) {
            onClick = DownloadClickHandler(record, deletePending, startConfirm, onAction, 1.toByte())
            composer.updateRememberedValue(onClick)
        }
        TouchUi.actionButton(statusText, onClick as Lambda0, buttonModifier, statusIcon, false, composer, 384, 16)
        // The bar needs a known total, and it is hidden once the download is done.
        if (record != null && record.state != done && record.totalBytes > 0L) {
            CodeHelpers.spacerGroup(composer, -2139305019, base, 6f, composer)
            AppUi.progressBar(record.progress(), 0f, 48, 4, composer, Sizing.fillWidthFraction(base, 1f))
            composer.end(false)
        } else {
            composer.startReplaceGroup(-2139187777)
            composer.end(false)
        }
        val errorMessage = record?.errorMessage
        if (record?.state == DownloadState.FAILED && errorMessage != null) {
            CodeHelpers.spacerGroup(composer, -2139102217, base, 4f, composer)
            TextUi.text(
                errorMessage, null, Theme.colors().error, 0L, 0L, null, 0L, 0, false, 0, 0, null,
                TextStyles.SMALL, composer, 0, 0, 65530
            )
            composer.end(false)
        } else {
            composer.startReplaceGroup(-2138971521)
            composer.end(false)
        }
        composer.end(true)
        usedModifier = base
    } else {
        composer.skipToGroupEnd()
        usedModifier = modifier
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = DownloadStatusRecompose(9.toByte(), changed, item, usedModifier)
    }
}

fun withContextCall(context: ContextLike, block: Lambda0, continuation: ContinuationImplLike): Any? {
    return withContextImpl(context, ContextSwitchBlock(1.toByte(), null, block), continuation)
}

/** Touch Downloads screen. */
fun DownloadsList(composer: UiComposer, changed: Int) {
    composer.startRestartGroup(-994960521)
    val groupMarker = if (composer.inserting) -composer.writer.parent else composer.reader.parent
    // Bit 0 of changed forces the body to run. Any non-zero changed value also counts as a reason
    // to run it.
    if (composer.shouldExecute(changed and 1, changed != 0)) {
        val navigator = composer.consume(AppUi.LOCAL_NAVIGATOR) as Navigator
        val container = AppUi.appContainer(composer)
        val context = composer.consume(AndroidLocals.LOCAL_CONTEXT) as Context
        val downloads = ComposeExtras.collectAsState(container.downloads.allDownloads, composer)
        val listChanged = composer.changed(downloads.value as List<*>)
        var sorted = composer.rememberedValue()
        val empty = ComposerMarkers.EMPTY
        if (listChanged || sorted === empty) {
            sorted = ListUtils.sortedWith(downloads.value as List<*>, DownloadComparator(15.toByte()))
            composer.updateRememberedValue(sorted)
        }
        val items = sorted as List<*>
        val fill = Sizing.FILL
        val columnPolicy = ColumnPolicies.measurePolicy(CoreStatics.TOP, Registry.COLUMN_ALIGNMENT, composer, 0)
        val keyHash = composer.compoundKeyHash.hashCode()
        val locals = composer.currentLocals()
        val columnModifier = rememberModifier(composer, fill)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(NodeFactories.LAYOUT_NODE)
        } else {
            composer.useNode()
        }
        NodeUpdater.update(Registry.SET_MEASURE_POLICY, composer, columnPolicy)
        NodeUpdater.update(Registry.SET_LOCALS, composer, locals)
        NodeUpdater.update(Registry.SET_KEY_HASH, composer, keyHash)
        NodeUpdater.applyPending(composer)
        NodeUpdater.update(Registry.SET_MODIFIER, composer, columnModifier)
        composer.startReplaceGroup(-604693178)
        val navigatorChanged = composer.changedInstance(navigator)
        var onBack = composer.rememberedValue()
        if (navigatorChanged || onBack === empty) {
            onBack = BackAction(navigator, 7.toByte())
            composer.updateRememberedValue(onBack)
        }
        TouchUi.screenHeader("Downloads", onBack as Lambda0, null, composer, 6, 4)
        val summary = storageSummary(downloads.value as List<*>, composer)
        val smallStyle = TextStyles.SMALL
        val summaryColor = Theme.colors().secondaryText
        TextUi.text(
            summary, EmptyModifier.INSTANCE.padSymmetricMasked(16f, 0f, 2), summaryColor, 0L, 0L, null, 0L, 0,
            false, 0, 0, null, smallStyle, composer, 0, 0, 65528
        )
        if (items.isEmpty()) {
            composer.startReplaceGroup(-604550145)
            TouchUi.emptyMessage(
                "Nothing downloaded yet. On a film's page choose Download. On a series, tap the arrow beside an episode.",
                null, composer, 0
            )
            composer.endToMarker(groupMarker)
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = ScreenRecompose(changed, 17.toByte())
            }
            return
        }
        composer.startReplaceGroup(-604436747)
        composer.end(false)
        // Mask 5 zeroes the start and end, giving padding of 0 start, 8 top, 0 end and 20 bottom.
        val contentPadding = paddingValues(0f, 8f, 0f, 20f, 5)
        val contentChanged = composer.changedInstance(items) or composer.changedInstance(navigator) or
            composer.changed(downloads) or composer.changedInstance(container) or composer.changedInstance(context)
        var content = composer.rememberedValue()
        if (contentChanged || content === empty) {
            val listContent = ContextualLambda(items, navigator, downloads, container, context, 6.toByte())
            composer.updateRememberedValue(listContent)
            content = listContent
        }
        LazyLists.lazyColumn(fill, null, contentPadding, null, null, null, false, null, content as Lambda1, composer, 390, 506)
        composer.end(false)
        composer.end(true)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = ScreenRecompose(changed, 18.toByte())
    }
}

fun requireConsistent(composition: CompositionHandle?): CompositionHandle? {
    if (composition != null) return composition
    ComposeErrors.inconsistency("Inconsistent composition")
    Errors.nothingValue()
    return null
}

fun stableKey(index: Int, item: KeyedItem): String {
    // The key has the form index:qualifiedName:hashCode, for example "0:a.B:7", so equal items at
    // different positions get different keys.
    return index.toString() + ":" + ClassRefs.kotlinClassOf(item.javaClass).qualifiedName() + ":" + item.hashCode()
}

fun createPainter(image: ImageSource, context: Context): PainterBase {
    if (image is BitmapImage) {
        val bitmap: Bitmap = image.bitmap
        val wrapped = BitmapWrapper(bitmap)
        // Width in the high and height in the low 32 bits
        val size = (bitmap.width.toLong() shl 32) or (bitmap.height.toLong() and 0xffffffffL)
        val painter = SizedBitmapPainter(wrapped, size)
        painter.smoothScaling = true
        return painter
    }
    if (image is DrawableImage) {
        // mutate() gives this painter its own drawable state, so the filter flag does not reach
        // other drawables loaded from the same resource.
        val drawable: Drawable = UiUtils.asDrawable(image, context.resources).mutate()
        drawable.isFilterBitmap = true
        return DrawablePainter(drawable)
    }
    return ImagePainter(image)
}

fun asyncWithDefaults(scope: ScopeLike, context: ContextLike?, block: Lambda2, mask: Int): DeferredJob {
    val newContext = ContextOps.newCoroutineContext(scope, if ((mask and 1) != 0) EmptyContext.INSTANCE else context!!)
    val deferred = DeferredJob(newContext, true)
    // The job always starts with StartMode.DEFAULT. Only the context comes from the mask.
    deferred.start(StartMode.DEFAULT, deferred, block)
    return deferred
}

fun writeRecord(record: StateListRecord, expectedModification: Int, newList: PersistentListBase, structural: Boolean): Boolean {
    val written: Boolean
    synchronized(lock) {
        val modification = record.modification
        // The write is accepted only when no other write has landed since expectedModification was
        // read. modification advances on every accepted write, while structuralChange advances
        // only for structural ones.
        if (modification == expectedModification) {
            record.list = newList
            written = true
            if (structural) {
                record.structuralChange++
            }
            record.modification = modification + 1
        } else {
            written = false
        }
    }
    return written
}

/**
 * Writes the trie node for byteStrings[fromIndex until toIndex], all sharing their first
 * [byteStringOffset] bytes, into [node]; child nodes follow at [nodeOffset].
 */
fun buildTrie(
    nodeOffset: Long,
    node: TrieBuffer,
    byteStringOffset: Int,
    byteStrings: ArrayList<*>,
    fromIndex: Int,
    toIndex: Int,
    indexes: ArrayList<*>
) {
    var from = fromIndex
    var offset = byteStringOffset
    // An empty range is rejected, as is any string shorter than the bytes already consumed.
    if (from >= toIndex) {
        SharedLambda.illegalArgument("Failed requirement.")
        return
    }
    for (index in from until toIndex) {
        if ((byteStrings[index] as ByteSequence).size() < offset) {
            SharedLambda.illegalArgument("Failed requirement.")
            return
        }
    }
    var fromBytes = byteStrings[from] as ByteSequence
    val toBytes = byteStrings[toIndex - 1] as ByteSequence
    val prefixIndex: Int
    // The first string ends exactly at this offset. Its index becomes the node's prefix result and
    // it leaves the range. A node with no such string stores -1.
    if (offset == fromBytes.size()) {
        prefixIndex = (indexes[from] as Number).toInt()
        from++
        fromBytes = byteStrings[from] as ByteSequence
    } else {
        prefixIndex = -1
    }
    if (fromBytes.byteAt(offset) != toBytes.byteAt(offset)) {
        // Select node: one branch per distinct byte at this offset
        var selectChoiceCount = 1
        // A choice is counted at each change between neighbours, so the range must be sorted for
        // equal bytes at this offset to be adjacent and counted once.
        for (index in from + 1 until toIndex) {
            if ((byteStrings[index - 1] as ByteSequence).byteAt(offset) != (byteStrings[index] as ByteSequence).byteAt(offset)) {
                selectChoiceCount++
            }
        }
        // Positions here are counted in ints, so node.size / 4 is the current int position. A
        // select node takes 2 header ints, one int per choice byte and one int per choice target.
        // With an empty node, nodeOffset 0 and 2 choices, the children start at int 6.
        val childNodesOffset = node.size / 4L + nodeOffset + 2L + selectChoiceCount * 2
        node.writeInt(selectChoiceCount)
        node.writeInt(prefixIndex)
        for (index in from until toIndex) {
            val rangeByte = (byteStrings[index] as ByteSequence).byteAt(offset)
            if (index == from || rangeByte != (byteStrings[index - 1] as ByteSequence).byteAt(offset)) {
                node.writeInt(rangeByte.toInt() and 0xff)
            }
        }
        val childNodes = TrieBuffer()
        var rangeStart = from
        while (rangeStart < toIndex) {
            val rangeByte = (byteStrings[rangeStart] as ByteSequence).byteAt(offset)
            var rangeEnd = toIndex
            for (index in rangeStart + 1 until toIndex) {
                if (rangeByte != (byteStrings[index] as ByteSequence).byteAt(offset)) {
                    rangeEnd = index
                    break
                }
            }
            // A group of one string that ends right after this byte stores its result index
            // directly instead of a child node.
            if (rangeStart + 1 == rangeEnd && offset + 1 == (byteStrings[rangeStart] as ByteSequence).size()) {
                node.writeInt((indexes[rangeStart] as Number).toInt())
            } else {
                // A negative entry points to a child node: its magnitude is the int position where
                // that child will sit, that is the position inside childNodes plus
                // childNodesOffset. Non-negative entries are result indexes.
                node.writeInt((childNodes.size / 4L + childNodesOffset).toInt() * -1)
                buildTrie(childNodesOffset, childNodes, offset + 1, byteStrings, rangeStart, rangeEnd, indexes)
            }
            rangeStart = rangeEnd
        }
        node.writeAll(childNodes)
        return
    }
    // Scan node: the bytes shared by the whole range
    val min = Math.min(fromBytes.size(), toBytes.size())
    var prefixLength = 0
    var position = offset
    while (position < min && fromBytes.byteAt(position) == toBytes.byteAt(position)) {
        prefixLength++
        position++
    }
    // A scan node takes 2 header ints, prefixLength byte ints and one target int. With an empty
    // node, nodeOffset 0 and a 3-byte prefix, the child starts at int 6.
    val childNodesOffset = node.size / 4L + nodeOffset + 2L + prefixLength + 1L
    // A negative count marks a scan node. A select node writes a positive choice count instead.
    node.writeInt(-prefixLength)
    node.writeInt(prefixIndex)
    val end = offset + prefixLength
    while (offset < end) {
        node.writeInt(fromBytes.byteAt(offset).toInt() and 0xff)
        offset++
    }
    // A single remaining string must end exactly where the shared prefix ends. Otherwise the check
    // fails.
    if (from + 1 == toIndex) {
        if (end == (byteStrings[from] as ByteSequence).size()) {
            node.writeInt((indexes[from] as Number).toInt())
            return
        }
        SharedLambda.illegalState("Check failed.")
        return
    }
    val childNodes = TrieBuffer()
    node.writeInt((childNodes.size / 4L + childNodesOffset).toInt() * -1)
    buildTrie(childNodesOffset, childNodes, end, byteStrings, from, toIndex, indexes)
    node.writeAll(childNodes)
}

fun lowerAscii(text: String): String {
    val length = text.length
    var index = 0
    while (index < length) {
        if (text[index].isUpperAsciiLetter()) {
            // The string is copied only from the first uppercase letter onward. Text without one
            // is returned as the same instance. XOR with 0x20 flips the case, for example 'A' (65)
            // becomes 'a' (97).
            val chars = text.toCharArray()
            while (index < length) {
                val c = chars[index]
                if (c.isUpperAsciiLetter()) {
                    chars[index] = (c.code xor 0x20).toChar()
                }
                index++
            }
            return String(chars)
        }
        index++
    }
    return text
}

fun upperAscii(text: String): String {
    val length = text.length
    var index = 0
    while (index < length) {
        val first = text[index]
        // As in lowerAscii, text without a lowercase letter is returned as the same instance.
        if (first >= 'a' && first <= 'z') {
            val chars = text.toCharArray()
            while (index < length) {
                val c = chars[index]
                if (c >= 'a' && c <= 'z') {
                    chars[index] = (c.code xor 0x20).toChar()
                }
                index++
            }
            return String(chars)
        }
        index++
    }
    return text
}

fun charToTokenClass(c: Char): Byte {
    // Characters from '~' upward map to class 0 without a table lookup.
    if (c < '~') {
        return JsonCharTable.classes[c.code]
    }
    return 0
}

fun toDownloadRequest(record: DownloadRecord): DownloadRequest {
    return DownloadRequest(
        record.kind,
        record.contentId,
        record.title,
        record.subtitle,
        record.sourceRef,
        record.posterUrl,
        record.seriesId,
        record.seasonIndex,
        record.episodeIndex
    )
}

fun collectNodes(reader: SlotTableReader, nodes: ArrayList<Any?>, group: Int) {
    val isNode = reader.isNode(group)
    val groups = reader.groups
    // A node ends the descent, so only the topmost nodes under group are collected, in slot order.
    if (isNode) {
        nodes.add(reader.node(group))
        return
    }
    // Walk the direct children using each group's size slot
    val end = groups[group * 5 + 3] + group
    var child = group + 1
    while (child < end) {
        collectNodes(reader, nodes, child)
        // The walk jumps over the whole subtree of each child to reach its next sibling.
        child += groups[child * 5 + 3]
    }
}

fun tokenDescription(token: Byte): String {
    return when (token.toInt()) {
        1 -> "quotation mark '\"'"
        2 -> "string escape sequence '\\'"
        4 -> "comma ','"
        5 -> "colon ':'"
        6 -> "start of the object '{'"
        7 -> "end of the object '}'"
        8 -> "start of the array '['"
        9 -> "end of the array ']'"
        10 -> "end of the input"
        127 -> "invalid token"
        else -> "valid token"
    }
}

suspend fun applyTransformations(
    result: ImageResult,
    options: RequestOptions,
    size: TargetSize,
    logger: Registry
): ImageResult? {
    val transformations = UiUtils.extra(options, ImageExtras.TRANSFORMATIONS) as List<*>
    if (transformations.isEmpty()) return result
    val image = result.image
    // An image that is not a bitmap is returned untouched unless conversion is allowed.
    if (image !is BitmapImage && !(UiUtils.extra(options, ImageExtras.ALLOW_CONVERSION) as Boolean)) {
        return result
    }
    val bitmap: Bitmap = ResourceParsers.applyBaseTransform(image, size, transformations)
    for (index in 0 until transformations.size) {
        // Entries of this list cannot be applied
        if (transformations[index] != null) {
            Errors.unsupported()
            return null
        }
        throw NullPointerException()
    }
    return ImageResult(BitmapImage(bitmap), result.isSampled, result.dataSource, result.diskCacheKey)
}

fun checkIndex(index: Int, size: Int) {
    // Valid indexes form the half-open range [0, size).
    if (index >= 0 && index < size) return
    Errors.indexOutOfBounds(CodeHelpers.formatRange(index, size, "index (", ") is out of bound of [0, ", ")"))
}

fun composedWith(modifier: UiModifier, factory: Lambda3): UiModifier {
    return modifier.then(ComposedElement(factory))
}

fun averageItemSize(layoutInfo: VisibleLayoutInfo): Int {
    val items = layoutInfo.visibleItems
    if (items.isEmpty()) return 0
    var total = 0
    for (index in 0 until items.size) {
        total += (items[index] as VisibleItem).size
    }
    // This uses integer division, and the spacing is added once. For sizes 100, 101 and 102 with
    // spacing 8, the result is 303 / 3 + 8 = 109. No visible items give 0 with no spacing added.
    return total / items.size + layoutInfo.spacing
}

fun withContextImpl(context: ContextLike, block: Lambda2, continuation: ContinuationLike): Any? {
    val oldContext = continuation.context()
    // When the fold yields true, the contexts are merged through ContextOps.foldCopies rather than
    // a plain plus.
    val newContext = if (!(context.fold(false, BinaryFunction(20.toByte())) as Boolean)) {
        oldContext.plus(context)
    } else {
        ContextOps.foldCopies(oldContext, context, false)
    }
    Extensions.ensureActive(newContext)
    // The merged context is unchanged, so the block runs inline on a scoped coroutine and no
    // dispatch happens.
    if (newContext === oldContext) {
        val scope = ScopedCoroutine(continuation, newContext)
        return RuntimeOps.startUndispatched(scope, true, scope, block)
    }
    val interceptorKey = Registry.INTERCEPTOR_KEY
    // A different interceptor means the block must be dispatched. The caller either gets the
    // result now or suspends.
    if (!areEqual(newContext.get(interceptorKey), oldContext.get(interceptorKey))) {
        // Different dispatcher: start the block dispatched and wait for its result
        val dispatched = DispatchedScope(continuation, newContext)
        try {
            ContextOps.resumeCancellableWith(
                CoreStatics.intercepted(CoreStatics.createUnintercepted(dispatched, dispatched, block)),
                UnitValue.INSTANCE
            )
        } catch (e: Throwable) {
            var cause = e
            // A DispatchException is unwrapped. The scope is completed with the real cause, and
            // that cause is rethrown to the caller.
            if (cause is DispatchException) {
                cause = cause.wrapped
            }
            dispatched.resumeWith(ResultFailure(cause))
            throw cause
        }
        val unsafe = UnsafeAccess.UNSAFE
        val offset = DispatchedScope.DECISION_OFFSET
        // Decision 0 means undecided. If 2 is already set, the block has finished and its state is
        // returned synchronously, with a failure rethrown. Any other non-zero value is an error.
        // Winning the CAS from 0 to 1 commits this call to returning COROUTINE_SUSPENDED.
        do {
            val decision = unsafe.getIntVolatile(dispatched, offset)
            if (decision != 0) {
                if (decision == 2) {
                    val state = Extensions.unboxState(dispatched.state())
                    if (state is CompletedFailure) {
                        throw state.exception
                    }
                    return state
                }
                SharedLambda.illegalState("Already suspended")
                return null
            }
        } while (!unsafe.compareAndSwapInt(dispatched, offset, 0, 1))
        return SuspendState.COROUTINE_SUSPENDED
    }
    // Same interceptor but a different context: the block starts on this thread. Thread-context
    // elements are swapped in for the call and restored in finally, so they never stay on the
    // caller's thread.
    val undispatched = UndispatchedScope(continuation, newContext)
    val scopeContext = undispatched.scopeContext
    val previous = ThreadContexts.update(scopeContext, null)
    try {
        return RuntimeOps.startUndispatched(undispatched, true, undispatched, block)
    } finally {
        ThreadContexts.restore(scopeContext, previous)
    }
}

fun newInstanceOf(type: Class<*>): ViewModelBase? {
    val constructor: Constructor<*>
    try {
        constructor = type.getDeclaredConstructor()
    } catch (e: NoSuchMethodException) {
        Errors.instantiationFailure("Cannot create an instance of ", type, e)
        return null
    }
    // Only a public no-argument constructor is accepted. A non-public one fails with
    // RuntimeException instead of being made accessible.
    if (!Modifier.isPublic(constructor.modifiers)) {
        throw RuntimeException("Cannot create an instance of $type")
    }
    try {
        return constructor.newInstance() as ViewModelBase
    } catch (e: InstantiationException) {
        Errors.instantiationFailure("Cannot create an instance of ", type, e)
        return null
    } catch (e: IllegalAccessException) {
        Errors.instantiationFailure("Cannot create an instance of ", type, e)
        return null
    }
}

fun equalsIgnoreAsciiCase(first: String, second: String): Boolean {
    val length = first.length
    // The same instance is equal without a scan. Strings of different lengths are never equal.
    if (first !== second) {
        if (length == second.length) {
            for (index in 0 until length) {
                val firstChar = first[index]
                val secondChar = second[index]
                if (firstChar != secondChar) {
                    // Offset from 'a' after folding to lower case; only letters may differ by case
                    val folded = ((firstChar.code or 0x20) - 97).toChar()
                    if (folded >= '\u001a' || folded != ((secondChar.code or 0x20) - 97).toChar()) {
                        return false
                    }
                }
            }
            return true
        }
        return false
    }
    return true
}

fun findIndexByLocation(location: Int, entries: List<*>): Int {
    var low = 0
    var high = entries.size - 1
    while (low <= high) {
        val mid = (low + high) ushr 1
        val cmp = compareInts((entries[mid] as LocationEntry).location, location)
        if (cmp < 0) {
            low = mid + 1
            continue
        }
        if (cmp <= 0) {
            return mid
        }
        high = mid - 1
    }
    // A missing location returns -(insertionPoint + 1), which is always negative. Entries must be
    // sorted by location.
    return -(low + 1)
}

// The names this file calls the served Composer, Modifier and DownloadItem members by.
private typealias Lambda0 = () -> Any?
private typealias Lambda1 = (Any?) -> Any?
private typealias Lambda2 = (Any?, Any?) -> Any?
private typealias Lambda3 = (Any?, Any?, Any?) -> Any?

/** end(false) closes a replace group, end(true) a node. */
private fun UiComposer.end(node: Boolean) = if (node) endNode() else endReplaceGroup()
private val UiComposer.compoundKeyHash: Long get() = compositeKeyHashCode
private fun UiComposer.currentLocals() = currentCompositionLocalMap
private fun UiComposer.changedInt(value: Int) = changed(value)
private fun UiComposer.changedBoolean(value: Boolean) = changed(value)
private fun UiComposer.changedLong(value: Long) = changed(value)
private var ScopeUpdateScope.updateBlock: (UiComposer, Int) -> kotlin.Unit
    get() = throw UnsupportedOperationException("a restart block is only set")
    set(block) = updateScope(block)
private val EmptyModifier.INSTANCE: UiModifier get() = this
private object NodeFactories {
    @Suppress("UNCHECKED_CAST")
    val LAYOUT_NODE = UiNodes.CONSTRUCTOR as () -> Any?
}
/** The served shouldExecute takes its two values the other way round. */
private fun UiComposer.shouldExecute(changed: Int, execute: Boolean) = shouldExecute(execute, changed)
private fun ByteSequence.byteAt(index: Int): Byte = this[index]
private val DownloadRecord.errorMessage: String? get() = message
private val DownloadRecord.downloadedBytes: Long get() = doneBytes
private val DownloadRecord.posterUrl: String? get() = image
private val DownloadRecord.contentId: Long get() = id
private val DownloadRecord.sourceRef: String? get() = ext
private val DownloadRecord.seasonIndex: Int? get() = season
private val DownloadRecord.episodeIndex: Int? get() = episode
