package unnamed;

import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.runtime.snapshots.StateRecord;

/**
 * Snapshot record that carries a single state value.
 */
public final class ValueSnapshot extends StateRecord {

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
    public void assign(StateRecord other) {
        // throw null raises NullPointerException; a non-ValueSnapshot argument fails the cast
        // below.
        if (other == null) throw null;

        // Overwrite only the payload value.
        this.value = ((ValueSnapshot) other).value;
    }

    @Override
    public StateRecord create(long snapshotId) {
        // new instance belongs to the given snapshot id but shares payload reference
        return new ValueSnapshot(snapshotId, this.value);
    }

    /** A copy for the current snapshot (the served record's other create). */
    @Override
    public StateRecord create() {
        return create(Snapshot.Companion.getCurrent().getSnapshotId());
    }
}
