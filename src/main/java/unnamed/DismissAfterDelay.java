/*
 * Suspend lambda that, when run, invokes cleaner if the boolean state action currently holds true.
 * apply2 builds a fresh copy through create and runs that copy's invokeSuspend at once, so the
 * copy, not the receiver of apply2, holds the scope. Both kinds take the same steps in every
 * method; kind only decides which kind the copy gets.
 */
package unnamed;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
public final class DismissAfterDelay extends BaseSuspendLambda implements BinaryFunction {
    /**
     * Set only on copies returned by create, and stays null on instances made directly by the
     * constructor.
     */
    public Object scope;
    public final byte kind;
    public final MutableState action;
    public final Function0 cleaner;

    public DismissAfterDelay(MutableState action, Function0 cleaner, Continuation continuation, byte kind) {
        super(2, continuation);
        this.kind = kind;
        this.action = action;
        this.cleaner = cleaner;
    }

    @Override
    public Object apply2(Object o, Object o1) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        CoroutineScope scope = (CoroutineScope) o;
        Continuation continuation = (Continuation) o1;
        switch (kind) {
            case 0:
                {
                    ((DismissAfterDelay) create(continuation, scope)).invokeSuspend(unit);
                    return unit;
                }
            default:
                {
                    ((DismissAfterDelay) create(continuation, scope)).invokeSuspend(unit);
                    return unit;
                }
        }
    }

    @Override
    public final Continuation create(Continuation continuation, Object scope) {
        // The copy shares action and cleaner by reference and keeps this kind.
        byte kind = this.kind;
        Function0 cleaner = this.cleaner;
        MutableState action = this.action;
        switch (kind) {
            case 0:
                {
                    DismissAfterDelay copy = new DismissAfterDelay(action, cleaner, continuation, (byte) 0);
                    copy.scope = scope;
                    return copy;
                }
            default:
                {
                    DismissAfterDelay copy = new DismissAfterDelay(action, cleaner, continuation, (byte) 1);
                    copy.scope = scope;
                    return copy;
                }
        }
    }

    @Override
    public final Object invokeSuspend(Object o) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Function0 cleaner = this.cleaner;
        State action = this.action;
        CoroutineScope scope = (CoroutineScope) this.scope;
        switch (kind) {
            case 0:
                {
                    // Rethrows if the coroutine was resumed with a failure, before the state is
                    // read.
                    ResultKt.throwOnFailure(o);
                    Object brush = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                    // The state must hold a Boolean, and its value is read once, at the moment the
                    // block runs.
                    if ((Boolean) action.getValue()) {
                        try {
                            Function0 callback = cleaner;
                            // Any Throwable from cleaner is swallowed, so the block still returns
                            // Unit and the caller never sees the failure.
                            cleaner.invoke();
                        } catch (Throwable e) {
                        }
                    }
                    return unit;
                }
            default:
                ResultKt.throwOnFailure(o);
                // Same rule as kind 0: cleaner runs only while the state reads true, and its
                // errors are dropped.
                if ((Boolean) action.getValue()) {
                    try {
                        Function0 callback = cleaner;
                        cleaner.invoke();
                    } catch (Throwable e) {
                    }
                }
                return unit;
        }
    }
}
