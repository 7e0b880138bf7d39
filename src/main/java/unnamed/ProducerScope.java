/*
 * Continuation that can also be closed with a cause, start or produce work from a value and a
 * three-argument function, and send values.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import kotlin.coroutines.Continuation;
public interface ProducerScope extends Continuation {
    boolean closeWith(Throwable th);

    void launch(Object ref2, Function3 ref3);

    TaggedWrapper produce(Object ref2, Function3 ref3);

    void sendValue(Object ref2);
}
