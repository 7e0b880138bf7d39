/*
 * Keeps one ItemSlot per measured item, in step with the measurable's item list, and refreshes the
 * layout data of each pass. measureItem picks the cross-axis size out of a packed size and calls
 * update. update stores the first visible position only when no slot is active, then releases and
 * trims slots past the new item count. It then records the size cache, offsets and scroll count.
 * Finally it creates, refreshes or clears each slot depending on whether that item's extra is a
 * SelectionHolder.
 */
package unnamed;

import androidx.compose.ui.unit.Constraints;
import androidx.compose.ui.layout.Measurable;
import java.util.Arrays;

public final class LazyItemSlots {
    public SizeCache sizeCache;
    public int crossAxisOffset;
    public int mainAxisOffset;
    public int firstVisibleIndex;
    public int firstVisibleOffset;
    public final LazyItemOwner owner;
    /**
     * Holds one entry per item of the last measurable; an entry is null when its item's extra is
     * not a SelectionHolder.
     */
    public ItemSlot[] slots;
    public int scrollCount;

    public LazyItemSlots(LazyItemOwner owner) {
        this.owner = owner;
        slots = MediaDownloadUi.getEmptyArray();
        scrollCount = 1;
    }

    public static void measureItem(LazyItemSlots itemSlots, Measurable measurable, TaskScope scope, Constraints constraints, int index, int firstVisibleOffset, boolean horizontal) {
        long packedSize = measurable.getPackedSize(0);
        // Takes the low 32 bits of the packed size for a vertical layout and the high 32 bits for
        // a horizontal one; for 0x0000000A00000014 that is 20 vertically and 10 horizontally,
        // passed on as update's crossAxisOffset.
        itemSlots.update(measurable, scope, constraints, index, firstVisibleOffset, (int) (!horizontal ? packedSize & 0xffffffffL : packedSize >> 32));
    }

    public final void update(Measurable measurable, TaskScope scope, Constraints constraints, int firstVisibleIndex, int firstVisibleOffset, int crossAxisOffset) {
        ItemSlot[] current = this.slots;
        int length = current.length;
        int i = 0;
        // The visible position is only taken over while no slot is active.
        while (true) {
            // Reaching the end means no slot is active, so the new first visible index and offset
            // are stored.
            if (i >= length) {
                this.firstVisibleIndex = firstVisibleIndex;
                this.firstVisibleOffset = firstVisibleOffset;
                break;
            }
            ItemSlot s = current[i];
            if (s != null && s.active) {
                break;
            }
            i++;
        }
        int length2 = this.slots.length;
        // Slots past the new item count are released before the array is shortened, so none is
        // dropped while still held.
        for (int i4 = measurable.getItems().size(); i4 < length2; i4++) {
            ItemSlot s2 = this.slots[i4];
            if (s2 != null) {
                s2.release();
            }
        }
        if (this.slots.length != measurable.getItems().size()) {
            // Arrays.copyOf truncates when shrinking and pads with nulls when growing; the loop
            // below fills or keeps those nulls.
            this.slots = Arrays.copyOf(this.slots, measurable.getItems().size());
        }
        this.sizeCache = new SizeCache(measurable.getPackedBounds());
        this.crossAxisOffset = crossAxisOffset;
        this.mainAxisOffset = measurable.getMainAxisOffset();
        this.scrollCount = measurable.getScrollCount();
        int count = measurable.getItems().size();
        for (int index = 0; index < count; index++) {
            Object extra = ((PlacedItem) measurable.getItems().get(index)).getExtra();
            SelectionHolder selection;
            if (extra instanceof SelectionHolder) {
                selection = (SelectionHolder) extra;
            } else {
                selection = null;
            }
            // An item without a SelectionHolder extra loses any slot it had.
            if (selection == null) {
                ItemSlot s3 = this.slots[index];
                if (s3 != null) {
                    s3.release();
                }
                this.slots[index] = null;
            } else {
                ItemSlot slot = this.slots[index];
                // A slot is built once per position and reused across updates; only its three
                // values are refreshed from the holder.
                if (slot == null) {
                    slot = new ItemSlot(scope, constraints, new SwitchTask(this.owner, (byte) 18));
                    this.slots[index] = slot;
                }
                slot.one = selection.itemOne;
                slot.three = selection.itemThree;
                slot.two = selection.itemTwo;
            }
        }
    }
}
