/*
 * Composable content lambda that writes the stored source at the stored theta through
 * ContentWriter, passing the value from FlowRunner.sizeFor(7).
 */
package unnamed;


import androidx.compose.runtime.Composer;
public final class ScaledAction implements BinaryFunction {
    public final Source source;
    public final float theta;

    public ScaledAction(Source source, float f, int i) {
        this.source = source;
        this.theta = f;
    }

    @Override
    public final Object apply2(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        ContentWriter.writeAt(this.source, this.theta, composer, FlowRunner.sizeFor(7));
        return Unit.INSTANCE;
    }
}
