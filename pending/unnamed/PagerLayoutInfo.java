/*
 * Adapts a PagerState to PagerLayoutInfoSource. Every query reads the state's current layoutInfo
 * for its page list, page count or viewport size.
 */
package unnamed;


import androidx.compose.foundation.pager.PagerState;
public final class PagerLayoutInfo implements PagerLayoutInfoSource {
    public final PagerState state;

    public PagerLayoutInfo(PagerState pagerState) {
        this.state = pagerState;
    }

    @Override // unnamed.PagerLayoutInfoSource
    public final int getCurrentPage() {
        // Uses the index of the first laid-out page, capped at pageCount - 1. For example, index 9
        // with 5 pages gives 4.
        return Math.min(getPageCount() - 1, ((PageInfo) ListUtil.first(this.state.layoutInfo().pages)).index);
    }

    @Override // unnamed.PagerLayoutInfoSource
    public final boolean hasPages() {
        return !this.state.layoutInfo().pages.isEmpty();
    }

    @Override // unnamed.PagerLayoutInfoSource
    public final int getItemsPerPage() {
        PagerState state = this.state;
        if (state.layoutInfo().pages.isEmpty()) {
            return 0;
        }
        PagerLayout pagerLayoutLayoutInfo = state.layoutInfo();
        // Vertical pagers take the low 32 bits of the packed size, others the high 32 bits. That
        // size is divided by averageHeight, with 1 as the fallback when the average is 0 or the
        // quotient is below 1. For example, 1000 / 300 gives 3.
        int iPackedSize = (int) (pagerLayoutLayoutInfo.orientation == Orientation.Vertical ? 4294967295L & pagerLayoutLayoutInfo.packedSize() : pagerLayoutLayoutInfo.packedSize() >> 32);
        int iAverageHeight = MediaDownloadUi.averageHeight(state.layoutInfo());
        if (iAverageHeight != 0) {
            int i = iPackedSize / iAverageHeight;
            if (i >= 1) {
                return i;
            }
        }
        return 1;
    }

    @Override // unnamed.PagerLayoutInfoSource
    public final int getFirstVisiblePage() {
        return Math.max(0, this.state.scrollState.scrollable.maxPosition());
    }

    @Override // unnamed.PagerLayoutInfoSource
    public final int getPageCount() {
        return this.state.layoutInfo().pageCount;
    }
}
