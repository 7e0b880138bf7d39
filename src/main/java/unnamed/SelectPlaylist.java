package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** A playlist button's click on the licence screen's chooser: hands the playlist's id to onSelect. */
public final class SelectPlaylist implements Function0, Function1 {
    public final Function1 onSelect;
    public final Object playlistId;
    public final byte kind;

    public SelectPlaylist(Function1 onSelect, Object playlistId, byte kind) {
        this.onSelect = onSelect;
        this.playlistId = playlistId;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        onSelect.invoke(playlistId);
        return Unit.INSTANCE;
    }

    /** As invoke(); the value given is not used. */
    @Override
    public final Object invoke(Object ignored) {
        return invoke();
    }
}
