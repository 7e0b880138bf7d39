/*
 * Linked-list segment identified by key, tracking its lifetime in one volatile int that packs a
 * cleaned-slot count and a pointer count. An AtomicIntegerFieldUpdater and Unsafe with a field
 * offset both act on that same field. The segment counts as removed once the packed value equals
 * getLimit() while it still has a successor, and the increment and decrement methods move the
 * counts and report or act on that state.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public abstract class Element extends LinkedNode implements NodeMarker
{

    public static final AtomicIntegerFieldUpdater updater = AtomicIntegerFieldUpdater.newUpdater(Element.class, "cleanedAndPointers$volatile");
    public static final long OFFSET;
    public final long key;
    // Lower 16 bits count cleaned slots, the bits above count pointers.
    private volatile int cleanedAndPointers$volatile;

    static 
    {
        try
        {
            OFFSET = UnsafeAccess.unsafe.objectFieldOffset(Element.class.getDeclaredField("cleanedAndPointers$volatile"));
        }
        catch (Throwable throwable)
        {
            throw rethrow(throwable);
        }
    }

    public Element(long l, Element element, int i)
    {
        super(element);
        key = l;
        // The starting pointer count goes into the upper bits with no slots cleaned; e.g. i = 2
        // stores 131072.
        cleanedAndPointers$volatile = i << 16;
    }

    @Override
    public final boolean isRemoved()
    {
        // The value equals the limit only with zero pointers and all slots cleaned, and the tail
        // segment is never reported removed.
        while (UnsafeAccess.unsafe.getIntVolatile(this, OFFSET) == getLimit() && getNext() != null) 
        {
            return true;
        }
        return false;
    }

    public final boolean tryDecrement()
    {
        // Drops one pointer and reports true when that leaves the segment removable.
        while (updater.addAndGet(this, -65536) == getLimit() && getNext() != null) 
        {
            return true;
        }
        return false;
    }

    public abstract int getLimit();

    public abstract void dispatch(int i, CoroutineContext context);

    public final void increment()
    {
        // Cleaning the last slot with no pointers left unlinks the segment at once.
        if(updater.incrementAndGet(this) == getLimit())
        {
            remove();
        }
    }

    /**
     * Retries the compare-and-swap until one pointer is added, but fails once the segment sits at
     * its limit and has a successor.
     */
    public final boolean tryIncrement()
    {
        int i;
        do
        {
            i = UnsafeAccess.unsafe.getIntVolatile(this, OFFSET);
            if (i == getLimit())
            {
                while (getNext() != null) 
                {
                    return false;
                }
            }
        } while (!UnsafeAccess.unsafe.compareAndSwapInt(this, OFFSET, i, i + 65536));
        return true;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T
    {
        throw (T) throwable;
    }

}
