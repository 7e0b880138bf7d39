package unnamed;

import kotlin.jvm.functions.Function0;

/** Kind 4: the settings row "Downloads" opens the downloads screen. */
public final class DownloadsClickAction implements Function0 {
    public final DownloadsNavigator navigator;
    public final byte kind;

    public DownloadsClickAction(DownloadsNavigator navigator, byte kind) {
        this.navigator = navigator;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (kind != 4) {
            throw new IllegalStateException("DownloadsClickAction kind " + kind);
        }
        navigator.navigate(DownloadsRoute.INSTANCE);
        return Unit.INSTANCE;
    }
}
