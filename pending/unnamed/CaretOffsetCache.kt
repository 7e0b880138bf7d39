/*
 * Measures caret x positions on a text line and remembers one result under a key built from the
 * offset and direction, or else sums the results of a suspend delta handler. The constructor
 * decides which: measureOffset and accumulateDelta each cast the stored object, so each throws
 * ClassCastException on the other kind.
 */
package unnamed

/**
 * Holds either a text layout, whose horizontal positions are cached under a single key,
 * or a delta handler whose results are summed into [cachedValue].
 */
internal class CaretOffsetCache {
    private val layout: Any
    private var cachedKey: Int
    private var cachedValue: Float = 0f

    constructor(cachedKey: Int, onDelta: suspend (Float) -> Float) {
        this.cachedKey = cachedKey
        this.layout = onDelta
    }

    constructor(layout: TextLineLayout) {
        this.layout = layout
        // -1 never equals a key built from a non-negative offset, so the first lookup misses.
        cachedKey = -1
    }

    fun measureOffset(offset: Int, isRtl: Boolean, isAtEnd: Boolean, upstream: Boolean): Float {
        val textLayout = layout as TextLineLayout
        val isAtLineEnd = isRtl && run {
            val cursorLine = lineForOffset(textLayout.layout, offset, isRtl)
            offset == textLayout.layout.getLineStart(cursorLine) || offset == textLayout.lineEnd(cursorLine)
        }
        // Each offset gets four slots. For example, offset 5, upstream and not at a line end gives
        // 4*5+1 = 21.
        val key = 4 * offset + when {
            isAtLineEnd && upstream -> 0
            !isAtLineEnd && upstream -> 1
            isAtLineEnd && !upstream -> 2
            else -> 3
        }
        if (cachedKey == key) return cachedValue
        val charOffset = if (upstream) {
            textLayout.primaryHorizontal(offset, isRtl)
        } else {
            textLayout.secondaryHorizontal(offset, isRtl)
        }
        // Only end positions are stored for reuse.
        if (isAtEnd) {
            cachedKey = key
            cachedValue = charOffset
        }
        return charOffset
    }

    suspend fun accumulateDelta(delta: Float) {
        @Suppress("UNCHECKED_CAST")
        val consumed = (layout as suspend (Float) -> Float)(delta)
        cachedValue += consumed
    }
}
