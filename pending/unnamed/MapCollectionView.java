/*
 * A mutable Set view over an ObservableStateMap in which the mode byte picks entries (0), keys (1)
 * or values (any other value). Queries, clear and single removals go straight to the map, and adds
 * always throw. Removal by value and every retainAll variant rebuild the map in an optimistic
 * loop. Each pass reads the record and its modification count under AppHelpers.stateLock, drops
 * entries through a builder and stops if nothing changed. Otherwise it calls tryUpdate on the
 * snapshot's writable record under SnapshotSupport.LOCK, and it retries from a fresh read until
 * the update commits.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class MapCollectionView implements Set, CollectionMarker {
   // 0 = entries, 1 = keys, anything else = values
   public final byte $$default;
   /**
    * The backing map, which every operation reads or writes; this view stores no entries of its
    * own.
    */
   public final ObservableStateMap label;

   @Override
   public final Object[] toArray(Object[] array) {
      return Errors2.toTypedArray(this, array);
   }

   public MapCollectionView(ObservableStateMap map, byte mode) {
      this.$$default = mode;
      this.label = map;
   }

   /**
    * Keeps only entries whose key appears in collection. The collection becomes a set once, before
    * the loop, so every retry tests against the same keys. Example: map {a=1, b=2, c=3} with [a,
    * c, x] drops b, and the method returns true.
    */
   private final boolean retainKeysFrom(Collection collection) {
      Set keys = CollectionUtils.toSet((Iterable) collection);
      ObservableStateMap map = this.label;
      boolean changed = false;
      boolean committed;
      do {
         FrozenMap current;
         int modification;
         // Map and modification count are read together under the lock, so the count tryUpdate
         // checks belongs to this exact map.
         synchronized (AppHelpers.stateLock) {
            StateMapRecord record = (StateMapRecord) SnapshotSupport.readable(map.record);
            current = record.map;
            modification = record.modification;
         }
         // Removals go into the builder; nothing reaches the record until tryUpdate succeeds.
         FrozenMapBuilder builder = current.builder();
         Iterator iterator = map.entries.iterator();
         while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            if (!keys.contains(entry.getKey())) {
               builder.remove(entry.getKey());
               changed = true;
            }
         }
         FrozenMap updated = builder.build();
         // If no entry was dropped, the rebuilt map equals the one read, and the method returns
         // without writing or notifying.
         if (MediaDownloadUi.equalsNullSafe(updated, current)) {
            return changed;
         }
         StateMapRecord first = map.record;
         StateSnapshot snapshot;
         // tryUpdate is given the count read earlier; a false result sends the loop back to
         // re-read and rebuild from the newer map.
         synchronized (SnapshotSupport.LOCK) {
            snapshot = SnapshotSupport.currentSnapshot();
            committed = ObservableStateMap.tryUpdate((StateMapRecord) SnapshotSupport.writableRecord(first, map, snapshot), modification, updated);
         }
         // Runs after the lock is released, on every attempt, including one whose tryUpdate
         // failed.
         SnapshotSupport.notifyWrite(snapshot, map);
      } while (!committed);
      return changed;
   }

   /**
    * The view cannot grow in any mode: throwUnsupported is called, and the throw null after it
    * keeps the method from ever returning normally.
    */
   @Override
   public final boolean add(Object element) {
      switch (this.$$default) {
         case 0:
            Map.Entry entry = (Map.Entry) element;
            AppHelpers.throwUnsupported();
            throw null;
         case 1:
            AppHelpers.throwUnsupported();
            throw null;
         default:
            AppHelpers.throwUnsupported();
            throw null;
      }
   }

   @Override
   public final boolean addAll(Collection collection) {
      switch (this.$$default) {
         case 0:
            AppHelpers.throwUnsupported();
            throw null;
         case 1:
            AppHelpers.throwUnsupported();
            throw null;
         default:
            AppHelpers.throwUnsupported();
            throw null;
      }
   }

   /**
    * Clearing any of the three views empties the whole backing map.
    */
   @Override
   public final void clear() {
      this.label.clear();
   }

   @Override
   public final boolean contains(Object element) {
      ObservableStateMap map = this.label;
      switch (this.$$default) {
         case 0:
            // An entry that is a ReadOnlyEntryMarker but not a MutableEntryMarker never counts as
            // contained; other entries match when the map's value for their key equals their
            // value, compared null-safely.
            if (element instanceof Map.Entry && (!(element instanceof ReadOnlyEntryMarker) || element instanceof MutableEntryMarker)) {
               Map.Entry entry = (Map.Entry) element;
               return MediaDownloadUi.equalsNullSafe(map.get(entry.getKey()), entry.getValue());
            }
            return false;
         case 1:
            return map.containsKey(element);
         default:
            return map.containsValue(element);
      }
   }

   @Override
   public final boolean containsAll(Collection collection) {
      ObservableStateMap map = this.label;
      switch (this.$$default) {
         case 0: {
            Iterable elements = (Iterable) collection;
            // An empty Collection gives true at once. Otherwise every element must be a Map.Entry,
            // or the cast throws ClassCastException, and the first entry not contained ends the
            // check with false.
            if (!(elements instanceof Collection) || !((Collection) elements).isEmpty()) {
               Iterator iterator = elements.iterator();
               while (iterator.hasNext()) {
                  if (!this.contains((Map.Entry) iterator.next())) {
                     return false;
                  }
               }
            }
            return true;
         }
         case 1: {
            Iterable elements = (Iterable) collection;
            if (elements instanceof Collection && ((Collection) elements).isEmpty()) {
               return true;
            }
            Iterator iterator = elements.iterator();
            // Returns true when the iterator runs out and false at the first key the map lacks;
            // with keys {a, b}, [a, z] passes a and fails on z.
            do {
               if (!iterator.hasNext()) {
                  return true;
               }
            } while (map.containsKey(iterator.next()));
            return false;
         }
         default: {
            Iterable elements = (Iterable) collection;
            if (elements instanceof Collection && ((Collection) elements).isEmpty()) {
               return true;
            }
            Iterator iterator = elements.iterator();
            do {
               if (!iterator.hasNext()) {
                  return true;
               }
            } while (map.containsValue(iterator.next()));
            return false;
         }
      }
   }

   @Override
   public final boolean isEmpty() {
      return this.label.isEmpty();
   }

   @Override
   public final Iterator iterator() {
      // Every mode iterates the entry set of the record that is readable when iterator() is
      // called. The byte given to StateMapIterator mirrors this view's mode, and every mode other
      // than 0 and 1 becomes 2.
      switch (this.$$default) {
         case 0:
            return new StateMapIterator(this.label, ((FrozenEntrySet) this.label.readableRecord().map.entrySet()).iterator(), (byte) 0);
         case 1:
            return new StateMapIterator(this.label, ((FrozenEntrySet) this.label.readableRecord().map.entrySet()).iterator(), (byte) 1);
         default:
            return new StateMapIterator(this.label, ((FrozenEntrySet) this.label.readableRecord().map.entrySet()).iterator(), (byte) 2);
      }
   }

   @Override
   public final boolean remove(Object element) {
      boolean removed = false;
      switch (this.$$default) {
         case 0:
            // Accepts the same entries as contains, and reports success when the map's remove
            // returns a non-null previous value.
            return element instanceof Map.Entry && (!(element instanceof ReadOnlyEntryMarker) || element instanceof MutableEntryMarker)
                  && this.label.remove(((Map.Entry) element).getKey()) != null;
         case 1:
            return this.label.remove(element) != null;
         default: {
            // Removes only the first entry, in the map's iteration order, whose value equals
            // element; {a=1, b=1} with remove(1) deletes a and keeps b.
            Iterator iterator = this.label.entries.iterator();
            Object found;
            do {
               if (!iterator.hasNext()) {
                  found = null;
                  break;
               }
               found = iterator.next();
            } while (!MediaDownloadUi.equalsNullSafe(((Map.Entry) found).getValue(), element));
            Map.Entry entry = (Map.Entry) found;
            if (entry != null) {
               this.label.remove(entry.getKey());
               removed = true;
            }
            return removed;
         }
      }
   }

   @Override
   public final boolean removeAll(Collection collection) {
      Iterator iterator;
      boolean removed;
      switch (this.$$default) {
         case 0:
            iterator = collection.iterator();
            removed = false;
            while (iterator.hasNext()) {
               Map.Entry entry = (Map.Entry) iterator.next();
               // The flag becomes true at the first remove that returns non-null and stays true;
               // removing [x, a, y] when only a is present gives false, true, true, and the method
               // returns true.
               if (this.label.remove(entry.getKey()) == null && !removed) {
                  removed = false;
               } else {
                  removed = true;
               }
            }
            return removed;
         case 1:
            iterator = ((Iterable) collection).iterator();
            removed = false;
            while (iterator.hasNext()) {
               if (this.label.remove(iterator.next()) == null && !removed) {
                  removed = false;
               } else {
                  removed = true;
               }
            }
            return removed;
         default: {
            // Uses the same optimistic loop as retainKeysFrom and drops every entry whose value is
            // in the set in one commit, so {a=1, b=1, c=2} minus [1] leaves {c=2}.
            Set values = CollectionUtils.toSet((Iterable) collection);
            ObservableStateMap map = this.label;
            removed = false;
            boolean committed;
            do {
               FrozenMap current;
               int modification;
               synchronized (AppHelpers.stateLock) {
                  StateMapRecord record = (StateMapRecord) SnapshotSupport.readable(map.record);
                  current = record.map;
                  modification = record.modification;
               }
               FrozenMapBuilder builder = current.builder();
               Iterator entries = map.entries.iterator();
               while (entries.hasNext()) {
                  Map.Entry entry = (Map.Entry) entries.next();
                  if (values.contains(entry.getValue())) {
                     builder.remove(entry.getKey());
                     removed = true;
                  }
               }
               FrozenMap updated = builder.build();
               if (MediaDownloadUi.equalsNullSafe(updated, current)) {
                  return removed;
               }
               StateMapRecord first = map.record;
               StateSnapshot snapshot;
               synchronized (SnapshotSupport.LOCK) {
                  snapshot = SnapshotSupport.currentSnapshot();
                  committed = ObservableStateMap.tryUpdate((StateMapRecord) SnapshotSupport.writableRecord(first, map, snapshot), modification, updated);
               }
               SnapshotSupport.notifyWrite(snapshot, map);
            } while (!committed);
            return removed;
         }
      }
   }

   @Override
   public final boolean retainAll(Collection collection) {
      boolean changed = false;
      switch (this.$$default) {
         case 0: {
            Iterable elements = (Iterable) collection;
            // Capacity is derived from the collection's size, or from 10 when that size is
            // unknown, and is never below 16.
            int capacity = MapUtils.mapCapacity(CollectionSizes.collectionSizeOrDefault(elements, 10));
            if (capacity < 16) {
               capacity = 16;
            }
            // When two given entries share a key, the later value wins.
            LinkedHashMap expected = new LinkedHashMap(capacity);
            for (Object element : elements) {
               Map.Entry entry = (Map.Entry) element;
               expected.put(entry.getKey(), entry.getValue());
            }
            ObservableStateMap map = this.label;
            boolean committed;
            do {
               FrozenMap current;
               int modification;
               synchronized (AppHelpers.stateLock) {
                  StateMapRecord record = (StateMapRecord) SnapshotSupport.readable(map.record);
                  current = record.map;
                  modification = record.modification;
               }
               FrozenMapBuilder builder = current.builder();
               Iterator entries = map.entries.iterator();
               while (entries.hasNext()) {
                  Map.Entry entry = (Map.Entry) entries.next();
                  // containsKey is checked first because get returns null both for a missing key
                  // and for a key mapped to null. Example: retaining [(a,1), (b,3)] from {a=1,
                  // b=2} keeps a and drops b.
                  if (expected.containsKey(entry.getKey()) && MediaDownloadUi.equalsNullSafe(expected.get(entry.getKey()), entry.getValue())) {
                     continue;
                  }
                  builder.remove(entry.getKey());
                  changed = true;
               }
               FrozenMap updated = builder.build();
               if (MediaDownloadUi.equalsNullSafe(updated, current)) {
                  return changed;
               }
               StateMapRecord first = map.record;
               StateSnapshot snapshot;
               synchronized (SnapshotSupport.LOCK) {
                  snapshot = SnapshotSupport.currentSnapshot();
                  committed = ObservableStateMap.tryUpdate((StateMapRecord) SnapshotSupport.writableRecord(first, map, snapshot), modification, updated);
               }
               SnapshotSupport.notifyWrite(snapshot, map);
            } while (!committed);
            return changed;
         }
         case 1:
            return this.retainKeysFrom(collection);
         default: {
            // Keeps only entries whose value is in the set; commit and retry work as in the entry
            // case.
            Set values = CollectionUtils.toSet((Iterable) collection);
            ObservableStateMap map = this.label;
            boolean committed;
            do {
               FrozenMap current;
               int modification;
               synchronized (AppHelpers.stateLock) {
                  StateMapRecord record = (StateMapRecord) SnapshotSupport.readable(map.record);
                  current = record.map;
                  modification = record.modification;
               }
               FrozenMapBuilder builder = current.builder();
               Iterator entries = map.entries.iterator();
               while (entries.hasNext()) {
                  Map.Entry entry = (Map.Entry) entries.next();
                  if (!values.contains(entry.getValue())) {
                     builder.remove(entry.getKey());
                     changed = true;
                  }
               }
               FrozenMap updated = builder.build();
               if (MediaDownloadUi.equalsNullSafe(updated, current)) {
                  return changed;
               }
               StateMapRecord first = map.record;
               StateSnapshot snapshot;
               synchronized (SnapshotSupport.LOCK) {
                  snapshot = SnapshotSupport.currentSnapshot();
                  committed = ObservableStateMap.tryUpdate((StateMapRecord) SnapshotSupport.writableRecord(first, map, snapshot), modification, updated);
               }
               SnapshotSupport.notifyWrite(snapshot, map);
            } while (!committed);
            return changed;
         }
      }
   }

   @Override
   public final int size() {
      // Every mode reports the map's size, so the values view counts a repeated value once for
      // each entry that holds it.
      return this.label.size();
   }

   @Override
   public final Object[] toArray() {
      return Errors2.toObjectArray(this);
   }
}
