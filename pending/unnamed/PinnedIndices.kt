package unnamed

import androidx.collection.MutableIntList as IntList
import unnamed.CoroutineUtilsKt as Docs
import java.util.Arrays

/** The indices of a lazy layout's pinned items, moved out of ComposeUtils. */
object PinnedIndices {

        @JvmStatic
        fun collectPinnedIndices(provider: ItemProvider, state: LazyLayoutState, info: BeyondBoundsInfo): IntList? {
            val pinned = Docs.pinnedListOf(state.pinnedItems).items
            val intervals = info.intervals
            val count = intervals.size
            // With no intervals, start stays 1 and end becomes 0. The range loop below then adds
            // nothing, and every in-bounds pinned index falls outside [1, 0] and is added.
            var start = 1
            if (count == 0 && pinned.isEmpty()) {
                return IntLists.EMPTY
            }
            val result = IntList()
            val end: Int
            if (info.intervals.size != 0) {
                val size1 = intervals.size
                if (size1 == 0) {
                    VectorErrors.throwNoSuchElement("MutableVector is empty.")
                    return null
                }
                val content = intervals.content
                start = (content[0] as Interval).start
                for (index in 0 until size1) {
                    val value = (content[index] as Interval).start
                    if (value < start) {
                        start = value
                    }
                }
                if (start < 0) {
                    Preconditions.throwIllegalArgument("negative minIndex")
                }
                val size2 = intervals.size
                if (size2 == 0) {
                    VectorErrors.throwNoSuchElement("MutableVector is empty.")
                    return null
                }
                val content2 = intervals.content
                var max = (content2[0] as Interval).end
                for (index in 0 until size2) {
                    val value = (content2[index] as Interval).end
                    if (value > max) {
                        max = value
                    }
                }
                // The end is clamped to the last item. For example, intervals [3..5] and [8..10]
                // with 9 items give start 3 and end 8.
                end = Math.min(max, provider.itemCount() - 1)
            } else {
                end = 0
            }
            val pinnedCount = pinned.size()
            for (index in 0 until pinnedCount) {
                val pinnedItem = pinned.get(index) as PinnedItem
                val key = pinnedItem.key
                val found = ModifierUtils.findIndexByKey(pinnedItem.index, provider, key)
                // Only pinned items outside the interval range and inside [0, itemCount) are
                // added; the range itself is appended next, so an in-range index is not added
                // twice by this step.
                if ((start > found || found > end) && found >= 0 && found < provider.itemCount()) {
                    result.add(found)
                }
            }
            if (start <= end) {
                while (true) {
                    result.add(start)
                    if (start == end) {
                        break
                    }
                    start++
                }
            }
            val size = result.size
            if (size == 0) {
                return result
            }
            val values = result.content
            // Pinned indices are added before the range, so the result is sorted in place to come
            // out ascending. In the example above, a pinned index 1 yields 1, 3, 4, 5, 6, 7, 8.
            Arrays.sort(values, 0, size)
            return result
        }
}
