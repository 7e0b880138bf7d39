package unnamed;

/** The state queued with a node in an InvalidationQueue. */
public final class NodeState {
}
