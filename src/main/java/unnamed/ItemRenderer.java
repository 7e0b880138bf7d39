/*
 * Lazy-list item content lambda: given the item scope, index, composer and changed flags, it
 * renders the item at that index through CategoryFilterUi.categoryItem with the stored key, two
 * callbacks and flags. switchId picks one of three branches that do the same work; ids 0 and 1
 * also require items to be an ArrayList.
 */
package unnamed;
import kotlin.jvm.functions.Function4;
import androidx.compose.foundation.lazy.LazyItemScope;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import java.util.ArrayList;
import java.util.List;

public final class ItemRenderer implements Function4 {
    public final byte switchId;
    public final List items;
    public final String key;
    public final Function1 itemState;
    public final Function1 contentState;
    public final int flags;

    public ItemRenderer(List items, String key, Function1 itemState, Function1 contentState, int flags, byte switchId) {
        this.switchId = switchId;
        this.items = items;
        this.key = key;
        this.itemState = itemState;
        this.contentState = contentState;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3, Object arg4) {
        byte switchId = this.switchId;
        Unit unit = Unit.INSTANCE;
        boolean noFlag = false;
        // 16 is the changed bit used when the composer does not report the index as changed.
        int altBit = 16;
        int flags = this.flags;
        List items = this.items;
        switch (switchId) {
            case 0: {
                // The cast to ArrayList throws ClassCastException when items is any other List.
                ArrayList list = (ArrayList) items;
                LazyItemScope scope = (LazyItemScope) arg1;
                int index = (Integer) arg2;
                Composer composer = (Composer) arg3;
                int changed = (Integer) arg4;
                scope.getClass();
                // If the caller set none of the 0x30 bits for index, they are filled in here: 32
                // when composer.changed(index) is true, else 16.
                if ((changed & 0x30) == 0) {
                    changed |= composer.changed(index) ? 32 : altBit;
                }
                // The body may be skipped only when changed masked with 0x91 is exactly 144, that
                // is 0x80 and 0x10 set with bit 0 clear; 0x91 gives 145 and passes true, while
                // 0x90 or 0xB0 mask to 144 and pass false.
                if (composer.shouldExecute((changed & 0x91) != 144 ? true : noFlag, changed & 1)) {
                    // Only bit 9 of flags reaches the call, shifted down to bit 3: flags 0x200
                    // passes 8 and flags 0x1C0 passes 0. list.get throws if index is out of range.
                    CategoryFilterUi.categoryItem((SearchItem) list.get(index), key, this.itemState, contentState, false, composer, flags >> 6 & 8, 16);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                ArrayList list = (ArrayList) items;
                LazyItemScope scope = (LazyItemScope) arg1;
                int index = (Integer) arg2;
                Composer composer = (Composer) arg3;
                int changed = (Integer) arg4;
                scope.getClass();
                if ((changed & 0x30) == 0) {
                    changed |= composer.changed(index) ? 32 : altBit;
                }
                if (composer.shouldExecute((changed & 0x91) != 144 ? true : noFlag, changed & 1)) {
                    CategoryFilterUi.categoryItem((SearchItem) list.get(index), key, this.itemState, contentState, false, composer, flags >> 6 & 8, 16);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                LazyItemScope scope = (LazyItemScope) arg1;
                int index = (Integer) arg2;
                Composer composer = (Composer) arg3;
                int changed = (Integer) arg4;
                scope.getClass();
                if ((changed & 0x30) == 0) {
                    changed |= composer.changed(index) ? 32 : altBit;
                }
                if (composer.shouldExecute((changed & 0x91) != 144 ? true : noFlag, changed & 1)) {
                    // Same as the first two branches, but it reads items through the List
                    // interface, so any List works here.
                    CategoryFilterUi.categoryItem((SearchItem) items.get(index), key, this.itemState, contentState, false, composer, flags >> 6 & 8, 16);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
