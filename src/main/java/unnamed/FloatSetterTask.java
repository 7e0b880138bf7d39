/*
 * Wraps a one-argument function and a float so the call can run later without arguments. Each
 * invoke boxes the stored value, passes it on and returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
public final class FloatSetterTask implements Function0 {
    public final Function1 target;
    public final float value;

    public FloatSetterTask(Function1 target, float value) {
        this.target = target;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        Float boxedValue = Float.valueOf(this.value);
        this.target.invoke(boxedValue);
        return Unit.INSTANCE;
    }
}
