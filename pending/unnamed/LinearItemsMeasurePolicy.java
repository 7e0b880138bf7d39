/*
 * Answers pager-style layout questions for a grid, such as item count, first and last visible
 * index, and how many lines fit the viewport. Each method reads GridScrollState's current layout
 * info. Nothing is cached between calls, so answers follow the latest layout.
 */
package unnamed;

import java.util.List;

public final class LinearItemsMeasurePolicy implements PagerLayoutInfoSource {
    public final GridScrollState state;

    public LinearItemsMeasurePolicy(GridScrollState state) {
        this.state = state;
    }

    @Override public final int itemCount() {
        return state.layoutInfo().totalItemsCount;
    }

    @Override public final int lastVisibleIndex() {
        return ((GridItemInfo) CollectionUtils.last(state.layoutInfo().visibleItems)).index;
    }

    @Override public final boolean hasVisibleItems() {
        return !state.layoutInfo().visibleItems.isEmpty();
    }

    @Override public final int visibleLineCount() {
        GridScrollState state = this.state;
        if (state.layoutInfo().visibleItems.isEmpty()) return 0;
        GridLayoutInfo layout = state.layoutInfo();
        // The viewport size is packed in a long: the low 32 bits are used for a vertical grid and
        // the high 32 bits for a horizontal one. Item sizes below are unpacked the same way.
        int viewportSize = (int) (layout.orientation == Orientation.Vertical
                ? layout.viewportSize() & 0xFFFFFFFFL
                : layout.viewportSize() >> 32);
        GridLayoutInfo layout2 = state.layoutInfo();
        Orientation orientation = layout2.orientation;
        List visibleItems = layout2.visibleItems;
        boolean vertical = orientation == Orientation.Vertical;
        // Average the largest item size of each consecutive lane, skipping items without a lane
        int mainAxisItemSize = 0;
        if (!visibleItems.isEmpty()) {
            int i = 0;
            int totalSize = 0;
            int lineCount = 0;
            while (i < visibleItems.size()) {
                GridItemInfo item = (GridItemInfo) visibleItems.get(i);
                int currentLane = vertical ? item.row : item.column;
                if (currentLane == -1) {
                    i++;
                    continue;
                }
                int maxItemSize = 0;
                // Consumes the run of consecutive items in the current lane, keeping the largest
                // size. It stops at the first item of another lane, including lane -1, and the
                // outer loop resumes from that item.
                for (; i < visibleItems.size(); i++) {
                    GridItemInfo other = (GridItemInfo) visibleItems.get(i);
                    if ((vertical ? other.row : other.column) != currentLane) {
                        break;
                    }
                    maxItemSize = Math.max(maxItemSize, vertical ? (int) (((GridItemInfo) visibleItems.get(i)).size & 0xFFFFFFFFL) : (int) (((GridItemInfo) visibleItems.get(i)).size >> 32));
                }
                totalSize += maxItemSize;
                lineCount++;
            }
            mainAxisItemSize = totalSize / lineCount + layout2.mainAxisSpacing;
        }

        // Fall back to one line when the item size is unknown or larger than the viewport
        int visibleLines = (mainAxisItemSize == 0) ? 1 : viewportSize / mainAxisItemSize;
        // A viewport smaller than one line divides to 0, which is raised to 1.
        return Math.max(1, visibleLines);
    }

    @Override public final int firstVisibleIndex() {
        return state.scrollPosition.index.getIntValue();
    }
}
