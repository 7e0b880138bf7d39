/*
 * Suspend lambda that takes an int count and a Continuation and returns Boolean true when the
 * count is above zero. invoke builds a fresh instance through create, which stores the count in
 * the isEmpty field, then runs invokeSuspend at once with Unit. For example, 0 yields false and 3
 * yields true.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.SuspendLambda;


import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
public final class PositiveCountCheck extends SuspendLambda implements Function2<Object, Object, Object> {
    public int isEmpty;

    public PositiveCountCheck() {
        // The arity of 2 matches the Function2 signature; this instance has no completion.
        super(2, null);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int intValue = ((Number) obj).intValue();
        PositiveCountCheck copies = (PositiveCountCheck) create(intValue, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        return copies.invokeSuspend(unit);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        PositiveCountCheck downloadsViewModel$fetchData$1 = new PositiveCountCheck(2, continuation);
        int i = ((Number) obj).intValue();
        downloadsViewModel$fetchData$1.isEmpty = i;
        return downloadsViewModel$fetchData$1;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int copiable = this.isEmpty;
        // checkResult runs on the incoming result before the count is compared.
        ResultChecksKt.checkResult(obj);
        return Boolean.valueOf(copiable > 0);
    }

    public PositiveCountCheck(int i, Continuation continuation) {
        super(i, continuation);
    }
}
