/*
 * Walks the table's control groups eight slots at a time and emits the stored value of each slot
 * whose control byte is below 128. The cursor is updated before each emit.
 */
package unnamed

class BitSetScanCoroutine(
    private val sourceTable: ControlTable,
    private val sourceCursor: IndexCursor,
) : RestrictedSuspendLambda(2) {

    suspend fun invokeSuspend(collector: ItemSink) {
        val groups = sourceTable.storage.controlGroups
        val max = groups.size - 2
        if (max < 0) return

        for (g in 0..max) {
            val w = groups[g]
            // skip groups that have no occupied slot
            if (((w.inv() shl 7) and w and -9187201950435737472L) == -9187201950435737472L) continue

            // the last group is scanned one slot short
            val groupSize = 8 - ((g - max).inv() ushr 31)
            var bits = w
            for (s in 0 until groupSize) {
                if ((bits and 255L) < 128) {
                    // Slot index is group times eight plus position, so group 2, slot 3 is index
                    // 19. The cursor is set before emit so the collector sees the current index.
                    val index = (g shl 3) + s
                    sourceCursor.index = index
                    val value = sourceTable.storage.values[index]

                    collector.emit(value)
                }

                bits = bits shr 8
            }
            if (groupSize != 8) return
        }
    }
}
