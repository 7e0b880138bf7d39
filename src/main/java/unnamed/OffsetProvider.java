package unnamed;

/** Gives a selection handle's current position, a packed offset (SelectionHandleUpdate reads it once per semantics pass). */
public interface OffsetProvider {
    long currentOffset();
}
