/*
 * Adapts a Compose PagerState to the MeasurementSource interface, turning the pager's current page
 * and offset into one scroll number and reporting viewport size, padding and page count from the
 * pager's layout info. The page count comes from a State built once in the constructor, so
 * tableSize reads its current value on each call.
 */
package unnamed;

import androidx.compose.runtime.State;


import kotlin.coroutines.intrinsics.CoroutineSingletons;
import androidx.compose.foundation.pager.PagerState;
public final class PagerScrollState implements MeasurementSource {
    public final PagerState pager;
    public final boolean reverseLayout;
    public final State lazyPageCount;

    public PagerScrollState(PagerState pager, boolean reverseLayout) {
        this.pager = pager;
        this.reverseLayout = reverseLayout;
        lazyPageCount = SharedStateHolder.wrapInEffect(new PagerStateLambda(pager, (byte) 0));
    }

    @Override
    public final int viewportSize() {
        PagerState pager = this.pager;
        // The layout size is one packed long: vertical pagers take its low 32 bits, others take
        // its high 32 bits.
        return (int) (pager.h().p == Orientation.Vertical ? pager.h().i() & 0xffffffffL : pager.h().i() >> 32);
    }

    @Override
    public final float scrollOffset() {
        PagerState pager = this.pager;
        // Each page counts as 500 units, so page 3 with offset 40 gives 1540.
        return pager.e.b.h() * 500 + pager.e.c.h();
    }

    @Override
    public final TableSize tableSize() {
        boolean reverseLayout = this.reverseLayout;
        State lazyPageCount = this.lazyPageCount;
        if (reverseLayout) {
            return new TableSize(((Number) lazyPageCount.getValue()).intValue(), 1);
        }
        return new TableSize(1, ((Number) lazyPageCount.getValue()).intValue());
    }

    @Override
    public final Object scrollToItem(int index, SuspendContinuation continuation) {
        Object result = PagerState.k(pager, index, continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final int contentPadding() {
        PagerState pager = this.pager;
        return -pager.h().m + pager.h().q;
    }

    @Override
    public final float maxScrollOffset() {
        PagerState pager = this.pager;
        int page = pager.e.b.h();
        int offset = pager.e.c.h();
        // When pager.c() is true, the maximum lies 100 units beyond the current position.
        if (pager.c()) {
            return page * 500 + offset + 100.0F;
        }
        return page * 500 + offset;
    }
}
