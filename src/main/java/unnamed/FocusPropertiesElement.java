/*
 * Modifier element that creates a FocusPropertiesNode holding its scope and, on update, writes its
 * scope into an existing node.
 */
package unnamed;

final class FocusPropertiesElement extends ModifierElementBase {
    public final FocusScope scope;

    public FocusPropertiesElement(FocusScope scope) {
        this.scope = scope;
    }

    @Override // unnamed.ModifierElementBase
    public final BaseController create() {
        FocusPropertiesNode node = new FocusPropertiesNode();
        node.scope = this.scope;
        return node;
    }

    @Override // unnamed.ModifierElementBase
    public final void update(BaseController baseController) {
        FocusPropertiesNode node = (FocusPropertiesNode) baseController;
        node.scope = this.scope;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Two elements are equal when their scopes are equal, while hashCode hashes only
        // scope.block, so equal scopes need equal block hashes for hashing to stay consistent.
        return (obj instanceof FocusPropertiesElement) && this.scope.equals(((FocusPropertiesElement) obj).scope);
    }

    @Override
    public final int hashCode() {
        return this.scope.block.hashCode();
    }

    @Override
    public final String toString() {
        return "FocusPropertiesElement(scope=" + this.scope + ')';
    }
}
