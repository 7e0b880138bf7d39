package unnamed;

/**
 * The Premium panel's billing state (PremiumPanelKt reads it from the hub's billing flow): whether Premium
 * is on, whether the last purchase check could not reach the store, whether a payment is still pending,
 * and the store's last error text (null for none). The billing stand-in answers unpaid.
 */
public final class ViewState {
    public final boolean premium;
    public final boolean checkFailed;
    public final boolean paymentPending;
    public final String billingError;

    public ViewState(boolean premium, boolean checkFailed, boolean paymentPending, String billingError) {
        this.premium = premium;
        this.checkFailed = checkFailed;
        this.paymentPending = paymentPending;
        this.billingError = billingError;
    }
}
