package unnamed;

/** The bytes of a style block being read, and the position reached in them. */
public final class CssReader {
    public byte[] data = new byte[0];
    public int position;
    public int limit;

    public int remaining() {
        return limit - position;
    }

    public void skip(int count) {
        if (count < 0 || position + count > limit) {
            throw new IllegalArgumentException("Cannot skip " + count + " bytes from " + position + " of " + limit);
        }
        position += count;
    }

    public int readByte() {
        return data[position++] & 0xFF;
    }
}
