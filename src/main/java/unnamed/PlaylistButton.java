package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * The licence screen's button back to another playlist: with more than one playlist it opens the
 * chooser (the saved flag showPlaylists), with one it selects that one (onSelect(id)). playlists
 * holds ValuePair(id, name) entries.
 */
public final class PlaylistButton implements Function4 {
    public final List playlists;
    public final Function1 onSelect;
    public final MutableState showPlaylists;

    public PlaylistButton(List playlists, Function1 onSelect, MutableState showPlaylists) {
        this.playlists = playlists;
        this.onSelect = onSelect;
        this.showPlaylists = showPlaylists;
    }

    @Override
    public Object invoke(Object modifier, Object first, Object composer, Object changed) {
        Composer c = (Composer) composer;
        boolean isFirst = (Boolean) first;
        Function1 onClick = ignored -> {
            if (playlists.size() > 1) {
                showPlaylists.setValue(Boolean.TRUE);
            } else if (!playlists.isEmpty()) {
                onSelect.invoke(((Number) ((ValuePair) playlists.get(0)).first).intValue());
            }
            return Unit.INSTANCE;
        };
        CommonUi.button("Other playlist", onClick, CommonUi.firstFocus((Modifier) modifier, isFirst, c), null, isFirst, 0, c, 0, 40);
        return Unit.INSTANCE;
    }
}
