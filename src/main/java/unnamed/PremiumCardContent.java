package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The Premium panel's action cards (its card row's content): a card that opens Google Play's
 * subscriptions page, where the subscription is taken out or managed. When the device has nothing
 * to open that page with, demoActive is set and the panel shows its notice instead of the billing
 * error.
 */
public final class PremiumCardContent implements Function3<Object, Composer, Integer, Unit> {
    static final String SUBSCRIPTIONS_PAGE = "https://play.google.com/store/account/subscriptions";

    public final MarqueeHub hub;
    public final boolean compact;
    public final Context context;
    public final MutableState premiumState;
    public final MutableState demoActive;

    public PremiumCardContent(MarqueeHub hub, boolean compact, Context context, MutableState premiumState, MutableState demoActive) {
        this.hub = hub;
        this.compact = compact;
        this.context = context;
        this.premiumState = premiumState;
        this.demoActive = demoActive;
    }

    @Override
    public Unit invoke(Object scope, Composer composer, Integer changed) {
        String label = ((ViewState) premiumState.getValue()).premium ? "Manage subscription" : "Subscribe on Google Play";
        Buttons.textButton(label, () -> {
            openSubscriptions();
            return Unit.INSTANCE;
        }, null, null, false, 0, composer, 0, 0);
        return Unit.INSTANCE;
    }

    /** Opens Google Play's subscriptions page; with nothing to open it, demoActive is set. */
    void openSubscriptions() {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(SUBSCRIPTIONS_PAGE)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            demoActive.setValue(Boolean.TRUE);
        }
    }
}
