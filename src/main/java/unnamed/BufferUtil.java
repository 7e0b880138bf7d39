/*
 * Low-level helpers over okio buffers: comparing bytes that may span linked segments, reading a
 * line while dropping its terminator, and matching buffered bytes against an Options trie. Each
 * walks segments through next, which in okio form a ring back to the head, and reads each
 * segment's data between pos and limit.
 */
package unnamed;

import java.io.EOFException;
import okio.Buffer;
import okio.Options;
import okio.Segment;


import kotlin.text.Charsets;
public abstract class BufferUtil {

    /**
     * Lowercase hex digits as bytes, indexed by nibble value 0 to 15.
     */
    public static final byte[] HEX_DIGIT_BYTES = "0123456789abcdef".getBytes(Charsets.UTF_8);
    // Largest value that fits in the number of decimal digits given by the index.
    public static final long[] LARGEST_VALUE_BY_DIGIT_COUNT = new long[]{-1L, 9L, 99L, 999L, 9999L, 99999L, 999999L, 9999999L, 99999999L, 999999999L, 9999999999L,
            99999999999L, 999999999999L, 9999999999999L, 99999999999999L, 999999999999999L, 9999999999999999L,
            99999999999999999L, 999999999999999999L, Long.MAX_VALUE};

    /**
     * Compares bytes from bytesOffset up to bytesLimit with the buffer contents starting at pos in
     * segment, moving to the next segment whenever pos reaches its limit; the caller must ensure
     * that many bytes are buffered, since segment.next is followed without checks.
     */
    public static final boolean segmentEquals(Segment segment, int pos, byte[] bytes, int bytesOffset, int bytesLimit) {
        int limit = segment.limit;
        byte[] data = segment.data;
        for (int index = bytesOffset; index < bytesLimit; index++) {
            if (pos == limit) {
                segment = segment.next;
                data = segment.data;
                pos = segment.pos;
                limit = segment.limit;
            }
            if (data[pos] != bytes[index]) {
                return false;
            }
            pos++;
        }
        return true;
    }

    /**
     * newline is the index of the '\n' byte; the text before it is returned and the terminator is
     * consumed from the buffer.
     */
    public static final String readUtf8LineStrict(Buffer awaitResult, long newline) throws EOFException {
        String stringBuffer;
        if (newline > 0L) {
            long crIndex = newline - 1;
            // A '\r' right before the newline is dropped together with it.
            if (awaitResult.getByte(crIndex) == 13) {
                // Example: for "ab\r\n", newline is 3 and byte 2 is '\r', so "ab" is read and the
                // two terminator bytes are skipped.
                stringBuffer = awaitResult.readString(crIndex, Charsets.UTF_8);
                awaitResult.skip(2L);
                return stringBuffer;
            }
        }
        // A '\n' at index 0, or one with no '\r' before it, consumes just one byte after the text.
        stringBuffer = awaitResult.readString(newline, Charsets.UTF_8);
        awaitResult.skip(1L);
        return stringBuffer;
    }

    // Walks the options trie over the buffered bytes; returns the matched option,
    // the longest matching prefix, or -2 when the buffer ends inside an option and selectTruncated is set.
    public static final int selectFrom(Buffer buffer, Options options, boolean selectTruncated) {
        Segment head = buffer.head;
        // An empty buffer matches nothing.
        if (head == null) {
            return selectTruncated ? -2 : -1;
        }
        byte[] data = head.data;
        int pos = head.pos;
        int limit = head.limit;
        // Each trie node starts with two ints: a count (negative for a scan of that many bytes,
        // positive for a select among that many bytes) and the option index matched if input ends
        // at this node, or -1.
        int[] trie = options.getTrie$okio();
        Segment segment = head;
        int prefixIndex = -1;
        int trieIndex = 0;
        navigate:
        while (true) {
            int prefixSlot = trieIndex + 1;
            int scanOrSelect = trie[trieIndex];
            trieIndex += 2;
            int possiblePrefixIndex = trie[prefixSlot];
            if (possiblePrefixIndex != -1) {
                prefixIndex = possiblePrefixIndex;
            }
            // Once the data has run out, the prefix read from this node is the last one taken and
            // the walk stops.
            if (segment == null) {
                break;
            }
            int nextPos;
            int nextStep;
            if (scanOrSelect < 0) {
                // Scan node: a fixed run of bytes must match.
                int scanEnd = scanOrSelect * -1 + trieIndex;
                while (true) {
                    nextPos = pos + 1;
                    int b = data[pos] & 0xff;
                    int next = trieIndex + 1;
                    if (b != trie[trieIndex]) {
                        return prefixIndex;
                    }
                    boolean scanComplete = next == scanEnd;
                    if (nextPos == limit) {
                        segment = segment.next;
                        nextPos = segment.pos;
                        data = segment.data;
                        limit = segment.limit;
                        // Wrapping back to the head means the buffer is exhausted: mid-scan this
                        // is a truncated match, while at the end of a scan the walk goes on to
                        // read the next node's prefix.
                        if (segment == head) {
                            if (!scanComplete) {
                                break navigate;
                            }
                            segment = null;
                        }
                    }
                    if (scanComplete) {
                        nextStep = trie[next];
                        break;
                    }
                    pos = nextPos;
                    trieIndex = next;
                }
            } else {
                // Select node: the next byte chooses one of the branches.
                nextPos = pos + 1;
                int b = data[pos] & 0xff;
                // The branch bytes lie from trieIndex up to selectEnd, and each branch's next step
                // sits count places after its byte.
                int selectEnd = trieIndex + scanOrSelect;
                while (true) {
                    if (trieIndex == selectEnd) {
                        return prefixIndex;
                    }
                    if (b == trie[trieIndex]) {
                        nextStep = trie[trieIndex + scanOrSelect];
                        if (nextPos == limit) {
                            segment = segment.next;
                            nextPos = segment.pos;
                            data = segment.data;
                            limit = segment.limit;
                            if (segment == head) {
                                segment = null;
                            }
                        }
                        break;
                    }
                    trieIndex++;
                }
            }
            // A non-negative step is the selected option index; a negative one is the negated trie
            // offset of the next node.
            if (nextStep >= 0) {
                return nextStep;
            }
            trieIndex = -nextStep;
            pos = nextPos;
        }
        // Reached only when the input ran out partway through the trie.
        return selectTruncated ? -2 : prefixIndex;
    }
}
