package unnamed;

public final class ResumeWithUnitHandler extends JobNodeBase {

    public final ResultContinuation continuation;

    public ResumeWithUnitHandler(ResultContinuation resultContinuation) {
        this.continuation = resultContinuation;
    }

    @Override
    public final boolean isCancellable() {
        return false;
    }

    /**
     * Cancellation resumes the waiter with Unit, not an exception, so it continues normally.
     */
    @Override
    public final void onCancelled(Throwable th) {
        continuation.resume(Unit.INSTANCE);
    }
}
