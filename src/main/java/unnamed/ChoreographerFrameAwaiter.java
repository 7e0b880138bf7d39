/*
 * A suspend lambda with three kinds that never suspends. Kind 0 returns
 * Choreographer.getInstance() for the running thread, while kinds 1 and 2 only check the resumed
 * result and return Unit. invoke builds a fresh instance of the same kind through create and runs
 * its invokeSuspend at once with Unit.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;
import android.view.Choreographer;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class ChoreographerFrameAwaiter extends SuspendLambda implements Function2<Object, Object, Object> {

    public final byte kind;

    public ChoreographerFrameAwaiter(int arity, Continuation asyncSource, byte kind) {
        // Arity 2 matches the scope-plus-continuation shape that invoke receives.
        super(arity, asyncSource);
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object obj, Continuation asyncSource) {
        switch (this.kind) {
            case 0:
                return new ChoreographerFrameAwaiter(2, asyncSource, (byte) 0);
            case 1:
                return new ChoreographerFrameAwaiter(2, asyncSource, (byte) 1);
            default:
                return new ChoreographerFrameAwaiter(2, asyncSource, (byte) 2);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                // throwOnFailure rethrows the exception when the value passed in is a failed
                // Result.
                ResultKt.throwOnFailure(obj);
                // Choreographer.getInstance() returns the calling thread's choreographer and
                // throws when that thread has no Looper.
                return Choreographer.getInstance();
            case 1:
                ResultKt.throwOnFailure(obj);
                return unit;
            default:
                ResultKt.throwOnFailure(obj);
                return unit;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                CoroutineScope coroutineScope2 = (CoroutineScope) obj;
                // Only kind 0 hands back what invokeSuspend produced.
                return ((ChoreographerFrameAwaiter) create(coroutineScope2, (Continuation) obj2)).invokeSuspend(unit);
            case 1:
                Object input = obj;
                ((ChoreographerFrameAwaiter) create(input, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            default:
                Object otherInput = obj;
                ((ChoreographerFrameAwaiter) create(otherInput, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
        }
    }

    public ChoreographerFrameAwaiter() {
        // The no-argument constructor gives kind 0 with no completion continuation.
        super(2, null);
        this.kind = (byte) 0;
    }
}
