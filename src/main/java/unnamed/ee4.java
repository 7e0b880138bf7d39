package unnamed;

/**
 * A value record stamped with the time it was made (the first commit's copy of a snapshot state record, ia4's base): a copies
 * another record's value in, b makes a new record for a time (only what ia4 calls; plainest form; not told).
 */
public abstract class ee4 {
    public long a;

    public ee4(long time) {
        this.a = time;
    }

    public abstract void a(ee4 value);

    public abstract ee4 b(long time);
}
