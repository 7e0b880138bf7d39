package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * Replays PlayerOverlayKt.statusChip; kind 0 comes from its empty exit, 1 from its end, both replaying the same call.
 */
public final class StatusChipBlock implements BinaryFunction {
    public final VideoResolution statusKind;
    public final Modifier modifier;
    public final int changed;
    public final int defaults;
    public final byte kind;

    public StatusChipBlock(VideoResolution statusKind, Modifier modifier, int changed, int defaults, byte kind) {
        this.statusKind = statusKind;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
        this.kind = kind;
    }

    @Override
    public final Object apply2(Object object, Object o1) {
        Composer composer = (Composer) object;
        ((Integer) o1).getClass();
        PlayerOverlayKt.statusChip(statusKind, modifier, composer, ChangedFlags.update(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
