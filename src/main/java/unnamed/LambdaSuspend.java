/*
 * Two-argument suspend lambda: apply2 builds a fresh instance with the same mode, bound to the
 * given continuation, and runs its body at once with Unit. It returns the Boolean that body
 * computes from the owner.
 */
package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Suspend lambda over SyncManager. Mode 0 yields playerHoldsConnection, and any other mode yields its
 * negation.
 */
public final class LambdaSuspend extends BaseSuspendLambda implements BinaryFunction {
    public final SyncManager owner;
    public final byte mode;

    public LambdaSuspend(SyncManager owner, Continuation completion, byte mode) {
        super(2, completion);
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final Object apply2(Object a, Object b) {
        byte mode = this.mode;
        if (mode != 0) {
            int a2 = ((Number) a).intValue();
            Continuation c2 = (Continuation) b;
            LambdaSuspend step2 = (LambdaSuspend) this.create(
                    c2,
                    a2
            );

            Unit unit = Unit.INSTANCE;
            return step2.invokeSuspend(unit);
        } else {
            int a1 = ((Number) a).intValue();

            Unit unit = Unit.INSTANCE;
            LambdaSuspend step1 = (LambdaSuspend) this.create(
                    (Continuation) b,
                    a1
            );

            return step1.invokeSuspend(unit);
        }
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        LambdaSuspend continuation;

        SyncManager owner = this.owner;
        byte mode = this.mode;
        if (mode != 0) {
            continuation = new LambdaSuspend(owner, completion, (byte) 1);
        } else {
            continuation = new LambdaSuspend(owner, completion, (byte) 0);
        }

        return continuation;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        byte mode = this.mode;
        SyncManager owner = this.owner;

        Object busy;
        if (mode != 0) {
            ResultChecksKt.checkResult(result);
            busy = !owner.playerHoldsConnection();
        } else {
            ResultChecksKt.checkResult(result);
            busy = owner.playerHoldsConnection();
        }

        return busy;
    }
}
