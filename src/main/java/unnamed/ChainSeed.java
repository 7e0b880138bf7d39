package unnamed;

/** A parent job of the JobSupport copy (BaseChainNode): it takes a child on and gives the link. */
public interface ChainSeed {
    ChainLink attachChild(BaseChainNode child);
}
