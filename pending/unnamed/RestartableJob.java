/*
 * Owns one restartable coroutine for a remembered value. relaunch cancels any running job and
 * launches block again in a private scope. cancelJob and stopJob cancel it and drop the reference.
 * The scope's context is the parent context plus this object, registered under the exception
 * handler key, so uncaught failures in launched jobs reach handleException. That method forwards
 * them to the parent's handler or rethrows them.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Job;
import java.util.concurrent.CancellationException;

public final class RestartableJob implements RememberObserver, CoroutineExceptionHandler
{
    public final TwoArgFunction block;
    public final ContextScope scope;
    public LaunchedJob job;
    public final CoroutineContext parent;
    
    public RestartableJob(final CoroutineContext parent, final TwoArgFunction block) {
        this.parent = parent;
        this.block = block;
        this.scope = MediaDownloadUi.newCoroutineScope(parent.plus(this));
    }
    
    /**
     * As the only element of its own context, this applies the operation once, to this object.
     */
    @Override
    public final Object fold(final TwoArgFunction operation, final Object initial) {
        return operation.apply2(initial, this);
    }
    
    @Override
    public final CoroutineContext minusKey(final CoroutineContextKey key) {
        return ContextElements.minusKeyOf(this, key);
    }
    
    @Override
    public final CoroutineContextKey getKey() {
        return ComposeKeys.exceptionHandler;
    }
    
    @Override
    public final CoroutineContext plus(final CoroutineContext context) {
        return ContextElements.plusOf(this, context);
    }
    
    @Override
    public final CoroutineContext.Element get(final CoroutineContextKey key) {
        return ContextElements.getOf(this, key);
    }
    
    /**
     * At most one job runs: the previous one is cancelled with a CancellationException before the
     * new launch replaces the field.
     */
    @Override
    public final void relaunch() {
        final Job job = this.job;
        if (job != null) {
            final CancellationException ex = new CancellationException("Old job was still running!");
            ex.initCause(null);
            job.cancel(ex);
        }
        this.job = MediaDownloadUi.launch(this.scope, null, this.block, 3);
    }
    
    /**
     * Same effect as stopJob; with no job, calling either one only clears the field again.
     */
    @Override
    public final void cancelJob() {
        final Job job = this.job;
        if (job != null) {
            job.cancelWith(new CancelSignal((byte)1));
        }
        this.job = null;
    }
    
    @Override
    public final void stopJob() {
        final Job job = this.job;
        if (job != null) {
            job.cancelWith(new CancelSignal((byte)1));
        }
        this.job = null;
    }
    
    /**
     * If the failing context has a context element, it first gets a chance to act through
     * runWithCause. The throwable then goes to the parent context's handler and is rethrown only
     * when the parent has none.
     */
    @Override
    public final void handleException(final CoroutineContext context, final Throwable t) throws Throwable {
        final ContextElement contextElement = (ContextElement)context.get(ContextElement.Key);
        if (contextElement != null) {
            DatabaseUtil.runWithCause(t, new SwitchTask(contextElement, this, (byte)6));
        }
        final CoroutineExceptionHandler handler = (CoroutineExceptionHandler)this.parent.get(ComposeKeys.exceptionHandler);
        if (handler != null) {
            handler.handleException(context, t);
        }
        else {
            throw t;
        }
    }
}
