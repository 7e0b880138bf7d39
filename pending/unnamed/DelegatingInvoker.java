/*
 * Captures every argument of a PlayerUtilsCopies.renderDirectionalBox call so that the call can be
 * replayed with a fresh Composer. invoke takes the Composer from its first argument, ignores the
 * second and always returns Unit.
 */
package unnamed;
import androidx.compose.ui.Modifier;


import androidx.compose.runtime.Composer;
public final class DelegatingInvoker implements BinaryFunction {

    public final BoxState state;

    public final boolean firstFlag;

    public final BoxShape shape;

    public final boolean secondFlag;

    public final long packedValue;

    public final float size;

    public final Modifier color;

    public final int changed;

    public DelegatingInvoker(BoxState state, boolean firstFlag, BoxShape shape, boolean secondFlag, long packedValue, float size, Modifier color, int changed) {
        this.state = state;
        this.firstFlag = firstFlag;
        this.shape = shape;
        this.secondFlag = secondFlag;
        this.packedValue = packedValue;
        this.size = size;
        this.color = color;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The captured changed flags get their lowest bit set and then pass through
        // FlowRunner.updateChangedFlags before they reach the render call.
        PlayerUtilsCopies.renderDirectionalBox(this.state, this.firstFlag, this.shape, this.secondFlag, this.packedValue, this.size, this.color, (Composer) obj, FlowRunner.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
