/*
 * One segment in a chain of semaphore slots: the id and predecessor go to the inherited base, and
 * the slots live in an atomic array of SEGMENT_SIZE entries, which getLimit reports as the
 * capacity.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import java.util.concurrent.atomic.AtomicReferenceArray;

public final class SemaphoreSegment extends Element
{
    public final AtomicReferenceArray slots;
    
    public SemaphoreSegment(final long n, final SemaphoreSegment semaphoreSegment, final int n2) {
        super(n, semaphoreSegment, n2);
        this.slots = new AtomicReferenceArray(SemaphoreConstants.SEGMENT_SIZE);
    }
    
    @Override
    public final int getLimit() {
        return SemaphoreConstants.SEGMENT_SIZE;
    }
    
    /**
     * Writes TAKEN_MARKER into slot n before calling the inherited increment; n must be below
     * SEGMENT_SIZE, or the array throws.
     */
    @Override
    public final void dispatch(final int n, final CoroutineContext context) {
        this.slots.set(n, SemaphoreConstants.TAKEN_MARKER);
        this.increment();
    }
    
    @Override
    public final String toString() {
        return "SemaphoreSegment[id=" + this.key + ", hashCode=" + this.hashCode() + ']';
    }
}
