package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Stand-in for the app store's billing service (Google Play's subscriptions), which can't be had
 * here: the billing state the Premium panel collects (MarqueeHub.billing.state). It answers unpaid:
 * not premium, no failed check, no pending payment, no error. Nothing in the app sets it; only a
 * test's own call to {@link #set} does.
 */
public final class BillingStandIn {
    public final MutableStateFlow<ViewState> state = StateFlowKt.MutableStateFlow(new ViewState(false, false, false, null));
    /** The store's price for Premium (the settings' Premium row shows it): the stand-in has no store to ask, so none. */
    public final MutableStateFlow<PriceInfo> priceFlow = StateFlowKt.MutableStateFlow(null);

    /** For tests only: the billing state the store would report. */
    public void set(ViewState value) {
        state.setValue(value);
    }
}
