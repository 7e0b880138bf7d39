/*
 * A four-argument suspend lambda that passes a Pair straight through. invoke checks that the two
 * middle arguments are Numbers and discards them, builds a fresh instance holding the pair, and
 * returns the pair directly. invokeSuspend returns the stored pair after
 * ResultChecksKt.checkResult sees the incoming result.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.SuspendLambda;


import kotlin.jvm.functions.Function4;
import kotlin.coroutines.Continuation;
import kotlin.Pair;
public final class ValueEmitter extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {
    public Pair value;

    public ValueEmitter(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override // unnamed.ContentRenderer
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        Pair pair = (Pair) obj;
        ((Number) obj2).intValue();
        ((Number) obj3).intValue();
        ValueEmitter valueEmitter = new ValueEmitter(4, (Continuation) obj4);
        valueEmitter.value = pair;
        Unit unit = Unit.INSTANCE;
        ResultChecksKt.checkResult(unit);
        return pair;
    }

    @Override // unnamed.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        Pair pair = this.value;
        ResultChecksKt.checkResult(obj);
        return pair;
    }
}
