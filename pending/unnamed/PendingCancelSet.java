/*
 * Resets every state holder kept in an open-addressed table. clear reads the metadata words, each
 * covering eight slots, and visits each slot whose low byte is below 128. For every holder in that
 * slot's list, it cancels the pending handle, drops it, and marks the tracker pending and disabled
 * before clearing it. Only the holders are reset, and the table's entries stay in place.
 */
package unnamed;

public final class PendingCancelSet extends ClearableHolder {
    public final IntKeyedTable pending = new IntKeyedTable();

    @Override
    public final void clear() {
        IntKeyedTable table = this.pending;
        Object[] values = table.values;
        long[] metadata = table.metadata;
        // The final metadata word is never scanned. i runs from 0 through length inclusive.
        int length = metadata.length - 2;
        if (length >= 0) {
            int i = 0;
            while (true) {
                long j = metadata[i];
                // groups without an occupied slot are skipped
                if ((((~j) << 7) & j & (-9187201950435737472L)) != -9187201950435737472L) {
                    int i2 = 8;
                    // This gives 8 for every word before the last one scanned and 7 for the last.
                    // With length 3, i = 2 gives ~(-1) = 0, so 8. i = 3 gives ~0 = -1, whose
                    // shifted top bit is 1, so 7.
                    int length2 = 8 - ((~(i - length)) >>> 31);
                    for (int i3 = 0; i3 < length2; i3++) {
                        if ((255 & j) < 128) {
                            NodeList itemList = (NodeList) values[(i << 3) + i3];
                            Object[] items = itemList.content;
                            int i4 = itemList.size;
                            for (int i5 = 0; i5 < i4; i5++) {
                                StateHolder stateHolder = (StateHolder) items[i5];
                                CancelHandle cancelHandle = stateHolder.pending;
                                if (cancelHandle != null) {
                                    cancelHandle.cancel();
                                }
                                stateHolder.pending = null;
                                ObjectTracker objectTracker = (ObjectTracker) stateHolder.primary.pending;
                                objectTracker.pending = true;
                                objectTracker.enabled = false;
                                objectTracker.clear();
                            }
                        }
                        // Shifts the next slot's byte into the low eight bits for the test above.
                        j >>= i2;
                    }
                    // Only the last word yields a short group, so the scan stops after it.
                    if (length2 != 8) {
                        return;
                    }
                }
                if (i == length) {
                    return;
                } else {
                    i++;
                }
            }
        }
    }
}
