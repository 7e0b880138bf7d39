package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Home's top-bar buttons, picked by kind: 3 Search, 4 Settings, 5 the nav button (Closer.navButton,
 * the same button as the phone top bar's, whose MenuActionRunner kind 20 opens ActionTheta).
 */
public final class IconLambda implements Function0 {
    public final DownloadsNavigator navigator;
    public final byte kind;

    public IconLambda(DownloadsNavigator navigator, byte kind) {
        this.navigator = navigator;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 3:
                navigator.navigate(SearchRoute.INSTANCE);
                return Unit.INSTANCE;
            case 4:
                navigator.navigate(SettingsRoute.INSTANCE);
                return Unit.INSTANCE;
            case 5:
                navigator.navigate(ActionTheta.INSTANCE);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("IconLambda kind " + kind);
        }
    }
}
