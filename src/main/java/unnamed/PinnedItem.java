/*
 * Reference-counts pins on an item in a PinnedItemRegistry and chains those counts up through
 * parents. The parent is read from parentHolder only when the count moves from zero to one, and it
 * is kept in pinnedParent. Release therefore frees the parent that was actually pinned, even if
 * the holder has changed since.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

public final class PinnedItem {
    public final Object key;
    public final PinnedItemRegistry owner;
    public int pinCount;
    public int slot;
    public PinnedItem pinnedParent;
    public boolean disposed;
    public final MutableState parentHolder;

    public PinnedItem(Object key, PinnedItemRegistry owner) {
        this.key = key;
        this.owner = owner;
        this.slot = -1;
        this.parentHolder = MathUtil.createStateHolder(null);
    }

    // The first pin registers this item and pins its parent as well.
    public final PinnedItem pin() {
        if (this.disposed) {
            Logger3.error("Pin should not be called on an already disposed item ");
        }
        if (this.pinCount == 0) {
            this.owner.pinnedItems.add(this);
            PinnedItem parent = (PinnedItem) this.parentHolder.getValue();
            this.pinnedParent = parent != null ? parent.pin() : null;
        }
        this.pinCount++;
        return this;
    }

    // The last release unregisters this item and releases its parent.
    public final void release() {
        if (this.disposed) {
            // A release on a disposed item returns before touching the count or the registry.
            return;
        }
        if (this.pinCount <= 0) {
            Logger3.error("Release should only be called once");
        }
        // Example: two pins then two releases move the count 1, 2, 1, 0. Only the final step
        // removes the item from pinnedItems and releases the parent, and it does so once.
        int i = this.pinCount - 1;
        this.pinCount = i;
        if (i == 0) {
            this.owner.pinnedItems.remove(this);
            PinnedItem parent = this.pinnedParent;
            if (parent != null) {
                parent.release();
            }
            this.pinnedParent = null;
        }
    }
}
