package unnamed

/**
 * The rejoin buffer of an endless live stream (LiveStreamDataSource): what the connection sends
 * is handed on in whole 188-byte MPEG-TS packets. When the connection breaks, the packet it cut
 * short is dropped, and once it is open again the new bytes are taken up from their first packet
 * boundary, so the reader sees one stream of whole packets. A stream that is not made of TS
 * packets cannot be joined up: it is handed on as it comes.
 */
class JoinedStream {
    private var buffer = ByteArray(64 * 1024)
    private var start = 0
    private var end = 0
    private var delivered = 0L
    private var dropped = 0L

    /** null until the first bytes tell whether the stream is made of TS packets. */
    private var packets: Boolean? = null
    private var joinPending = false
    private var searchedSinceJoin = 0L

    /** Where the reopened connection's bytes begin in the buffer while a join is pending. */
    private var joinFrom = 0

    /** Bytes ready to hand on now. */
    fun available(): Int {
        val isPackets = packets ?: return 0
        // While a join is pending only the packets from before the break are ready.
        val held = (if (joinPending) joinFrom else end) - start
        return if (isPackets) held - ((delivered + held) % PACKET).toInt() else held
    }

    /**
     * Reads once from the connection through [read] (buffer, offset, length -> count); -1 when the
     * connection ended.
     */
    @Throws(java.io.IOException::class)
    fun fill(read: Function3<Any?, Any?, Any?, Any?>): Int {
        if (start > 0 && (start == end || end == buffer.size)) {
            System.arraycopy(buffer, start, buffer, 0, end - start)
            end -= start
            joinFrom = Math.max(0, joinFrom - start)
            start = 0
        }
        if (end == buffer.size) {
            buffer = buffer.copyOf(buffer.size * 2)
        }
        val count = (read.invoke(buffer, end, buffer.size - end) as Number).toInt()
        if (count <= 0) {
            return count
        }
        end += count
        if (joinPending) {
            takeUpAtPacket(count)
        } else if (packets == null && end - start >= 2 * PACKET) {
            packets = buffer[start] == SYNC && buffer[start + PACKET] == SYNC
        }
        return count
    }

    /**
     * Drops what the reopened connection sent before its first packet boundary; the whole packets
     * kept from before the break stay ahead of it.
     */
    private fun takeUpAtPacket(count: Int) {
        searchedSinceJoin += count
        var p = joinFrom
        while (p + PACKET < end) {
            if (buffer[p] == SYNC && buffer[p + PACKET] == SYNC) {
                cut(p)
                joinPending = false
                return
            }
            p++
        }
        // Keeps the last packet's worth, which may hold the boundary still to come.
        cut(Math.max(joinFrom, end - PACKET))
    }

    /** Removes the bytes between joinFrom and [from]. */
    private fun cut(from: Int) {
        System.arraycopy(buffer, from, buffer, joinFrom, end - from)
        end -= from - joinFrom
        dropped += (from - joinFrom).toLong()
    }

    fun read(target: ByteArray, offset: Int, length: Int): Int {
        val count = Math.min(length, available())
        if (count <= 0) {
            return 0
        }
        System.arraycopy(buffer, start, target, offset, count)
        start += count
        delivered += count
        return count
    }

    /** The connection broke: the packet it cut short is dropped. */
    fun onBreak() {
        if (packets == true) {
            val partial = ((end - start) + (delivered % PACKET).toInt()) % PACKET
            end -= partial
            dropped += partial.toLong()
        }
    }

    /** The connection is being opened again: the next bytes are taken up at a packet boundary. */
    fun beginJoin() {
        joinPending = true
        searchedSinceJoin = 0
        joinFrom = end
    }

    /** Only a stream of TS packets can be joined up in place. */
    fun isResumable(): Boolean = packets == true

    /** Something was handed on already, so there is a place to carry on from. */
    fun hasResumePoint(): Boolean = packets == true && delivered > 0

    /** Why the join cannot go on, or null: no packet boundary in 1 MiB of the reopened stream. */
    fun failureReason(): String? =
        if (joinPending && searchedSinceJoin > 1048576) "no packet boundary in the first MB" else null

    fun isJoinPending(): Boolean = joinPending

    /** Whether the picture carried on with nothing lost; packets alone cannot tell, so never. */
    fun isExactJoin(): Boolean = false

    /** How far the picture moved on at the join; the packets' timing is not read, so 0. */
    fun skippedMs(): Long = 0L

    /** Tracks whose samples carried on exactly; not told by packets alone. */
    fun exactTrackCount(): Int = 0

    /** Tracks that carried on from their next frame; not told by packets alone. */
    fun nextFrameTrackCount(): Int = 0

    /** The bytes dropped at breaks and joins. */
    fun resentOrSkippedBytes(): Long = dropped

    fun bytesDelivered(): Long = delivered

    private companion object {
        const val PACKET = 188
        const val SYNC: Byte = 0x47
    }
}
