/*
 * A ChannelFlowOperator that runs the stored Function3 against the upstream flow inside a
 * coroutineScope, handing both and the downstream collector to LatestTransform; create lets
 * ChannelFlow's fusion copy it with new buffering settings.
 */
package unnamed;
import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.internal.ChannelFlow;
import kotlinx.coroutines.flow.internal.ChannelFlowOperator;
public final class ChannelFlowProducer extends ChannelFlowOperator {
    /**
     * This field shadows the superclass field of the same name, so this.flow is the Function3 and
     * super.flow is the upstream Flow.
     */
    public final Function3 flow;

    public ChannelFlowProducer(Function3 flow, Flow upstream, CoroutineContext context, int capacity, BufferOverflow overflow) {
        super(upstream, context, capacity, overflow);
        this.flow = flow;
    }

    @Override
    public final ChannelFlow create(CoroutineContext context, int capacity, BufferOverflow overflow) {
        // Copies keep the same flow and upstream; only context, capacity and overflow change.
        return new ChannelFlowProducer(this.flow, super.flow, context, capacity, overflow);
    }

    @Override
    public final Object flowCollect(FlowCollector collector, Continuation continuation) {
        // coroutineScope returns only after every child coroutine started inside LatestTransform
        // has finished.
        Object result = CoroutineScopeKt.coroutineScope(new LatestTransform(this.flow, super.flow, collector), continuation);
        // The suspended marker is passed up unchanged; any other result becomes Unit.
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
