package unnamed;

/**
 * The value a DataSourceProvider hands out (ViewAnchor: its anchor state); no member of it is
 * called, so it has none (plainest form; not told).
 */
public interface PendingValue {
}
