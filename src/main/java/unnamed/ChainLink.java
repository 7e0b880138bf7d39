package unnamed;

/** A child job's link to its parent (BaseChainNode.next). */
public interface ChainLink {
}
