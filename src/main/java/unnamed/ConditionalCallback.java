/*
 * Deferred action that, when statusCode is true, drops the request's key from the manager's
 * telemetry and passes false to the callback; otherwise it passes true and touches nothing else.
 */
package unnamed;


import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
public final class ConditionalCallback implements Function0 {
    public final MarqueeHub manager;
    public final Function1 callback;
    public final DownloadItem request;
    public final boolean statusCode;

    public ConditionalCallback(boolean disposalCode, MarqueeHub manager, DownloadItem callback, Function1 text) {
        statusCode = disposalCode;
        this.manager = manager;
        request = callback;
        this.callback = text;
    }

    @Override
    public final Object invoke() {
        boolean z = statusCode;
        Function1 function1 = callback;
        if (z) {
            // Removal comes before the callback, so the callback sees the entry already gone.
            manager.telemetry.remove(request.key());
            function1.invoke(Boolean.FALSE);
        } else {
            function1.invoke(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}
