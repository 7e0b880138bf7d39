package unnamed;

/**
 * The first commit's `new Shape0((byte) 3)` in the details screens: the alignment argument a
 * spaced arrangement takes and does not use (SpacedArrangement), as ErrorLog((byte) 3) elsewhere.
 */
public final class Shape0 {
    public final byte kind;

    public Shape0(byte kind) {
        this.kind = kind;
    }
}
