package unnamed;

/** Two values handed on together: scratch field elements for point maths, or a key and a nonce for the stream cipher. */
public final class FieldScratch {
    public Object first;
    public Object second;

    public FieldScratch() {
    }

    public FieldScratch(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
