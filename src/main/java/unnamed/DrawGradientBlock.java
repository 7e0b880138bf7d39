package unnamed;

import androidx.compose.runtime.Composer;

/**
 * Replays PlayerOverlayKt.drawGradient with its first arguments (the restart block of its group).
 */
public final class DrawGradientBlock implements BinaryFunction {
    public final int height;
    public final int changed;
    public final int defaults;

    public DrawGradientBlock(int height, int changed, int defaults) {
        this.height = height;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object apply2(Object object, Object o1) {
        Composer composer = (Composer) object;
        ((Integer) o1).getClass();
        PlayerOverlayKt.drawGradient(height, composer, ChangedFlags.update(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
