package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;

/**
 * Replays PlayerOverlayKt.settingsEntry (kind 3, the one its callers install).
 */
public final class SettingsEntryBlock implements BinaryFunction {
    public final TrackKind trackKind;
    public final FilmPlayer filmPlayer;
    public final Function0 onBack;
    public final int changed;
    public final byte kind;

    public SettingsEntryBlock(TrackKind trackKind, FilmPlayer filmPlayer, Function0 onBack, int changed, byte kind) {
        this.trackKind = trackKind;
        this.filmPlayer = filmPlayer;
        this.onBack = onBack;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object apply2(Object object, Object o1) {
        Composer composer = (Composer) object;
        ((Integer) o1).getClass();
        PlayerOverlayKt.settingsEntry(trackKind, filmPlayer, onBack, composer, ChangedFlags.update(changed | 1));
        return Unit.INSTANCE;
    }
}
