package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Home's top-bar buttons, picked by kind: 3 Search, 4 Settings. Kind 5 (the third button, drawn by
 * HomeScreensKt's tq.b) is not told by any file and throws until its screen's owner names it.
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
            default:
                throw new IllegalStateException("IconLambda kind " + kind);
        }
    }
}
