package unnamed;

import androidx.compose.runtime.Composer;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Re-runs ActivationScreens.playlistChooser when its scope is invalidated. */
public final class PlaylistChooserRestart implements Function2 {
    public final int changed;
    public final Function1 onSelect;
    public final List playlists;

    public PlaylistChooserRestart(int changed, Function1 onSelect, List playlists) {
        this.changed = changed;
        this.onSelect = onSelect;
        this.playlists = playlists;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        ActivationScreens.playlistChooser(playlists, onSelect, (Composer) composer, FlowRunner.updateFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
