/*
 * Node that adds itself to its owner's task collection while attached, drops out on detach, and
 * never asks for automatic invalidation.
 */
package unnamed;

public final class ElementNode extends BaseController {
    public TaskRunner owner;

    @Override
    public final void onAttach() {
        // Removing before adding stops a repeated attach from registering the node twice.
        TaskRunner owner = this.owner;
        if (owner != null) {
            owner.tasks.remove(this);
        }
        if (owner != null) {
            owner.tasks.add(this);
        }
        this.owner = owner;
    }

    @Override
    public final void onDetach() {
        TaskRunner owner = this.owner;
        if (owner != null) {
            owner.tasks.remove(this);
        }
    }

    @Override
    public final boolean shouldAutoInvalidate() {
        return false;
    }
}
