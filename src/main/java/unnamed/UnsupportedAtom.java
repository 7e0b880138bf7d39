package unnamed;

/** Sniff refusal: an atom whose size is smaller than its header (or its required payload). */
public final class UnsupportedAtom implements MetadataResult {
    public final int atomType;
    public final long minimumAtomSize;
    public final long atomSize;

    public UnsupportedAtom(int atomType, long minimumAtomSize, long atomSize) {
        this.atomType = atomType;
        this.minimumAtomSize = minimumAtomSize;
        this.atomSize = atomSize;
    }
}
