package unnamed;

public final class FailingTask extends yi3 {
    public final tt2 action;

    public FailingTask(tt2 action) {
        this.action = action;
    }

    // Runs the action and then always fails, rethrowing any error unchecked.
    @Override
    public final void d() {
        try {
            action.c();
            throw new al();
        } catch (Throwable failure) {
            throw rethrow(failure);
        }
    }

    /**
     * T is inferred as an unchecked type at the call site, so checked throwables pass through
     * without being declared.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
