/*
 * Composable content that draws a fixed Drawable through WindowBounds.DRAWABLE_CONTENT, or calls
 * skipToGroupEnd when shouldExecute returns false. Both kind values run identical code, so kind
 * does not change the output.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import android.graphics.drawable.Drawable;
import kotlin.jvm.functions.Function3;

public final class DrawablePainter2 implements Function3 {
    public final byte kind;
    public final Drawable drawable;

    public DrawablePainter2(Drawable drawable, byte kind) {
        this.kind = kind;
        this.drawable = drawable;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        byte kind = this.kind;
        // The first argument is cast to Color2 before any branch runs, so a caller that passes
        // another type gets a ClassCastException.
        long color = ((Color2) arg1).packedValue;
        Unit unit = Unit.INSTANCE;
        Drawable drawable = this.drawable;
        switch (kind) {
            case 0:
                Composer composer = (Composer) arg2;
                int intValue = ((Number) arg3).intValue();
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    WindowBounds.DRAWABLE_CONTENT.draw(drawable, composer, 48);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            default:
                Composer composer2 = (Composer) arg2;
                int intValue2 = ((Number) arg3).intValue();
                if (composer2.shouldExecute((intValue2 & 17) != 16, intValue2 & 1)) {
                    WindowBounds.DRAWABLE_CONTENT.draw(drawable, composer2, 48);
                    break;
                } else {
                    composer2.skipToGroupEnd();
                    break;
                }

        }
        return unit;
    }
}
