package unnamed;

/**
 * A value record stamped with the time it was made (the first commit's copy of a snapshot state record,
 * FloatSnapshotRecord's base): assign copies another record's value in, create makes a new record for a
 * time (only what FloatSnapshotRecord calls; plainest form; not told).
 */
public abstract class SnapshotRecord {
    public long time;

    public SnapshotRecord(long time) {
        this.time = time;
    }

    public abstract void assign(SnapshotRecord value);

    public abstract SnapshotRecord create(long time);
}
