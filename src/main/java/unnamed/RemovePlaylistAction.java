package unnamed;

import android.content.Context;
import kotlin.jvm.functions.Function0;

/**
 * The playlist settings' "Remove this playlist" (SettingsSections, kind 0): the playlist goes with
 * its login, favourites, history, saved positions and downloads, through the first commit's
 * PlaylistUi.clearAllData (same three values), which moves on to another playlist if one is left.
 */
public final class RemovePlaylistAction implements Function0 {
    public final Context context;
    public final MarqueeHub hub;
    public final DownloadsNavigator navigator;
    public final byte kind;

    public RemovePlaylistAction(Context context, MarqueeHub hub, DownloadsNavigator navigator, byte kind) {
        this.context = context;
        this.hub = hub;
        this.navigator = navigator;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        PlaylistUi.clearAllData(context, hub, navigator);
        return kotlin.Unit.INSTANCE;
    }
}
