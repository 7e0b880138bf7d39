package unnamed

import android.text.TextPaint
import java.nio.ByteBuffer

/**
 * The emoji matcher that ExoLoader.scanEmojiSequence/matchesEmoji run (the emoji font's metadata
 * tree walked code point by code point; its metadata read from the font's FlatBuffers table).
 */

/** One emoji's table in the font metadata: the bytes, the table's position and its field lookup. */
class EmojiMetadataItem(@JvmField val buffer: ByteBuffer, @JvmField val position: Int) {
    /** The offset of [field] (a vtable slot: 4, 6, 8...) within the table; 0 when the table lacks it. */
    fun offsetOf(field: Int): Int {
        val vtable = position - buffer.getInt(position)
        return if (field < buffer.getShort(vtable)) buffer.getShort(vtable + field).toInt() else 0
    }
}

/** An emoji's metadata and the cached glyph check (state bits 0-1: 0 unchecked, 1 no glyph, 2 glyph). */
class EmojiMetadata(private val item: EmojiMetadataItem) {
    @JvmField
    var state = 0

    fun metadataItem(): EmojiMetadataItem = item

    /** Whether the emoji shows as an emoji without a variation selector (the table's field 6). */
    fun isDefaultEmoji(): Boolean {
        val offset = item.offsetOf(6)
        return offset != 0 && item.buffer.get(offset + item.position).toInt() != 0
    }
}

/** Where a match stands: state 2 while a sequence is being matched, else 1. */
class EmojiStateMachine(private val root: EmojiNode) {
    @JvmField
    var state = 1

    @JvmField
    var currentNode: EmojiNode = root

    @JvmField
    var matchCount = 0

    /** The node whose emoji the last flush hands on. */
    @JvmField
    var flushNode: EmojiNode = root

    @JvmField
    var lastCodePoint = 0

    fun reset() {
        state = 1
        currentNode = root
        matchCount = 0
    }

    /** A lone code point counts as an emoji when the font says so or it was followed by U+FE0F. */
    fun isPresentationDefault(): Boolean =
        currentNode.metadata?.isDefaultEmoji() == true || lastCodePoint == 65039
}

/** Told of each emoji found; getResult is what the scan returns. */
interface EmojiCallback {
    fun handleEmoji(text: CharSequence, start: Int, end: Int, metadata: EmojiMetadata?): Boolean

    fun getResult(): Any?
}

/** Checks whether the platform font draws an emoji (the paint the check measures with). */
class GlyphChecker(@JvmField val paint: TextPaint) {
    companion object {
        @JvmField
        val stringBuilders = ThreadLocal<StringBuilder>()
    }
}
