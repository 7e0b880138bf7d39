package unnamed;
import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.Continuation;
public final class ChannelFlowProducer extends k00 {
    public final ie1 flow;

    public ChannelFlowProducer(ie1 flow, v71 upstream, CoroutineContext context, int capacity, yu overflow) {
        super(upstream, context, capacity, overflow);
        this.flow = flow;
    }

    @Override
    public final i00 e(CoroutineContext context, int capacity, yu overflow) {
        // Copies keep the same flow and upstream o; only context, capacity and overflow change.
        return new ChannelFlowProducer(this.flow, this.o, context, capacity, overflow);
    }

    @Override
    public final Object g(FlowCollector collector, Continuation continuation) {
        Object result = ly1.w(new m00(this, collector, null), continuation);
        // The suspended marker is passed up unchanged; any other result becomes sw4.a.
        if (result == wd0.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
