package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A row's press that opens a route on the navigation stack. Kind 3, the settings' Premium row
 * (ComposableLambda kind 5): the premium screen (PremiumRoute).
 */
public final class RouteAction implements Function0 {
    public final DownloadsNavigator navigator;
    public final byte kind;

    public RouteAction(DownloadsNavigator navigator, byte kind) {
        this.navigator = navigator;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind != 3) {
            throw new IllegalStateException("RouteAction kind " + kind);
        }
        navigator.navigate(PremiumRoute.INSTANCE);
        return kotlin.Unit.INSTANCE;
    }
}
