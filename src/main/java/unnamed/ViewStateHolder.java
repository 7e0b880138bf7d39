/*
 * Node that carries a single mutable composable block in its state field.
 */
package unnamed;

public final class ViewStateHolder extends NodeBase implements NodeCapability {
    public ComposeBlockLambda state;
}
