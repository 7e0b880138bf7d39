/*
 * Runs a two-argument body as a resumable block with three states. The first resume invokes the
 * body with the context and this block. The second resume returns the result it was given. Any
 * later resume fails with an already-completed error.
 */
package unnamed;

public final class SuspendingCoroutine extends SuspendBlock {
    public byte state;
    public final BinaryFunction body;
    public final ContinuationHandle context;

    public SuspendingCoroutine(ContinuationHandle completion, ContinuationHandle context, BinaryFunction body) {
        super(completion);
        this.body = body;
        this.context = context;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // State advances before throwOnFailure, so a failed result still uses up its step.
        switch (this.state) {
            case 0:
                this.state = 1;
                ResultChecksKt.throwOnFailure(result);
                BinaryFunction body = this.body;
                body.getClass();
                Activities.checkFunctionArity(2, body);
                return body.invoke(this.context, this);
            case 1:
                this.state = 2;
                ResultChecksKt.throwOnFailure(result);
                return result;
            default:
                ErrorLog.fail("This coroutine had already completed");
                return null;
        }
    }
}
