package unnamed;

/**
 * The entry a RemovedItem wraps; no member of it is called, so it has none (plainest form; not told).
 */
public class StoredEntry {
}
