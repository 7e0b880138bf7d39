package unnamed;

public final class ElementNode extends BaseController {
    public NodeOwner owner;

    @Override
    public final void onAttach() {
        NodeOwner owner = this.owner;
        if (owner != null) {
            owner.registry.remove(this);
        }
        if (owner != null) {
            owner.registry.add(this);
        }
        this.owner = owner;
    }

    @Override
    public final void onDetach() {
        // Unregisters from the owner when one is set.
        NodeOwner owner = this.owner;
        if (owner != null) {
            owner.registry.remove(this);
        }
    }

    @Override
    public final boolean isFocusable() {
        return false;
    }
}
