package unnamed;

/**
 * Snapshot record that carries a single state value.
 */
public final class ValueSnapshot extends Value {

    /**
     * Mutable so that copyFrom can overwrite it in place.
     */
    public Object value;

    /**
     * @param snapshotId snapshot id where this value belongs
     * @param value initial state value
     */
    public ValueSnapshot(long snapshotId, Object value) {
        super(snapshotId);
        this.value = value;
    }

    @Override
    public void copyFrom(Value other) {
        // throw null raises NullPointerException; a non-ValueSnapshot argument fails the cast
        // below.
        if (other == null) throw null;

        // Overwrite only the payload value.
        this.value = ((ValueSnapshot) other).value;
    }

    @Override
    public Value copyAt(long snapshotId) {
        // new instance belongs to the given snapshot id but shares payload reference
        return new ValueSnapshot(snapshotId, this.value);
    }
}
