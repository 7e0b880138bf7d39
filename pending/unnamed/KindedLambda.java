/*
 * Adapts a stored Function0 and Modifier into a two-argument callback. The callback passes both,
 * the Composer given as its first argument and FlowRunner.duration(1), to DelayUtils.show, then
 * returns Unit.
 */
package unnamed;
import androidx.compose.ui.Modifier;


import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
public final class KindedLambda implements BinaryFunction {
    public final byte kind;
    /**
     * Passed on unchanged to DelayUtils.show on each call.
     */
    public final Function0 target;
    public final Modifier modifier;

    public KindedLambda(Function0 drawable2, Modifier color3, int i, byte kind) {
        this.kind = kind;
        this.target = drawable2;
        this.modifier = color3;
    }

    @Override // unnamed.BinaryFunction
    public final Object apply2(Object obj, Object obj2) {
        // Every kind takes the same path. The second argument must be a non-null Integer or the
        // cast throws.
        switch (this.kind) {
            case 0:
                Function0 drawable2 = this.target;
                Modifier color3 = this.modifier;
                ((Integer) obj2).getClass();
                // The first argument is cast to Composer, so a caller must pass a Composer there
                // or the cast throws.
                DelayUtils.show(drawable2, color3, (Composer) obj, FlowRunner.duration(1));
                // The callback's result is always Unit, whatever show does.
                return Unit.INSTANCE;
            default:
                Function0 drawable22 = this.target;
                Modifier color32 = this.modifier;
                ((Integer) obj2).getClass();
                DelayUtils.show(drawable22, color32, (Composer) obj, FlowRunner.duration(1));
                return Unit.INSTANCE;
        }
    }
}
