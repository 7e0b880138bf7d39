/*
 * Lets a function visit a modifier element: accept calls apply2 with the given value first and
 * this element second, and evaluate casts the function's result to Boolean.
 */
package unnamed;


import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
public interface ValueVisitable extends Modifier.Element {
    default Object accept(BinaryFunction function, Object value) {
        return function.apply2(value, this);
    }

    default boolean evaluate(Function1 function) {
        return (Boolean) function.invoke(this);
    }
}
