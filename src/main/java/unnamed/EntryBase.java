package unnamed;

/**
 * An entry made from its builder and DRM parameters; ComposedEntry adds nothing to it.
 */
public abstract class EntryBase {
    public final EntryBuilder list;
    public final ByteBox drmParams;

    public EntryBase(EntryBuilder list, ByteBox drmParams) {
        this.list = list;
        this.drmParams = drmParams;
    }
}
