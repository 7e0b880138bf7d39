/*
 * A function over a LazyListState whose behaviour is chosen by kind. Kind 0 maps an item key to
 * its index by a linear search over the current item provider. Any other kind takes an index,
 * checks it against the item count and starts a scroll to it.
 */
package unnamed;


import kotlin.jvm.functions.Function1;
public final class ScrollIndexAction implements Function1 {
    public final byte kind;
    public final LazyListState state;

    public ScrollIndexAction(LazyListState state, byte kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object p1) {
        byte kind = this.kind;
        LazyListState state = this.state;
        switch (kind) {
            case 0: {
                // Index of the item whose key equals p1, or -1.
                ItemProvider itemProvider = (ItemProvider) state.itemProviderHolder.get();
                int count = itemProvider.getCount();
                int index = -1;
                for (int i = 0; i < count; i++) {
                    if (itemProvider.getKey(i).equals(p1)) {
                        index = i;
                        break;
                    }
                }
                return index;
            }
            default: {
                // The valid range is [0, count); with 5 items, indexes 0 to 4 pass, while 5 or -1
                // reach Checks.fail.
                int target = (Integer) p1;
                ItemProvider itemProvider2 = (ItemProvider) state.itemProviderHolder.get();
                if (target < 0 || target >= itemProvider2.getCount()) {
                    Checks.fail("Can't scroll to index " + target + ", it is out of bounds [0, " + itemProvider2.getCount() + ")");
                }
                // The scroll is launched in the state's coroutine scope, and TRUE is returned at
                // once, before the scroll completes.
                MediaDownloadUi.startCoroutine(state.getCoroutineScope(), null, new ScrollToIndexSuspend(state, target, null), 3);
                return Boolean.TRUE;
            }
        }
    }
}
