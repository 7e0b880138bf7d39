package unnamed;

/** Bytes read in order from a position, big-endian. */
public final class ParsableByteArray {
    public byte[] data;
    public int position;
    public int limit;

    public ParsableByteArray(int limit) {
        this.data = new byte[limit];
        this.limit = limit;
    }

    /** Reads from the start again, with room for {@code limit} bytes. */
    public void reset(int limit) {
        if (data.length < limit) {
            data = new byte[limit];
        }
        this.limit = limit;
        position = 0;
    }

    public int readInt() {
        int value = (data[position] & 0xFF) << 24 | (data[position + 1] & 0xFF) << 16
                | (data[position + 2] & 0xFF) << 8 | data[position + 3] & 0xFF;
        position += 4;
        return value;
    }

    public long readUnsignedInt() {
        return readInt() & 0xFFFFFFFFL;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int bytesLeft() {
        return limit - position;
    }

    public int readUnsignedByte() {
        return data[position++] & 0xFF;
    }

    public void readBytes(byte[] buffer, int offset, int length) {
        System.arraycopy(data, position, buffer, offset, length);
        position += length;
    }

    /** Four bytes, little-endian, as an unsigned value. */
    public long readUnsignedIntLe() {
        long value = (data[position] & 0xFFL) | (data[position + 1] & 0xFFL) << 8
                | (data[position + 2] & 0xFFL) << 16 | (data[position + 3] & 0xFFL) << 24;
        position += 4;
        return value;
    }

    public String readString(int length, java.nio.charset.Charset charset) {
        String value = new String(data, position, length, charset);
        position += length;
        return value;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public void skipBytes(int count) {
        position += count;
    }

    /** The same as skipBytes (the metadata readers' name). */
    public void skip(int count) {
        position += count;
    }

    /** The next byte, unsigned, without moving on. */
    public int peekUnsignedByte() {
        return data[position] & 0xFF;
    }

    public int readUnsignedInt24() {
        int value = (data[position] & 0xFF) << 16 | (data[position + 1] & 0xFF) << 8 | data[position + 2] & 0xFF;
        position += 3;
        return value;
    }

    public int readUnsignedShort() {
        int value = (data[position] & 0xFF) << 8 | data[position + 1] & 0xFF;
        position += 2;
        return value;
    }

    /** The same as readBytes (the metadata readers' name). */
    public void readInto(byte[] buffer, int offset, int length) {
        readBytes(buffer, offset, length);
    }

    /** The next {@code length} bytes as UTF-8 text; one terminating NUL byte is dropped. */
    public String readText(int length) {
        int textLength = length > 0 && data[position + length - 1] == 0 ? length - 1 : length;
        String value = new String(data, position, textLength, java.nio.charset.StandardCharsets.UTF_8);
        position += length;
        return value;
    }

    /** Four bytes as an int whose top bit must be clear. */
    public int readUnsignedIntAsInt() {
        int value = readInt();
        if (value < 0) {
            throw new IllegalStateException("Top bit not zero: " + value);
        }
        return value;
    }

    /** Eight bytes, big-endian, as a long whose top bit must be clear. */
    public long readUnsignedLongToLong() {
        long value = (readInt() & 0xFFFFFFFFL) << 32 | (readInt() & 0xFFFFFFFFL);
        if (value < 0) {
            throw new IllegalStateException("Top bit not zero: " + value);
        }
        return value;
    }
}
