package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * Replays PlayerOverlayKt.errorMessage (kind 1, the one its callers install).
 */
public final class ErrorMessageBlock implements BinaryFunction {
    public final String message;
    public final Modifier modifier;
    public final int changed;
    public final byte kind;

    public ErrorMessageBlock(String message, Modifier modifier, int changed, byte kind) {
        this.message = message;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object apply2(Object object, Object o1) {
        Composer composer = (Composer) object;
        ((Integer) o1).getClass();
        PlayerOverlayKt.errorMessage(message, modifier, composer, ChangedFlags.update(changed | 1));
        return Unit.INSTANCE;
    }
}
