/*
 * A pool of okio Segments split into buckets by thread id. recycle pushes an unlinked, unshared
 * segment onto its bucket's linked stack, and obtain pops one or else allocates. The head's limit
 * field stores the stack's total byte count. A bucket is swapped to EMPTY_SEGMENT while a thread
 * changes it.
 */
package unnamed;

import okio.Segment;

import java.util.concurrent.atomic.AtomicReference;

public abstract class SegmentPool {
    public static final Segment EMPTY_SEGMENT;
    public static final AtomicReference[] buckets;
    public static final int bucketCount;

    static {
        Segment segment = new Segment(new byte[0], 0, 0, false, false);
        EMPTY_SEGMENT = segment;
        int processors = Runtime.getRuntime().availableProcessors();
        // Rounds twice the processor count down to a power of two. With 8 processors,
        // highestOneBit(15) gives 8 buckets; with 1 processor, it gives 1.
        int bucketCount2 = Integer.highestOneBit((processors * 2) - 1);
        bucketCount = bucketCount2;
        AtomicReference[] bucketsArr = new AtomicReference[bucketCount2];
        for (int i = 0; i < bucketCount2; i++) {
            bucketsArr[i] = new AtomicReference();
        }
        buckets = bucketsArr;
    }

    public static final void recycle(Segment segment) {
        segment.getClass();
        // Only segments detached from any list may enter the pool.
        if (segment.next != null || segment.prev != null) {
            Requirements.fail("Failed requirement.");
            return;
        }
        // Shared segments are dropped rather than pooled.
        if (!segment.shared) {
            long bucket = bucketCount;
            long curThreadId = Thread.currentThread().getId();
            // The power-of-two count makes the mask a cheap modulo: thread id 13 with 8 buckets
            // picks bucket 13 & 7, which is 5.
            int index = (int) (((long) (bucket - 1)) & curThreadId);
            AtomicReference alohaArrivals = buckets[index];
            Segment current = EMPTY_SEGMENT;
            // The empty segment doubles as a lock marker while the bucket is being changed.
            Segment oldHead = (Segment) alohaArrivals.getAndSet(current);
            // Seeing EMPTY_SEGMENT means another thread holds the bucket, so the segment is
            // dropped rather than waited for.
            if (oldHead != current) {
                int oldHeadByteCount = oldHead != null ? oldHead.limit : 0;
                if (oldHeadByteCount < 65536) {
                    segment.next = oldHead;
                    segment.pos = 0;
                    // Each pooled segment adds 8192 bytes. Pushes happen while the old total is 0
                    // through 57344, so a bucket holds at most 8 segments, or 65536 bytes.
                    segment.limit = oldHeadByteCount + 8192;
                    alohaArrivals.set(segment);
                    return;
                }
                // A full bucket is restored unchanged, and the segment is dropped.
                alohaArrivals.set(oldHead);
            }
        }
    }

    public static final Segment obtain() {
        long bucket = bucketCount;
        long curThreadId = Thread.currentThread().getId();
        int index = (int) (((long) (bucket - 1)) & curThreadId);
        AtomicReference alohaArrivals = buckets[index];
        Segment current = EMPTY_SEGMENT;
        Segment first = (Segment) alohaArrivals.getAndSet(current);
        // Another thread holds the bucket; a new segment is made and the bucket is left for that
        // thread to restore.
        if (first == current) {
            return new Segment();
        }
        // Empty bucket: the EMPTY_SEGMENT marker is replaced with null before allocating.
        if (first == null) {
            alohaArrivals.set(null);
            return new Segment();
        }
        alohaArrivals.set(first.next);
        first.next = null;
        // Clearing limit erases the byte-count bookkeeping, so the segment starts empty.
        first.limit = 0;
        return first;
    }
}
