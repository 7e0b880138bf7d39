/*
 * A NodeBase subtype that declares no members of its own.
 */
package unnamed;

public final class EmptyNodeElement extends NodeBase {
}
