/*
 * Modifier element carrying one SubscriptionManager: create builds a new StateController with it,
 * and update reuses an existing controller by setting the same state on it.
 */
package unnamed;

final class StateHolderWrapper extends ModifierElementBase {
    public final SubscriptionManager state;

    public StateHolderWrapper(SubscriptionManager subscriptionManager) {
        this.state = subscriptionManager;
    }

    @Override // unnamed.ModifierElementBase
    public final BaseController create() {
        return new StateController(this.state, 1, null);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StateHolderWrapper)) {
            return false;
        }
        SubscriptionManager subscriptionManager = ((StateHolderWrapper) other).state;
        // Equality depends only on the state, matched through equalsNullSafe, so two wrappers
        // around the same manager compare equal.
        return CoroutineUtilsKt.equalsNullSafe(this.state, subscriptionManager);
    }

    @Override
    public final int hashCode() {
        SubscriptionManager subscriptionManager = this.state;
        if (subscriptionManager != null) {
            return subscriptionManager.hashCode();
        }
        // A null state hashes to 0, keeping hashCode consistent with equality on the state alone.
        return 0;
    }

    @Override // unnamed.ModifierElementBase
    public final void update(BaseController baseController) {
        // The controller passed in is assumed to come from create, since it is cast to
        // StateController.
        StateController stateController = (StateController) baseController;
        SubscriptionManager subscriptionManager = this.state;
        stateController.setState(subscriptionManager);
    }
}
