/*
 * Adapts a FrameScheduler to FrameEndCallbackScheduler, with equality defined by the function
 * reference it exposes. Two adapters are equal when their references to scheduleFrameEndCallback
 * are equal, and the hash follows that same reference.
 */
package unnamed;

import kotlin.Function;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class SchedulerFunctionRef implements FrameEndCallbackScheduler, FunctionReferenceAdapter {
    public final FrameScheduler scheduler;

    public SchedulerFunctionRef(FrameScheduler scheduler) {
        this.scheduler = scheduler;
    }

    @Override
    public final Function toFunctionReference() {
        // Builds a new FunctionReferenceImpl on every call, so equals and hashCode rely on its
        // value-based comparison of receiver, owner, name and signature, not on object identity.
        return new FunctionReferenceImpl(1, this.scheduler, FrameScheduler.class, "scheduleFrameEndCallback", "scheduleFrameEndCallback(Lkotlin/jvm/functions/Function0;)Landroidx/compose/runtime/CancellationHandle;", 0);
    }

    @Override
    public final boolean equals(Object obj) {
        if ((obj instanceof FrameEndCallbackScheduler) && (obj instanceof FunctionReferenceAdapter)) {
            return toFunctionReference().equals(((FunctionReferenceAdapter) obj).toFunctionReference());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return toFunctionReference().hashCode();
    }
}
