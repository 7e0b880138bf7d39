package unnamed;

import kotlin.jvm.functions.Function0;

/** A settings row that opens another screen, picked by kind: 29 is "Playlists". */
public final class NavigatorLambda implements Function0 {
    public final DownloadsNavigator navigator;
    public final byte kind;

    public NavigatorLambda(DownloadsNavigator navigator, byte kind) {
        this.navigator = navigator;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (kind != 29) {
            throw new IllegalStateException("NavigatorLambda kind " + kind);
        }
        navigator.navigate(PlaylistsRoute.INSTANCE);
        return Unit.INSTANCE;
    }
}
