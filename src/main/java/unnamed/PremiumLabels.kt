package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/** Premium's status as the settings' Premium row reads it (hub.premium.statusFlow): the store's billing [state]. */
class PremiumStatus(@JvmField val state: ViewState)

/**
 * The store's price for Premium (hub.billing.priceFlow) as the settings' Premium row reads it: its [text] as the store
 * words it. The billing stand-in knows no price, so none is had here.
 */
class PriceInfo(@JvmField val text: String)

/** The hub's Premium status (hub.premium): the billing stand-in's state, which answers unpaid. */
class PremiumStatusSource(billing: BillingStandIn, scope: CoroutineScope) {
    @JvmField val statusFlow: StateFlow<PremiumStatus> =
        billing.state.map { PremiumStatus(it) }.stateIn(scope, SharingStarted.Eagerly, PremiumStatus(billing.state.value))
}

object PremiumLabels {
    /**
     * The Premium row's value: the premium screen's own status words (PremiumPanelKt.premiumStatusText: "Premium is on"
     * or "Free version"), with the store's price after them while Premium is off and a price is known (plainest form;
     * not told).
     */
    @JvmStatic
    fun summary(state: ViewState, price: PriceInfo?, demoUnlocked: Boolean): String {
        val status = PremiumPanelKt.premiumStatusText(state.premium, null, demoUnlocked)
        return if (!state.premium && price != null) status + " · " + price.text else status
    }
}
