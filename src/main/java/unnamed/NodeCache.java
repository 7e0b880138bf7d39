package unnamed;

/** What NodeQuery.getCache hands back; it declares nothing of its own. */
public interface NodeCache {
}
