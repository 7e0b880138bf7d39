package unnamed;

/**
 * The object CloseableRegistry synchronizes on; the byte is its kind (only the constructor is
 * called).
 */
public final class MonitorLock {
    public final byte kind;

    public MonitorLock(byte kind) {
        this.kind = kind;
    }
}
