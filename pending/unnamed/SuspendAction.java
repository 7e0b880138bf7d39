/*
 * A suspend lambda with two variants that stores account data through the SyncManager's store or,
 * in type 1 with a null request, clears that data. invoke binds a fresh copy to the continuation
 * and scope via n, then runs r with the unit value. The type byte is set by whichever constructor
 * ran, picks the variant, and is carried into every copy. Failures in the guarded steps come back
 * as a ys3 inside a zs3 rather than being thrown.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class SuspendAction extends dj4 implements Function2 {
    public Object scope;
    public final byte type;
    public final SyncManager manager;
    public final AccountInfo request;

    /**
     * Argument order selects the variant: request first gives type 1 and manager first gives type
     * 0, so swapping the arguments changes the behaviour.
     */
    public SuspendAction(AccountInfo request, SyncManager manager, gc0 continuation) {
        super(2, continuation);
        type = 1;
        this.request = request;
        this.manager = manager;
    }

    public SuspendAction(SyncManager manager, AccountInfo request, gc0 continuation) {
        super(2, continuation);
        type = 0;
        this.manager = manager;
        this.request = request;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        byte type = this.type;
        sw4 unit = sw4.a;
        vd0 scope = (vd0) arg1;
        gc0 continuation = (gc0) arg2;
        switch (type) {
            case 0:
                return ((SuspendAction) n(continuation, scope)).r(unit);
            default:
                return ((SuspendAction) n(continuation, scope)).r(unit);
        }
    }

    @Override
    public final gc0 n(gc0 continuation, Object scope) {
        switch (type) {
            case 0:
                {
                    SuspendAction action = new SuspendAction(manager, request, continuation);
                    action.scope = scope;
                    return action;
                }
            default:
                {
                    SuspendAction action = new SuspendAction(request, manager, continuation);
                    action.scope = scope;
                    return action;
                }
        }
    }

    @Override
    public final Object r(Object result) {
        byte type = this.type;
        SyncManager manager = this.manager;
        AccountInfo request = this.request;
        // Stays the unit value unless a guarded call throws, so a zs3 around unit marks success.
        Object outcome = sw4.a;
        switch (type) {
            case 0:
                fl3.x(result);
                try {
                    // Type 0 saves without checking request for null.
                    manager.store.save(request);
                } catch (Throwable e) {
                    outcome = new ys3(e);
                }
                return new zs3(outcome);
            default:
                fl3.x(result);
                if (request != null) {
                    try {
                        manager.store.save(request);
                    } catch (Throwable e) {
                        outcome = new ys3(e);
                    }
                } else {
                    // Without account data the stored account state is wiped.
                    ListCache store = manager.store;
                    // commit writes synchronously, and this edit sits outside any try, so a throw
                    // here propagates instead of becoming a ys3.
                    store.prefs.edit().remove("login").remove("status").remove("expires").remove("maxConnections")
                            .remove("formats").remove("timezone").remove("trial").remove("activeConnections")
                            .remove("checked").remove("checkFailure").remove("failingSince").remove("failedChecks")
                            .remove("refreshed").remove("guideRefreshed").remove("guideFault").remove("dataVersion")
                            .remove("failedParts").commit();
                    // Reloading only after the commit lets store.state receive the cleared values.
                    store.state.j(store.load());
                    try {
                        Repository database = manager.database;
                        MessageRunnable task = new MessageRunnable(manager, (byte) 14);
                        // A throw from this database step is returned as a ys3 even though the
                        // preferences are already cleared.
                        database.run(new ReportTextRequest(task, (byte) 26));
                    } catch (Throwable e) {
                        outcome = new ys3(e);
                    }
                }
                return new zs3(outcome);
        }
    }
}
