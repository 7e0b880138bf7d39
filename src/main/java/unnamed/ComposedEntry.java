/*
 * Adds nothing to EntryBase; it only passes the builder and byte box up.
 */
package unnamed;

public final class ComposedEntry extends EntryBase {
    public ComposedEntry(EntryBuilder list, ByteBox drmParams) {
        super(list, drmParams);
    }
}
