package unnamed;

/**
 * Holds one float value alongside the record's time.
 */
public final class FloatSnapshotRecord extends SnapshotRecord {
    public float value;

    public FloatSnapshotRecord(long time, float value) {
        super(time);
        this.value = value;
    }

    @Override
    public final void assign(SnapshotRecord value) {
        value.getClass();
        // The argument must be a FloatSnapshotRecord; any other type throws ClassCastException.
        this.value = ((FloatSnapshotRecord) value).value;
    }

    @Override
    public final SnapshotRecord create(long time) {
        return new FloatSnapshotRecord(time, this.value);
    }
}
