package unnamed;

/** Key bytes handed to a cipher or MAC; the caller wipes them after init. */
public final class ByteHolder {
    public final byte[] bytes;

    public ByteHolder(byte[] bytes) {
        this.bytes = bytes.clone();
    }
}
