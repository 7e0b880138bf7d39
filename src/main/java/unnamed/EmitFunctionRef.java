/*
 * Exposes `FlowCollector.emit` as a three-argument function: the collector, the value to emit and
 * the continuation. It is used through the shared `instance`.
 */
package unnamed;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.jvm.functions.Function3;
import kotlin.coroutines.Continuation;
public final class EmitFunctionRef extends FunctionReferenceImpl implements Function3 {
    /**
     * Arity 3 counts the receiver, since the bound collector arrives as the first argument.
     */
    public static final EmitFunctionRef instance = new EmitFunctionRef(3, FlowCollector.class, "emit", "emit(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        return ((FlowCollector) obj).emit(obj2, (Continuation) obj3);
    }

    public EmitFunctionRef(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
