package unnamed;

import androidx.compose.runtime.Composer;

/** The restart block of PlayerOverlayKtCopies.bindFlag (moved from PlayerOverlayKt) (kind 9, the only kind the code builds). */
public final class ClearBlock implements BinaryFunction {
    public final int changed;
    public final byte kind;

    public ClearBlock(int changed, byte kind) {
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object apply2(Object object, Object o1) {
        Composer composer = (Composer) object;
        ((Integer) o1).getClass();
        PlayerOverlayKtCopies.bindFlag(composer, ChangedFlags.update(changed | 1));
        return Unit.INSTANCE;
    }
}
