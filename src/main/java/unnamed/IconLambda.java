package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Home's top-bar buttons, picked by kind: 3 Search, 4 Settings, 5 the status light (Closer.navButton,
 * the same button as the phone top bar's, MenuActionRunner kind 20): the account's status (AccountRoute).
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
                navigator.navigate(AccountRoute.INSTANCE);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("IconLambda kind " + kind);
        }
    }
}
