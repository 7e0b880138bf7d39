/*
 * Exposes a shared constant built by Errors2.createEmpty(), and returns a node's field z, throwing
 * an illegal-state error when that field is null.
 */
package unnamed;

public abstract class LayoutNodeUtils {
    public static final cn0 EmptyModifierLocals = Errors2.createEmpty();

    public static final m23 requireOwner(f42 layoutNode) {
        m23 owner = layoutNode.z;
        if (owner != null) {
            return owner;
        }
        throw ExceptionFactory.illegalState("LayoutNode should be attached to an owner");
    }
}
