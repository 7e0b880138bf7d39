/*
 * Adapts a Kotlin Function1 to DoubleUnaryOperator: the double is boxed, passed to the function,
 * and the result is read back as a double.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import java.util.function.DoubleUnaryOperator;

public final class DoubleMapper implements DoubleUnaryOperator {
    public final byte variant;
    public final Function1 function;

    public DoubleMapper(Function1 function, byte b) {
        this.variant = b;
        this.function = function;
    }

    /**
     * Both branches are the same; a non-Number result throws ClassCastException, and a null result
     * throws NullPointerException.
     */
    @Override
    public final double applyAsDouble(double d) {
        switch (this.variant) {
            default: {
                Number n = (Number)this.function.invoke(d);
                return n.doubleValue();
            }
            case 0: {
                Number n = (Number)this.function.invoke(d);
                return n.doubleValue();
            }
        }
    }
}
