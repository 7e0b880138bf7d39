package unnamed;

import androidx.compose.runtime.Composer;

/**
 * Replays PlayerOverlayKt.bindPreference with its first arguments.
 */
public final class BindPreferenceBlock implements BinaryFunction {
    public final int changed;
    public final int defaults;
    public final boolean enabled;

    public BindPreferenceBlock(int changed, int defaults, boolean enabled) {
        this.changed = changed;
        this.defaults = defaults;
        this.enabled = enabled;
    }

    @Override
    public final Object apply2(Object object, Object o1) {
        Composer composer = (Composer) object;
        ((Integer) o1).getClass();
        PlayerOverlayKtCopies.bindPreference(ChangedFlags.update(changed | 1), defaults, composer, enabled);
        return Unit.INSTANCE;
    }
}
