/*
 * Records which byte ranges of an MP4 file have arrived and, from the data fed in, locates the
 * top-level moov box. feedMp4Data first merges the new range into ranges. It then continues a
 * box-by-box walk from the start of the file. Its progress (boxOffset, headerFill, headerBuffer)
 * lasts between calls, so a header split across chunks is still read. The walk only moves forward
 * when a chunk contains the next unread header byte. sumOverlapLength reports how many bytes of a
 * span are already covered.
 */
package unnamed;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;

public final class Mp4MoovLocator {
    /**
     * Each entry is {start, end} with end exclusive. Entries stay sorted, and no two of them
     * overlap or touch.
     */
    public final ArrayList ranges = new ArrayList();
    public boolean searching = true;
    /**
     * Stays -1 until moov is found. searching turns false on a header that cannot be walked, which
     * ends the search with no result.
     */
    public long moovOffset = -1;
    /**
     * When false, feed calls are ignored entirely, including range tracking.
     */
    public volatile boolean enabled = true;

    /**
     * Holds 8 bytes for size and type, plus 8 more for a 64-bit size.
     */
    public final byte[] headerBuffer = new byte[16];

    public long boxOffset;

    public int headerFill;

    public long moovSize;

    public final long sumOverlapLength(long start, long end) {
        Iterator it = this.ranges.iterator();
        long total = 0;
        while (it.hasNext()) {
            long[] range = (long[]) it.next();
            // The span [40, 120) against {0, 50} and {100, 200} gives 10 + 20 = 30.
            total += Math.max(0L, Math.min(end, range[1]) - Math.max(start, range[0]));
        }
        return total;
    }

    public final synchronized void feedMp4Data(long position, byte[] data, int offset, int length) {
        if (this.enabled && length > 0) {
            long end = position + length;
            ArrayList rangeList = this.ranges;
            long mergedStart = position;
            int index = 0;
            long mergedEnd = end;
            // Merge the new range with every stored range it overlaps or touches.
            while (index < rangeList.size()) {
                long[] range = (long[]) rangeList.get(index);
                if (range[1] >= mergedStart) {
                    long rangeStart = range[0];
                    // Because ranges are sorted, the first range starting after mergedEnd ends the
                    // scan and marks where the merged range goes. For example, {0, 10} and {20,
                    // 30} with a new {10, 20} become {0, 30}.
                    if (rangeStart > mergedEnd) {
                        break;
                    }
                    mergedStart = Math.min(mergedStart, rangeStart);
                    mergedEnd = Math.max(mergedEnd, range[1]);
                    rangeList.remove(index);
                } else {
                    index++;
                }
            }
            rangeList.add(index, new long[]{mergedStart, mergedEnd});
            if (this.searching && this.moovOffset < 0) {
                // Walk the top-level boxes from the start of the file until the moov box is found.
                while (true) {
                    long boxStart = this.boxOffset;
                    int filled = this.headerFill;
                    long headerPosition = boxStart + filled;
                    // A chunk that skips ahead is recorded in ranges but not parsed. Its bytes are
                    // not kept, so the walk cannot reach them later.
                    if (headerPosition < position || headerPosition >= end) {
                        break;
                    }
                    // This copies only the bytes still missing from the 16-byte buffer. With 5
                    // already filled and 100 left in the chunk, 11 are copied.
                    int count = Math.min(16 - filled, (int) (end - headerPosition));
                    System.arraycopy(data, (offset + ((int) (headerPosition - position))), this.headerBuffer, this.headerFill, count);
                    int newFill = this.headerFill + count;
                    this.headerFill = newFill;
                    if (newFill >= 8) {
                        long boxSize = readUint32(0, this.headerBuffer);
                        String boxType = new String(this.headerBuffer, 4, 4, StandardCharsets.US_ASCII);
                        // The box at offset 0 must be ftyp. Any other type there stops the search
                        // for good.
                        if (this.boxOffset != 0 || boxType.equals("ftyp")) {
                            // A size of 1 means the real size follows as a 64-bit value.
                            if (boxSize == 1) {
                                // The partial header stays in headerBuffer until a later call
                                // brings all 16 bytes.
                                if (this.headerFill < 16) {
                                    return;
                                }
                                // The high word from bytes 8..11 is shifted up 32 bits and joined
                                // with the low word from bytes 12..15.
                                boxSize = (readUint32(8, this.headerBuffer) << 32) | readUint32(12, this.headerBuffer);
                            }
                            if (!boxType.equals("moov") || boxSize < 8) {
                                // A size below 8, including 0, would not move boxOffset past the
                                // header, so the search stops instead.
                                if (boxSize < 8) {
                                    this.searching = false;
                                    break;
                                }
                                // An ftyp box of size 32 at offset 0 moves the walk to offset 32.
                                // Clearing headerFill makes the next loop pass read that box's
                                // header.
                                this.boxOffset += boxSize;
                                this.headerFill = 0;
                            } else {
                                // Once moovOffset is 0 or more, later calls skip the walk.
                                this.moovOffset = this.boxOffset;
                                this.moovSize = boxSize;
                                break;
                            }
                        } else {
                            this.searching = false;
                            return;
                        }
                    } else {
                        // Fewer than 8 header bytes have arrived, so the walk waits for the next
                        // chunk.
                        return;
                    }
                }
            }
        }
    }

    /** The big-endian unsigned 32-bit value at offset. */
    private static long readUint32(int offset, byte[] bytes) {
        // Masking with 0xFFL stops bytes of 0x80 and above from sign-extending. The bytes 00 00 01
        // 00 give 256.
        return ((bytes[offset] & 0xFFL) << 24) | ((bytes[offset + 1] & 0xFFL) << 16)
                | ((bytes[offset + 2] & 0xFFL) << 8) | (bytes[offset + 3] & 0xFFL);
    }
}
