/*
 * Modifier element that wraps a provider block. create builds a holder, stores the provider in it
 * and attaches a new state node whose callback points back at the holder. update only swaps the
 * stored provider. Two elements are equal only when they hold the same provider by reference, and
 * the hash is the provider's own hashCode.
 */
package unnamed;

final class ProviderModifierElement extends ModifierElementBase {
    public final ComposeBlockLambda provider;

    public ProviderModifierElement(ComposeBlockLambda block) {
        this.provider = block;
    }

    @Override
    public final BaseController create() {
        ViewStateHolder holder = new ViewStateHolder();
        holder.state = this.provider;

        HolderCallback callback = new HolderCallback(holder, (byte) 2);
        StateNode node = new StateNode();
        node.callback = callback;

        holder.attachNode(node);
        return holder;
    }

    @Override
    public final void update(BaseController node) {
        ((ViewStateHolder) node).state = this.provider;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        return other instanceof ProviderModifierElement && this.provider == ((ProviderModifierElement) other).provider;
    }

    @Override
    public final int hashCode() {
        return this.provider.hashCode();
    }
}
