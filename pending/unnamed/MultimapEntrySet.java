/*
 * Entry-set view over a multimap's map view (owner). Size, emptiness and clearing go to the owner
 * map, and membership goes to the owner's submap entries. Removal edits the backing map of
 * owner.multimap directly and keeps its totalSize count in step. Bulk removals fall back to
 * element-by-element work when the superclass throws UnsupportedOperationException.
 */
package unnamed;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

public final class MultimapEntrySet extends BaseSet {

    public final MultimapAsMap owner;

    public MultimapEntrySet(MultimapAsMap multimap) {
        this.owner = multimap;
    }

    public final Map getMap() {
        return this.owner;
    }

    @Override
    public final void clear() {
        getMap().clear();
    }

    @Override
    public final boolean contains(Object obj) {
        // A lookup that fails with ClassCastException or NullPointerException is reported as not
        // contained rather than thrown.
        Collection entries = this.owner.submap.entrySet();
        entries.getClass();
        try {
            return entries.contains(obj);
        } catch (ClassCastException | NullPointerException unused) {
            return false;
        }
    }

    @Override
    public final boolean isEmpty() {
        return getMap().isEmpty();
    }

    @Override
    public final Iterator iterator() {
        return new AsMapEntryIterator(this.owner);
    }

    @Override
    public final boolean remove(Object obj) {
        // Checking contains first means only an entry present in the view removes its key.
        if (!contains(obj)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) obj;
        Objects.requireNonNull(entry);
        SupplierMultimap supplierMultimap = this.owner.multimap;
        Object key = entry.getKey();
        Map map = supplierMultimap.backingMap;
        map.getClass();
        Object obj2 = null;
        try {
            obj2 = map.remove(key);
        } catch (ClassCastException unused) {
        } catch (NullPointerException unused2) {
        }
        Collection<?> collection = (Collection) obj2;
        if (collection != null) {
            // The size is read before clear, because after clearing it would be 0. A key holding 3
            // values lowers totalSize by 3.
            int size = collection.size();
            collection.clear();
            supplierMultimap.totalSize -= size;
        }
        return true;
    }

    @Override
    public final boolean removeAll(Collection collection) {
        try {
            collection.getClass();
            return super.removeAll(collection);
        } catch (UnsupportedOperationException unused) {
            // Fallback that removes each element separately and returns true if any single removal
            // succeeded.
            Iterator<?> it = collection.iterator();
            boolean z = false;
            while (it.hasNext()) {
                z |= remove(it.next());
            }
            return z;
        }
    }

    @Override
    public final boolean retainAll(Collection collection) {
        try {
            collection.getClass();
            return super.retainAll(collection);
        } catch (UnsupportedOperationException unused) {
            // Fallback that collects the keys of the given entries this set contains, then keeps
            // only those keys in the map. The key set is presized with MathUtils.mapCapacity for
            // the incoming size.
            int size = collection.size();
            HashSet hashSet = new HashSet(MathUtils.mapCapacity(size));
            Iterator<?> it = collection.iterator();
            while (it.hasNext()) {
                Object next = it.next();
                if (contains(next) && (next instanceof Map.Entry)) {
                    hashSet.add(((Map.Entry) next).getKey());
                }
            }
            return getMap().keySet().retainAll(hashSet);
        }
    }

    @Override
    public final int size() {
        return getMap().size();
    }
}
