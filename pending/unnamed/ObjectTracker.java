/*
 * Keeps tracked objects in a HashTableStorage and empties it in clear. clear scans the table's
 * control words one group at a time. It visits each occupied slot and the elements of any
 * ObjectBucket stored there, and then calls the storage's own clear.
 */
package unnamed;

public final class ObjectTracker implements Tracker {
    public boolean pending;
    public boolean dirty;
    public boolean enabled = true;
    public final HashTableStorage entries = new HashTableStorage();

    public final void clear() {
        HashTableStorage storage = this.entries;
        Object[] values = storage.values;
        long[] control = storage.metadata;
        // The metadata array holds one control long per group of eight slots, and i2 is the last
        // group scanned. A table with fewer than two control words skips the scan.
        int i2 = control.length - 2;
        if (i2 >= 0) {
            int groupIndex = 0;
            while (true) {
                long l = control[groupIndex];
                // A group is skipped when all eight of its control bytes mark non-full slots; the
                // comparison constant equals the 0x8080808080808080L mask.
                if ((~l << 7 & l & 0x8080808080808080L) != -9187201950435737472L) {
                    // Every group before the last checks 8 slots. For the last group, groupIndex -
                    // i2 is 0, ~0 >>> 31 is 1, so only 7 slots are checked.
                    int i3 = 8 - (~(groupIndex - i2) >>> 31);
                    for (int slot = 0; slot < i3; slot++) {
                        // A control byte below 128 has its high bit clear and marks an occupied
                        // slot, whose value sits at index group * 8 + slot.
                        if ((0xffL & l) < 128L) {
                            Object o1 = values[(groupIndex << 3) + slot];
                            if (o1 instanceof ObjectBucket) {
                                ObjectBucket bucket = (ObjectBucket) o1;
                                Object[] content = bucket.content;
                                int size = bucket.size;
                                for (int i1 = 0; i1 < size; i1++) {
                                    Object o2 = content[i1];
                                }
                            }
                        }
                        // Moves the next slot's control byte into the low eight bits.
                        l >>= 8;
                    }
                    // Only the last group is partial, so the scan ends there.
                    if (i3 != 8) {
                        break;
                    }
                }
                if (groupIndex == i2) {
                    break;
                }
                groupIndex++;
            }
        }
        storage.clear();
    }
}
