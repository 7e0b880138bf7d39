package unnamed;

/**
 * The replaceable form of a PendingValue that ViewAnchor keeps as its anchor state; no member of
 * it is called, so it has none (plainest form; not told).
 */
public interface MutablePendingValue extends PendingValue {
}
