package unnamed;

/** A collection that copies its elements straight into an array (ArrayBuilder.addAll uses it). */
public interface CopyableCollection {
    /** Copies the elements into dst from offset on and returns the offset after the last one. */
    int copyInto(int offset, Object[] dst);
}
