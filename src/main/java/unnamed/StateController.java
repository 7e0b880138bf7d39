package unnamed;

/**
 * The node StateHolderWrapper creates: it keeps the element's SubscriptionManager. The int and
 * Object arguments are the default-argument mask and marker of the constructor form the first
 * commit calls (plainest form; not told).
 */
public final class StateController extends BaseController {
    public SubscriptionManager state;

    public StateController(SubscriptionManager state, int mask, Object marker) {
        this.state = state;
    }

    public final void setState(SubscriptionManager state) {
        this.state = state;
    }
}
