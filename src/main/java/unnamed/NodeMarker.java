package unnamed;

/**
 * Marks a value that is not a finished result (kotlinx.coroutines' NotCompleted, which is internal):
 * the list segments (Element) carry it.
 */
public interface NodeMarker {
}
