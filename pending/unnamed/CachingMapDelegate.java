/*
 * Wraps another CacheMapView: size, capacity, the map view and the three function getters go
 * straight to the delegate, while sweep prunes a CacheTable. A sweep caps the table at the
 * constructor's capacity, lets the loader sweep first, walks the hash storage dropping entries
 * whose key lost its node below that limit, then calls finishSweep.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import java.util.Map;

public final class CachingMapDelegate implements CacheMapView {
    public final CacheTable table;
    public final int capacity;
    public final CacheMapView loader;
    public final CacheMapView delegate;


    public CachingMapDelegate(CacheMapView delegate, CacheTable cacheTable, int i, CacheMapView loader) {
        this.table = cacheTable;
        this.capacity = i;
        this.loader = loader;
        this.delegate = delegate;
    }

    @Override
    public final int size() {
        return this.delegate.size();
    }

    @Override
    public final int getCapacity() {
        return this.delegate.getCapacity();
    }

    @Override
    public final Map asMap() {
        return this.delegate.asMap();
    }

    @Override
    public final void sweep() {
        // Set before the scan, because every key's node index is tested against this limit.
        this.table.limit = this.capacity;

        this.loader.sweep();

        NodeVector nodes = this.table.nodes;
        HashTableStorage storage = this.table.storage;
        long[] metadata = storage.metadata;

        // Metadata words 0 through length-2 are scanned, one byte per slot and eight slots per
        // word; shorter arrays skip the scan.
        int metaSize = metadata.length - 2;
        if (metaSize >= 0) {
            int segmentIndex = 0;
            while (true) {
                long isEmptyMask = metadata[segmentIndex];
                long maskResult = ~(isEmptyMask << 7) & isEmptyMask & -9187201950435737472L;
                long emptyMark = -9187201950435737472L;

                if (maskResult != emptyMark) {
                    int entryCount = segmentIndex - metaSize;
                    // The last scanned word gets seven slots and the others get eight. With
                    // metaSize 3, word 3 gives 3-3=0 and ~0>>>31 is 1, so 7; word 1 gives -2,
                    // ~(-2) is 1 and 1>>>31 is 0, so 8.
                    entryCount = 8 - (~entryCount >>> 31);

                    for (int slotIndex = 0; slotIndex < entryCount; slotIndex++) {
                        long currentMeta = isEmptyMask & 255L;
                        // A low byte under 128 marks a filled slot; its key and value sit at
                        // word*8+slot, so word 2 slot 5 reads entry 21.
                        if (currentMeta < 128L) {
                            int entryIndex = (segmentIndex << 3) + slotIndex;
                            Object capturedKey = storage.keys[entryIndex];
                            ReleasableEntry capturedValue = (ReleasableEntry) storage.values[entryIndex];

                            int keyIndex = nodes.find(capturedKey);

                            // Drop entries whose key is gone or lies beyond the current limit
                            if (keyIndex < 0 || keyIndex >= this.table.limit) {
                                // A key still in the node vector but at or past the limit has its
                                // node slot overwritten with the DELETED marker.
                                if (keyIndex >= 0) {
                                    Object tombstone = Assertions.DELETED;
                                    Object[] slots = nodes.slots;
                                    Object previous = slots[keyIndex];
                                    slots[keyIndex] = tombstone;
                                }

                                // The value is released only when the evictor agrees, yet the
                                // entry leaves the storage either way.
                                if (this.table.evictor.shouldEvict(capturedKey)) {
                                    capturedValue.release();
                                }

                                storage.removeAt(entryIndex);
                            }
                        }
                        isEmptyMask >>= 8;
                    }

                    // Only the seven-slot last word lands here, so the scan ends after it.
                    if (entryCount != 8) {
                        break;
                    }
                }

                if (segmentIndex == metaSize) {
                    break;
                }

                segmentIndex++;
            }
        }

        this.table.finishSweep(this.table.pending);
    }

    @Override
    public final Function2 getSpec() {
        return this.delegate.getSpec();
    }

    @Override
    public final Function1 getHead() {
        return this.delegate.getHead();
    }

    @Override
    public final Function1 getTail() {
        return this.delegate.getTail();
    }
}
