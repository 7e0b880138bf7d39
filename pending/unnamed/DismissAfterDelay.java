package unnamed;

/**
 * Kinds 0 and 1 act the same. Only kind 0 also reads scrimGradient.
 */
public final class DismissAfterDelay extends dj4 implements BinaryFunction {
    public Object scope;
    public final byte kind;
    public final MutableState2 action;
    public final ActionCallback cleaner;

    public DismissAfterDelay(MutableState2 action, ActionCallback cleaner, AsyncSource continuation, byte kind) {
        super(2, continuation);
        this.kind = kind;
        this.action = action;
        this.cleaner = cleaner;
    }

    @Override
    public Object apply2(Object o, Object o1) {
        byte kind = this.kind;
        sw4 unit = sw4.a;
        CoroutineScope2 scope = (CoroutineScope2) o;
        AsyncSource continuation = (AsyncSource) o1;
        switch (kind) {
            case 0:
                {
                    ((DismissAfterDelay) n(continuation, scope)).r(unit);
                    return unit;
                }
            default:
                {
                    ((DismissAfterDelay) n(continuation, scope)).r(unit);
                    return unit;
                }
        }
    }

    @Override
    public final AsyncSource n(AsyncSource continuation, Object scope) {
        byte kind = this.kind;
        ActionCallback cleaner = this.cleaner;
        MutableState2 action = this.action;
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
    public final Object r(Object o) {
        byte kind = this.kind;
        sw4 unit = sw4.a;
        ActionCallback cleaner = this.cleaner;
        ListSource action = this.action;
        CoroutineScope2 scope = (CoroutineScope2) this.scope;
        switch (kind) {
            case 0:
                {
                    fl3.x(o);
                    ad2 brush = MediaDetailsScreenKt.scrimGradient;
                    // The state is read at run time, and the cleaner is called only while it holds
                    // true.
                    if ((Boolean) action.getValue()) {
                        try {
                            ActionCallback callback = ActionCallback.DEFAULT;
                            // Any Throwable from the cleaner is swallowed, so the body always
                            // completes with unit.
                            cleaner.call();
                        } catch (Throwable e) {
                        }
                    }
                    return unit;
                }
            default:
                fl3.x(o);
                if ((Boolean) action.getValue()) {
                    try {
                        ActionCallback callback = ActionCallback.DEFAULT;
                        cleaner.call();
                    } catch (Throwable e) {
                    }
                }
                return unit;
        }
    }
}
