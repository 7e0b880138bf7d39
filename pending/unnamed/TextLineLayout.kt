/*
 * Holds several unrelated kinds of state in four untyped fields plus helper, and which kind each
 * field holds depends on the constructor used. There is a keyed value store, a sorted timeline of
 * spans, premium-entitlement state guarded by a coroutine lock, and paragraph and bidi helpers
 * over an Android Layout. Each method casts the fields to the types its own constructor stored.
 * Calling it on an instance built by another constructor throws ClassCastException. Within the
 * Layout group, horizontalPosition relies on paragraphForOffset, paragraphStart, paragraphBidi and
 * lastNonWhitespace, and paragraphBidi fills its caches lazily.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.text.Layout
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.util.Base64
import android.util.Pair
import java.text.Bidi
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.TreeMap
import java.util.TreeSet

class TextLineLayout : LineMapSource {
    val source: Any
    val lineEnds: Any
    val state: Any
    val flags: Any
    var helper: Any? = null

    /**
     * Copies the given map into source, while lineEnds, state and flags start as empty maps keyed
     * by name; setValue writes to source and publishes to any flow registered in state or flags
     * under the same key.
     */
    constructor(map: Map<*, *>) {
        this.source = LinkedHashMap(map)
        this.lineEnds = LinkedHashMap<String, Any?>()
        this.state = LinkedHashMap<String, Any?>()
        this.flags = LinkedHashMap<String, Any?>()
        this.helper = StateSnapshotProvider(this)
    }

    /**
     * Every field becomes a ten-element zero IntArray, and no method in this class casts any field
     * to IntArray.
     */
    constructor() {
        this.source = IntArray(10)
        this.lineEnds = IntArray(10)
        this.state = IntArray(10)
        this.flags = IntArray(10)
        this.helper = IntArray(10)
    }

    constructor(
        root: LineSpanSource,
        lineHeights: HashMap<*, *>,
        zoomLevels: HashMap<*, *>,
        blockIds: HashMap<*, *>
    ) {
        this.source = root
        this.flags = zoomLevels
        this.helper = blockIds
        // The heights map is kept read-only, and spansAt passes it to applyStyles as the styles.
        this.state = Collections.unmodifiableMap(lineHeights)
        // A TreeSet drops duplicates and keeps the times ascending, which the binary search in
        // nextIndexAfter relies on; collected times 5, 0, 5, 10 become [0, 5, 10].
        val set = TreeSet<Long>()
        root.collectTimes(set, false)
        val times = LongArray(set.size)
        var index = 0
        for (time in set) {
            times[index++] = time
        }
        this.lineEnds = times
    }

    constructor(
        holder: PremiumPrefsHolder,
        eventListeners: BackgroundTask,
    ) {
        val supplier = CacheTtlSupplier.instance
        this.source = holder
        this.lineEnds = supplier
        val prefs = holder.preferences
        // A cached entitlement exists only when "checkedAt" was stored; without it, buildSnapshot
        // gets null and decides from the current supplier time alone.
        val cached: CachedEntitlement?
        if (!prefs.contains("checkedAt")) {
            cached = null
        } else {
            val premium = prefs.getBoolean("premium", false)
            val checkedAt = prefs.getLong("checkedAt", 0L)
            cached = CachedEntitlement(checkedAt, premium)
        }
        val premium = PremiumDecision.buildSnapshot(null, cached, (supplier.get() as Number).toLong()).premium
        val empty = DefaultValue.empty
        this.state = CoroutineUtilsKt.createFlow(
            WelcomeStateHolder(premium, ConnectionState.CONNECTING, empty, false, premium, null)
        )
        // state and flags refer to the same flow object, so an update through either one is seen
        // through both.
        this.flags = this.state
        this.helper = CoroutineLock()
    }

    constructor(layout: Layout) {
        this.source = layout
        // Records, for each paragraph, the offset just past its newline, or the text length for
        // the last one; if the newline in "ab\ncd" is found at 2, the list becomes [3, 5].
        val list = ArrayList<Int>()
        var end = 0
        do {
            end = StringUtils2.indexOf((source as Layout).text, '\n', end, 4)
            if (end < 0) {
                end = (source as Layout).text.length
            } else {
                ++end
            }
            list.add(end)
        } while (end < (source as Layout).text.length)
        this.lineEnds = list
        val size = (lineEnds as ArrayList<*>).size
        // Each paragraph gets a null Bidi slot in state and an uncomputed flag in flags, and
        // paragraphBidi fills both on first use.
        val bidis = ArrayList<Any?>(size)
        for (index in 0 until size) {
            bidis.add(null)
        }
        this.state = bidis
        this.flags = BooleanArray((lineEnds as ArrayList<*>).size)
    }

    override fun nextIndexAfter(time: Long): Int {
        val times = lineEnds as LongArray
        val index = ArrayUtils.binarySearchCeil(times, time, false)
        // The search result is returned as is unless it equals the array size, which is reported
        // as -1.
        return if (index < times.size) index else -1
    }

    /**
     * Caches one Bidi per paragraph, leaving null when the text needs no bidi or forms a single
     * run. It builds a right-to-left base Bidi (1) when the Layout reports direction -1, and
     * otherwise left-to-right (0). helper holds a reusable char buffer that is replaced only when
     * it is shorter than the paragraph.
     */
    fun paragraphBidi(paragraph: Int): Bidi? {
        val layout = source as Layout
        val ends = lineEnds as ArrayList<*>
        val bidis = state as ArrayList<Bidi?>
        val computed = flags as BooleanArray
        if (computed[paragraph]) {
            return bidis[paragraph]
        }
        val start = if (paragraph == 0) 0 else (ends[paragraph - 1] as Number).toInt()
        val end = (ends[paragraph] as Number).toInt()
        val length = end - start
        val buffer = helper as CharArray?
        var chars: CharArray? = if (buffer == null || buffer.size < length) CharArray(length) else buffer
        TextUtils.getChars(layout.text, start, end, chars, 0)
        val bidi: Bidi?
        if (Bidi.requiresBidi(chars, 0, length)) {
            val direction = if (layout.getParagraphDirection(layout.getLineForOffset(paragraphStart(paragraph))) == -1) 1 else 0
            val created = Bidi(chars, 0, null, 0, length, direction)
            bidi = if (created.runCount == 1) null else created
        } else {
            bidi = null
        }
        bidis[paragraph] = bidi
        computed[paragraph] = true
        // The array given to a kept Bidi never stays in helper: if it was the cached buffer, the
        // cache is cleared, and otherwise the old buffer is kept.
        if (bidi != null) {
            val current = helper as CharArray?
            chars = if (chars === current) null else current
        }
        helper = chars
        return bidi
    }

    suspend fun applyEntitlement(products: List<*>?) {
        val prefs = (source as PremiumPrefsHolder).preferences
        var cached: CachedEntitlement? = null
        if (prefs.contains("checkedAt")) {
            val premium = prefs.getBoolean("premium", false)
            val checkedAt = prefs.getLong("checkedAt", 0L)
            cached = CachedEntitlement(checkedAt, premium)
        }
        // The decision combines the given products, the stored cache and the current supplier
        // time; only when it returns a cache is the new premium flag and check time written back.
        val result = PremiumDecision.buildSnapshot(products, cached, ((lineEnds as ValueSupplier).get() as Number).toLong())
        val snapshot = result.cache
        if (snapshot != null) {
            prefs.edit().putBoolean("premium", snapshot.premium).putLong("checkedAt", snapshot.checkedAtMs).apply()
        }
        // The ids are only walked; nothing is done with them here.
        for (productId in result.acknowledge) {
        }
        val flow = state as ObservableValue
        // The compare-and-set loop retries on the latest value, so a concurrent change to other
        // fields of the state is not overwritten; premium counts as verified only when the result
        // did not come from the cache.
        do {
            val current = flow.value
            val premium = result.premium
            val updated = (current as WelcomeStateHolder).copy(
                isPremium = premium,
                isPremiumVerified = !result.fromCache && premium,
                showPremium = premium
            )
        } while (!flow.compareAndSet(current, updated))
    }

    /**
     * Uses the same retry loop as applyEntitlement but changes only the connection state to
     * UNAVAILABLE.
     */
    suspend fun refreshConnectionState() {
        val flow = state as ObservableValue
        do {
            val current = flow.value
            val updated = (current as WelcomeStateHolder).copy(connectionState = ConnectionState.UNAVAILABLE)
        } while (!flow.compareAndSet(current, updated))
    }

    fun horizontalAt(offset: Int, primary: Boolean): Float {
        val layout = source as Layout
        val lineEnd = layout.getLineEnd(layout.getLineForOffset(offset))
        // The offset is clamped to the end of its own line before the horizontal position is asked
        // for.
        val pos = if (offset > lineEnd) lineEnd else offset
        return if (primary) layout.getPrimaryHorizontal(pos) else layout.getSecondaryHorizontal(pos)
    }

    /**
     * Only an upstream offset that sits exactly on a line start or end, and not on the text's
     * first or last position, gets special handling. Every other case falls through to
     * horizontalAt.
     */
    fun horizontalPosition(offset: Int, primary: Boolean, upstream: Boolean): Float {
        val layout = source as Layout
        if (!upstream) {
            return horizontalAt(offset, primary)
        }
        val line = LayoutUtils.lineForOffset(layout, offset, upstream)
        val lineStart = layout.getLineStart(line)
        val lineEnd = layout.getLineEnd(line)
        if (offset != lineStart && offset != lineEnd) {
            return horizontalAt(offset, primary)
        }
        if (offset != 0 && offset != layout.text.length) {
            val paragraph = paragraphForOffset(offset, upstream)
            var isRtl = layout.getParagraphDirection(layout.getLineForOffset(paragraphStart(paragraph))) == -1
            // Trailing whitespace is left out, so the line Bidi covers only visible characters and
            // the run ends match visibleEnd.
            val visibleEnd = lastNonWhitespace(lineEnd, lineStart)
            val paragraphOffset = paragraphStart(paragraph)
            val startInParagraph = lineStart - paragraphOffset
            val endInParagraph = visibleEnd - paragraphOffset
            val bidi = paragraphBidi(paragraph)
            val lineBidi = bidi?.createLineBidi(startInParagraph, endInParagraph)
            if (lineBidi != null && lineBidi.runCount != 1) {
                val runCount = lineBidi.runCount
                val runs = arrayOfNulls<BidiRun>(runCount)
                for (run in 0 until runCount) {
                    runs[run] = BidiRun(
                        lineBidi.getRunStart(run) + lineStart,
                        lineBidi.getRunLimit(run) + lineStart,
                        lineBidi.getRunLevel(run) % 2 == 1
                    )
                }
                val levelCount = lineBidi.runCount
                val levels = ByteArray(levelCount)
                for (run in 0 until levelCount) {
                    levels[run] = lineBidi.getRunLevel(run).toByte()
                }
                // After reordering, runs are in visual left-to-right order, so index 0 is the
                // leftmost run and runCount - 1 the rightmost.
                Bidi.reorderVisually(levels, 0, runs, 0, runCount)
                if (offset == lineStart) {
                    var index = 0
                    while (true) {
                        if (index >= runCount) {
                            index = -1
                            break
                        }
                        if (runs[index]!!.start == offset) {
                            break
                        }
                        index++
                    }
                    val run = runs[index]!!
                    // Unless the position is primary or the run's direction differs from the
                    // paragraph's, the side is flipped. The leftmost or rightmost run then maps to
                    // the line edge, and other runs map to the start of the visual neighbour.
                    if (primary || isRtl == run.isRtl) {
                        isRtl = !isRtl
                    }
                    if (index == 0 && isRtl) {
                        return layout.getLineLeft(line)
                    }
                    if (index == runCount - 1 && !isRtl) {
                        return layout.getLineRight(line)
                    }
                    if (isRtl) {
                        return layout.getPrimaryHorizontal(runs[index - 1]!!.start)
                    }
                    return layout.getPrimaryHorizontal(runs[index + 1]!!.start)
                }
                // An offset inside trailing whitespace is moved back to the last visible character
                // so it can match a run end.
                val end = if (offset > visibleEnd) lastNonWhitespace(offset, lineStart) else offset
                var index = 0
                while (true) {
                    if (index >= runCount) {
                        index = -1
                        break
                    }
                    if (runs[index]!!.end == end) {
                        break
                    }
                    index++
                }
                val run = runs[index]!!
                if (!primary && isRtl != run.isRtl) {
                    isRtl = !isRtl
                }
                if (index == 0 && isRtl) {
                    return layout.getLineLeft(line)
                }
                if (index == runCount - 1 && !isRtl) {
                    return layout.getLineRight(line)
                }
                if (isRtl) {
                    return layout.getPrimaryHorizontal(runs[index - 1]!!.end)
                }
                return layout.getPrimaryHorizontal(runs[index + 1]!!.end)
            }
            // With no multi-run Bidi, the direction of the character at the line start decides
            // whether the left or right line edge is returned.
            val rtlCharAt = layout.isRtlCharAt(lineStart)
            if (primary || isRtl == rtlCharAt) {
                isRtl = !isRtl
            }
            return if (if (offset == lineStart) isRtl else !isRtl) layout.getLineLeft(line) else layout.getLineRight(line)
        }
        return horizontalAt(offset, primary)
    }

    fun visibleLineEnd(line: Int): Int {
        val layout = source as Layout
        return lastNonWhitespace(layout.getLineEnd(line), layout.getLineStart(line))
    }

    fun paragraphForOffset(offset: Int, upstream: Boolean): Int {
        val ends = lineEnds as ArrayList<*>
        // A found offset is the end of a paragraph and so the start of the next one: for ends [3,
        // 5], offset 3 gives paragraph 1, and upstream gives 0, the paragraph it ends.
        var paragraph = ListSearch.binarySearch(ends, offset)
        if (paragraph < 0) {
            paragraph++
            paragraph = -paragraph
        } else {
            paragraph++
        }
        if (upstream && paragraph > 0) {
            val previous = paragraph - 1
            if (offset == (ends[previous] as Number).toInt()) {
                return previous
            }
        }
        return paragraph
    }

    fun paragraphStart(paragraph: Int): Int {
        if (paragraph == 0) {
            return 0
        }
        return ((lineEnds as ArrayList<*>)[paragraph - 1] as Number).toInt()
    }

    /**
     * Walks back from end while the previous character is whitespace. That covers space, newline,
     * U+1680, chars 8192 to 8202 except U+2007, U+205F and U+3000. For "ab  " with end 4 and start
     * 0 it returns 2, and it returns start when everything is whitespace.
     */
    fun lastNonWhitespace(end: Int, start: Int): Int {
        var pos = end
        while (pos > start) {
            val charAt = (source as Layout).text[pos - 1]
            if (charAt != ' ' && charAt != '\n' && charAt != '\u1680' &&
                (CharUtils.compare(charAt, 8192) < 0 || CharUtils.compare(charAt, 8202) > 0 || charAt == '\u2007') &&
                charAt != '\u205f' && charAt != '\u3000'
            ) {
                return pos
            }
            pos--
        }
        return pos
    }

    suspend fun refresh(flag: Boolean) {
        // helper must be the CoroutineLock from the entitlement constructor; the unlock in finally
        // releases it even if the update throws.
        val lock = helper as CoroutineLock
        lock.lock()
        try {
            refreshConnectionState()
        } finally {
            lock.unlock(null)
        }
    }

    override fun timeAt(index: Int): Long {
        return (lineEnds as LongArray)[index]
    }

    /**
     * The value is stored before publishing, so a collector reading source sees it; keys with no
     * registered flow are only stored.
     */
    fun setValue(value: Any?, key: String) {
        (source as LinkedHashMap<String, Any?>)[key] = value
        val flow = (state as LinkedHashMap<String, ObservableValue>)[key]
        flow?.publish(value)
        val savedFlow = (flags as LinkedHashMap<String, ObservableValue>)[key]
        savedFlow?.publish(value)
    }

    /**
     * Builds the spans active at the given time. Image regions whose id has an entry in helper are
     * decoded from Base64 into a Bitmap span. Text regions are stripped of marker spans, have
     * their whitespace normalised, and get the region's layout copied in before being built.
     */
    override fun spansAt(time: Long): List<Any> {
        val root = source as LineSpanSource
        val styles = state as Map<*, *>
        val regions = flags as HashMap<*, *>
        val images = helper as HashMap<*, *>
        val list = ArrayList<Pair<*, *>>()
        root.collectImages(time, root.regionName, list)
        val map = TreeMap<Any, Any>()
        root.collectTexts(time, false, root.regionName, map)
        root.applyStyles(time, styles, regions, root.regionName, map)
        val spans = ArrayList<Any>()
        for (pair in list) {
            // An image whose id has no encoded string is skipped without a span.
            val s: String = images[pair.second] as String? ?: continue
            val decode = Base64.decode(s, 0)
            val bitmap: Bitmap = BitmapFactory.decodeByteArray(decode, 0, decode.size)
            val region = regions[pair.first] as LineSpec
            spans.add(
                LineSpan(
                    null, null, null, bitmap, region.line, 0, region.lineAnchor, region.position, 0,
                    Int.MIN_VALUE, -3.4028235E38f, region.width, region.height, false,
                    -16777216, region.verticalType, 0.0f, 0
                )
            )
        }
        for (entry in map.entries) {
            val region = regions[entry.key] as LineSpec
            val value = entry.value as TextBlock
            val builder = value.text as SpannableStringBuilder
            for (marker in builder.getSpans(0, builder.length, SpanMarker::class.java)) {
                // Each marker span is removed together with the text it covers.
                builder.replace(builder.getSpanStart(marker), builder.getSpanEnd(marker), "")
            }
            // Collapses each run of spaces to one; for "a   b", the space at 1 finds non-space at
            // 4, so two extra spaces are deleted, giving "a b".
            var index = 0
            while (index < builder.length) {
                if (builder[index] == ' ') {
                    val next = index + 1
                    var scan = next
                    while (scan < builder.length) {
                        val ch = builder[scan]
                        if (ch != ' ') {
                            break
                        }
                        scan++
                    }
                    val extra = scan - next
                    if (extra > 0) {
                        builder.delete(index, extra + index)
                    }
                }
                index++
            }
            if (builder.length > 0 && builder[0] == ' ') {
                builder.delete(0, 1)
            }
            // Drops a space that follows a newline, and after that any trailing space, so no line
            // starts or ends with a space.
            index = 0
            while (index < builder.length - 1) {
                if (builder[index] == '\n') {
                    val next = index + 1
                    if (builder[next] == ' ') {
                        builder.delete(next, index + 2)
                    }
                }
                index++
            }
            if (builder.length > 0 && builder[builder.length - 1] == ' ') {
                builder.delete(builder.length - 1, builder.length)
            }
            // Removes the single space before a newline, then one final trailing newline.
            index = 0
            while (index < builder.length - 1) {
                if (builder[index] == ' ') {
                    val next = index + 1
                    if (builder[next] == '\n') {
                        builder.delete(index, next)
                    }
                }
                index++
            }
            if (builder.length > 0 && builder[builder.length - 1] == '\n') {
                builder.delete(builder.length - 1, builder.length)
            }
            // The region's placement and sizing fields are copied onto the text block before
            // build, so each text span takes the layout of its region.
            value.line = region.line
            value.lineType = region.lineType
            value.lineAnchor = region.lineAnchor
            value.position = region.position
            value.size = region.width
            value.textSize = region.textSize
            value.textSizeType = region.textSizeType
            value.verticalType = region.verticalType
            spans.add(value.build())
        }
        return spans
    }

    override fun timeCount(): Int {
        return (lineEnds as LongArray).size
    }
}
