package unnamed;

/** DefaultFactory's base: keeps the timestamp holder it is built with (only what DefaultFactory calls; plainest form; not told). */
public abstract class FactoryBase {
    public final TimestampHolder timestamps;

    public FactoryBase(TimestampHolder timestamps) {
        this.timestamps = timestamps;
    }
}
