package unnamed;

/** The base of the empty node elements (EmptyNodeElement, ViewStateHolder). It declares nothing of its own. */
public abstract class NodeBase {
}
