// Moved unchanged out of MediaDownloadUi.kt (its library-internal copies that no file in src/ or pending/ calls); held out.
@file:JvmName("MediaDownloadUiCopies")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed
import unnamed.Unit as UnitValue

import unnamed.DownloadsNavigator as Navigator
import androidx.compose.runtime.Composer as UiComposer
import unnamed.ScreenDefaults as ComposerMarkers
import androidx.compose.ui.Modifier as UiModifier
import androidx.compose.ui.Modifier.Companion as EmptyModifier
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

fun withContextCall(context: ContextLike, block: Lambda0, continuation: ContinuationImplLike): Any? {
    return withContextImpl(context, ContextSwitchBlock(1.toByte(), null, block), continuation)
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
        return CoroutineMarker.COROUTINE_SUSPENDED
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

// The names this file calls served types and members by.

private val EmptyModifier.INSTANCE: UiModifier get() = this
private fun ByteSequence.byteAt(index: Int): Byte = this[index]
