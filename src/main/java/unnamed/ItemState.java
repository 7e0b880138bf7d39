package unnamed;

/**
 * The item a PIN check's suspended frame keeps (SuspendCollector.item); nothing reads a member of
 * it, so it has none (plainest form; not told).
 */
public final class ItemState {
}
