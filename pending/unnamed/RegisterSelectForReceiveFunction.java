/*
 * Registers a select clause that receives from a segmented channel. Each attempt reserves the next
 * receive cell by atomically bumping the receivers counter, finds the segment that holds that
 * cell, and tries to take its element. The outcome is stored in the select state's result, or the
 * select is parked on the cell when it must wait. Attempts repeat until the channel is closed, an
 * element is taken or the select is parked.
 */
package unnamed;
import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.jvm.functions.Function3;
import java.util.concurrent.atomic.AtomicLongFieldUpdater;

public final class RegisterSelectForReceiveFunction extends FunctionReferenceImpl implements Function3 {
    public static final RegisterSelectForReceiveFunction registerSelectForReceive = new RegisterSelectForReceiveFunction(3, ChannelSource.class, "registerSelectForReceive", "registerSelectForReceive(Lkotlinx/coroutines/selects/SelectInstance;Ljava/lang/Object;)V", 0);

    public RegisterSelectForReceiveFunction(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ChannelSource channelSource = (ChannelSource) obj;
        SelectState selectState = (SelectState) obj2;
        AtomicLongFieldUpdater atomicLongFieldUpdater = ChannelSource.sendersUpdater;
        channelSource.getClass();
        SegmentNode segment = (SegmentNode) UnsafeAccess.unsafe.getObjectVolatile(channelSource, ChannelSource.receiveSegmentOffset);
        while (true) {
            if (channelSource.isClosedForReceive()) {
                selectState.result = SuspendSentinel.closed;
            } else {
                long andIncrement = ChannelSource.receiversUpdater.getAndIncrement(channelSource);
                long segmentSize = SuspendSentinel.segmentSize;
                // The counter splits into segment and slot: with a segment size of 32, counter 70
                // maps to segment 2, slot 6.
                long segmentId = andIncrement / segmentSize;
                int index = (int) (andIncrement % segmentSize);
                SegmentNode current;
                if (segment.id != segmentId) {
                    current = channelSource.findSegment(segmentId, segment);
                    if (current == null) {
                        // No segment was found for this id, so the loop retries, checking closure
                        // again and reserving a fresh cell.
                        continue;
                    }
                } else {
                    current = segment;
                }
                Object result = channelSource.updateCellReceive(current, index, andIncrement, selectState);
                Marker suspended = SuspendSentinel.suspended;
                IndexedCallback indexedCallback = null;
                if (result == suspended) {
                    if (selectState instanceof IndexedCallback) {
                        indexedCallback = (IndexedCallback) selectState;
                    }
                    if (indexedCallback != null) {
                        // Records the parked cell so the select can later act on that exact
                        // segment and slot.
                        indexedCallback.onIndexed(current, index);
                    }
                } else {
                    if (result == SuspendSentinel.failed) {
                        // cleanPrev is called only when the failed cell is below the number of
                        // senders; either way, the next attempt starts from this segment.
                        if (andIncrement < channelSource.sendersCount()) {
                            current.cleanPrev();
                        }
                        segment = current;
                        continue;
                    }
                    if (result == SuspendSentinel.suspendedNoWaiter) {
                        Log3.error("unexpected");
                        return null;
                    }
                    // An element was taken, and it becomes the select's result.
                    current.cleanPrev();
                    selectState.result = result;
                }
            }
            return Unit.INSTANCE;
        }
    }
}
