package unnamed;

/**
 * Finds a film's index from the first bytes of an MP4 file (the warm-up worker, Scope kind 9):
 * walks the top-level boxes from ftyp on.
 */
public final class IndexReader {
    private IndexReader() {
    }

    /**
     * The index when the start tells where it is: a moov box among the bytes read, or, past a box
     * that runs beyond them, the rest of a file of known length (contentLength > 0). Null while
     * more bytes are needed or the start is not an MP4 file.
     */
    public static IndexInfo read(long contentLength, byte[] bytes) {
        long offset = 0L;
        while (offset + 8 <= bytes.length) {
            int at = (int) offset;
            long size = readUint32(bytes, at);
            String type = new String(bytes, at + 4, 4, java.nio.charset.StandardCharsets.ISO_8859_1);
            int header = 8;
            if (size == 1L) {
                if (offset + 16 > bytes.length) {
                    return null;
                }
                size = readUint32(bytes, at + 8) << 32 | readUint32(bytes, at + 12);
                header = 16;
            } else if (size == 0L) {
                size = contentLength > 0L ? contentLength - offset : -1L;
            }
            if (offset == 0L && !type.equals("ftyp")) {
                return null;
            }
            if (type.equals("moov")) {
                return size >= header ? new IndexInfo(offset, offset + size, false) : null;
            }
            if (size < header) {
                return null;
            }
            long next = offset + size;
            if (next > bytes.length) {
                return contentLength > 0L && next < contentLength ? new IndexInfo(next, contentLength, true) : null;
            }
            offset = next;
        }
        return null;
    }

    private static long readUint32(byte[] bytes, int at) {
        return (bytes[at] & 0xFFL) << 24 | (bytes[at + 1] & 0xFFL) << 16 | (bytes[at + 2] & 0xFFL) << 8 | bytes[at + 3] & 0xFFL;
    }
}
