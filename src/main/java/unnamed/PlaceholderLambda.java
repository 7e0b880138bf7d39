/*
 * Defers a call to loadingSpinner, replaying the captured size, stroke width, flags, defaults and
 * modifier whenever it is applied with a Composer.
 */
package unnamed;
import androidx.compose.ui.Modifier;


import androidx.compose.runtime.Composer;
public final class PlaceholderLambda implements BinaryFunction {

    public final Modifier modifier;
    public final float size;
    public final float strokeWidth;
    public final short changed;
    public final byte defaults;

    public PlaceholderLambda(float size, float strokeWidth, int changed,
                             int defaults, Modifier modifier) {
        this.modifier = modifier;
        this.size = size;
        this.strokeWidth = strokeWidth;
        // Narrowed to short and byte, so any value outside those ranges is truncated.
        this.changed = (short) changed;
        this.defaults = (byte) defaults;
    }

    @Override
    public final Object apply2(Object object, Object o1) {
        Composer composer = (Composer) object;
        ((Integer) o1).getClass();
        // Passes changed with its lowest bit set, and ignores the Integer argument after checking
        // it is not null.
        PlayerOverlayKt
                .loadingSpinner(size, strokeWidth, ChangedFlags.update(changed | 1), defaults,
                        composer, modifier);
        return Unit.INSTANCE;
    }

}
