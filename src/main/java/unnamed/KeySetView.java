/*
 * Set view over a BackingMap's keys, where size, lookup, add, remove and iteration all delegate to
 * the map. Removal and the bulk operations call checkMutable first, so a map that refuses edits
 * fails before any element is touched.
 */
package unnamed;

import java.io.Serializable;
import java.util.Collection;
import java.util.Iterator;

public final class KeySetView extends AbstractSetBase implements Serializable {
    /**
     * Shared view over the shared empty map.
     */
    public static final KeySetView EMPTY = new KeySetView(BackingMap.EMPTY);
    public final BackingMap map;

    public KeySetView(BackingMap backingMap) {
        super(0);
        this.map = backingMap;
    }

    /**
     * Creates and owns a fresh backing map.
     */
    public KeySetView() {
        super(0);
        this.map = new BackingMap();
    }

    @Override
    public final int getSize() {
        return this.map.keyCount;
    }

    @Override
    public final boolean add(Object element) {
        // A non-negative index from addKey counts as added, and a negative one makes add return
        // false.
        return this.map.addKey(element) >= 0;
    }

    @Override
    public final boolean addAll(Collection collection) {
        this.map.checkMutable();
        return super.addAll(collection);
    }

    @Override
    public final void clear() {
        this.map.clear();
    }

    @Override
    public final boolean contains(Object element) {
        return this.map.containsKey(element);
    }

    @Override
    public final boolean isEmpty() {
        return this.map.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        return new KeysIterator(this.map);
    }

    @Override
    public final boolean remove(Object element) {
        BackingMap map = this.map;
        // checkMutable runs first, so remove on a map that refuses edits fails even for an absent
        // key.
        map.checkMutable();
        int index = map.indexOfKey(element);
        // A negative index means the key is absent and nothing changes.
        if (index < 0) {
            return false;
        }
        map.removeKeyAt(index);
        return true;
    }

    @Override
    public final boolean removeAll(Collection collection) {
        this.map.checkMutable();
        return super.removeAll(collection);
    }

    @Override
    public final boolean retainAll(Collection collection) {
        this.map.checkMutable();
        return super.retainAll(collection);
    }
}
