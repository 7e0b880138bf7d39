/*
 * Lookup contract: a NodeCache, plus a node's FocusBounds and measured long offset from its
 * NodeCoordinates.
 */
package unnamed;

public interface NodeQuery {

    NodeCache getCache();

    FocusBounds getBounds(NodeCoordinates node);

    long measureOffset(NodeCoordinates node);
}
