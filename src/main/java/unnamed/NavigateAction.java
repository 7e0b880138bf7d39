package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A navigation click. Kind 5, the back button of Surfaces.InfoPanel, goes back one screen; it is
 * the only kind the code builds.
 */
public final class NavigateAction implements Function0<kotlin.Unit> {
    public final DownloadsNavigator navigator;
    public final byte kind;

    public NavigateAction(DownloadsNavigator navigator, byte kind) {
        this.navigator = navigator;
        this.kind = kind;
    }

    @Override
    public kotlin.Unit invoke() {
        navigator.goBack();
        return kotlin.Unit.INSTANCE;
    }
}
