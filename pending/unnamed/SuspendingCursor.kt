package unnamed

// Emits the stored values in link order, recording each visited index in the sink.
suspend fun SuspendingCursor(
    s: CursorSource,
    k: CursorSink,
    em: FlowCollector2<Any>
) {
    val b = s.buffer
    val ids = b.offsets
    var i = b.index
    // 0x7FFFFFFF, all 31 link bits set, marks the end of the chain.
    while (i != 0x7FFFFFFF) {
        // the next index is packed into bits 31..61 of the entry
        val ge = (ids[i] ushr 31 and 0x7FFFFFFFL).toInt()
        // The sink holds each index before its value is emitted.
        k.position = i
        em.emit(s.buffer.values[i])
        i = ge
    }
}
