/*
 * Serves as a composable two-argument callback that ignores its integer argument and calls
 * bindKeepScreenOn with the composer and the flags stored at construction.
 */
package unnamed;
import androidx.compose.runtime.Composer;

public final class ComposeIntHandler implements BinaryFunction {
    public final boolean flag;
    public final boolean intFlag;

    /**
     * The first int is ignored, and the second is reduced to a nonzero check that is passed on as
     * 1 or 0.
     */
    public ComposeIntHandler(int i, int i2, boolean z) {
        this.flag = z;
        this.intFlag = i2 != 0;
    }

    @Override
    public final Object apply2(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        PlayerOverlayKt.bindKeepScreenOn(ChangedFlags.update(1), this.intFlag ? 1 : 0, composer, this.flag);
        return Unit.INSTANCE;
    }
}
