/*
 * Compose callback holding a float and a kind. With kind 0, invoke calls
 * CatalogueLoadScreen.AnimatedFloat with the stored value; any other kind does nothing. Each call
 * returns Unit.
 */
package unnamed;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
public final class FloatArgTask implements Function2 {
    public final byte kind;
    public final float value;

    public FloatArgTask(float f, int flags, byte id) {
        this.kind = id;
        this.value = f;
    }

    @Override
    public final Object invoke(Object composerObj, Object paramObj) {
        Composer composer = (Composer) composerObj;

        switch (this.kind) {
            case 0:
                CatalogueLoadScreen.AnimatedFloat(this.value, composer, ChangedFlags.update(1));
                break;
        }
        return Unit.INSTANCE;
    }
}
